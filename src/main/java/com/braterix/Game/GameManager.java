/*
 * Runs one side's turn (m_iUser 1 for the user, 0 for the computer) as a chain of steps. Each step
 * schedules the next through m_GameMain.fn_대기 or fn_이펙트들, so cards finish moving and effects or
 * popups close before play goes on. The per-turn fields are reset in fn_카드내기, then filled and read
 * in order by fn_뒤집기, fn_판정, fn_자리먹기, fn_먹기 and fn_피뺏기. Score flags and scale factors last across
 * turns until Init. m_GameMain must be set, as GameMain.Init does, before UserTurnStart runs.
 */
package com.braterix.Game;

import java.util.ArrayList;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_ubc15;
import com.braterix.Effect.Effect_ubc15ud574uc81c;
import com.braterix.Effect.Effect_ube44uc0c1;
import com.braterix.Effect.Effect_ube44uc0c1ud574uc81c;
import com.braterix.Effect.Effect_ubed1;
import com.braterix.Effect.Effect_uc2a4ud1b1;
import com.braterix.Effect.Effect_uc2f9uc4f8;
import com.braterix.Effect.Effect_uc790ubed1;
import com.braterix.Effect.Effect_ucabd;
import com.braterix.Effect.Effect_홍청초단;
import com.braterix.Effect.Effect_흔듬;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.braterix.Popup_Game.Popup_uad6duc9c4uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud328uc120ud0dd;

/**
 * 한쪽(1 유저, 0 컴)의 판 상태와 턴 진행.
 * 한 턴: 카드내기 → 뒤집기 → 판정(쪽, 뻑, 따닥, 두 장 중 고르기, 자뻑) → 먹기(국진) → 싹쓸 → 피뺏기 → 점수(마크, 비상, 박)
 * → 쓰리뻑 / 고·스톱 → 턴넘기기. 단계 사이는 GameMain.fn_대기 로 카드가 움직이거나 이펙트·팝업이 끝나기를 기다린다.
 */
public class GameManager
{
	G G = S.G;
	
	/**
	 * Every wait, effect queue, popup continuation and game end goes through this reference, so it
	 * must be assigned before any turn starts.
	 */
	public GameMain m_GameMain;
	public int m_iUser;
	
	/**
	 * Rebuilt from scratch by fn_점수계산 on every check, with m_iGo added at the end, so setting it
	 * elsewhere lasts only until the next check.
	 */
	public int m_iScore;
	/**
	 * m_lBasicScale holds only the game-wide factors. m_lScale also multiplies in the four bak
	 * factors, which are above 1 only after fn_최종배수.
	 */
	public long m_lScale = 1;
	public long m_lBasicScale = 1;
	public int m_iGo;
	public int m_iShake;
	public int m_iBomb;
	public int m_iBBuk;
	public int m_iTurnCount;
	
	public boolean m_b2Gwang, m_b3Gwang, m_b4Gwang, m_b5Gwang;
	public boolean m_bGodori, m_bHongDan, m_bChungDan, m_bChoDan;
	public boolean m_bGodoriBisang, m_bGodoriBisangFail;
	public boolean m_bHongDanBisang, m_bHongDanBisangFail;
	public boolean m_bChungDanBisang, m_bChungDanBisangFail;
	public boolean m_bChoDanBisang, m_bChoDanBisangFail;
	// 박: 상대에게 물리는 쪽이 가진다
	public boolean m_bGwangBak, m_bMguri, m_bPeeBak, m_bGoBak;
	
	/**
	 * Each factor is 1 or a power of two. CalcScale rewrites the first five. The bak factors
	 * change only in fn_최종배수, fn_고 and Init.
	 */
	public int m_iScaleMilgi = 1, m_iScaleGo = 1, m_iScaleShake = 1, m_iScaleBomb = 1, m_iScaleGoBak = 1;
	public int m_iScaleGwangBak = 1, m_iScaleMguri = 1, m_iScalePeeBak = 1, m_iScaleNagari = 1;
	
	// 마지막 고 때 점수
	int m_iGoScore;
	
	// 이번 턴: 낸 카드와 자리, 그 자리에 있던 장수 / 뒤집은 카드와 자리, 장수 / 먹을 카드 / 뺏을 피
	Card m_PlayCard;
	/**
	 * A place of -1 means no card of this side was put on the floor this turn. A match count is
	 * the number of cards already in that place before the card landed: 0, 1, 2 or 3.
	 */
	int m_iPlayPlace;
	int m_iPlayMatch;
	Card m_FlipCard;
	int m_iFlipPlace;
	int m_iFlipMatch;
	/**
	 * Gathers the cards taken by both the played and the flipped card. Only fn_카드내기 clears it.
	 */
	ArrayList<Card> m_먹을패 = new ArrayList<Card>();
	/**
	 * Number of pee to take from the opponent: one each for bomb, 쪽, 따닥 and 싹쓸, and two for 자뻑.
	 */
	int m_i피뺏기;
	
	// 여러 곳에서 이어 가는 단계
	Runnable m_뒤집기 = new Runnable()
	{
		@Override
		public void run()
		{
			fn_뒤집기();
		}
	};
	Runnable m_먹기 = new Runnable()
	{
		@Override
		public void run()
		{
			fn_먹기();
		}
	};
	
