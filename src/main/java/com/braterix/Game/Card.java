/*
 * Builds one card node from a card number and keeps the flags and overlays that show its state on
 * screen. The constructor creates the face, back, mark, blind and info sprites, attaches them,
 * then sets m_iCardID and the category flags from a switch over the number. Numbers 1 to 48 come
 * four per m_iCardID, 1 to 12; 49 to 51, 53 and 54 get m_iCardID 13 with m_bBonusPee; and 52 gets
 * m_iCardID 14. Per-round flags such as m_bBeginPae only reach the screen when ShowCardAttr or
 * CardLargeAttr runs, and Init clears them.
 */
package com.braterix.Game;

import com.ace.Framework.Node_Base;
import com.ace.Manager.Cocos2dManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;

public class Card extends Node_Base
{
	/**
	 * These scales apply to the whole node, so the marks and the info box scale with the card.
	 */
	public static final float MINIVIEWSCALE = 0.47f;
	public static final float SMALLSCALE = 0.442f;
	public static final float MIDDLESCALE = 0.576f;
	public static final float LARGESCALE = 0.665f;
	public static final float XLARGESCALE = 1.0f;
	public static final float POPUPSCALE = 0.8f;
	
	/**
	 * The unscaled node size, which is also the size of the shadow layer.
	 */
	public static final int H_WIDTH = 102;
	public static final int H_HEIGHT = 158;
	
	/**
	 * Per-round flags are read by ShowCardAttr and CardLargeAttr and reset by Init, while Init
	 * leaves the category flags below unchanged.
	 */
	public boolean m_bEnable = true;
	public boolean m_bBeginPae;
	public boolean m_bEndPae;
	public boolean m_bThreePae;
	public boolean m_bSpecialBomb;
	public boolean m_bMainMission;
	public boolean m_bSubMission;
	
	CCSprite m_spriteBack;
	CCSprite m_spriteCard;
	CCSprite m_spriteBeginMark;
	CCSprite m_spriteEndMark;
	CCSprite m_spriteBombMark;
	CCSprite m_spriteShakeMark;
	CCSprite m_spriteDisable;
	
	CCColorLayer m_layerShadow;
	CCColorLayer m_layerInfo;
	CCLabel m_label;
	
	public int m_iCardNum;
	public int m_iCardID;
	public boolean m_bGwang;
	public boolean m_bFive;
	public boolean m_bHongdan;
	public boolean m_bPee;
	/**
	 * Stays 0 unless a case below sets it, to 1, 2 or 3.
	 */
	public int m_iPeeScore;
	public boolean m_bTen;
	public boolean m_bGodori;
	public boolean m_bChodan;
	public boolean m_bChungdan;
	public boolean m_bBiGwang;
	public boolean m_bBonusPee;
	public boolean m_bBombPee;
	
