// Replacement for the missing com.ace framework's Scene_BaseScrollV: a scene whose list layer scrolls vertically
// when the touch is dragged inside the drag layer; m_bScrollDone tells a drag from a tap.
package com.ace.Framework;

import org.cocos2d.nodes.CCNode;

import com.ace.Manager.Cocos2dManager;

public class Scene_BaseScrollV extends Scene_Base
{
	static final float SCROLL_SLOP = 10;	// 이보다 많이 움직이면 드래그

	public CCNode m_ListLayer = CCNode.node();	// 스크롤되는 내용
	public CCNode m_DragLayer = CCNode.node();	// 드래그를 받는 영역
	public int LIST_X, LIST_Y;				// 리스트의 왼쪽 위 (가장 위로 올린 위치)
	public int m_iDrawY;					// 리스트의 현재 y
	public boolean m_bScrollDone;			// 이번 터치가 드래그였는지

	int m_iListH;
	int m_iDragY, m_iDragH;
	boolean m_bDragging;
	float m_fTouchY;
	int m_iTouchDrawY;

	public void SetListLayerSize(int x, int y, int w, int h)
	{
		LIST_X = x;
		LIST_Y = y;
		m_iDrawY = y;
		m_iListH = h;
		m_ListLayer.setContentSize(w, h);
		m_ListLayer.setPosition(x, y);
	}

	public void SetDragLayerSize(int x, int y, int w, int h)
	{
		m_iDragY = y;
		m_iDragH = h;
		m_DragLayer.setContentSize(w, h);
		m_DragLayer.setPosition(x, y);
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		m_bScrollDone = false;
		m_bDragging = Cocos2dManager.TouchCheck(m_DragLayer, x, y);
		m_fTouchY = y;
		m_iTouchDrawY = m_iDrawY;
	}

	@Override
	public void onTouchMove(float x, float y)
	{
		super.onTouchMove(x, y);

		if (m_bDragging)
			DragTo(y);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if (m_bDragging)
			DragTo(y);
		m_bDragging = false;
	}

	// 조금(SCROLL_SLOP) 넘게 움직이면 드래그가 되고, 그 뒤로 리스트가 손가락을 따라간다.
	// 위쪽 끝 m_iDragY, 아래쪽 끝 m_iDragY - (리스트 높이 - 드래그 높이)
	void DragTo(float y)
	{
		if (!m_bScrollDone)
		{
			if (Math.abs(y - m_fTouchY) <= SCROLL_SLOP)
				return;
			m_bScrollDone = true;
			m_fTouchY += Math.signum(y - m_fTouchY) * SCROLL_SLOP;
		}

		int top = m_iDragY;
		int bottom = m_iDragY + m_iDragH - m_iListH;
		m_iDrawY = Math.max(bottom, Math.min(top, Math.round(m_iTouchDrawY + y - m_fTouchY)));
		SetPosition(m_ListLayer, LIST_X, m_iDrawY);
	}
}