	/**
	 * Card numbers given to GetCount; a set is complete only when the count is 3.
	 */
	static final int[] 고도리 = {5, 13, 30};
	static final int[] 홍단 = {2, 6, 10};
	static final int[] 청단 = {22, 34, 38};
	static final int[] 초단 = {14, 18, 26};
	
	public GameManager(int iUser)
	{
		m_iUser = iUser;
	}
	
	public UserClosedSlot fn_손패()
	{
		return m_iUser == 1 ? G.m_카드매니저.m_UserClosedSlot : G.m_카드매니저.m_ComClosedSlot;
	}
	
	public UserOpenedSlot fn_먹은패()
	{
		return m_iUser == 1 ? G.m_카드매니저.m_UserOpenedSlot : G.m_카드매니저.m_ComOpenedSlot;
	}
	
	public GameManager fn_상대()
	{
		return m_iUser == 1 ? G.m_컴게임매니저 : G.m_유저게임매니저;
	}
	
	BadakOpenedSlot fn_바닥()
	{
		return G.m_카드매니저.m_BadakOpenedSlot;
	}
	
	BadakClosedSlot fn_더미()
	{
		return G.m_카드매니저.m_BadakClosedSlot;
	}
	
	// 새 판
	public void Init()
	{
		m_iScore = 0;
		m_iGo = 0;
		m_iShake = 0;
		m_iBomb = 0;
		m_iBBuk = 0;
		m_iTurnCount = 0;
		m_iGoScore = 0;
		m_b2Gwang = m_b3Gwang = m_b4Gwang = m_b5Gwang = false;
		m_bGodori = m_bHongDan = m_bChungDan = m_bChoDan = false;
		m_bGodoriBisang = m_bGodoriBisangFail = m_bHongDanBisang = m_bHongDanBisangFail = false;
		m_bChungDanBisang = m_bChungDanBisangFail = m_bChoDanBisang = m_bChoDanBisangFail = false;
		m_bGwangBak = m_bMguri = m_bPeeBak = m_bGoBak = false;
		m_iScaleGoBak = m_iScaleGwangBak = m_iScaleMguri = m_iScalePeeBak = 1;
	}
	
	// 배수: 밀기, 나가리, 3고부터 고마다, 흔들기, 폭탄마다 x2 (m_lBasicScale), 끝에 박마다 x2 (m_lScale)
	public void CalcScale()
	{
		// The shift is capped at 20, so the int stays positive; for example, three 밀기 give 1<<3 =
		// 8.
		m_iScaleMilgi = 1 << Math.min(G.m_i밀기횟수, 20);
		m_iScaleNagari = 1 << Math.min(G.m_i나가리횟수, 20);
		// Go doubles only from the third go: 3 go gives 2, 4 go gives 4, and 1 or 2 go give 1.
		m_iScaleGo = m_iGo >= 3 ? 1 << (m_iGo - 2) : 1;
		m_iScaleShake = 1 << m_iShake;
		m_iScaleBomb = 1 << m_iBomb;
		
		// The cast makes every later multiplication use long arithmetic, so a large product of the
		// int factors does not wrap.
		m_lBasicScale = (long)m_iScaleMilgi * m_iScaleNagari * m_iScaleGo * m_iScaleShake * m_iScaleBomb;
		// Example: a basic scale of 4 with both 피박 and 광박 gives 4*2*2 = 16.
		m_lScale = m_lBasicScale * m_iScaleGoBak * m_iScaleGwangBak * m_iScaleMguri * m_iScalePeeBak;
	}
	
	// 턴 시작 (이어하기에서도 부른다): 유저는 터치를 켜고, 컴은 잠깐 뒤 스스로 낸다
	public void UserTurnStart()
	{
		// Set first so the current-turn owner is right even when a saved game resumes here.
		G.m_i현재턴유저 = m_iUser;
		
		if(m_iUser == 1)
		{
			fn_손패().ShowMark();
			fn_손패().Layout();
			G.m_b터치입력가능 = true;
		}
		else
		{
			G.m_b터치입력가능 = false;
			// Waits 0.2s plus two card moves; at game speed 1 that is 0.2+1.2 = 1.4s, and at speed
			// 4 it is 0.5s.
			m_GameMain.fn_대기(0.2f + GameMain.fn_이동시간() * 2, new Runnable()
			{
				@Override
				public void run()
				{
					fn_카드내기(fn_손패().GetCardReference(fn_컴카드선택()));
				}
			});
		}
	}
	
	// 유저가 손패 index 를 냈다
	public void UserCardSelect(int index)
	{
		// Clearing the flag before playing means a second tap cannot start a second play while
		// this one animates.
		if(!G.m_b터치입력가능) return;
		
		G.m_b터치입력가능 = false;
		fn_손패().HideMark();
		fn_카드내기(fn_손패().GetCardReference(index));
	}
	
