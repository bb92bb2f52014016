// Stand-in for Play games' SnapshotMetadataChange: the metadata to set on commit; the local store keeps no
// metadata (nothing reads it back), so a change carries nothing.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public class SnapshotMetadataChange
{
	public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange();

	public static final class Builder
	{
		public Builder fromMetadata(SnapshotMetadata metadata)
		{
			return this;
		}

		public Builder setCoverImage(Bitmap coverImage)
		{
			return this;
		}

		public Builder setDescription(String description)
		{
			return this;
		}

		public Builder setPlayedTimeMillis(long playedTime)
		{
			return this;
		}

		public SnapshotMetadataChange build()
		{
			return new SnapshotMetadataChange();
		}
	}
}
