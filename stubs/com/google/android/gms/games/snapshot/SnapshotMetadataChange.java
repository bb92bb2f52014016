// Stand-in for Play games' SnapshotMetadataChange: the description and played time to set on commit
// (null / -1 leave the stored value); EMPTY_CHANGE changes nothing.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public class SnapshotMetadataChange
{
	public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange(null, -1, null);

	final String m_sDescription;
	final long m_lPlayedTime;
	final Bitmap m_CoverImage;

	private SnapshotMetadataChange(String description, long playedTime, Bitmap coverImage)
	{
		m_sDescription = description;
		m_lPlayedTime = playedTime;
		m_CoverImage = coverImage;
	}

	public static final class Builder
	{
		private String m_sDescription;
		private long m_lPlayedTime = -1;
		private Bitmap m_CoverImage;

		public Builder fromMetadata(SnapshotMetadata metadata)
		{
			m_sDescription = metadata.m_sDescription;
			m_lPlayedTime = metadata.m_lPlayedTime;
			return this;
		}

		public Builder setCoverImage(Bitmap coverImage)
		{
			m_CoverImage = coverImage;
			return this;
		}

		public Builder setDescription(String description)
		{
			m_sDescription = description;
			return this;
		}

		public Builder setPlayedTimeMillis(long playedTime)
		{
			m_lPlayedTime = playedTime;
			return this;
		}

		public SnapshotMetadataChange build()
		{
			return new SnapshotMetadataChange(m_sDescription, m_lPlayedTime, m_CoverImage);
		}
	}
}
