// Stand-in for the com.ace wrapper of IGAWorks LiveOps (push messages and notice popups): every call does nothing.
package com.ace.igaworks;

import android.content.Intent;

public class LiveOps
{
	private static LiveOps m_Instance;

	public static LiveOps GetInstance()
	{
		if(m_Instance == null)
			m_Instance = new LiveOps();
		return m_Instance;
	}

	public void onCreate(String version, int code)
	{
	}

	public void onResume()
	{
	}

	public void onNewIntent(Intent intent)
	{
	}

	public void ShowNotiPopup(String space)
	{
	}
}
