// Stand-in for Play services' GoogleApiClient: a connection flag and the context whose files folder
// holds the local saved-games store (see Snapshots).
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient
{
	private final Context m_Context;
	private boolean m_bConnected;

	public GoogleApiClient(Context context)
	{
		m_Context = context.getApplicationContext();
	}

	public Context getContext()
	{
		return m_Context;
	}

	public void connect()
	{
		m_bConnected = true;
	}

	public void disconnect()
	{
		m_bConnected = false;
	}

	public boolean isConnected()
	{
		return m_bConnected;
	}
}
