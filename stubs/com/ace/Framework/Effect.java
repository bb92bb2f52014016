// Replacement for the missing com.ace framework's Effect: starts an effect on the running scene, above the scene
// and below the popups, registered in AceHelper.m_EffectManager.
package com.ace.Framework;

import org.cocos2d.nodes.CCNode;

import com.ace.Assist.AceHelper;
import com.ace.Manager.EffectManager;

public class Effect
{
	public static void Start(Effect_Base effect)
	{
		if (AceHelper.m_EffectManager == null)
			AceHelper.m_EffectManager = new EffectManager();
		AceHelper.m_EffectManager.Add(effect);

		CCNode root = Popup.RootNode();
		if (root != null)
			root.addChild(effect, Popup.Z_EFFECT);

		effect.onStart();
	}
}
