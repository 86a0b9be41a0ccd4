/*
 * Checks ZenerTest's rounds. A pick locks the cards and animates until a card is drawn three
 * seconds later, and then the pick is scored. Next resets the screen for another round, until
 * after the last round it hands the hits to a result screen. Time moves with Host.waitSeconds on
 * the main looper, and the drawn card is read as the resource id of cartazener's image. Tests
 * start the screen with the nCartas, tipo and cuantas extras built by zenerTest, adding "test" for
 * a training run.
 */
package com.solletor.vulture.psychicmindtrainer;

import static com.solletor.vulture.psychicmindtrainer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A round, and the rules of ZenerTest: the cards by cuantas and the rounds to the result. */
@RunWith(RobolectricTestRunner.class)
public class ZenerTestTest {
    /**
     * The five card views in layout order. FACES holds each card's plain face at the same index,
     * and MainActivityTest reads CARDS too.
     */
    static final int[] CARDS = {R.id.circulozener, R.id.cruzzener, R.id.cuadradozener,
            R.id.estrellazener, R.id.ondaszener};
    private static final int[] FACES = {R.drawable.cartacirculo, R.drawable.cartacruz,
            R.drawable.cartacuadrado, R.drawable.cartaestrella, R.drawable.cartaondas};

    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void aRoundDrawsACardAfterThreeSecondsAndScoresThePick() {
        ZenerTest test = Host.follow(Host.launcher(), R.id.zener, ZenerTest.class);
        ImageView cruz = test.findViewById(R.id.cruzzener);
        View siguiente = test.findViewById(R.id.siguientezener);
        // After a pick no card takes clicks, the picked card animates, and next stays hidden until
        // the draw.
        cruz.performClick();
        for (int id : CARDS) {
            assertFalse(test.findViewById(id).isClickable());
        }
        assertTrue(((AnimationDrawable) cruz.getDrawable()).isRunning());
        assertEquals(View.INVISIBLE, siguiente.getVisibility());

        // Three seconds later the pick shows its ok or ko face, depending on whether it matches
        // the drawn card, and a match raises the hit count by one.
        Host.waitSeconds(3);
        boolean hit = drawn(test) == R.drawable.cartacruz;
        assertEquals(hit ? R.drawable.cartacruzok : R.drawable.cartacruzko, Host.resId(cruz.getDrawable()));
        assertEquals(hit ? "1" : "0", text(test, R.id.correctaszener));
        assertEquals(View.VISIBLE, siguiente.getVisibility());

        // Next moves to round 2, turns the drawn card face down, and gives each card back its
        // plain face and its click.
        siguiente.performClick();
        assertEquals("2", text(test, R.id.tiradazener));
        assertEquals(R.drawable.cartadetras, drawn(test));
        for (int i = 0; i < CARDS.length; i++) {
            ImageView card = test.findViewById(CARDS[i]);
            assertTrue(card.isClickable());
            assertEquals(FACES[i], Host.resId(card.getDrawable()));
        }
        assertEquals(View.INVISIBLE, siguiente.getVisibility());
    }

    @Test
    public void leavingTheScreenDuringTheDrawDropsTheDraw() {
        // Destroying the screen while the draw is pending must drop the draw, so three seconds
        // later next is still hidden.
        ActivityController<ZenerTest> screen =
                Robolectric.buildActivity(ZenerTest.class, zenerTest(25, 1, 5)).setup();
        screen.get().findViewById(R.id.circulozener).performClick();
        screen.pause().stop().destroy();
        Host.waitSeconds(3);
        assertEquals(View.INVISIBLE, screen.get().findViewById(R.id.siguientezener).getVisibility());
    }

    @Test
    public void onlyTheFirstCuantasCardsShowAndAreDrawn() {
        // For each cuantas from 2 to 5, only the first cuantas cards show, e.g. 3 shows circle,
        // cross and square, and each of 20 draws falls in that range. Circle, at index 0, is
        // picked because it shows at every cuantas.
        for (int cuantas = 2; cuantas <= 5; cuantas++) {
            ZenerTest test = Host.start(ZenerTest.class, zenerTest(20, 1, cuantas));
            for (int i = 0; i < CARDS.length; i++) {
                assertEquals(i < cuantas, test.findViewById(CARDS[i]).isShown());
            }
            for (int round = 0; round < 20; round++) {
                test.findViewById(R.id.circulozener).performClick();
                Host.waitSeconds(3);
                int face = indexOf(drawn(test));
                assertTrue("card " + face + " drawn of " + cuantas, face >= 0 && face < cuantas);
                test.findViewById(R.id.siguientezener).performClick();
            }
        }
    }

    @Test
    public void theLastRoundHandsTheHitsToTheResultOfItsKind() {
        // Three rounds with 2 cards shown; the test counts its own hits by comparing each draw
        // with circle and checks the screen's count after each round.
        ZenerTest test = Host.start(ZenerTest.class, zenerTest(3, 1, 2));
        int hits = 0;
        for (int round = 1; round <= 3; round++) {
            test.findViewById(R.id.circulozener).performClick();
            Host.waitSeconds(3);
            if (drawn(test) == R.drawable.cartacirculo) {
                hits++;
            }
            assertEquals(Integer.toString(hits), text(test, R.id.correctaszener));
            // Next before the last round starts nothing; after round 3 it starts ResultadoZener
            // with the hits, and with 3 under ncartas.
            if (round < 3) {
                test.findViewById(R.id.siguientezener).performClick();
                assertNull(shadowOf(test).getNextStartedActivity());
            }
        }
        test.findViewById(R.id.siguientezener).performClick();
        Intent result = Host.started(test, ResultadoZener.class);
        assertEquals(hits, result.getIntExtra("aciertos", -1));
        assertEquals(3, result.getIntExtra("ncartas", -1));

        // A one-round run with tipo 2 and test 7 ends in the training result, which receives the
        // test number.
        ZenerTest training = Host.start(ZenerTest.class, zenerTest(1, 2, 2).putExtra("test", 7));
        training.findViewById(R.id.cruzzener).performClick();
        Host.waitSeconds(3);
        training.findViewById(R.id.siguientezener).performClick();
        assertEquals(7, Host.started(training, ResultadoEntrenamiento.class).getIntExtra("test", -1));
    }

    /**
     * Builds a start Intent with only these three extras, so aciertos and test are absent.
     */
    private static Intent zenerTest(int nCartas, int tipo, int cuantas) {
        return new Intent(RuntimeEnvironment.getApplication(), ZenerTest.class)
                .putExtra("nCartas", nCartas).putExtra("tipo", tipo).putExtra("cuantas", cuantas);
    }

    private static int drawn(ZenerTest test) {
        // Gives the resource id of the drawn card's image, which is cartadetras, face down, after
        // next.
        return Host.resId(((ImageView) test.findViewById(R.id.cartazener)).getDrawable());
    }

    /**
     * Maps a drawn face to its card index, or to -1 when it is not one of the five faces, such as
     * the face-down back.
     */
    private static int indexOf(int face) {
        for (int i = 0; i < FACES.length; i++) {
            if (FACES[i] == face) {
                return i;
            }
        }
        return -1;
    }
}
