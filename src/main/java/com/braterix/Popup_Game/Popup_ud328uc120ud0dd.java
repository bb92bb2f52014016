/*
 * Lets the player pick one of two cards. The images of the two given card numbers serve as the
 * popup's yes and no sprites, shown side by side at 0.8 scale on a hidden box that onEnter passes
 * to gameState.fn_팝업시작액션.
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

public class Popup_ud328uc120ud0dd extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utilHelper = S.U;
	
	CCSprite m_sprite팝업 = MakeSprite("popup/box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title10.png");

	public Popup_ud328uc120ud0dd(int iCardNum1, int iCardNum2, PopupListener pListener) {
		super(0, 0, pListener);

		//<<< 이미지 및 라벨 추가
		m_spriteYes = MakeSprite(Card.GetFileName(iCardNum1));
		m_spriteNo = MakeSprite(Card.GetFileName(iCardNum2));

		AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 18, 10);
		AddChild(m_sprite팝업, m_spriteYes, 60, 110).setScale(0.8f);
		AddChild(m_sprite팝업, m_spriteNo, 188, 110).setScale(0.8f);
		//>>>

	}

	@Override
	public void onEnter() {
		super.onEnter();
		gameState.fn_팝업시작액션(m_sprite팝업);
	}

	/**
	 * The back key does nothing here because the override is empty and makes no super call.
	 */
	@Override
	public void onKeyBack() {
		
	}
}