	void fn_카드내기(final Card card)
	{
		UserClosedSlot 손패 = fn_손패();
		BadakOpenedSlot 바닥 = fn_바닥();
		
		// Reset per turn. m_PlayCard stays null for a bomb pee, so fn_판정 skips the same-place
		// check and judges only the flip.
		m_PlayCard = null;
		m_iPlayPlace = -1;
		m_iPlayMatch = 0;
		m_먹을패.clear();
		m_i피뺏기 = 0;
		
		// A bonus pee does not count as a turn. After scoring it goes back to UserTurnStart, so
		// the same side plays again with the replacement card.
		if(card.m_bBonusPee)
		{
			// 손의 보너스피는 바로 먹고 (점수와 박을 새로 보고) 더미에서 한 장 받아 다시 낸다
			SoundPlayManager.fn_손패보너스패내기(m_iUser);
			손패.RemoveCard(card);
			fn_먹은패().AddCard(card);
			손패.AddCard(fn_더미().PopCard());
			fn_먹은패().Layout();
			손패.Layout();
			m_GameMain.fn_대기(GameMain.fn_이동시간(), new Runnable()
			{
				@Override
				public void run()
				{
					fn_점수확인();
					m_GameMain.fn_이펙트들(new Runnable()
					{
						@Override
						public void run()
						{
							UserTurnStart();
						}
					});
				}
			});
			return;
		}
		
		// Counted before the bomb and bomb-pee branches, so those count as turns too; fn_고스톱 reads
		// this to tell a 쓰리뻑 on the third turn.
		m_iTurnCount++;
		
		if(card.m_bBombPee)
		{
			// 폭탄피는 버리고 뒤집기만 한다
			손패.RemoveCard(card);
			BadakSortSlot.Get().AddCard(card);
			손패.Layout();
			m_GameMain.fn_대기(GameMain.fn_이동시간(), m_뒤집기);
			return;
		}
		
		m_PlayCard = card;
		int iPlace = 바닥.FindPlace(card.m_iCardID);
		ArrayList<Card> 같은월 = 손패.GetMonthCard(card.m_iCardID);
		
		// Needs exactly three of the month in hand and exactly one on the floor. All four end up
		// in one place, and m_iPlayMatch 3 makes fn_자리먹기 take them all.
		if(같은월.size() == 3 && iPlace >= 0 && 바닥.GetPlaceCount(iPlace) == 1)
		{
			// 폭탄: 석 장을 한꺼번에 내어 넉 장을 먹고, 피 한 장, 폭탄피 두 장
			SoundPlayManager.fn_폭탄(m_iUser);
			m_iBomb++;
			m_i피뺏기++;
			CalcScale();
			for(Card c : 같은월)
			{
				손패.RemoveCard(c);
				바닥.AddCard(iPlace, c);
			}
			손패.AddCard(BadakSortSlot.Get().TakeBombCard());
			손패.AddCard(BadakSortSlot.Get().TakeBombCard());
			m_iPlayPlace = iPlace;
			m_iPlayMatch = 3;
			손패.Layout();
			바닥.Layout();
			m_GameMain.fn_대기(GameMain.fn_이동시간(), m_뒤집기);
			return;
		}
		
		// Three or more in hand with no floor match: the shake count doubles the scale through
		// CalcScale, and the card is played normally after the effect.
		if(같은월.size() >= 3 && iPlace < 0)
		{
			// 흔들기
			m_iShake++;
			CalcScale();
			m_GameMain.m_이펙트목록.add(new Effect_흔듬(m_iUser, 같은월.get(0).m_iCardNum, 같은월.get(1).m_iCardNum, 같은월.get(2).m_iCardNum, m_GameMain.m_이펙트리스너));
			m_GameMain.fn_이펙트들(new Runnable()
			{
				@Override
				public void run()
				{
					fn_바닥에내기(card);
				}
			});
			return;
		}
		
		fn_바닥에내기(card);
	}
	
	void fn_바닥에내기(Card card)
	{
		BadakOpenedSlot 바닥 = fn_바닥();
		int iPlace = 바닥.FindPlace(card.m_iCardID);
		// Read before PutCard so it counts only the cards that were already in the place.
		m_iPlayMatch = iPlace < 0 ? 0 : 바닥.GetPlaceCount(iPlace);
		
		if(m_iPlayMatch > 0)
			SoundPlayManager.fn_패_강함();
		else
			SoundPlayManager.fn_패_빈곳();
		
		fn_손패().RemoveCard(card);
		m_iPlayPlace = 바닥.PutCard(card);
		fn_손패().Layout();
		바닥.Layout();
		m_GameMain.fn_대기(GameMain.fn_이동시간(), m_뒤집기);
	}
	
