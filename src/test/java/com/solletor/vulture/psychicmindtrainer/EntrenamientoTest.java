/*
 * Drives the training screens through Robolectric: the ladder of phases 1 to 24 that Entrenamiento
 * shows, the ZenerTest each open phase starts, and the ResultadoEntrenamiento that grades it. The
 * int "testactual" in Host.prefs() sets how far the ladder is open. Tests write that value and
 * then build a fresh ladder to see its effect. clickPhase takes the Intent that a phase click
 * queued. Host.extras turns a phase's start extras into one string, in the order nCartas, tipo,
 * cuantas, aciertos, test, so that phases compare as one value.
 */
package com.solletor.vulture.psychicmindtrainer;

import static com.solletor.vulture.psychicmindtrainer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The training ladder, its tests and results; its gates, bars and next tests. */
@RunWith(RobolectricTestRunner.class)
public class EntrenamientoTest {
    @Before
    public void setUp() {
        // Clears the players that Host counts and lets MediaPlayer.create find media, so sound
        // checks start from no players.
        Host.setUp();
    }

    @Test
    public void theLadderOpensUnlockedPhasesOnly() {
        Entrenamiento ladder = Host.follow(Host.launcher(), R.id.entrenamiento, Entrenamiento.class);
        View fase1 = ladder.findViewById(R.id.fase1);
        // The first phase must really be on screen, with a visible rect and a nonzero height, not
        // only be present in the layout.
        assertTrue(fase1.getGlobalVisibleRect(new Rect()) && fase1.getHeight() > 0);
        // With no stored progress phase 1 opens, and its extras "5 2 2 2 1" mean 5 cards, tipo 2,
        // 2 cards shown, a goal of 2 hits, test 1.
        assertEquals("5 2 2 2 1", Host.extras(clickPhase(ladder, 1)));
        // A locked phase starts nothing, so clickPhase returns null.
        assertNull(clickPhase(ladder, 2));

        // A newly built ladder reads the stored 3: phase 3 shows its own image and opens with 4
        // cards shown, while phase 4 stays locked.
        Host.prefs().edit().putInt("testactual", 3).commit();
        ladder = Robolectric.buildActivity(Entrenamiento.class).setup().get();
        assertEquals(R.drawable.boton3, image(ladder, 3));
        assertEquals("5 2 4 2 3", Host.extras(clickPhase(ladder, 3)));
        assertNull(clickPhase(ladder, 4));
    }

    @Test
    public void everyPhaseLooksUnlockedExactlyWhenItOpens() {
        // testactual runs one past the last phase, to 25, where all phases 2 to 24 are open; phase
        // 1 is covered by the test above.
        for (int testactual = 1; testactual <= 25; testactual++) {
            Host.prefs().edit().putInt("testactual", testactual).commit();
            Entrenamiento ladder = Robolectric.buildActivity(Entrenamiento.class).setup().get();
            for (int phase = 2; phase <= 24; phase++) {
                // Each click on an open phase queues one Intent and clickPhase takes it off the
                // queue, so the next phase's check starts from an empty queue.
                boolean opens = clickPhase(ladder, phase) != null;
                assertEquals("phase " + phase + " at " + testactual, phase <= testactual, opens);
                // The open image is looked up by name, boton2 to boton24, so each phase's drawable
                // must follow that naming; a locked phase shows bloqueado.
                int unlocked = ladder.getResources().getIdentifier("boton" + phase, "drawable", ladder.getPackageName());
                assertEquals("phase " + phase + " at " + testactual, opens ? unlocked : R.drawable.bloqueado, image(ladder, phase));
            }
        }
    }

