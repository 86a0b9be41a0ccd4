/*
 * Checks the Zener result screen: its graded score line, the stored int "record" that only rises,
 * the leaderboard button and sharing. A result screen is built with Host.resultadoZener, which
 * passes a hit count and 25 cards as ZenerTest does, or is reached by playing a full test. The
 * leaderboard Intent carries the best score held for the leaderboard id, so that best score is
 * read from its extras.
 */
package com.solletor.vulture.psychicmindtrainer;

import static com.solletor.vulture.psychicmindtrainer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Zener result, the leaderboard and sharing; the grades and the record. */
@RunWith(RobolectricTestRunner.class)
public class ResultadoZenerTest {
    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void aFinishedZenerTestShowsItsScoreAndKeepsTheRecord() {
        // With the record at 0, the stored record must equal the hits afterward whatever they are,
        // while the record line still shows the old "0/25 = 0%".
        Host.prefs().edit().putInt("record", 0).commit();
        ZenerTest test = Host.follow(Host.launcher(), R.id.zener, ZenerTest.class);
        Host.play(test, R.id.ondaszener, 25);
        ResultadoZener result = Host.start(ResultadoZener.class, Host.started(test, ResultadoZener.class));
        int hits = Integer.parseInt(text(test, R.id.correctaszener));
        // Each card is worth 4 percent of 25, e.g. 13 hits gives "13/25 = 52%"; the grade word
        // comes before the two spaces.
        assertTrue(text(result, R.id.puntos).endsWith("  " + hits + "/25 = " + hits * 4 + "%"));
        assertEquals("0/25 = 0%", text(result, R.id.record));
        assertEquals(hits, Host.prefs().getInt("record", -1));
    }

    @Test
    public void gradeBandsCoverZeroToTwentyFive() {
        // Each grade band is tested at both ends: 0 to 1 is mala, 2 to 5 normal, 6 to 12 buena, 13
        // to 17 muybuena and 18 to 24 increible, and 25 alone is alucinante.
        Object[][] bands = {{0, R.string.mala}, {1, R.string.mala}, {2, R.string.normal},
                {5, R.string.normal}, {6, R.string.buena}, {12, R.string.buena},
                {13, R.string.muybuena}, {17, R.string.muybuena}, {18, R.string.increible},
                {24, R.string.increible}, {25, R.string.alucinante}};
        for (Object[] band : bands) {
            ResultadoZener result = Host.resultadoZener((Integer) band[0]);
            assertEquals(result.getString((Integer) band[1]) + "  " + band[0] + "/25 = " + (Integer) band[0] * 4 + "%",
                    text(result, R.id.puntos));
        }
    }

    @Test
    public void theRecordOnlyRisesAndTheOldOneIsShown() {
        // Matching the record of 13 is not a new record, so the red norecord line shows and 13
        // stays stored. A score of 14 beats it, turns the line green and is stored, while the
        // record line still shows the old 13.
        Host.prefs().edit().putInt("record", 13).commit();
        ResultadoZener same = Host.resultadoZener(13);
        assertEquals(same.getString(R.string.norecord), text(same, R.id.nuevorecord));
        assertEquals(Color.parseColor("#990000"), ((TextView) same.findViewById(R.id.nuevorecord)).getCurrentTextColor());
        assertEquals(13, Host.prefs().getInt("record", -1));

        ResultadoZener higher = Host.resultadoZener(14);
        assertEquals(higher.getString(R.string.nuevorecord), text(higher, R.id.nuevorecord));
        assertEquals(Color.parseColor("#009900"), ((TextView) higher.findViewById(R.id.nuevorecord)).getCurrentTextColor());
        assertEquals(14, Host.prefs().getInt("record", -1));
        assertEquals("13/25 = 52%", text(higher, R.id.record));
    }

    @Test
    public void rankingSubmitsTheBestScoreWhenSignedInAndSaysSoWhenNot() {
        // With a record of 20, a score of 5 leaves the leaderboard's best at 20; a later 22 raises
        // it to 22.
        Host.prefs().edit().putInt("record", 20).commit();
        ResultadoZener lower = Host.resultadoZener(5);
        lower.findViewById(R.id.ranking).performClick();
        Intent board = shadowOf(lower).getNextStartedActivity();
        assertEquals(lower.getString(R.string.leaderboard), board.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
        assertEquals(20, board.getLongExtra(Games.Leaderboards.EXTRA_BEST_SCORE, -1));

        ResultadoZener higher = Host.resultadoZener(22);
        higher.findViewById(R.id.ranking).performClick();
        board = shadowOf(higher).getNextStartedActivity();
        assertEquals(22, board.getLongExtra(Games.Leaderboards.EXTRA_BEST_SCORE, -1));

        // Once the API client is disconnected, ranking starts no screen and shows the
        // imposibleconectar dialog instead.
        higher.getApiClient().disconnect();
        higher.findViewById(R.id.ranking).performClick();
        assertNull(shadowOf(higher).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(higher.getString(R.string.imposibleconectar), ((TextView) shadowOf(dialog).getView()).getText().toString());
    }

    @Test
    public void bothResultScreensShareTheirScore() {
        // Both result screens share through a chooser. The training percent is rounded down, e.g.
        // 7 of 15 is 46.67 percent and shows as 46%.
        ResultadoZener zener = Host.resultadoZener(13);
        zener.findViewById(R.id.facebook).performClick();
        assertShared(zener, "13/25 = 52%");

        ResultadoEntrenamiento entrenamiento = Host.resultadoEntrenamiento(9, 7, 15);
        entrenamiento.findViewById(R.id.twitter).performClick();
        assertShared(entrenamiento, "7/15 = 46%");
    }

    private static void assertShared(Activity screen, String score) {
        // The chooser wraps the ACTION_SEND Intent under EXTRA_INTENT, and the shared text is the
        // score between the heconseguido and eneltest strings.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(screen.getString(R.string.heconseguido) + " " + score + " " + screen.getString(R.string.eneltest),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
