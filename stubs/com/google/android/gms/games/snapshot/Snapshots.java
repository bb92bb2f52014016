// Stand-in for Play games' saved-games API: a local store keeping each snapshot's bytes in
// files/snapshots/<name> and its description and played time in files/snapshots/<name>.meta.
package com.google.android.gms.games.snapshot;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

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

	private static File GetFile(GoogleApiClient client, String name)
	{
		return new File(new File(client.getContext().getFilesDir(), "snapshots"), name);
	}

	private static File GetMetaFile(File file)
	{
		return new File(file.getPath() + ".meta");
	}

	// 없는 스냅샷은 createIfMissing 일 때만 (빈 내용으로) 열린다. 연결되지 않은 클라이언트는 실패.
	public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name, boolean createIfMissing)
	{
		Snapshot snapshot = null;
		if(client != null && client.isConnected())
		{
			File file = GetFile(client, name);
			try
			{
				if(file.exists())
				{
					SnapshotMetadata metadata = new SnapshotMetadata();
					File metaFile = GetMetaFile(file);
					if(metaFile.exists())
					{
						Properties p = new Properties();
						try(InputStream in = new FileInputStream(metaFile))
						{
							p.load(in);
						}
						metadata.m_sDescription = p.getProperty("description");
						metadata.m_lPlayedTime = Long.parseLong(p.getProperty("playedTime", "-1"));
					}
					snapshot = new Snapshot(file, Files.readAllBytes(file.toPath()), metadata);
				}
				else if(createIfMissing)
					snapshot = new Snapshot(file, new byte[0], new SnapshotMetadata());
			}
			catch(IOException | NumberFormatException e)
			{
				e.printStackTrace();
				snapshot = null;
			}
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

	// writeBytes 로 쓴 내용과 바뀐 메타데이터를 저장하고 스냅샷을 닫는다. (표지 이미지는 보관하지 않는다)
	public PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change)
	{
		boolean bSuccess = false;
		SnapshotContents contents = snapshot.getSnapshotContents();
		if(client != null && client.isConnected() && !contents.m_bClosed)
		{
			SnapshotMetadata metadata = snapshot.getMetadata();
			if(change.m_sDescription != null)
				metadata.m_sDescription = change.m_sDescription;
			if(change.m_lPlayedTime >= 0)
				metadata.m_lPlayedTime = change.m_lPlayedTime;

			try
			{
				snapshot.m_File.getParentFile().mkdirs();
				Files.write(snapshot.m_File.toPath(), contents.m_Data);
				Properties p = new Properties();
				if(metadata.m_sDescription != null)
					p.setProperty("description", metadata.m_sDescription);
				p.setProperty("playedTime", String.valueOf(metadata.m_lPlayedTime));
				try(OutputStream out = new FileOutputStream(GetMetaFile(snapshot.m_File)))
				{
					p.store(out, null);
				}
				contents.m_bClosed = true;
				bSuccess = true;
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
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
