package com.solletor.vulture.psychicmindtrainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Level-select screen for 24 Zener test phases. A phase button opens ZenerTest only if its number
 * is at most the saved "testactual" value, and that same value decides which buttons show their
 * unlocked image.
 */
public class Entrenamiento extends Activity
{
	//Declaramos contexto
	private Context ctx = this;
	//Sonido es el boolean para saber si tenemos que activar los sonidos 
	private Boolean sound;
	//Declaramos el mediaplayer para el sonido del botón
	private MediaPlayer sonidoboton;
	//Declaramos el archivo de preferencias
	private SharedPreferences prefs;
	// Declaramos el entero con el número de test por el que va el usuario
	private int numtest;
	//Declaramos AdView
	private AdView adView;
		
	//Declaramos imagenviews
	private ImageView fase2;
	private ImageView fase3;
	private ImageView fase4;	
	private ImageView fase5;
	private ImageView fase6;
	private ImageView fase7;
	private ImageView fase8;
	private ImageView fase9;
	private ImageView fase10;	
	private ImageView fase11;
	private ImageView fase12;
	private ImageView fase13;
	private ImageView fase14;
	private ImageView fase15;	
	private ImageView fase16;
	private ImageView fase17;
	private ImageView fase18;	
	private ImageView fase19;
	private ImageView fase20;
	private ImageView fase21;
	private ImageView fase22;	
	private ImageView fase23;
	private ImageView fase24;
	
	// Declaramos TextView
	private TextView titulo;
	
	//Declaramos fuente
	private Typeface fuente;
	
