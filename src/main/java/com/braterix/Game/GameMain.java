package com.braterix.Game;

import java.util.ArrayList;

import android.os.SystemClock;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Effect;
import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_총통;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.braterix.Scene.Scene_uac8cuc784;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * 게임 씬 하나의 진행: 패 돌리기, 턴 넘기기, 게임 끝. 판의 상태(카드, 점수)는 G 가 가진 노드와 GameManager 에 있어서
 * 씬이 새로 만들어져도 이어진다.
 * 기다림은 모두 fn_대기 로 한다: 다음 할 일을 정해 두면 Update() (매 프레임) 가 그 시간이 지난 뒤에 부른다.
 * 이펙트와 팝업의 리스너도 fn_대기(0, ...) 로 다음 프레임에 이어 간다.
 */
public class GameMain
{
	G G = S.G;
	
	public Scene_uac8cuc784 m_Scene;
	
	Runnable m_다음할일;
	long m_l다음시간;
	
	// 차례로 보여줄 이펙트와 다 보여준 뒤 할 일
	public ArrayList<Effect_Base> m_이펙트목록 = new ArrayList<Effect_Base>();
	Runnable m_이펙트다음;
	public Listener m_이펙트리스너 = new Listener()
	{
		@Override
		public void onComplete()
		{
			fn_대기(0, new Runnable()
			{
				@Override
				public void run()
				{
					fn_이펙트진행();
				}
			});
		}
	};
	
	public void Init(Scene_uac8cuc784 scene)
	{
		m_Scene = scene;
		m_다음할일 = null;
		m_이펙트목록.clear();
		
		G.m_유저게임매니저.m_GameMain = this;
		G.m_컴게임매니저.m_GameMain = this;
	}
	
	// 매 프레임
	public void Update()
	{
		if(m_다음할일 != null && SystemClock.uptimeMillis() >= m_l다음시간)
		{
			Runnable r = m_다음할일;
			m_다음할일 = null;
			r.run();
		}
	}
	
	// fSec 초 뒤에 r
	public void fn_대기(float fSec, Runnable r)
	{
		m_다음할일 = r;
		m_l다음시간 = SystemClock.uptimeMillis() + (long)(fSec * 1000);
	}
	
	// 카드 한 번 움직이는 시간 (게임 속도 1~4)
	public static float fn_이동시간()
	{
		return 0.6f / AceHelper.m_iGameSpeed;
	}
	
	// 카드를 다른 슬롯으로 옮겨 붙인다 (모든 슬롯이 0,0 에 있어 위치는 그대로)
	public static void fn_카드붙이기(Card card, CCNode slot)
	{
		CCNode parent = card.getParent();
		if(parent != slot)
		{
			if(parent != null) parent.removeChild(card, false);
			slot.addChild(card);
		}
		card.setVisible(true);
	}
	
	public static void fn_카드이동(Card card, float x, float y, float fScale)
	{
		float t = fn_이동시간();
		card.stopAllActions();
		card.runAction(CCSpawn.actions(CCMoveTo.action(t, CGPoint.ccp(x, y)), CCScaleTo.action(t, fScale)));
	}
	
	// m_이펙트목록을 하나씩 보여준 뒤 next
	public void fn_이펙트들(Runnable next)
	{
		m_이펙트다음 = next;
		fn_이펙트진행();
	}
	
	void fn_이펙트진행()
	{
		if(m_이펙트목록.isEmpty())
		{
			Runnable r = m_이펙트다음;
			m_이펙트다음 = null;
			if(r != null) r.run();
			return;
		}
		Effect.Start(m_이펙트목록.remove(0));
	}
	
	// 손패 보기: 바닥을 누르고 있는 동안(false) 유저 패는 미니뷰로 작게, 컴 패는 숨긴다
	public void fn_유저패보기세팅(boolean bShow)
	{
		G.m_b패리스트보기 = bShow;
		G.m_b유저패미니뷰모드 = !bShow;
		G.m_b컴패숨기기 = !bShow;
		
		G.m_카드매니저.m_UserClosedSlot.Layout();
		G.m_카드매니저.m_ComClosedSlot.Layout();
	}
	
	GameManager fn_선()
	{
		return G.m_i현재게임선 == 0 ? G.m_컴게임매니저 : G.m_유저게임매니저;
	}
	
	// 패 돌리기: 바닥 4, 선 5, 후 5 를 두 번. 바닥에 나온 보너스피는 선이 먹는다. 총통을 본 뒤 선의 턴.
	public void fn_패돌리기이펙트()
	{
		G.m_b터치입력가능 = false;
		m_다음할일 = null;
		m_이펙트목록.clear();
		
		// 광고 카운트는 한 판에 한 번
		S.MainActivity.fn_전면광고로드체크();
		
		G.m_i현재턴유저 = G.m_i현재게임선;
		G.m_게임백그라운드.TurnSwitch(G.m_i현재게임선);
		
		fn_패돌리기(0);
	}
	
