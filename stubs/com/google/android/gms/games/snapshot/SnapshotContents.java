// Stand-in for Play games' SnapshotContents: the bytes of an opened snapshot, usable until it is committed.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class SnapshotContents
{
	byte[] m_Data;
	boolean m_bClosed;

	SnapshotContents(byte[] data)
	{
		m_Data = data;
	}

	public boolean writeBytes(byte[] data)
	{
		if(m_bClosed)
			return false;
		m_Data = data.clone();
		return true;
	}

	public byte[] readFully() throws IOException
	{
		if(m_bClosed)
			throw new IOException("snapshot contents already closed");
		return m_Data.clone();
	}
}
