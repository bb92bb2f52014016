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

/**
 * 나가리: 판 가운데 (240, 320) 에 이미지를 키워 보이고, 소리를 내고, 나가리 수를 센다. 잠깐 뒤 onEnd 로 다음 판이 시작된다.
 */
public class Effect_ub098uac00ub9ac extends Effect_Base {
	CCSprite m_spriteEffect;
	
	public Effect_ub098uac00ub9ac(Listener _Listener) {
		m_spriteEffect = MakeSprite("effect/nagari.png");
		m_Listener = _Listener;
		
		// Added at scale 0, so it stays invisible until onStart grows it.
		AddChildCenter(this, m_spriteEffect, 240, 320).setScale(0);
	}
	
	public void onStart() {
		super.onStart();
		
		// 나가리는 누구의 것도 아니므로 늘 센다.
		S.G.m_i나가리++;
		
		SoundPlayManager.fn_나가리(1);
		
		// 0.2s grow and spin to 0.8, then a 1s hold before onEnd.
		CCScaleTo scaleTo = CCScaleTo.action(0.2f, 0.8f);
		CCRotateBy rotateBy = CCRotateBy.action(0.2f, 360);
		CCSpawn spawn = CCSpawn.actions(scaleTo,rotateBy);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc callFunc = CCCallFunc.action(this, "onEnd");
		CCSequence sequence = CCSequence.actions(spawn, delay, callFunc);
		
		m_spriteEffect.runAction(sequence);
	}
}
