// Stand-in for Play games' Games entry point: only its saved-games API is used.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshots;

public class Games
{
	public static final Snapshots Snapshots = new Snapshots();
}
