/*
 * Drives the logo, the map's entry popups, scrolling, level choice and the menu bar as a user
 * would. Tests set state by writing G fields or the save preference and then entering the map
 * again. Launches of other activities are checked through the intents Robolectric records.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ace.Assist.AceHelper;
import com.ace.Framework.TextPref_UTF8;
import com.ace.Framework.Scene_BaseScrollV;
import com.ace.Manager.AppManager;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup.PopupReview;
import com.braterix.Popup.Popup_VS;
import com.braterix.Popup.Popup_uc124uc815;
import com.braterix.Popup.Popup_uc2e0ubd84;
import com.braterix.Popup.Popup_uc54cub9bc;
import com.braterix.Popup.Popup_uc6f0ucef4;
import com.braterix.Popup.Popup_uc885ub8cc;
import com.braterix.Popup.Popup_ucd95ud558;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_메인;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 시작, 맵의 팝업, 스크롤, 레벨 선택, 메뉴바
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
	App app;

	// 로고를 터치해 맵으로 가고, 환영 팝업을 닫는다
	G ToMap() {
		app = App.start();
		app.toMap();
		// S.G is read only after App.start, because starting clears the previous G instance.
		return S.G;
	}

	// 맵에 다시 들어온다 (게임에서 나올 때처럼)
	void ReEnterMap() {
		// Each call builds a new map scene, which checks the entry popups again; the 600 ms idle
		// lets a popup appear.
		S.SceneManager.CallScene(2);
		app.idle(600);
	}

	Intent NextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void startLoadsSaveShowsLogoWithMusicAndTouchOpensMap() {
		// The preference is written before the app starts, after a reset and with a context set so
		// TextPref_UTF8 can write; App.start then loads level 7 from it.
		App.ResetSingletons();
		AppManager.SetContext(RuntimeEnvironment.getApplication());
		TextPref_UTF8 pref = new TextPref_UTF8("set.pref");
		pref.ReadyWrite();
		pref.WriteInt("m_i유저레벨", 7);
		pref.CommitWrite();

		app = App.start();
		assertEquals(7, S.G.m_i유저레벨);
		assertTrue(app.scene() instanceof Scene_ub85cuace0);
		// The music can play because ResetSingletons gave the shadow MediaPlayer a length to
		// prepare with.
		assertTrue(App.Bgm().isPlaying());

		app.tap(240, 400);
		assertTrue(app.scene() instanceof Scene_메인);
	}

	@Test
	public void entryPopupsShowOneAtATimeInOrder() {
		app = App.start();
		app.tap(240, 400);
		app.idle(600);
		assertTrue(app.popup() instanceof Popup_uc6f0ucef4);
		app.tap(app.popup().m_spriteNo);
		assertNull(app.popup());

		G g = S.G;
		g.m_i계급체크 = 2;
		g.m_b축하팝업 = true;
		// Only one entry popup shows per visit: the rank popup comes first, and answering it sets
		// m_i계급 to 2; Popup_ucd95ud558 follows on the next visit.
		ReEnterMap();
		assertTrue(app.popup() instanceof Popup_uc2e0ubd84);
		app.tap(app.popup().m_spriteNo);
		assertEquals(2, g.m_i계급);
		assertNull(app.popup());

		ReEnterMap();
		assertTrue(app.popup() instanceof Popup_ucd95ud558);
		app.tap(app.popup().m_spriteNo);

		// 1 스테이지를 깨면 평가 요청이 한 번 나오고, 예는 스토어를 연다
		ReEnterMap();
		assertNull(app.popup());
		// Marking stage 0 as 1 brings the review request, and once yes has opened the store the
		// request does not come back.
		g.m_a스테이지상태[0] = 1;
		ReEnterMap();
		assertTrue(app.popup() instanceof PopupReview);
		app.tap(app.popup().m_spriteYes);
		assertTrue(NextStarted().getDataString().startsWith("market://"));
		ReEnterMap();
		assertNull(app.popup());
	}

	@Test
	public void dragScrollsWithoutOpeningALevelAndCharacterStandsAtChosenLevel() {
		ToMap();
		Scene_BaseScrollV map = (Scene_BaseScrollV) app.scene();
		int before = map.m_iDrawY;
		CCSprite lv1 = app.level(1);
		float y = App.Center(lv1).y;
		// A drag from 400 above level 1's centre down onto it scrolls the map without opening the
		// VS popup.
		app.drag(App.Center(lv1).x, y - 400, y);
		assertTrue(map.m_iDrawY > before);
		assertNull(app.popup());

		app.drag(240, 200, 100);
		// The two upward drags move 600 against the 400 scrolled down, yet m_iDrawY ends at its
		// first value, so scrolling stops at that end.
		app.drag(240, 600, 100);
		assertEquals(before, map.m_iDrawY);
		// 캐릭터는 고른 레벨 곁(1, 2 사이 또는 3, 4 사이)에 선다
		CCSprite character = (CCSprite) App.Field(map, "m_sprite캐릭터");
		float x1 = App.Center(character).x;
		app.tap(app.level(3));
		assertEquals(3, S.G.m_i캐릭터위치);
		float x3 = App.Center(character).x;
		assertTrue(Math.abs(x3 - App.Center(app.level(3)).x) < Math.abs(x3 - App.Center(app.level(1)).x));
		assertTrue(Math.abs(x1 - App.Center(app.level(1)).x) < Math.abs(x1 - App.Center(app.level(3)).x));
		assertEquals(x3, App.Center((CCSprite) App.Field(map, "m_sprite재산")).x, 1);
	}

	@Test
	public void choosingALevel() {
		G g = ToMap();
		Scene_메인 map = (Scene_메인) app.scene();

		// Level 2 starts locked, and setting its state to 1 gives the bankrupt toast instead.
		app.tap(app.level(2));
		assertEquals("아직 대결할 수 없습니다.", ShadowToast.getTextOfLatestToast());
		assertNull(app.popup());

		g.m_a스테이지상태[1] = 1;
		app.tap(app.level(2));
		assertEquals("이미 파산했습니다.", ShadowToast.getTextOfLatestToast());

		// With m_a스테이지상태[2] at 0 and m_i스테이지 at 3, tapping level 1 opens Popup_uc54cub9bc instead
		// of the VS popup.
		g.m_a스테이지상태[2] = 0;
		g.m_i스테이지 = 3;
		app.tap(app.level(1));
		assertTrue(app.popup() instanceof Popup_uc54cub9bc);
		app.back();
		assertNull(app.popup());

		g.m_i스테이지 = 0;
		g.m_a스테이지머니[0] = 1234;
		// Entering through the VS popup sets m_i스테이지 to 1 and the stake to 10 per point, and takes
		// the computer's purse from stage 0's money.
		app.tap(app.level(1));
		app.idle(600);
		assertTrue(app.popup() instanceof Popup_VS);
		app.tap(app.popup().m_spriteYes);
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		assertEquals(1, g.m_i스테이지);
		assertEquals(10, g.m_i점당판돈);
		assertEquals(1234, g.fn_Get컴머니());
	}

	@Test
	public void menuBarButtons() {
		ToMap();
		Scene_메인 map = (Scene_메인) app.scene();
		// Buttons 1 to 3 launch other activities: the store, a chooser around a send intent, and a
		// web page.
		app.tap(App.Find(map, "menu/btn_1.png"));
		assertTrue(NextStarted().getDataString().startsWith("market://details"));

		app.tap(App.Find(map, "menu/btn_2.png"));
		Intent share = NextStarted();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		app.tap(App.Find(map, "menu/btn_3.png"));
		assertTrue(NextStarted().getDataString().startsWith("https://"));

		app.tap(App.Find(map, "menu/btn_4.png"));
		assertTrue(app.popup() instanceof Popup_uc124uc815);
		app.back();
		assertNull(app.popup());

		// Buttons 4 and 5 open popups that back closes, and none of these taps sets
		// AceHelper.m_bReview.
		app.tap(App.Find(map, "menu/btn_5.png"));
		assertTrue(app.popup() instanceof Popup_uc885ub8cc);
		app.back();
		assertNull(app.popup());
		assertFalse(AceHelper.m_bReview);
	}
}
