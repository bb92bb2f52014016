/*
 * Shows one of four mark images in a player's row, spins it in and then makes the matching mark
 * call on S.G.m_게임마크 before ending. The constructor picks the image and x from iType and y from
 * iType and iUser. It adds the sprite at scale 0, so nothing shows until onStart runs the action.
 * That action calls Finish by name, and Finish makes the mark call and then calls onEnd.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;

public class Effect_ubc15 extends Effect_Base {
	CCSprite m_spriteEffect;
	int m_iUser;
	int m_iType;
	
	public Effect_ubc15(int iUser, int iType, Listener _Listener) {
		m_Listener = _Listener;
		
		m_iUser = iUser;
		m_iType = iType;
		
		// iType 1 to 4 each choose an image and an x; any other value leaves m_spriteEffect null.
		switch(iType) {
		case 1:
			m_spriteEffect = MakeSprite("effect/mark_bak1.png");
			m_x = 42;
			break;
		case 2:
			m_spriteEffect = MakeSprite("effect/mark_bak2.png");
			m_x = 142;
			break;
		case 3:
			m_spriteEffect = MakeSprite("effect/mark_bak3.png");
			m_x = 248;
			break;
		case 4:
			m_spriteEffect = MakeSprite("effect/mark_bak4.png");
			m_x = 400;
			break;
		}
		
		// Type 3 gets y 562 for user 1 and 146 for any other user. The other types get 626 and 34,
		// the same rows the other player-row effects here use.
		if(iType == 3) {
			if(iUser == 1)
				m_y = 465+97;
			else
				m_y = 49+97;
		} else {
			if(iUser == 1)
				m_y = 529+97;
			else
				m_y = -63+97;
		}
		
		AddChildCenter(this, m_spriteEffect, m_x, m_y);
		m_spriteEffect.setScale(0);
	}
	
	public void onPause() {
		if(m_bStart == false) return;
		
	}
	
	public void onResume() {
		if(m_bStart == false) return;
		
	}
	public void onStart() {
		super.onStart();
		
		// Scales from 0 to 0.8 while turning 350 degrees, both over 0.2 s, then holds 0.5 s, so
		// Finish runs about 0.7 s after onStart.
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 0.8f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		// CCCallFunc finds Finish by its name at run time, so renaming it or making it non-public
		// breaks the callback without a compile error.
		CCCallFunc callFunc = CCCallFunc.action(this, "Finish");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
		
	}
	
	public void Finish() {
		if(m_iType == 1)
			S.G.m_게임마크.fn_광박마크(m_iUser);
		else if(m_iType == 2)
			S.G.m_게임마크.fn_멍박마크(m_iUser);
		else if(m_iType == 3)
			S.G.m_게임마크.fn_고박마크(m_iUser);
		else if(m_iType == 4)
			S.G.m_게임마크.fn_피박마크(m_iUser);
		onEnd();
	}
}
