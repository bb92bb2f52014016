/*
 * Shows a modal box with buttons to save game data or load it. The constructor builds a dimming
 * layer and a hidden box holding a title, fixed text, the save and load buttons and the inherited
 * no button. onEnter hands the box to G.fn_팝업시작액션. A touch down gives a button its pressed look,
 * and a touch up on that button triggers its action.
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

public class PopupCloudSave extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
    G G = S.G;
	U U = S.U;

	CCSprite m_sprite팝업, m_sprite타이틀;
	CCLabel m_labelText;
	CCSprite m_sprite저장하기;
	CCSprite m_sprite불러오기;
	CCColorLayer m_layerBlind;
	
	public PopupCloudSave(PopupListener listener) {
		super(0, 0, listener);
		
		m_sprite팝업 = MakeSprite("popup/box3.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title9.png");
		m_labelText = MakeLabel("", 354, 130, CENTER, 18, ccBLACK3);
		m_sprite저장하기 = MakeSprite("popup/set_btn8.png");
		m_sprite불러오기 = MakeSprite("popup/set_btn9.png");
		m_layerBlind = MakeColorLayer(ccBLACK4, 150);
		m_spriteNo = MakeSprite("popup/pop_btn4.png");

		// Added first, so it is drawn beneath the box.
		AddChild(this, m_layerBlind);
		// The box starts invisible; only onEnter passes it to G.fn_팝업시작액션.
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 12, 8);
		AddChild(m_sprite팝업, m_labelText, 0, 86);
		// Positions are given relative to the box, not the screen.
		AddChild(m_sprite팝업, m_sprite저장하기, 76, 228);
		AddChild(m_sprite팝업, m_sprite불러오기, 76, 280);
		AddChild(m_sprite팝업, m_spriteNo, 128, 358);
		m_labelText.setString("게임데이터를 구글게임서비스에 \n저장하고 불러옵니다. \n \n다른기기에서 구글 로그인 후 \n게임을 이어할 수 있습니다.");
	}

	@Override
	public void onEnter() {
		super.onEnter();

        G.fn_팝업시작액션(m_sprite팝업);
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

		// Because of the else-if, a touch overlapping both buttons presses only the save button.
		if (TouchDownCheck(m_sprite저장하기, x, y)) {
			ButtonDownEffect(m_sprite저장하기, true);
		} else if (TouchDownCheck(m_sprite불러오기, x, y)) {
			ButtonDownEffect(m_sprite불러오기, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if (TouchUpCheck(m_sprite저장하기, x, y)) {
            // Always saves to the Google backup. Loading goes through the activity instead.
            G.fn_세이브파일저장(G.구글백업);
		} else if (TouchUpCheck(m_sprite불러오기, x, y)) {
			// Loading is delegated to the activity; this popup neither waits for nor shows the
			// result.
			MainActivity.SavedGamesLoad();
		}
	}
}