	// 더미 맨 위 카드 뒤집기 (보너스피면 먹고 한 장 더)
	void fn_뒤집기()
	{
		BadakOpenedSlot 바닥 = fn_바닥();
		Card card = fn_더미().PopCard();
		m_FlipCard = card;
		m_iFlipPlace = -1;
		m_iFlipMatch = 0;
		
		SoundPlayManager.fn_패_뒤집기();
		card.HideCardBack();
		
		// A flipped bonus pee is taken at once and the deck is flipped again, which overwrites
		// m_FlipCard on the next call.
		if(card.m_bBonusPee)
		{
			SoundPlayManager.fn_바닥보너스패뒤집기(m_iUser);
			fn_먹은패().AddCard(card);
			fn_먹은패().Layout();
			m_GameMain.fn_대기(GameMain.fn_이동시간(), m_뒤집기);
			return;
		}
		
		int iPlace = 바닥.FindPlace(card.m_iCardID);
		// Counted before PutCard, like the played card's match count.
		m_iFlipMatch = iPlace < 0 ? 0 : 바닥.GetPlaceCount(iPlace);
		m_iFlipPlace = 바닥.PutCard(card);
		바닥.Layout();
		m_GameMain.fn_대기(GameMain.fn_이동시간(), new Runnable()
		{
			@Override
			public void run()
			{
				fn_판정();
			}
		});
	}
	
	void fn_판정()
	{
		ArrayList<Effect_Base> 이펙트 = m_GameMain.m_이펙트목록;
		
		// The flip landed where the card was just played. m_iPlayMatch is the count before the
		// play: 0 leaves two cards (쪽), 1 leaves three (뻑), 2 leaves four (따닥).
		if(m_PlayCard != null && m_iFlipPlace == m_iPlayPlace)
		{
			// 뒤집은 카드가 낸 카드와 같은 월
			ArrayList<Card> 자리 = fn_바닥().GetPlace(m_iPlayPlace);
			if(m_iPlayMatch == 0)
			{
				// 쪽
				m_먹을패.addAll(자리);
				m_i피뺏기++;
				이펙트.add(new Effect_ucabd(m_iUser, m_iPlayPlace, m_GameMain.m_이펙트리스너));
			}
			else if(m_iPlayMatch == 1)
			{
				// 뻑: 석 장이 바닥에 남는다
				m_iBBuk++;
				// Records who made the 뻑 so fn_자리먹기 can spot a 자뻑. BadakOpenedSlot.RemoveCard
				// clears it when the place empties.
				fn_바닥().m_a뻑유저[m_iPlayPlace] = m_iUser;
				이펙트.add(new Effect_ubed1(m_iUser, m_iBBuk, m_iPlayPlace, m_GameMain.m_이펙트리스너));
			}
			else
			{
				// 따닥
				m_먹을패.addAll(자리);
				m_i피뺏기++;
				SoundPlayManager.fn_따닥(m_iUser);
				if(m_iUser == 1) G.m_i따닥++;
			}
			m_GameMain.fn_이펙트들(m_먹기);
			return;
		}
		
		// Otherwise the play and the flip are judged one after the other. Nesting them makes the
		// flip wait until any choice popup for the play has closed.
		fn_자리먹기(m_PlayCard, m_iPlayPlace, m_iPlayMatch, new Runnable()
		{
			@Override
			public void run()
			{
				fn_자리먹기(m_FlipCard, m_iFlipPlace, m_iFlipMatch, new Runnable()
				{
					@Override
					public void run()
					{
						m_GameMain.fn_이펙트들(m_먹기);
					}
				});
			}
		});
	}
	
