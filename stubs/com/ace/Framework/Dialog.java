// Replacement for the missing com.ace framework's Dialog: a two-button AlertDialog on the main activity
// (button1 negative -> l1, button2 positive -> l2), posted to the main thread.
package com.ace.Framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.ace.Manager.AppManager;

public class Dialog
{
	public static void Show(final String title, final String message, final String button1, final String button2,
			final DialogInterface.OnClickListener l1, final DialogInterface.OnClickListener l2)
	{
		final Activity activity = AppManager.GetMainActivity();
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				new AlertDialog.Builder(activity)
					.setTitle(title)
					.setMessage(message)
					.setNegativeButton(button1, l1)
					.setPositiveButton(button2, l2)
					.show();
			}
		});
	}
}
