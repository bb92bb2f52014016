// Replacement for the missing com.ace framework's EffectManager: the running effects; pause / resume reach them.
package com.ace.Manager;

import java.util.ArrayList;

import com.ace.Framework.Effect_Base;

public class EffectManager
{
	ArrayList<Effect_Base> m_list = new ArrayList<Effect_Base>();

	public void Add(Effect_Base effect)
	{
		m_list.add(effect);
	}

	public void Remove(Effect_Base effect)
	{
		m_list.remove(effect);
	}

	public void onPause()
	{
		for (Effect_Base effect : m_list)
			effect.onPause();
	}

	public void onResume()
	{
		for (Effect_Base effect : m_list)
			effect.onResume();
	}

	// 실행 중인 이펙트를 리스너 호출 없이 모두 치운다 (씬 전환, 종료)
	public void Destroy()
	{
		for (Effect_Base effect : m_list)
			effect.removeFromParentAndCleanup(true);
		m_list.clear();
	}
}