	public Card(int iCardNum)
	{
		m_spriteBack = MakeSprite("card/back1.png");
		m_spriteBeginMark = MakeSprite("card/mark_enable.png");
		m_spriteEndMark = MakeSprite("card/mark_disable.png");
		m_spriteBombMark = MakeSprite("card/mark_bomb.png");
		m_spriteShakeMark = MakeSprite("card/mark_shake.png");
		m_spriteDisable = MakeSprite("card/blind.png");
		// The shadow uses alpha 50 of 255 and covers the full card size.
		m_layerShadow = MakeColorLayer(ccc4(0, 0, 0, 50), H_WIDTH, H_HEIGHT);
		m_layerInfo =  MakeColorLayer(ccBLACK4, 50, 50);
		m_label = MakeLabel("1", 50,50, CENTER, 30, ccWHITE3);
		
		m_iCardNum = iCardNum;
		
		setContentSize(H_WIDTH, H_HEIGHT);
		
		m_spriteCard = MakeSprite(GetFileName(iCardNum));
		
		m_layerShadow.setVisible(false);
		m_spriteBack.setVisible(false);
		m_layerInfo.setVisible(false);
		
		// The shadow is offset by (30, 40) and starts hidden.
		AddChild(this,m_layerShadow,30,40);
		AddChild(this,m_spriteCard,0,0);
		AddChild(this,m_spriteDisable,0,0);
		AddChild(this,m_spriteBeginMark,0,0);
		AddChild(this,m_spriteEndMark,0,0);
		AddChildCenter(this,m_spriteBombMark,52,26);
		AddChildCenter(this,m_spriteShakeMark,52,26);
		AddChild(this,m_spriteBack,0,0);
		// The info box is 50 by 50 at (52, 108), and the label fills it.
		AddChild(this,m_layerInfo,52,108);
		AddChild(m_layerInfo,m_label,0,0);
		
		// This must follow the sprite creation above because it touches every mark sprite; it
		// leaves all marks and the blind overlay hidden at start.
		HideCardAttr();
		
		// A number outside 1 to 54 leaves m_iCardID at 0 and every flag false, while the face
		// still loads card/NN.png for that number.
		switch(m_iCardNum)
		{
		case 1 :
			m_iCardID = 1;
			m_bGwang = true;
			break;
		case 2 :
			m_iCardID = 1;
			m_bFive = true;
			m_bHongdan = true;
			break;
		case 3 :
		case 4 :
			m_iCardID = 1;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 5 :
			m_iCardID = 2;
			m_bTen = true;
			m_bGodori = true;
			break;
		case 6 :
			m_iCardID = 2;
			m_bFive = true;
			m_bHongdan = true;
			break;
		case 7 :
		case 8 :
			m_iCardID = 2;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 9 :
			m_iCardID = 3;
			m_bGwang = true;
			break;
		case 10 :
			m_iCardID = 3;
			m_bFive = true;
			m_bHongdan = true;
			break;
		case 11 :
		case 12 :
			m_iCardID = 3;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 13 :
			m_iCardID = 4;
			m_bTen = true;
			m_bGodori = true;
			break;
		case 14 :
			m_iCardID = 4;
			m_bFive = true;
			m_bChodan = true;
			break;
		case 15 :
		case 16 :
			m_iCardID = 4;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 17 :
			m_iCardID = 5;
			m_bTen = true;
			break;
		case 18 :
			m_iCardID = 5;
			m_bFive = true;
			m_bChodan = true;
			break;
		case 19 :
		case 20 :
			m_iCardID = 5;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 21 :
			m_iCardID = 6;
			m_bTen = true;
			break;
		case 22 :
			m_iCardID = 6;
			m_bFive = true;
			m_bChungdan = true;
			break;
		case 23 :
		case 24 :
			m_iCardID = 6;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 25 :
			m_iCardID = 7;
			m_bTen = true;
			break;
		case 26 :
			m_iCardID = 7;
			m_bFive = true;
			m_bChodan = true;
			break;
		case 27 :
		case 28 :
			m_iCardID = 7;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 29 :
			m_iCardID = 8;
			m_bGwang = true;
			break;
		case 30 :
			m_iCardID = 8;
			m_bTen = true;
			m_bGodori = true;
			break;
		case 31 :
		case 32 :
			m_iCardID = 8;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 33 :
			m_iCardID = 9;
			m_bTen = true;
			m_iPeeScore = 2;
			break;
		case 34 :
			m_iCardID = 9;
			m_bFive = true;
			m_bChungdan = true;
			break;
		case 35 :
		case 36 :
			m_iCardID = 9;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 37 :
			m_iCardID = 10;
			m_bTen = true;
			break;
		case 38 :
			m_iCardID = 10;
			m_bFive = true;
			m_bChungdan = true;
			break;
		case 39 :
		case 40 :
			m_iCardID = 10;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 41 :
			m_iCardID = 11;
			m_bGwang = true;
			break;
		case 42 :
			m_iCardID = 11;
			m_bPee = true;
			m_iPeeScore = 2;
			break;
		case 43 :
		case 44 :
			m_iCardID = 11;
			m_bPee = true;
			m_iPeeScore = 1;
			break;
		case 45 :
			m_iCardID = 12;
			m_bGwang = true;
			m_bBiGwang = true;
			break;
		case 46 :
			m_iCardID = 12;
			m_bTen = true;
			break;
		case 47 :
			m_iCardID = 12;
			m_bFive = true;
			break;
		case 48 :
			m_iCardID = 12;
			m_bPee = true;
			m_iPeeScore = 2;
			break;
		case 49 :
		case 50 :
			m_iCardID = 13;
			m_bPee = true;
			m_bBonusPee = true;
			m_iPeeScore = 2;
			break;
		case 51 :
			m_iCardID = 13;
			m_bPee = true;
			m_bBonusPee = true;
			m_iPeeScore = 3;
			break;
		// 52 is the only case that sets m_bBombPee and the only one with m_iCardID 14, and it gets
		// no pee score.
		case 52 :
			m_iCardID = 14;
			m_bBombPee = true;
			break;
		case 53 :
			m_iCardID = 13;
			m_bPee = true;
			m_bBonusPee = true;
			m_iPeeScore = 3;
			break;
		case 54 :
			m_iCardID = 13;
			m_bPee = true;
			m_bBonusPee = true;
			m_iPeeScore = 2;
			break;
		}
	}
	
