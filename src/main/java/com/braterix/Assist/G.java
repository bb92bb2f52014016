/*
 * Holds the game's shared state in one lazily created instance: the popup, action and effect
 * managers and a timer, per-hand flags, the money of the user and the computer, lifetime and
 * per-level statistics, and progress for 99 stages. Money changes go through the fn_Add and fn_Del
 * methods, which clamp at 머니최대값 and keep the gained and lost totals in step, while the 승리머니
 * methods cap a transfer at what the loser holds. Stage play is keyed by m_i스테이지 as a 1-based
 * index into the two stage arrays: fn_유저머니초기화 prepares a stage and fn_유저레벨업 records a win. The
 * same tier bounds at stages 15, 40, 73, 91 and 94 recur in the stake, starting money, computer AI
 * and rank methods. Persistent data is one key/value text pref: fn_데이터로드 reads the keys that
 * fn_세이브파일저장 writes, and the same text can go to S.MainActivity or into an encrypted backup file
 * that fn_백업파일로드 restores.
 */
package com.braterix.Assist;

import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Dialog;
import com.ace.Framework.FileSecurity;
import com.ace.Framework.TextPref_UTF8;
import com.ace.Framework.Timer;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.ActionManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;
import com.braterix.Game.GameMark;
import com.braterix.Manager.AlarmScheduler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

/**
 * Only GetInstance creates an instance, through the private constructor. Most fields are public
 * and are read and written directly, while the four money fields stay private behind the fn_
 * methods below.
 */
public final class G 
{
	/**
	 * Stays null until the first GetInstance call.
	 */
	private static G m_instance = null;
	
	/**
	 * Codes for the save argument of fn_세이브파일저장, which pick the extra copy made from the written
	 * pref text.
	 */
	public static final int 구글백업 = 1;
	public static final int 로컬백업 = 2;
	
	/**
	 * 매니저 설정
	 */
	// 팝업 관리
	public PopupManager m_팝업매니저;
	// 액션 관리
	public ActionManager m_액션매니저;	
	// 이펙트 관리
	public EffectManager m_이펙트매니저;
	// 타이머
	public Timer m_Timer;	
	// 게임 마크
	public GameMark m_게임마크;
	// 게임 배경
	public GameBackground m_게임백그라운드;
	// 유저 게임 매니저
	public GameManager m_유저게임매니저;
	// 컴 게임 매니저
	public GameManager m_컴게임매니저;
	// 카드 매니저
	public CardSlotManager m_카드매니저;
	
	/**
	 * 게임데이터
	 */
	// 터치 입력 가능여부
	public boolean m_b터치입력가능;
	// 올인모드 여부
	public boolean m_b올인모드;
	// 자동치기 여부
	public boolean m_b자동치기;
	// 패 리스트 보기 여부
	public boolean m_b패리스트보기;
	// 유저 패 미니뷰 모드
	public boolean m_b유저패미니뷰모드;
	// 컴 패 숨기기 여부
	public boolean m_b컴패숨기기;
	// 유저 레벨
	public int m_i유저레벨;	
	// 컴터 AI 단계 (0:하, 1:중, 2:상)
	public int m_i컴AI난이도;
	// 게임 선
	public int m_i현재게임선;
	// 현재 턴 유저
	public int m_i현재턴유저;
	// 현재 승리자
	public int m_i현재승리자;
	public boolean m_b유저승리;			// 유저승리
	public boolean m_b컴승리;			// 컴퓨터승리
	public boolean m_b유저파산;			// 유저파산
	public boolean m_b컴파산;			// 컴파산	
	// 게임 진행 중 여부
	public boolean m_b게임진행중;
	// 총통 여부
	public boolean m_b총통;
	// 쓰리뻑 여부
	public boolean m_b쓰리뻑;
	// 밀기 횟수
	public int m_i밀기횟수;
	// 나가리 횟수
	public int m_i나가리횟수;
	// 총통 시 발동 하는 카드번호
	public int m_i총통카드번호;
	// 점당 판돈
	public int m_i점당판돈;	
	// 유저 머니
	private long m_l유저머니;
	// 컴터 머니
	private long m_l컴머니;
	// 복구 유저 머니
	private long m_l유저복구머니;
	// 복구 컴 머니
	private long m_l컴복구머니;
	// 레벨 시작 유저 머니
	public long m_l유저레벨머니;
	// 최대 머니
	public static final long 머니최대값 = 9000000000000000000L;
	// 백업 게임수
	public int m_i백업게임수;
	// 총 게임수
	public int m_i총게임수;
	// 총 플레이 타임
	public long m_l총플레이타임;
	// 승리
	public int m_i승리;
	// 패배
	public int m_i패배;
	// 레벨게임수
	public int m_i레벨게임수;
	// 레벨승리
	public int m_i레벨승리;
	// 레벨패배
	public int m_i레벨패배;
	// 연승
	public int m_i연승;
	// 연패
	public int m_i연패;
	// 최다연승
	public int m_i최다연승;
	// 상대파산
	public int m_i상대파산;
	// 유저파산
	public int m_i유저파산;
	// 레벨획득금액
	public long m_l획득금액;
	// 누적획득금액
	public long m_l누적획득금액;
	// 누적잃은금액
	public long m_l누적잃은금액;
	// 최고 획득금액
	public long m_l최고획득금액;
	// 최고 획득점수
	public long m_l최고획득점수;
	// 최고 유저머니
	public long m_l최고유저머니;
	// 방금 획득 금액
	public long m_l게임결과획득머니;
	// 방금 획득 점수
	public long m_l게임결과점수;
	// 방금 획득 배수
	public long m_l게임결과배수;	
	// 방금 총 획득 점수
	public long m_l게임결과총점수;
	// 최고 획득금액 기록 여부
	public boolean m_b최고획득금액;
	// 최고 획득점수 기록 여부
	public boolean m_b최고획득점수;
	// 최다연승 기록 여부
	public boolean m_b최다연승기록;	
	
	// 고
	public int m_i고;
	// 스톱
	public int m_i스톱;
	// 밀기
	public int m_i밀기;
	// 총통
	public int m_i총통;
	// 나가리
	public int m_i나가리;
	// 오광
	public int m_i오광;
	// 사광
	public int m_i사광;
	// 삼광
	public int m_i삼광;
	// 비광
	public int m_i비광;
	// 고도리
	public int m_i고도리;
	// 홍단
	public int m_i홍단;
	// 청단
	public int m_i청단;
	// 초단
	public int m_i초단;
	// 쪽
	public int m_i쪽;
	// 뻑
	public int m_i뻑;
	// 자뻑
	public int m_i자뻑;
	// 따닥
	public int m_i따닥;
	// 싹쓸
	public int m_i싹쓸;
	// 광박
	public int m_i광박;
	// 고박
	public int m_i고박;
	// 멍박
	public int m_i멍박;
	// 피박
	public int m_i피박;
	// GPS 구글저장시간
	public long m_l구글저장시간;
	// GPS 로컬저장시간 (백업파일)
	public long m_l로컬저장시간;	
	
