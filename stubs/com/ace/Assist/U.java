// Replacement for the missing com.ace framework's U: the utility singleton (random numbers, money text,
// ids, dates, progress dialog, browser and share intents).
package com.ace.Assist;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ace.Manager.AppManager;

public class U
{
	private static U m_Instance;

	private final Random m_Random = new Random();
	private final Handler m_Handler = new Handler(Looper.getMainLooper());
	private ProgressDialog m_ProgressDialog;	// 메인 스레드에서만 다룬다.

	public static U GetInstance()
	{
		if(m_Instance == null)
			m_Instance = new U();
		return m_Instance;
	}

	public void Destroy()
	{
		HideProgressDialog();
		m_Instance = null;
	}

	// min ~ max (양쪽 포함)
	public int GetRandom(int min, int max)
	{
		return min + m_Random.nextInt(max - min + 1);
	}

	// 세자리마다 쉼표를 찍은 금액 (예: 1,234,567). mode 는 호출처가 모두 2 로 주며 결과에 영향이 없다.
	public String GetNumString(long value, int mode)
	{
		return String.format(Locale.US, "%,d", value);
	}

	public String GetUUID()
	{
		return UUID.randomUUID().toString();
	}

	public int GetCurrentYear()
	{
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	// 1 ~ 12
	public int GetCurrentMonth()
	{
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	//==================================================================================
	// 진행 다이얼로그 (어느 스레드에서든 호출 가능)
	//==================================================================================
	public void ShowProgressDialog(final Activity activity, final String title, final String message)
	{
		m_Handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				m_ProgressDialog = new ProgressDialog(activity);
				m_ProgressDialog.setTitle(title);
				m_ProgressDialog.setMessage(message);
				m_ProgressDialog.show();
			}
		});
	}

	public void HideProgressDialog()
	{
		m_Handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if(m_ProgressDialog != null)
					m_ProgressDialog.dismiss();
				m_ProgressDialog = null;
			}
		});
	}

	//==================================================================================
	// 외부 앱 호출
	//==================================================================================
	// http(s) 와 market:// 주소를 연다.
	public void CallWebBrowser(String url)
	{
		Context context = AppManager.GetMainContext();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			context.startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	public void Share(Activity activity, String title, String text)
	{
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(send, title));
	}
}
