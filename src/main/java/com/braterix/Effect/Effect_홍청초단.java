/*
 * Plays a short animated badge for one of three card sets, chosen by iType 1, 2 or 3, near the top
 * of the screen for user 1 or near the bottom otherwise. The constructor picks the sprite and x
 * position and starts the badge at scale 0. onStart updates the matching counter for user 1, plays
 * the matching sound, calls the matching 초기화 method on S.G.m_게임마크 and starts the animation, whose
 * last step calls Finish. Finish calls the matching mark method on S.G.m_게임마크 and then onEnd,
 * about 0.7 seconds after onStart.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;

public class Effect_홍청초단 extends Effect_Base
{
	CCSprite m_spriteEffect;
	int m_iUser;
	int m_iType;
	
	public Effect_홍청초단(int iType, int iUser, Listener listener)
	{
		m_Listener = listener;
		
		m_iUser = iUser;
		m_iType = iType;
		
		// m_x is the inherited position field; the three types sit 38 units apart, at x 224, 262
		// and 300.
		switch(iType)
		{
		case 1 :
			m_spriteEffect = MakeSprite("effect/dan_hong.png");
			m_x = 262;
			break;
		case 2 :
			m_spriteEffect = MakeSprite("effect/dan_chung.png");
			m_x = 300;
			break;
		case 3 :
			m_spriteEffect = MakeSprite("effect/dan_cho.png");
			m_x = 224;
			break;
		}
		
		
		// User 1 gets y 626, and every other user value gets y 34.
		if(iUser == 1)
		{
			AddChildCenter(this,m_spriteEffect,m_x,626);
		}
		else
		{
			AddChildCenter(this,m_spriteEffect,m_x,34);
		}
		
		// Scale 0 keeps the badge invisible until the animation in onStart grows it.
		m_spriteEffect.setScale(0.f);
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
		
		// Counters change only for user 1, and they change when the effect starts rather than in
		// Finish.
		if(m_iUser == 1)
		{
			if(m_iType == 1)
			{
				S.G.m_i홍단++;
			}
			else if(m_iType == 2)
			{
				S.G.m_i청단++;
			}
			else if(m_iType == 3)
			{
				S.G.m_i초단++;
			}
		}
		
		if(m_iType == 1)
		{
			SoundPlayManager.fn_홍단(m_iUser);
		}
		else if(m_iType == 2)
		{
			SoundPlayManager.fn_청단(m_iUser);
		}
		else if(m_iType == 3)
		{
			SoundPlayManager.fn_초단(m_iUser);
		}
		
		if(m_iType == 1)
		{
			S.G.m_게임마크.fn_홍단비상마크초기화(m_iUser);
		}
		else if(m_iType == 2)
		{
			S.G.m_게임마크.fn_청단비상마크초기화(m_iUser);
		}
		else if(m_iType == 3)
		{
			S.G.m_게임마크.fn_초단비상마크초기화(m_iUser);
		}
		
		// Over 0.2 seconds the badge grows to 0.8 while turning 350 degrees, then holds for 0.5
		// seconds before Finish runs.
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 0.8f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo, rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		// Finish is looked up by this name, so it must keep both its name and its public access.
		CCCallFunc callFunc = CCCallFunc.action(this, "Finish");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
	
	/**
	 * Runs only as the last step of the sequence started in onStart; the mark call for the same
	 * type comes before onEnd.
	 */
	public void Finish()
	{
		if(m_iType == 1)
		{
			S.G.m_게임마크.fn_홍단마크(m_iUser);
		}
		else if(m_iType == 2)
		{
			S.G.m_게임마크.fn_청단마크(m_iUser);
		}
		else if(m_iType == 3)
		{
			S.G.m_게임마크.fn_초단마크(m_iUser);
		}

		onEnd();
	}
}