	// 신분
	public int m_i계급;
	// 계급 체크
	public int m_i계급체크;
	// 캐릭터 위치
	public int m_i캐릭터위치;
	// 스테이지
	public int m_i스테이지;
	// 스테이지 상태 (-1:미진행, 0:진행중, 1:클리어, 2:부활)
	public int[] m_a스테이지상태;
	// 스테이지 머니 (레벨별 컴터 기본으로 가진 돈)
	public long[] m_a스테이지머니;
	// 축하팝업 (99스테이지 클리어)
	public boolean m_b축하팝업;
	// 부활
	public int m_i부활레벨;
	/**
	 * Together with m_i부활레벨, these are set by fn_부활세팅 and always zeroed by fn_부활체크. The time is in
	 * milliseconds and is compared with System.currentTimeMillis().
	 */
	public long m_l부활머니;
	public long m_l부활시간;
	
	// 광고노출 빈도
	public int m_i광고노출빈도;
	// 광고 카운트
	public int m_i광고카운트;

	
	/**
	 * Sets the same defaults that fn_데이터로드 falls back to, so a fresh instance matches a load from
	 * an empty pref, except for the stage arrays. Here they are all 0, whereas loading uses -1 for
	 * absent states and opens only stage 1. Only the popup, action and effect managers and the
	 * timer are created here; the mark, background, both game managers and the card manager stay
	 * null.
	 */
	private G()
	{
		m_i부활레벨 = 0;

		m_팝업매니저 = new PopupManager();
		m_액션매니저 = new ActionManager();
		m_이펙트매니저 = new EffectManager();
		m_Timer = new Timer();
				
		m_b터치입력가능 = true;
		m_b올인모드 = false;
		m_b자동치기 = false;
		m_b패리스트보기 = true;
		m_b유저패미니뷰모드 = false;
		m_b컴패숨기기 = false;
		m_i유저레벨 = 1;
		m_i컴AI난이도 = 0;
		m_i현재게임선 = 1;
		m_i현재턴유저 = 1;
		m_i현재승리자 = 9;
		m_b게임진행중 = false;
		m_b총통 = false;
		m_b쓰리뻑 = false;
		m_i밀기횟수 = 0;
		m_i나가리횟수 = 0;
		
		m_i점당판돈 = 10;
		m_l유저머니 = 1000;
		m_l컴머니 = 1000;
		m_l유저복구머니 = 0;
		m_l컴복구머니 = 0;
		m_l유저레벨머니 = 1000;
		m_i백업게임수 = 0;
		m_i총게임수 = 0;
		m_l총플레이타임 = 0;
		m_i승리 = 0;
		m_i패배 = 0;
		m_i레벨게임수 = 0;
		m_i레벨승리 = 0;
		m_i레벨패배 = 0;
		m_i연승 = 0;
		m_i연패 = 0;
		m_i최다연승 = 0;
		m_i상대파산 = 0;
		m_i유저파산 = 0;
		m_l획득금액 = 0;
		m_l누적획득금액 = 0;
		m_l누적잃은금액 = 0;
		m_l최고획득금액 = 0;
		m_l최고획득점수 = 0;
		m_l최고유저머니 = 1000;
		m_b최고획득금액 = false;
		m_b최고획득점수 = false;
		m_b최다연승기록 = false;
		m_i고 = 0;
		m_i스톱 = 0;
		m_i밀기 = 0;
		m_i총통 = 0;
		m_i나가리 = 0;
		m_i오광 = 0;
		m_i사광 = 0;
		m_i삼광 = 0;
		m_i비광 = 0;
		m_i고도리 = 0;
		m_i홍단 = 0;
		m_i청단 = 0;
		m_i초단 = 0;
		m_i쪽 = 0;
		m_i뻑 = 0;
		m_i자뻑 = 0;
		m_i따닥 = 0;
		m_i싹쓸 = 0;
		m_i광박 = 0;
		m_i고박 = 0;
		m_i멍박 = 0;
		m_i피박 = 0;
		m_l구글저장시간 = 0;
		m_l로컬저장시간 = 0;
		m_i계급 = 0;
		m_i계급체크 = 1;
		m_i캐릭터위치 = 1;
		m_i스테이지 = 0;
		// 99 entries, one per stage, indexed by stage number minus 1; the loops in loading, saving
		// and fn_부활세팅 use the same count.
		m_a스테이지상태 = new int[99];
		m_a스테이지머니 = new long[99];
		m_b축하팝업 = false;
		
		m_i부활레벨 = 0;
		m_l부활머니 = 0;
		m_l부활시간 = 0;
		
		m_i광고노출빈도 = 1;
		m_i광고카운트 = 1;
	} 
	
	/**
	 * The first call creates the instance and later calls return that same object, also after
	 * Destroy.
	 */
	public static G GetInstance()
	{
		if(null == m_instance)
		{
			m_instance = new G();			
		}		
		return m_instance;
	}
	
	/**
	 * Destroys the three managers and nulls them, leaving the timer and all data fields as they
	 * are. The instance stays in m_instance, so GetInstance still returns this object, now with
	 * these three fields null.
	 */
	public void Destroy()
	{
		m_팝업매니저.Destroy();
		m_팝업매니저 = null;
				
		m_액션매니저.Destroy();
		m_액션매니저 = null;				
		
		m_이펙트매니저.Destroy();
		m_이펙트매니저 = null;
	}
	
