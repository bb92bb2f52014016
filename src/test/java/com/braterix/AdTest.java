package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.BadakClosedSlot;
import com.braterix.Scene.Scene_uac8cuc784;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/**
 * 전면 광고: 판을 돌릴 때마다 카운트가 줄고, G.m_i광고노출빈도 판마다 결과 뒤에 광고를 보인 뒤
 * (광고 대역은 아무것도 보이지 않고 바로 닫힌다) 카운트를 되돌리고 다음 판이 이어진다.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
	@Test
	public void fullScreenAdIsDueEveryNGamesAndTheGameGoesOn() {
		BadakClosedSlot.m_Random = new Random(3);
		App app = App.start();
		G g = S.G;
		app.toMap();
		g.m_i광고노출빈도 = 2;
		g.m_i광고카운트 = 2;
		app.openLevel(1);
		assertEquals(1, g.m_i광고카운트);

		// 첫 판 뒤에는 광고가 없고, 다음 판을 돌리며 카운트가 다 된다
		app.goOn(app.playToResult());
		assertTrue(app.waitTurn());
		assertEquals(0, g.m_i광고카운트);

		// 둘째 판 뒤에 광고: 카운트가 빈도로 돌아가고 셋째 판이 돌아간다
		Popup_Base result = app.playToResult();
		assertEquals(2, g.m_i총게임수);
		app.goOn(result);
		assertTrue(app.waitTurn());
		assertNull(app.popup());
		assertTrue(app.scene() instanceof Scene_uac8cuc784);
		assertEquals(1, g.m_i광고카운트);
		assertEquals(10, g.m_카드매니저.m_UserClosedSlot.GetCardCount());
		assertTrue(g.m_b게임진행중);
	}
}
