// Replacement for the missing com.ace framework's Timer: play time in ms (SystemClock.uptimeMillis),
// paused time left out.
package com.ace.Framework;

import android.os.SystemClock;

public class Timer
{
	private long m_lTime;		// 쌓인 시간 (ms)
	private long m_lRunFrom;	// 마지막으로 시작/재개한 시각
	private boolean m_bRunning;
	private boolean m_bStopped;

	// 처음부터 다시 잰다.
	public void Start()
	{
		m_lTime = 0;
		m_lRunFrom = SystemClock.uptimeMillis();
		m_bRunning = true;
		m_bStopped = false;
	}

	public void Stop()
	{
		Pause();
		m_bStopped = true;
	}

	public void Pause()
	{
		if(m_bRunning)
		{
			m_lTime += SystemClock.uptimeMillis() - m_lRunFrom;
			m_bRunning = false;
		}
	}

	// 멈춘 시간은 빼고 이어서 잰다. (Stop 후에는 Start 로만 다시 시작)
	public void Resume()
	{
		if(!m_bRunning && !m_bStopped)
		{
			m_lRunFrom = SystemClock.uptimeMillis();
			m_bRunning = true;
		}
	}

	public long GetTime()
	{
		return m_bRunning ? m_lTime + SystemClock.uptimeMillis() - m_lRunFrom : m_lTime;
	}
}
