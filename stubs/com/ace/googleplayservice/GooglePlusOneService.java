// Stand-in for the com.ace Google +1 button service (discontinued): every call does nothing.
package com.ace.googleplayservice;

import android.app.Activity;

public class GooglePlusOneService
{
	public static void onCreate(Activity activity, String appUrl, int lcdWidth, int lcdHeight, int screenWidth, int screenHeight)
	{
	}

	public static void NewIcon(int x, int y, boolean show)
	{
	}

	public static void ShowIcon()
	{
	}

	public static void HideIcon()
	{
	}

	public static void onResume()
	{
	}

	public static void onDestroy()
	{
	}
}
