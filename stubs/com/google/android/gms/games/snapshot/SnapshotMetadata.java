// Stand-in for Play games' SnapshotMetadata: description and played time of a saved game.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata
{
	String m_sDescription;
	long m_lPlayedTime = -1;
}
