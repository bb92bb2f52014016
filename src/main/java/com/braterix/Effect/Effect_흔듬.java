/*
 * Shows a popup with three given cards, plays a sound for the acting user and ends itself 1.5
 * seconds after onStart. The constructor builds the popup hidden, with a title and the three card
 * sprites at 0.8 scale. onStart plays the sound, passes the popup to S.G.fn_팝업시작액션 and schedules
 * onEnd by name; it changes no counters.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_흔듬 extends Effect_Base
{
	CCSprite m_sprite팝업 = MakeSprite("popup/box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title13.png");
	
	int m_iUser;
	
	public Effect_흔듬(int iUser, int iCardNum1,int iCardNum2, int iCardNum3, Listener listener)
	{
		m_Listener = listener;
		
		m_iUser = iUser;
		
		// The card numbers go straight to Card.GetFileName, so 5 loads card/05.png; no range is
		// checked here.
		CCSprite sprite카드1 = MakeSprite(Card.GetFileName(iCardNum1));
		sprite카드1.setScale(0.8f);
		CCSprite sprite카드2 = MakeSprite(Card.GetFileName(iCardNum2));
		sprite카드2.setScale(0.8f);
		CCSprite sprite카드3 = MakeSprite(Card.GetFileName(iCardNum3));
		sprite카드3.setScale(0.8f);
		
		AddChildCenter(this,m_sprite팝업, 480 * 0.5f, 688 * 0.5f).setVisible(false);
		AddChild(m_sprite팝업,m_sprite타이틀,18, 10);
		// The cards sit 86 units apart, at x 36, 122 and 208, all at y 108.
		AddChild(m_sprite팝업,sprite카드1,36, 108);
		AddChild(m_sprite팝업,sprite카드2,122, 108);
		AddChild(m_sprite팝업,sprite카드3,208, 108);
	}

	@Override
	public void onPause()
	{
		if(m_bStart == false)
		{
			
		}
	}

	@Override
	public void onResume()
	{
		if(m_bStart == false)
		{
			
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		
		SoundPlayManager.fn_흔들기(m_iUser);
		
		S.G.fn_팝업시작액션(m_sprite팝업);
		// onEnd is named as a string here, so renaming it means updating this string.
		this.runAction(CCSequence.actions(CCDelayTime.action(1.5f), CCCallFunc.action(this, "onEnd")));
	}

}