	/**
	 * Clears only the per-round flags and overlays; the card number, identity flags, scale and
	 * face or back state stay as they are.
	 */
	public void Init()
	{
		m_bEnable = true;
		m_bBeginPae = false;
		m_bEndPae = false;
		m_bThreePae = false;
		m_bSpecialBomb = false;
		m_bMainMission = false;
		m_bSubMission = false;
		
		HideCardAttr();
		HideCardInfo();
	}
	
	public static String GetFileName(int iCardNum)
	{
		// %02d pads to two digits: 9 becomes card/09.png, while 45 stays card/45.png.
		return String.format("card/%02d.png", iCardNum);
	}

	public String GetCurrentFileName()
	{
		return String.format("card/%02d.png", m_iCardNum);
	}

	
	public boolean TouchCheck(float x, float y)
	{
		return Cocos2dManager.TouchCheck(this, x, y);
	}
	
	public void ShowCardShadow()
	{
		m_layerShadow.setVisible(true);
	}
	
	public void HideCardShadow()
	{
		m_layerShadow.setVisible(false);
	}
	
	public void ShowCardBack()
	{
		// Face and back are toggled together, so only one of them shows after either call.
		m_spriteCard.setVisible(false);
		m_spriteBack.setVisible(true);
	}
	
	public void HideCardBack()
	{
		m_spriteBack.setVisible(false);
		m_spriteCard.setVisible(true);
	}
	
	public void ShowCardAttr()
	{
		// Clearing first stops the repeating actions from an earlier call, so they do not pile up
		// on the same sprite.
		HideCardAttr();
		
		// Precedence: begin wins over end, then m_bThreePae replaces both with the bomb mark
		// (enabled) or the shake mark (disabled), then m_bSpecialBomb shows bomb regardless.
		// Example: m_bBeginPae and m_bThreePae true with m_bEnable false gives the shake mark plus
		// the blind overlay, with no begin mark.
		if(m_bBeginPae == true)
		{
			m_spriteBeginMark.setVisible(true);
			ActionBeginMark();
		}
		else if(m_bEndPae == true)
		{
			m_spriteEndMark.setVisible(true);
			ActionEndMark();
		}

		if(m_bThreePae == true)
		{
			m_spriteBeginMark.setVisible(false);
			m_spriteEndMark.setVisible(false);

			if(m_bEnable == true)
			{
				m_spriteBombMark.setVisible(true);
				ActionBombMark();
			}
			else
			{
				m_spriteShakeMark.setVisible(true);
				ActionShakeMark();
			}
		}

		if(m_bSpecialBomb == true)
		{
			m_spriteBeginMark.setVisible(false);
			m_spriteEndMark.setVisible(false);
			m_spriteBombMark.setVisible(true);
			ActionBombMark();
		}
		
		if(m_bEnable == false)
		{
			m_spriteDisable.setVisible(true);
		}
	}
	
	public void HideCardAttr()
	{
		m_spriteBeginMark.setVisible(false);
		m_spriteBeginMark.stopAllActions();
		
		m_spriteEndMark.setVisible(false);
		m_spriteEndMark.stopAllActions();
		
		m_spriteBombMark.setVisible(false);
		m_spriteBombMark.stopAllActions();
		
		m_spriteShakeMark.setVisible(false);
		m_spriteShakeMark.stopAllActions();

		m_spriteDisable.setVisible(false);
	}
	
	/**
	 * Hides the four marks but leaves their actions running and the blind overlay as it was.
	 */
	public void CardMiniAttr()
	{
		m_spriteBeginMark.setVisible(false);
		m_spriteEndMark.setVisible(false);
		m_spriteBombMark.setVisible(false);
		m_spriteShakeMark.setVisible(false);
	}
	
