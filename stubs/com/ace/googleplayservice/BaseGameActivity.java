// Stand-in for the Google Play games base activity the com.ace framework wraps: a plain Activity with a
// game helper (only its connect-on-start flag) and the sign-in callbacks GooglePlayGameService calls.
package com.ace.googleplayservice;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity
{
	public static class GameHelper
	{
		private boolean m_bConnectOnStart = true;

		public void setConnectOnStart(boolean connectOnStart)
		{
			m_bConnectOnStart = connectOnStart;
		}
	}

	private final GameHelper m_GameHelper = new GameHelper();

	public GameHelper getGameHelper()
	{
		return m_GameHelper;
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
