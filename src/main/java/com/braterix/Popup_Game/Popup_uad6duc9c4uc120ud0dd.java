/*
 * Presents a yes/no choice about a card, showing card/33.png scaled by Card.POPUPSCALE between a
 * title and two buttons. onEnter passes the box to G.fn_팝업시작액션, and the back key is ignored, so
 * the answer has to come from a button.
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

public class Popup_uad6duc9c4uc120ud0dd extends Popup_Base
{
    AppStartActivity MainActivity = null;
    SceneManager SceneManager = null;
    G G = null;
    U U = null;

    CCSprite m_sprite팝업;
    CCSprite m_sprite타이틀;

	public Popup_uad6duc9c4uc120ud0dd(PopupListener handler)
	{
		super(0, 0, handler);

        MainActivity = S.MainActivity;
        SceneManager = S.SceneManager;
        G = S.G;
        U = S.U;

        m_sprite팝업 = MakeSprite("popup/box1.png");
        m_sprite타이틀 = MakeSprite("popup/pop_title14.png");
        // The card sprite is a local variable, so no field refers to it after construction.
        CCSprite 구사 = MakeSprite("card/33.png");
        구사.setScale(Card.POPUPSCALE);

        // m_spriteYes and m_spriteNo are not declared in this class, which only assigns their
        // images and defines no touch handler of its own.
        m_spriteYes = MakeSprite("popup/pop_btn13.png");
        m_spriteNo = MakeSprite("popup/pop_btn14.png");

        AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
        AddChild(m_sprite팝업, m_sprite타이틀, 18, 10);
        AddChild(m_sprite팝업, 구사, 112, 80);

        AddChild(m_sprite팝업, m_spriteYes, 178, 216);
        AddChild(m_sprite팝업, m_spriteNo, 50, 216);
	}

    @Override
    public void onEnter() {
        super.onEnter();

        G.fn_팝업시작액션(m_sprite팝업);
    }

    /**
     * The empty body stops the back key from doing anything while this popup is open.
     */
    @Override
    public void onKeyBack() {
    }
}
