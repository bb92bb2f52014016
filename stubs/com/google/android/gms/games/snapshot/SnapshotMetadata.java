// Stand-in for Play games' SnapshotMetadata: description and played time of a saved game.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata
{
	String m_sDescription;
	long m_lPlayedTime = -1;

	public String getDescription()
	{
		return m_sDescription;
	}

	public long getPlayedTime()
	{
		return m_lPlayedTime;
	}
}
