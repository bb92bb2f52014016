package com.braterix.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import com.ace.Framework.Node_Base;
import com.braterix.Assist.S;

/**
 * 카드 배포 박스(더미): 가운데에 뒤집어 쌓인 카드. 맨 위 카드에 남은 장수를 보인다.
 */
public class BadakClosedSlot extends Node_Base
{
	public static final int DECK_X = 213;
	public static final int DECK_Y = 338;
	
	// 셔플과 컴퓨터의 선택에 쓰는 난수 (씨앗을 정하면 같은 판이 나온다)
	public static Random m_Random = new Random();
	
	ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	public void Init()
	{
		for(Card card : m_CardList)
		{
			BadakSortSlot.Get().AddCard(card);
		}
		m_CardList.clear();
	}
	
	// 카드 셔플: 정리 박스에서 1~51번을 꺼내 섞어 쌓는다
	public void ShuffleCard(BadakSortSlot sortSlot)
	{
		sortSlot.MakeCard();
		
		ArrayList<Card> list = sortSlot.TakeDeckCard();
		Collections.shuffle(list, m_Random);
		
		for(Card card : list)
		{
			GameMain.fn_카드붙이기(card, this);
			card.ShowCardBack();
			card.ShowCardSmall();
			card.setPosition(DECK_X, DECK_Y);
			m_CardList.add(card);
		}
		
		S.G.TestCardShuffle();
		
		Layout();
	}
	
	public int GetCardCount()
	{
		return m_CardList.size();
	}
	
	// 맨 위 카드를 꺼낸다 (없으면 null)
	public Card PopCard()
	{
		if(m_CardList.isEmpty()) return null;
		
		Card card = m_CardList.remove(m_CardList.size()-1);
		card.HideCardInfo();
		Layout();
		return card;
	}
	
	public void Layout()
	{
		for(int i=0; i<m_CardList.size(); i++)
		{
			Card card = m_CardList.get(i);
			reorderChild(card, i);
			card.HideCardInfo();
		}
		
		if(!m_CardList.isEmpty())
		{
			m_CardList.get(m_CardList.size()-1).ShowCardCountInfo(Integer.toString(m_CardList.size()));
		}
	}
}
