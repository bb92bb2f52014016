// Replacement for the missing com.ace framework's AppManager: holds the main activity (or a context set
// from a receiver) and the device's screen size.
package com.ace.Manager;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class AppManager
{
	public static int LCD_WIDTH;
	public static int LCD_HEIGHT;

	private static Activity m_MainActivity;
	private static Context m_Context;

	public static void SetMainActivity(Activity activity)
	{
		m_MainActivity = activity;
	}

	public static Activity GetMainActivity()
	{
		return m_MainActivity;
	}

	public static void SetContext(Context context)
	{
		m_Context = context;
	}

	// 메인 액티비티, 없으면 SetContext 로 받은 컨텍스트
	public static Context GetMainContext()
	{
		return (m_MainActivity != null) ? m_MainActivity : m_Context;
	}

	public static void DeviceInfoSet()
	{
		DisplayMetrics dm = GetMainContext().getResources().getDisplayMetrics();
		LCD_WIDTH = dm.widthPixels;
		LCD_HEIGHT = dm.heightPixels;
	}

	public static void Destroy()
	{
		m_MainActivity = null;
		m_Context = null;
	}
}
