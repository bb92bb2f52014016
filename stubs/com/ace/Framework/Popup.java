// Replacement for the missing com.ace framework's Popup: button codes and showing a popup on top of the running
// scene (stacked in AceHelper.m_PopupManager).
package com.ace.Framework;

import org.cocos2d.nodes.CCDirector;

import com.ace.Assist.AceHelper;

public class Popup
{
	public static final int BUTTON_NO = 0;
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_SPECIAL = 2;

	static final int Z_POPUP = 1000;	// 이펙트 위

	public static void Show(Popup_Base popup)
	{
		Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		ShowNoSound(popup);
	}

	public static void ShowNoSound(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Push(popup);
		CCDirector.sharedDirector().getRunningScene().addChild(popup, Z_POPUP);
	}
}
