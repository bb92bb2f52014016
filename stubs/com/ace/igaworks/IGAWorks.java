// Stand-in for the com.ace wrapper of the IGAWorks analytics SDK: every call does nothing.
package com.ace.igaworks;

import android.app.Activity;

public class IGAWorks
{
	private static IGAWorks m_Instance;

	public static IGAWorks GetInstance()
	{
		if(m_Instance == null)
			m_Instance = new IGAWorks();
		return m_Instance;
	}

	public void onCreate(Activity activity, String uid)
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
