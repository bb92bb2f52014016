/*
 * Schedules and cancels one wake-up broadcast to AlarmReceiver1 through AlarmManager, and computes
 * candidate trigger times in epoch milliseconds. AlarmRegister and AlarmCancel act only when
 * AceHelper.m_bMessageAlarm is set, and pass through AddAlarm and DelAlarm. Those two build
 * identical PendingIntents, so a cancel matches the alarm that was registered. The GetTimeAlarm
 * methods only compute times and schedule nothing.
 */
package com.braterix.Manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ace.Assist.AceHelper;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Receiver.AlarmReceiver1;

import java.util.Calendar;

public class AlarmScheduler {
	public static void AlarmRegister(Context mContext) {
        // Registers only when G.GetInstance().fn_부활세팅() also returns true; m_l부활시간 is passed as an
        // absolute wall-clock time in milliseconds.
        if (AceHelper.m_bMessageAlarm && G.GetInstance().fn_부활세팅()) {
            AddAlarm(mContext, AlarmReceiver1.class, G.GetInstance().m_l부활시간);
        }
	}

	public static void AlarmCancel(Context mContext) {
        if (AceHelper.m_bMessageAlarm) {
            DelAlarm(mContext, AlarmReceiver1.class);
        }
	}

	public static void AddAlarm(Context mContext, Class<?> cls, long triggerAt) {
		Intent intent = new Intent(mContext, cls);
		// Request code 0 and flags 0 make this PendingIntent equal to the one DelAlarm builds for
		// the same class. set() then replaces any earlier alarm for that receiver instead of
		// adding a second one.
		PendingIntent sender = PendingIntent.getBroadcast(mContext, 0, intent, 0);
		AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires at wall-clock time and wakes the device; a time already in the past
		// fires right away.
		alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, sender);
	}

	public static void DelAlarm(Context mContext, Class<?> cls) {
		Intent intent = new Intent(mContext, cls);
		PendingIntent sender = PendingIntent.getBroadcast(mContext, 0, intent, 0);
		AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
	}

	public static long GetTimeAlarm() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		// Exactly three days from now, keeping the current time of day.
		cal.add(Calendar.DATE, +3);
		return cal.getTimeInMillis();
	}
	
	public static long GetTimeAlarm1() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.DATE, +1);
		// Example: called Monday at 10:30, this yields Tuesday 19:00:00; milliseconds are not
		// cleared, so the current millisecond value carries over.
		cal.set(Calendar.HOUR_OF_DAY, 19);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTimeInMillis();
	}

	public static long GetTimeAlarm2() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.DATE, +3);
		cal.set(Calendar.HOUR_OF_DAY, 19);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTimeInMillis();
	}

	public static long GetTimeAlarm3() {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.DATE, +7);
		cal.set(Calendar.HOUR_OF_DAY, 19);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTimeInMillis();
	}

	public static long GetTimeAlarm4() {
        int year = S.U.GetCurrentYear();
        int month = S.U.GetCurrentMonth();

        // Treats the month as 1..12; in December, the next month is January of the following year.
        if (month == 12) {
            year++;
            month = 1;
        } else {
            month++;
        }

        // Past the fixed year cutoff, -1 is returned instead of a time; passed to AddAlarm, it
        // would fire at once.
        if (year > 2017) {
            return -1;
        }
        else {
            Calendar cal = Calendar.getInstance();
            // Calendar months are zero-based, hence month - 1; the result is noon on the first of
            // next month.
            cal.set(year, month - 1, 1, 12, 0, 0);
            return cal.getTimeInMillis();
        }
	}

	public static long GetTimeAlarm5() {
        int year = S.U.GetCurrentYear();
        int month = S.U.GetCurrentMonth();

        if (month == 12) {
            year++;
            month = 1;
        } else {
            month++;
        }

        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1, 19, 0, 0);
        // Stepping back a day from 19:00 on the first of next month gives 19:00 on the last day of
        // this month, e.g. April 30 rather than May 1.
        cal.add(Calendar.DATE, -1);

        // The cutoff checks the year after the step back, so a December call compares the current
        // year, not the next.
        if (cal.get(Calendar.YEAR) > 2017) {
            return -1;
        }
        else {
            return cal.getTimeInMillis();
        }
	}
}
