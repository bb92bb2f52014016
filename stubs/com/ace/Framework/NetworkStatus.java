// Replacement for the missing com.ace framework's NetworkStatus: whether an active network is connected.
package com.ace.Framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ace.Manager.AppManager;

public class NetworkStatus
{
	public static boolean isConnected()
	{
		ConnectivityManager cm = (ConnectivityManager)AppManager.GetMainContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
