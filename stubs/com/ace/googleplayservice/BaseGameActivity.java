// Stand-in for the Google Play games base activity the com.ace framework wraps: a plain Activity with a
// game helper and the sign-in callbacks GooglePlayGameService calls.
package com.ace.googleplayservice;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity
{
	public static class GameHelper
	{
		// 스탠드인은 시작할 때 스스로 로그인하지 않는다 (Login 으로만)
		public void setConnectOnStart(boolean connectOnStart)
		{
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
