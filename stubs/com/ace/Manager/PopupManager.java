// Replacement for the missing com.ace framework's PopupManager: the stack of open popups (top = last shown).
package com.ace.Manager;

import java.util.ArrayList;

import com.ace.Framework.Popup_Base;

public class PopupManager
{
	ArrayList<Popup_Base> m_list = new ArrayList<Popup_Base>();

	public void Push(Popup_Base popup)
	{
		m_list.add(popup);
	}

	public void Remove(Popup_Base popup)
	{
		m_list.remove(popup);
	}

	// 맨 위 팝업, 없으면 null
	public Popup_Base GetTop()
	{
		return m_list.isEmpty() ? null : m_list.get(m_list.size() - 1);
	}

	// 열린 팝업을 리스너 호출 없이 모두 치운다 (씬 전환, 종료)
	public void Destroy()
	{
		for (Popup_Base popup : m_list)
			popup.removeFromParentAndCleanup(true);
		m_list.clear();
	}
}
