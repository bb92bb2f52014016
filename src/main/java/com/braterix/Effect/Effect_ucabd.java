/*
 * Spins jjok.png in over a card slot of S.G.m_카드매니저.m_BadakOpenedSlot, plays a sound, counts it in
 * S.G.m_i쪽 for user 1, and ends about 0.7 s after starting. It follows the same pattern as the
 * other slot effects but uses one fixed offset for every slot.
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

public class Effect_ucabd extends Effect_Base {
	CCSprite m_spriteEffect;
	int m_iUser;
	
	public Effect_ucabd(int iUser, int iSlot, Listener _Listener) {
		m_spriteEffect = MakeSprite("effect/jjok.png");
		m_Listener = _Listener;
		
		m_iUser = iUser;
		
		int gapx = 36;
		int gapy = 52;
		
		// The center is the slot position plus (36, 52): a slot at (100, 300) gives (136, 352).
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot)+gapx;
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot)+gapy;
		
		AddChildCenter(this, m_spriteEffect, m_x, m_y).setScale(0);
	}
	
	public void onPause() {
		if(m_bStart == false) return;
		
	}
	
	public void onResume() {
		if(m_bStart == false) return;
	}
	
	public void onStart() {
		super.onStart();
		
		if(m_iUser == 1)
			S.G.m_i쪽++;
		
		SoundPlayManager.fn_쪽(m_iUser);
		
		// Grows from 0 to full size with a 350 degree turn over 0.2 s, holds 0.5 s, and then onEnd
		// is looked up by name and called.
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
}
