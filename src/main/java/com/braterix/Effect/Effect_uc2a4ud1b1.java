/*
 * Spins stop.png in at the fixed point (240, 320), plays a sound for the player, adds one to
 * S.G.m_i스톱 for user 1, and then ends. The sprite starts at scale 0, grows to 0.8 while turning
 * 350 degrees over 0.2 s, holds 0.5 s, and then onEnd is called by name.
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

public class Effect_uc2a4ud1b1 extends Effect_Base {
	CCSprite m_spriteEffect;
	int m_iUser;
	
	public Effect_uc2a4ud1b1(int iUser, Listener _Listener) {
		m_spriteEffect = MakeSprite("effect/stop.png");
		m_Listener = _Listener;
		
		m_iUser = iUser;
		
		AddChildCenter(this, m_spriteEffect, 240, 320).setScale(0);
	}
	
	public void onPause() {
		if(m_bStart == false) return;
		
	}
	
	public void onResume() {
		if(m_bStart == false) return;
	}
	
	public void onStart() {
		super.onStart();
		
		// The counter rises once per onStart and only for user 1; other users get only the sound
		// and the animation.
		if(m_iUser == 1)
			S.G.m_i스톱++;
				
		SoundPlayManager.fn_스톱(m_iUser);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 0.8f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
}
