/*
 * Checks the main menu built by Host.launcher(): its font and buttons, the sound switch stored as
 * the boolean "sonido" in Host.prefs(), the info dialog and the Zener test it starts.
 * Host.silent() is true only while every MediaPlayer made since setUp is still PREPARED. Reading
 * it after clicks therefore shows whether any of those clicks played a sound. Back is sent to the
 * menu and to both result screens as a key down and up pair.
 */
package com.solletor.vulture.psychicmindtrainer;

import static com.solletor.vulture.psychicmindtrainer.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadow.api.Shadow;

/** The main menu, its sound, info and back, and starting a Zener test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Host.setUp();
    }

    @Test
    public void menuOpensWithItsButtonsInTheFont() {
        MainActivity menu = Host.launcher();
        // The two titles and the two menu buttons use the bundled font, read back through
        // Robolectric's legacy typeface shadow as the family name fuente.ttf.
        for (int id : new int[] {R.id.titulo1, R.id.titulo2, R.id.zener, R.id.entrenamiento}) {
            Typeface font = ((TextView) menu.findViewById(id)).getTypeface();
            assertEquals("fuente.ttf", ((ShadowLegacyTypeface) Shadow.extract(font)).getFontDescription().getFamilyName());
        }
        for (int id : new int[] {R.id.zener, R.id.entrenamiento, R.id.info, R.id.sonido}) {
            assertTrue(menu.findViewById(id).isShown());
        }
        // With no stored setting, sound starts on, so the button shows sonidoon.
        assertEquals(R.drawable.sonidoon, Host.resId(menu.findViewById(R.id.sonido).getBackground()));
    }

    @Test
    public void soundButtonFlipsTheSettingAndItsImage() {
        MainActivity menu = Host.launcher();
        View sonido = menu.findViewById(R.id.sonido);
        // Each click flips both the stored setting and the image. Info is clicked afterward
        // because it plays a sound, so silent() shows whether the new setting holds.
        sonido.performClick();
        assertFalse(Host.prefs().getBoolean("sonido", true));
        assertEquals(R.drawable.sonidooff, Host.resId(sonido.getBackground()));
        menu.findViewById(R.id.info).performClick();
        assertTrue(Host.silent());

        sonido.performClick();
        assertTrue(Host.prefs().getBoolean("sonido", false));
        assertEquals(R.drawable.sonidoon, Host.resId(sonido.getBackground()));
        menu.findViewById(R.id.info).performClick();
        assertFalse(Host.silent());
    }

    @Test
    public void everyScreenReadsTheSoundSettingAtEachClick() {
        // Sound is stored as off before any screen is built, and the clicks on the ladder, the
        // test, both result screens and their buttons must all stay silent.
        Host.prefs().edit().putBoolean("sonido", false).commit();
        MainActivity menu = Host.launcher();
        assertEquals(R.drawable.sonidooff, Host.resId(menu.findViewById(R.id.sonido).getBackground()));
        Entrenamiento ladder = Host.follow(menu, R.id.entrenamiento, Entrenamiento.class);
        ZenerTest test = Host.follow(ladder, R.id.fase1, ZenerTest.class);
        Host.play(test, R.id.estrellazener, 5);
        Activity training = Host.start(ResultadoEntrenamiento.class, Host.started(test, ResultadoEntrenamiento.class));
        for (int id : new int[] {R.id.siguientetest, R.id.menu, R.id.ranking}) {
            training.findViewById(id).performClick();
        }
        Activity result = Host.resultadoZener(4);
        result.findViewById(R.id.nuevozener).performClick();
        result.findViewById(R.id.menu).performClick();
        assertTrue(Host.silent());

        // Turning sound on without rebuilding the result screen and then clicking menu again plays
        // a sound, so the setting is read at each click, not once when the screen opens.
        Host.prefs().edit().putBoolean("sonido", true).commit();
        result.findViewById(R.id.menu).performClick();
        assertFalse(Host.silent());
    }

    @Test
    public void infoShowsTheInfoTextWithAnOkButton() {
        MainActivity menu = Host.launcher();
        menu.findViewById(R.id.info).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's view is the info string itself, shown as a TextView.
        assertEquals(menu.getString(R.string.info), ((TextView) shadowOf(dialog).getView()).getText().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void zenerButtonAndNewTestStartTheSame25RoundTest() {
        // The main menu's zener button and the Zener result's new test button must start the same
        // plain test.
        assertZenerTestStart(Host.follow(Host.launcher(), R.id.zener, ZenerTest.class));
        assertZenerTestStart(Host.follow(Host.resultadoZener(4), R.id.nuevozener, ZenerTest.class));
    }

    private static void assertZenerTestStart(ZenerTest test) {
        for (int id : ZenerTestTest.CARDS) {
            assertTrue(test.findViewById(id).isShown());
        }
        // A plain test hides the training goal line and starts at round 1 of 25 with no hits.
        assertEquals(View.GONE, test.findViewById(R.id.nentrenamiento).getVisibility());
        assertEquals("1 / 25", text(test, R.id.tiradazener) + text(test, R.id.de25zener));
        assertEquals("0", text(test, R.id.correctaszener));
    }

    @Test
    public void backClosesTheMenuButNotTheResultScreens() {
        MainActivity menu = Host.launcher();
        // Back finishes the menu, but both result screens keep running, so the player leaves them
        // through their buttons.
        pressBack(menu);
        assertTrue(menu.isFinishing());

        Activity resultadoZener = Host.resultadoZener(4);
        pressBack(resultadoZener);
        assertFalse(resultadoZener.isFinishing());

        Activity resultadoEntrenamiento = Host.resultadoEntrenamiento(1, 1, 5);
        pressBack(resultadoEntrenamiento);
        assertFalse(resultadoEntrenamiento.isFinishing());
    }

    private static void pressBack(Activity screen) {
        // Both the down and the up event are sent, as a real key press does, so back is seen
        // whichever of the two a screen acts on.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
