/*
 * Shows the start menu. It loads a banner ad, reads the "sonido" flag from the private
 * "Preferencias" store, applies the bundled font to the titles and buttons, and wires four
 * buttons. Each click handler reads "sonido" again before playing the click sound, so a change
 * made with the sound button applies to the next click. The zener button starts ZenerTest with a
 * fixed set of extras, entrenamiento opens Entrenamiento, and info shows one dialog that is
 * reused. The lifecycle methods pass pause, resume, back, start and stop events on to the ad and
 * analytics libraries.
 */
package com.solletor.vulture.psychicmindtrainer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	private AdView adView;
	private StartAppAd startAppAd = new StartAppAd(this);
	private Context ctx = this;
	private Button zener, entrenamiento, info, sonido;
	private TextView titulo1, titulo2, tinfo;
	private Typeface fuente;
	private Boolean sound;
	private AlertDialog alertDialog;
	private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
	private MediaPlayer sonidoboton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before setContentView adds content, so this comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		setContentView(R.layout.activity_main);
		// Look up the AdView as a resource and load a request.
		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
				
		prefs = this.getSharedPreferences("Preferencias",MODE_PRIVATE);
		// This one editor is kept for the whole activity and reused by the sound toggle on every
		// click.
		editor=prefs.edit();
	
		// The default of true means sound starts on before the flag has ever been saved.
		sound = prefs.getBoolean("sonido", true);
		
		fuente = Typeface.createFromAsset(getAssets(), "fuente.ttf");
		
		titulo1 = (TextView)findViewById(R.id.titulo1);
		titulo1.setTypeface(fuente);
		titulo2 = (TextView)findViewById(R.id.titulo2);
		titulo2.setTypeface(fuente);
		
		zener = (Button)findViewById(R.id.zener); 
		zener.setTypeface(fuente);
		
		entrenamiento = (Button)findViewById(R.id.entrenamiento); 
		entrenamiento.setTypeface(fuente);
		
		sonidoboton = MediaPlayer.create(this, R.raw.boton);
		
		info = (Button)findViewById(R.id.info); 
		tinfo = new TextView(this); 
		// The dialog is built once around tinfo, so the info click only fills in the text and
		// shows it again.
		alertDialog = new AlertDialog.Builder(MainActivity.this).setPositiveButton("OK", null).setView(tinfo).create(); 
		
		sonido = (Button)findViewById(R.id.sonido);
		if (sound) {
			sonido.setBackgroundResource(R.drawable.sonidoon); 
		} else {
			sonido.setBackgroundResource(R.drawable.sonidooff); 
		}
		
	    info.setOnClickListener(new View.OnClickListener() { 
	    	
			@Override 
			public void onClick(View arg0) { 
				sound = prefs.getBoolean("sonido", true);
				if (sound) {sonidoboton.start();}
				tinfo.setText(R.string.info); 
				// LinkMovementMethod makes links inside the info string clickable in the dialog.
				tinfo.setMovementMethod(LinkMovementMethod.getInstance()); 
				tinfo.setGravity(Gravity.CENTER); 
	                        alertDialog.show(); 
	        } 
	    }); 
	    
	    sonido.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Reading the saved value rather than the field lets the flag flip correctly on
				// every press. commit writes synchronously, so the other handlers see the new
				// value as soon as they read it.
				sound = prefs.getBoolean("sonido", true);
				if (sound) {
					sonido.setBackgroundResource(R.drawable.sonidooff);
					editor.putBoolean("sonido", false);
		            editor.commit();
				}
				else {
					sonido.setBackgroundResource(R.drawable.sonidoon);
					editor.putBoolean("sonido", true);
		            editor.commit();
				}
			}
		});
	    
		zener.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) { 
				sound = prefs.getBoolean("sonido", true);
				if (sound) {sonidoboton.start();}
				Intent i = new Intent(ctx, ZenerTest.class); 
	            // These are the same fixed extras that the new-test button in ResultadoZener
	            // sends, so both entry points start an identical 25-card test.
	            i.putExtra("nCartas", 25); 
	            i.putExtra("tipo", 1); 
	            i.putExtra("cuantas", 5); 
	            i.putExtra("aciertos", 0); 
	            i.putExtra("test", 0); 
	            startActivity(i); 
			}
		});
		
		entrenamiento.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View arg0) { 
				sound = prefs.getBoolean("sonido", true);
				if (sound) {sonidoboton.start();}
				Intent i = new Intent(ctx, Entrenamiento.class); 
	            startActivity(i); 
			}
		});
		
	    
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
     
	@Override
	public void onBackPressed() {
		// The ad library is told about the back press first, and then super finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	 @Override
	public void onPause() {
		// The ad is paused before super.onPause, and onResume resumes it only after
		// super.onResume.
		adView.pause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		startAppAd.onResume(); 
	}

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView, and close the info dialog if it is showing so its window goes too.
        adView.destroy();
        alertDialog.dismiss();
        // Frees the click sound's player; no handler can play it after destroy.
        sonidoboton.release();
        super.onDestroy();
    }

}
