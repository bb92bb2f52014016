package com.braterix.Game;

import java.util.ArrayList;

import com.ace.Framework.Node_Base;
import com.braterix.Assist.S;

/**
 * 사용자 슬롯(손패). 1 유저: 아래쪽 한 줄, 앞면 (미니뷰 모드에서는 작게). 0 컴: 바닥 위쪽에 뒷면으로 작게 겹쳐 놓는다.
 * 카드는 번호 순서로 두며, 뒤의 카드가 위에 그려진다.
 */
public class UserClosedSlot extends Node_Base
{
	static final int USER_Y = 692;
	static final int COM_Y = 172;
	static final int COM_GAP = 20;
	
	int m_iUser;
	ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	public UserClosedSlot(int iUser)
	{
		m_iUser = iUser;
	}
	
	public void Init()
	{
		for(Card card : m_CardList)
		{
			BadakSortSlot.Get().AddCard(card);
		}
		m_CardList.clear();
	}
	
	public int GetCardCount()
	{
		return m_CardList.size();
	}
	
	public Card GetCardReference(int index)
	{
		return m_CardList.get(index);
	}
	
	// 디자인 좌표 x,y 아래의 카드 번호 (위에 그려진 카드부터), 없으면 -1
	public int TouchCheck(float x, float y)
	{
		for(int i=m_CardList.size()-1; i>=0; i--)
		{
			if(m_CardList.get(i).TouchCheck(x, y)) return i;
		}
		return -1;
	}
	
	public void AddCard(Card card)
	{
		GameMain.fn_카드붙이기(card, this);
		if(m_iUser == 1)
			card.HideCardBack();
		else
			card.ShowCardBack();
		
		int i = 0;
		while(i < m_CardList.size() && m_CardList.get(i).m_iCardNum <= card.m_iCardNum) i++;
		m_CardList.add(i, card);
	}
	
	public void RemoveCard(Card card)
	{
		m_CardList.remove(card);
		card.Init();
	}
	
	// 손에 든 그 월의 카드
	public ArrayList<Card> GetMonthCard(int iMonth)
	{
		ArrayList<Card> list = new ArrayList<Card>();
		for(Card card : m_CardList)
		{
			if(card.m_iCardID == iMonth) list.add(card);
		}
		return list;
	}
	
	// 총통: 네 장을 다 든 월 (없으면 0)
	public int GetChongtongMonth()
	{
		for(int iMonth=1; iMonth<=12; iMonth++)
		{
			if(GetMonthCard(iMonth).size() == 4) return iMonth;
		}
		return 0;
	}
	
	// 손패 마크: 먹을 수 있는 패, 못 먹는 패, 석 장 든 패(바닥에 넷째가 있으면 폭탄, 없으면 흔들기), 폭탄피
	public void ShowMark()
	{
		BadakOpenedSlot badak = S.G.m_카드매니저.m_BadakOpenedSlot;
		for(Card card : m_CardList)
		{
			card.Init();
			if(card.m_bBombPee)
			{
				card.m_bSpecialBomb = true;
			}
			else if(card.m_iCardID <= 12)
			{
				boolean bFloor = badak.FindPlace(card.m_iCardID) >= 0;
				card.m_bBeginPae = bFloor;
				card.m_bEndPae = !bFloor;
				if(GetMonthCard(card.m_iCardID).size() >= 3)
				{
					card.m_bThreePae = true;
					card.m_bEnable = bFloor;
				}
			}
			card.ShowCardAttr();
			if(S.G.m_b유저패미니뷰모드) card.CardMiniAttr();
		}
	}
	
	public void HideMark()
	{
		for(Card card : m_CardList)
		{
			card.Init();
		}
	}
	
	public void Layout()
	{
		int n = m_CardList.size();
		float fScale, fY, fGap;
		
		if(m_iUser == 1)
		{
			// 미니뷰 모드: 작게, 화면 맨 아래로
			fScale = S.G.m_b유저패미니뷰모드 ? Card.MINIVIEWSCALE : Card.LARGESCALE;
			fY = S.G.m_b유저패미니뷰모드 ? 800 - Card.H_HEIGHT*fScale - 4 : USER_Y;
			float fWidth = Card.H_WIDTH * fScale;
			fGap = n > 1 ? Math.min(fWidth + 4, (472 - fWidth) / (n - 1)) : 0;
		}
		else
		{
			setVisible(!S.G.m_b컴패숨기기);
			fScale = Card.SMALLSCALE;
			fY = COM_Y;
			fGap = COM_GAP;
		}
		
		float fX = (480 - (Card.H_WIDTH*fScale + fGap*(n-1))) / 2;
		for(int i=0; i<n; i++)
		{
			Card card = m_CardList.get(i);
			reorderChild(card, i);
			GameMain.fn_카드이동(card, fX + fGap*i, fY, fScale);
			if(m_iUser == 1)
			{
				if(S.G.m_b유저패미니뷰모드)
					card.CardMiniAttr();
				else
					card.CardLargeAttr();
			}
		}
	}
}
