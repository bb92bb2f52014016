/*
 * Shows the money won or lost when a round ends in a special case chosen by iType. The type sets
 * both the title image and a point value, which is multiplied by the per-point stake and shown
 * above one close button. An iWinner of 1 labels the amount as a gain, and any other value labels
 * it as a loss.
 */
package com.braterix.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_ud68dub4dduba38ub2c8 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utilHelper = S.U;
	
	CCSprite m_sprite팝업 = MakeSprite("popup/box1.png");
	CCSprite m_sprite타이틀;
	
	public Popup_ud68dub4dduba38ub2c8(int iWinner, int iType, PopupListener pListener) {
		super(0, 0, pListener);

		long iScore = 0;
		
		// Types below 6 score 7 points, except type 2, which scores 14; type 6 scores 21 and type
		// 7 scores 7; any type from 8 up leaves the score at 0.
		if (iType < 6) {
			if (iType == 1) m_sprite타이틀 = MakeSprite("popup/pop_title17.png");
			else if (iType == 2) m_sprite타이틀 = MakeSprite("popup/pop_title18.png");
			if (iType == 2) iScore = 2 * 7;
			else iScore = 7;
		}
		else if (iType < 8) {
			if (iType == 6) m_sprite타이틀 = MakeSprite("popup/pop_title19.png");
			else if (iType == 7) m_sprite타이틀 = MakeSprite("popup/pop_title20.png");
			if (iType == 6) iScore = 3 * 7;
			else iScore = 7;
		}
		
		m_spriteNo = MakeSprite("popup/pop_btn6.png");
		
		AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 18, 10);
		AddChild(m_sprite팝업, m_spriteNo, 114, 216);

		if (iWinner == 1) AddChild(m_sprite팝업, MakeLabel("◆ 획득 금액", 326, 20, CENTER, 16, ccBLACK3), 0, 110);
		else AddChild(m_sprite팝업, MakeLabel("◆ 손실 금액", 326, 20, CENTER, 16, ccBLACK3), 0, 110);
		
		// The raw product is shown, so type 6 with a stake of 100 gives 21 × 100 = 2,100.
		long winMoney = iScore * gameState.m_i점당판돈;
		AddChild(m_sprite팝업, MakeLabel(gameState.fn_머니스트링(winMoney), 326, 40, CENTER, 36, ccc3(200, 50, 50)), 0, 138);
		
	}

	@Override
	public void onEnter() {
		super.onEnter();
		gameState.fn_팝업시작액션(m_sprite팝업);
	}

	@Override
	public void onKeyBack() {
		
	}
}