	/**
	 * numtest is read only in this method, so the button images and the click gates both use the
	 * value from when the activity was created. A value written to "testactual" while this screen
	 * sits in the back stack is not seen until it is recreated.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature must stay before setContentView, because Android throws if a window
		// feature is requested after content has been added.
		super.onCreate(savedInstanceState);
		// Quitamos el título de la aplicación
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Le decimos que cargue el Layout
		setContentView(R.layout.entrenamiento);
		
		// Cargamos AdView y pedimos la carga de un nuevo anuncio.
		this.adView = (AdView) this.findViewById(R.id.adView);
	    // A new request is built on every creation, so a rotation or recreation loads a fresh ad.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		    
	    	//Instanciamos el archivo de preferencias
	    	prefs = this.getSharedPreferences("Preferencias", Context.MODE_PRIVATE);
	    		    	
	    	//Instanciamos la fuente
	    	fuente = Typeface.createFromAsset(getAssets(), "fuente.ttf");
	    	
	    	// Asignamos la fuente
	    	this.titulo = (TextView) this.findViewById(R.id.tituloentrenamiento);
	    	this.titulo.setTypeface(fuente);
	    	
	    	// Asignamos el sonido del botón
			this.sonidoboton = MediaPlayer.create(this, R.raw.boton);
			
			//Asignamos las ImageView		
			fase2 = (ImageView) this.findViewById(R.id.fase2);
			fase3 = (ImageView) this.findViewById(R.id.fase3);
			fase4 = (ImageView) this.findViewById(R.id.fase4);	
			fase5 = (ImageView) this.findViewById(R.id.fase5);
			fase6 = (ImageView) this.findViewById(R.id.fase6);
			fase7 = (ImageView) this.findViewById(R.id.fase7);
			fase8 = (ImageView) this.findViewById(R.id.fase8);
			fase9 = (ImageView) this.findViewById(R.id.fase9);
			fase10 = (ImageView) this.findViewById(R.id.fase10);	
			fase11 = (ImageView) this.findViewById(R.id.fase11);
			fase12 = (ImageView) this.findViewById(R.id.fase12);
			fase13 = (ImageView) this.findViewById(R.id.fase13);
			fase14 = (ImageView) this.findViewById(R.id.fase14);
			fase15 = (ImageView) this.findViewById(R.id.fase15);	
			fase16 = (ImageView) this.findViewById(R.id.fase16);
			fase17 = (ImageView) this.findViewById(R.id.fase17);
			fase18 = (ImageView) this.findViewById(R.id.fase18);	
			fase19 = (ImageView) this.findViewById(R.id.fase19);
			fase20 = (ImageView) this.findViewById(R.id.fase20);
			fase21 = (ImageView) this.findViewById(R.id.fase21);
			fase22 = (ImageView) this.findViewById(R.id.fase22);	
			fase23 = (ImageView) this.findViewById(R.id.fase23);
			fase24 = (ImageView) this.findViewById(R.id.fase24);
			
			//Sacamos el número de test y se marcan con su imagen los botones de
			//todas las fases desbloqueadas hasta la actual.
			numtest = prefs.getInt ("testactual", 1);
			// The missing breaks are deliberate. Entering at case N falls through every lower case
			// and marks phases N down to 2. For example, numtest = 5 sets the images of fase5,
			// fase4, fase3 and fase2 and leaves 6..24 with their layout image. The default 1 matches
			// no case, so nothing changes; 25, stored once test 24 is passed, marks all 24 as case 24
			// does. A new phase needs its case placed before case 24 so that it falls into it.
			switch(Math.min(numtest, 24))
			{
				case 24: fase24.setImageResource(R.drawable.boton24);		
				case 23: fase23.setImageResource(R.drawable.boton23);
				case 22: fase22.setImageResource(R.drawable.boton22);		
				case 21: fase21.setImageResource(R.drawable.boton21);
				case 20: fase20.setImageResource(R.drawable.boton20);		
				case 19: fase19.setImageResource(R.drawable.boton19);
				case 18: fase18.setImageResource(R.drawable.boton18);		
				case 17: fase17.setImageResource(R.drawable.boton17);
				case 16: fase16.setImageResource(R.drawable.boton16);		
				case 15: fase15.setImageResource(R.drawable.boton15);
				case 14: fase14.setImageResource(R.drawable.boton14);		
				case 13: fase13.setImageResource(R.drawable.boton13);
				case 12: fase12.setImageResource(R.drawable.boton12);		
				case 11: fase11.setImageResource(R.drawable.boton11);
				case 10: fase10.setImageResource(R.drawable.boton10);		
				case 9: fase9.setImageResource(R.drawable.boton9);
				case 8: fase8.setImageResource(R.drawable.boton8);		
				case 7: fase7.setImageResource(R.drawable.boton7);
				case 6: fase6.setImageResource(R.drawable.boton6);		
				case 5: fase5.setImageResource(R.drawable.boton5);
				case 4: fase4.setImageResource(R.drawable.boton4);		
				case 3: fase3.setImageResource(R.drawable.boton3);			
				case 2: fase2.setImageResource(R.drawable.boton2);										
			}					
	}
  
	// Declaramos los métodos OnClick para las ImageView
	public void fase1(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			// The sound setting is read on every click rather than cached, so a change to "sonido"
			// made elsewhere applies without recreating this screen. A missing key means sound on.
			sonidoboton.start();
		}
		
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará, los aciertos y llamar a ZenerTest
			i.putExtra("nCartas", 5);
			// tipo is 2 in all 24 phases, and "test" always equals the phase number of its
			// handler.
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 2);
			i.putExtra("aciertos", 2);
			// Phase 1 has no unlock check and is always playable. This matches the default of 1
			// for "testactual" and the absence of a case 1 in the switch.
			i.putExtra("test",1);
			startActivity(i);
	}
	// Declaramos los métodos OnClick para las ImageView
	public void fase2(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		
		// The gate for phase N is numtest > N-1, that is numtest >= N; here phase 2 needs numtest
		// >= 2. The switch in onCreate marks a button under the same condition, so the two must
		// change together. Otherwise a button could look unlocked and do nothing, or the reverse.
		// When the gate fails, the click produces only the sound.
		if(numtest > 1)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 5);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 3);
			i.putExtra("aciertos", 2);
			i.putExtra("test",2);
			startActivity(i);
		}
	}
	public void fase3(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 2)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 5);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 4);
			i.putExtra("aciertos", 2);
			i.putExtra("test",3);
			startActivity(i);
		}
	}
	public void fase4(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 3)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 5);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			// The values do not follow one formula: aciertos drops from 2 to 1 here while cuantas
			// reaches 5. Each handler has to be edited on its own.
			i.putExtra("aciertos", 1);
			i.putExtra("test",4);
			startActivity(i);
		}
	}
	public void fase5(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 4)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 10);
			// Deck size steps up in bands: 5 cards for phases 1-4, 10 for 5-8, 15 for 9-11, 25 for
			// 12-15, 35 for 16-18, 50 for 19-21 and 100 for 22-24.
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 2);
			i.putExtra("aciertos", 3);
			i.putExtra("test",5);
			startActivity(i);
		}
	}
	public void fase6(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 5)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 10);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 3);
			i.putExtra("aciertos",  3);			
			i.putExtra("test",6);
			startActivity(i);
		}
	}
	public void fase7(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 6)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 10);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 4);
			i.putExtra("aciertos",  3);
			i.putExtra("test",7);
			startActivity(i);
		}
	}
	public void fase8(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 7)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 10);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  3);
			i.putExtra("test",8);
			startActivity(i);
		}
	}
	public void fase9(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 8)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 15);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 3);
			i.putExtra("aciertos",  4);
			i.putExtra("test",9);
			startActivity(i);
		}
	}
	public void fase10(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 9)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 15);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 4);
			i.putExtra("aciertos",  4);
			i.putExtra("test",10);
			startActivity(i);
		}
	}
	public void fase11(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 10)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 15);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  4);
			i.putExtra("test",11);
			startActivity(i);
		}
	}
	public void fase12(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 11)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 25);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 3);
			i.putExtra("aciertos",  6);
			i.putExtra("test",12);
			startActivity(i);
		}
	}
	public void fase13(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 12)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 25);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 4);
			i.putExtra("aciertos",  6);
			i.putExtra("test",13);
			startActivity(i);
		}
	}
	public void fase14(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 13)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 25);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  6);
			i.putExtra("test",14);
			startActivity(i);
		}
	}
	public void fase15(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 14)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 25);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  8);
			i.putExtra("test",15);
			startActivity(i);
		}
	}
	public void fase16(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 15)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 35);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 3);
			i.putExtra("aciertos",  8);
			i.putExtra("test",16);
			startActivity(i);
		}
	}
	public void fase17(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 16)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 35);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 4);
			i.putExtra("aciertos",  8);
			i.putExtra("test",17);
			startActivity(i);
		}
	}
	public void fase18(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 17)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 35);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  8);
			i.putExtra("test",18);
			startActivity(i);
		}
	}
	public void fase19(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 18)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 50);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 4);
			i.putExtra("aciertos",  11);
			i.putExtra("test",19);
			startActivity(i);
		}
	}
	public void fase20(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 19)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 50);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  11);
			i.putExtra("test",20);
			startActivity(i);
		}
	}
	public void fase21(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 20)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 50);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  15);
			i.putExtra("test",21);
			startActivity(i);	
		}
	}
	public void fase22(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 21)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 100);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			i.putExtra("aciertos",  21);
			i.putExtra("test",22);
			startActivity(i);
		}
	}
	public void fase23(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 22)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 100);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			// Phases 22 to 24 share nCartas 100, tipo 2 and cuantas 5, and differ only in
			// aciertos: 21, then 51, then 100.
			i.putExtra("aciertos",  51);
			i.putExtra("test",23);
			startActivity(i);
		}
	}
	public void fase24(View view)
	{
		//Asignamos a sound el valor de sonido para saber si el sonido está habilitado
		sound = prefs.getBoolean("sonido",true);
		// Sonido del botón
		if (sound)
		{
			sonidoboton.start();
		}
		if(numtest > 23)
		{
			// Creamos el intent
			Intent i = new Intent(ctx, ZenerTest.class);
		
			//Le pasamos el número de cartas que debe tener el mazo con el que se jugará y llamar a ZenerTest
			i.putExtra("nCartas", 100);
			i.putExtra("tipo", 2);
			i.putExtra("cuantas", 5);
			// This is the only phase where aciertos equals nCartas, at 100 of 100.
			i.putExtra("aciertos", 100);
			i.putExtra("test",24);
			startActivity(i);
		}
	}
	//Método para iniciar analytics
	@Override
	public void onStart() 
	{
	  super.onStart();
	  // activityStart and activityStop must stay paired in onStart and onStop so that EasyTracker
	  // sees each visible period of this screen.
	  EasyTracker.getInstance(this).activityStart(this);
	}
	//Método para pararlo
	@Override
	public void onStop() 
	{
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}
	
	// Pausamos el anuncio y destruimos el AdView cuando salimos de la actividad
	@Override
	public void onPause()
	{
		// The ad is paused before super.onPause and resumed after super.onResume, so the AdView is
		// active only while the activity is in the foreground.
		this.adView.pause();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		this.adView.resume();
	}

	@Override
	public void onDestroy()
	{
		// The AdView and the MediaPlayer are freed before super.onDestroy. After release,
		// sonidoboton must not be started again.
		this.adView.destroy();
		this.sonidoboton.release();
		super.onDestroy();
	}
}
