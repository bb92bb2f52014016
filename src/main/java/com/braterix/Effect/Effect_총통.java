/*
 * Shows a popup with the four cards of the month whose number is read from S.G.m_i총통카드번호, plays a
 * sound for the acting user and ends itself after a fixed delay. The constructor builds the popup
 * hidden, with a title and the four card sprites on it. onStart adds to a counter for user 1,
 * passes the popup to S.G.fn_팝업시작액션 and schedules onEnd 1.5 seconds later.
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

public class Effect_총통 extends Effect_Base
{
	CCSprite m_sprite팝업 = MakeSprite("popup/box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title11.png");
	
	int m_iUser;
	
	public Effect_총통(int iUser, Listener listener)
	{
		m_Listener = listener;
		
		m_iUser = iUser;
		
		int iBaseCard =  S.G.m_i총통카드번호;
		
		// 월마다 카드 4장: 해당 월의 첫 카드 번호
		iBaseCard = (iBaseCard - 1) * 4 + 1;
		
		CCSprite sprite카드1 = MakeSprite(Card.GetFileName(iBaseCard));
		sprite카드1.setScale(0.7f);
		CCSprite sprite카드2 = MakeSprite(Card.GetFileName(iBaseCard + 1));
		sprite카드2.setScale(0.7f);
		CCSprite sprite카드3 = MakeSprite(Card.GetFileName(iBaseCard + 2));
		sprite카드3.setScale(0.7f);
		CCSprite sprite카드4 = MakeSprite(Card.GetFileName(iBaseCard + 3));
		sprite카드4.setScale(0.7f);
		
		// The popup is centred at (240, 344) and starts hidden; it is only passed to S.G.fn_팝업시작액션
		// later, in onStart.
		AddChildCenter(this,m_sprite팝업, 480 * 0.5f, 688 * 0.5f).setVisible(false);
		AddChild(m_sprite팝업,m_sprite타이틀,18, 10);
		// The cards sit 74 units apart on the popup, at x 16 to 238, all at y 116.
		AddChild(m_sprite팝업,sprite카드1,16, 116);
		AddChild(m_sprite팝업,sprite카드2,90, 116);
		AddChild(m_sprite팝업,sprite카드3,164, 116);
		AddChild(m_sprite팝업,sprite카드4,238, 116);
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
		
		// Only user 1 adds to m_i총통, while the sound plays for any user value.
		if(m_iUser == 1)
		{
			S.G.m_i총통++;
		}
		
		SoundPlayManager.fn_총통(m_iUser);
		
		S.G.fn_팝업시작액션(m_sprite팝업);
		// CCCallFunc names onEnd by string, so renaming that method means changing this string;
		// the delay runs on this node, not on the popup.
		this.runAction(CCSequence.actions(CCDelayTime.action(1.5f), CCCallFunc.action(this, "onEnd")));
	}
	
}
