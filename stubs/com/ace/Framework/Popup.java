// Replacement for the missing com.ace framework's Popup: button codes and showing a popup on top of the running
// scene (stacked in AceHelper.m_PopupManager).
package com.ace.Framework;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

import com.ace.Assist.AceHelper;
import com.ace.Manager.PopupManager;

public class Popup
{
	public static final int BUTTON_NO = 0;
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_SPECIAL = 2;

	static final int Z_EFFECT = 100;	// 씬 위
	static final int Z_POPUP = 1000;	// 이펙트 위

	public static void Show(Popup_Base popup)
	{
		if (AceHelper.m_iPopupSoundResID != 0)
			Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		ShowNoSound(popup);
	}

	public static void ShowNoSound(Popup_Base popup)
	{
		if (AceHelper.m_PopupManager == null)
			AceHelper.m_PopupManager = new PopupManager();
		AceHelper.m_PopupManager.Push(popup);

		CCNode root = RootNode();
		if (root != null)
			root.addChild(popup, Z_POPUP);
	}

	// 현재 씬을 담은 CCScene (씬 관리자가 없으면 director 의 실행 중인 씬)
	static CCNode RootNode()
	{
		if (AceHelper.m_SceneManager != null)
		{
			Scene_Base scene = AceHelper.m_SceneManager.GetCurrentScene();
			if (scene != null && scene.getParent() != null)
				return scene.getParent();
		}
		return CCDirector.sharedDirector().getRunningScene();
	}
}