	/**
	 * Uses the same precedence as ShowCardAttr but with no animation or blind overlay, and it only
	 * turns marks on, so call CardMiniAttr or HideCardAttr first to avoid leftover marks.
	 */
	public void CardLargeAttr()
	{
		if(m_bBeginPae == true)
		{
			m_spriteBeginMark.setVisible(true);
		}
		else if(m_bEndPae == true)
		{
			m_spriteEndMark.setVisible(true);
		}

		if(m_bThreePae == true)
		{
			m_spriteBeginMark.setVisible(false);
			m_spriteEndMark.setVisible(false);

			if(m_bEnable == true)
			{
				m_spriteBombMark.setVisible(true);
			}
			else
			{
				m_spriteShakeMark.setVisible(true);
			}
		}

		if(m_bSpecialBomb == true)
		{
			m_spriteBeginMark.setVisible(false);
			m_spriteEndMark.setVisible(false);
			m_spriteBombMark.setVisible(true);
		}		
	}
	
	public void ShowCardInfo()
	{
		m_layerInfo.setVisible(true);
	}
	
	public void HideCardInfo()
	{
		m_layerInfo.setVisible(false);
	}
	
	/**
	 * Changes the text only; colour and visibility stay as last set.
	 */
	public void SetCardScoreInfo(String strScore)
	{
		m_label.setString(strScore);
	}
	
	public void ShowCardCountInfo(String strCount)
	{
		// Count style is white text on black, and ShowCardScoreInfo uses the inverse.
		m_layerInfo.setColor(ccColor3B.ccBLACK);
		m_label.setColor(ccColor3B.ccWHITE);
		m_label.setString(strCount);
		m_layerInfo.setVisible(true);
	}
	
	public void ShowCardScoreInfo(String strScore)
	{
		m_layerInfo.setColor(ccColor3B.ccWHITE);
		m_label.setColor(ccColor3B.ccBLACK);
		m_label.setString(strScore);
		m_layerInfo.setVisible(true);
		
	}
	
	public void ShowCardXLarge()
	{
		setScale(XLARGESCALE);	
	}
	
	public void ShowCardLarge()
	{
		setScale(LARGESCALE);	
	}
	
	public void ShowCardMiddle()
	{
		setScale(MIDDLESCALE);	
	}
	
	public void ShowCardSmall()
	{
		setScale(SMALLSCALE);
	}
	
	public void ShowCardMiniview()
	{
		setScale(MINIVIEWSCALE);
	}
	
	
	public void ActionBeginMark()
	{
		CCFadeIn action1 = CCFadeIn.action(1);
		CCFadeOut action2 = CCFadeOut.action(1);
		CCSequence action3 = CCSequence.actions(action1,action2);
		CCRepeatForever action4 = CCRepeatForever.action(action3);
		
		// Starting at opacity 0 makes the first fade-in begin from invisible; each cycle takes 2
		// seconds and repeats until HideCardAttr stops it.
		m_spriteBeginMark.setOpacity(0);
		m_spriteBeginMark.runAction(action4);
	}
	
	public void ActionEndMark()
	{
		CCFadeIn action1 = CCFadeIn.action(1);
		CCFadeOut action2 = CCFadeOut.action(1);
		CCSequence action3 = CCSequence.actions(action1,action2);
		CCRepeatForever action4 = CCRepeatForever.action(action3);
		
		m_spriteEndMark.setOpacity(0);
		m_spriteEndMark.runAction(action4);
	}
	
	public void ActionBombMark()
	{
		// Pulses between 0.6 and 1.0 of the mark's scale, one second each way, until stopped.
		CCScaleTo action1 = CCScaleTo.action(1,0.6f);
		CCScaleTo action2 = CCScaleTo.action(1,1.0f);
		CCSequence action3 = CCSequence.actions(action1,action2);
		CCRepeatForever action4 = CCRepeatForever.action(action3);
		m_spriteBombMark.runAction(action4);
	}
	
	public void ActionShakeMark()
	{
		// CCRotateTo targets absolute angles, so the first leg turns 30 degrees in one second and
		// later legs swing 60 degrees per second between +30 and -30.
		CCRotateTo action1 = CCRotateTo.action(1,30.0f);
		CCRotateTo action2 = CCRotateTo.action(1,-30.0f);
		CCSequence action3 = CCSequence.actions(action1,action2);
		CCRepeatForever action4 = CCRepeatForever.action(action3);
		m_spriteShakeMark.runAction(action4);
	}
}
