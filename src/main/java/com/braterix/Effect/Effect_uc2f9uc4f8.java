/*
 * Blinks hit.png at the fixed point (240, 320), plays a sound, and for user 1 adds one to
 * S.G.m_i싹쓸 before ending. Unlike the pop-in effects, the sprite is not scaled to 0, so it is
 * visible as soon as it is added.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCHide;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_uc2f9uc4f8 extends Effect_Base {
	CCSprite m_spriteHit;
	int m_iUser;
	
	public Effect_uc2f9uc4f8(int iUser, Listener _Listener) {
		m_spriteHit = MakeSprite("effect/hit.png");
		m_Listener = _Listener;
		
		m_iUser = iUser;
		
		AddChildCenter(this, m_spriteHit, 240, 320);
	}
	
	public void onPause() {
		if(m_bStart == false) return;
		
	}
	
	public void onResume() {
		if(m_bStart == false) return;
	}
	
	public void onStart() {
		super.onStart();
		
		if(m_iUser ==1) {
			S.G.m_i싹쓸++;
		}
		
		SoundPlayManager.fn_싹슬(m_iUser);
		
		// Visible 0.3 s, hidden 0.1 s, visible 0.3 s, then onEnd: 0.7 s in all, the same length as
		// the spin effects.
		CCDelayTime firstDelay = CCDelayTime.action(0.3f);
		CCHide hide = CCHide.action();
		CCDelayTime hiddenDelay = CCDelayTime.action(0.1f);
		CCShow show = CCShow.action();
		CCDelayTime lastDelay = CCDelayTime.action(0.3f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		CCSequence sequence = CCSequence.actions(firstDelay, hide, hiddenDelay, show, lastDelay, callFunc);
		
		m_spriteHit.runAction(sequence);
	}
}
