/*
 * Main menu screen. onCreate loads a banner ad flagged for child-directed treatment, starts a
 * repeating Timer and attaches click handlers to the image buttons. One button opens the app's
 * store page and one shares a store link as plain text. Six others each start a scale animation on
 * the button and its icon and open hayvan_menu, oyunlar_menu, matematik_menu, kolay_menu, zor_menu
 * or sonuc_main. ExeTimerTask, mHandler and startAnimation_begen form a chain: every 6 seconds the
 * timer thread sends a message, the handler receives it on the main thread and shakes the begen
 * image, and onDestroy ends the chain by cancelling the Timer.
 */
package kids.games.brain.ume.brains;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class ana_menu extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Kept as a field so that onDestroy can cancel the same Timer that onCreate starts.
     */
    private Timer timer;

    /**
     * What-code of the message that ExeTimerTask sends; handleMessage never reads msg.what, so any
     * message reaching mHandler triggers the shake.
     */
    public static final int EMPTY_MESSAGE_WHAT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ana_menu);

        timer = new java.util.Timer();
        // The first run fires immediately, then repeats every 6000 ms until onDestroy cancels the
        // timer. TimerTask runs on the Timer's own thread, so the task only posts to mHandler
        // rather than touching views.
        timer.schedule(new ExeTimerTask(), 0, 6000);

        AdView adView = (AdView) findViewById(R.id.adView3);
        Bundle extras = new Bundle();
        // This bundle goes to the AdMob adapter as network extras, alongside
        // tagForChildDirectedTreatment(true), so the request carries both the under-age flag and
        // the child-directed flag.
        extras.putBoolean("tag_for_under_age_of_consent", true);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();

        // No ad listener is attached here, so the outcome of the load is not observed by this
        // screen.
        adView.loadAd(adRequest);
        //----------------------------------------------
        ImageView imageView_begen = (ImageView) findViewById(R.id.begen);

        imageView_begen .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                // ACTION_VIEW with a URI lets the system choose any installed app that handles
                // that link, such as a store app or a browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kids.games.brain.educational.brains"));
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URI, and that exception is caught below, where the http link is tried instead.
                try {
                        	   startActivity(browserIntent);
        		} catch (Exception e) {
        			
        		browserIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=kids.games.brain.educational.brains"));	
        		// If the http link also has no handler, this exception is swallowed and the tap
        		// has no visible effect.
        		try {
        			startActivity(browserIntent);
        		} catch (Exception e2) {
        		}
        		}
            }
        });

        //---------------------------------------------
        //--------SHARE--------------------------------

        ImageView imageView_p_share = (ImageView) findViewById(R.id.btn_share);

        imageView_p_share .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.blink_tek); // Create the animation.
                // Clearing first drops any animation still running on the view, so each tap starts
                // blink_tek afresh.
                findViewById(R.id.btn_share).clearAnimation();
                findViewById(R.id.btn_share).startAnimation(animation);  



                //---------------------------------

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, " Mental Education Brain Download : http://play.google.com/store/apps/details?id=kids.games.brain.educational.brains" );
                // The text/plain type limits the chooser to apps that accept plain text.
                share.setType("text/plain");
                // The same string serves as the message body and as the chooser title.
                startActivity(Intent.createChooser(share, " Mental Education Brain Download : http://play.google.com/store/apps/details?id=kids.games.brain.educational.brains"));

            }
        });	

        //--------Hayvanlar--------------------------------
        //--------------------------------------------------
        ImageView imageView_hayvanlar = (ImageView) findViewById(R.id.b_i_hayvanlar);

        imageView_hayvanlar .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.anim_scale_az); // Create the animation.

                // One Animation object is started on both the button and its icon, so the two
                // scale in step.
                findViewById(R.id.b_i_hayvanlar).clearAnimation();
                findViewById(R.id.b_i_hayvanlar).startAnimation(animation);  

                findViewById(R.id.i_hayvanlar).clearAnimation();
                findViewById(R.id.i_hayvanlar).startAnimation(animation);  
                //---------------------------------




                Intent intent = new Intent(ana_menu.this, hayvan_menu.class);
                // Called right after startAnimation, without waiting for the animation to end.
                startActivity(intent);



            }
        });	

        //--------Oyunlar--------------------------------
        //--------------------------------------------------
        ImageView imageView_oyunlar = (ImageView) findViewById(R.id.b_i_oyunlar);

        // Same pattern as the hayvanlar button: animate b_i_oyunlar and i_oyunlar together, then
        // open oyunlar_menu.
        imageView_oyunlar .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.anim_scale_az); // Create the animation.

                findViewById(R.id.b_i_oyunlar).clearAnimation();
                findViewById(R.id.b_i_oyunlar).startAnimation(animation);  

                findViewById(R.id.i_oyunlar).clearAnimation();
                findViewById(R.id.i_oyunlar).startAnimation(animation);  
                //---------------------------------




                Intent intent = new Intent(ana_menu.this, oyunlar_menu.class);
                startActivity(intent);



            }
        });	

        //--------Matematik--------------------------------
        //--------------------------------------------------
        ImageView imageView_matematik = (ImageView) findViewById(R.id.b_i_matematik);

        // Same pattern, with icon id i_math, opening matematik_menu.
        imageView_matematik .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.anim_scale_az); // Create the animation.

                findViewById(R.id.b_i_matematik).clearAnimation();
                findViewById(R.id.b_i_matematik).startAnimation(animation);  

                findViewById(R.id.i_math).clearAnimation();
                findViewById(R.id.i_math).startAnimation(animation);  
                //---------------------------------




                Intent intent = new Intent(ana_menu.this, matematik_menu.class);
                startActivity(intent);



            }
        });	



        //--------Kolay--------------------------------
        //--------------------------------------------------
        ImageView imageView_kolay = (ImageView) findViewById(R.id.b_i_kolay);

        // Same pattern, with icon id i_easy, opening kolay_menu.
        imageView_kolay .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.anim_scale_az); // Create the animation.

                findViewById(R.id.b_i_kolay).clearAnimation();
                findViewById(R.id.b_i_kolay).startAnimation(animation);  

                findViewById(R.id.i_easy).clearAnimation();
                findViewById(R.id.i_easy).startAnimation(animation);  
                //---------------------------------




                Intent intent = new Intent(ana_menu.this, kolay_menu.class);
                startActivity(intent);



            }
        });	

        //--------Zor--------------------------------
        //--------------------------------------------------
        ImageView imageView_zor = (ImageView) findViewById(R.id.b_i_zor);

        // Same pattern, with icon id i_hard, opening zor_menu.
        imageView_zor .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.anim_scale_az); // Create the animation.

                findViewById(R.id.b_i_zor).clearAnimation();
                findViewById(R.id.b_i_zor).startAnimation(animation);  

                findViewById(R.id.i_hard).clearAnimation();
                findViewById(R.id.i_hard).startAnimation(animation);  
                //---------------------------------




                Intent intent = new Intent(ana_menu.this, zor_menu.class);
                startActivity(intent);



            }
        });	

        

        //--------Skorlar--------------------------------
        //--------------------------------------------------
        ImageView imageView_sonuclar = (ImageView) findViewById(R.id.b_i_sonuclar);

        // Same pattern, with icon id i_sonuclar, opening sonuc_main.
        imageView_sonuclar .setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
                //------------Animasyon-----------------------------------

                Animation animation = AnimationUtils.loadAnimation(ana_menu.this, R.anim.anim_scale_az); // Create the animation.

                findViewById(R.id.b_i_sonuclar).clearAnimation();
                findViewById(R.id.b_i_sonuclar).startAnimation(animation);  

                findViewById(R.id.i_sonuclar).clearAnimation();
                findViewById(R.id.i_sonuclar).startAnimation(animation);  
                //---------------------------------




                Intent intent = new Intent(ana_menu.this, sonuc_main.class);
                startActivity(intent);



            }
        });	

    }

    @Override
    protected void onDestroy() {
        // Timer.cancel discards the scheduled task, so no further messages are sent after the
        // activity is destroyed. Without it the timer thread would keep running and keep messaging
        // a handler whose screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it is bound to the main Looper and handleMessage runs where views may be touched.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startAnimation_begen();
        }
    };

    /**
     * Loads shake again on each call and restarts it on the begen image, so each 6-second tick
     * gives one shake.
     */
    public void startAnimation_begen() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake); //Set animation to your animation XML file

        findViewById(R.id.begen).clearAnimation();
        findViewById(R.id.begen).startAnimation(animation);
    }

    /**
     * Runs on the Timer's background thread; it does no UI work itself and only forwards each tick
     * to mHandler.
     */
    private class ExeTimerTask extends TimerTask {

        @Override
        public void run() {

            mHandler.sendEmptyMessage(EMPTY_MESSAGE_WHAT);
        }
    }

}
