package com.solletor.vulture.psychicmindtrainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/*** The ZenerTest activity is the card guessing game. This will be used
 * with a training test and with the Zener test.
 * It's a simple game of pairs.
 *
 */
public class ZenerTest extends Activity {
    /**
     * The Intents in the click listener use ctx because "this" there is the listener, not the
     * activity.
     */
    private Context ctx = this;

    //Objetos que forman el juego
    private ImageView cartacirculo,cartacruz,cartacuadrado,cartaestrella,cartaondas,cartadetras;
    private Button siguiente;
    private TextView tirada,de25,correctas,titulo,nentrenamiento,correctastext;
    private Bundle extras;
    private SharedPreferences prefs;
    private Typeface fuente;
    private Boolean sound,acertado;
    private MediaPlayer sonidoboton;
    private MediaPlayer sonidook;
    private MediaPlayer sonidoko;
    private int numero,nTirada,aciertos,cuantas,tipo,test;
    private int aciertosnecesarios;
    private AdView adView;
    // Runs the delayed draw of a round; onDestroy removes a draw still pending.
    private Handler h = new Handler();


    /** Set up de activity like setting the view, instance the ads, receive the
     * values from the launching intent, load the preferences, load the resourcers, instance
     * the sounds and set up the interface depending on the type of test.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //No barra de título
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Instanciamos el layout
        setContentView(R.layout.zener_test);

        //Adds
        adView = (AdView)this.findViewById(R.id.adView);
        // The banner request is built and loaded once per activity creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Recibimos bundle
        extras = getIntent().getExtras();
        // nCartas is the number of rounds and cuantas the number of distinct cards (2..5). tipo 1
        // is the Zener test and anything else is training. aciertos is the hits required and test
        // is the training level.
        numero = extras.getInt("nCartas");
        cuantas = extras.getInt("cuantas");
        tipo = extras.getInt("tipo");//1 Zener Test, 2 entrenamiento
        aciertosnecesarios = extras.getInt("aciertos");
        test = extras.getInt("test");

        //Preferencias
        prefs = getSharedPreferences("Preferencias", Context.MODE_PRIVATE);

        //Definimos la fuente a utilizar
        fuente = Typeface.createFromAsset(getAssets(), "fuente.ttf");

        //referenciamos objetos del layout
        titulo = (TextView)findViewById(R.id.titulozener);
        titulo.setTypeface(fuente);
        tirada = (TextView)findViewById(R.id.tiradazener);
        tirada.setTypeface(fuente);
        de25 = (TextView)findViewById(R.id.de25zener);
        de25.setTypeface(fuente);
        correctastext = (TextView)findViewById(R.id.correctastextzener);
        correctastext.setTypeface(fuente);
        correctas = (TextView)findViewById(R.id.correctaszener);
        correctas.setTypeface(fuente);
        nentrenamiento = (TextView)findViewById(R.id.nentrenamiento);
        nentrenamiento.setTypeface(fuente);
        siguiente = (Button)findViewById(R.id.siguientezener);
        siguiente.setTypeface(fuente);
        siguiente.setVisibility(View.INVISIBLE);
        cartadetras =(ImageView)findViewById(R.id.cartazener);
        cartacirculo=(ImageView)findViewById(R.id.circulozener);
        cartacruz=(ImageView)findViewById(R.id.cruzzener);
        cartacuadrado=(ImageView)findViewById(R.id.cuadradozener);
        cartaestrella=(ImageView)findViewById(R.id.estrellazener);
        cartaondas=(ImageView)findViewById(R.id.ondaszener);
        //Cargamos los sonidos
        sonidoboton = MediaPlayer.create(this, R.raw.boton);
        sonidook=MediaPlayer.create(this, R.raw.correct);
        sonidoko=MediaPlayer.create(this, R.raw.wrong);

        //Condicional para entrenamiento o zener test normal
        if(tipo==1) {
            nentrenamiento.setVisibility(View.GONE);
        }else{
            String testLabel = getString(R.string.nentrenamiento);
            String hitsLabel = getString(R.string.nentrenamiento2);
            nentrenamiento.setText(testLabel+" "+Integer.toString(test)+". "+hitsLabel+" "+Integer.toString(aciertosnecesarios));
        }

        //Condicional para ocultar cartas segun numero de cartas
        switch(cuantas){
            case 2:
                cartacuadrado.setVisibility(View.GONE);
                cartaestrella.setVisibility(View.GONE);
                cartaondas.setVisibility(View.GONE);
                break;
            case 3:
                cartaestrella.setVisibility(View.GONE);
                cartaondas.setVisibility(View.GONE);
                break;
            case 4:
                cartaondas.setVisibility(View.GONE);
                break;
        }
        //Set inicial de la interfaz
        nTirada=1;
        // Each game starts at round 1 with no hits, matching the labels set below.
        aciertos=0;
        tirada.setText("1");
        correctas.setText("0");
        // numero=25 shows " / 25" next to the round counter.
        de25.setText(" / "+Integer.toString(numero));

        //Listener al boton siguiente
        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Cargamos las preferencias
                sound = prefs.getBoolean("sonido", true);
                //Comprobamos si hay que reproducir el sonido
                if (sound) {
                    sonidoboton.start();}
                //Comprobamos si es la ultima tirada
                //Si no lo es recaragamos la interfaz con las cartas por defecto
                if (nTirada<numero) {
                    siguiente.setVisibility(View.INVISIBLE);
                    cartadetras.setImageResource(R.drawable.cartadetras);
                    cartacirculo.setImageResource(R.drawable.cartacirculo);
                    cartacruz.setImageResource(R.drawable.cartacruz);
                    cartacuadrado.setImageResource(R.drawable.cartacuadrado);
                    cartaestrella.setImageResource(R.drawable.cartaestrella);
                    cartaondas.setImageResource(R.drawable.cartaondas);
                    cartacirculo.setClickable(true);
                    cartacruz.setClickable(true);
                    cartacuadrado.setClickable(true);
                    cartaestrella.setClickable(true);
                    cartaondas.setClickable(true);
                    //Actualizamos valores de la interfaz
                    nTirada=nTirada+1;
                    tirada.setText(Integer.toString(nTirada));
                }else{
                    //Si es la ultima tirada lanzamos el activity de resultados
                    if (tipo==1) {
                        // The Zener result gets the hit count and round count. Training also gets
                        // the test level.
                        Intent i = new Intent(ctx, ResultadoZener.class);
                        i.putExtra("aciertos",aciertos);
                        i.putExtra("ncartas", numero);
                        startActivity(i);
                    }else{
                        Intent i = new Intent(ctx, ResultadoEntrenamiento.class);
                        i.putExtra("aciertos",aciertos);
                        i.putExtra("ncartas", numero);
                        i.putExtra("test", test);
                        startActivity(i);
                    }
                }
            }
        });
    }


    /** Click listener to "circulo" card. Starts the animation and calls to cartaAleatoria
     * with "circulo" as parametter. It has a 3 seconds delay and then the user can press
     * next to start again.
     *
     * @param view The view you are clicking.
     */
    public void circulo(View view){
        //Cargamos las preferencias
        sound = prefs.getBoolean("sonido", true);
        //Ponemos false el clickable para que no detecte mas clicks de momento
        cartacirculo.setClickable(false);
        cartacruz.setClickable(false);
        cartacuadrado.setClickable(false);
        cartaestrella.setClickable(false);
        cartaondas.setClickable(false);
        //Cargamos la animacion
        cartacirculo.setImageResource(R.drawable.animacion_circulo);
        cartacirculo.clearAnimation();
        final AnimationDrawable frameAnimation =
                (AnimationDrawable) cartacirculo.getDrawable();
        //Reiniciamos la animacion y llamamos a un Handler para retrasar el resultado unos segundos
        //Llamamos al metodo cartaAleatoria y comprobamos si ha acertado o no
        frameAnimation.stop();
        frameAnimation.start();
        int timeBetweenChecks=3000;
        // h is made on the UI thread with the activity, so run() may touch views directly.
        h.postDelayed(new Runnable(){
            @Override
            public void run(){
                cartaAleatoria("circulo");
                if (acertado==true) {
                    // The counter is redrawn only on a hit, since aciertos changes only then.
                    cartacirculo.setImageResource(R.drawable.cartacirculook);
                    correctas.setText(Integer.toString(aciertos));
                    if (sound){sonidook.start();}
                }else{
                    cartacirculo.setImageResource(R.drawable.cartacirculoko);
                    if (sound){sonidoko.start();}
                }
                // siguiente appears only once the result is shown, so the next round cannot start
                // before this draw is scored.
                siguiente.setVisibility(View.VISIBLE);
            }
        }, timeBetweenChecks);
    }


