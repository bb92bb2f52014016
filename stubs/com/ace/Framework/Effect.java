// Replacement for the missing com.ace framework's Effect: starts an effect on the running scene, above the scene
// and below the popups, registered in AceHelper.m_EffectManager.
package com.ace.Framework;

import org.cocos2d.nodes.CCDirector;

import com.ace.Assist.AceHelper;

public class Effect
{
	static final int Z_EFFECT = 100;	// 씬 위, 팝업 아래

	public static void Start(Effect_Base effect)
	{
		AceHelper.m_EffectManager.Add(effect);
		CCDirector.sharedDirector().getRunningScene().addChild(effect, Z_EFFECT);
		effect.onStart();
	}
}