    @Test
    public void aTrainingPhaseShowsItsGoalAndEndsInTheTrainingResult() {
        // Phase 5 needs 3 hits of 10 cards; the goal line and the round total shown both come from
        // the phase's extras.
        Host.prefs().edit().putInt("testactual", 5).commit();
        Entrenamiento ladder = Robolectric.buildActivity(Entrenamiento.class).setup().get();
        ZenerTest test = Host.start(ZenerTest.class, clickPhase(ladder, 5));
        assertEquals("Prueba 5. Aciertos necesarios: 3", text(test, R.id.nentrenamiento));
        assertEquals(" / 10", text(test, R.id.de25zener));
        // Ten rounds use up all 10 cards, so the tenth next click starts the result, which gets
        // the test number and the card count under the lowercase key ncartas.
        Host.play(test, R.id.circulozener, 10);
        Intent result = Host.started(test, ResultadoEntrenamiento.class);
        assertEquals(5, result.getIntExtra("test", -1));
        assertEquals(10, result.getIntExtra("ncartas", -1));
    }

    @Test
    public void aTrainingResultPassesOrFailsByTheBarOfItsTest() {
        // From fresh progress phase 1 needs 2 hits of 5 cards; the draws are random, so the
        // expected outcome is worked out from the score the test screen shows.
        Entrenamiento ladder = Host.follow(Host.launcher(), R.id.entrenamiento, Entrenamiento.class);
        ZenerTest test = Host.start(ZenerTest.class, clickPhase(ladder, 1));
        Host.play(test, R.id.cruzzener, 5);
        ResultadoEntrenamiento result = Host.start(ResultadoEntrenamiento.class, Host.started(test, ResultadoEntrenamiento.class));
        int hits = Integer.parseInt(text(test, R.id.correctaszener));
        boolean passed = hits >= 2;
        assertEquals(result.getString(passed ? R.string.resultadook : R.string.resultadoko), text(result, R.id.textoresultado));
        assertEquals(Color.parseColor(passed ? "#009900" : "#990000"),
                ((TextView) result.findViewById(R.id.textoresultado)).getCurrentTextColor());
        // A pass moves testactual from its default 1 to 2; a fail keeps it at 1.
        assertEquals(passed ? 2 : 1, Host.prefs().getInt("testactual", 1));
        // The score line is hits over cards as a whole percent, e.g. 3 hits gives "3/5 = 60%".
        assertEquals(hits + "/5 = " + hits * 20 + "%", text(result, R.id.pasado));
    }

    @Test
    public void nextStartsTheNextTestRetryTheSameAndTheLastPassOpensTheLadder() {
        // Test 5 needs 3 hits, so 3 of 10 passes and the button starts test 6's extras; 2 of 10
        // fails, and the retry starts test 5's extras again.
        ResultadoEntrenamiento passed = Host.resultadoEntrenamiento(5, 3, 10);
        assertEquals(passed.getString(R.string.siguientetest), text(passed, R.id.siguientetest));
        passed.findViewById(R.id.siguientetest).performClick();
        assertEquals("10 2 3 3 6", Host.extras(Host.started(passed, ZenerTest.class)));

        ResultadoEntrenamiento failed = Host.resultadoEntrenamiento(5, 2, 10);
        assertEquals(failed.getString(R.string.repitetest), text(failed, R.id.siguientetest));
        failed.findViewById(R.id.siguientetest).performClick();
        assertEquals("10 2 2 3 5", Host.extras(Host.started(failed, ZenerTest.class)));

        // Test 24 is the last phase, so passing it leads back to the ladder instead of to a
        // ZenerTest.
        ResultadoEntrenamiento last = Host.resultadoEntrenamiento(24, 100, 100);
        last.findViewById(R.id.siguientetest).performClick();
        Host.started(last, Entrenamiento.class);
    }

    @Test
    public void menuGoesBackToTheMainMenuAndRankingToTheLadder() {
        // The menu Intent must carry FLAG_ACTIVITY_CLEAR_TOP so that going back to the main menu
        // clears the screens above it; ranking on a training result opens the ladder.
        ResultadoEntrenamiento result = Host.resultadoEntrenamiento(3, 1, 5);
        result.findViewById(R.id.menu).performClick();
        Intent menu = Host.started(result, MainActivity.class);
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        result.findViewById(R.id.ranking).performClick();
        Host.started(result, Entrenamiento.class);
    }