    /** Click listener to "cruz" card. Starts the animation and calls to cartaAleatoria
     * with "cruz" as parametter. It has a 3 seconds delay and then the user can press
     * next to start again.
     *
     * @param view The view you are clicking.
     */
    public void cruz(View view){
        // This follows the same flow as circulo. The string passed to cartaAleatoria must be the
        // one its cruz case checks for.
        sound = prefs.getBoolean("sonido", true);
        cartacirculo.setClickable(false);
        cartacruz.setClickable(false);
        cartacuadrado.setClickable(false);
        cartaestrella.setClickable(false);
        cartaondas.setClickable(false);
        cartacruz.setImageResource(R.drawable.animacion_cruz);
        cartacruz.clearAnimation();
        final AnimationDrawable frameAnimation =
                (AnimationDrawable) cartacruz.getDrawable();
        frameAnimation.stop();
        frameAnimation.start();
        int timeBetweenChecks=3000;
        h.postDelayed(new Runnable(){
            @Override
            public void run(){
                cartaAleatoria("cruz");
                if (acertado==true) {
                    cartacruz.setImageResource(R.drawable.cartacruzok);
                    correctas.setText(Integer.toString(aciertos));
                    if (sound){sonidook.start();}
                }else{
                    cartacruz.setImageResource(R.drawable.cartacruzko);
                    if (sound){sonidoko.start();}
                }
                siguiente.setVisibility(View.VISIBLE);
            }
        }, timeBetweenChecks);
    }


