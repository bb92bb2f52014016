/*
 * Runs a round of the card game on the shared object taken from S.G. onInit loads game sprites,
 * initializes m_GameMain and attaches the shared background, card-manager and mark nodes. onEnter
 * calls fn_게임시작, which resumes a saved round or deals a new one. Touches pick cards from the
 * player's closed slot on turn 1. fn_게임종료 either replays a no-winner round after an effect, or
 * scores the round, saves and shows the result popup. The popup's button leads, after the ad from
 * MainActivity closes, to another round or to scene 2.
 */
package com.braterix.Scene;

import com.ace.Assist.U;
import com.ace.Framework.Effect;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.ads.AdsListener;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_ub098uac00ub9ac;
import com.braterix.Game.Card;
import com.braterix.Game.GameMain;
import com.braterix.Game.GameManager;
import com.braterix.Manager.Manager_ud504ub9acub85cub4dc;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.gostop_president.R;

public class Scene_uac8cuc784 extends Scene_Base {
	/**
	 * Guards onPause/onResume so the timer is paused or resumed once per transition. It also stops
	 * onUpdate while set.
	 */
	boolean m_bPause;

	/**
	 * These references are copied from S when the scene object is built, so later reassignment of
	 * S's fields is not seen here.
	 */
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utility = S.U;

	Scene_uac8cuc784 m_Scene = this;

	public GameMain m_GameMain;

	public Scene_uac8cuc784() {
		m_GameMain = new GameMain();
	}
	
	@Override
	public void onInit() {
		// Touch and back-key input stay disabled while the scene is being set up.
		gameState.m_b터치입력가능 = false;

		Manager_ud504ub9acub85cub4dc.LoadGameSprite();

		m_GameMain.Init(this);

		AddChild(this, gameState.m_게임백그라운드);
		AddChild(this, gameState.m_카드매니저);
		AddChild(this, gameState.m_게임마크);
	}
	
	@Override
	public void onEnter() {
		super.onEnter();

		fn_게임시작();
	}

	@Override
	public void onExit() {
		super.onExit();
	}

	@Override
	public void onDestroy() {
		// The nodes are removed with cleanup false, so the shared objects can be attached again by
		// the next instance of this scene.
		Manager_ud504ub9acub85cub4dc.UnloadGameSprite();

		this.removeChild(gameState.m_게임백그라운드, false);
		this.removeChild(gameState.m_카드매니저, false);
		this.removeChild(gameState.m_게임마크, false);
	}

	@Override
	public void onPause () {
		if (!m_bPause){
			m_bPause = true;

			gameState.m_Timer.Pause();
		}
	}

	@Override
	public void onResume () {
		if (m_bPause){
			m_bPause = false;

			gameState.m_Timer.Resume();
		}
	}

	@Override
	public void onUpdate(float dt) {
		super.onUpdate(dt);
		
		if (!m_bPause){
			gameState.m_게임백그라운드.Update();
			gameState.m_게임마크.Update();

			m_GameMain.Update();
		}
	}

	@Override
	public void onKeyBack() {
		// Back is ignored while touch input is disabled. Otherwise the timer is paused before
		// leaving for scene 2.
		if (gameState.m_b터치입력가능){
			gameState.m_Timer.Pause();

			fn_나가기();
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

		// On the player's turn (turn value 1), a press on a closed-slot card gets the press effect
		// and sound and skips the hand-view call below.
		if (gameState.m_i현재턴유저 == 1){
			int 터치인덱스 = gameState.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);

			if (터치인덱스 > -1){
				Card card = gameState.m_카드매니저.m_UserClosedSlot.GetCardReference(터치인덱스);

				ButtonDownEffect(card, R.raw.eff_card_select);

				return;
			}
		}

		// A press anywhere else calls fn_유저패보기세팅(false). The matching release calls it with true.
		m_GameMain.fn_유저패보기세팅(false);
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);

		if (gameState.m_i현재턴유저 == 1){
			int 터치인덱스 = gameState.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);

