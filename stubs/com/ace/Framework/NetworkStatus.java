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
		Context context = AppManager.GetMainContext();
		if(context == null)
			return false;
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(cm == null)
			return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
