// Stand-in for Play Games' leaderboards: no Play services library is served here. Scores are kept
// in memory, the best one per leaderboard id, and no Google server is reached.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {
    private Games() {
    }

    public static final class Leaderboards {
        public static final String ACTION_SHOW = "com.google.android.gms.games.stand-in.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
        public static final String EXTRA_BEST_SCORE = "bestScore";

        private static final Map<String, Long> BEST = new HashMap<>();

        private Leaderboards() {
        }

        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            BEST.merge(leaderboardId, score, Math::max);
        }

        /** The screen of one leaderboard: its id and the best score it holds. */
        public static Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
            return new Intent(ACTION_SHOW)
                    .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                    .putExtra(EXTRA_BEST_SCORE, BEST.getOrDefault(leaderboardId, 0L));
        }
    }
}
