// Stand-in for Play games' Snapshot: an opened saved game of the local store (see Snapshots).
package com.google.android.gms.games.snapshot;

import java.io.File;

public class Snapshot
{
	final File m_File;
	private final SnapshotContents m_Contents;
	private final SnapshotMetadata m_Metadata;

	Snapshot(File file, byte[] data, SnapshotMetadata metadata)
	{
		m_File = file;
		m_Contents = new SnapshotContents(data);
		m_Metadata = metadata;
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
