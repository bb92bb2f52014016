/*
 * Pops one of four images into a player's row, plays a sound and then makes the matching mark call
 * on S.G.m_게임마크. If either closed slot of S.G.m_카드매니저 holds no cards, it ends at once instead. The
 * constructor chooses the image and x from iType and adds the sprite at scale 0. onStart checks
 * the card counts and runs the spin-in, and the action calls Finish by name after it.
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

public class Effect_ube44uc0c1 extends Effect_Base {
	int m_iUser;
	int m_iType;
	CCSprite m_spriteEffect;
	
	public Effect_ube44uc0c1(int iUser, int iType, Listener _Listener) {
		m_Listener = _Listener;
		
		m_iUser = iUser;
		m_iType = iType;
		
		switch(iType) {
		case 1:
			m_spriteEffect = MakeSprite("effect/bisang_hong.png");
			m_x = 262;
			break;
		case 2:
			m_spriteEffect = MakeSprite("effect/bisang_chung.png");
			m_x = 300;
			break;
		case 3:
			m_spriteEffect = MakeSprite("effect/bisang_cho.png");
			m_x = 224;
			break;
		case 4:
			m_spriteEffect = MakeSprite("effect/bisang_godol.png");
			m_x = 142;
			break;
		}
		
		// User 1 goes on row y 626 and any other user on 34.
		if(iUser == 1) {
			AddChildCenter(this, m_spriteEffect, m_x, 626);
		} else {
			AddChildCenter(this, m_spriteEffect, m_x, 34);
		}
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
		
		int iUserCardCount = S.G.m_카드매니저.m_UserClosedSlot.GetCardCount();
		int iComCardCount = S.G.m_카드매니저.m_ComClosedSlot.GetCardCount();
		// If either slot counts zero cards, the effect ends with no sound, no animation and no
		// Finish, so no mark call is made and the sprite stays at scale 0.
		if(iUserCardCount ==0 || iComCardCount ==0) {
			onEnd();
			return;
		}
		
		SoundPlayManager.fn_비상(m_iUser);
		
		// Same timing as the other pop-ins: 0.2 s scale to 0.8 with a 350 degree turn, then 0.5 s
		// before Finish.
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 0.8f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 350);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		CCCallFunc callFunc = CCCallFunc.action(this, "Finish");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
	
	public void Finish() {
		// These are the same four mark calls that Effect_ube44uc0c1ud574uc81c makes in its own
		// Finish, after its 초기화 calls.
		if(m_iType == 1)
			S.G.m_게임마크.fn_홍단비상마크(m_iUser);
		else if(m_iType == 2)
			S.G.m_게임마크.fn_청단비상마크(m_iUser);
		else if(m_iType == 3)
			S.G.m_게임마크.fn_초단비상마크(m_iUser);
		else if(m_iType == 4)
			S.G.m_게임마크.fn_고도리비상마크(m_iUser);
		onEnd();
	}
}