	public void fn_세이브파일로드()
	{
		// 세이브파일 로드 여부 등록
		AceHelper.m_bLoadSaveFile = true;
		
		// set.pref	
 		TextPref_UTF8 textPref = new TextPref_UTF8("set.pref");
 		// Ready must come before any read and EndReady after the last one; fn_데이터로드 does the reads
 		// in between.
 		textPref.Ready();
 		
 		fn_데이터로드(textPref);

 		textPref.EndReady();
 		 		
	}
	/**
	 * Every key is read with the same fallback the constructor uses, so a missing key leaves the
	 * default value. The restore in fn_백업파일로드 also uses this method, so each key string here must
	 * match the one written in fn_세이브파일저장.
	 */
	public void fn_데이터로드(TextPref_UTF8 textPref)
	{
		// UID 등록
		AceHelper.m_sUID = textPref.ReadString("m_sUID", null);
		// A pref with no UID gets a new one from S.U.GetUUID; fn_세이브파일저장 writes AceHelper.m_sUID
		// back, so the generated value is kept from the next save onward.
		if(AceHelper.m_sUID==null)
		{
			AceHelper.m_sUID = S.U.GetUUID();
		}
				
		// 세이브파일 버전
		AceHelper.m_iSaveVer = textPref.ReadInt("m_iSaveVer", 0);		
		
		// 설정 데이터 --------------------------------------------------------------------------------------
		AceHelper.m_bMessageAlarm = textPref.ReadBoolean("m_bMessageAlarm", true);
		AceHelper.m_bSound = textPref.ReadBoolean("m_bSound", true);
		AceHelper.m_bBGM = textPref.ReadBoolean("m_bBGM", true);
		AceHelper.m_bReview = textPref.ReadBoolean("m_bReview", false);
		AceHelper.m_iGameSpeed = textPref.ReadInt("m_iGameSpeed", 3);
		
		
		// 게임 데이터 --------------------------------------------------------------------------------------
		m_i유저레벨 = textPref.ReadInt("m_i유저레벨", 1);
		m_i점당판돈 = textPref.ReadInt("m_i점당판돈", 10);
		m_l유저머니 = textPref.ReadLong("m_l유저머니", 1000);
		m_l컴머니 = textPref.ReadLong("m_l컴머니", 1000);
		m_l유저레벨머니 = textPref.ReadLong("m_l유저레벨머니", 1000);
		m_i총게임수 = textPref.ReadInt("m_i총게임수", 0);
		m_l총플레이타임 = textPref.ReadLong("m_l총플레이타임", 0);
		m_i승리 = textPref.ReadInt("m_i승리", 0);
		m_i패배 = textPref.ReadInt("m_i패배", 0);
		m_i레벨게임수 = textPref.ReadInt("m_i레벨게임수", 0);
		m_i레벨승리 = textPref.ReadInt("m_i레벨승리", 0);
		m_i레벨패배 = textPref.ReadInt("m_i레벨패배", 0);
		m_i연승 = textPref.ReadInt("m_i연승", 0);
		m_i연패 = textPref.ReadInt("m_i연패", 0);
		m_i최다연승 = textPref.ReadInt("m_i최다연승", 0);
		m_i상대파산 = textPref.ReadInt("m_i상대파산", 0);
		m_i유저파산 = textPref.ReadInt("m_i유저파산", 0);
		m_l획득금액 = textPref.ReadLong("m_l획득금액", 0);
		m_l누적획득금액 = textPref.ReadLong("m_l누적획득금액", 0);
		m_l누적잃은금액 = textPref.ReadLong("m_l누적잃은금액", 0);
		m_l최고획득금액 = textPref.ReadLong("m_l최고획득금액", 0);
		m_l최고획득점수 = textPref.ReadLong("m_l최고획득점수", 0);			
		m_l최고유저머니 = textPref.ReadLong("m_l최고유저머니", 1000);
		m_i고 = textPref.ReadInt("m_i고", 0);
		m_i스톱 = textPref.ReadInt("m_i스톱", 0);
		m_i밀기 = textPref.ReadInt("m_i밀기", 0);
		m_i총통 = textPref.ReadInt("m_i총통", 0);
		m_i나가리 = textPref.ReadInt("m_i나가리", 0);			
		m_i오광 = textPref.ReadInt("m_i오광", 0);
		m_i사광 = textPref.ReadInt("m_i사광", 0);
		m_i삼광 = textPref.ReadInt("m_i삼광", 0);
		m_i비광 = textPref.ReadInt("m_i비광", 0);
		m_i고도리 = textPref.ReadInt("m_i고도리", 0);
		m_i홍단 = textPref.ReadInt("m_i홍단", 0);
		m_i청단 = textPref.ReadInt("m_i청단", 0);
		m_i초단 = textPref.ReadInt("m_i초단", 0);
		m_i쪽 = textPref.ReadInt("m_i쪽", 0);
		m_i뻑 = textPref.ReadInt("m_i뻑", 0);
		m_i자뻑 = textPref.ReadInt("m_i자뻑", 0);
		m_i따닥 = textPref.ReadInt("m_i따닥", 0);
		m_i싹쓸 = textPref.ReadInt("m_i싹쓸", 0);
		m_i광박 = textPref.ReadInt("m_i광박", 0);
		m_i고박 = textPref.ReadInt("m_i고박", 0);
		m_i멍박 = textPref.ReadInt("m_i멍박", 0);
		m_i피박 = textPref.ReadInt("m_i피박", 0);
		m_l구글저장시간 = textPref.ReadLong("m_l구글저장시간", 0);	
		m_l로컬저장시간 = textPref.ReadLong("m_l로컬저장시간", 0);
				
		m_i계급 = textPref.ReadInt("m_i계급", 0);
		m_i계급체크 = textPref.ReadInt("m_i계급체크", 1);
		m_i캐릭터위치 = textPref.ReadInt("m_i캐릭터위치", 1);
		m_i스테이지 = textPref.ReadInt("m_i스테이지", 0);
		m_b축하팝업 = textPref.ReadBoolean("m_b축하팝업", false);
		
		m_i부활레벨 = textPref.ReadInt("m_i부활레벨", 0);
		m_l부활머니 = textPref.ReadLong("m_l부활머니", 0);
		m_l부활시간 = textPref.ReadLong("m_l부활시간", 0);		
		
		// The keys are formatted per index, from "m_a스테이지상태[0]" to "[98]"; an absent state loads
		// as -1 (not played) and an absent money as 0.
		for(int i=0; i<99; i++){
			m_a스테이지상태[i] = textPref.ReadInt(String.format("m_a스테이지상태[%d]", i), -1);
		}
		for(int i=0; i<99; i++){
			m_a스테이지머니[i] = textPref.ReadLong(String.format("m_a스테이지머니[%d]", i), 0);
		}
		// On a first run, or with a pref holding no stage data, stage 1 is opened as in progress
		// with 1000 computer money, the same amount fn_컴머니초기화(1) returns.
		if(m_a스테이지상태[0]==-1){
			m_a스테이지상태[0]=0;
			m_a스테이지머니[0]=1000;
		}
		
		Log.d("palways", String.format("Load m_i부활레벨 = %d", m_i부활레벨));
		Log.d("palways", String.format("Load m_l부활머니 = %d", m_l부활머니));
		Log.d("palways", String.format("Load m_l부활시간 = %d", m_l부활시간));
		
	}
	
