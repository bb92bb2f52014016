/*
 * Maps game events to sound resources played through Sound, so callers invoke one method per event
 * without handling resource ids. Most methods play a single fixed effect and ignore their
 * arguments. The scoring events fn_초단, fn_청단, fn_홍단, fn_고도리, fn_고 and fn_광 all route to fn_이펙트,
 * which escalates through nine effects per side using two static counters. Those counters are
 * shared by every caller and persist until fn_게임시작 resets them, so it has to run at the start of
 * each game.
 */
package com.braterix.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Sound;
import com.braterix.gostop_president.R;

public final class SoundPlayManager {
	/**
	 * Scoring effects triggered for the computer side this game, capped at 9 by fn_이펙트.
	 */
	public static int m_iComIndex = 0;
	/**
	 * The same count for the user side, which fn_이펙트 selects with index 1.
	 */
	public static int m_iUserIndex = 0;

    /**
     * Stores the resource id in AceHelper.m_iPopupSoundResID and plays nothing itself.
     */
    public static void SetPopupResID() {
        AceHelper.m_iPopupSoundResID = R.raw.eff_popup;
    }
    public static void SetButtonResID() {
        AceHelper.m_iButtonSoundResID = R.raw.eff_button;
    }
    public static void fn_버튼() {
        Sound.PlayEffect(R.raw.eff_button);
    }
    public static void fn_배경음() {
        Sound.PlayBgm(R.raw.bgm);
    }
    public static void fn_배경음_중지() {
        Sound.StopBgm();
    }
    public static void fn_패_기본() {
        Sound.PlayEffect(R.raw.eff_card_basic);
    }
    public static void fn_패_강함() {
        Sound.PlayEffect(R.raw.eff_card_strong);
    }
    public static void fn_패_빈곳() {
        Sound.PlayEffect(R.raw.eff_card_empty);
    }
    public static void fn_패_이동() {
        Sound.PlayEffect(R.raw.eff_card_move);
    }
    public static void fn_패_돌리기() {
        Sound.PlayEffect(R.raw.eff_card_move);
    }
    public static void fn_패_뒤집기() {
    }
    /**
     * Neither index nor pee changes the sound; every call plays the same effect.
     */
    public static void fn_피뺏기(int index, int pee) {
        Sound.PlayEffect(R.raw.eff_card_hide);
    }
    public static void fn_못먹음(int index) {
    }
    public static void fn_바닥보너스패뒤집기(int index) {
    }
    public static void fn_손패보너스패내기(int index) {
    }
    public static void fn_게임시작() {
        // Resets both counters, so the next scoring event on each side starts again at score1.
        m_iComIndex = 0;
        m_iUserIndex = 0;
    }
    public static void fn_내턴() {
        Sound.PlayEffect(R.raw.eff_card_popup);
    }
    public static void fn_뻑(int index, int score) {
        Sound.PlayEffect(R.raw.eff_game_bbuk);
    }
    public static void fn_비상(int index) {
        Sound.PlayEffect(R.raw.eff_game_bisang);
    }
    public static void fn_따닥(int index) {
        Sound.PlayEffect(R.raw.eff_game_ddadak);
    }
    public static void fn_자뻑(int index) {
        Sound.PlayEffect(R.raw.eff_game_jabbuk);
    }
    public static void fn_쪽(int index) {
        Sound.PlayEffect(R.raw.eff_game_jjok);
    }
    public static void fn_나가리(int index) {
        Sound.PlayEffect(R.raw.eff_game_nagari);
    }
    public static void fn_싹슬(int index) {
        Sound.PlayEffect(R.raw.eff_game_ssakssl);
    }
    public static void fn_스톱(int index) {
        Sound.PlayEffect(R.raw.eff_game_stop);
    }
    public static void fn_흔들기(int index) {
        Sound.PlayEffect(R.raw.eff_game_popup2);
    }
    public static void fn_총통(int index) {
        Sound.PlayEffect(R.raw.eff_game_popup2);
    }
	/**
	 * These scoring events all advance one shared counter per side, so mixing them still climbs a
	 * single sequence.
	 */
	public static void fn_초단(int index) {
        fn_이펙트(index);
	}
	public static void fn_청단(int index) {
        fn_이펙트(index);
	}
	public static void fn_홍단(int index) {
        fn_이펙트(index);
	}
	public static void fn_고도리(int index) {
        fn_이펙트(index);
	}
	/**
	 * The go count is ignored; only index decides which side's counter advances.
	 */
	public static void fn_고(int index, int go) {
        fn_이펙트(index);
	}
	public static void fn_광(int index, int count) {
        fn_이펙트(index);
	}
    public static void fn_밀기() {
    }
    public static void fn_폭탄(int index) {
    }
    public static void fn_박해제() {
        Sound.PlayEffect(R.raw.eff_card_hide);
    }
    public static void fn_승(int index) {
        // Index 1 plays one win effect; any other index starts two effects back to back.
        if (index == 1) {
            Sound.PlayEffect(R.raw.eff_result_win1);
        }
        else {
            Sound.PlayEffect(R.raw.eff_result_win2);
            Sound.PlayEffect(R.raw.eff_result_win3);
        }
    }
    public static void fn_패() {
        Sound.PlayEffect(R.raw.eff_result_lose);
    }
    public static void fn_레벨업() {
    }

    // Plays an escalating score effect (1..9) per side: index 1 is the user, anything else the computer.
    public static void fn_이펙트(int index) {
        // Any index other than 1, such as 0 or 2, counts as the computer side.
        if (index == 1) {
            m_iUserIndex++;
            // The clamp keeps the switch within cases 1..9, so the tenth and later events replay
            // score9.
            if (m_iUserIndex > 9) m_iUserIndex = 9;
        }
        else {
            m_iComIndex++;
            if (m_iComIndex > 9) m_iComIndex = 9;
        }

        // Example: after fn_게임시작, three user scoring events give counter values 1, 2 and 3 and
        // play score1, score2 and score3. A computer event in between plays score1 from its own
        // counter.
        switch(index==1 ? m_iUserIndex : m_iComIndex) {
            case 1:
                Sound.PlayEffect(R.raw.eff_game_score1);
                break;
            case 2:
                Sound.PlayEffect(R.raw.eff_game_score2);
                break;
            case 3:
                Sound.PlayEffect(R.raw.eff_game_score3);
                break;
            case 4:
                Sound.PlayEffect(R.raw.eff_game_score4);
                break;
            case 5:
                Sound.PlayEffect(R.raw.eff_game_score5);
                break;
            case 6:
                Sound.PlayEffect(R.raw.eff_game_score6);
                break;
            case 7:
                Sound.PlayEffect(R.raw.eff_game_score7);
                break;
            case 8:
                Sound.PlayEffect(R.raw.eff_game_score8);
                break;
            case 9:
                Sound.PlayEffect(R.raw.eff_game_score9);
                break;
        }
    }
    public static void fn_축하팝업() {
        Sound.PlayEffect(R.raw.eff_popup_cheer);
    }
    public static void fn_웰컴팝업() {
        Sound.PlayEffect(R.raw.eff_popup_welcome);
    }
}
