/*
 * Plays whole games through the App driver as a user would, then checks the shared G state: money,
 * records, scales, and which popup or scene is up. Each test seeds BadakClosedSlot.m_Random,
 * starts the app, goes to the map and opens level 1. The expected winners and sums hold only for
 * the deals those seeds give, with playToResult always playing the first hand card and answering
 * no.
 */
package com.braterix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.BadakClosedSlot;
import com.braterix.Game.UserClosedSlot;
import com.braterix.Popup_Game.Popup_uc810uc218uc0c1uc138;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_메인;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/**
 * 게임 한 판: 사용자처럼 손패를 누르고 팝업에 답해 결과까지, 돈과 기록, 다음 판, 뒤로가기와 이어하기, 밀기,
 * 파산, 나가리. 판은 BadakClosedSlot.m_Random 의 씨앗으로 정한다 (씨앗 1: 컴이 8점으로, 2: 유저가 8점으로,
 * 3: 유저가 9점 x2 로 이긴다; 손패의 첫 장을 내고 팝업에는 아니오로 답할 때).
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	App app;
	G g;

	// 씨앗을 정하고 앱을 켜서 맵으로 간다
	void Start(long seed) {
		// The random source is a static field that ResetSingletons leaves alone, so the seed set
		// here decides every deal in the test.
		BadakClosedSlot.m_Random = new Random(seed);
		app = App.start();
		g = S.G;
		app.toMap();
	}

	/**
	 * Card numbers come in slot order, which UserClosedSlot.AddCard keeps ascending, so two
	 * snapshots of the same hand compare equal.
	 */
	int[] Hand() {
		UserClosedSlot hand = g.m_카드매니저.m_UserClosedSlot;
		int[] cards = new int[hand.GetCardCount()];
		for (int i = 0; i < cards.length; i++)
			cards[i] = hand.GetCardReference(i).m_iCardNum;
		return cards;
	}

	boolean Shows(Popup_Base popup, String image) {
		return App.Find(popup, image) != null;
	}

	@Test
	public void playsAGameToTheResultThenTheNextAndResumesAfterBack() {
		Start(3);
		app.openLevel(1);
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		assertEquals(10, Hand().length);
		assertEquals(10, g.m_카드매니저.m_ComClosedSlot.GetCardCount());
		assertEquals(8, g.m_카드매니저.m_BadakOpenedSlot.GetCardCount());

		Popup_Base result = app.playToResult();
		assertEquals(1, g.m_i현재승리자);
		// Winnings are score times scale times the level-1 stake of 10 per point; a 9-point win at
		// scale 2 would come to 9 × 2 × 10 = 180.
		long won = g.m_유저게임매니저.m_iScore * g.m_유저게임매니저.m_lScale * 10;
		assertTrue(won > 0);
		assertEquals(g.m_유저게임매니저.m_iScore, g.m_l게임결과점수);
		assertEquals(won, g.m_l게임결과획득머니);
		// Both purses start at 1000, and the computer's purse for level 1 is kept in m_a스테이지머니[0],
		// which loses the same amount.
		assertEquals(1000 + won, g.fn_Get유저머니());
		assertEquals(1000 - won, g.fn_Get컴머니());
		assertEquals(1000 - won, g.m_a스테이지머니[0]);
		assertEquals(1, g.m_i총게임수);
		assertEquals(1, g.m_i승리);
		assertEquals(1, g.m_i연승);
		assertEquals(0, g.m_i패배);
		// The images are checked after 600 ms, once the popup has had time to show them; before 확인
		// is pressed, push (pop_btn15) is offered but continue (pop_btn3) is not.
		app.idle(600);
		assertTrue(Shows(result, "popup/mark_1.png"));
		assertTrue(Shows(result, "popup/pop_btn15.png"));
		assertNull(App.Find(result, "popup/pop_btn3.png"));

		// 점수 상세를 보고 닫는다
		app.answer(App.Find(result, "popup/pop_btn20.png"));
		assertTrue(app.popup() instanceof Popup_uc810uc218uc0c1uc138);
		app.answer(app.popup().m_spriteNo);
		assertEquals(result, app.popup());

		// 확인은 그만/계속으로 바꾸고, 계속은 다음 판을 돌린다 (이긴 유저가 선)
		app.answer(App.Find(result, "popup/pop_btn16.png"));
		assertTrue(Shows(result, "popup/pop_btn2.png"));
		assertNull(App.Find(result, "popup/pop_btn15.png"));
		app.tap(App.Find(result, "popup/pop_btn3.png"));
		assertTrue(app.waitTurn());
		assertNull(app.popup());
		assertTrue(g.m_b게임진행중);
		assertEquals(10, Hand().length);
		assertEquals(1, g.m_i현재턴유저);

		// 한 장 낸 뒤 뒤로가기는 맵으로, 같은 레벨을 다시 고르면 같은 판을 이어 간다
		app.tap(g.m_카드매니저.m_UserClosedSlot.GetCardReference(0));
		// Play one card, answering no to each popup until the user's turn comes back with none
		// open.
		while (app.waitTurn() && app.popup() != null)
			app.answer(app.popup().m_spriteNo);
		int[] hand = Hand();
		assertEquals(9, hand.length);
		// Back leaves for the map but the nodes and managers stay in G, so reopening level 1 shows
		// the same nine cards and the game count is unchanged.
		app.back();
		app.idle(300);
		assertTrue(app.scene() instanceof Scene_메인);
		assertNull(app.popup());
		app.openLevel(1);
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		assertArrayEquals(hand, Hand());
		assertTrue(g.m_b터치입력가능);
		assertEquals(1, g.m_i총게임수);
		app.playToResult();
		assertEquals(2, g.m_i총게임수);
	}

	@Test
	public void pushGivesTheWinBackAndDoublesTheNextGame() {
		Start(3);
		app.openLevel(1);
		Popup_Base result = app.playToResult();
		assertEquals(1, g.m_i현재승리자);
		app.answer(App.Find(result, "popup/pop_btn15.png"));
		assertTrue(app.waitTurn());
		assertEquals(1000, g.fn_Get유저머니());
		assertEquals(1000, g.fn_Get컴머니());
		assertEquals(0, g.m_i총게임수);
		assertEquals(0, g.m_i승리);
		assertEquals(1, g.m_i밀기);
		assertEquals(2, g.m_유저게임매니저.m_lBasicScale);
		assertEquals(2, g.m_컴게임매니저.m_lBasicScale);
		assertEquals(10, Hand().length);
	}

	@Test
	public void computerBankruptClearsTheStageAndRaisesTheLevel() {
		Start(2);
		// Setting stage 0's money to 50 caps the computer's purse, so the seed-2 win takes all of
		// it: 1000 + 50 = 1050.
		g.m_a스테이지머니[0] = 50;
		app.openLevel(1);
		assertEquals(50, g.fn_Get컴머니());
		Popup_Base result = app.playToResult();
		assertEquals(1, g.m_i현재승리자);
		assertEquals(50, g.m_l게임결과획득머니);
		assertEquals(1050, g.fn_Get유저머니());
		assertTrue(g.m_b컴파산);
		app.idle(600);
		assertTrue(Shows(result, "popup/mark_3.png"));
		assertNull(App.Find(result, "popup/pop_btn3.png"));
		assertNull(App.Find(result, "popup/pop_btn15.png"));
		app.answer(App.Find(result, "popup/pop_btn2.png"));
		app.idle(500);
		assertTrue(app.scene() instanceof Scene_메인);
		// Stop returns to the map with stage 0 marked 1, stage 1 set to 0, the user raised to
		// level 2 and m_i스테이지 back to 0.
		assertEquals(1, g.m_a스테이지상태[0]);
		assertEquals(0, g.m_a스테이지상태[1]);
		assertEquals(2, g.m_i유저레벨);
		assertEquals(1, g.m_i상대파산);
		assertEquals(0, g.m_i스테이지);
	}

	@Test
	public void userBankruptResetsTheUsersMoney() {
		Start(1);
		// Leaving the user only 50 lets the seed-1 loss take all of it.
		g.fn_Del유저머니(950);
		app.openLevel(1);
		Popup_Base result = app.playToResult();
		assertEquals(0, g.m_i현재승리자);
		assertEquals(50, g.m_l게임결과획득머니);
		assertTrue(g.m_b유저파산);
		assertEquals(1, g.m_i패배);
		app.idle(600);
		assertTrue(Shows(result, "popup/mark_4.png"));
		assertNull(App.Find(result, "popup/pop_btn3.png"));
		app.answer(App.Find(result, "popup/pop_btn2.png"));
		app.idle(500);
		assertTrue(app.scene() instanceof Scene_메인);
		// After the user goes bankrupt, both purses return to 1000, but the stage is not marked
		// and the level stays 1.
		assertEquals(1000, g.fn_Get유저머니());
		assertEquals(1000, g.fn_Get컴머니());
		assertEquals(1, g.m_i유저파산);
		assertEquals(0, g.m_a스테이지상태[0]);
		assertEquals(1, g.m_i유저레벨);
	}

	// 두 손의 마지막 패가 아무것도 못 먹으면 나가리: 이펙트 뒤에 새 판, 그 판은 두 배
	@Test
	public void drawShowsNagariAndDealsAGameWorthDouble() {
		Start(3);
		app.openLevel(1);
		App.Deal(new int[] {3}, new int[] {7}, new int[] {}, new int[] {}, new int[][] {{11}}, 15, 19);
		// Deal installs a random source whose nextInt always returns bound - 1, so the seed is
		// restored here and the game dealt after the draw is shuffled normally.
		BadakClosedSlot.m_Random = new Random(3);
		app.idle(500);
		app.tap(g.m_카드매니저.m_UserClosedSlot.GetCardReference(0));
		app.idle(300);
		assertTrue(app.until(() -> App.Find(CCDirector.sharedDirector().getRunningScene(), "effect/nagari.png") != null, 5000));
		// A winner of 9 marks the draw.
		assertEquals(9, g.m_i현재승리자);
		assertEquals(1, g.m_i나가리횟수);
		assertTrue(app.waitTurn());
		assertFalse(app.popup() instanceof com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc);
		assertEquals(1, g.m_i나가리);
		assertEquals(0, g.m_i총게임수);
		assertEquals(2, g.m_유저게임매니저.m_lBasicScale);
		assertEquals(10, Hand().length);

		// 그 판은 컴이 이긴다: 배수는 두 배, 계속하면 이긴 컴이 선
		Popup_Base result = app.playToResult();
		assertEquals(0, g.m_i현재승리자);
		// The doubled basic scale makes the result multiplier even.
		assertEquals(0, g.m_l게임결과배수 % 2);
		// A decided game resets the pending draw count to 0.
		assertEquals(0, g.m_i나가리횟수);
		app.goOn(result);
		assertTrue(app.waitTurn());
		assertEquals(0, g.m_i현재게임선);
		// The computer leads, so it has already played one card when the user's turn arrives.
		assertEquals(9, g.m_카드매니저.m_ComClosedSlot.GetCardCount());
		assertEquals(10, Hand().length);
	}
}
