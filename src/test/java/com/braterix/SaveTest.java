/*
 * Robolectric tests that drive the app through the App helper by starting it, moving to the map,
 * tapping levels and popups, and exiting through the exit popup, then starting again to check what
 * persisted. The money, level, revival and winnings rules are also called directly on the shared G
 * object. A relaunch is an Exit followed by another ToMap, and every test reassigns g afterwards
 * rather than keep the earlier reference.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_uc54cub9bc;
import com.braterix.Receiver.AlarmReceiver1;
import com.braterix.Game.UserClosedSlot;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_메인;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * 저장과 이어하기, 부활, 그리고 그 밑의 돈/레벨/부활 규칙
 */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	App app;

	/**
	 * Each call starts the app afresh and leaves it on the map scene, so the same helper serves
	 * both as test setup and as the relaunch after Exit.
	 */
	G ToMap() {
		app = App.start();
		app.toMap();
		return S.G;
	}

	// 종료 팝업의 예로 앱을 닫는다
	void Exit() {
		// Sends back and waits 600 ms before reading the popup, then taps its yes sprite, which
		// closes the app and saves state.
		app.back();
		app.idle(600);
		app.tap(app.popup().m_spriteYes);
	}

	@Test
	public void stageInProgressSurvivesRestartAndResumes() {
		G g = ToMap();
		// Level 1 opens a confirmation popup; after yes, 3000 ms of idle time lets the game scene
		// come up.
		app.tap(app.level(1));
		app.idle(600);
		app.tap(app.popup().m_spriteYes);
		app.idle(3000);
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		long money = g.fn_Get유저머니();
		// The first back goes to the running game scene, and Exit then sends its own back to reach
		// the exit popup.
		app.back();
		Exit();

		g = ToMap();
		assertEquals(1, g.m_i스테이지);
		assertEquals(money, g.fn_Get유저머니());
		// Stage states are indexed by level minus one, so index 1 is level 2. It is set to 0 here
		// so that level can be tapped while stage 1 is still in progress.
		g.m_a스테이지상태[1] = 0;
		app.tap(app.level(2));
		app.idle(600);
		assertTrue(app.popup() instanceof Popup_uc54cub9bc);
		app.tap(app.popup().m_spriteYes);
		// Tapping level 2 resumes the stage in progress: the character position becomes 1 and
		// m_i스테이지 stays 1, not 2.
		assertEquals(1, g.m_i캐릭터위치);
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		assertEquals(1, g.m_i스테이지);
	}

	// 같은 프로세스에서 액티비티가 다시 만들어지면 로고부터 다시 시작하고, 뒤로가기로 두고 나온 판은 그 레벨에서 이어 간다
	@Test
	public void recreatedActivityStartsAgainAndResumesTheGame() {
		G g = ToMap();
		app.openLevel(1);
		UserClosedSlot hand = g.m_카드매니저.m_UserClosedSlot;
		// The first card object and the hand size are kept, so the checks after recreation prove
		// the same hand was kept rather than dealt again.
		Object first = hand.GetCardReference(0);
		int count = hand.GetCardCount();
		app.back();
		app.idle(300);
		app.recreate();
		assertTrue(app.scene() instanceof Scene_ub85cuace0);
		app.toMap();
		assertTrue(app.scene() instanceof Scene_메인);
		app.openLevel(1);
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		assertEquals(count, hand.GetCardCount());
		assertEquals(first, hand.GetCardReference(0));
		assertTrue(g.m_b터치입력가능);
	}

	@Test
	public void revivalAlarmNotifiesAndStageRevivesAfterThreeDays() {
		G g = ToMap();
		// Rank 2 with level 1 cleared is the setup under which Exit records level 1 as the revival
		// level, with 1000 as its revival money.
		g.m_i계급 = 2;
		g.m_a스테이지상태[0] = 1;
		Exit();
		assertEquals(1, g.m_i부활레벨);
		long money = g.m_l부활머니;
		assertEquals(1000, money);

		// The receiver is called directly with an empty intent. The posted notification's ticker
		// text must name the revival level.
		new AlarmReceiver1().onReceive(RuntimeEnvironment.getApplication(), new Intent());
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		String text = shadowOf(nm).getAllNotifications().get(0).tickerText.toString();
		assertTrue(text, text.startsWith("Lv.1 취준생 부활!"));

		// 시간이 되기 전에는 부활하지 않는다
		g = ToMap();
		assertEquals(1, g.m_a스테이지상태[0]);

		// The revival fields are put back with a time three days ahead. Exit schedules an alarm
		// for it, and the next App.start cancels that alarm again.
		g.m_i부활레벨 = 1;
		g.m_l부활머니 = money;
		g.m_l부활시간 = System.currentTimeMillis() + Duration.ofDays(3).toMillis();
		Exit();
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		assertNotNull(shadowOf(am).getNextScheduledAlarm());
		app = App.start();
		assertNull(shadowOf(am).getNextScheduledAlarm());
		// 사흘이 지난 것으로 한다
		S.G.m_l부활시간 = System.currentTimeMillis() - 1;
		app.tap(240, 400);
		app.idle(600);
		g = S.G;
		assertEquals(2, g.m_a스테이지상태[0]);
		assertEquals(money, g.m_a스테이지머니[0]);
		assertNotNull(App.Find(app.level(1), "menu/mark_respawn.png"));
	}

	@Test
	public void winningsAreCappedAtWhatTheLoserHolds() {
		G g = ToMap();
		g.fn_Set컴머니(3000);
		// The user asks for 5000 but the computer holds only 3000, so 3000 is paid and the
		// computer is left at 0, which counts as bankrupt.
		assertEquals(3000, g.fn_Add유저승리머니(5000));
		assertEquals(0, g.fn_Get컴머니());
		assertTrue(g.fn_컴파산체크());
		long user = g.fn_Get유저머니();
		// Asking for 10 more than the user holds pays exactly the user's money and bankrupts the
		// user.
		assertEquals(user, g.fn_Add컴승리머니(user + 10));
		assertTrue(g.fn_유저파산체크());
	}

	@Test
	public void clearingAStageOpensTheNextOnceAndRaisesRank() {
		G g = ToMap();
		// Clearing level 14 (index 13, stage 14) raises the level to 15 and opens index 14 with
		// state 0. It also marks index 13 as 1, resets the stage to 0 and sets the rank check to
		// 2.
		g.m_i유저레벨 = 14;
		g.m_a스테이지상태[13] = 0;
		g.m_i스테이지 = 14;
		g.fn_유저레벨업();
		assertEquals(15, g.m_i유저레벨);
		assertEquals(0, g.m_a스테이지상태[14]);
		assertEquals(1, g.m_a스테이지상태[13]);
		assertEquals(0, g.m_i스테이지);
		assertEquals(2, g.m_i계급체크);

		// 이미 깬 스테이지를 다시 깨면 레벨은 그대로다
		g.m_i스테이지 = 14;
		g.fn_유저레벨업();
		assertEquals(15, g.m_i유저레벨);

		// Clearing level 99 sets the congratulations flag instead of opening another stage.
		g.m_i유저레벨 = 99;
		g.m_a스테이지상태[98] = 0;
		g.m_i스테이지 = 99;
		g.fn_유저레벨업();
		assertTrue(g.m_b축하팝업);
	}

	@Test
	public void revivalPicksOnlyClearedStagesOfLowerRanks() {
		G g = ToMap();
		// At rank 1 no revival is chosen, even with a cleared stage.
		g.m_i계급 = 1;
		g.m_a스테이지상태[0] = 1;
		assertFalse(g.fn_부활세팅());

		g.m_i계급 = 2;
		g.m_a스테이지상태[0] = 0;
		// At rank 2, a clear at index 20 alone picks nothing, while a clear at index 5 is picked
		// and gives revival level 6 (index plus one).
		g.m_a스테이지상태[20] = 1;
		assertFalse(g.fn_부활세팅());
		g.m_a스테이지상태[5] = 1;
		assertTrue(g.fn_부활세팅());
		assertEquals(6, g.m_i부활레벨);
	}
}
