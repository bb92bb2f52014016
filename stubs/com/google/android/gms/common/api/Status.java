// Stand-in for Play services' Status: whether the call succeeded.
package com.google.android.gms.common.api;

public class Status
{
	private final boolean m_bSuccess;

	public Status(boolean success)
	{
		m_bSuccess = success;
	}

	public boolean isSuccess()
	{
		return m_bSuccess;
	}
}
