/*
 * Rank-up popup: it shows the character and rank mark for gameState.m_i계급 on the left and for
 * gameState.m_i계급체크 on the right, with fixed congratulation text and one close button. Both rank
 * values are read during field initialization, so they must be set in gameState before the popup
 * is constructed. Each character sprite loops a three-frame animation, and onEnter plays a
 * celebration sound before the panel's start action.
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
// 계급 상승
///////////////////////////////////////////////////////////////////////////////////////
public class Popup_uc2e0ubd84 extends Popup_Base
{
	AppStartActivity	MainActivity	= S.MainActivity;
	SceneManager		sceneManager	= S.SceneManager;
	G					gameState		= S.G;
	U					utilHelper		= S.U;

	CCSprite m_sprite팝업 	= MakeSprite("popup/box2.png");
	CCSprite m_sprite타이틀 	= MakeSprite("popup/pop_title6.png");

	/**
	 * Field initializers run in textual order before the constructor body, so gameState must stay
	 * declared above these lines or it would still be null here.
	 */
	CCSprite m_sprite캐릭터1 	= MakeSprite(String.format("menu/cha%d_1.png", gameState.m_i계급));
	CCSprite m_sprite캐릭터2 	= MakeSprite(String.format("menu/cha%d_1.png", gameState.m_i계급체크));

	/**
	 * The mark index is the rank plus 4, so rank 2 loads popup/mark_6.png.
	 */
	CCSprite m_sprite계급1 	= MakeSprite(String.format("popup/mark_%d.png", 4 + gameState.m_i계급));
	CCSprite m_sprite계급2 	= MakeSprite(String.format("popup/mark_%d.png", 4 + gameState.m_i계급체크));

	CCLabel m_labelText1 		= MakeLabel("", 318, 26, CENTER, 22, ccc3(200, 50, 50));
	CCLabel m_labelText2 		= MakeLabel("", 318, 64, CENTER, 16, ccBLACK3);

	CCColorLayer m_layerBlind 	= MakeColorLayer(ccBLACK4, 150);

	public Popup_uc2e0ubd84(PopupListener _listener)
	{
		super(0, 0, _listener);

		m_labelText1.setString("\"신분 상승을 축하합니다!\"");
		m_labelText2.setString("넘을 수 없는 1차원의 벽을 넘었습니다! \n맞고 대통령 등극이 멀지 않은 듯 합니다!");
		m_spriteNo = MakeSprite("popup/pop_btn6.png");

		AddChild(this, m_layerBlind);
		// The panel starts hidden; onEnter passes it to gameState.fn_팝업시작액션, and every child below
		// is placed in its local coordinates.
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 14, 8);
		AddChild(m_sprite팝업, "popup/mark_11.png", 142, 108);

		AddChild(m_sprite팝업, m_sprite캐릭터1, 64, 72);
		AddChild(m_sprite팝업, m_sprite캐릭터2, 188, 72);
		AddChild(m_sprite팝업, m_sprite계급1, 104, 152);
		AddChild(m_sprite팝업, m_sprite계급2, 228, 152);

		AddChild(m_sprite팝업, m_labelText1, 0, 180);
		AddChild(m_sprite팝업, m_labelText2, 0, 208);

		AddChild(m_sprite팝업, m_spriteNo, 110, 276);

		// 계급 상승 캐릭터1
		CCAnimation aniCha1 = CCAnimation.animation(String.format("cha%d_1.png", gameState.m_i계급));
		// This adds frames 1 to 3 of the current rank's character; for rank 2 that is
		// menu/cha2_1.png, cha2_2.png and cha2_3.png.
		for (int i = 1; i < 4; i++)
		{
			aniCha1.addFrame(String.format("menu/cha%d_%d.png", gameState.m_i계급, i));
		}
		// One pass through the three frames takes 0.9 seconds, and CCRepeatForever replays it for
		// as long as the sprite runs actions.
		CCAnimate action1 = CCAnimate.action(0.9f, aniCha1, false);
		m_sprite캐릭터1.runAction(CCRepeatForever.action(action1));

		// 계급 상승 캐릭터2
		CCAnimation aniCha2 = CCAnimation.animation(String.format("cha%d_1.png", gameState.m_i계급체크));
		for (int i = 1; i < 4; i++)
		{
			aniCha2.addFrame(String.format("menu/cha%d_%d.png", gameState.m_i계급체크, i));
		}
		CCAnimate action2 = CCAnimate.action(0.9f, aniCha2, false);
		m_sprite캐릭터2.runAction(CCRepeatForever.action(action2));

	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		// 축하 팝업
		SoundPlayManager.fn_축하팝업();

		// Popup Start Action
		gameState.fn_팝업시작액션(m_sprite팝업);
	}
}