	/**
	 * Opens the pref for writing, writes settings, game data and both stage arrays, makes the
	 * optional copy, then commits. The save version is always written as 100, whatever value was
	 * loaded.
	 */
	public void fn_세이브파일저장(int save)
	{
		TextPref_UTF8 textPref = new TextPref_UTF8("set.pref");
		textPref.ReadyWrite();
		
		// UID 등록		
		textPref.WriteString("m_sUID", AceHelper.m_sUID);
		
		// 현재 세이브 버전
		textPref.WriteInt("m_iSaveVer", 100);		
			
		// 설정 데이터 --------------------------------------------------------------------------------------
		textPref.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);
		textPref.WriteBoolean("m_bSound", AceHelper.m_bSound);
		textPref.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
		textPref.WriteBoolean("m_bReview", AceHelper.m_bReview);		
		textPref.WriteInt("m_iGameSpeed",  AceHelper.m_iGameSpeed);
		 
		
		// 게임 데이터 --------------------------------------------------------------------------------------
		textPref.WriteInt("m_i유저레벨", m_i유저레벨);
		textPref.WriteLong("m_i점당판돈", m_i점당판돈);
		textPref.WriteLong("m_l유저머니", m_l유저머니);
		textPref.WriteLong("m_l컴머니", m_l컴머니);	
		textPref.WriteLong("m_l유저레벨머니", m_l유저레벨머니);
		textPref.WriteInt("m_i총게임수", m_i총게임수);
		textPref.WriteLong("m_l총플레이타임", m_l총플레이타임);
		textPref.WriteInt("m_i승리", m_i승리);
		textPref.WriteInt("m_i패배", m_i패배);			
		textPref.WriteInt("m_i레벨게임수", m_i레벨게임수);
		textPref.WriteInt("m_i레벨승리", m_i레벨승리);
		textPref.WriteInt("m_i레벨패배", m_i레벨패배);
		textPref.WriteInt("m_i연승", m_i연승);
		textPref.WriteInt("m_i연패", m_i연패);			
		textPref.WriteInt("m_i최다연승", m_i최다연승);
		textPref.WriteInt("m_i상대파산", m_i상대파산);
		textPref.WriteInt("m_i유저파산", m_i유저파산);
		textPref.WriteLong("m_l획득금액", m_l획득금액);
		textPref.WriteLong("m_l누적획득금액", m_l누적획득금액);
		textPref.WriteLong("m_l누적잃은금액", m_l누적잃은금액);			
		textPref.WriteLong("m_l최고획득금액", m_l최고획득금액);
		textPref.WriteLong("m_l최고획득점수", m_l최고획득점수);			
		textPref.WriteLong("m_l최고유저머니", m_l최고유저머니);
		textPref.WriteInt("m_i고", m_i고);
		textPref.WriteInt("m_i스톱", m_i스톱);
		textPref.WriteInt("m_i밀기", m_i밀기);
		textPref.WriteInt("m_i총통", m_i총통);
		textPref.WriteInt("m_i나가리", m_i나가리);
		textPref.WriteInt("m_i오광", m_i오광);
		textPref.WriteInt("m_i사광", m_i사광);			
		textPref.WriteInt("m_i삼광", m_i삼광);
		textPref.WriteInt("m_i비광", m_i비광);
		textPref.WriteInt("m_i고도리", m_i고도리);
		textPref.WriteInt("m_i홍단", m_i홍단);
		textPref.WriteInt("m_i청단", m_i청단);			
		textPref.WriteInt("m_i초단", m_i초단);
		textPref.WriteInt("m_i쪽", m_i쪽);			
		textPref.WriteInt("m_i뻑", m_i뻑);
		textPref.WriteInt("m_i자뻑", m_i자뻑);
		textPref.WriteInt("m_i따닥", m_i따닥);
		textPref.WriteInt("m_i싹쓸", m_i싹쓸);
		textPref.WriteInt("m_i광박", m_i광박);			
		textPref.WriteInt("m_i고박", m_i고박);
		textPref.WriteInt("m_i멍박", m_i멍박);
		textPref.WriteInt("m_i피박", m_i피박);			
		textPref.WriteLong("m_l구글저장시간", m_l구글저장시간);	
		textPref.WriteLong("m_l로컬저장시간", m_l로컬저장시간);
		
		textPref.WriteInt("m_i계급", m_i계급);	
		textPref.WriteInt("m_i계급체크", m_i계급체크);	
		textPref.WriteInt("m_i캐릭터위치", m_i캐릭터위치);	
		textPref.WriteInt("m_i스테이지", m_i스테이지);	
		textPref.WriteBoolean("m_b축하팝업", m_b축하팝업);
		
		textPref.WriteInt("m_i부활레벨", m_i부활레벨);
		textPref.WriteLong("m_l부활머니", m_l부활머니);
		textPref.WriteLong("m_l부활시간", m_l부활시간);		
						
		// Uses the same index-formatted keys that fn_데이터로드 reads, so the counts of the read and
		// write loops must stay equal.
		for(int i=0; i<99; i++){
			textPref.WriteInt(String.format("m_a스테이지상태[%d]", i), m_a스테이지상태[i]);
		}
		for(int i=0; i<99; i++){
			textPref.WriteLong(String.format("m_a스테이지머니[%d]", i), m_a스테이지머니[i]);
		}		
		// Any other value than 구글백업 and 로컬백업, such as the 0 passed by fn_유저레벨업, writes set.pref
		// only.
		if(save == 구글백업){
			/**
			 * 구글 저장
			 */
			S.MainActivity.SavedGamesSave(textPref.GetBytes());			
		} else if(save == 로컬백업){
			/**
			 * 로컬 저장(백업 파일)
			 */
			fn_백업파일저장(textPref);
		}
		// The cloud copy and the backup file are both taken from the buffer before this commit, so
		// they hold the same text that set.pref receives.
		textPref.CommitWrite();
		
