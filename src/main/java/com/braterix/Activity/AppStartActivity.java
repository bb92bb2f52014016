/*
 * Boots and runs the game's single Android activity, which hosts a cocos2d OpenGL view, wires up
 * the shared managers and add-on libraries, and forwards lifecycle, key and audio-focus events to
 * them. onCreate fixes the start-up order: managers are stored first, AceHelperSet then fills the
 * screen size and manager references that the director setup and the Google+ button read, local
 * save data is loaded, and the first scene starts last. Google Play Games calls for achievements,
 * leaderboards and cloud saves go through GooglePlayGameService, and every one that opens a screen
 * asks for sign-in first. Cloud saves use a single snapshot slot, and applying a loaded snapshot
 * saves it locally and ends the process. An interstitial ad counter kept in S.G decides when ads
 * are loaded and shown.
 */
package com.braterix.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Dialog;
import com.ace.Framework.Listener;
import com.ace.Framework.Sound;
import com.ace.Framework.TextPref_UTF8;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.AppManager;
import com.ace.Manager.ResourcesManager;
import com.ace.System.MovieView;
import com.ace.ads.Ads;
import com.ace.ads.AdsListener;
import com.ace.googleplayservice.BaseGameActivity;
import com.ace.googleplayservice.CompleteListener;
import com.ace.googleplayservice.GooglePlayGameService;
import com.ace.googleplayservice.GooglePlusOneService;
import com.ace.igaworks.IGAWorks;
import com.ace.igaworks.LiveOps;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.B;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.AlarmScheduler;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import java.io.IOException;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends BaseGameActivity{
	 /**
	  * Created in onCreate, bound to the cocos2d director and used as the whole content view.
	  */
	 CCGLSurfaceView m_GLSurfaceView;
	 MovieView		 m_MovieView;

	// 오디오 포커스 변화에 따라 배경음 일시정지/재개
	private AudioManager.OnAudioFocusChangeListener m_AudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener()
	{
		@Override
		public void onAudioFocusChange(int focusChange)
		{
			// Every kind of focus loss, including the brief and duckable kinds, pauses the
			// background music, and every kind of gain resumes it; m_bLostAudioFocus records the
			// current state for Sound.
			switch(focusChange)
			{
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			case AudioManager.AUDIOFOCUS_LOSS:
				Sound.m_bLostAudioFocus = true;
				Sound.PauseBgm();
				break;

			case AudioManager.AUDIOFOCUS_GAIN:
			case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
			case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
				Sound.m_bLostAudioFocus = false;
				Sound.ResumeBgm();
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		//화면 켜짐 유지 & Stream 할당
		super.onCreate(savedInstanceState);
		// Keeps the display on while the game runs, because touch input alone may not stop the
		// screen from timing out.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Makes the hardware volume keys change the music stream, the same stream that focus is
		// requested for below and that onKeyDown adjusts.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// 오디오 포커스 리스너 등록
		((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(m_AudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

		//매니저 클래스 할당
		S.MainActivity				= this;
		// These singletons must be stored before AceHelperSet, which reads S.SceneManager and
		// fields of S.G.
		S.G							= G.GetInstance();
		S.U							= U.GetInstance();
		S.SceneManager				= SceneManager.GetInstance();
		S.ResourcesManager			= ResourcesManager.GetInstance();
		AppManager.SetMainActivity(this);
		S.ResourcesManager.SetResources(getResources());

		//디바이스 정보
		AppManager.DeviceInfoSet();

		// Must run before setScreenSize below, because it sets AceHelper.SCREEN_WIDTH and
		// SCREEN_HEIGHT to 480 by 800.
		AceHelperSet();

		// create an openGL view inside the activity.
		m_GLSurfaceView = new CCGLSurfaceView(this);
		// The director is attached to the GL view before that view is made the content view, so
		// rendering has a target as soon as the view appears.
		CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
		
		// GLSurfaceView가 setContentView 로, 등록함 
		CCDirector.sharedDirector().setScreenSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
		CCDirector.sharedDirector().setLandscape(false);
		CCDirector.sharedDirector().setDisplayFPS(false);
		// The interval is in seconds, so 0.016666667 is one frame every 1/60 s, giving a target of
		// 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(0.016666667f);

		// The GL surface fills the whole window, and every scene draws inside it.
		setContentView(m_GLSurfaceView);

		//저장 데이터 로드
		S.G.fn_세이브파일로드();	
		
		//알람 해제
		AlarmScheduler.AlarmCancel(this);

		//애드온 라이브러리
		fn_애드온라이브러리_Create();
		
		//씬메니저 시작
		S.SceneManager.StartFirstScene();
	}
	
	// Application 종료
	public void fn_앱종료()
	{
		this.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				//알람 설정 등록
				AlarmScheduler.AlarmRegister(S.MainActivity);
				//게임 종료초 저장 후 종료
				S.G.fn_세이브파일저장(0);
				// Run on the UI thread so it can be called from the game thread. Alarms cancelled
				// in onCreate are registered again, the state is saved, resources are released
				// through onDestroy, and the process is then killed, so the normal lifecycle
				// teardown does not get a chance to run.
				onDestroy();
				Process.killProcess(Process.myPid());
			}});
	}

	@Override
	public void onDestroy()
	{
		//애드온 라이브러리 종료
		fn_애드온라이브러리_Destroy();

		// end openGL
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		// Add-ons are shut down first, then sounds and the director, then the managers, so nothing
		// still running can reach a manager after it has been destroyed.
		CCDirector.sharedDirector().end();
		S.ResourcesManager.Destroy();
		S.U.Destroy();
		S.G.Destroy();
		AppManager.Destroy();

		// The movie view may never have been created, so it is released only if it exists and the
		// reference is cleared afterwards.
		if(m_MovieView != null)
			m_MovieView.Destroy();
		m_MovieView = null;

		//파라메타 정리
		super.onDestroy();
	}

	@Override
	protected void onStart() 
	{
	    super.onStart();
	    fn_애드온라이브러리_Start();
	}

	@Override
	protected void onStop() 
	{
	    super.onStop();
	    fn_애드온라이브러리_Stop();
	}
	
	// 버튼 눌려진 경우 (눌렸다가 띄어지는것이 아님) -> 홈버튼이나 다른 액티비티 실행
	// 전화오는 경우 일시정지 실행을 위해
	@Override
	public void onPause()
	{
		// Add-ons, the director's render loop and the scene manager are paused before
		// super.onPause, so the game stops when a call comes in or another activity opens.
		fn_애드온라이브러리_Pause();
		// openGL pause  스레드에서 모든 것을 일시정지 시킨다.
		CCDirector.sharedDirector().pause();
		S.SceneManager.onPause();
		super.onPause();
	}
	
	// 액티비티 돌아와서 실행
	@Override
	public void onResume()
	{
		// super.onResume comes first and the resume steps run in the reverse of onPause's order,
		// restarting the render loop before the scene manager is told.
		super.onResume();
		fn_애드온라이브러리_Resume();
		// openGL resume 스레드에서 모든 것을 다시 시작한다.
		CCDirector.sharedDirector().resume();
		S.SceneManager.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		// Portrait is requested again on every configuration change, which keeps the layout fixed
		// at the 480x800 portrait design size.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	// 리턴값이 true이면 키 이벤트를 여기서 처리한 것으로 본다.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back and both volume keys return true to show they were handled; any other key falls
		// through to the default handling.
		if(event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch(keyCode)
			{
			// Back is passed to the scene manager, so each scene decides whether to close a popup,
			// go back or exit.
			case KeyEvent.KEYCODE_BACK:
				// 여기서 호출한다.
				S.SceneManager.onKeyBack();
				return true;

			// Changes the music stream directly and shows the system volume panel, keeping key
			// presses in step with setVolumeControlStream.
			case KeyEvent.KEYCODE_VOLUME_UP:
		    	// Volume Up Process
				 final AudioManager VolumeUp = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
				 VolumeUp.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				 return true;

		    case KeyEvent.KEYCODE_VOLUME_DOWN:
		    	// Volume Down Process
		    	 final AudioManager VolumeDown = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
		    	 VolumeDown.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				 return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

//=============================================================================================================================================================//
	// Ace Ort Etc   
//=============================================================================================================================================================//
	public void  AceHelperSet()
	{
		// Fixed design resolution in portrait; the Google+ button setup in fn_애드온라이브러리_Create
		// scales between this size and AppManager's LCD size.
		AceHelper.SCREEN_WIDTH		= 480;
		AceHelper.SCREEN_HEIGHT		= 800;
		AceHelper.ALARM_ENABLE		= true;
		AceHelper.m_SceneManager	= S.SceneManager;
		AceHelper.m_PopupManager	= S.G.m_팝업매니저;
		AceHelper.m_ActionManager	= S.G.m_액션매니저;
		AceHelper.m_EffectManager	= S.G.m_이펙트매니저;
		SoundPlayManager.SetButtonResID();
		SoundPlayManager.SetPopupResID();
	}

	// 애드온 라이브러리 초기화 함수
	public void fn_애드온라이브러리_Create()
	{
		AppSet.GetInstance().onCreate(this);

		//==============================================================================================================
		// 구글 게임 서비스
		//==============================================================================================================
		GooglePlayGameService.onCreate(this, 11);
		// Turns off automatic sign-in when the activity starts, so Google Play Games connects only
		// when GoogleLogin or a Show method asks it to.
		getGameHelper().setConnectOnStart(false);

		//==============================================================================================================
		// 구글 플러스 ONE
		//==============================================================================================================
		GooglePlusOneService.onCreate(this, "https://play.google.com/store/apps/details?id=com.example.cardgame", AppManager.LCD_WIDTH, AppManager.LCD_HEIGHT, AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
		GooglePlusOneService.NewIcon(8, 8, false);

		//==============================================================================================================
		// IGA WORKS
		//==============================================================================================================
		IGAWorks.GetInstance().onCreate(this, AceHelper.m_sUID);

		//==============================================================================================================
		// LIVE OPS - PUSH MESSAGE
		//==============================================================================================================
		LiveOps.GetInstance().onCreate("ver", 100);
		// onNewIntent is not called for the intent that launched the activity, so that intent is
		// passed on here by hand to let the push-message library see it.
		onNewIntent(getIntent());
		
		//==============================================================================================================
		// 광고 시작
		//==============================================================================================================
		B.AdsSet();
		// The ad settings are applied before the ad instance is created, so creation uses them.
		Ads.GetInstance().onCreate(this);
	}

	// 애드온 라이브러리 종료 함수
	public void fn_애드온라이브러리_Destroy()
	{
		//==============================================================================================================
		// 구글 플러스 ONE
		//==============================================================================================================
		GooglePlusOneService.onDestroy();
		
		//==============================================================================================================
		// IGA WORKS
		//==============================================================================================================
		IGAWorks.GetInstance().onPause();
	}

	// 애드온 라이브러리 실행 함수  activity visible
	public void fn_애드온라이브러리_Start()
	{
	}

	// 애드온 라이브러리 정지 함수  activity not visible
	public void fn_애드온라이브러리_Stop()
	{
	}

	// 애드온 라이브러리 일시정지
	public void fn_애드온라이브러리_Pause()
	{
		//==============================================================================================================
		// IGA WORKS
		//==============================================================================================================
		IGAWorks.GetInstance().onPause();
	}

	// 애드온 라이브러리 재시작 함수
	public void fn_애드온라이브러리_Resume()
	{
		//==============================================================================================================
		// 구글 플러스 ONE
		//==============================================================================================================
		GooglePlusOneService.onResume();

		//==============================================================================================================
		// IGA WORKS
		//==============================================================================================================
		IGAWorks.GetInstance().onResume();

		//==============================================================================================================
		// LIVE OPS - PUSH MESSAGE
		//==============================================================================================================
		LiveOps.GetInstance().onResume();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Delivers intents that arrive while the activity is already running, such as a
		// push-message tap, to the push-message library.
		LiveOps.GetInstance().onNewIntent(intent);
	}
	
//=============================================================================================================================================================//
	// 구글 로그인 사용  
//=============================================================================================================================================================//
	@Override
	public void onSignInFailed()
	{
	}

	@Override
	public void onSignInSucceeded()
	{
	}

	public String GetLeaderBoardID(int id)
	{
		return null;
	}

	public String GetAchievementID(int achievementID)
	{
		return null;
	}

	// 구글 게임 업적 정보 로드
	public void LoadAchievements(final Listener listener)
	{
		// The caller's listener may be null, and it is told only after the achievement data has
		// finished loading.
		GooglePlayGameService.LoadAchievements(new CompleteListener()
		{
			@Override
			public void onComplete()
			{
				if(listener != null)
					listener.onComplete();
			}
		});
	}

	// 구글 게임 현재 업적 단계 정보 가져오기
	public int GetCurrentSteps(int achievementID, int maxStep)
	{
		return GooglePlayGameService.GetCurrentSteps(GetAchievementID(achievementID), maxStep);
	}

	// 구글 게임 현재 업적 오픈 상태 정보 가져오기
	public boolean GetCurrentUnlockState(int achievementID, boolean bCheckDone)
	{
		return GooglePlayGameService.GetCurrentUnlockState(GetAchievementID(achievementID), bCheckDone);
	}

	// 구글 게임 리더보드 기록(누적)
	public void RegisterLeaderBoard(int id, long amount)
	{
		GooglePlayGameService.RegisterLeaderBoardScore(GetLeaderBoardID(id), amount);
	}

	// 구글 게임 업적 달성(오픈)
	public boolean RegisterUnlock(int achievementID)
	{
		return GooglePlayGameService.RegisterAchievementUnlock(GetAchievementID(achievementID));
	}

	// 구글 게임 업적 누적(오픈)
	public boolean RegisterStep(int achievementID, int step)
	{
		return GooglePlayGameService.RegisterAchievementStep(GetAchievementID(achievementID), step);
	}

	// 구글 게임 리더보드 화면열기(구글 게임 서비스이용)
	public void ShowLeaderBoard(int id)
	{
		if(isGoogleLogin())
		{
			// An id of 0 opens the list of all leaderboards, and any other id opens the board that
			// GetLeaderBoardID maps it to.
			if(id == 0)
				GooglePlayGameService.ShowLeaderBoard();
			else GooglePlayGameService.ShowLeaderBoard(GetLeaderBoardID(id));
		}
		else GoogleLogin();
	}

	// 구글 게임 업적 화면열기(구글 게임 서비스이용)
	public void ShowAchievement()
	{
		// When the player is not signed in, nothing is shown; sign-in starts instead, and the
		// player has to ask again afterwards.
		if(isGoogleLogin())
			GooglePlayGameService.ShowAchievement();
		else GoogleLogin();
	}
	
	// 구글 게임 로그인
	public void GoogleLogin()
	{
		// The guard stops a second sign-in flow from starting while a session is already
		// connected.
		if(isGoogleLogin() == false)
			GooglePlayGameService.Login();
	}

	// 구글 게임 로그아웃
	public void GoogleLogout()
	{
		if(isGoogleLogin())
			GooglePlayGameService.LogOut();
	}

	// 구글 게임 접속 확인
	public boolean isGoogleLogin()
	{
		return GooglePlayGameService.isLogin();
	}

//=====================================================================================================
// 구글 게임드라이브 SavedGame
//=====================================================================================================
	public void SavedGamesSave(final byte[] data)
	{
		// Does nothing if the player is not signed in. The progress dialog is shown on the UI
		// thread, and every result path closes it through one of the Show…Message methods.
		if(isGoogleLogin())
		{
			this.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					S.U.ShowProgressDialog(S.MainActivity, "게임데이터", "백업하기");

					// await() blocks until the server replies, so the open and commit calls run in
					// doInBackground and not on the UI thread.
					AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>()
					{
						boolean bResult = false;

						@Override
						protected Boolean doInBackground(Void... params)
						{
							try
							{
								// Opens the fixed slot "Snapshot-1" without creating it, so a
								// first backup fails to open and takes the SavedGamesNew path.
								Snapshots.OpenSnapshotResult open = Games.Snapshots.open(GooglePlayGameService.GetClient(), "Snapshot-1", false).await();
								if(open.getStatus().isSuccess())
								{
									Snapshot snapshot = open.getSnapshot();
									snapshot.getSnapshotContents().writeBytes(data);

									// EMPTY_CHANGE leaves the snapshot's existing cover,
									// description and play time unchanged, and only the contents
									// are replaced.
									SnapshotMetadataChange metadataChange = SnapshotMetadataChange.EMPTY_CHANGE;
									Snapshots.CommitSnapshotResult commit = Games.Snapshots.commitAndClose(GooglePlayGameService.GetClient(), snapshot, metadataChange).await();
									if(!commit.getStatus().isSuccess())
									{
										ShowSavedGamesSaveFailMessage();
										bResult = false;
									}
									else
									{
										ShowSavedGamesSaveSuccessMessage();
										bResult = true;
									}
								}
								else
								{
									// SavedGamesNew shows the final success or failure message
									// itself.
									SavedGamesNew(data);
									bResult = false;
								}
							}
							catch(Exception e)
							{
								e.printStackTrace();	
								ShowSavedGamesSaveFailMessage();
								bResult = false;
							}
							return bResult;
						}
					};
					asyncTask.execute();
				}
			});
		}
	}

	public void SavedGamesNew(final byte[] data)
	{
		// The app icon is decoded on the calling thread before the task starts and becomes the
		// snapshot's cover image.
		final Bitmap icon = BitmapFactory.decodeResource(getResources(), com.ace.cocos2d.R.drawable.icon);
		AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>()
		{
			boolean bResult = false;

			@Override
			protected Boolean doInBackground(Void... params)
			{
				try 
				{
					// Passing true creates "Snapshot-1" if it is missing, so this open works on
					// the first backup.
					Snapshots.OpenSnapshotResult open = Games.Snapshots.open(GooglePlayGameService.GetClient(), "Snapshot-1", true).await();
					if(open.getStatus().isSuccess())
					{
						Snapshot snapshot = open.getSnapshot();
						snapshot.getSnapshotContents().writeBytes(data);
						
						// Create the new metadata
						SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
							.fromMetadata(snapshot.getMetadata())
							.setCoverImage(icon)
							.setDescription("Saved Game #1")
							.setPlayedTimeMillis(0)
							.build();

						// The metadata built above keeps the existing fields and adds the cover, a
						// fixed description and a played time of 0.
						Snapshots.CommitSnapshotResult commit = Games.Snapshots.commitAndClose(GooglePlayGameService.GetClient(), snapshot, metadataChange).await();
						if(!commit.getStatus().isSuccess())
						{
							ShowSavedGamesSaveFailMessage();
							bResult = false;
						}
						else
						{
							ShowSavedGamesSaveSuccessMessage();
							bResult = true;
						}
					}
					else
					{
						ShowSavedGamesSaveFailMessage();
						bResult = false;
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();	
					ShowSavedGamesSaveFailMessage();
					bResult = false;
				}
				return bResult;
			}
		};
		asyncTask.execute();
	}

	public void SavedGamesLoad()
	{
		if(isGoogleLogin())
		{
			this.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					S.U.ShowProgressDialog(S.MainActivity, "게임데이터", "불러오기");
					try
					{
						// Uses a result callback instead of await(), so this request can be
						// started straight from the UI thread.
						PendingResult<Snapshots.OpenSnapshotResult> open = Games.Snapshots.open(GooglePlayGameService.GetClient(), "Snapshot-1", false);
						ResultCallback<Snapshots.OpenSnapshotResult> resultCallBack = new ResultCallback<Snapshots.OpenSnapshotResult>()
						{
							@Override
							public void onResult(Snapshots.OpenSnapshotResult result)
							{
								if(result.getStatus().isSuccess())
								{
									try
									{
										// A null result and an IOException both end in the "no
										// backup data" message, while a failed open ends in the
										// "server not responding" message.
										byte[] data = result.getSnapshot().getSnapshotContents().readFully();
										if(data != null)
											ShowSavedGamesLoadDialog(data);
										else ShowSavedGamesLoadNoDataMessage();
									}
									catch(IOException e)
									{
										ShowSavedGamesLoadNoDataMessage();
										e.printStackTrace();
									}
									// The snapshot is read only, so it is discarded and not
									// committed, which closes it whether or not the read worked.
									Games.Snapshots.discardAndClose(GooglePlayGameService.GetClient(), result.getSnapshot());
								}
								else ShowSavedGamesLoadFailMessage();
							}
						};
						open.setResultCallback(resultCallBack);
					}
					catch(Exception e)
					{
						ShowSavedGamesLoadFailMessage();
						e.printStackTrace();	
					}
				}
			});
		}
	}

	public void ShowSavedGamesSaveSuccessMessage()
	{
		S.U.HideProgressDialog();
		// The time of the last successful cloud backup is saved in S.G.m_l구글저장시간 and kept through
		// a later load.
		S.G.m_l구글저장시간 = System.currentTimeMillis();
		ToastMessage.Show("게임데이터 백업 완료.");
	}

	public void ShowSavedGamesSaveFailMessage()
	{
		S.U.HideProgressDialog();
		ToastMessage.Show("게임데이터 백업 실패. 서버가 응답하지 않습니다.");
	}

	public void ShowSavedGamesLoadNoDataMessage()
	{
		S.U.HideProgressDialog();
		ToastMessage.Show("불러오기 실패. 백업된 게임데이터가 없습니다.");
	}

	public void ShowSavedGamesLoadFailMessage()
	{
		S.U.HideProgressDialog();
		ToastMessage.Show("불러오기 실패. 서버가 응답하지 않습니다.");
	}

	public void ShowSavedGamesLoadDialog(final byte[] data)
	{
		S.U.HideProgressDialog();
		// The message warns that applying the data closes the game and that it must be started
		// again.
		Dialog.Show("", 
				"게임데이터를 불러왔습니다!\n현재 게임에 덮어쓰시겠습니까?\n(확인 선택 시 게임이 종료됩니다.\n게임을 재실행 해주세요.)",
				"취소", "확인", null, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int button)
					{
						// 데이터 로드 후에도 현재 저장 시간들은 그대로 유지한다.
						long l구글저장시간 = S.G.m_l구글저장시간;
						long l로컬저장시간 = S.G.m_l로컬저장시간;
						TextPref_UTF8 tp = new TextPref_UTF8(data);
						S.G.fn_데이터로드(tp);
						tp.EndReady();
						S.G.m_l구글저장시간 = l구글저장시간;
						S.G.m_l로컬저장시간 = l로컬저장시간;
						// 로드된 데이터를 저장하고 앱을 종료한다.
						fn_앱종료();
					}
				});
	}
	
// =========================================================================================================
// 광고 사용
// =========================================================================================================
	// 전면광고 카운트 다운하고 로딩할지 체크
	public void fn_전면광고로드체크()
	{
		// Counts down on each check and starts loading an ad once the count drops below 1. For
		// example, with a frequency of 3 the count goes 2, 1, 0 and the third check loads the ad.
		S.G.m_i광고카운트--;
		if(S.G.m_i광고카운트 < 1)
			Ads.GetInstance().LoadAD();
	}

	// 전면광고 보여주기
	public void fn_전면광고보기(AdsListener listener)
	{
		// Shows the ad only when the countdown has run out, and then resets it to m_i광고노출빈도 so the
		// next cycle starts.
		if(S.G.m_i광고카운트 < 1)
		{
			S.G.m_i광고카운트 = S.G.m_i광고노출빈도;
			Ads.GetInstance().ShowAD(listener);
		}
		else{
			// When no ad is due, onClosed is called straight away, so the caller continues exactly
			// as it would after an ad closes.
			if(listener != null)
				listener.onClosed();
		}
	}
	
}
