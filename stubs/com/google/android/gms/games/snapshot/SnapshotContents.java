// Stand-in for Play games' SnapshotContents: the bytes of an opened snapshot.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class SnapshotContents
{
	byte[] m_Data;

	SnapshotContents(byte[] data)
	{
		m_Data = data;
	}

	public boolean writeBytes(byte[] data)
	{
		m_Data = data;
		return true;
	}

	// IOException 은 실제 API 의 선언 (호출처가 잡는다)
	public byte[] readFully() throws IOException
	{
		return m_Data;
	}
}