		Log.d("palways", String.format("Save m_i부활레벨 = %d", m_i부활레벨));
		Log.d("palways", String.format("Save m_l부활머니 = %d", m_l부활머니));
		Log.d("palways", String.format("Save m_l부활시간 = %d", m_l부활시간));		
	}
	
	/**
	 * 게임데이터 백업 및 로드
	 */
	public void fn_백업파일저장(TextPref_UTF8 textPref)
	{
		try{
			// Writes under an "Android" folder at the external storage root and creates that
			// folder if it is missing. The plain file is written first, encrypted into a ".sec"
			// file beside it, then deleted, so only the encrypted copy remains.
			String path = Environment.getExternalStorageDirectory()+"/Android/";
			File dir = new File(path);
			if( !dir.exists() )
			{
				dir.mkdirs();
			}			
			path += "gostop_president.data.backup";
			File tmpFile = new File(path);
			FileOutputStream fos = new FileOutputStream(tmpFile);	
			DataOutputStream dos = new DataOutputStream(fos);
			// writeUTF holds at most 65535 encoded bytes; a larger pref text throws, and the catch
			// below tells the user that the backup failed.
			dos.writeUTF(textPref.toString());
			fos.close();
			dos.close();
			
			File tmpFileEnc = new File(path+".sec");
			FileSecurity.Encrypt(tmpFile, tmpFileEnc);
			
			tmpFile.delete();		
			// This time is set after the pref text was already produced, so the backup file itself
			// carries the earlier value; the next save writes the new one to set.pref.
			m_l로컬저장시간 = System.currentTimeMillis();
			ToastMessage.Show("게임데이터 백업 완료.");
		}catch(Exception ex){
			ex.printStackTrace();
			ToastMessage.Show("게임데이터 백업 실패.");
		}
	}
	public void fn_백업파일로드()
	{
		try{			
			// Must build the same path as fn_백업파일저장, since only the ".sec" name is looked up.
			String path = Environment.getExternalStorageDirectory()+"/Android/gostop_president.data.backup";			
			File tmpFileEnc = new File(path+".sec");
			
			// Without an encrypted backup the method shows a message and changes nothing.
			if(!tmpFileEnc.exists()){
				ToastMessage.Show("불러오기 실패. 백업된 게임데이터가 없습니다.");
			} else{
				File tmpFile = new File(path);
				StringBuilder buffer = new StringBuilder();
				// The backup is decrypted to the same plain path that saving uses, read back, then
				// deleted again, also when decrypting or reading fails.
				try{
					FileSecurity.Decrypt(tmpFileEnc, tmpFile); 
					
					try(FileInputStream     fis = new FileInputStream(path);
						DataInputStream     dis = new DataInputStream(fis)){
						buffer.append(dis.readUTF());
					}
				}finally{
					tmpFile.delete();
				}
				
				// The cancel button has no listener, so cancelling leaves the current data
				// untouched; only confirming applies the backup.
				Dialog.Show("", "게임데이터를 불러왔습니다!\n" + "현재 게임에 덮어쓰시겠습니까?\n" + "(확인 선택 시 게임이 종료됩니다.\n" + "게임을 재실행 해주세요.)", 
					"취소", "확인", null,
					new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{
							// Both save times are kept across fn_데이터로드 and put back afterwards.
							// Otherwise the older times stored inside the backup would replace
							// this device's record of its last cloud and local saves.
							long l구글저장시간 = m_l구글저장시간;
							long l로컬저장시간 = m_l로컬저장시간;
							// The restored text is read like a normal load, with EndReady after
							// the reads, and the app is then closed through fn_앱종료.
							TextPref_UTF8 textPref = new TextPref_UTF8(buffer);
							fn_데이터로드(textPref);
							textPref.EndReady();
							m_l구글저장시간 = l구글저장시간;
							m_l로컬저장시간 = l로컬저장시간;
							S.MainActivity.fn_앱종료();
						}
					}
				);
			}
		}catch(Exception ex){
			ex.printStackTrace();
			ToastMessage.Show("불러오기 실패. 백업된 게임데이터에 에러가 있습니다.");
		}
	}
	
	public long fn_Get유저머니()
	{		
		return m_l유저머니;
	}
	/**
	 * Ignores amounts of zero or less and does nothing when the user is already at the cap. The
	 * full amount is added to the level gain and the cumulative gain even when the balance is
	 * clamped. For example, 8.9e18 plus 2e17 gives 9.1e18, which is clamped to 9e18, yet m_l획득금액
	 * still grows by 2e17. The peak balance m_l최고유저머니 is updated after clamping.
	 */
	public void fn_Add유저머니(long l금액)
	{
		if(m_l유저머니>=머니최대값 || l금액<=0) return;
		
		m_l유저머니+=l금액;		
		m_l획득금액 += l금액;
		m_l누적획득금액 += l금액;
		
		if(m_l유저머니<0) m_l유저머니 = 0;
		if(m_l유저머니>머니최대값) m_l유저머니 = 머니최대값;
		if(m_l누적획득금액>머니최대값) m_l누적획득금액 = 머니최대값;
				
		if(m_l유저머니>m_l최고유저머니) m_l최고유저머니 = m_l유저머니;
	}
	/**
	 * A balance already at zero or below is reset to 0 and the amount is ignored. Otherwise the
	 * amount is subtracted with no floor, so 100 minus 300 leaves -200, which fn_유저파산체크 reports as
	 * bankrupt. The level gain drops and the cumulative loss grows by the full amount.
	 */
	public void fn_Del유저머니(long l금액)
	{
		if(m_l유저머니<=0) m_l유저머니 = 0;
		else if(l금액<=0) return;
		else{
			m_l유저머니-=l금액;
			m_l획득금액 -= l금액;
			m_l누적잃은금액 += l금액;
		}		
	}
	/**
	 * Moves the user's winnings from the computer, capped at the computer's balance. For example,
	 * with the computer at 300 and 500 asked, 300 moves, the computer reaches 0, and 300 is
	 * returned. It returns 0 and moves nothing when the capped amount is zero or less.
	 */
	public long fn_Add유저승리머니(long l파산획득금액)
	{	
		if(l파산획득금액>m_l컴머니) l파산획득금액=m_l컴머니; // 컴터가 가진 돈 이상은 가져갈 수 없음
		
		if(l파산획득금액<=0){
			return 0;
		}
		
		fn_Add유저머니(l파산획득금액);
		fn_Del컴머니(l파산획득금액);
		return l파산획득금액;
	}
	// 내가 지금 빈털터리인지 체크
	public boolean fn_유저파산체크()
	{
		// Zero counts as bankrupt, as well as any negative balance left by fn_Del유저머니.
		if(m_l유저머니<=0) return true;
		else return false;
	}
	
	public long fn_Get컴머니()
	{
		return m_l컴머니;
	}
	/**
	 * Assigns without the clamping that fn_Add컴머니 applies.
	 */
	public void fn_Set컴머니(long l머니)
	{
		m_l컴머니 = l머니;
	}
	/**
	 * Uses the same guard and clamping as fn_Add유저머니 but updates no statistics.
	 */
	public void fn_Add컴머니(long l금액)
	{
		if(m_l컴머니>=머니최대값 || l금액<=0) return;
				
		m_l컴머니+=l금액;		
		if(m_l컴머니<0) m_l컴머니 = 0;
		if(m_l컴머니>머니최대값) m_l컴머니 = 머니최대값;		
	}
	/**
	 * Resets a balance at zero or below to 0. Otherwise it subtracts without checking the amount's
	 * sign and without a floor.
	 */
	public void fn_Del컴머니(long l금액)
	{
		if(m_l컴머니<=0) m_l컴머니 = 0;
		else m_l컴머니-=l금액;		
	}
	/**
	 * Mirrors fn_Add유저승리머니. Because the amount is first capped at the user's balance, fn_Del유저머니
	 * can take the user to 0 at most. For example, with the user at 200 and 500 won by the
	 * computer, 200 moves and 200 is returned.
	 */
	public long fn_Add컴승리머니(long l파산획득금액)
	{		
		if(l파산획득금액>m_l유저머니) l파산획득금액=m_l유저머니; // 유저가 가진 돈 이상은 가져갈 수 없음
		
		if(l파산획득금액<=0){
			return 0;
		}
		
		fn_Add컴머니(l파산획득금액);		
		fn_Del유저머니(l파산획득금액);
		return l파산획득금액;
	}
	// 컴이 지금 빈털터리인지 체크
	public boolean fn_컴파산체크()
	{
		if(m_l컴머니<=0) return true;
		else return false;
	}
	
	/**
	 * Appends the currency word 냥 to the text from S.U.GetNumString with argument 2; the other
	 * string helpers build on this.
	 */
	public String fn_머니스트링(long l머니)
	{
		return String.format("%s냥", S.U.GetNumString(l머니, 2));
	}
	public String fn_숫자스트링(long l숫자)
	{
		return S.U.GetNumString(l숫자, 2);
	}	
	public String fn_유저머니스트링()
	{
		return fn_머니스트링(m_l유저머니);
	}
	public String fn_컴머니스트링()
	{
		return fn_머니스트링(m_l컴머니);
	}
	public String fn_판돈스트링()
	{
		// Formats the per-point stake as money.
		return fn_머니스트링(m_i점당판돈);
	}
	public String fn_유저복구머니스트링()
	{
		return fn_머니스트링(m_l유저복구머니);
	}
	public String fn_유저획득머니스트링()
	{
		// The sign comes from m_l획득금액 and the digits from its absolute value. For example, -1500
		// yields "-" plus the text for 1500 plus 냥.
		if(m_l획득금액==0) return "0냥";
		else if(m_l획득금액>0) return String.format("+%s냥", S.U.GetNumString(Math.abs(m_l획득금액), 2));
		else return String.format("-%s냥", S.U.GetNumString(Math.abs(m_l획득금액), 2));
	}
	public String fn_컴획득머니스트링()
	{	
		// The user's gain is the computer's loss, so the signs are the reverse of fn_유저획득머니스트링.
		if(m_l획득금액==0) return "0냥";
		else if(m_l획득금액>0) return String.format("-%s냥", S.U.GetNumString(Math.abs(m_l획득금액), 2));
		else return String.format("+%s냥", S.U.GetNumString(Math.abs(m_l획득금액), 2));
	}
	
	// 획득 가능한 금액 체크
	public long fn_획득가능금액(long l파산획득금액)
	{
		//획득가능 금액 = 상대 가진돈 이하
		long l획득금액 = l파산획득금액;
		// Applies the same cap as fn_Add유저승리머니, the computer's balance, but moves no money and
		// does not floor negative amounts.
		if(l획득금액>m_l컴머니) l획득금액 = m_l컴머니;
		return l획득금액;
	}
	
	// 복구머니기록
	public void fn_복구머니기록()
	{
		// Snapshots both balances; fn_복구머니지급 copies them back. Without a prior snapshot it
		// restores the constructor's zeros.
		m_l유저복구머니 = m_l유저머니;
		m_l컴복구머니 = m_l컴머니;
	}
	// 복구머니지급
	public void fn_복구머니지급()
	{
		m_l유저머니 = m_l유저복구머니;
		m_l컴머니 = m_l컴복구머니;
	}
	
	// 유저머니 초기화 (레벨에 따라 변경되는 값)
	public void fn_유저머니초기화() 
	{
		// The user's starting money rises by tier of m_i스테이지. For example, stage 50 gives 80000.
		// m_i스테이지 must be between 1 and 99, because the computer's money is stored at index
		// m_i스테이지-1.
		if(m_i스테이지<15){
			m_l유저머니 = 1000L;
		} else if(m_i스테이지<40){
			m_l유저머니 = 10000L;
		} else if(m_i스테이지<73){
			m_l유저머니 = 80000L;
		} else if(m_i스테이지<91){
			m_l유저머니 = 600000L;
		} else if(m_i스테이지<94){
			m_l유저머니 = 4000000L;
		}else{
			m_l유저머니 = 20000000L;
		}		
		// fn_컴머니초기화 also zeroes m_l획득금액, so each stage start resets the level gain.
		m_l컴머니 = fn_컴머니초기화(m_i스테이지);
		
		// 스테이지 시작할때 값 저장해줌
		m_a스테이지머니[m_i스테이지-1] = m_l컴머니;
	}
	
	// 컴머니 초기화 (레벨에 따라 변경되는 값)
	public long fn_컴머니초기화(int level) 
	{	
		// The 1000 default also remains for any level above 99, where the switch below matches no
		// case.
		long l컴머니 = 1000L;
		// This side effect reaches every caller, including fn_유저레벨업 and fn_부활세팅.
		m_l획득금액 = 0;
		
		// Level 1 is fixed at 1000 rather than random, matching the stage-1 money opened by
		// fn_데이터로드. For the random tiers, a draw of 2 at level 10 gives 10*(2*50+100) = 2000, and
		// a draw of 3 at level 20 gives 100*(150+300) = 45000.
		if(level==1){
			l컴머니 = 1000L;
		} else if(level<15){
			// 영세민 100~300
			l컴머니 = 10L*(S.U.GetRandom(0, 4)*50+100);
		} else if(level<40){
			// 서민층 300~500
			l컴머니 =100L*(S.U.GetRandom(0, 4)*50+300);
		} else if(level<73){
			// 중산층 500~1000
			l컴머니 = 1000L*(S.U.GetRandom(0, 5)*100+500);
		} else if(level<91){
			// 부자 1000~5000
			l컴머니 =10000L*(S.U.GetRandom(0, 4)*1000+1000);
		} else{
			// Stages 91 to 99 use fixed amounts instead of a random draw.
			switch (level) { 
			case 91: l컴머니 = 500000000L; break; 
			case 92: l컴머니 = 700000000L; break; 
			case 93: l컴머니 = 900000000L; break; 
			case 94: l컴머니 = 5000000000L; break; 
			case 95: l컴머니 = 7000000000L; break; 
			case 96: l컴머니 = 9000000000L; break; 
			case 97: l컴머니 = 10000000000L; break;
			case 98: l컴머니 = 15000000000L; break;
			case 99: l컴머니 = 30000000000L; break;
			default: break;
			}
		}
		return l컴머니;
	}	
	
	
	public void fn_컴AI난이도세팅(){
		// 스테이지가 올라갈수록 어려운 컴퓨터가 나오는 확률을 높인다.
		int rnd = S.U.GetRandom(1, 100);
		if(m_i스테이지<15){
			m_i컴AI난이도=0;
		} else if(m_i스테이지<40){
			if(rnd<=10){
				m_i컴AI난이도=1;
			} else{
				m_i컴AI난이도=0;
			}
		} else if(m_i스테이지<73){
			if(rnd<=20){
				m_i컴AI난이도=1;
			} else{
				m_i컴AI난이도=0;
			}
		} else if(m_i스테이지<91){
			if(rnd<=30){
				m_i컴AI난이도=1;
			} else{
				m_i컴AI난이도=0;
			}
		} else if(m_i스테이지<94){
			if(rnd<=10){
				m_i컴AI난이도=2;
			} else if(rnd<=40){
				m_i컴AI난이도=1;
			} else{
				m_i컴AI난이도=0;
			}
		} else {
			if(rnd<=20){
				m_i컴AI난이도=2;
			} else if(rnd<=50){
				m_i컴AI난이도=1;
			} else{
				m_i컴AI난이도=0;
			}
			
		}
	}
	
	// 점당 판돈 설정
	public int fn_점당판돈(int level){
		// 99 stage에 맞춰 10~1,000,000까지만 단계별 선정함.
		
		int ret;
		// Uses the level argument rather than m_i스테이지; each tier multiplies the stake by ten.
		if(level<15){
			// 영세민 10
			ret = 10;
		} else if(level<40){
			// 서민층 100
			ret = 100;
		} else if(level<73){
			// 중산층 1,000
			ret = 1000;
		} else if(level<91){
			// 부자 10,000
			ret = 10000;
		} else if(level<94){
			// 재벌 100,000
			ret =100000;
		} else {
			// 권력층 1,000,000
			ret = 1000000;
		}		
		return ret;		
	}
	
	// 유저레벨 업그레이드
	public void fn_유저레벨업(){
		// Requires m_i스테이지 between 1 and 99. Status 0 marks the newest open stage, so only its
		// first clear raises the level. Replaying a cleared stage (1) or a revived one (2) skips
		// the raise.
		if(m_a스테이지상태[m_i스테이지-1] == 0){
			// 현재 진행중이던 스테이지를 처음 클리어
			if(m_i유저레벨 < m_a스테이지상태.length){
				m_i유저레벨++;
				// 선택될 스테이지 레벨 상태를 진행중(0)으로 변경
				m_a스테이지상태[m_i유저레벨-1] = 0;							
				m_a스테이지머니[m_i유저레벨-1] = fn_컴머니초기화(m_i유저레벨);
			}
			else{
				// MAX 레벨이면 축하팝업 표출
				m_b축하팝업 = true;
			}
		}
							
		// 현재 진행중이던 스테이지 승리 처리
		m_a스테이지상태[m_i스테이지-1] = 1;
		// The won stage is marked cleared and its stored money dropped. m_i스테이지 is then 0 until a
		// stage is chosen again.
		m_a스테이지머니[m_i스테이지-1] = 0;
		m_i스테이지 = 0; // 레벨업 후 현재 스테이지 정보 clear
		// Only m_i계급체크 is recomputed here from the new level; m_i계급 is left unchanged.
		m_i계급체크 = fn_계급(m_i유저레벨);
			
		// 레벨 스테이지 시작 자금 저장
		m_l유저레벨머니 = m_l유저머니;
		
		// 레벨게임수 리셋
		m_i레벨게임수 = 0;
		m_i레벨승리 = 0;
		m_i레벨패배 = 0;
		
		//저장
		fn_세이브파일저장(0);
	}

	// 유저레벨 계급 변경 정보 리턴
	public int fn_계급(int level)
	{
		// 영세민 (1)
		// 서민층 (2)
		// 중산층 (3)
		// 부자 (4)
		// 재벌 (5)
		// 권력층 (6)
		if(level<15){
			// Tier bounds shared with the other level methods. For example, level 14 gives 1,
			// level 40 gives 3 and level 94 gives 6.
			return 1;
		} else if(level<40){
			return 2;
		} else if(level<73){
			return 3;
		} else if(level<91){
			return 4;
		} else if(level<94){
			return 5;
		} else {
			return 6;
		}
	}	
	
	// 유저레벨 신분 스트링
	public String fn_신분명(int level)
	{
		// fn_계급 returns only 1 to 6, so every level maps to one of the six names.
		int 계급 = fn_계급(level);
		
		String s = "";
		switch (계급) 
		{ 
		case 1: s = "영세민";
			break; 
		case 2: s = "서민층";
			break; 
		case 3: s = "중산층";
			break; 
		case 4: s = "부자";
			break; 
		case 5: s = "재벌";
			break; 
		case 6: s = "권력층";
			break; 
		default:
			break; 
		}		
		return s;
	}	
	// 유저레벨 직업 스트링
	public String fn_직업(int level)
	{
		// Levels outside 1 to 99 give an empty string.
		String s = "";
		switch (level) 
		{ 
		case 1: s = "취준생"; break; 
		case 2: s = "알바"; break; 
		case 3: s = "인턴"; break; 
		case 4: s = "알바"; break; 
		case 5: s = "용역"; break; 
		case 6: s = "배달원"; break; 
		case 7: s = "종업원"; break; 
		case 8: s = "종업원"; break; 
		case 9: s = "요리보조"; break; 
		case 10: s = "판매원"; break; 
		case 11: s = "취준생"; break; 
		case 12: s = "알바"; break; 
		case 13: s = "대리기사"; break; 
		case 14: s = "미용보조"; break; 
		case 15: s = "미용사"; break; 
		case 16: s = "치킨집사장"; break; 
		case 17: s = "대리"; break; 
		case 18: s = "주임"; break; 
		case 19: s = "사회복지사"; break; 
		case 20: s = "요리사"; break; 
		case 21: s = "꽃집사장"; break; 
		case 22: s = "편의점사장"; break; 
		case 23: s = "버스기사"; break; 
		case 24: s = "영업사원"; break; 
		case 25: s = "카페사장"; break; 
		case 26: s = "소방관"; break; 
		case 27: s = "우편배달부"; break; 
		case 28: s = "편의점사장"; break; 
		case 29: s = "사원"; break; 
		case 30: s = "순경"; break; 
		case 31: s = "대리"; break; 
		case 32: s = "사원"; break; 
		case 33: s = "택시기사"; break; 
		case 34: s = "사회복지사"; break; 
		case 35: s = "카페사장"; break; 
		case 36: s = "분식집사장"; break; 
		case 37: s = "주임"; break; 
		case 38: s = "어린이집교사"; break; 
		case 39: s = "중국집사장"; break; 
		case 40: s = "과장"; break; 
		case 41: s = "은행원"; break; 
		case 42: s = "교사"; break; 
		case 43: s = "대기업사원"; break; 
		case 44: s = "회계사"; break; 
		case 45: s = "셰프"; break; 
		case 46: s = "9급공무원"; break; 
		case 47: s = "셰프"; break; 
		case 48: s = "지점장"; break; 
		case 49: s = "차장"; break; 
		case 50: s = "9급공무원"; break; 
		case 51: s = "법무사"; break; 
		case 52: s = "중장비기사"; break; 
		case 53: s = "세무사"; break; 
		case 54: s = "세무사"; break; 
		case 55: s = "과장"; break; 
		case 56: s = "경찰"; break; 
		case 57: s = "부장"; break; 
		case 58: s = "맛집사장"; break; 
		case 59: s = "업소지배인"; break; 
		case 60: s = "교사"; break; 
		case 61: s = "노무사"; break; 
		case 62: s = "강사"; break; 
		case 63: s = "맛집사장"; break; 
		case 64: s = "회계사"; break; 
		case 65: s = "대기업사원"; break; 
		case 66: s = "중공업생산"; break; 
		case 67: s = "계장"; break; 
		case 68: s = "부장"; break; 
		case 69: s = "차장"; break; 
		case 70: s = "은행원"; break; 
		case 71: s = "강사"; break; 
		case 72: s = "자동차생산"; break; 
		case 73: s = "사장"; break; 
		case 74: s = "의사"; break; 
		case 75: s = "사모님"; break; 
		case 76: s = "연예인"; break; 
		case 77: s = "땅부자"; break; 
		case 78: s = "스타강사"; break; 
		case 79: s = "변호사"; break; 
		case 80: s = "연예인"; break; 
		case 81: s = "판사"; break; 
		case 82: s = "사장"; break; 
		case 83: s = "의사"; break; 
		case 84: s = "교수"; break; 
		case 85: s = "검사"; break; 
		case 86: s = "7급공무원"; break; 
		case 87: s = "교수"; break; 
		case 88: s = "건물주"; break; 
		case 89: s = "변호사"; break; 
		case 90: s = "7급공무원"; break; 
		case 91: s = "재벌3세"; break; 
		case 92: s = "재벌2세"; break; 
		case 93: s = "재벌1세"; break; 
		case 94: s = "국회의원"; break; 
		case 95: s = "장관"; break; 
		case 96: s = "비서관"; break; 
		case 97: s = "비서관"; break; 
		case 98: s = "비서관"; break; 
		case 99: s = "대통령"; break; 
		default:
			break; 
		}	
		return s;
	}
	
	public boolean fn_부활세팅()
	{
		boolean result = false;
		
		// 부활 세팅
		if(m_i계급 >= 2){
			ArrayList<Integer> 클리어레벨 = new ArrayList<Integer>();
			// Each block scans the stages of one tier strictly below m_i계급 and collects those with
			// status 1. For example, 계급 3 scans stages 1 to 39. 계급 6 reaches stage 94 at most, so
			// stages 95 to 99 are never candidates.
			if(m_i계급 >  1){	
				// 영세민 (스테이지 1~14)
				for(int i=0; i<14; i++){
					if(m_a스테이지상태[i]==1){
						클리어레벨.add(i+1);
					}
				}
			}
			if(m_i계급 >  2){
				// 서민층 (스테이지 15~39)
				for(int i=14; i<39; i++){
					if(m_a스테이지상태[i]==1){
						클리어레벨.add(i+1);
					}
				}
			}
			if(m_i계급 >  3){
				// 중산층 (스테이지 40~72)
				for(int i=39; i<72; i++){
					if(m_a스테이지상태[i]==1){
						클리어레벨.add(i+1);
					}
				}
			}
			if(m_i계급 >  4){
				// 부자 (스테이지 73~90)
				for(int i=72; i<90; i++){
					if(m_a스테이지상태[i]==1){
						클리어레벨.add(i+1);
					}
				}
			}
			if(m_i계급 >  5){
				// 스테이지 91~94
				for(int i=90; i<94; i++){
					if(m_a스테이지상태[i]==1){
						클리어레벨.add(i+1);
					}
				}
			}
			// 클리어한 레벨 중 하나를 랜덤 선택
			if(클리어레벨.size()>=1){
				// The list is in stage order, and the index comes from S.U.GetRandom(0, size-1).
				int rnd = S.U.GetRandom(0, 클리어레벨.size()-1);
				m_i부활레벨 = 클리어레벨.get(rnd);
				// This also zeroes m_l획득금액 through fn_컴머니초기화.
				m_l부활머니 = fn_컴머니초기화(m_i부활레벨);
				// This time is later compared with System.currentTimeMillis() in fn_부활체크.
				m_l부활시간 = AlarmScheduler.GetTimeAlarm();
				
				result = true;
			}
		}
		
		// Returns false when 계급 is below 2 or no stage was cleared; the revive fields are then
		// left as they were.
		return result;
	}
	public void fn_부활체크()
	{		
		// 부활 레벨 머니 세팅
		if(m_i부활레벨 > 0){
			// Once the time is reached, the chosen stage becomes revived (2) with the prepared
			// money. Example: revive level 20 with money 45000 sets index 19.
			if(System.currentTimeMillis() >= m_l부활시간){
				// 부활 알람 시간 도달
				m_a스테이지상태[m_i부활레벨-1] = 2;
				m_a스테이지머니[m_i부활레벨-1] = m_l부활머니;
			}			
		}
		// These resets run on every call, so a pending revival checked before its time is
		// discarded.
		m_i부활레벨 = 0;
		m_l부활머니 = 0;
		m_l부활시간 = 0;
	}
	
	public void TestCardShuffle()
	{
	}

	
	/**
	 * 팝업 시작 액션
	 */
	public void fn_팝업시작액션(CCSprite s)
	{
		// Grows the sprite to 1.2 over 0.3 s, then settles it at 1.0 over 0.2 s, giving an
		// overshoot pop.
		CCScaleTo popup1 = CCScaleTo.action(0.3f, 1.20f);
		CCScaleTo popup2 = CCScaleTo.action(0.2f, 1.00f);
		CCSequence sequence = CCSequence.actions(popup1, popup2);
		
		// The scale is set to 0 before the sprite becomes visible, so it first appears at zero
		// size instead of at its earlier scale.
		s.setScale(0.0f);
		s.setVisible(true);
		s.runAction(sequence);
	}
		
}
