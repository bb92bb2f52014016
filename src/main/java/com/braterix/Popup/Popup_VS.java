/*
 * Shows the opponent for a chosen difficulty: a portrait, a level line and a three-line summary
 * built from G's lookups for that difficulty. The box is added hidden, and onEnter passes it to
 * G.fn_팝업시작액션. Yes and no are the inherited button sprites, placed here without any touch handling
 * of their own.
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

public class Popup_VS extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
	U U = S.U;

	CCSprite m_sprite팝업, m_sprite캐릭터, m_sprite타이틀;
	CCLabel m_labelText1, m_labelText2;
	CCColorLayer m_layerBlind;
	
	/**
	 * difficult is used 1-based: it must be at least 1 and no more than the length of G.m_a스테이지머니,
	 * or the array lookup throws.
	 */
	public Popup_VS(int difficult, PopupListener listener) {
		super(0, 0, listener);
		
		m_sprite팝업 = MakeSprite("popup/box2.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title4.png");
		m_labelText1 = MakeLabel("", 318, 26, CENTER, 22, ccc3(200, 50, 50));
		m_labelText2 = MakeLabel("", 318, 64, CENTER, 16, ccBLACK3);
		m_layerBlind = MakeColorLayer(ccBLACK4, 150);
		m_sprite캐릭터 = MakeSprite(String.format("menu/lv_%d.png", difficult));
        // Example: difficult 3 loads menu/lv_3.png and shows "Lv.3 " followed by G.fn_직업(3).
        m_labelText1.setString(String.format("Lv.%d %s", difficult, G.fn_직업(difficult)));
        // Stage money is read at index difficult - 1, so difficult 3 uses m_a스테이지머니[2], while
        // G.fn_점당판돈 takes difficult unchanged; both values are formatted by G.fn_머니스트링.
        m_labelText2.setString(String.format("\u25c6 신분 : %s \n\u25c6 판돈 : %s \n\u25c6 재산 : %s",
                G.fn_신분명(difficult), G.fn_머니스트링(G.fn_점당판돈(difficult)), G.fn_머니스트링(G.m_a스테이지머니[difficult - 1])));
        m_spriteYes = MakeSprite("popup/pop_btn10.png");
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
	public void onEnter() {
		super.onEnter();

        G.fn_팝업시작액션(m_sprite팝업);
	}
}
