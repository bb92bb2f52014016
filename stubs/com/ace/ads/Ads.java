// Stand-in for the com.ace interstitial ad service: no ad is loaded or shown; ShowAD reports the ad as
// closed at once so the game goes on.
package com.ace.ads;

import android.app.Activity;

public class Ads
{
	private static Ads m_Instance;

	public static Ads GetInstance()
	{
		if(m_Instance == null)
			m_Instance = new Ads();
		return m_Instance;
	}

	public void onCreate(Activity activity)
	{
	}

	public void LoadAD()
	{
	}

	public void ShowAD(AdsListener listener)
	{
		listener.onClosed();
	}
}
