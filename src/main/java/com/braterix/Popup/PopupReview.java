/*
 * Builds a popup asking the player to rate the game, with a looping character animation chosen by
 * G.m_i계급체크. The constructor creates a dimming layer and a hidden box holding the title, the
 * character, two fixed text lines and the inherited yes and no sprites. No touch handling is
 * declared in this class. On entering the scene, it plays the welcome sound and passes the box to
 * G.fn_팝업시작액션.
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

public class PopupReview extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
	U U = S.U;

	CCSprite m_sprite팝업, m_sprite타이틀;
	CCSprite m_sprite캐릭터;
	CCLabel m_labelText1, m_labelText2;
	CCColorLayer m_layerBlind;
	
	public PopupReview(PopupListener listener) {
		super(0, 0, listener);
		
		m_sprite팝업 = MakeSprite("popup/box2.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title5.png");
		// G.m_i계급체크 must match an existing menu/cha%d_1.png asset, or the sprite has no image.
		m_sprite캐릭터 = MakeSprite(String.format("menu/cha%d_1.png", G.m_i계급체크));
		m_labelText1 = MakeLabel("", 318, 26, CENTER, 22, ccc3(200, 50, 50));
		m_labelText2 = MakeLabel("", 318, 64, CENTER, 16, ccBLACK3);
		m_layerBlind = MakeColorLayer(ccBLACK4, 150);
        m_labelText1.setString("고스톱GO!가 마음에 드시나요?");
        m_labelText2.setString("게임을 간단히 평가해 주시면 \n정말 감사하겠습니다!");
		m_spriteYes = MakeSprite("popup/pop_btn8.png");
		m_spriteNo = MakeSprite("popup/pop_btn7.png");

		AddChild(this, m_layerBlind);
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 14, 8);
		AddChild(m_sprite팝업, m_sprite캐릭터, 122, 72);
		AddChild(m_sprite팝업, m_labelText1, 0, 180);
		AddChild(m_sprite팝업, m_labelText2, 0, 208);
		AddChild(m_sprite팝업, m_spriteNo, 46, 276);
		AddChild(m_sprite팝업, m_spriteYes, 174, 276);

		CCAnimation animation = CCAnimation.animation(String.format("cha%d_1.png", G.m_i계급체크));
		// The loop runs for i = 1..3; with m_i계급체크 = 2, the frames are menu/cha2_1.png,
		// menu/cha2_2.png and menu/cha2_3.png.
		for (int i = 1; i < 4; i++) {
			animation.addFrame(String.format("menu/cha%d_%d.png", G.m_i계급체크, i));
		}

		// The three frames share 0.9 seconds per cycle. false keeps the last frame instead of
		// restoring the original, and CCRepeatForever restarts the cycle for as long as the sprite
		// runs it.
		CCAnimate animate = CCAnimate.action(0.9f, animation, false);
		CCRepeatForever repeat = CCRepeatForever.action(animate);
		m_sprite캐릭터.runAction(repeat);
	}

	@Override
	public void onEnter() {
		super.onEnter();

        // The sound starts before the box's opening action.
        SoundPlayManager.fn_웰컴팝업();
        G.fn_팝업시작액션(m_sprite팝업);
    }
}
