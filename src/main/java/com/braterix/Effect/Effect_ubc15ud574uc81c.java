/*
 * Plays a short three-frame smog animation in a player's row, with a sound when it starts, and
 * then ends. The action is built once in the constructor and only run by onStart. Once the effect
 * has started, onPause and onResume stop and restart the sprite's actions.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class Effect_ubc15ud574uc81c extends Effect_Base {
	CCSprite m_spriteEffect;
	int m_iUser;
	int m_iType;
	CCSequence m_action;
	
	public Effect_ubc15ud574uc81c(int iUser, int iType, Listener _Listener) {
		m_spriteEffect = MakeSprite("effect/smog_1.png");
		m_Listener = _Listener;
		
		m_iUser = iUser;
		m_iType = iType;
		
		// Only types 1 and 4 set m_x, to 42 and 400, the same x as Effect_ubc15 types 1 and 4;
		// other types keep whatever m_x already holds.
		if(m_iType == 1) {
			m_x = 42;
		} else if(m_iType == 4) {
			m_x = 400;
		}
		
		if(m_iUser == 1) {
			m_y = 626;
		} else {
			m_y = 34;
		}
		
		AddChildCenter(this, m_spriteEffect, m_x, m_y);
		
		CCAnimation animation = CCAnimation.animation("Effect_피뺏기");
		
		for(int i=0;i<3;i++) {
			animation.addFrame(String.format("effect/smog_%d.png", i+1));
		}
		
		// The 0.3 s is shared by the three frames, 0.1 s each; false leaves the last frame showing
		// instead of restoring smog_1 before onEnd.
		CCAnimate animate = CCAnimate.action(0.3f, animation, false);
		CCCallFunc callback = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(animate, callback);
	}
	
	public void onPause() {
		if(m_bStart == false) return;
		
		 m_spriteEffect.pauseSchedulerAndActions();
	}
	
	public void onResume() {
		if(m_bStart == false) return;
		
		m_spriteEffect.resumeSchedulerAndActions();
	}
	
	public void onStart() {
		super.onStart();
		
		SoundPlayManager.fn_박해제();
		
		m_spriteEffect.runAction(m_action);
	}
}
