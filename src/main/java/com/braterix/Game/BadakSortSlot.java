package com.braterix.Game;

import java.util.ArrayList;

import com.ace.Framework.Node_Base;
import com.braterix.Assist.S;

/**
 * 카드 정리할 박스: 판에 나와 있지 않은 카드(1~54번과 더 만든 폭탄피)를 보이지 않게 모아 둔다.
 * 다른 슬롯의 Init 이 카드를 여기로 돌려 놓고, BadakClosedSlot.ShuffleCard 가 여기서 더미를 꺼낸다.
 */
public class BadakSortSlot extends Node_Base
{
	ArrayList<Card> m_CardList = new ArrayList<Card>();
	boolean m_bMakeCard;
	
	public static BadakSortSlot Get()
	{
		return S.G.m_카드매니저.m_BadakSortSlot;
	}
	
	// 처음 한 번만 54장을 만든다
	public void MakeCard()
	{
		if(m_bMakeCard) return;
		m_bMakeCard = true;
		
		for(int i=1; i<=54; i++)
		{
			AddCard(new Card(i));
		}
	}
	
	public void AddCard(Card card)
	{
		card.Init();
		card.HideCardBack();
		GameMain.fn_카드붙이기(card, this);
		card.setVisible(false);
		m_CardList.add(card);
	}
	
	// 더미에 들어갈 1~51번 (보너스피 포함). 52 폭탄피, 53, 54 는 남는다.
	public ArrayList<Card> TakeDeckCard()
	{
		ArrayList<Card> list = new ArrayList<Card>();
		for(Card card : m_CardList)
		{
			if(card.m_iCardNum <= 51) list.add(card);
		}
		m_CardList.removeAll(list);
		return list;
	}
	
	// 폭탄 뒤에 받는 폭탄피(52): 남은 것이 없으면 새로 만든다
	public Card TakeBombCard()
	{
		for(Card card : m_CardList)
		{
			if(card.m_bBombPee)
			{
				m_CardList.remove(card);
				return card;
			}
		}
		return new Card(52);
	}
}
