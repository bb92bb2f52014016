/*
 * Builds a modal popup with a dimming layer and a box that holds a title, an animated character,
 * two fixed text labels and two buttons, and hands a market URI to U.CallWebBrowser when
 * m_sprite추가 is tapped. The constructor copies shared references from S, creates every node,
 * places them inside m_sprite팝업 and fills in the text. onEnter plays a sound and passes the box to
 * G.fn_팝업시작액션. Each touch handler runs the base handler first and then checks only m_sprite추가.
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

public class Popup_ucd95ud558 extends Popup_Base
{
    AppStartActivity MainActivity = null;
    SceneManager SceneManager = null;
    G G = null;
    U U = null;

    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;
    CCSprite m_sprite캐릭터;
    CCLabel m_labelText1;
    CCLabel m_labelText2;
    CCSprite m_sprite추가;

    CCColorLayer m_layerBlind;

    public Popup_ucd95ud558(PopupListener handler)
    {
        super(0, 0, handler);

        MainActivity = S.MainActivity;
        SceneManager = S.SceneManager;
        G = S.G;
        U = S.U;

        m_sprite팝업 = MakeSprite("popup/box3.png");
        m_sprite타이틀 = MakeSprite("popup/pop_title2.png");
        m_sprite캐릭터 = MakeSprite("menu/cha6_1.png");

        m_labelText1 = MakeLabel("", 354, 26, CENTER, 22, ccc3(200, 50, 50));
        m_labelText2 = MakeLabel("", 354, 130, CENTER, 16, ccBLACK3);
        m_sprite추가 = MakeSprite("popup/pop_btn5.png");

        m_spriteNo = MakeSprite("popup/pop_btn6.png");

        // The layer is added to the popup before the box, so it draws behind the box.
        m_layerBlind = MakeColorLayer(ccBLACK4, 150);

        AddChild(this, m_layerBlind);

        // The box starts hidden, and every later child is positioned in the box's own coordinates
        // rather than the screen's.
        AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
        AddChild(m_sprite팝업, m_sprite타이틀, 12, 8);
        AddChild(m_sprite팝업, m_sprite캐릭터, 140, 78);

        AddChild(m_sprite팝업, m_labelText1, 0, 184);
        AddChild(m_sprite팝업, m_labelText2, 0, 220);

        AddChild(m_sprite팝업, m_sprite추가, 64, 358);
        AddChild(m_sprite팝업, m_spriteNo, 192, 358);

        CCAnimation aniCha = CCAnimation.animation("cha6_1");
        // The loop runs for i = 1 to 3 and adds cha6_1 through cha6_3, so the 0.9 s animation
        // gives each frame about 0.3 s, and CCRepeatForever loops it.
        for (int i=1; i<4; i++) {
            aniCha.addFrame(String.format("menu/cha6_%d.png", i));
        }
        CCAnimate animate = CCAnimate.action(0.9f, aniCha, false);
        m_sprite캐릭터.runAction(CCRepeatForever.action(animate));

        m_labelText1.setString("\"맞고 대통령 등극!\"");

		m_labelText2.setString("여기까지 오느라 정말 수고 많으셨습니다. \n" +
                               "당신은 진정한 맞고 대통령입니다! \n" +
                               " \n" +
                               "앞으로도 계속해서 재미있는 \n" +
                               "스테이지를 추가해나갈 예정입니다. \n" +
                               "많은 관심 부탁드립니다!");
    }

    @Override
    public void onEnter() {
        super.onEnter();

        SoundPlayManager.fn_축하팝업();

        G.fn_팝업시작액션(m_sprite팝업);
    }

    @Override
    public void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);

        // Only m_sprite추가 gets a press effect in this class; m_spriteNo has no touch handling
        // here.
        if(TouchDownCheck(m_sprite추가, x, y)) {
            ButtonDownEffect(m_sprite추가, true);
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);

        // Tapping the button does not set m_iButton or close the popup; it only passes the market
        // URI to U.CallWebBrowser.
        if(TouchUpCheck(m_sprite추가, x, y)) {
            U.CallWebBrowser("market://details?id=com.example.cardgame");
        }
    }
}
