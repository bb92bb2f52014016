/*
 * Settings popup: a dimmed backdrop sits under a panel with toggle buttons for background music,
 * sound effects and message alarms, a four-step game-speed button, a backup button and a privacy
 * button. The toggles and the speed read and write static fields on AceHelper. Each fn_ method
 * repaints its button from the current field value, so the constructor calls all four to match the
 * stored settings before display. Touch-down only gives feedback (a click sound or a pressed
 * effect); the setting change or action happens on touch-up. Backup needs a network connection and
 * a login before it opens PopupCloudSave.
 */
package com.braterix.Popup;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.NetworkStatus;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

///////////////////////////////////////////////////////////////////////////////////////
// 설정
///////////////////////////////////////////////////////////////////////////////////////
public class Popup_uc124uc815 extends Popup_Base
{
	AppStartActivity	MainActivity	= S.MainActivity;
	SceneManager		sceneManager	= S.SceneManager;
	G					gameState		= S.G;
	U					utilHelper		= S.U;
	
	/**
	 * The panel is the parent of every other sprite, and their positions are in its local
	 * coordinates, so moving or animating it moves the whole popup.
	 */
	CCSprite m_sprite팝업 	= MakeSprite("popup/box3.png");
	CCSprite m_sprite타이틀 	= MakeSprite("popup/pop_title8.png");
	CCSprite m_sprite배경음 	= MakeSprite("popup/set_btn1.png");
	CCSprite m_sprite효과음 	= MakeSprite("popup/set_btn1.png");
	/**
	 * This starting texture is replaced in the constructor by fn_게임속도변경, which picks set_btn3 to
	 * set_btn6 from the current speed.
	 */
	CCSprite m_sprite게임속도 	= MakeSprite("popup/set_btn5.png");
	CCSprite m_sprite알림 	= MakeSprite("popup/set_btn1.png");
	CCSprite m_sprite백업 	= MakeSprite("popup/set_btn7.png");
	CCSprite m_sprite개인정보	= MakeSprite("popup/set_btn10.png");
	
	CCColorLayer m_layerBlind = MakeColorLayer(ccBLACK4, 150);

	public Popup_uc124uc815(PopupListener _listener)
	{
		super(0, 0, _listener);

		m_spriteNo = MakeSprite("popup/pop_btn4.png");

		// The blind layer is added to this popup before the panel, so the panel is drawn over it.
		AddChild(this, m_layerBlind);
		// The panel starts hidden; onEnter hands it to gameState.fn_팝업시작액션.
		AddChildCenter(this, m_sprite팝업, 240, 386).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 12, 8);
		AddChild(m_sprite팝업, "popup/set_text.png", 46, 96);
		AddChild(m_sprite팝업, m_sprite배경음, 132, 96);
		AddChild(m_sprite팝업, m_sprite효과음, 132, 138);
		AddChild(m_sprite팝업, m_sprite게임속도, 132, 180);
		AddChild(m_sprite팝업, m_sprite알림, 132, 222);
		AddChild(m_sprite팝업, m_sprite백업, 76, 274);
		AddChild(m_sprite팝업, m_sprite개인정보, 112, 322);
		AddChild(m_sprite팝업, m_spriteNo, 128, 358);

		// These calls sync each button with the stored settings; without them the toggles would
		// keep set_btn1 and the speed button set_btn5 whatever the values are.
		fn_배경음변경();
		fn_효과음변경();
		fn_게임속도변경();
		fn_알림변경();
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
		super.onTouchDown(x, y);

		// In this else-if chain only the first matching button reacts: toggles get a click sound,
		// and backup and privacy get a pressed effect.
		if (TouchDownCheck(m_sprite배경음, x, y))
		{
			// Button Sound.
			SoundPlayManager.fn_버튼();
		}
		else if (TouchDownCheck(m_sprite효과음, x, y))
		{
			// Button Sound.
			SoundPlayManager.fn_버튼();
		}
		else if (TouchDownCheck(m_sprite게임속도, x, y))
		{
			// Button Sound.
			SoundPlayManager.fn_버튼();
		}
		else if (TouchDownCheck(m_sprite알림, x, y))
		{
			// Button Sound.
			SoundPlayManager.fn_버튼();
		}
		else if (TouchDownCheck(m_sprite백업, x, y))
		{
			// Button Down Effect.
			ButtonDownEffect(m_sprite백업, true);
		}
		else if (TouchDownCheck(m_sprite개인정보, x, y))
		{
			// Button Down Effect.
			ButtonDownEffect(m_sprite개인정보, true);
		}
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if (TouchUpCheck(m_sprite배경음, x, y))
		{
			// Flip the flag and repaint the button, then start or stop the music so playback
			// matches the new value.
			AceHelper.m_bBGM = !AceHelper.m_bBGM;
			fn_배경음변경();
			
			if(AceHelper.m_bBGM)
				SoundPlayManager.fn_배경음();
			else
				SoundPlayManager.fn_배경음_중지();
		}
		else if (TouchUpCheck(m_sprite효과음, x, y))
		{
			AceHelper.m_bSound = !AceHelper.m_bSound;
			fn_효과음변경();
		}
		else if (TouchUpCheck(m_sprite게임속도, x, y))
		{
			// The speed cycles 1→2→3→4→1: from 4, adding one gives 5, which resets to 1, and
			// fn_게임속도변경 then shows set_btn3.png.
			AceHelper.m_iGameSpeed += 1;
			if(AceHelper.m_iGameSpeed > 4)
				AceHelper.m_iGameSpeed = 1;
			
			fn_게임속도변경();
		}
		else if (TouchUpCheck(m_sprite알림, x, y))
		{
			AceHelper.m_bMessageAlarm = !AceHelper.m_bMessageAlarm;
			fn_알림변경();
		}
		else if (TouchUpCheck(m_sprite백업, x, y))
		{
			// Network Check
			if(!NetworkStatus.isConnected())
			{
				ToastMessage.Show("네트워크 연결이 필요합니다.");
				return;
			}
			
			// Login , Backup
			if(MainActivity.isGoogleLogin())
			{
				Popup.Show(new PopupCloudSave(null));			
			}
			else
			{
				MainActivity.GoogleLogin();				
			}
		}
		else if (TouchUpCheck(m_sprite개인정보, x, y))
		{
			// Opens the fixed policy address in a browser through utilHelper.
			utilHelper.CallWebBrowser("https://privacy.example/policy");
		}
	}

	public void fn_배경음변경()
	{
		if(AceHelper.m_bBGM)
			ChangeSpriteTexture(m_sprite배경음, "popup/set_btn1.png");
		else
			ChangeSpriteTexture(m_sprite배경음, "popup/set_btn2.png");
	}

	public void fn_효과음변경()
	{
		if(AceHelper.m_bSound)
			ChangeSpriteTexture(m_sprite효과음, "popup/set_btn1.png");
		else
			ChangeSpriteTexture(m_sprite효과음, "popup/set_btn2.png");
	}

	public void fn_게임속도변경()
	{
		// The texture index is 2 + speed, so speeds 1 to 4 map to set_btn3.png through
		// set_btn6.png; for example, speed 2 gives set_btn4.png.
		ChangeSpriteTexture(m_sprite게임속도, String.format("popup/set_btn%d.png", 2 + AceHelper.m_iGameSpeed));
	}

	public void fn_알림변경()
	{
		if(AceHelper.m_bMessageAlarm)
			ChangeSpriteTexture(m_sprite알림, "popup/set_btn1.png");
		else
			ChangeSpriteTexture(m_sprite알림, "popup/set_btn2.png");
	}
}
