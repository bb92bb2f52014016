/*
 * Posts a status-bar notification when the broadcast arrives. It loads the saved data, builds the
 * message from the saved m_i부활레벨 and m_l부활머니 values, and makes the notification open
 * AppStartActivity when tapped.
 */
package com.braterix.Receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ace.Assist.U;
import com.ace.Manager.AppManager;
import com.ace.cocos2d.R;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;

public class AlarmReceiver1 extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        // On API levels below 16 nothing is posted. Notification.Builder.build() only exists from
        // API 16.
        if (Build.VERSION.SDK_INT >= 16){
            // SetContext runs before the save load, and that order is kept so the load has this
            // receiver's context.
            AppManager.SetContext(context);
            G.GetInstance().fn_세이브파일로드();

            // The same text serves as both the ticker and the body. The money value is formatted
            // by GetNumString with argument 2.
            String strTicker = String.format("Lv.%d %s 부활! - %s냥 보유", G.GetInstance().m_i부활레벨, G.GetInstance().fn_직업(G.GetInstance().m_i부활레벨), U.GetInstance().GetNumString(G.GetInstance().m_l부활머니, 2));

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The request code and flags are both 0, so the intent always opens AppStartActivity
            // with no extras.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, AppStartActivity.class), 0);

            Notification.Builder builder = new Notification.Builder(context);
            builder.setTicker(strTicker);
            builder.setSmallIcon(R.drawable.icon);
            builder.setContentTitle(context.getString(R.string.app_name) + "이 알립니다.");
            builder.setContentText(strTicker);
            builder.setContentIntent(contentIntent);
            // The notification id is fixed at 0, so each alarm replaces the previous notification
            // instead of stacking another one.
            notificationManager.notify(0, builder.build());
        }
    }
}
