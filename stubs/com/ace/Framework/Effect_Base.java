// Replacement for the missing com.ace framework's Effect_Base: a 480x800 effect node started by Effect.Start;
// onEnd() removes it and notifies m_Listener.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

public class Effect_Base extends Node_Base
{
	public Listener m_Listener;
	public boolean m_bStart;
	public int m_x, m_y;

	public Effect_Base()
	{
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	public void onStart()
	{
		m_bStart = true;
	}

	// 이펙트 종료: 화면과 EffectManager 에서 빼고 리스너를 부른다.
	// CCCallFunc 가 이름("onEnd")으로 찾으므로 public 무인자로 둔다.
	public void onEnd()
	{
		removeFromParentAndCleanup(true);
		AceHelper.m_EffectManager.Remove(this);

		if (m_Listener != null)
			m_Listener.onComplete();
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
