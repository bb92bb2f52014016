/*
 * Spins a bbuk.png image in over a card slot of S.G.m_카드매니저.m_BadakOpenedSlot, plays a sound,
 * counts it in S.G.m_i뻑 for user 1, and ends after about 0.7 s. The position is read from the slot
 * when the effect is constructed, not when it starts.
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

public class Effect_ubed1 extends Effect_Base {
	CCSprite m_spriteEffect;
	int m_iUser;
	int m_iType;
	
	public Effect_ubed1(int iUser, int iType, int iSlot, Listener _Listener) {
		m_spriteEffect = MakeSprite("effect/bbuk.png");
		m_Listener = _Listener;
		
		m_iUser = iUser;
		m_iType = iType;
		
		int gapx=48;
		int gapy=62;
		
		// The image center is offset 48 in x and 62 in y from the slot: a slot at (100, 300) puts
		// it at (148, 362).
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlot) + gapx;
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlot) + gapy;
		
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
		
		// Only user 1 is counted; other users still get the sound and the animation.
		if(m_iUser == 1)
			S.G.m_i뻑++;
		
		// iType is used only here, together with the user, to choose the sound.
		SoundPlayManager.fn_뻑(m_iUser,m_iType);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
}
