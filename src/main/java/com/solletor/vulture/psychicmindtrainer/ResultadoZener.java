/*
 * Shows the result of a finished Zener test. It reads the card count and hit count from the intent
 * extras, compares the hits with the stored "record" and saves any new best, picks a rating string
 * by hit range, and prints the hits and the record as fractions with whole-number percentages. It
 * starts Play Games sign-in during creation. The ranking button submits the higher of the score
 * and the old record and opens the leaderboard only while the client is connected, and otherwise
 * shows a dialog. Back is ignored, so the screen is left through the menu, a new test, or sharing.
 */
package com.solletor.vulture.psychicmindtrainer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

public class ResultadoZener extends BaseGameActivity {
	private AdView adView;
	private TextView nuevorecord, puntuacion, puntos, turecord, record, compartelo;
	private int numero, aciertos, elrecord, porcentaje;
	private Typeface fuente;
	private ImageView facebook, twitter;
	private Bundle extras;
	private Button nuevozener, menu, ranking;
	private Context ctx = this;
	private String resultado;
	private Boolean sound;
	private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
	private MediaPlayer sonidoboton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultado_zener);
		// Look up the AdView as a resource and load a request.
		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        // Sign-in starts as soon as the screen opens, so the client may already be connected when
        // ranking is pressed.
        beginUserInitiatedSignIn();
        prefs = this.getSharedPreferences("Preferencias",MODE_PRIVATE);
        editor=prefs.edit();
        extras = getIntent().getExtras();
        numero = extras.getInt("ncartas"); 
        aciertos = extras.getInt("aciertos"); 
        // elrecord keeps the previous best. Writing a new record to prefs below does not change
        // it, so the record line and the ranking check both use the old value.
        elrecord = prefs.getInt("record", 0);
        fuente = Typeface.createFromAsset(getAssets(), "fuente.ttf");
        nuevorecord = (TextView)findViewById(R.id.nuevorecord); 
        nuevorecord.setTypeface(fuente); 
        
        puntuacion = (TextView)findViewById(R.id.puntuacion); 
        puntuacion.setTypeface(fuente); 
        
        puntos = (TextView)findViewById(R.id.puntos); 
        puntos.setTypeface(fuente); 
        
        turecord = (TextView)findViewById(R.id.turecord); 
        turecord.setTypeface(fuente);
        
        record = (TextView)findViewById(R.id.record); 
        record.setTypeface(fuente);
        
        compartelo = (TextView)findViewById(R.id.compartelo); 
        compartelo.setTypeface(fuente); 
        
        menu = (Button)findViewById(R.id.menu);
        menu.setTypeface(fuente);   
        
        nuevozener = (Button)findViewById(R.id.nuevozener); 
        nuevozener.setTypeface(fuente); 
        
        ranking = (Button)findViewById(R.id.ranking); 
        ranking.setTypeface(fuente); 
        
        facebook = (ImageView)findViewById(R.id.facebook); 
        twitter = (ImageView)findViewById(R.id.twitter); 
        sonidoboton = MediaPlayer.create(this, R.raw.boton);
        
        	if (aciertos > elrecord) {
        		// The saved record only ever rises: an equal or lower score leaves it as it was.
        		editor.putInt("record", aciertos);
	            editor.commit();
        		nuevorecord.setText(R.string.nuevorecord);
	            nuevorecord.setTextColor(Color.parseColor("#009900"));
        	}
        	else {
        		nuevorecord.setText(R.string.norecord); 
        		nuevorecord.setTextColor(Color.parseColor("#990000")); 
        	}
        
        // The ranges are 0–1 mala, 2–5 normal, 6–12 buena, 13–17 muybuena, 18–24 increible, and
        // exactly 25 alucinante. A count outside these ranges leaves resultado unset.
        if (aciertos == 0 || aciertos == 1) {
        	resultado = getString(R.string.mala);
        } 
        if (aciertos > 1 && aciertos < 6) {
        	resultado = getString(R.string.normal);
        }
        if (aciertos > 5 && aciertos < 13) {
        	resultado = getString(R.string.buena); 
        }
        if (aciertos > 12 && aciertos < 18) {
        	resultado = getString(R.string.muybuena);
        }
        if (aciertos > 17 && aciertos < 25) {
        	resultado = getString(R.string.increible);
        }
        if (aciertos == 25) {
        	resultado = getString(R.string.alucinante);
        }
       
        // Integer division truncates the percentage. For example, 7 hits of 30 cards gives 700 /
        // 30 = 23, not 23.33.
        porcentaje = (aciertos * 100) / numero;
        puntos.setText(resultado + "  " + Integer.toString(aciertos) + "/" + Integer.toString(numero) + " = " + Integer.toString(porcentaje) + "%");
        
        // porcentaje is reused here to hold the record's percentage, for example 10 of 25 gives
        // 40.
        porcentaje = (elrecord * 100) / numero;
        record.setText(Integer.toString(elrecord) + "/" + Integer.toString(numero) + " = " + Integer.toString(porcentaje) + "%");
        
        // This sets porcentaje back to the current score, so comparte shares this test's
        // percentage and not the record's.
        porcentaje = (aciertos * 100) / numero;
        
        
        menu.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) { 
				sound = prefs.getBoolean("sonido", true);
				if (sound) {sonidoboton.start();}
				Intent i = new Intent(ctx, MainActivity.class); 
				// CLEAR_TOP finishes the activities above MainActivity when it is already in the
				// back stack, which drops the test and result screens.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(i); 
			}
		});
        
        nuevozener.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) { 
				sound = prefs.getBoolean("sonido", true);
				if (sound) {sonidoboton.start();}
				Intent i = new Intent(ctx, ZenerTest.class); 
	            i.putExtra("nCartas", 25); 
	            i.putExtra("tipo", 1); 
	            i.putExtra("cuantas", 5); 
	            i.putExtra("aciertos", 0); 
	            i.putExtra("test", 0); 
	            startActivity(i); 
			}
		});
        
        ranking.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) { 
				sound = prefs.getBoolean("sonido", true);
				if (sound) {sonidoboton.start();}
				if (getApiClient().isConnected()) {
					// Because elrecord is the old best, this submits the larger of the two. A
					// score of 12 against a record of 10 submits 12, and a score of 8 submits 10.
					if (aciertos > elrecord) {
	            		Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard), aciertos);
	            	}
	            	else {
	            		Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard), elrecord);
	            	}
	            	
	            	// The leaderboard screen opens with request code 1.
	            	ResultadoZener.this.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),getString(R.string.leaderboard)), 1);
				}
				else {
					noconectado();
				}
			}
		});
        
	}
	
	/**
	 * Both sign-in callbacks do nothing. The connection state is checked only when ranking is
	 * clicked.
	 */
	@Override
	public void onSignInFailed() {
		
	}
	@Override
	public void onSignInSucceeded() {
		
	}
	
	/**
	 * A new dialog and TextView are built on each call.
	 */
	public void noconectado() {
		TextView imposibleconectar = new TextView(this);
        imposibleconectar.setText(R.string.imposibleconectar);
        imposibleconectar.setGravity(Gravity.CENTER);
        AlertDialog alertDialog = new AlertDialog.Builder(ResultadoZener.this).setPositiveButton("OK", null).setView(imposibleconectar).create();
        alertDialog.show();
	}
	
	 /**
	  * Takes a View, which matches the signature Android uses for onClick handlers named in
	  * layouts. It builds a plain-text send intent and lets the user choose a target app. Example
	  * text: heconseguido 13/25 = 52% eneltest.
	  */
	 public void comparte(View view) {
		Intent shareIntent = new Intent(); 
		shareIntent.setAction(Intent.ACTION_SEND); 
		shareIntent.setType("text/plain"); 
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.heconseguido) + " " + Integer.toString(aciertos) + "/" + Integer.toString(numero) + " = " + Integer.toString(porcentaje) + "% " + getString(R.string.eneltest)); 
		startActivity(Intent.createChooser(shareIntent, getString(R.string.compartelo)));
	 }
	 
	 @Override
	 public void onStart() {
	        super.onStart();
	        EasyTracker.getInstance(this).activityStart(this);
	    }
		
	    @Override
	    public void onStop() {
	        super.onStop();
	        EasyTracker.getInstance(this).activityStop(this); 
	    }
	 
	 /**
	  * The empty body ignores the back key entirely.
	  */
	 @Override
	 public void onBackPressed() {}
		
	 @Override
	 public void onPause() {
		adView.pause();
		super.onPause();
	 }
		
	 @Override
	 public void onResume() {
		super.onResume();
		adView.resume();
	 }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        adView.destroy();
        // Frees the click sound's player before the activity goes away.
        sonidoboton.release();
        super.onDestroy();
    }
    
}
