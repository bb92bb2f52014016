package com.braterix.Manager;

import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;
import com.braterix.Game.GameMark;

/**
 * 프리로드: 게임 씬이 쓰는 노드와 게임 매니저를 처음 한 번 만들어 G 에 둔다. 씬이 나가도 그대로 두고(removeChild(..., false))
 * 다음 게임 씬이 다시 붙여 쓰므로, 나가다 만 판도 이어진다.
 */
public final class Manager_ud504ub9acub85cub4dc {
	public static void LoadGameSprite() {
		G g = S.G;
		
		// GameMark 의 Init 이 두 매니저를 읽으므로 매니저를 먼저 만든다.
		if (g.m_유저게임매니저 == null) g.m_유저게임매니저 = new GameManager(1);
		if (g.m_컴게임매니저 == null) g.m_컴게임매니저 = new GameManager(0);
		if (g.m_게임백그라운드 == null) g.m_게임백그라운드 = new GameBackground();
		if (g.m_카드매니저 == null) g.m_카드매니저 = new CardSlotManager();
		if (g.m_게임마크 == null) g.m_게임마크 = new GameMark();
	}
	
	/**
	 * 노드와 매니저는 G 에 남긴다. 떠나는 씬의 GameMain 에 걸린 연결만 끊는다 (다음 씬의 GameMain.Init 이 다시 건다).
	 */
	public static void UnloadGameSprite() {
		G g = S.G;
		
		g.m_유저게임매니저.m_GameMain = null;
		g.m_컴게임매니저.m_GameMain = null;
	}
}
