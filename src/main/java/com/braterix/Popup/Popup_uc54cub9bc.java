/*
 * Popup for a chosen stage level: it shows that level's image and its title from gameState.fn_직업,
 * notes the stage the player is currently on, and offers Yes and No buttons. m_spriteYes and
 * m_spriteNo are inherited fields assigned here, and this class adds no touch handling of its own.
 */
package com.braterix.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

///////////////////////////////////////////////////////////////////////////////////////
// 알림
///////////////////////////////////////////////////////////////////////////////////////
public class Popup_uc54cub9bc extends Popup_Base
{
	AppStartActivity	MainActivity	= S.MainActivity;
	SceneManager		sceneManager	= S.SceneManager;
	G					gameState		= S.G;
	U					utilHelper		= S.U;

	CCSprite m_sprite팝업 	= MakeSprite("popup/box2.png");
	CCSprite m_sprite타이틀 	= MakeSprite("popup/pop_title4.png");
	/**
	 * This is assigned in the constructor because its file name depends on _iStage.
	 */
	CCSprite m_sprite캐릭터;
	CCLabel m_labelText1 		= MakeLabel("", 318, 26, CENTER, 22, ccc3(200, 50, 50));
	CCLabel m_labelText2 		= MakeLabel("", 318, 64, CENTER, 16, ccBLACK3);

	CCColorLayer m_layerBlind 	= MakeColorLayer(ccBLACK4, 150);

	public Popup_uc54cub9bc(int _iStage , PopupListener _listener)
	{
		super(0, 0, _listener);

		m_sprite캐릭터 = MakeSprite(String.format("menu/lv_%d.png",  _iStage));	
		
		// For _iStage 3 the label reads "Lv.3 " followed by gameState.fn_직업(3), and the sprite
		// above loads menu/lv_3.png.
		m_labelText1.setString(String.format("Lv.%d %s", _iStage, gameState.fn_직업(_iStage)));
		// This uses gameState.m_i스테이지, the current stage, not the _iStage argument, so the two
		// labels can name different levels.
		m_labelText2.setString(String.format("현재 Lv.%d 스테이지를 \n진행 중 입니다.", gameState.m_i스테이지));
		m_spriteYes = MakeSprite("popup/pop_btn9.png");
		m_spriteNo = MakeSprite("popup/pop_btn4.png");

		AddChild(this, m_layerBlind);
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 14, 8);

		AddChild(m_sprite팝업, m_sprite캐릭터, 128, 72);

		AddChild(m_sprite팝업, m_labelText1, 0, 180);
		AddChild(m_sprite팝업, m_labelText2, 0, 208);

		AddChild(m_sprite팝업, m_spriteNo, 46, 276); 
		AddChild(m_sprite팝업, m_spriteYes, 174, 276);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		// Popup Start Action
		gameState.fn_팝업시작액션(m_sprite팝업);
	}
}
