package com.braterix.Game;

import java.util.ArrayList;

import com.ace.Framework.Node_Base;

/**
 * 카드 바닥 슬롯: 더미를 둘러싼 14자리(3줄 x 5칸, 가운데는 더미). 한 자리에는 같은 월의 카드만 겹쳐 놓는다.
 * 0~11 은 좌우 네 칸씩 세 줄, 12, 13 은 더미의 위와 아래.
 */
public class BadakOpenedSlot extends Node_Base
{
	public static final int PLACE_COUNT = 14;
	static final int[] PLACE_X = {15, 105, 285, 375, 15, 105, 285, 375, 15, 105, 285, 375, 195, 195};
	static final int[] PLACE_Y = {250, 250, 250, 250, 338, 338, 338, 338, 426, 426, 426, 426, 250, 426};
	// 한 자리 안에서 겹친 카드 간격
	static final int CARD_GAP = 12;
	
	ArrayList<ArrayList<Card>> m_PlaceList = new ArrayList<ArrayList<Card>>();
	// 자리별 뻑을 만든 유저 (-1: 뻑 아님)
	public int[] m_a뻑유저 = new int[PLACE_COUNT];
	
	public BadakOpenedSlot()
	{
		for(int i=0; i<PLACE_COUNT; i++)
		{
			m_PlaceList.add(new ArrayList<Card>());
			m_a뻑유저[i] = -1;
		}
	}
	
	public void Init()
	{
		for(int i=0; i<PLACE_COUNT; i++)
		{
			for(Card card : m_PlaceList.get(i))
			{
				BadakSortSlot.Get().AddCard(card);
			}
			m_PlaceList.get(i).clear();
			m_a뻑유저[i] = -1;
		}
	}
	
	// 자리의 왼쪽 위
	public int GetSlotX(int iSlot)
	{
		return PLACE_X[iSlot];
	}
	
	public int GetSlotY(int iSlot)
	{
		return PLACE_Y[iSlot];
	}
	
	// 그 월의 카드가 놓인 자리 (없으면 -1)
	public int FindPlace(int iMonth)
	{
		for(int i=0; i<PLACE_COUNT; i++)
		{
			if(!m_PlaceList.get(i).isEmpty() && m_PlaceList.get(i).get(0).m_iCardID == iMonth) return i;
		}
		return -1;
	}
	
	// 빈 자리 (바닥에는 많아야 12달이므로 늘 있다)
	public int EmptyPlace()
	{
		for(int i=0; i<PLACE_COUNT; i++)
		{
			if(m_PlaceList.get(i).isEmpty()) return i;
		}
		return -1;
	}
	
	public int GetPlaceCount(int iPlace)
	{
		return m_PlaceList.get(iPlace).size();
	}
	
	// 자리의 카드 (복사본)
	public ArrayList<Card> GetPlace(int iPlace)
	{
		return new ArrayList<Card>(m_PlaceList.get(iPlace));
	}
	
	public int GetCardCount()
	{
		int iCount = 0;
		for(ArrayList<Card> place : m_PlaceList) iCount += place.size();
		return iCount;
	}
	
	// 보너스피 찾기 (판을 돌릴 때)
	public Card FindBonusCard()
	{
		for(ArrayList<Card> place : m_PlaceList)
		{
			for(Card card : place)
			{
				if(card.m_bBonusPee) return card;
			}
		}
		return null;
	}
	
	public void AddCard(int iPlace, Card card)
	{
		GameMain.fn_카드붙이기(card, this);
		card.HideCardBack();
		card.HideCardInfo();
		m_PlaceList.get(iPlace).add(card);
	}
	
	// 같은 월 자리, 없으면 빈 자리에 놓고 그 자리를 돌려준다
	public int PutCard(Card card)
	{
		int iPlace = FindPlace(card.m_iCardID);
		if(iPlace < 0) iPlace = EmptyPlace();
		AddCard(iPlace, card);
		return iPlace;
	}
	
	public void RemoveCard(Card card)
	{
		for(int i=0; i<PLACE_COUNT; i++)
		{
			if(m_PlaceList.get(i).remove(card) && m_PlaceList.get(i).isEmpty()) m_a뻑유저[i] = -1;
		}
	}
	
	public void Layout()
	{
		int z = 0;
		for(int i=0; i<PLACE_COUNT; i++)
		{
			ArrayList<Card> place = m_PlaceList.get(i);
			for(int j=0; j<place.size(); j++)
			{
				Card card = place.get(j);
				reorderChild(card, z++);
				GameMain.fn_카드이동(card, PLACE_X[i] + CARD_GAP*j, PLACE_Y[i], Card.SMALLSCALE);
			}
		}
	}
}
