/*
 * Offers a yes or no choice after a 총통 hand. It shows the four cards that start from
 * gameState.m_i총통카드번호 and the money the user would collect by stopping. The amount is computed
 * once in the constructor from the user's current multiplier and the per-point stake.
 */
package com.braterix.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_ucd1dud1b5uc120ud0dd extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utilHelper = S.U;
	
	CCSprite m_sprite팝업 = MakeSprite("popup/box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title15.png");
	
	public Popup_ucd1dud1b5uc120ud0dd(PopupListener pListener) {
		super(0, 0, pListener);

		//<<< 이미지 및 라벨 추가
		m_spriteYes = MakeSprite("popup/pop_btn11.png");
		m_spriteNo = MakeSprite("popup/pop_btn12.png");
		
		// Card numbers run in blocks of four, so a value of 3 starts at (3-1)*4+1 = 9 and the four
		// sprites use cards 9 to 12.
		int CardNum = (S.G.m_i총통카드번호 - 1) * 4 + 1;
		
		CCSprite card1 = MakeSprite(Card.GetFileName(CardNum++));
		CCSprite card2 = MakeSprite(Card.GetFileName(CardNum++));
		CCSprite card3 = MakeSprite(Card.GetFileName(CardNum++));
		CCSprite card4 = MakeSprite(Card.GetFileName(CardNum));
		card1.setScale(0.6f);
		card2.setScale(0.6f);
		card3.setScale(0.6f);
		card4.setScale(0.6f);
		
		// The amount is seven points times the user's multiplier times the stake, so scale 2 and
		// stake 100 give 1,400 before the value goes through fn_획득가능금액.
		long iScore = 7 * gameState.m_유저게임매니저.m_lScale;
		long result = iScore * gameState.m_i점당판돈;  
		result = gameState.fn_획득가능금액(result);

		AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 18, 10);
		AddChild(m_sprite팝업, card1, 36, 74);
		AddChild(m_sprite팝업, card2, 100, 74);
		AddChild(m_sprite팝업, card3, 164, 74);
		AddChild(m_sprite팝업, card4, 228, 74);
		
		AddChild(m_sprite팝업, MakeLabel("◆ 스톱 시 획득", 326, 20, CENTER, 16, ccBLACK3), 0, 170);
		AddChild(m_sprite팝업, MakeLabel(gameState.fn_머니스트링(result), 326, 26, CENTER, 22, ccc3(200, 50, 50)), 0, 190);
		
		AddChild(m_sprite팝업, m_spriteYes, 178, 216);
		AddChild(m_sprite팝업, m_spriteNo, 50, 216);
		//>>>

	}

	@Override
	public void onEnter() {
		super.onEnter();
		gameState.fn_팝업시작액션(m_sprite팝업);
	}
	
	/**
	 * The empty override with no super call keeps the back key from running Popup_Base's handling.
	 */
	@Override
	public void onKeyBack() {
		
	}

}
