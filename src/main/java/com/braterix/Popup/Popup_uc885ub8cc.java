/*
 * Exit confirmation popup: a panel shows the character for gameState.m_i계급체크 looping its
 * animation, a question label, Yes and No buttons, and an extra button that opens a store listing
 * in a browser. Yes and No are inherited fields assigned here. This class handles only the extra
 * button, with a pressed effect on touch-down and the link on touch-up, each after the base class
 * has handled the same touch.
 */
package com.braterix.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

///////////////////////////////////////////////////////////////////////////////////////
// 종료
///////////////////////////////////////////////////////////////////////////////////////
public class Popup_uc885ub8cc extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager sceneManager = S.SceneManager;
	G gameState = S.G;
	U utilHelper = S.U;

	CCSprite m_sprite팝업 	= MakeSprite("popup/box2.png");
	CCSprite m_sprite타이틀 	= MakeSprite("popup/pop_title7.png");

	/**
	 * This is read during field initialization, so gameState must be assigned above it and m_i계급체크
	 * set before construction; the value 3, for example, loads menu/cha3_1.png.
	 */
	CCSprite m_sprite캐릭터 	= MakeSprite(String.format("menu/cha%d_1.png", gameState.m_i계급체크));
	CCLabel m_labelText1 	= MakeLabel("게임을 종료할까요?", 318, 26, CENTER, 22, ccc3(200, 50, 50));

	CCSprite m_sprite다른게임 	= MakeSprite("popup/pop_btn1.png"); // 다른 게임 보기
	CCColorLayer m_layerBlind = MakeColorLayer(ccBLACK4, 150);

	public Popup_uc885ub8cc(PopupListener _listener)
	{
		super(0, 0, _listener);

		m_spriteYes = MakeSprite("popup/pop_btn18.png");
		m_spriteNo = MakeSprite("popup/pop_btn17.png");

		AddChild(this, m_layerBlind);
		// The panel starts hidden; onEnter passes it to gameState.fn_팝업시작액션.
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 14, 8);

		AddChild(m_sprite팝업, m_sprite캐릭터, 122, 72);

		AddChild(m_sprite팝업, m_labelText1, 0, 180);
		// The extra button sits between the question label (y 180) and the Yes/No row (y 276).
		AddChild(m_sprite팝업, m_sprite다른게임, 72, 218);


		AddChild(m_sprite팝업, m_spriteNo, 46, 276);
		AddChild(m_sprite팝업, m_spriteYes, 174, 276);

		// 캐릭터 애니메이션
		CCAnimation aniCha = CCAnimation.animation(String.format("cha%d_1.png", gameState.m_i계급체크));
		// This adds frames 1 to 3 of the same character, played over 0.9 seconds and repeated
		// forever.
		for (int i = 1; i < 4; i++)
		{
			aniCha.addFrame(String.format("menu/cha%d_%d.png", gameState.m_i계급체크, i));
		}
		CCAnimate action = CCAnimate.action(0.9f, aniCha, false);
		m_sprite캐릭터.runAction(CCRepeatForever.action(action));

	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		// Popup Start Action
		gameState.fn_팝업시작액션(m_sprite팝업);
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		// Base handling runs first, then the extra button gets its pressed effect if it was hit.
		super.onTouchDown(x, y);

		// Button Down Effect.
		if (TouchDownCheck(m_sprite다른게임, x, y))
			ButtonDownEffect(m_sprite다른게임, true);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		// 다른 게임 보기
		if (TouchUpCheck(m_sprite다른게임, x, y))
		{
			// Opens the developer's store listing in a browser through utilHelper; the popup
			// itself stays open.
			utilHelper.CallWebBrowser("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
		}
	}

}
