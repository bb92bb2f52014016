// Stand-in for Play games' SnapshotMetadata: the description and played time of a saved game, which the local
// store does not keep (nothing reads them back).
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata
{
}
