/*
 * Shows the winning side's score breakdown. The constructor picks the user's or the computer's
 * GameManager and opened-card slot from gameState.m_i현재승리자. It turns their scoring fields into two
 * text logs and writes those, with the base score, the multiplier and the game total, into labels
 * on one popup box. Every value is read once here, so the shared game state must already hold the
 * finished round when the popup is built.
 */
package com.braterix.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Game.UserOpenedSlot;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uc810uc218uc0c1uc138 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utilHelper = S.U;
	
	CCSprite m_sprite팝업 = MakeSprite("popup/box3.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title23.png");
	
	CCLabel m_label점수 = MakeLabel("", 354, 24, CENTER, 20, ccBLACK3);
	CCLabel m_label점수로그 = MakeLabel("", 314, 72, CENTER, 18, ccc3(200, 50, 50));
	CCLabel m_label배수 = MakeLabel("", 354, 24, CENTER, 20, ccBLACK3);
	CCLabel m_label배수로그 = MakeLabel("", 314, 72, CENTER, 18, ccc3(200, 50, 50));
	CCLabel m_label총점수 = MakeLabel("", 354, 28, CENTER, 24, ccBLACK3);
	
	public Popup_uc810uc218uc0c1uc138(PopupListener pListener) {
		super(0, 0, pListener);
		
		//<<< 이미지 및 라벨 추가
		m_spriteNo = MakeSprite("popup/pop_btn4.png");

		// The box is added centred and hidden, and every other node is its child, so the offsets
		// below are relative to the box and all of them share its visibility.
		AddChildCenter(this, m_sprite팝업, 240, 344).setVisible(false);
		AddChild(m_sprite팝업, m_sprite타이틀, 12, 8);
		AddChild(m_sprite팝업, m_label점수, 0, 86);
		AddChild(m_sprite팝업, m_label점수로그, 20, 110);
		AddChild(m_sprite팝업, m_label배수, 0, 194);
		AddChild(m_sprite팝업, m_label배수로그, 20, 218);
		AddChild(m_sprite팝업, m_label총점수, 0, 300);
		AddChild(m_sprite팝업, m_spriteNo, 128, 358);
		//>>>

		//<<< 점수 계산결과 설정
		GameManager 매니저;
		UserOpenedSlot 먹은패;
		
		// Only a winner value of 1 selects the user's data; any other value reads the computer's
		// manager and slot.
		if (gameState.m_i현재승리자 == 1) {
			매니저 = gameState.m_유저게임매니저;
			먹은패 = gameState.m_카드매니저.m_UserOpenedSlot;
		} else {
			매니저 = gameState.m_컴게임매니저;
			먹은패 = gameState.m_카드매니저.m_ComOpenedSlot;
		}
		
		StringBuilder 점수로그 = new StringBuilder();
		
		// Each part is appended only when it scored, and flag-based entries print a fixed point
		// value; the last entry has no trailing space.
		if (매니저.m_iGo > 0) 점수로그.append("고" + 매니저.m_iGo + "점 ");
		if (먹은패.m_iGwangScore > 0) 점수로그.append("광" + 먹은패.m_iGwangScore + "점 ");
		if (매니저.m_bGodori) 점수로그.append("고도리5점 ");
		if (매니저.m_bHongDan) 점수로그.append("홍단3점 ");
		if (매니저.m_bChungDan) 점수로그.append("청단3점 ");
		if (매니저.m_bChoDan) 점수로그.append("초단3점 ");
		// Counts below 5 add nothing; from 5 on, each card adds one point, so m_iTenCount 7 gives
		// "열끗3점".
		if (먹은패.m_iTenCount >= 5) 점수로그.append("열끗" + (먹은패.m_iTenCount - 4) + "점 ");
		if (먹은패.m_iFiveCount >= 5) 점수로그.append("띠" + (먹은패.m_iFiveCount - 4) + "점 ");
		if (먹은패.m_iPeeScore > 0) 점수로그.append("피" + 먹은패.m_iPeeScore + "점 ");
		if (gameState.m_b쓰리뻑) 점수로그.append("쓰리뻑7점 ");
		if (gameState.m_b총통) 점수로그.append("총통7점");
		
		StringBuilder 배수로그 = new StringBuilder();
		
		// A multiplier is listed only when it is greater than 1, so a neutral factor of 1 never
		// appears.
		if (매니저.m_iScaleMilgi > 1) 배수로그.append("밀기" + 매니저.m_iScaleMilgi + "배 ");
		// This entry also prints the go count, so m_iGo 3 with m_iScaleGo 2 gives "3고2배".
		if (매니저.m_iScaleGo > 1) 배수로그.append(매니저.m_iGo + "고" + 매니저.m_iScaleGo + "배 ");
		if (매니저.m_iScaleShake > 1) 배수로그.append("흔들기" + 매니저.m_iScaleShake + "배 ");
		if (매니저.m_iScaleBomb > 1) 배수로그.append("폭탄" + 매니저.m_iScaleBomb + "배 ");
		if (매니저.m_iScaleGoBak > 1) 배수로그.append("고박" + 매니저.m_iScaleGoBak + "배 ");
		if (매니저.m_iScaleGwangBak > 1) 배수로그.append("광박" + 매니저.m_iScaleGwangBak + "배 ");
		if (매니저.m_iScaleMguri > 1) 배수로그.append("멍박" + 매니저.m_iScaleMguri + "배 ");
		if (매니저.m_iScalePeeBak > 1) 배수로그.append("피박" + 매니저.m_iScalePeeBak + "배 ");
		if (매니저.m_iScaleNagari > 1) 배수로그.append("나가리" + 매니저.m_iScaleNagari + "배");
		
		// %,d groups digits by the default locale, so 12345 becomes "◆ 12,345점" under comma
		// grouping.
		m_label점수.setString(String.format("◆ %,d점", 매니저.m_iScore));
		m_label점수로그.setString(점수로그.toString());
		m_label배수.setString(String.format("◆ %,d배", 매니저.m_lScale));
		m_label배수로그.setString(배수로그.toString());
		m_label총점수.setString(String.format("◆ 총 %,d점", gameState.m_l게임결과총점수));
		//>>>
	}

	@Override
	public void onEnter() {
		super.onEnter();
		gameState.fn_팝업시작액션(m_sprite팝업);
	}

}
