/*
 * Welcome popup for a new game: a panel holds an animated starting character, three fixed text
 * lines describing the starting status and one close button. The character loops frames
 * menu/cha1_1 to cha1_3. onEnter plays the welcome sound before handing the panel to
 * gameState.fn_팝업시작액션.
 */
package com.braterix.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

///////////////////////////////////////////////////////////////////////////////////////
// 웰컴
///////////////////////////////////////////////////////////////////////////////////////
public class Popup_uc6f0ucef4 extends Popup_Base
{
	AppStartActivity	MainActivity	= S.MainActivity;
	SceneManager		sceneManager	= S.SceneManager;
	G					gameState		= S.G;
	U					utilHelper		= S.U;

	CCSprite m_sprite팝업 		= MakeSprite("popup/box3.png");
	CCSprite m_sprite타이틀 		= MakeSprite("popup/pop_title1.png");
	/**
	 * The character is fixed to number 1 rather than read from gameState.
	 */
	CCSprite m_sprite캐릭터  		= MakeSprite("menu/cha1_1.png");

	CCLabel m_labelText1 		= MakeLabel("", 354, 26, CENTER, 22, ccc3(200, 50, 50));
	CCLabel m_labelText2 		= MakeLabel("", 354, 46, CENTER, 16, ccBLACK3);
	CCLabel m_labelText3 		= MakeLabel("", 354, 70, CENTER, 16, ccBLACK3);

	CCColorLayer m_layerBlind 	= MakeColorLayer(ccBLACK4, 150);

	public Popup_uc6f0ucef4(PopupListener _listener)
	{
		super(0, 0, _listener);

		m_spriteNo = MakeSprite("popup/pop_btn19.png");

		AddChild(this, m_layerBlind);
		// The panel starts hidden and is revealed through the start action in onEnter; the
		// children below use its local coordinates.
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 12, 8);
		AddChild(m_sprite팝업, m_sprite캐릭터, 140, 78);


		AddChild(m_sprite팝업, m_labelText1, 0, 184);
		AddChild(m_sprite팝업, m_labelText2, 0, 228);
		AddChild(m_sprite팝업, m_labelText3, 0, 282);

		AddChild(m_sprite팝업, m_spriteNo, 128, 358);

		// 캐릭터 애니메이션
		CCAnimation aniCha = CCAnimation.animation("cha1_1");
		// This adds frames 1 to 3, so the first frame matches the sprite's initial menu/cha1_1.png
		// texture.
		for (int i = 1; i < 4; i++)
		{
			aniCha.addFrame(String.format("menu/cha1_%d.png", i));
		}
		// Each pass through the three frames takes 0.9 seconds and repeats without end.
		CCAnimate action = CCAnimate.action(0.9f, aniCha, false);
		m_sprite캐릭터.runAction(CCRepeatForever.action(action));

		// The labels are filled after layout; the starting status text is fixed and not read from
		// gameState.
		m_labelText1.setString("\"신분 상승을 위하여!\"");
		m_labelText2.setString("지금부터 전대미문, 유례가 없는 \n신분상승에 도전하세요!");
		m_labelText3.setString("현재 당신의 스펙입니다! \n◆ 신분 : 영세민 \n◆ 재산 : 1000냥");


	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		// 웰컴 팝업
		SoundPlayManager.fn_웰컴팝업();

		// Popup Start Action
		gameState.fn_팝업시작액션(m_sprite팝업);
	}
}
