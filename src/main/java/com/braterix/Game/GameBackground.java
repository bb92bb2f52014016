/*
 * Draws the game's information overlay: a background, an info box for each side with portrait,
 * name, score, money and three counter icons, and a blinking turn marker for each side. The
 * constructor builds the node tree. Init reloads the portraits and the opponent name from the
 * shared G and restarts the blink on both markers. Each Update call copies score, multiplier,
 * money and counters from G's two game managers into the labels, until GameEnd freezes them.
 * fn_턴변경 shows the active side's marker and tints that side's labels yellow.
 */
package com.braterix.Game;

import com.ace.Assist.U;
import com.ace.Framework.Node_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class GameBackground extends Node_Base {
	/**
	 * Field initializers run in declaration order, so G must be assigned here before the portrait
	 * and name fields below read G.m_i스테이지 and G.m_i계급; moving those fields above this line would
	 * make them read a null G.
	 */
	G G = S.G;
	U U = S.U;
	
	CCSprite 	m_sprite배경 = MakeSprite("badak/bg1.jpg");
	CCSprite 	m_sprite컴턴 = MakeSprite("badak/turn.png");
	CCSprite 	m_sprite유저턴 = MakeSprite("badak/turn.png");
	CCSprite 	m_sprite컴박스 = MakeSprite("badak/info_box.png");
	CCSprite 	m_sprite유저박스 = MakeSprite("badak/info_box.png");
	CCLabel 	m_label컴머니 = MakeLabel("", 214, 28, RIGHT, 24, ccWHITE3);
	CCLabel 	m_label컴점수 = MakeLabel("", 410, 32, LEFT, 28, ccWHITE3);
	CCLabel 	m_label유저머니 = MakeLabel("", 214, 28, RIGHT, 24, ccWHITE3);
	CCLabel 	m_label유저점수 = MakeLabel("", 410, 32, LEFT, 28, ccWHITE3);
	/**
	 * Built from the stage and rank at construction time; Init loads them again, so a later game
	 * shows the current values.
	 */
	CCSprite 	m_sprite컴캐릭터 = MakeSprite(String.format("menu/lv_%d.png", G.m_i스테이지));
	CCSprite 	m_sprite유저캐릭터 = MakeSprite(String.format("menu/cha%d_1.png", G.m_i계급));
	CCLabel 	m_label컴이름 = MakeLabel(String.format("Lv.%d %s", G.m_i스테이지, G.fn_직업(G.m_i스테이지)), 214, 24, LEFT, 20, ccWHITE3);
	CCLabel 	m_label유저이름 = MakeLabel("나", 214, 24, LEFT, 20, ccWHITE3);
	CCSprite 	m_sprite컴고 = MakeSprite("badak/icon1.png");
	CCSprite 	m_sprite컴흔듬 = MakeSprite("badak/icon2.png");
	CCSprite 	m_sprite컴뻑 = MakeSprite("badak/icon3.png");
	CCSprite 	m_sprite유저고 = MakeSprite("badak/icon1.png");
	CCSprite 	m_sprite유저흔듬 = MakeSprite("badak/icon2.png");
	CCSprite 	m_sprite유저뻑 = MakeSprite("badak/icon3.png");
	/**
	 * Update replaces this text with the count, or with a single space when the count is zero.
	 */
	CCLabel 	m_label컴고 = MakeLabel("3", 20, 24, RIGHT, 20, ccWHITE3);
	CCLabel 	m_label컴흔듬 = MakeLabel("3", 20, 24, RIGHT, 20, ccWHITE3);
	CCLabel 	m_label컴뻑 = MakeLabel("3", 20, 24, RIGHT, 20, ccWHITE3);
	CCLabel 	m_label유저고 = MakeLabel("3", 20, 24, RIGHT, 20, ccWHITE3);
	CCLabel 	m_label유저흔듬 = MakeLabel("3", 20, 24, RIGHT, 20, ccWHITE3);
	CCLabel 	m_label유저뻑 = MakeLabel("3", 20, 24, RIGHT, 20, ccWHITE3);
	/**
	 * Gates Update. It defaults to false, so Update does nothing before the first Init; GameEnd
	 * clears it after one last refresh so the final figures stay on screen.
	 */
	boolean 	m_bUpdate;
	
	public GameBackground()
	{
		setContentSize(480,800);
		
		AddChild(this,		m_sprite배경);
		// AddChild returns the added node, so it can be set up inline. Both turn markers start
		// hidden until a turn is assigned.
		AddChild(this,		m_sprite컴턴, 			0, 120).setVisible(false);
		AddChild(this,		m_sprite유저턴, 		0, 536).setVisible(false);
		AddChild(this,		m_sprite컴박스, 		0, 94);
		// Children added to an info box are positioned relative to that box, so moving the box
		// moves its whole group.
		AddChild(m_sprite컴박스, m_sprite컴캐릭터, 		6, -14).setScale(0.8f);
		AddChild(m_sprite컴박스, m_sprite컴고, 			336, -2).setScale(0.5f);
		AddChild(m_sprite컴박스, m_sprite컴흔듬, 		388, -2).setScale(0.5f);
		AddChild(m_sprite컴박스, m_sprite컴뻑, 			440, -2).setScale(0.5f);
		AddChild(m_sprite컴박스, m_label컴이름, 		60, 6);
		AddChild(m_sprite컴박스, m_label컴점수, 			60, 36);
		AddChild(m_sprite컴박스, m_label컴머니, 			256, 38);
		AddChild(m_sprite컴박스, m_label컴고, 			320, 4);
		AddChild(m_sprite컴박스, m_label컴흔듬, 		372, 4);
		AddChild(m_sprite컴박스, m_label컴뻑, 			426, 4);
		AddChild(this,		m_sprite유저박스, 		0, 510);
		AddChild(m_sprite유저박스, m_sprite유저캐릭터, 	2, -14).setScale(0.8f);
		AddChild(m_sprite유저박스, m_sprite유저고, 		336, -2).setScale(0.5f);
		AddChild(m_sprite유저박스, m_sprite유저흔듬, 	388, -2).setScale(0.5f);
		AddChild(m_sprite유저박스, m_sprite유저뻑, 		440, -2).setScale(0.5f);
		AddChild(m_sprite유저박스, m_label유저이름,		60, 6);
		AddChild(m_sprite유저박스, m_label유저점수, 		60, 36);
		AddChild(m_sprite유저박스, m_label유저머니, 		256, 38);
		AddChild(m_sprite유저박스, m_label유저고, 		320, 4);
		AddChild(m_sprite유저박스, m_label유저흔듬, 		372, 4);
		AddChild(m_sprite유저박스, m_label유저뻑, 		426, 4);
	}
	
	public void Init(boolean bNewGame)
	{
		m_bUpdate = true;
		ChangeSpriteTexture(m_sprite컴캐릭터, String.format("menu/lv_%d.png", G.m_i스테이지));
		ChangeSpriteTexture(m_sprite유저캐릭터, String.format("menu/cha%d_1.png", G.m_i계급));
		m_label컴이름.setString(String.format("Lv.%d %s", G.m_i스테이지, G.fn_직업(G.m_i스테이지)));

		m_sprite컴턴.setVisible(false);
		m_sprite유저턴.setVisible(false);
		// Both markers blink even while hidden; fn_턴변경 only toggles visibility, so the marker it
		// reveals is already fading in and out.
		fn_턴애니메이션시작(m_sprite컴턴);
		fn_턴애니메이션시작(m_sprite유저턴);
	}
	
	public void Update() 
	{
		if(!m_bUpdate) return;
		
		// The multiplier appears only when it is above 1. For example, score 7 with m_lBasicScale
		// 2 shows "7점x2배", while a scale of 1 shows "7점".
		if(G.m_컴게임매니저.m_lBasicScale > 1)
			m_label컴점수.setString(String.format("%d점x%d배", G.m_컴게임매니저.m_iScore, G.m_컴게임매니저.m_lBasicScale));
		else
			m_label컴점수.setString(String.format("%d점", G.m_컴게임매니저.m_iScore));
		
		m_label컴머니.setString(G.fn_컴머니스트링());
		
		if(G.m_유저게임매니저.m_lBasicScale > 1)
			m_label유저점수.setString(String.format("%d점x%d배", G.m_유저게임매니저.m_iScore, G.m_유저게임매니저.m_lBasicScale));
		else
			m_label유저점수.setString(String.format("%d점", G.m_유저게임매니저.m_iScore));

		m_label유저머니.setString(G.fn_유저머니스트링());
		
		if(G.m_컴게임매니저.m_iGo > 0)
		{
			m_sprite컴고.setVisible(true);
			m_label컴고.setString(Integer.toString(G.m_컴게임매니저.m_iGo));
		}
		else
		{
			m_sprite컴고.setVisible(false);
			m_label컴고.setString(" ");
		}
		
		// Shakes and bombs share one icon and the count is their sum; 1 shake plus 1 bomb shows
		// "2".
		if((G.m_컴게임매니저.m_iShake + G.m_컴게임매니저.m_iBomb) > 0)
		{
			m_sprite컴흔듬.setVisible(true);
			m_label컴흔듬.setString(Integer.toString(G.m_컴게임매니저.m_iShake + G.m_컴게임매니저.m_iBomb));
		}
		else
		{
			m_sprite컴흔듬.setVisible(false);
			m_label컴흔듬.setString(" ");
		}
		
		if(G.m_컴게임매니저.m_iBBuk > 0)
		{
			m_sprite컴뻑.setVisible(true);
			m_label컴뻑.setString(Integer.toString(G.m_컴게임매니저.m_iBBuk));
		}
		else
		{
			m_sprite컴뻑.setVisible(false);
			m_label컴뻑.setString(" ");
		}
		
		if(G.m_유저게임매니저.m_iGo > 0)
		{
			m_sprite유저고.setVisible(true);
			m_label유저고.setString(Integer.toString(G.m_유저게임매니저.m_iGo));
		}
		else
		{
			m_sprite유저고.setVisible(false);
			m_label유저고.setString(" ");
		}
		
		if((G.m_유저게임매니저.m_iShake + G.m_유저게임매니저.m_iBomb) > 0)
		{
			m_sprite유저흔듬.setVisible(true);
			m_label유저흔듬.setString(Integer.toString(G.m_유저게임매니저.m_iShake + G.m_유저게임매니저.m_iBomb));
		}
		else
		{
			m_sprite유저흔듬.setVisible(false);
			m_label유저흔듬.setString(" ");
		}
		
		if(G.m_유저게임매니저.m_iBBuk > 0)
		{
			m_sprite유저뻑.setVisible(true);
			m_label유저뻑.setString(Integer.toString(G.m_유저게임매니저.m_iBBuk));
		}
		else
		{
			m_sprite유저뻑.setVisible(false);
			m_label유저뻑.setString(" ");
		}
	}
	
	/**
	 * TurnStart and TurnSwitch both just call fn_턴변경, so the display looks the same either way.
	 */
	public void TurnStart(int user)
	{
		fn_턴변경(user);
	}
	
	public void TurnSwitch(int user)
	{
		fn_턴변경(user);
	}
	
	/**
	 * Refreshes one last time before clearing m_bUpdate, so the labels keep the end-of-game
	 * values.
	 */
	public void GameEnd()
	{
		Update();
		m_bUpdate = false;
	}

	public void fn_턴변경(int user)
	{
		// A value of 1 selects the user side, and any other value selects the computer side. The
		// active side gets its marker and yellow (255, 240, 0) labels, and the other side gets
		// white labels.
		if(user == 1){
			m_sprite컴턴.setVisible(false);
			m_sprite유저턴.setVisible(true);
			m_label컴이름.setColor(ccWHITE3);
			m_label컴점수.setColor(ccWHITE3);
			m_label컴머니.setColor(ccWHITE3);
			m_label컴고.setColor(ccWHITE3);
			m_label컴흔듬.setColor(ccWHITE3);
			m_label컴뻑.setColor(ccWHITE3);
			m_label유저이름.setColor(ccc3(255, 240, 0));
			m_label유저점수.setColor(ccc3(255, 240, 0));
			m_label유저머니.setColor(ccc3(255, 240, 0));
			m_label유저고.setColor(ccc3(255, 240, 0));
			m_label유저흔듬.setColor(ccc3(255, 240, 0));
			m_label유저뻑.setColor(ccc3(255, 240, 0));
		} else {
			m_sprite컴턴.setVisible(true);
			m_sprite유저턴.setVisible(false);
			m_label컴이름.setColor(ccc3(255, 240, 0));
			m_label컴점수.setColor(ccc3(255, 240, 0));
			m_label컴머니.setColor(ccc3(255, 240, 0));
			m_label컴고.setColor(ccc3(255, 240, 0));
			m_label컴흔듬.setColor(ccc3(255, 240, 0));
			m_label컴뻑.setColor(ccc3(255, 240, 0));
			m_label유저이름.setColor(ccWHITE3);
			m_label유저점수.setColor(ccWHITE3);
			m_label유저머니.setColor(ccWHITE3);
			m_label유저고.setColor(ccWHITE3);
			m_label유저흔듬.setColor(ccWHITE3);
			m_label유저뻑.setColor(ccWHITE3);
		}
	}
	
	/**
	 * Fades in over one second, then out over one second, repeating forever for a two-second blink
	 * cycle. stopAllActions runs first so that calling Init again does not stack a second
	 * repeating action on the sprite.
	 */
	public void fn_턴애니메이션시작(CCSprite sprite){
		float fDuration = 1;
		
		final CCFadeIn 			FadeIn = CCFadeIn.action(fDuration);
		final CCFadeOut 		FadeOut = CCFadeOut.action(fDuration);
		final CCSequence 		actions = CCSequence.actions(FadeIn, FadeOut);
		final CCRepeatForever 	rep = CCRepeatForever.action(actions);
		sprite.stopAllActions();
		sprite.runAction(rep);
	}
}