	// card 가 iMatch 장 있던 자리에 놓였을 때 먹을 카드 (두 장이면 하나 고르기)
	void fn_자리먹기(Card card, int iPlace, int iMatch, final Runnable next)
	{
		// Null card, place -1 or no earlier cards: nothing is taken from this place.
		if(card == null || iPlace < 0 || iMatch == 0)
		{
			next.run();
			return;
		}
		
		ArrayList<Card> 자리 = fn_바닥().GetPlace(iPlace);
		// One earlier card means the pair is taken. Three earlier cards means all four are taken.
		if(iMatch != 2)
		{
			// 한 장이면 둘, 세 장이면 넉 장 다. 내 뻑을 되먹으면 자뻑 (피 두 장)
			if(iMatch == 3 && fn_바닥().m_a뻑유저[iPlace] == m_iUser)
			{
				m_i피뺏기 += 2;
				m_GameMain.m_이펙트목록.add(new Effect_uc790ubed1(m_iUser, iPlace, m_GameMain.m_이펙트리스너));
			}
			m_먹을패.addAll(자리);
			next.run();
			return;
		}
		
		// GetPlace returns a copy, so removing the card here leaves the floor as it is. This
		// assumes the place held exactly two cards before, leaving a and b.
		자리.remove(card);
		final Card a = 자리.get(0);
		final Card b = 자리.get(1);
		m_먹을패.add(card);
		
		// Same value and same type make the choice meaningless, so a is taken without asking.
		if(fn_카드가치(a) == fn_카드가치(b) && fn_카드종류(a) == fn_카드종류(b))
		{
			m_먹을패.add(a);
			next.run();
		}
		else if(m_iUser == 1)
		{
			Popup.Show(new Popup_ud328uc120ud0dd(a.m_iCardNum, b.m_iCardNum, new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					m_먹을패.add(iButton == Popup.BUTTON_YES ? a : b);
					m_GameMain.fn_대기(0, next);
				}
			}));
		}
		else
		{
			// The computer takes the higher value; on a tie it takes a.
			m_먹을패.add(fn_카드가치(a) >= fn_카드가치(b) ? a : b);
			next.run();
		}
	}
	
	// 먹기: 국진(33)은 먼저 쌍피로 쓸지 정한다
	void fn_먹기()
	{
		boolean b국진 = false;
		for(Card card : m_먹을패)
		{
			if(card.m_iCardNum == 33) b국진 = true;
		}
		
		if(!b국진)
		{
			fn_먹은패옮기기();
		}
		else if(m_iUser == 1)
		{
			Popup.Show(new Popup_uad6duc9c4uc120ud0dd(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					fn_먹은패().m_b국진피 = iButton == Popup.BUTTON_YES;
					m_GameMain.fn_대기(0, new Runnable()
					{
						@Override
						public void run()
						{
							fn_먹은패옮기기();
						}
					});
				}
			}));
		}
		else
		{
			// 컴: 열끗이 모자라면 쌍피로
			fn_먹은패().m_b국진피 = fn_먹은패().m_iTenCount < 4;
			fn_먹은패옮기기();
		}
	}
	
	void fn_먹은패옮기기()
	{
		// Nothing taken: plays the miss sound and still runs the steal step, which then goes on to
		// scoring.
		if(m_먹을패.isEmpty())
		{
			SoundPlayManager.fn_못먹음(m_iUser);
			fn_피뺏기();
			return;
		}
		
		for(Card card : m_먹을패)
		{
			fn_바닥().RemoveCard(card);
			fn_먹은패().AddCard(card);
		}
		SoundPlayManager.fn_패_이동();
		fn_바닥().Layout();
		fn_먹은패().Layout();
		
		// 싹쓸: 바닥이 비었다
		if(fn_바닥().GetCardCount() == 0)
		{
			// Counted after the cards leave the floor, so a take that clears the floor earns one
			// extra steal.
			m_i피뺏기++;
			m_GameMain.m_이펙트목록.add(new Effect_uc2f9uc4f8(m_iUser, m_GameMain.m_이펙트리스너));
		}
		
		// Waits for the cards to move, then plays the queued effects, then steals.
		m_GameMain.fn_대기(GameMain.fn_이동시간(), new Runnable()
		{
			@Override
			public void run()
			{
				m_GameMain.fn_이펙트들(new Runnable()
				{
					@Override
					public void run()
					{
						fn_피뺏기();
					}
				});
			}
		});
	}
	
	// 상대의 피를 뺏는다 (홑피부터)
	void fn_피뺏기()
	{
		int iCount = 0;
		// Stops early when the opponent has no pee left; for example, two owed with one available
		// moves one card and iCount is 1.
		for(int i=0; i<m_i피뺏기; i++)
		{
			Card card = fn_상대().fn_먹은패().TakePee();
			if(card == null) break;
			// A stolen 국진 counts as pee for this side.
			if(card.m_iCardNum == 33) fn_먹은패().m_b국진피 = true;
			fn_먹은패().AddCard(card);
			iCount++;
		}
		
		// Nothing moved, so it scores with no wait.
		if(iCount == 0)
		{
			fn_점수();
			return;
		}
		
		SoundPlayManager.fn_피뺏기(m_iUser, iCount);
		fn_먹은패().Layout();
		fn_상대().fn_먹은패().Layout();
		m_GameMain.fn_대기(GameMain.fn_이동시간(), new Runnable()
		{
			@Override
			public void run()
			{
				fn_점수();
			}
		});
	}
	
	// 두 쪽의 점수, 마크, 비상, 박을 새로 보고 이펙트를 보인 뒤 고/스톱
	void fn_점수()
	{
		fn_점수확인();
		m_GameMain.fn_이펙트들(new Runnable()
		{
			@Override
			public void run()
			{
				fn_고스톱();
			}
		});
	}
	
	// 두 쪽의 점수, 마크, 비상, 박 (이펙트는 m_이펙트목록에 쌓는다)
	void fn_점수확인()
	{
		// Both sides are updated because a take or a steal also changes the opponent's counts, and
		// bak depends on both hands.
		fn_점수계산();
		fn_상대().fn_점수계산();
		fn_박확인();
		fn_상대().fn_박확인();
	}
	
	void fn_점수계산()
	{
		UserOpenedSlot 먹은패 = fn_먹은패();
		ArrayList<Effect_Base> 이펙트 = m_GameMain.m_이펙트목록;
		먹은패.CalcScore();
		
		// 광
		int iGwang = 먹은패.m_iGwangCount;
		boolean b2Gwang = iGwang == 3 && 먹은패.m_bBiGwang;
		boolean b3Gwang = iGwang == 3 && !먹은패.m_bBiGwang;
		boolean b4Gwang = iGwang == 4;
		boolean b5Gwang = iGwang == 5;
		// The sound plays only when a higher tier is reached. Both three-gwang kinds count as one
		// tier, so changing from one to the other does not replay it.
		if((b5Gwang && !m_b5Gwang) || (b4Gwang && !m_b4Gwang) || ((b2Gwang || b3Gwang) && !m_b2Gwang && !m_b3Gwang))
		{
			SoundPlayManager.fn_광(m_iUser, iGwang);
			if(m_iUser == 1)
			{
				if(b5Gwang) G.m_i오광++;
				else if(b4Gwang) G.m_i사광++;
				else if(b3Gwang) G.m_i삼광++;
				else G.m_i비광++;
			}
		}
		m_b2Gwang = b2Gwang;
		m_b3Gwang = b3Gwang;
		m_b4Gwang = b4Gwang;
		m_b5Gwang = b5Gwang;
		// Marks are cleared and drawn again on each check, so they always match the current
		// counts.
		G.m_게임마크.fn_광마크초기화(m_iUser);
		G.m_게임마크.fn_광마크(m_iUser);
		
		// 고도리
		boolean bGodori = 먹은패.GetCount(고도리) == 3;
		if(bGodori && !m_bGodori)
		{
			SoundPlayManager.fn_고도리(m_iUser);
			if(m_iUser == 1) G.m_i고도리++;
		}
		m_bGodori = bGodori;
		G.m_게임마크.fn_고도리마크(m_iUser);
		G.m_게임마크.fn_고도리비상마크(m_iUser);
		
		// 홍단, 청단, 초단 (이펙트가 마크를 단다)
		if(!m_bHongDan && 먹은패.GetCount(홍단) == 3)
		{
			m_bHongDan = true;
			이펙트.add(new Effect_홍청초단(1, m_iUser, m_GameMain.m_이펙트리스너));
		}
		if(!m_bChungDan && 먹은패.GetCount(청단) == 3)
		{
			m_bChungDan = true;
			이펙트.add(new Effect_홍청초단(2, m_iUser, m_GameMain.m_이펙트리스너));
		}
		if(!m_bChoDan && 먹은패.GetCount(초단) == 3)
		{
			m_bChoDan = true;
			이펙트.add(new Effect_홍청초단(3, m_iUser, m_GameMain.m_이펙트리스너));
		}
		
		// 비상: 두 장을 가졌고 셋째가 아직 남았다 / 상대가 셋째를 먹었다
		int i비상 = fn_비상(1, 홍단, m_bHongDan, m_bHongDanBisang, m_bHongDanBisangFail);
		m_bHongDanBisang = i비상 > 0;
		m_bHongDanBisangFail = i비상 > 1;
		i비상 = fn_비상(2, 청단, m_bChungDan, m_bChungDanBisang, m_bChungDanBisangFail);
		m_bChungDanBisang = i비상 > 0;
		m_bChungDanBisangFail = i비상 > 1;
		i비상 = fn_비상(3, 초단, m_bChoDan, m_bChoDanBisang, m_bChoDanBisangFail);
		m_bChoDanBisang = i비상 > 0;
		m_bChoDanBisangFail = i비상 > 1;
		i비상 = fn_비상(4, 고도리, m_bGodori, m_bGodoriBisang, m_bGodoriBisangFail);
		m_bGodoriBisang = i비상 > 0;
		m_bGodoriBisangFail = i비상 > 1;
		
		// 광, 열끗(5장부터), 띠(5장부터), 피, 고도리 5, 단 3, 고
		m_iScore = 먹은패.m_iGwangScore + Math.max(0, 먹은패.m_iTenCount - 4) + Math.max(0, 먹은패.m_iFiveCount - 4) + 먹은패.m_iPeeScore;
		if(m_bGodori) m_iScore += 5;
		if(m_bHongDan) m_iScore += 3;
		if(m_bChungDan) m_iScore += 3;
		if(m_bChoDan) m_iScore += 3;
		m_iScore += m_iGo;
	}
	
	// 비상 상태 0 없음, 1 비상, 2 비상 실패
	int fn_비상(int iType, int[] aCard, boolean bDone, boolean bBisang, boolean bFail)
	{
		int iMine = fn_먹은패().GetCount(aCard);
		int iOther = fn_상대().fn_먹은패().GetCount(aCard);
		
		// 비상 begins when this side holds two, the opponent holds none and the set is not complete.
		if(!bDone && !bBisang && iMine == 2 && iOther == 0)
		{
			m_GameMain.m_이펙트목록.add(new Effect_ube44uc0c1(m_iUser, iType, m_GameMain.m_이펙트리스너));
			return 1;
		}
		// After 비상, the opponent taking any card of the set turns it into a failure, once.
		if(!bDone && bBisang && !bFail && iOther > 0)
		{
			m_GameMain.m_이펙트목록.add(new Effect_ube44uc0c1ud574uc81c(m_iUser, iType, m_GameMain.m_이펙트리스너));
			return 2;
		}
		return bBisang ? (bFail ? 2 : 1) : 0;
	}
	
	// 내가 상대에게 물릴 박 (광박, 피박은 풀리기도 한다). 마크는 물리는 쪽 줄에 나온다.
	void fn_박확인()
	{
		UserOpenedSlot 먹은패 = fn_먹은패();
		UserOpenedSlot 상대패 = fn_상대().fn_먹은패();
		int iOther = fn_상대().m_iUser;
		ArrayList<Effect_Base> 이펙트 = m_GameMain.m_이펙트목록;
		
		// Flags change only on a transition, so each effect shows once per change. The cancel path
		// removes the mark before showing the cancel effect.
		boolean b광박 = 먹은패.m_iGwangScore > 0 && 상대패.m_iGwangCount == 0;
		// The opponent must hold 1 to 5 pee; zero pee does not count as 피박.
		boolean b피박 = 먹은패.m_iPeeScore > 0 && 상대패.m_iPeeCount >= 1 && 상대패.m_iPeeCount <= 5;
		
		if(b광박 != m_bGwangBak)
		{
			m_bGwangBak = b광박;
			if(b광박)
			{
				이펙트.add(new Effect_ubc15(iOther, 1, m_GameMain.m_이펙트리스너));
			}
			else
			{
				G.m_게임마크.fn_광박마크(iOther);
				이펙트.add(new Effect_ubc15ud574uc81c(iOther, 1, m_GameMain.m_이펙트리스너));
			}
		}
		if(b피박 != m_bPeeBak)
		{
			m_bPeeBak = b피박;
			if(b피박)
			{
				이펙트.add(new Effect_ubc15(iOther, 4, m_GameMain.m_이펙트리스너));
			}
			else
			{
				G.m_게임마크.fn_피박마크(iOther);
				이펙트.add(new Effect_ubc15ud574uc81c(iOther, 4, m_GameMain.m_이펙트리스너));
			}
		}
		// 멍박 is only ever set here and never lifted.
		if(!m_bMguri && 먹은패.m_iTenCount >= 7)
		{
			m_bMguri = true;
			이펙트.add(new Effect_ubc15(iOther, 2, m_GameMain.m_이펙트리스너));
		}
	}
	
	// 쓰리뻑이면 이기고, 7점 이상이고 지난 고보다 점수가 오르면 고/스톱 (마지막 패면 스톱)
	void fn_고스톱()
	{
		// 쓰리뻑 ends the game before any score test. Type 6 is passed on the third turn and 7
		// otherwise.
		if(m_iBBuk >= 3)
		{
			G.m_b쓰리뻑 = true;
			m_GameMain.fn_획득머니(m_iUser, m_iTurnCount == 3 ? 6 : 7);
			return;
		}
		
		// Example: a go at 8 points raises the score to 9 and stores 9, so the next offer needs at
		// least 10.
		if(m_iScore < 7 || m_iScore <= m_iGoScore)
		{
			fn_턴끝();
			return;
		}
		
		// With no cards left in hand, going on is impossible, so the side stops.
		if(fn_손패().GetCardCount() == 0)
		{
			fn_스톱();
		}
		else if(m_iUser == 1)
		{
			// 팝업의 스톱 시 획득은 m_lScale 을 본다: 지금 스톱하면 붙을 박까지
			fn_최종배수();
			Popup.Show(new Popup_uace0uc2a4ud1b1uc120ud0dd(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, final int iButton)
				{
					// The choice runs on the next frame, after the popup has closed.
					m_GameMain.fn_대기(0, new Runnable()
					{
						@Override
						public void run()
						{
							if(iButton == Popup.BUTTON_YES)
								fn_고();
							else
								fn_스톱();
						}
					});
				}
			}));
		}
		else if(fn_컴고결정())
		{
			fn_고();
		}
		else
		{
			fn_스톱();
		}
	}
	
	void fn_고()
	{
		m_iGo++;
		m_iScore++;
		m_iGoScore = m_iScore;
		// 고/스톱 팝업이 본 박 배수는 스톱할 때의 것이라 고를 하면 지운다
		m_iScaleGoBak = m_iScaleGwangBak = m_iScaleMguri = m_iScalePeeBak = 1;
		CalcScale();
		SoundPlayManager.fn_고(m_iUser, m_iGo);
		if(m_iUser == 1) G.m_i고++;
		
		// 고박: 고를 한 쪽이 지면 x2
		if(!fn_상대().m_bGoBak)
		{
			fn_상대().m_bGoBak = true;
			m_GameMain.m_이펙트목록.add(new Effect_ubc15(m_iUser, 3, m_GameMain.m_이펙트리스너));
		}
		m_GameMain.fn_이펙트들(new Runnable()
		{
			@Override
			public void run()
			{
				fn_턴끝();
			}
		});
	}
	
	void fn_스톱()
	{
		m_GameMain.m_이펙트목록.add(new Effect_uc2a4ud1b1(m_iUser, m_GameMain.m_이펙트리스너));
		m_GameMain.fn_이펙트들(new Runnable()
		{
			@Override
			public void run()
			{
				m_GameMain.fn_게임끝(m_iUser);
			}
		});
	}
	
	// 두 손이 다 비면 나가리, 아니면 상대 턴
	void fn_턴끝()
	{
		// Both hands empty means nobody stopped, so the result is 9.
		if(fn_손패().GetCardCount() == 0 && fn_상대().fn_손패().GetCardCount() == 0)
			m_GameMain.fn_게임끝(9);
		else
			m_GameMain.fn_턴넘기기(fn_상대());
	}
	
	// 이긴 쪽의 마지막 박과 배수: 광박(광으로 났고 상대 광 없음), 피박(피로 났고 상대 피 1~5), 멍박(열끗 7장), 고박(상대가 고를 했음)
	public void fn_최종배수()
	{
		GameManager 상대 = fn_상대();
		// This side gets a full rescore, while the opponent's slot counts are only refreshed.
		fn_점수계산();
		상대.fn_먹은패().CalcScore();
		UserOpenedSlot 먹은패 = fn_먹은패();
		UserOpenedSlot 상대패 = 상대.fn_먹은패();
		// Drops the effects that fn_점수계산 just queued, so the rescore at the end or before the
		// go/stop popup shows none.
		m_GameMain.m_이펙트목록.clear();
		
		m_bGwangBak = 먹은패.m_iGwangScore > 0 && 상대패.m_iGwangCount == 0;
		m_bPeeBak = 먹은패.m_iPeeScore > 0 && 상대패.m_iPeeCount >= 1 && 상대패.m_iPeeCount <= 5;
		m_bMguri = 먹은패.m_iTenCount >= 7;
		// 고박 applies when the opponent went at least once.
		m_bGoBak = 상대.m_iGo > 0;
		m_iScaleGwangBak = m_bGwangBak ? 2 : 1;
		m_iScalePeeBak = m_bPeeBak ? 2 : 1;
		m_iScaleMguri = m_bMguri ? 2 : 1;
		m_iScaleGoBak = m_bGoBak ? 2 : 1;
		CalcScale();
		
		G.m_게임마크.Init();
	}
	
	// 컴: 0단계는 먹을 수 있는 아무 패, 그 위는 먹는 가치가 큰 패. 손의 보너스피는 먼저 낸다.
	int fn_컴카드선택()
	{
		UserClosedSlot 손패 = fn_손패();
		BadakOpenedSlot 바닥 = fn_바닥();
		ArrayList<Integer> 먹는패 = new ArrayList<Integer>();
		int iBest = 0;
		int iBestValue = Integer.MIN_VALUE;
		
		// A hand bonus pee is chosen at once. A matching card scores 10 + its own value + the
		// take. A card with no match scores minus its value, so the cheapest is discarded.
		// Example: a 6-value gwang matching one plain pee scores 17.
		for(int i=0; i<손패.GetCardCount(); i++)
		{
			Card card = 손패.GetCardReference(i);
			if(card.m_bBonusPee) return i;
			
			int iValue;
			int iPlace = card.m_bBombPee ? -1 : 바닥.FindPlace(card.m_iCardID);
			if(card.m_bBombPee)
			{
				iValue = 0;
			}
			else if(iPlace >= 0)
			{
				먹는패.add(i);
				ArrayList<Card> 자리 = 바닥.GetPlace(iPlace);
				int iTake = 0;
				for(Card c : 자리)
				{
					// From a two-card place only one card can be taken, so the best value counts;
					// otherwise all values add up.
					iTake = 자리.size() == 2 ? Math.max(iTake, fn_카드가치(c)) : iTake + fn_카드가치(c);
				}
				iValue = 10 + fn_카드가치(card) + iTake;
			}
			else
			{
				iValue = -fn_카드가치(card);
			}
			
			if(iValue > iBestValue)
			{
				iBestValue = iValue;
				iBest = i;
			}
		}
		
		// Level 0 picks at random among matching cards, or among the whole hand when none match.
		if(G.m_i컴AI난이도 == 0)
		{
			if(!먹는패.isEmpty()) return 먹는패.get(BadakClosedSlot.m_Random.nextInt(먹는패.size()));
			return BadakClosedSlot.m_Random.nextInt(손패.GetCardCount());
		}
		return iBest;
	}
	
	// 컴의 고: 상대 점수가 7에 가까울수록 덜 한다
	boolean fn_컴고결정()
	{
		int iOtherScore = fn_상대().m_iScore;
		int iCardCount = fn_손패().GetCardCount();
		
		// Level 0 flips a coin. Level 1 goes while the opponent has under 5 points and 2+ cards
		// remain. Higher levels need under 3 points and 3+ cards.
		if(G.m_i컴AI난이도 == 0) return BadakClosedSlot.m_Random.nextBoolean();
		if(G.m_i컴AI난이도 == 1) return iOtherScore < 5 && iCardCount >= 2;
		return iOtherScore < 3 && iCardCount >= 3;
	}
	
	// 먹는 가치: 광, 고도리, 단, 열끗, 쌍피, 띠, 피
	static int fn_카드가치(Card card)
	{
		if(card.m_bGwang) return card.m_bBiGwang ? 4 : 6;
		if(card.m_bGodori) return 5;
		if(card.m_bHongdan || card.m_bChungdan || card.m_bChodan) return 4;
		if(card.m_bTen) return 3;
		if(card.m_bFive) return 2;
		// A double pee scores 3, the same as 열끗.
		return card.m_iPeeScore >= 2 ? 3 : 1;
	}
	
	/**
	 * Used only with fn_카드가치 to decide whether the two-card choice needs asking.
	 */
	static int fn_카드종류(Card card)
	{
		if(card.m_bGwang) return 1;
		if(card.m_bTen) return 2;
		if(card.m_bFive) return 3;
		return 4;
	}
}