    /** Click listener to "cuadrado" card. Starts the animation and calls to cartaAleatoria
     * with "cuadrado" as parametter. It has a 3 seconds delay and then the user can press
     * next to start again.
     *
     * @param view The view you are clicking.
     */
    public void cuadrado(View view){
        // This follows the same flow as circulo, for cuadrado (draw index 2).
        sound = prefs.getBoolean("sonido", true);
        cartacirculo.setClickable(false);
        cartacruz.setClickable(false);
        cartacuadrado.setClickable(false);
        cartaestrella.setClickable(false);
        cartaondas.setClickable(false);
        cartacuadrado.setImageResource(R.drawable.animacion_cuadrado);
        cartacuadrado.clearAnimation();
        final AnimationDrawable frameAnimation =(AnimationDrawable) cartacuadrado.getDrawable();
        frameAnimation.stop();
        frameAnimation.start();
        int timeBetweenChecks=3000;
        h.postDelayed(new Runnable(){
            @Override
            public void run(){
                cartaAleatoria("cuadrado");
                if (acertado==true) {
                    cartacuadrado.setImageResource(R.drawable.cartacuadradook);
                    correctas.setText(Integer.toString(aciertos));
                    if (sound){sonidook.start();}
                }else{
                    cartacuadrado.setImageResource(R.drawable.cartacuadradoko);
                    if (sound){sonidoko.start();}
                }
                siguiente.setVisibility(View.VISIBLE);
            }
        }, timeBetweenChecks);
    }


    /** Click listener to "estrella" card. Starts the animation and calls to cartaAleatoria
     * with "estrella" as parametter. It has a 3 seconds delay and then the user can press
     * next to start again.
     *
     * @param view The view you are clicking.
     */
    public void estrella(View view){
        // This follows the same flow as circulo, for estrella (draw index 3). It is only reachable
        // when cuantas is 4 or more.
        sound = prefs.getBoolean("sonido", true);
        cartacirculo.setClickable(false);
        cartacruz.setClickable(false);
        cartacuadrado.setClickable(false);
        cartaestrella.setClickable(false);
        cartaondas.setClickable(false);
        cartaestrella.setImageResource(R.drawable.animacion_estrella);
        cartaestrella.clearAnimation();
        final AnimationDrawable frameAnimation =(AnimationDrawable) cartaestrella.getDrawable();
        frameAnimation.stop();
        frameAnimation.start();
        int timeBetweenChecks=3000;
        h.postDelayed(new Runnable(){
            @Override
            public void run(){
                cartaAleatoria("estrella");
                if (acertado==true) {
                    cartaestrella.setImageResource(R.drawable.cartaestrellaok);
                    correctas.setText(Integer.toString(aciertos));
                    if (sound){sonidook.start();}
                }else{
                    cartaestrella.setImageResource(R.drawable.cartaestrellako);
                    if (sound){sonidoko.start();}
                }
                siguiente.setVisibility(View.VISIBLE);
            }
        }, timeBetweenChecks);
    }


