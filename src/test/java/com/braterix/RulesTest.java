package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.BadakClosedSlot;
import com.braterix.Game.BadakOpenedSlot;
import com.braterix.Game.GameManager;
import com.braterix.Game.UserClosedSlot;
import com.braterix.Game.UserOpenedSlot;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.braterix.Popup_Game.Popup_uad6duc9c4uc120ud0dd;
import com.braterix.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/**
 * shared/gostop-rules.md 의 규칙을 게임의 클래스로: 판은 App.Deal 로 맞추고 (카드 번호: 월 = (n-1)/4+1; 광 1 9 29 41 45(비광),
 * 열끗 5 13 30(고도리) 17 21 25 33(국진) 37 46, 띠 2 6 10(홍) 14 18 26(초) 22 34 38(청) 47, 쌍피 42 48, 보너스피 49 50(2) 51(3)),
 * 유저는 UserCardSelect 로 내고 컴은 스스로 친다. 컴의 패(27, 35)와 컴이 뒤집는 패(39, 43)는 아무것도 먹지 못한다.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	App app;
	G g;
	GameManager user, com;
	UserOpenedSlot userTaken, comTaken;
	BadakOpenedSlot floor;

	static final int[] NONE = {};

	// 씨앗 3 의 첫 판, 유저 차례까지 (씨앗으로 총통 판을 고를 수 있다)
	void Start(long seed) {
		BadakClosedSlot.m_Random = new Random(seed);
		app = App.start();
		g = S.G;
		app.toMap();
		app.openLevel(1);
		user = g.m_유저게임매니저;
		com = g.m_컴게임매니저;
		userTaken = g.m_카드매니저.m_UserOpenedSlot;
		comTaken = g.m_카드매니저.m_ComOpenedSlot;
		floor = g.m_카드매니저.m_BadakOpenedSlot;
	}

	void Start() {
		Start(3);
	}

	// App.Deal 이 두고 간, 섞지 않는 난수를 다른 시험에 남기지 않는다
	@After
	public void ResetRandom() {
		BadakClosedSlot.m_Random = new Random();
	}

	// 손패의 그 카드를 내고 다음 유저 차례나 팝업까지
	void Play(int card) {
		UserClosedSlot hand = g.m_카드매니저.m_UserClosedSlot;
		user.UserTurnStart();
		for (int i = 0; i < hand.GetCardCount(); i++) {
			if (hand.GetCardReference(i).m_iCardNum == card) {
				user.UserCardSelect(i);
				assertTrue(app.waitTurn());
				return;
			}
		}
		throw new AssertionError("not in hand: " + card);
	}

	boolean OnFloor(int card) {
		for (int i = 0; i < BadakOpenedSlot.PLACE_COUNT; i++)
			for (com.braterix.Game.Card c : floor.GetPlace(i))
				if (c.m_iCardNum == card)
					return true;
		return false;
	}

	static boolean HasLabel(CCNode node, String text) {
		if (node instanceof CCLabel && node.getVisible() && text.equals(((CCLabel) node).getString()))
			return true;
		for (CCNode child : node.getChildren())
			if (HasLabel(child, text))
				return true;
		return false;
	}

	static int Count(UserOpenedSlot slot) {
		return slot.getChildren().size();
	}

	// 먹은 패만 놓고 이긴 쪽으로 끝 계산
	GameManager Win(GameManager winner, int[] userCards, int[] comCards) {
		App.Deal(NONE, NONE, userCards, comCards, new int[0][]);
		winner.fn_최종배수();
		return winner;
	}

	int Score(int... taken) {
		return Win(user, taken, NONE).m_iScore;
	}

	@Test
	public void scoreCountsGwangTensFivesSetsAndPee() {
		Start();
		assertEquals(3, Score(1, 9, 29));
		assertEquals(2, Score(1, 9, 45));
		assertEquals(4, Score(1, 9, 29, 45));
		assertEquals(15, Score(1, 9, 29, 41, 45));
		assertEquals(0, Score(17, 21, 25, 37));
		assertEquals(1, Score(17, 21, 25, 37, 46));
		assertEquals(2, Score(17, 21, 25, 37, 46, 33));
		assertEquals(5, Score(5, 13, 30));
		assertEquals(1, Score(2, 14, 22, 34, 47));
		assertEquals(3, Score(2, 6, 10));
		assertEquals(3, Score(22, 34, 38));
		assertEquals(3, Score(14, 18, 26));
		assertEquals(0, Score(3, 4, 7, 8, 11, 12, 15, 16, 19));
		assertEquals(1, Score(3, 4, 7, 8, 11, 12, 15, 16, 19, 20));
		assertEquals(2, Score(3, 4, 7, 8, 11, 12, 15, 16, 19, 42));
		assertEquals(2, Score(3, 4, 7, 8, 11, 12, 15, 48, 49));
		assertEquals(1, Score(3, 4, 7, 8, 11, 12, 15, 51));
		assertEquals(11, Score(1, 9, 29, 2, 6, 10, 5, 13, 30));
	}

	@Test
	public void goAddsAPointAndMultipliersDouble() {
		Start();
		// 고도리를 채워 8점: 고/스톱을 묻고, 고는 1점과 상대 쪽의 고박
		App.Deal(new int[] {30, 3, 23}, new int[] {27, 35}, new int[] {1, 9, 2, 6, 10, 5, 13}, NONE, new int[][] {{31}}, 15, 39, 19, 43);
		Play(30);
		Popup_Base popup = app.popup();
		assertTrue(popup instanceof Popup_uace0uc2a4ud1b1uc120ud0dd);
		assertEquals(8, user.m_iScore);
		app.answer(popup.m_spriteYes);
		assertTrue(app.waitTurn());
		assertEquals(1, user.m_iGo);
		assertEquals(9, user.m_iScore);
		assertEquals(1, g.m_i고);
		assertTrue(com.m_bGoBak);
		assertFalse(user.m_bGoBak);
		assertEquals(1, user.m_lBasicScale);
		assertTrue(HasLabel(app.scene(), "9점"));
		// 점수가 오르지 않으면 다시 묻지 않는다
		Play(3);
		assertEquals(null, app.popup());
		assertEquals(9, user.m_iScore);

		// 3고부터 x2, 고마다 또 x2; 흔들기, 폭탄, 나가리, 밀기는 하나마다 x2
		user.m_iGo = 3;
		user.CalcScale();
		assertEquals(2, user.m_lBasicScale);
		user.m_iGo = 4;
		user.m_iShake = 1;
		user.m_iBomb = 1;
		g.m_i나가리횟수 = 1;
		g.m_i밀기횟수 = 1;
		user.CalcScale();
		assertEquals(4, user.m_iScaleGo);
		assertEquals(2, user.m_iScaleShake);
		assertEquals(2, user.m_iScaleBomb);
		assertEquals(2, user.m_iScaleNagari);
		assertEquals(2, user.m_iScaleMilgi);
		assertEquals(64, user.m_lBasicScale);
		assertEquals(64, user.m_lScale);
		g.m_i나가리횟수 = 0;
		g.m_i밀기횟수 = 0;

		// 마지막 패로 7점이 나면 묻지 않고 스톱
		App.Deal(new int[] {30}, NONE, new int[] {1, 9, 2, 6, 10, 5, 13}, NONE, new int[][] {{31}}, 15);
		Play(30);
		assertTrue(app.popup() instanceof Popup_uac8cuc784uacb0uacfc);
		assertEquals(1, g.m_i현재승리자);
		assertEquals(1, g.m_i스톱);
		assertEquals(8, g.m_l게임결과점수);
	}

	// 단이나 고도리 두 장을 가졌고 상대에게 셋째가 없으면 비상, 상대가 셋째를 먹으면 비상 실패
	@Test
	public void bisangWarnsThenFails() {
		Start();
		App.Deal(new int[] {2, 23, 24}, new int[] {10, 17}, new int[] {6}, NONE, new int[][] {{3}, {9}}, 15, 27, 19);
		user.UserTurnStart();
		user.UserCardSelect(0);
		assertTrue(app.until(() -> g.m_i현재턴유저 == 0, 5000));
		assertTrue(user.m_bHongDanBisang);
		assertFalse(user.m_bHongDanBisangFail);
		assertTrue(app.waitTurn());
		assertEquals(1, comTaken.GetCount(10));
		assertTrue(user.m_bHongDanBisangFail);
		assertFalse(user.m_bHongDan);
	}

	// 박은 이긴 쪽의 배수를 두 배로 한다 (여기서는 컴이 이긴다)
	@Test
	public void bakDoublesTheWinnersScale() {
		Start();
		int[] tenPee = {3, 4, 7, 8, 11, 12, 15, 16, 19, 20};
		GameManager w = Win(com, new int[] {23}, new int[] {1, 9, 29});
		assertTrue(w.m_bGwangBak);
		assertEquals(2, w.m_lScale);
		assertFalse(user.m_bGwangBak);
		assertEquals(1, user.m_lScale);
		assertFalse(Win(com, new int[] {41}, new int[] {1, 9, 29}).m_bGwangBak);

		w = Win(com, new int[] {23, 24, 27, 28, 31}, tenPee);
		assertTrue(w.m_bPeeBak);
		assertEquals(2, w.m_lScale);
		assertFalse(Win(com, new int[] {23, 24, 27, 28, 31, 32}, tenPee).m_bPeeBak);
		assertFalse(Win(com, new int[] {1}, tenPee).m_bPeeBak);
		assertFalse(Win(com, new int[] {23}, new int[] {1, 9, 29, 27}).m_bPeeBak);

		w = Win(com, new int[] {1}, new int[] {5, 13, 17, 21, 25, 30, 37});
		assertTrue(w.m_bMguri);
		assertEquals(2, w.m_lScale);
		assertEquals(8, w.m_iScore);

		App.Deal(NONE, NONE, new int[] {1}, new int[] {2, 6, 10, 14, 18, 26}, new int[0][]);
		user.m_iGo = 1;
		com.fn_최종배수();
		assertTrue(com.m_bGoBak);
		assertEquals(2, com.m_lScale);

		// 광박과 피박이 겹치면 x4, 유저가 이겨도 같다
		App.Deal(NONE, NONE, new int[] {1, 9, 29, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20}, new int[] {23, 24}, new int[0][]);
		user.fn_최종배수();
		assertEquals(4, user.m_lScale);
		assertEquals(1, com.m_lScale);

		// 고/스톱 팝업의 스톱 시 획득에도 박이 든다: 8점 x2 (광박) x10
		App.Deal(new int[] {30, 3}, NONE, new int[] {1, 9, 29, 5, 13}, NONE, new int[][] {{31}}, 15, 19);
		Play(30);
		assertTrue(HasLabel(app.popup(), g.fn_머니스트링(160)));
	}

	@Test
	public void bbukThenJabbukTakesTwoPee() {
		Start();
		App.Deal(new int[] {3, 4, 23}, new int[] {27, 35}, NONE, new int[] {7, 42}, new int[][] {{1}, {11}}, 2, 39, 15, 43);
		Play(3);
		assertEquals(3, floor.GetPlaceCount(0));
		assertEquals(0, Count(userTaken));
		assertEquals(1, user.m_iBBuk);
		assertEquals(1, g.m_i뻑);
		Play(4);
		assertFalse(OnFloor(1));
		assertEquals(4, userTaken.GetCount(1, 2, 3, 4));
		assertEquals(2, userTaken.GetCount(7, 42));
		assertEquals(0, Count(comTaken));
		assertEquals(1, g.m_i자뻑);
	}

	// 쪽, 따닥, 싹쓸은 상대의 피 한 장 (홑피부터)
	@Test
	public void jjokTtadakAndSsakssulTakeOnePee() {
		Start();
		App.Deal(new int[] {3, 23}, new int[] {27}, NONE, new int[] {48, 7}, new int[][] {{11}}, 4, 39);
		Play(3);
		assertEquals(2, userTaken.GetCount(3, 4));
		assertEquals(1, userTaken.GetCount(7));
		assertEquals(1, comTaken.GetCount(48));
		assertEquals(1, g.m_i쪽);

		App.Deal(new int[] {3, 23}, new int[] {27}, NONE, new int[] {7, 8}, new int[][] {{1, 2}, {11}}, 4, 39);
		Play(3);
		assertEquals(4, userTaken.GetCount(1, 2, 3, 4));
		assertEquals(5, Count(userTaken));
		assertEquals(1, Count(comTaken));
		assertEquals(1, g.m_i따닥);

		App.Deal(new int[] {3, 23}, new int[] {27}, NONE, new int[] {7, 8}, new int[][] {{1}, {11}}, 12, 39);
		Play(3);
		// 바닥에는 그 뒤 컴이 낸 두 장만
		assertEquals(2, floor.GetCardCount());
		assertEquals(5, Count(userTaken));
		assertEquals(1, g.m_i싹쓸);
	}

	// 두 장 중 고르기: 유저는 팝업으로 (아니오: 둘째 장), 같은 종류면 묻지 않고, 컴은 나은 장; 컴의 카드 고르기
	@Test
	public void twoCardChoiceAndGukjinChoice() {
		Start();
		App.Deal(new int[] {3, 23}, new int[] {27}, NONE, NONE, new int[][] {{1, 4}}, 15, 39);
		Play(3);
		assertTrue(app.popup() instanceof Popup_ud328uc120ud0dd);
		app.answer(app.popup().m_spriteNo);
		assertTrue(app.waitTurn());
		assertEquals(2, userTaken.GetCount(3, 4));
		assertEquals(2, Count(userTaken));
		assertTrue(OnFloor(1));

		App.Deal(new int[] {1, 23}, new int[] {27}, NONE, NONE, new int[][] {{3, 4}}, 15, 39);
		Play(1);
		assertEquals(null, app.popup());
		assertEquals(2, Count(userTaken));
		assertEquals(1, floor.GetPlaceCount(0));

		App.Deal(new int[] {23, 24}, new int[] {3, 17}, NONE, NONE, new int[][] {{1, 4}}, 15, 27, 39);
		Play(23);
		assertEquals(2, comTaken.GetCount(1, 3));
		assertTrue(OnFloor(4));

		// 컴 0단계는 먹을 수 있는 아무 패 (여기서는 23), 그 위는 더 값진 패를 먹는 쪽 (1)
		App.Deal(new int[] {35, 36}, new int[] {1, 23}, NONE, NONE, new int[][] {{3}, {24}}, 15, 27, 39);
		Play(35);
		assertEquals(1, comTaken.GetCount(23));
		App.Deal(new int[] {35, 36}, new int[] {1, 23}, NONE, NONE, new int[][] {{3}, {24}}, 15, 27, 39);
		g.m_i컴AI난이도 = 1;
		Play(35);
		assertEquals(1, comTaken.GetCount(1));

		// 국진(33)을 먹으면 쌍피로 쓸지 묻는다: 예면 피 2장
		App.Deal(new int[] {35, 23}, new int[] {27}, NONE, NONE, new int[][] {{33}}, 15, 39);
		Play(35);
		assertTrue(app.popup() instanceof Popup_uad6duc9c4uc120ud0dd);
		app.answer(app.popup().m_spriteYes);
		assertTrue(app.waitTurn());
		userTaken.CalcScore();
		assertEquals(3, userTaken.m_iPeeCount);
		assertEquals(0, userTaken.m_iTenCount);
	}

	// 판을 돌릴 때 바닥의 보너스피는 선이 먹는다 (씨앗 2: 바닥에 50, 51). 손의 보너스피는 먹고 (점수와 박 마크가 곧 바뀐다)
	// 한 장 받아 다시 내고, 뒤집은 보너스피는 먹고 한 장 더 뒤집는다
	@Test
	public void bonusCardsAreTakenAtOnce() {
		Start(2);
		assertEquals(2, userTaken.GetCount(50, 51));
		assertEquals(8, floor.GetCardCount());
		assertEquals(null, floor.FindBonusCard());

		App.Deal(new int[] {50, 23}, new int[] {27}, new int[] {7, 8, 12, 16, 19, 20, 24, 28}, new int[] {31}, new int[][] {{11}}, 3, 49, 15, 39);
		Play(50);
		assertEquals(1, userTaken.GetCount(50));
		assertTrue(HasLabel(app.scene(), "1점"));
		assertTrue(((CCNode) App.Field(g.m_게임마크, "m_sprite피박C")).getVisible());
		assertEquals(2, g.m_카드매니저.m_UserClosedSlot.GetCardCount());
		assertEquals(0, user.m_iTurnCount);
		assertEquals(1, floor.GetCardCount());
		Play(23);
		assertEquals(1, userTaken.GetCount(49));
		assertTrue(OnFloor(15));
		userTaken.CalcScore();
		assertEquals(12, userTaken.m_iPeeCount);
	}

	// 손패 마크: 먹을 패, 못 먹을 패, 석 장(바닥에 넷째가 있으면 폭탄, 없으면 흔들기), 폭탄피.
	// 흔들기 x2 (점수 줄에 배수); 폭탄은 석 장으로 넉 장을 먹고 피 한 장, x2, 폭탄피 두 장 (내면 뒤집기만)
	@Test
	public void shakeAndBombDouble() {
		Start();
		UserClosedSlot hand = g.m_카드매니저.m_UserClosedSlot;
		App.Deal(new int[] {1, 2, 3, 8, 23}, new int[] {27}, NONE, NONE, new int[][] {{7}}, 15, 39);
		user.UserTurnStart();
		assertTrue(hand.GetCardReference(0).m_bThreePae);
		assertFalse(hand.GetCardReference(0).m_bEnable);
		assertTrue(hand.GetCardReference(3).m_bBeginPae);
		assertTrue(hand.GetCardReference(4).m_bEndPae);
		Play(1);
		assertEquals(1, user.m_iShake);
		assertEquals(2, user.m_lBasicScale);
		assertTrue(OnFloor(1));
		assertTrue(HasLabel(app.scene(), "0점x2배"));

		App.Deal(new int[] {1, 2, 3, 23}, new int[] {27, 35}, NONE, new int[] {7}, new int[][] {{4}}, 15, 39, 16, 43);
		user.UserTurnStart();
		assertTrue(hand.GetCardReference(0).m_bThreePae);
		assertTrue(hand.GetCardReference(0).m_bEnable);
		Play(1);
		assertEquals(4, userTaken.GetCount(1, 2, 3, 4));
		assertEquals(1, userTaken.GetCount(7));
		assertEquals(1, user.m_iBomb);
		assertEquals(2, user.m_lBasicScale);
		assertEquals(3, hand.GetCardCount());
		assertTrue(hand.GetCardReference(2).m_bBombPee);
		assertTrue(hand.GetCardReference(2).m_bSpecialBomb);
		Play(52);
		assertEquals(2, userTaken.GetCount(15, 16));
		assertEquals(2, hand.GetCardCount());
	}

	// 총통 (씨앗 29: 유저 손에 12월 넉 장): 예면 7점으로 이긴다
	@Test
	public void chongtongWinsSevenPoints() {
		Start(29);
		Popup_Base popup = app.popup();
		assertTrue(popup instanceof Popup_ucd1dud1b5uc120ud0dd);
		assertEquals(12, g.m_i총통카드번호);
		app.answer(popup.m_spriteYes);
		assertTrue(app.waitTurn());
		assertTrue(app.popup() instanceof Popup_ud68dub4dduba38ub2c8);
		app.answer(app.popup().m_spriteNo);
		assertTrue(app.waitTurn());
		assertTrue(app.popup() instanceof Popup_uac8cuc784uacb0uacfc);
		assertTrue(g.m_b총통);
		assertEquals(1, g.m_i현재승리자);
		assertEquals(7, g.m_l게임결과점수);
		assertEquals(70, g.m_l게임결과획득머니);
		assertEquals(1, g.m_i총통);
	}

	// 컴의 총통 (씨앗 361: 컴 손에 12월 넉 장)은 묻지 않고 이긴다; 결과에서 그만은 맵으로
	@Test
	public void computerChongtongWinsAtOnce() {
		Start(361);
		assertTrue(app.popup() instanceof Popup_ud68dub4dduba38ub2c8);
		app.answer(app.popup().m_spriteNo);
		assertTrue(app.waitTurn());
		assertTrue(app.popup() instanceof Popup_uac8cuc784uacb0uacfc);
		assertEquals(0, g.m_i현재승리자);
		assertEquals(7, g.m_l게임결과점수);
		assertEquals(930, g.fn_Get유저머니());
		// 그만은 맵으로 (판은 끝났고 스테이지는 그대로)
		app.answer(App.Find(app.popup(), "popup/pop_btn2.png"));
		app.idle(300);
		assertTrue(app.scene() instanceof com.braterix.Scene.Scene_메인);
		assertFalse(g.m_b게임진행중);
		assertEquals(1, g.m_i스테이지);
	}

	// 세 번째 턴에 세 번째 뻑이면 쓰리뻑: 21점. 첫 턴의 고/스톱 팝업이 본 광박은 고를 한 뒤의 배수에 남지 않는다
	@Test
	public void threeBbukInThreeTurnsWinsTwentyOne() {
		Start();
		App.Deal(new int[] {3, 19, 11, 23}, new int[] {27, 35}, new int[] {29, 41, 45, 5, 13, 30}, NONE, new int[][] {{1}, {17}, {9}}, 2, 39, 18, 43, 10);
		Play(3);
		assertTrue(app.popup() instanceof Popup_uace0uc2a4ud1b1uc120ud0dd);
		app.answer(app.popup().m_spriteYes);
		assertTrue(app.waitTurn());
		Play(19);
		Play(11);
		assertTrue(app.popup() instanceof Popup_ud68dub4dduba38ub2c8);
		assertTrue(g.m_b쓰리뻑);
		app.answer(app.popup().m_spriteNo);
		assertTrue(app.waitTurn());
		assertTrue(app.popup() instanceof Popup_uac8cuc784uacb0uacfc);
		assertEquals(1, g.m_i현재승리자);
		assertEquals(21, g.m_l게임결과점수);
		assertEquals(210, g.m_l게임결과획득머니);
	}
}