			if (터치인덱스 > -1){
				Card card = gameState.m_카드매니저.m_UserClosedSlot.GetCardReference(터치인덱스);

				// A card is only selected when the release lands on the same card as the press.
				// Releasing on another card falls through.
				if (card.equals(m_pressNode)){
					gameState.m_유저게임매니저.UserCardSelect(터치인덱스);

					return;
				}
			}
		}

		m_GameMain.fn_유저패보기세팅(true);

		SoundPlayManager.fn_내턴();
	}
	
	/**
	 * Bankruptcy is checked before resuming. If either side's money is reset, m_b게임진행중 is cleared,
	 * so a round that was in progress is replaced by a new deal.
	 */
	public void fn_게임시작() {
		gameState.m_b자동치기 = false;
		
		if (gameState.fn_컴파산체크()){
			gameState.fn_Set컴머니(gameState.fn_컴머니초기화(gameState.m_i스테이지));

			gameState.m_b게임진행중 = false;
		}
		
		if (gameState.fn_유저파산체크()){
			gameState.fn_유저머니초기화();

			gameState.m_b게임진행중 = false;
		}
		
		if (gameState.m_b게임진행중){
			fn_게임이어하기();
		} else {
			fn_게임새로하기();
		}
	}

	public void fn_게임이어하기() {
		// Resume rather than Start is called, so time already counted for the saved round is kept.
		// The background gets Init(false) instead of the new-game Init(true).
		gameState.m_Timer.Resume();

		gameState.m_게임마크.Init();
		gameState.m_게임백그라운드.Init(false);
		
		gameState.m_게임백그라운드.TurnStart(gameState.m_i현재턴유저);

		if (gameState.m_i현재턴유저 == 1){
			gameState.m_유저게임매니저.UserTurnStart();
		} else {
			gameState.m_컴게임매니저.UserTurnStart();
		}
	}

	public void fn_게임새로하기() {
		gameState.m_Timer.Start();

		SoundPlayManager.fn_게임시작();

		m_bPause = false;
		gameState.m_b게임진행중 = true;
		gameState.m_b터치입력가능 = false;
		gameState.m_b패리스트보기 = true;
		gameState.m_b유저패미니뷰모드 = false;
		gameState.m_b컴패숨기기 = false;
		gameState.m_b총통 = false;
		gameState.m_b쓰리뻑 = false;

		// The value 9 means no winner yet. fn_게임종료 treats it as a round with no winner, and
		// fn_게임결과계산 awards nothing for it.
		gameState.m_i현재승리자 = 9;
		
		gameState.fn_복구머니기록();
		
		// The save is written here only before the first game ever played. Later saves happen when
		// a round ends.
		if (gameState.m_i총게임수 == 0){
			gameState.fn_세이브파일저장(0);
		}
		
		// The managers are initialized before CalcScale, and the deck is shuffled after the AI
		// level is set. The dealing effect runs last.
		gameState.m_카드매니저.Init();
		gameState.m_유저게임매니저.Init();
		gameState.m_컴게임매니저.Init();

		gameState.m_유저게임매니저.CalcScale();
		gameState.m_컴게임매니저.CalcScale();
		
		gameState.m_게임백그라운드.Init(true);
		gameState.m_게임마크.Init();
		
		gameState.fn_컴AI난이도세팅();

		gameState.m_카드매니저.CardShuffle();

		m_GameMain.fn_패돌리기이펙트();
	}
	
	public void fn_게임종료() {
		// The timer is stopped and its time added to the total play time before either branch, so
		// no-winner rounds count too.
		gameState.m_Timer.Stop();

		gameState.m_l총플레이타임 += gameState.m_Timer.GetTime();

		gameState.m_b자동치기 = false;
		
		if (gameState.m_i현재승리자 == 9){
			// 나가리

			gameState.m_b게임진행중 = false;
			// m_b게임진행중 is already false, so the fn_게임시작 call after the effect takes the new-deal
			// path.
			gameState.m_i나가리횟수++;
			
			gameState.fn_세이브파일저장(0);

			Effect.Start(new Effect_ub098uac00ub9ac(new Listener() {
				@Override
                public void onComplete() {
					fn_게임시작();
                }
            }));
		} else {
			// 승패 판정

			fn_게임결과계산();

			GooglePlayGameServiceLog();

			gameState.m_i나가리횟수 = 0;

			gameState.m_b게임진행중 = false;

			gameState.fn_세이브파일저장(0);

			gameState.m_게임백그라운드.GameEnd();

			fn_결과화면보기();
		}
	}
	
	/**
	 * All result and record flags are cleared first, so the popup never sees flags from an earlier
	 * round.
	 */
	public void fn_게임결과계산() {
		gameState.m_b유저승리 = false;
		gameState.m_b컴승리 = false;
		gameState.m_b유저파산 = false;
		gameState.m_b컴파산 = false;
		
		gameState.m_b최고획득금액 = false;
		gameState.m_b최고획득점수 = false;
		gameState.m_b최다연승기록 = false;
		
		if (gameState.m_i현재승리자 == 1){
			gameState.m_b유저승리 = true;
		} else if (gameState.m_i현재승리자 == 0){
			gameState.m_b컴승리 = true;
		}
		
		// The winner becomes m_i현재게임선 for the next round, including the value 9 when nobody won.
		gameState.m_i현재게임선 = gameState.m_i현재승리자;

		GameManager manager;
		if (gameState.m_b유저승리){
			manager = gameState.m_유저게임매니저;
		} else {
			manager = gameState.m_컴게임매니저;
		}

		if (gameState.m_b유저승리 || gameState.m_b컴승리){
			if (gameState.m_b총통){
				manager.m_iScore = 7;
			}

			// The 쓰리뻑 check runs after the 총통 one, so it wins when both are set: 21 points if the
			// manager's turn count is 3, otherwise 7.
			if (gameState.m_b쓰리뻑 && manager.m_iTurnCount == 3){
				manager.m_iScore = 21;
			} else if (gameState.m_b쓰리뻑){
				manager.m_iScore = 7;
			}

			gameState.m_l게임결과배수 = manager.m_lScale;
			gameState.m_l게임결과점수 = manager.m_iScore;
			// For example, a score of 5 with scale 2 gives 10 total points, and at 100 per point
			// that is 1000 money. In all-in mode the amount becomes the loser's whole money
			// instead.
			gameState.m_l게임결과총점수 = manager.m_iScore * manager.m_lScale;
			gameState.m_l게임결과획득머니 = gameState.m_l게임결과총점수 * gameState.m_i점당판돈;

			if (gameState.m_b올인모드){
				if (gameState.m_b유저승리){
					gameState.m_l게임결과획득머니 = gameState.fn_Get컴머니();
				} else {
					gameState.m_l게임결과획득머니 = gameState.fn_Get유저머니();
				}
			}
		} else {
			gameState.m_l게임결과배수 = 1;
			gameState.m_l게임결과점수 = 0;
			gameState.m_l게임결과총점수 = 0;
			gameState.m_l게임결과획득머니 = 0;
		}
		
		if (gameState.m_l게임결과획득머니 > 0){
			if (gameState.m_b유저승리){
				// The amount returned by the add call replaces the computed one, so the stored
				// result is what was actually added.
				gameState.m_l게임결과획득머니 = gameState.fn_Add유저승리머니(gameState.m_l게임결과획득머니);
			} else if (gameState.m_b컴승리){
				gameState.m_l게임결과획득머니 = gameState.fn_Add컴승리머니(gameState.m_l게임결과획득머니);
			}

			// m_i스테이지 is used 1-based here, so stage 1 writes index 0.
			gameState.m_a스테이지머니[gameState.m_i스테이지 - 1] = gameState.fn_Get컴머니();
		}

		// Only the losing side is checked for bankruptcy.
		if (gameState.m_b유저승리){
			gameState.m_b컴파산 = gameState.fn_컴파산체크();
		} else if (gameState.m_b컴승리){
			gameState.m_b유저파산 = gameState.fn_유저파산체크();
		}

		gameState.m_i총게임수++;
		gameState.m_i레벨게임수++;
		
		if (gameState.m_b유저승리){
			gameState.m_i승리++;
			gameState.m_i레벨승리++;
			gameState.m_i연패 = 0;
			gameState.m_i연승++;

			if (gameState.m_i연승 > gameState.m_i최다연승){
				gameState.m_i최다연승 = gameState.m_i연승;
				
				gameState.m_b최다연승기록 = true;
			}

			if (gameState.m_l게임결과획득머니 > gameState.m_l최고획득금액){
				gameState.m_l최고획득금액 = gameState.m_l게임결과획득머니;
				
				// The record is updated on any win, but its flag is raised only from the second
				// win on. A first win sets the record silently.
				if (gameState.m_i승리 > 1){
					gameState.m_b최고획득금액 = true;
				}
			}

			if (gameState.m_l게임결과총점수 > gameState.m_l최고획득점수){
				gameState.m_l최고획득점수 = gameState.m_l게임결과총점수;
				
				if (gameState.m_i승리 > 1){
					gameState.m_b최고획득점수 = true;
				}
			}

			if (manager.m_bGwangBak){
				gameState.m_i광박++;
			}

			if (manager.m_bGoBak){
				gameState.m_i고박++;
			}

			if (manager.m_bMguri){
				gameState.m_i멍박++;
			}

			if (manager.m_bPeeBak){
				gameState.m_i피박++;
			}
		} else if (gameState.m_b컴승리){
			gameState.m_i패배++;
			gameState.m_i레벨패배++;
			gameState.m_i연승 = 0;
			gameState.m_i연패++;
		}
	}

	public void GooglePlayGameServiceLog(){
	}
	
	public void fn_결과화면보기() {
		Popup.ShowNoSound(new Popup_uac8cuc784uacb0uacfc(new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {
				// Any button other than BUTTON_SPECIAL clears m_i밀기횟수. Bankruptcy of either side
				// then leads to a level change and exit. Otherwise the button is passed on, so YES
				// starts another round and any other button exits.
				if (iButton == Popup.BUTTON_SPECIAL){
					// 밀기
					fn_밀기();
				} else {
					gameState.m_i밀기횟수 = 0;
					
					if (gameState.m_b유저파산){
						fn_유저파산();
					} else if (gameState.m_b컴파산){
						fn_컴파산();
					} else {
						fn_광고보고다음진행(iButton);
					}
				}
			}
		}));
	}
	
	/**
	 * Takes back the win counted by fn_게임결과계산: the game, win and streak counts each drop by one.
	 * If this win had set the streak record, the record falls back to the reduced streak.
	 */
	public void fn_밀기() {
		gameState.m_i총게임수--;
		gameState.m_i승리--;
		gameState.m_i연승--;
		
		if (gameState.m_b최다연승기록){
			gameState.m_i최다연승 = gameState.m_i연승;
		}

		gameState.m_i밀기횟수++;
		gameState.m_i밀기++;
		
		// The won amount is handed to the computer side, and the stage money entry is refreshed.
		// The return value is not used.
		gameState.fn_Add컴승리머니(gameState.m_l게임결과획득머니);
		gameState.m_a스테이지머니[gameState.m_i스테이지 - 1] = gameState.fn_Get컴머니();

		fn_광고보고다음진행(Popup.BUTTON_YES);
	}
	
	/**
	 * The player's money is reset and the scene exits instead of starting another round.
	 */
	public void fn_유저파산() {
		gameState.m_i유저파산++;
		gameState.fn_유저머니초기화();

		fn_광고보고다음진행(Popup.BUTTON_NO);
	}

	public void fn_컴파산() {
		gameState.m_i상대파산++;
		gameState.fn_유저레벨업();

		fn_광고보고다음진행(Popup.BUTTON_NO);
	}

	public void fn_나가기() {
		SceneManager.CallScene(2);
	}

	/**
	 * The next step is decided only when the ad closes. BUTTON_YES starts a new round, and every
	 * other value leaves for scene 2.
	 */
	public void fn_광고보고다음진행(final int iButton) {
		MainActivity.fn_전면광고보기(new AdsListener() {
			@Override
			public void onClosed() {
				if (iButton == Popup.BUTTON_YES){
					fn_게임시작();
				} else {
					fn_나가기();
				}
			}
		});
	}
}