    /** Click listener to "ondas" card. Starts the animation and calls to cartaAleatoria
     * with "ondas" as parametter. It has a 3 seconds delay and then the user can press
     * next to start again.
     *
     * @param view The view you are clicking.
     */
    public void ondas(View view) {
        // This follows the same flow as circulo, for ondas (draw index 4). It is only reachable
        // when cuantas is 5 or unlisted.
        sound = prefs.getBoolean("sonido", true);
        cartacirculo.setClickable(false);
        cartacruz.setClickable(false);
        cartacuadrado.setClickable(false);
        cartaestrella.setClickable(false);
        cartaondas.setClickable(false);
        cartaondas.setImageResource(R.drawable.animacion_ondas);
        cartaondas.clearAnimation();
        final AnimationDrawable frameAnimation = (AnimationDrawable) cartaondas.getDrawable();
        frameAnimation.stop();
        frameAnimation.start();
        int timeBetweenChecks = 3000;
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                cartaAleatoria("ondas");
                if (acertado == true) {
                    cartaondas.setImageResource(R.drawable.cartaondasok);
                    correctas.setText(Integer.toString(aciertos));
                    if (sound) {
                        sonidook.start();
                    }
                } else {
                    cartaondas.setImageResource(R.drawable.cartaondasko);
                    if (sound) {
                        sonidoko.start();
                    }
                }
                siguiente.setVisibility(View.VISIBLE);
            }
        }, timeBetweenChecks);
    }


    /**
     * The comparing method. It switch the numbers of cards it's using,
     * takes a random number and match it with the card to show
     * and check if it's the same card the user chose when pressed the card button.
     * Indentify the pairs, push to the front the card and incremente counters.
     * @param elegida The card the user picked.
     */
    public void cartaAleatoria(String elegida){
                int carta = 0;
                Random r = new Random();
                //Según numero de cartas cogemos un aleatorio u otro
                switch(cuantas){
                    case 2:
                        carta=r.nextInt(2);
                        break;
                    case 3:
                        carta=r.nextInt(3);
                        break;
                    case 4:
                        carta=r.nextInt(4);
                        break;
                    case 5:
                        carta=r.nextInt(5);
                        break;
                    default:
                        carta=r.nextInt(5);
                }
                //Comprobamosa carta y cargamos imagen cartadetras + incrementamos los aciertos si acierta
                switch (carta) {
                    case 0:
                        cartadetras.setImageResource(R.drawable.cartacirculo);
                        if (elegida=="circulo"){
                            aciertos++;
                            acertado=true;
                        }else {
                            acertado=false;
                        }
                        break;
                    case 1:
                        cartadetras.setImageResource(R.drawable.cartacruz);
                        if (elegida=="cruz"){
                            aciertos++;
                            acertado=true;
                        }else{
                            acertado=false;
                        }
                        break;
                    case 2:cartadetras.setImageResource(R.drawable.cartacuadrado);
                        if (elegida=="cuadrado"){
                            aciertos++;
                            acertado=true;
                        }else{
                            acertado=false;
                        }
                        break;
                    case 3:cartadetras.setImageResource(R.drawable.cartaestrella);
                        if (elegida=="estrella"){
                            aciertos++;
                            acertado=true;
                        }else{
                            acertado=false;
                        }
                        break;
                    case 4:cartadetras.setImageResource(R.drawable.cartaondas);
                        if (elegida=="ondas"){
                            aciertos++;
                            acertado=true;
                        }else{
                            acertado=false;
                        }
                        break;
                }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The analytics activity start is paired with the stop in onStop.
        EasyTracker.getInstance(this).activityStart(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }


    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes.
        adView.pause();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }


    @Override
    public void onDestroy() {
        // Drops a draw still pending, then releases the ad and the three players created in
        // onCreate. None of them may be used after this.
        h.removeCallbacksAndMessages(null);
        adView.destroy();
        sonidoboton.release();
        sonidook.release();
        sonidoko.release();
        super.onDestroy();
    }
}
