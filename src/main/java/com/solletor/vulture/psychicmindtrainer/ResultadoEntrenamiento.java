/*
 * Shows how one numbered test went and decides where the user goes next. onCreate reads the test
 * number, hit count and card count from the launching Intent and compares the hits with that
 * test's threshold. It labels and colours the result, and on a pass commits the next test number
 * as "testactual" in the "Preferencias" preferences. It then shows hits, cards and an integer
 * percentage, and wires three buttons: one opens Entrenamiento, one returns to MainActivity, and
 * one starts ZenerTest again for a retry or for the next test, repeating the same threshold check.
 * The ad view, the analytics tracker and the click sound follow the activity lifecycle.
 */
package com.solletor.vulture.psychicmindtrainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * All state sits in instance fields filled once in onCreate and read later by the click listeners
 * and by comparte, so a new instance of this screen redoes the whole evaluation from the Intent
 * extras.
 */
public class ResultadoEntrenamiento extends Activity {
    /**
     * resultadotext gets the pass or fail headline; pasado briefly gets the pass or fail message
     * in the switch but ends up holding the hits/cards/percentage line written after it.
     */
    private TextView resultadotext, puntuacion, pasado, compartelo;
    /**
     * siguiente's label switches between the next-test and repeat-test strings, and its listener
     * makes the same pass decision again from test and aciertos to pick which test to launch.
     */
    private Button siguiente, menu, ranking;
    private ImageView facebook, twitter;
    private Bundle extras;
    private Typeface fuente;
    /**
     * aciertos, numero and test come from the Intent extras once in onCreate; porcentaje is
     * derived from aciertos and numero and reused by comparte, so the share text matches the
     * screen.
     */
    private int aciertos, numero, test, porcentaje;
    /**
     * Read on every button click for the sound flag, and written through editor only when a test
     * is passed.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Re-read on each click rather than cached, so a change to the "sonido" preference takes
     * effect without reopening this screen; it defaults to true when the key is unset.
     */
    private Boolean sound;
    /**
     * One player is created in onCreate and restarted by every button, then released in onDestroy.
     */
    private MediaPlayer sonidoboton;
    /**
     * Paused, resumed and destroyed in step with the activity lifecycle further down.
     */
    private AdView adView;
    /**
     * The anonymous click listeners need the activity as a Context for their Intents, and inside
     * them this refers to the listener, so the activity is kept in this field.
     */
    private Context ctx = this;

