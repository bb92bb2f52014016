/*
 * Robolectric tests for the map's settings popup, cloud and local backup, the exit flow, audio
 * focus and hardware keys, and the activity's game sign-in calls. Each test starts on the map
 * through ToMap and opens popups by tapping sprites, which it looks up by image path or by field
 * name through App.Field. Effects outside the game are read from Robolectric shadows: started
 * intents, toasts, alert dialogs, scheduled alarms, notifications and the killed-process flag.
 * Cloud backup work is made to run inline, so each result can be checked right after the tap that
 * starts it.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Process;
import android.view.KeyEvent;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup.PopupCloudSave;
import com.braterix.Popup.Popup_uc124uc815;
import com.braterix.Popup.Popup_uc885ub8cc;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * 설정, 클라우드 백업, 종료, 로컬 백업 파일, 소리와 키, 구글 게임 호출
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	App app;

	// 맵에서 팝업 없이 시작한다
	G ToMap() {
		app = App.start();
		app.toMap();
		return S.G;
	}

	Popup_Base OpenSettings() {
		// The settings button is found by its image path on the current scene. The 600 ms idle
		// lets the popup open before it is returned.
		app.tap(App.Find(app.scene(), "menu/btn_4.png"));
		app.idle(600);
		return app.popup();
	}

	CCSprite Sprite(Object o, String name) {
		return (CCSprite) App.Field(o, name);
	}

	Intent NextStarted() {
		// Robolectric takes the intent off its queue of started activities, so each call sees the
		// next start only once.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	void Confirm(AlertDialog dialog) {
		// Clicks the dialog's positive button, then idles 50 ms so the work posted by the click
		// runs before the assertions.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		app.idle(50);
	}

	@Test
	public void settingsToggleMusicSoundSpeedAlarmAndOpenPrivacy() {
		ToMap();
		Popup_Base settings = OpenSettings();
		assertTrue(settings instanceof Popup_uc124uc815);
		assertTrue(App.Bgm().isPlaying());

		// Turning music off sets m_bBGM false, drops the player so App.Bgm returns null, and
		// switches the button image to set_btn2.png. A second tap starts playback again.
		app.tap(Sprite(settings, "m_sprite배경음"));
		assertFalse(AceHelper.m_bBGM);
		assertNull(App.Bgm());
		assertEquals("popup/set_btn2.png", Sprite(settings, "m_sprite배경음").getImage());
		app.tap(Sprite(settings, "m_sprite배경음"));
		assertTrue(App.Bgm().isPlaying());

		app.tap(Sprite(settings, "m_sprite효과음"));
		assertFalse(AceHelper.m_bSound);

		// Speed starts at 3, and two taps take it to 1 with the set_btn3.png image.
		assertEquals(3, AceHelper.m_iGameSpeed);
		app.tap(Sprite(settings, "m_sprite게임속도"));
		app.tap(Sprite(settings, "m_sprite게임속도"));
		assertEquals(1, AceHelper.m_iGameSpeed);
		assertEquals("popup/set_btn3.png", Sprite(settings, "m_sprite게임속도").getImage());

		app.tap(Sprite(settings, "m_sprite알림"));
		assertFalse(AceHelper.m_bMessageAlarm);

		app.tap(Sprite(settings, "m_sprite개인정보"));
		// The privacy button starts an activity whose data is an https address.
		assertTrue(NextStarted().getDataString().startsWith("https://"));
	}

	@Test
	public void backupNeedsNetworkSignsInThenSavesAndLoadsTheCloudCopy() {
		G g = ToMap();
		// AsyncTask work then runs on the calling thread, so backup and restore finish within the
		// tap that starts them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ConnectivityManager cm = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo network = cm.getActiveNetworkInfo();
		// The real network info is kept and then cleared. Without a network, backup only shows a
		// toast and does not sign in.
		shadowOf(cm).setActiveNetworkInfo(null);
		Popup_Base settings = OpenSettings();
		app.tap(Sprite(settings, "m_sprite백업"));
		assertEquals("네트워크 연결이 필요합니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(app.activity.isGoogleLogin());

		shadowOf(cm).setActiveNetworkInfo(network);
		// With the network back, the first tap only signs in and leaves the settings popup on top.
		// A second tap opens the cloud popup.
		app.tap(Sprite(settings, "m_sprite백업"));
		assertTrue(app.activity.isGoogleLogin());
		assertTrue(app.popup() instanceof Popup_uc124uc815);
		app.tap(Sprite(settings, "m_sprite백업"));
		app.idle(600);
		Popup_Base cloud = app.popup();
		assertTrue(cloud instanceof PopupCloudSave);

		// 42 is a marker value: it is saved, zeroed, and must come back after a load. The load is
		// confirmed through the alert dialog and ends by killing the process.
		g.m_i총게임수 = 42;
		app.tap(Sprite(cloud, "m_sprite저장하기"));
		app.idle(50);
		assertEquals("게임데이터 백업 완료.", ShadowToast.getTextOfLatestToast());

		g.m_i총게임수 = 0;
		app.tap(Sprite(cloud, "m_sprite불러오기"));
		Confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(42, g.m_i총게임수);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitFromBackKeySavesRegistersRevivalAndCloses() {
		G g = ToMap();
		// A cleared level at rank 2 makes the exit register a revival, whose alarm must trigger at
		// m_l부활시간.
		g.m_i계급 = 2;
		g.m_a스테이지상태[0] = 1;
		g.m_i총게임수 = 5;
		app.back();
		assertTrue(app.popup() instanceof Popup_uc885ub8cc);
		app.idle(600);
		// The other-games button opens an https link and leaves the exit popup open for the yes
		// tap that follows.
		app.tap(Sprite(app.popup(), "m_sprite다른게임"));
		assertTrue(NextStarted().getDataString().startsWith("https://"));

		app.tap(app.popup().m_spriteYes);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// After exit the process is marked killed and the director has no running scene.
		assertNull(CCDirector.sharedDirector().getRunningScene());
		AlarmManager am = (AlarmManager) app.activity.getSystemService(Context.ALARM_SERVICE);
		assertEquals(g.m_l부활시간, shadowOf(am).getNextScheduledAlarm().triggerAtTime);
	}

	@Test
	public void localBackupFileRoundTrip() {
		G g = ToMap();
		// Loading before any backup exists only shows the failure toast.
		g.fn_백업파일로드();
		app.idle(50);
		assertEquals("불러오기 실패. 백업된 게임데이터가 없습니다.", ShadowToast.getTextOfLatestToast());

		g.m_i승리 = 9;
		// The save writes only the file with the .sec suffix under the external Android directory,
		// not the plain name.
		g.fn_세이브파일저장(2);
		File dir = new File(Environment.getExternalStorageDirectory(), "Android");
		assertTrue(new File(dir, "gostop_president.data.backup.sec").exists());
		assertFalse(new File(dir, "gostop_president.data.backup").exists());

		g.m_i승리 = 0;
		g.fn_백업파일로드();
		app.idle(50);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// The loaded data is not applied until the dialog is confirmed: the win count is still 0
		// before Confirm and 9 after it.
		assertEquals(0, g.m_i승리);
		Confirm(dialog);
		assertEquals(9, g.m_i승리);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void audioFocusPausesMusicAndKeysGoWhereTheyShould() {
		ToMap();
		AudioManager am = (AudioManager) app.activity.getSystemService(Context.AUDIO_SERVICE);
		ShadowAudioManager.AudioFocusRequest focus = shadowOf(am).getLastAudioFocusRequest();
		// Uses the listener of the last focus request the app made. A transient loss pauses the
		// music and a gain resumes it.
		focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(App.Bgm().isPlaying());
		focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(App.Bgm().isPlaying());

		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		int volume = 5;
		// The volume keys are handled by the activity and move the music stream by one step each.
		// The down key returns true.
		assertTrue(app.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(volume - 1, am.getStreamVolume(AudioManager.STREAM_MUSIC));
		app.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume, am.getStreamVolume(AudioManager.STREAM_MUSIC));

		// 뒤로 키: 열린 팝업이 먼저 받아 닫히고, 없으면 씬이 종료 팝업을 연다
		OpenSettings();
		app.back();
		assertNull(app.popup());
		app.back();
		assertTrue(app.popup() instanceof Popup_uc885ub8cc);
	}

	@Test
	public void playGamesCallsRunThroughTheSignInStandIn() {
		ToMap();
		assertFalse(app.activity.isGoogleLogin());
		// Showing achievements signs in when not signed in. The leaderboard, unlock and load calls
		// are then made signed in, and the load callback has already run when the call returns.
		app.activity.ShowAchievement();
		assertTrue(app.activity.isGoogleLogin());
		app.activity.ShowLeaderBoard(0);
		app.activity.RegisterLeaderBoard(1, 100);
		assertFalse(app.activity.RegisterUnlock(1));
		boolean[] loaded = new boolean[1];
		app.activity.LoadAchievements(() -> loaded[0] = true);
		assertTrue(loaded[0]);
		app.activity.GoogleLogout();
		assertFalse(app.activity.isGoogleLogin());
	}
}