	void fn_패돌리기(final int iStep)
	{
		CardSlotManager 카드 = G.m_카드매니저;
		BadakClosedSlot 더미 = 카드.m_BadakClosedSlot;
		BadakOpenedSlot 바닥 = 카드.m_BadakOpenedSlot;
		final GameManager 선 = fn_선();
		
		if(iStep >= 7)
		{
			fn_총통확인(선, new Runnable()
			{
				@Override
				public void run()
				{
					fn_총통확인(선.fn_상대(), new Runnable()
					{
						@Override
						public void run()
						{
							fn_턴넘기기(선);
						}
					});
				}
			});
			return;
		}
		
		SoundPlayManager.fn_패_돌리기();
		
		if(iStep == 0 || iStep == 3)
		{
			for(int i=0; i<4; i++) 바닥.PutCard(더미.PopCard());
			바닥.Layout();
		}
		else if(iStep == 6)
		{
			// 바닥의 보너스피는 선이 먹고 더미에서 한 장 채운다
			Card bonus;
			while((bonus = 바닥.FindBonusCard()) != null)
			{
				바닥.RemoveCard(bonus);
				선.fn_먹은패().AddCard(bonus);
				바닥.PutCard(더미.PopCard());
			}
			선.fn_먹은패().Layout();
			바닥.Layout();
		}
		else
		{
			GameManager manager = (iStep == 1 || iStep == 4) ? 선 : 선.fn_상대();
			for(int i=0; i<5; i++) manager.fn_손패().AddCard(더미.PopCard());
			manager.fn_손패().Layout();
		}
		
		fn_대기(fn_이동시간() + 0.1f, new Runnable()
		{
			@Override
			public void run()
			{
				fn_패돌리기(iStep + 1);
			}
		});
	}
	
	// 총통: 유저는 팝업으로 묻고(예: 이김, 아니오: 계속), 컴은 바로 이긴다
	void fn_총통확인(final GameManager manager, final Runnable next)
	{
		int iMonth = manager.fn_손패().GetChongtongMonth();
		if(iMonth == 0)
		{
			next.run();
			return;
		}
		
		G.m_i총통카드번호 = iMonth;
		
		if(manager.m_iUser == 1)
		{
			Popup.Show(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					if(iButton == Popup.BUTTON_YES)
					{
						fn_대기(0, new Runnable()
						{
							@Override
							public void run()
							{
								fn_총통승리(manager);
							}
						});
					}
					else
					{
						fn_대기(0, next);
					}
				}
			}));
		}
		else
		{
			fn_총통승리(manager);
		}
	}
	
	void fn_총통승리(final GameManager manager)
	{
		G.m_b총통 = true;
		m_이펙트목록.add(new Effect_총통(manager.m_iUser, m_이펙트리스너));
		fn_이펙트들(new Runnable()
		{
			@Override
			public void run()
			{
				fn_획득머니(manager.m_iUser, 1);
			}
		});
	}
	
	// 총통(1), 쓰리뻑(6: 세 번째 턴, 7) 으로 이긴 돈을 보이고 게임 끝
	public void fn_획득머니(final int iWinner, int iType)
	{
		Popup.Show(new Popup_ud68dub4dduba38ub2c8(iWinner, iType, new PopupListener()
		{
			@Override
			public void onComplete(Popup_Base popup, int iButton)
			{
				fn_대기(0, new Runnable()
				{
					@Override
					public void run()
					{
						fn_게임끝(iWinner);
					}
				});
			}
		}));
	}
	
	// 턴 바꾸기
	public void fn_턴넘기기(GameManager next)
	{
		G.m_게임백그라운드.TurnSwitch(next.m_iUser);
		next.UserTurnStart();
	}
	
	// 게임 끝: 1 유저, 0 컴 승리, 9 나가리
	public void fn_게임끝(int iWinner)
	{
		G.m_b터치입력가능 = false;
		G.m_i현재승리자 = iWinner;
		
		if(iWinner == 1 || iWinner == 0)
		{
			GameManager winner = iWinner == 1 ? G.m_유저게임매니저 : G.m_컴게임매니저;
			if(!G.m_b총통 && !G.m_b쓰리뻑) winner.fn_최종배수();
		}
		
		G.m_카드매니저.m_UserClosedSlot.HideMark();
		
		m_Scene.fn_게임종료();
	}
}
