// Stand-in for the com.ace Google Play games facade: sign-in succeeds at once (no server), achievements and
// leaderboards record nothing, and GetClient() gives the client of the local saved-games store.
package com.ace.googleplayservice;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Needs onCreate first with a BaseGameActivity; Login only sets the client flag and reports
 * success at once; achievement and leaderboard calls give 0 or false.
 */
public class GooglePlayGameService
{
	private static BaseGameActivity m_Activity;
	private static GoogleApiClient m_Client;

	public static void onCreate(Activity activity, int clientFlags)
	{
		m_Activity = (BaseGameActivity)activity;
		m_Client = new GoogleApiClient(activity);
	}

	public static void Login()
	{
		m_Client.connect();
		m_Activity.onSignInSucceeded();
	}

	public static void LogOut()
	{
		m_Client.disconnect();
	}

	public static boolean isLogin()
	{
		return m_Client.isConnected();
	}

	public static GoogleApiClient GetClient()
	{
		return m_Client;
	}

	public static void LoadAchievements(CompleteListener listener)
	{
		listener.onComplete();
	}

	public static int GetCurrentSteps(String achievementId, int maxStep)
	{
		return 0;
	}

	public static boolean GetCurrentUnlockState(String achievementId, boolean checkDone)
	{
		return false;
	}

	public static boolean RegisterLeaderBoardScore(String leaderboardId, long amount)
	{
		return false;
	}

	public static boolean RegisterAchievementUnlock(String achievementId)
	{
		return false;
	}

	public static boolean RegisterAchievementStep(String achievementId, int step)
	{
		return false;
	}

	public static void ShowLeaderBoard()
	{
	}

	public static void ShowLeaderBoard(String leaderboardId)
	{
	}

	public static void ShowAchievement()
	{
	}
}
