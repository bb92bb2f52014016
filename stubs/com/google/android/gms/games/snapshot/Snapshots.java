// Stand-in for Play games' saved-games API: a local store keeping each snapshot's bytes in files/snapshots/<name>
// (no metadata is kept, since nothing reads it back).
package com.google.android.gms.games.snapshot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class Snapshots
{
	public interface OpenSnapshotResult extends Result
	{
		Snapshot getSnapshot();
	}

	public interface CommitSnapshotResult extends Result
	{
	}

	// 없는 스냅샷은 createIfMissing 일 때만 (빈 내용으로) 열린다.
	public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name, boolean createIfMissing)
	{
		File file = new File(new File(client.getContext().getFilesDir(), "snapshots"), name);
		Snapshot snapshot = null;
		try
		{
			if(file.exists())
				snapshot = new Snapshot(file, Files.readAllBytes(file.toPath()));
			else if(createIfMissing)
				snapshot = new Snapshot(file, new byte[0]);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}

		final Snapshot opened = snapshot;
		return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult()
		{
			@Override
			public Status getStatus()
			{
				return new Status(opened != null);
			}

			@Override
			public Snapshot getSnapshot()
			{
				return opened;
			}
		});
	}

	// 읽기만 한 스냅샷을 닫는다. 이 저장소는 연 스냅샷을 잡아 두지 않으므로 할 일이 없다.
	public void discardAndClose(GoogleApiClient client, Snapshot snapshot)
	{
	}

	// writeBytes 로 쓴 내용을 파일에 저장한다.
	public PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change)
	{
		boolean bSuccess = false;
		try
		{
			snapshot.m_File.getParentFile().mkdirs();
			Files.write(snapshot.m_File.toPath(), snapshot.getSnapshotContents().m_Data);
			bSuccess = true;
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}

		final Status status = new Status(bSuccess);
		return new PendingResult<CommitSnapshotResult>(new CommitSnapshotResult()
		{
			@Override
			public Status getStatus()
			{
				return status;
			}
		});
	}
}
