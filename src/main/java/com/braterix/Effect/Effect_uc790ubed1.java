/*
 * Spins jabbuk.png in over a card slot of S.G.m_카드매니저.m_BadakOpenedSlot, plays a sound, counts it
 * in S.G.m_i자뻑 for user 1, and ends after about 0.7 s. The image is placed from the slot's
 * position at construction and grows from scale 0 to full size once started.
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

public class Effect_uc790ubed1 extends Effect_Base {
	CCSprite m_spriteEffect;
	int m_iUser;
	
	public Effect_uc790ubed1(int iUser, int iSlot, Listener _Listener) {
		m_spriteEffect = MakeSprite("effect/jabbuk.png");
		m_Listener = _Listener;
		
		m_iUser = iUser;
		
		int gapx = 44;
		int gapy = 56;
		
		// Slots 4, 5, 6, 7, 9 and 11 shift the image 12 less in x. A slot at x 200 gives 232 for
		// those slots and 244 for any other; y is always slot y plus 56.
		switch(iSlot) {
		case 4:
		case 5:
		case 6:
		case 7:
		case 9:
		case 11:
			gapx = 32;
			break;
		}
		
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
		
		// Only user 1 is counted; the sound and the animation run for every user.
		if(m_iUser == 1)
			S.G.m_i자뻑++;
		
		SoundPlayManager.fn_자뻑(m_iUser);
		
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 1.0f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
}
