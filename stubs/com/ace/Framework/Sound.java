// Replacement for the missing com.ace framework's Sound: effects through a SoundPool (loaded on first use,
// played once loaded) and looping background music through a MediaPlayer; honours AceHelper.m_bSound / m_bBGM.
package com.ace.Framework;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.ace.Assist.AceHelper;
import com.ace.Manager.AppManager;

public class Sound
{
	public static boolean m_bLostAudioFocus = false;

	private static SoundPool m_SoundPool;
	private static final Map<Integer, Integer> m_SampleIds = new HashMap<Integer, Integer>();	// rawResId -> sampleId
	private static final Set<Integer> m_Loaded = new HashSet<Integer>();						// 로드 완료된 sampleId
	private static final Map<Integer, Integer> m_Pending = new HashMap<Integer, Integer>();		// 로드 중 재생 요청 수

	private static MediaPlayer m_Bgm;
	private static int m_iBgmResId;
	private static boolean m_bBgmPaused;

	//==================================================================================
	// 효과음
	//==================================================================================
	public static void PlayEffect(int rawResId)
	{
		if(!AceHelper.m_bSound)
			return;

		if(m_SoundPool == null)
		{
			// 여러 효과음이 겹쳐 날 수 있게
			m_SoundPool = new SoundPool.Builder().setMaxStreams(8).build();
			m_SoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
			{
				@Override
				public void onLoadComplete(SoundPool pool, int sampleId, int status)
				{
					OnLoaded(pool, sampleId, status);
				}
			});
		}

		Integer sampleId = m_SampleIds.get(rawResId);
		if(sampleId == null)
		{
			// 처음 사용: 로드하고, 로드가 끝나면 재생
			sampleId = m_SoundPool.load(AppManager.GetMainContext(), rawResId, 1);
			m_SampleIds.put(rawResId, sampleId);
		}

		if(m_Loaded.contains(sampleId))
			m_SoundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
		else
		{
			Integer count = m_Pending.get(sampleId);
			m_Pending.put(sampleId, (count == null) ? 1 : count + 1);
		}
	}

	private static void OnLoaded(SoundPool pool, int sampleId, int status)
	{
		Integer count = m_Pending.remove(sampleId);
		if(status != 0)
			return;
		m_Loaded.add(sampleId);
		if(count != null)
			pool.play(sampleId, 1f, 1f, 1, 0, 1f);
	}

	//==================================================================================
	// 배경음
	//==================================================================================
	public static void PlayBgm(int rawResId)
	{
		if(!AceHelper.m_bBGM)
			return;
		// 같은 곡이 이미 재생 중이면 그대로 둔다.
		if(m_Bgm != null && m_iBgmResId == rawResId && m_Bgm.isPlaying())
			return;
		StopBgm();

		m_Bgm = MediaPlayer.create(AppManager.GetMainContext(), rawResId);
		m_iBgmResId = rawResId;
		m_Bgm.setLooping(true);
		if(m_bLostAudioFocus)
			m_bBgmPaused = true;
		else m_Bgm.start();
	}

	public static void StopBgm()
	{
		m_bBgmPaused = false;
		if(m_Bgm == null)
			return;
		m_Bgm.stop();
		m_Bgm.release();
		m_Bgm = null;
	}

	public static void PauseBgm()
	{
		if(m_Bgm != null && m_Bgm.isPlaying())
		{
			m_Bgm.pause();
			m_bBgmPaused = true;
		}
	}

	public static void ResumeBgm()
	{
		if(!AceHelper.m_bBGM || m_bLostAudioFocus || !m_bBgmPaused || m_Bgm == null)
			return;
		m_bBgmPaused = false;
		m_Bgm.start();
	}
}