    /** Each test's bar is the goal its phase starts it with; pass and retry lead to the phases' own extras. */
    @Test
    public void everyTestPassesAtItsGoalAndLeadsToThePhasesOwnExtras() {
        // With all 24 phases open, one ladder yields every phase's start Intent, stored by phase
        // number so that index 0 stays empty.
        Host.prefs().edit().putInt("testactual", 24).commit();
        Entrenamiento ladder = Robolectric.buildActivity(Entrenamiento.class).setup().get();
        Intent[] phases = new Intent[25];
        for (int phase = 1; phase <= 24; phase++) {
            phases[phase] = clickPhase(ladder, phase);
        }
        for (int t = 1; t <= 24; t++) {
            int goal = phases[t].getIntExtra("aciertos", -1);
            int cards = phases[t].getIntExtra("nCartas", -1);
            // testactual is set to 0 before each pair, so a fail is seen to leave it at 0 and a
            // pass is seen to write t + 1.
            Host.prefs().edit().putInt("testactual", 0).commit();

            // One hit below the goal fails, and the retry must start exactly this phase's extras;
            // hitting the goal exactly passes, so the bar is inclusive.
            ResultadoEntrenamiento failed = Host.resultadoEntrenamiento(t, goal - 1, cards);
            assertEquals("test " + t, failed.getString(R.string.resultadoko), text(failed, R.id.textoresultado));
            assertEquals("test " + t, failed.getString(R.string.repitetest), text(failed, R.id.siguientetest));
            assertEquals("test " + t, 0, Host.prefs().getInt("testactual", -1));
            failed.findViewById(R.id.siguientetest).performClick();
            assertEquals("test " + t, Host.extras(phases[t]), Host.extras(Host.started(failed, ZenerTest.class)));

            ResultadoEntrenamiento passed = Host.resultadoEntrenamiento(t, goal, cards);
            assertEquals("test " + t, passed.getString(R.string.resultadook), text(passed, R.id.textoresultado));
            assertEquals("test " + t, t + 1, Host.prefs().getInt("testactual", -1));
            // Only tests below 24 have a next phase to compare with; test 24's next leads to the
            // ladder, which is checked earlier.
            if (t < 24) {
                passed.findViewById(R.id.siguientetest).performClick();
                assertEquals("test " + t, Host.extras(phases[t + 1]), Host.extras(Host.started(passed, ZenerTest.class)));
            }
        }
    }

    /** Clicks a phase; returns the ZenerTest Intent it started, or null. */
    private static Intent clickPhase(Entrenamiento ladder, int phase) {
        phaseView(ladder, phase).performClick();
        // getNextStartedActivity removes the Intent from the queue, so a later call sees only what
        // later clicks start; null means the phase was locked.
        Intent started = shadowOf(ladder).getNextStartedActivity();
        if (started != null) {
            assertEquals(ZenerTest.class.getName(), started.getComponent().getClassName());
            // The started test is numbered by the phase that was clicked.
            assertEquals(phase, started.getIntExtra("test", -1));
        }
        return started;
    }

    /**
     * Returns the drawable resource id that the phase's ImageView was built from, read through
     * Robolectric's shadow, so images compare as R.drawable values.
     */
    private static int image(Entrenamiento ladder, int phase) {
        return Host.resId(((ImageView) phaseView(ladder, phase)).getDrawable());
    }

    private static View phaseView(Entrenamiento ladder, int phase) {
        // Finds fase1 to fase24 by resource name, so no array of ids is needed.
        return ladder.findViewById(ladder.getResources().getIdentifier("fase" + phase, "id", ladder.getPackageName()));
    }
}
