package com.solletor.vulture.psychicmindtrainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Robolectric as the app's host: media for MediaPlayer.create, and the screens started by Intents. */
final class Host {
    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    private Host() {
    }

    static void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The Zener result screen, as ZenerTest starts it. */
    static ResultadoZener resultadoZener(int aciertos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultadoZener.class)
                .putExtra("aciertos", aciertos).putExtra("ncartas", 25);
        return start(ResultadoZener.class, intent);
    }

    /** The training result screen, as ZenerTest starts it. */
    static ResultadoEntrenamiento resultadoEntrenamiento(int test, int aciertos, int ncartas) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultadoEntrenamiento.class)
                .putExtra("test", test).putExtra("aciertos", aciertos).putExtra("ncartas", ncartas);
        return start(ResultadoEntrenamiento.class, intent);
    }

    static MainActivity launcher() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view with this id and starts the screen that the click asked for. */
    static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return start(screen, started(from, screen));
    }

    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Plays rounds of a ZenerTest, picking the same card each time. */
    static void play(ZenerTest test, int card, int rounds) {
        for (int round = 0; round < rounds; round++) {
            test.findViewById(card).performClick();
            waitSeconds(3);
            test.findViewById(R.id.siguientezener).performClick();
        }
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** True while no player that a screen made has been started. */
    static boolean silent() {
        return players.stream().allMatch(p -> p.getState() == ShadowMediaPlayer.State.PREPARED);
    }

    /** The extras that start a test, in the order nCartas tipo cuantas aciertos test. */
    static String extras(Intent intent) {
        StringBuilder s = new StringBuilder();
        for (String key : new String[] {"nCartas", "tipo", "cuantas", "aciertos", "test"}) {
            s.append(intent.getIntExtra(key, -1)).append(' ');
        }
        return s.toString().trim();
    }
}
