/*
 * Uses the same images and positions as Effect_ube44uc0c1, plus an extra bisang_fail.png image.
 * When it starts, it makes the 초기화 mark call for its type, grows the sprite to 0.4 and then, in
 * Finish, makes the plain mark call for that type before ending. Order matters in onStart: the 초기화
 * call runs first, and the plain call comes only after the 0.2 s scale has finished.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ube44uc0c1ud574uc81c extends Effect_Base {
	int m_iUser;
	int m_iType;
	CCSprite m_spriteEffect;
	
	public Effect_ube44uc0c1ud574uc81c(int iUser,int iType,
			Listener _Listener) {
		m_Listener = _Listener;
		
		m_iUser = iUser;
		m_iType = iType;
		
		// iType must be 1 to 4. Otherwise m_spriteEffect stays null, and the calls below and in
		// onStart fail.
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
		
		if(iUser == 1) {
			AddChildCenter(this, m_spriteEffect, m_x, 626);
		} else {
			AddChildCenter(this, m_spriteEffect, m_x, 34);
		}
		
		// bisang_fail.png is added through AddChild with m_spriteEffect as the first argument,
		// after the sprite has been placed. Both are then hidden by scale 0 until onStart.
		AddChild(m_spriteEffect, "effect/bisang_fail.png");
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
		
		if(m_iType == 1)
			S.G.m_게임마크.fn_홍단비상마크초기화(m_iUser);
		else if(m_iType == 2)
			S.G.m_게임마크.fn_청단비상마크초기화(m_iUser);
		else if(m_iType == 3)
			S.G.m_게임마크.fn_초단비상마크초기화(m_iUser);
		else if(m_iType == 4)
			S.G.m_게임마크.fn_고도리비상마크초기화(m_iUser);
		
		// A single 0.2 s scale to 0.4, half the size the other pop-ins reach, with no turn and no
		// hold, so Finish follows almost at once.
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 0.4f);
		CCCallFunc callFunc = CCCallFunc.action(this, "Finish");
		CCSequence sequence = CCSequence.actions(scaleTo, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
	
	public void Finish() {
		// Same four mark calls, in the same type order, as Effect_ube44uc0c1.Finish.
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
