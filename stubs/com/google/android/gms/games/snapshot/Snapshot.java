// Stand-in for Play games' Snapshot: an opened saved game of the local store (see Snapshots).
package com.google.android.gms.games.snapshot;

import java.io.File;

public class Snapshot
{
	final File m_File;
	private final SnapshotContents m_Contents;
	private final SnapshotMetadata m_Metadata = new SnapshotMetadata();

	Snapshot(File file, byte[] data)
	{
		m_File = file;
		m_Contents = new SnapshotContents(data);
	}

	public SnapshotContents getSnapshotContents()
	{
		return m_Contents;
	}

	public SnapshotMetadata getMetadata()
	{
		return m_Metadata;
	}
}
