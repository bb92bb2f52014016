package com.braterix.Game;

import com.ace.Framework.Node_Base;

/**
 * Owns the seven card slots of one game. Slot index 0 is the computer side and 1 the user side,
 * matching fn_턴변경 where 1 means the user.
 */
public class CardSlotManager extends Node_Base {
	public BadakSortSlot		m_BadakSortSlot = new BadakSortSlot();		// 카드 정리할 박스 
	public BadakClosedSlot		m_BadakClosedSlot = new BadakClosedSlot();	// 카드 배포 박스  
	public BadakOpenedSlot		m_BadakOpenedSlot = new BadakOpenedSlot();	// 카드 바딱 슬롯 	
	public UserOpenedSlot		m_ComOpenedSlot = new UserOpenedSlot(0);	// 상대방 이기고 있는 카드 
	public UserClosedSlot		m_ComClosedSlot = new UserClosedSlot(0);	// 상대방 사용자 슬롯 
	public UserOpenedSlot		m_UserOpenedSlot = new UserOpenedSlot(1);	// 유저 이기고 있는 카드 
	public UserClosedSlot		m_UserClosedSlot = new UserClosedSlot(1);	// 유저 사용자 슬롯 
	
	public CardSlotManager()
	{
		// Same 480x800 size as GameBackground, so slots and background share one coordinate space.
		setContentSize(480,800);
		AddChild(this, m_BadakClosedSlot);
		AddChild(this, m_BadakSortSlot);
		AddChild(this, m_BadakOpenedSlot);

		AddChild(this, m_ComOpenedSlot);
		AddChild(this, m_ComClosedSlot);
		AddChild(this, m_UserOpenedSlot);
		AddChild(this, m_UserClosedSlot);
	}
	
	public void Init()
	{
		m_BadakClosedSlot.Init();		// 딱 박스 
		m_BadakOpenedSlot.Init();		// 바딱 박스 
		m_ComOpenedSlot.Init();			// 컴 먹은 카드 
		m_ComClosedSlot.Init();			// 컴 가진 카드 
		m_UserOpenedSlot.Init();		// 유저 먹은 카드 
		m_UserClosedSlot.Init();		// 유저 가진 카드 
	}
	
	// 카드 셔플 시작 
	public void CardShuffle()
	{
		m_BadakClosedSlot.ShuffleCard(m_BadakSortSlot);
	}
}
