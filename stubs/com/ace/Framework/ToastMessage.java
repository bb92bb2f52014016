// Replacement for the missing com.ace framework's ToastMessage: a short Toast, posted to the main thread
// so it may be called from any thread.
package com.ace.Framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ace.Manager.AppManager;

public class ToastMessage
{
	public static void Show(final String message)
	{
		final Context context = AppManager.GetMainContext();
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