    /**
     * Runs the whole evaluation in one pass: layout and ad first, then the extras, the per-test
     * switch, the score line, and finally the three button listeners. Clicks are dispatched on the
     * main thread only after onCreate returns, so the listeners always see the fields already
     * filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.resultado_entrenamiento);
        // Look up the adView
        adView = (AdView) findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, so the rest of onCreate does not wait for it.
        adView.loadAd(adRequest);
        // The one editor created here is reused by whichever case below records a pass.
        prefs = getSharedPreferences("Preferencias", MODE_PRIVATE);
        editor = prefs.edit();
        // Bundle.getInt returns 0 for a missing key, so an absent "test" matches no case below and
        // an absent "ncartas" makes the percentage division throw.
        extras = getIntent().getExtras();
        // Read with the lowercase key "ncartas"; this is the divisor for porcentaje, so it must be
        // nonzero.
        numero = extras.getInt("ncartas");
        aciertos = extras.getInt("aciertos");
        // Selects one of the 24 cases below; any value outside 1 to 24 matches none, leaving the
        // labels as the layout sets them and storing nothing.
        test = extras.getInt("test");
        // Loaded from the assets folder once and applied to every text view and button on this
        // screen.
        fuente = Typeface.createFromAsset(getAssets(), "fuente.ttf");
        resultadotext = (TextView) findViewById(R.id.textoresultado);
        resultadotext.setTypeface(fuente);
        puntuacion = (TextView) findViewById(R.id.puntuacion);
        puntuacion.setTypeface(fuente);
        pasado = (TextView) findViewById(R.id.pasado);
        pasado.setTypeface(fuente);
        compartelo = (TextView) findViewById(R.id.compartelo);
        compartelo.setTypeface(fuente);

        menu = (Button) findViewById(R.id.menu);
        menu.setTypeface(fuente);
        siguiente = (Button) findViewById(R.id.siguientetest);
        siguiente.setTypeface(fuente);
        ranking = (Button) findViewById(R.id.ranking);
        ranking.setTypeface(fuente);

        facebook = (ImageView) findViewById(R.id.facebook);
        twitter = (ImageView) findViewById(R.id.twitter);

        // Created before the listeners are attached, since every listener may start it.
        sonidoboton = MediaPlayer.create(this, R.raw.boton);
        // Each case compares aciertos with its test's threshold using a strict greater-than, so
        // the fewest hits that pass is the threshold plus one. A pass shows the ok strings in
        // green, labels siguiente as the next test and commits test plus one as "testactual"; a
        // fail shows the ko strings in red, labels siguiente as a repeat, and leaves the stored
        // progress as it was.
        switch (test) {

            // Tests 1 to 3 share threshold 1, so two hits pass; passing test 1 stores 2.
            case 1:
                if (aciertos > 1) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 2);
                    // commit writes synchronously before onCreate continues, so the progress is
                    // saved even if the user leaves this screen at once.
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Same two-hit rule as test 1; a pass stores 3.
            case 2:
                if (aciertos > 1) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 3);
                    editor.commit();

                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Last test with the two-hit rule; a pass stores 4.
            case 3:
                if (aciertos > 1) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 4);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // The only case with threshold 0, so a single hit passes test 4; a pass stores 5.
            case 4:
                if (aciertos > 0) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 5);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Tests 5 to 8 need at least 3 hits; passing test 5 stores 6.
            case 5:
                if (aciertos > 2) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 6);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }

                break;
            // At least 3 hits pass; a pass stores 7.
            case 6:
                if (aciertos > 2) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 7);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }

                break;
            // At least 3 hits pass; a pass stores 8.
            case 7:
                if (aciertos > 2) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 8);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Last of the three-hit group; a pass stores 9.
            case 8:
                if (aciertos > 2) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 9);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Tests 9 to 11 need at least 4 hits; passing test 9 stores 10.
            case 9:
                if (aciertos > 3) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 10);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // At least 4 hits pass; a pass stores 11.
            case 10:
                if (aciertos > 3) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 11);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Last of the four-hit group; a pass stores 12.
            case 11:
                if (aciertos > 3) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 12);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }

                break;
            // Tests 12 to 14 need at least 6 hits; passing test 12 stores 13.
            case 12:
                if (aciertos > 5) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 13);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // At least 6 hits pass; a pass stores 14.
            case 13:
                if (aciertos > 5) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 14);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Last of the six-hit group; a pass stores 15.
            case 14:
                if (aciertos > 5) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 15);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Tests 15 to 18 need at least 8 hits; passing test 15 stores 16.
            case 15:
                if (aciertos > 7) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 16);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // At least 8 hits pass; a pass stores 17.
            case 16:
                if (aciertos > 7) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 17);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // At least 8 hits pass; a pass stores 18.
            case 17:
                if (aciertos > 7) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 18);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Last of the eight-hit group; a pass stores 19.
            case 18:
                if (aciertos > 7) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 19);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Tests 19 and 20 need at least 11 hits; passing test 19 stores 20.
            case 19:
                if (aciertos > 10) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 20);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // At least 11 hits pass; a pass stores 21.
            case 20:
                if (aciertos > 10) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 21);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Test 21 alone needs at least 15 hits; a pass stores 22.
            case 21:
                if (aciertos > 14) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 22);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Test 22 needs at least 21 hits; a pass stores 23.
            case 22:
                if (aciertos > 20) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 23);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Test 23 needs at least 51 hits; a pass stores 24.
            case 23:
                if (aciertos > 50) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    editor.putInt("testactual", 24);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;
            // Test 24 needs at least 100 hits, the steepest threshold in the switch.
            case 24:
                if (aciertos > 99) {
                    resultadotext.setText(R.string.resultadook);
                    resultadotext.setTextColor(Color.parseColor("#009900"));
                    pasado.setText(R.string.pasadook);
                    siguiente.setText(R.string.siguientetest);
                    // 25 is stored only after passing test 24; Entrenamiento shows it as all 24
                    // phases open.
                    editor.putInt("testactual", 25);
                    editor.commit();
                } else {
                    resultadotext.setText(R.string.resultadoko);
                    resultadotext.setTextColor(Color.parseColor("#990000"));
                    pasado.setText(R.string.pasadoko);
                    siguiente.setText(R.string.repitetest);
                }
                break;

        }
        // Integer division truncates: 2 hits of 3 cards gives 200 / 3 = 66, and 3 of 10 gives 30.
        // A zero numero throws ArithmeticException here.
        porcentaje=(aciertos*100)/numero;
        // Replaces the pass or fail message the switch put into pasado, so for 3 hits of 10 the
        // view reads "3/10 = 30%".
        pasado.setText(Integer.toString(aciertos) + "/" + Integer.toString(numero) + " = " + Integer.toString(porcentaje) + "%");

        // This activity is not finished here, so it stays in the back stack under Entrenamiento.
        ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Plays the click sound only when the stored flag allows it; the sound plays while
                // the next screen is starting.
                sound = prefs.getBoolean("sonido", true);
                if (sound) {
                    sonidoboton.start();
                }
                Intent i = new Intent(ctx, Entrenamiento.class);
                startActivity(i);
            }
        });
        // Returns to the main menu instead of stacking another screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sound = prefs.getBoolean("sonido", true);
                if (sound) {
                    sonidoboton.start();
                }
                Intent i = new Intent(ctx, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity
                // in the task, so this result screen and any test screens stacked on it are
                // removed.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });


        // Repeats the same pass check as the switch in onCreate so the button opens the test its
        // label names: the next one on a pass, the same one on a fail.
        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sound = prefs.getBoolean("sonido", true);
                if (sound) {
                    sonidoboton.start();
                }
                // Every launch sends five extras to ZenerTest. The "aciertos" extra always equals
                // the fewest hits that pass the launched test under the thresholds above, and
                // "tipo" is always 2. Each fail branch resends exactly the extras the previous
                // case's pass branch sends, so a retry starts with the same settings as the first
                // attempt. For example, failing test 5 reopens test 5 with 10 cards, cuantas 2 and
                // aciertos 3, just as passing test 4 does.
                switch (test) {
                    // A pass opens test 2 with 5 cards and cuantas 3; a fail reopens test 1 with
                    // cuantas 2.
                    case 1:
                        if (aciertos > 1) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 2);
                            i.putExtra("test", 2);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 2);
                            i.putExtra("aciertos", 2);
                            i.putExtra("test", 1);
                            startActivity(i);
                        }
                        break;
                    // A pass opens test 3 with cuantas 4; card count stays 5.
                    case 2:
                        if (aciertos > 1) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 2);
                            i.putExtra("test", 3);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 2);
                            i.putExtra("test", 2);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 4, the one-hit test, with cuantas 5 and aciertos 1.
                    case 3:
                        if (aciertos > 1) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 1);
                            i.putExtra("test", 4);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 2);
                            i.putExtra("test", 3);
                            startActivity(i);
                        }

                        break;
                    // A pass moves to the 10-card group, opening test 5 with cuantas back at 2.
                    case 4:
                        if (aciertos > 0) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 2);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 5);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 5);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 1);
                            i.putExtra("test", 4);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 6 with cuantas 3.
                    case 5:
                        if (aciertos > 2) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 6);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 2);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 5);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 7 with cuantas 4.
                    case 6:
                        if (aciertos > 2) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 7);
                            startActivity(i);
                        } else {

                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 6);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 8 with cuantas 5.
                    case 7:
                        if (aciertos > 2) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 8);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 7);
                            startActivity(i);
                        }

                        break;
                    // A pass moves to the 15-card group, opening test 9 with cuantas 3 and
                    // aciertos 4.
                    case 8:
                        if (aciertos > 2) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 15);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 4);
                            i.putExtra("test", 9);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 10);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 3);
                            i.putExtra("test", 8);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 10 with cuantas 4.
                    case 9:
                        if (aciertos > 3) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 15);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 4);
                            i.putExtra("test", 10);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 15);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 4);
                            i.putExtra("test", 9);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 11 with cuantas 5.
                    case 10:
                        if (aciertos > 3) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 15);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 4);
                            i.putExtra("test", 11);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 15);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 4);
                            i.putExtra("test", 10);
                            startActivity(i);
                        }

                        break;
                    // A pass moves to the 25-card group, opening test 12 with cuantas 3 and
                    // aciertos 6.
                    case 11:
                        if (aciertos > 3) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 6);
                            i.putExtra("test", 12);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 15);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 4);
                            i.putExtra("test", 11);
                            startActivity(i);
                        }
                        break;
                    // A pass opens test 13 with cuantas 4.
                    case 12:
                        if (aciertos > 5) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 6);
                            i.putExtra("test", 13);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 6);
                            i.putExtra("test", 12);
                            startActivity(i);
                        }
                        break;
                    // A pass opens test 14 with cuantas 5.
                    case 13:
                        if (aciertos > 5) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 6);
                            i.putExtra("test", 14);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 6);
                            i.putExtra("test", 13);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 15, still 25 cards and cuantas 5, but with aciertos raised
                    // to 8.
                    case 14:
                        if (aciertos > 5) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 15);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 6);
                            i.putExtra("test", 14);
                            startActivity(i);
                        }

                        break;
                    // A pass moves to the 35-card group, opening test 16 with cuantas 3.
                    case 15:
                        if (aciertos > 7) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 35);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 16);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 25);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 15);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 17 with cuantas 4.
                    case 16:
                        if (aciertos > 7) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 35);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 17);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 35);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 3);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 16);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 18 with cuantas 5.
                    case 17:
                        if (aciertos > 7) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 35);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 18);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 35);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 17);
                            startActivity(i);
                        }

                        break;
                    // A pass moves to the 50-card group, opening test 19 with cuantas 4 and
                    // aciertos 11.
                    case 18:
                        if (aciertos > 7) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 50);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 11);
                            i.putExtra("test", 19);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 35);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 8);
                            i.putExtra("test", 18);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 20 with cuantas 5.
                    case 19:
                        if (aciertos > 10) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 50);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 11);
                            i.putExtra("test", 20);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 50);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 4);
                            i.putExtra("aciertos", 11);
                            i.putExtra("test", 19);
                            startActivity(i);

                        }

                        break;
                    // A pass opens test 21, still 50 cards, with aciertos raised to 15.
                    case 20:
                        if (aciertos > 10) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 50);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 15);
                            i.putExtra("test", 21);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 50);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 11);
                            i.putExtra("test", 20);
                            startActivity(i);
                        }

                        break;
                    // A pass moves to 100 cards, opening test 22 with aciertos 21.
                    case 21:
                        if (aciertos > 14) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 100);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 21);
                            i.putExtra("test", 22);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 50);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 15);
                            i.putExtra("test", 21);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 23 with aciertos 51.
                    case 22:
                        if (aciertos > 20) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 100);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 51);
                            i.putExtra("test", 23);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 100);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 21);
                            i.putExtra("test", 22);
                            startActivity(i);
                        }

                        break;
                    // A pass opens test 24 with aciertos 100.
                    case 23:
                        if (aciertos > 50) {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 100);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 100);
                            i.putExtra("test", 24);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 100);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 51);
                            i.putExtra("test", 23);
                            startActivity(i);
                        }

                        break;
                    // After the last test a pass has no further test to open, so it goes to
                    // Entrenamiento instead of ZenerTest; a fail repeats test 24.
                    case 24:
                        if (aciertos > 99) {
                            Intent i = new Intent(ctx, Entrenamiento.class);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(ctx, ZenerTest.class);
                            i.putExtra("nCartas", 100);
                            i.putExtra("tipo", 2);
                            i.putExtra("cuantas", 5);
                            i.putExtra("aciertos", 100);
                            i.putExtra("test", 24);
                            startActivity(i);
                        }

                        break;

                }
            }
        });

    }


    /**
     * Builds a plain-text share from the same aciertos, numero and porcentaje values shown on
     * screen. Its View parameter fits the signature Android needs for a layout onClick handler.
     */
    public void comparte(View view) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // For 3 hits of 10 the text is the "heconseguido" string, then " 3/10 = 30% ", then the
        // "eneltest" string.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.heconseguido) + " " + Integer.toString(aciertos) + "/" + Integer.toString(numero) + " = " + Integer.toString(porcentaje) + "% " + getString(R.string.eneltest));
        // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain, and it
        // appears even when a default handler is set.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.compartelo)));
    }

    /**
     * Reports this screen's start to the analytics tracker; it is paired with activityStop in
     * onStop so the screen view is timed.
     */
    @Override
    public void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    /**
     * Ends the analytics tracking that onStart began.
     */
    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
    /**
     * Because super is not called, the system Back press neither finishes this activity nor
     * returns to the test screen beneath it.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
    /**
     * The ad is paused before the superclass call, while the activity is still fully active.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }
    /**
     * The superclass resumes first, then the ad restarts its activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
    /**
     * Frees the ad view and the MediaPlayer before the superclass tears down the activity; no
     * click can use sonidoboton after this point.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        sonidoboton.release();
        super.onDestroy();
    }

}
