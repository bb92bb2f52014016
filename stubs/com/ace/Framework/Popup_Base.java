// Replacement for the missing com.ace framework's Popup_Base: a 480x800 popup node with optional yes/no buttons,
// closed through onClose(), which reports m_iButton to its PopupListener.
package com.ace.Framework;

import org.cocos2d.nodes.CCSprite;

import com.ace.Assist.AceHelper;

public class Popup_Base extends Node_Base
{
	public CCSprite m_spriteYes;		// 없으면 null
	public CCSprite m_spriteNo;		// 없으면 null
	public int m_iButton = Popup.BUTTON_NO;

	PopupListener m_Listener;

	public Popup_Base(int x, int y, PopupListener listener)
	{
		m_Listener = listener;
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
		setPosition(x, y);
	}

	// 기본: 뒤로가기는 NO 로 닫기
	@Override
	public void onKeyBack()
	{
		m_iButton = Popup.BUTTON_NO;
		onClose();
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		if (m_spriteYes != null && TouchDownCheck(m_spriteYes, x, y))
			ButtonDownEffect(m_spriteYes, true);
		else if (m_spriteNo != null && TouchDownCheck(m_spriteNo, x, y))
			ButtonDownEffect(m_spriteNo, true);
	}

	// 눌렀던 yes/no 위에서 떼면 닫힌다
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if (m_pressNode == null)
			return;
		if (m_pressNode == m_spriteYes && TouchUpCheck(m_spriteYes, x, y))
		{
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if (m_pressNode == m_spriteNo && TouchUpCheck(m_spriteNo, x, y))
		{
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}

	// 팝업 스택과 화면에서 빼고 리스너에 m_iButton 을 알린다
	public void onClose()
	{
		AceHelper.m_PopupManager.Remove(this);
		removeFromParentAndCleanup(true);

		if (m_Listener != null)
			m_Listener.onComplete(this, m_iButton);
	}
}
