package com.braterix.Game;

import java.util.ArrayList;

import com.ace.Framework.Node_Base;

/**
 * 이기고 있는 카드(먹은 패). 광, 열끗, 띠, 피 네 무리로 한 줄에 놓는다: 컴은 맨 위(y 0), 유저는 정보 박스 아래(y 591).
 * 무리의 자리는 GameMark 의 광(42), 고도리(142), 단(224~300), 피박(400) 마크 아래.
 * 점수 상세 팝업이 읽는 m_iGwangScore, m_iTenCount, m_iFiveCount, m_iPeeScore(피 점수)는 CalcScore 가 채운다.
 */
public class UserOpenedSlot extends Node_Base
{
	static final int[] GROUP_X = {4, 100, 226, 352};
	static final int[] GROUP_W = {92, 122, 122, 126};
	static final int GROUP_GAP = 12;
	
	int m_iUser;
	ArrayList<Card> m_광 = new ArrayList<Card>();
	ArrayList<Card> m_열끗 = new ArrayList<Card>();
	ArrayList<Card> m_띠 = new ArrayList<Card>();
	ArrayList<Card> m_피 = new ArrayList<Card>();
	
	// 국진(33)을 쌍피로 쓰는지
	public boolean m_b국진피;
	
	public int m_iGwangScore;
	public int m_iTenCount;
	public int m_iFiveCount;
	public int m_iPeeScore;
	// 광 장수, 비광 포함 여부, 피 장수(쌍피 2, 보너스피 2~3)
	public int m_iGwangCount;
	public boolean m_bBiGwang;
	public int m_iPeeCount;
	
	public UserOpenedSlot(int iUser)
	{
		m_iUser = iUser;
	}
	
	public void Init()
	{
		for(Card card : GetAllCard())
		{
			BadakSortSlot.Get().AddCard(card);
		}
		m_광.clear();
		m_열끗.clear();
		m_띠.clear();
		m_피.clear();
		m_b국진피 = false;
		CalcScore();
	}
	
	ArrayList<Card> GetAllCard()
	{
		ArrayList<Card> list = new ArrayList<Card>();
		list.addAll(m_광);
		list.addAll(m_열끗);
		list.addAll(m_띠);
		list.addAll(m_피);
		return list;
	}
	
	public void AddCard(Card card)
	{
		GameMain.fn_카드붙이기(card, this);
		card.Init();
		card.HideCardBack();
		
		if(card.m_bGwang)
			m_광.add(card);
		else if(card.m_iCardNum == 33 && m_b국진피)
			m_피.add(card);
		else if(card.m_bTen)
			m_열끗.add(card);
		else if(card.m_bFive)
			m_띠.add(card);
		else
			m_피.add(card);
	}
	
	// 피 한 장 내주기: 홑피 먼저, 없으면 가장 작은 피 (없으면 null)
	public Card TakePee()
	{
		Card pee = null;
		for(Card card : m_피)
		{
			if(pee == null || card.m_iPeeScore < pee.m_iPeeScore) pee = card;
		}
		if(pee != null) m_피.remove(pee);
		return pee;
	}
	
	// 가진 카드 중 주어진 번호의 장수
	public int GetCount(int... aCardNum)
	{
		int iCount = 0;
		for(Card card : GetAllCard())
		{
			for(int iNum : aCardNum)
			{
				if(card.m_iCardNum == iNum) iCount++;
			}
		}
		return iCount;
	}
	
	public void CalcScore()
	{
		m_iGwangCount = m_광.size();
		m_bBiGwang = false;
		for(Card card : m_광)
		{
			if(card.m_bBiGwang) m_bBiGwang = true;
		}
		
		// 3광 3점 (비광 끼면 2점), 4광 4점, 5광 15점
		if(m_iGwangCount == 5) m_iGwangScore = 15;
		else if(m_iGwangCount == 4) m_iGwangScore = 4;
		else if(m_iGwangCount == 3) m_iGwangScore = m_bBiGwang ? 2 : 3;
		else m_iGwangScore = 0;
		
		m_iTenCount = m_열끗.size();
		m_iFiveCount = m_띠.size();
		
		m_iPeeCount = 0;
		for(Card card : m_피)
		{
			m_iPeeCount += card.m_iPeeScore;
		}
		// 피 10장 1점, 한 장마다 1점
		m_iPeeScore = m_iPeeCount >= 10 ? m_iPeeCount - 9 : 0;
	}
	
	public void Layout()
	{
		CalcScore();
		
		int y = m_iUser == 1 ? 591 : 0;
		int z = 0;
		z = LayoutGroup(m_광, 0, y, z);
		z = LayoutGroup(m_열끗, 1, y, z);
		z = LayoutGroup(m_띠, 2, y, z);
		LayoutGroup(m_피, 3, y, z);
		
		// 피 무리의 마지막 카드에 피 장수
		if(!m_피.isEmpty()) m_피.get(m_피.size()-1).ShowCardCountInfo(Integer.toString(m_iPeeCount));
	}
	
	int LayoutGroup(ArrayList<Card> list, int iGroup, int y, int z)
	{
		int n = list.size();
		float fWidth = Card.H_WIDTH * Card.SMALLSCALE;
		float fGap = n > 1 ? Math.min(GROUP_GAP, (GROUP_W[iGroup] - fWidth) / (n - 1)) : 0;
		
		for(int i=0; i<n; i++)
		{
			Card card = list.get(i);
			reorderChild(card, z++);
			card.HideCardInfo();
			GameMain.fn_카드이동(card, GROUP_X[iGroup] + fGap*i, y, Card.SMALLSCALE);
		}
		return z;
	}
}
