// Stand-in for Play games services: only the members that this game calls.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public class Games {
	public static final Leaderboards Leaderboards = new Leaderboards();

	// Keeps the best score submitted to each leaderboard.
	public static class Leaderboards {
		private final HashMap<String, Long> bestScores = new HashMap<String, Long>();

		public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
			bestScores.merge(leaderboardId, score, Math::max);
		}

		public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
					.putExtra("leaderboard_id", leaderboardId).putExtra("score", bestScores.get(leaderboardId));
		}
	}
}
