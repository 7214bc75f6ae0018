/*
 * Runs a one-player tic-tac-toe screen: the player taps cells of a 3x3 board and the computer
 * answers with a randomly chosen free cell, while banner and interstitial ads are requested with
 * child-directed flags. basla resets the board, picks two different pictures for the two marks,
 * and randomly decides whether the computer plays mark 1 and moves first, or plays mark 2. Each
 * cell tap records the player's mark, removes that cell from the shared free-cell list and calls
 * kontrol. kontrol checks the eight lines, lets the computer move through resim_bul, and checks
 * again. A line found after the tap shows fireworks with a sound, a line found after the
 * computer's move plays a different sound, and either one disables the board until Play calls
 * basla again.
 */
package kids.games.brain.ume.brains;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Game state lives in instance fields shared by the click listeners, basla, resim_bul and kontrol,
 * so the UI thread is the only place these run from in the shown code.
 */
public class tictactoe_computer extends AppCompatActivity {
    /**
     * Resim1 is drawn for mark 1 and Resim2 for mark 2; both are reassigned on every basla, and
     * Bos_Resim is the empty-cell picture.
     */
    public Drawable  Resim1, Resim2, Bos_Resim;
    int res_ok1 = 0, res_ok2 = 0, res_ok3 = 0, res_ok4 = 0, res_ok5 = 0, res_ok6 = 0, res_ok7 = 0,res_ok8 = 0,res_ok9 = 0;
    /**
     * Each cellNOwner holds 0 for an empty cell or the mark (1 or 2) placed on cell N, numbered 1
     * to 9 to match the views a1 to a9; kontrol reads only these values, not the images.
     */
    int cell2Owner = 0, cell3Owner = 0, cell4Owner = 0, cell5Owner = 0, cell6Owner = 0, cell7Owner = 0, cell8Owner = 0 ,cell9Owner = 0;
    /**
     * sira is the mark that the next player tap places; after basla and after each kontrol it is
     * set to the mark the computer does not use.
     */
    int cell1Owner = 0 ,sira = 1;
    /**
     * The computer's mark, 1 or 2, drawn at random in basla; mark 1 also means the computer moves
     * first.
     */
    int bilgisayar_sira = 1;
    /**
     * Free cells as the strings "1" to "9": taps and resim_bul remove entries, so the computer
     * only picks from cells that are still empty, and an empty list means the board is full.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Held so the previous sound can be released before a new one is created and released again in
     * onDestroy.
     */
    MediaPlayer mPlayer;
    InterstitialAd mInterstitialAd;
    /**
     * Builds and loads a fresh interstitial request, marking it for child-directed treatment and
     * passing the under-age-of-consent flag in the AdMob extras bundle.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest;
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void reklam_yukle() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // Reloading when an ad closes keeps an ad ready for the next chance reklam_goster gets to
        // show one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts the first load; mInterstitialAd must exist before reklam_goster runs, which
        // onCreate ensures by calling this before basla.
        requestNewInterstitial();
        mInterstitialAd.isLoaded();
    }
    /**
     * Shows the interstitial on about one call in five, and only if an ad has finished loading.
     */
    private void reklam_goster(){
        Random random = new Random();
        // nextInt(5) gives 0 to 4, so result1 + 1 == 1 holds only for 0; for example a draw of 3
        // gives 4 and no ad is shown.
        int result1 = random.nextInt(5);

        if(mInterstitialAd.isLoaded() & (result1 + 1 == 1)) { mInterstitialAd.show();}
    }
    /**
     * Starts a new game: resets the board and free-cell list, chooses pictures and marks, and lets
     * the computer open when it holds mark 1.
     */
    public void basla()
    {
        reklam_goster();
        sira = 1;
        // result1 becomes 1 to 10 after the increment; the first value given to result2 is
        // overwritten by the loop, which runs at least once.
        Random random = new Random();
        int result1 = random.nextInt(10);
        int result2 = random.nextInt(10);
        result1 = result1 + 1;
        // Redraws result2 in 1 to 10 until it differs from result1; for example result1 = 4 and a
        // draw of 4 repeats the loop, while a draw of 7 keeps 7.
        do{
            Random random2 = new Random();
            result2 = random2.nextInt(10);
            result2 = result2 + 1;
            if (result2 != result1){ break;}
        }while(result2 == result1);
        /////////////////////////////////// aşağıda seçilen iki resim yerleşiyor...
        if(result1 == 1) { Resim1 = getResources().getDrawable(R.drawable.tic1); }
        if(result1 == 2) { Resim1 = getResources().getDrawable(R.drawable.tic2); }
        if(result1 == 3) { Resim1 = getResources().getDrawable(R.drawable.tic3); }
        if(result1 == 4) { Resim1 = getResources().getDrawable(R.drawable.tic4); }
        if(result1 == 5) { Resim1 = getResources().getDrawable(R.drawable.tic5); }
        if(result1 == 6) { Resim1 = getResources().getDrawable(R.drawable.tic6); }
        if(result1 == 7) { Resim1 = getResources().getDrawable(R.drawable.tic7); }
        if(result1 == 8) { Resim1 = getResources().getDrawable(R.drawable.tic8); }
        if(result1 == 9) { Resim1 = getResources().getDrawable(R.drawable.tic9); }
        if(result1 == 10) { Resim1 = getResources().getDrawable(R.drawable.tic10); }

        // Both chains map 1 to 10 onto tic1 to tic10, so the two marks get different pictures from
        // the same set of ten.
        if(result2 == 1) { Resim2 = getResources().getDrawable(R.drawable.tic1); }
        if(result2 == 2) { Resim2 = getResources().getDrawable(R.drawable.tic2); }
        if(result2 == 3) { Resim2 = getResources().getDrawable(R.drawable.tic3); }
        if(result2 == 4) { Resim2 = getResources().getDrawable(R.drawable.tic4); }
        if(result2 == 5) { Resim2 = getResources().getDrawable(R.drawable.tic5); }
        if(result2 == 6) { Resim2 = getResources().getDrawable(R.drawable.tic6); }
        if(result2 == 7) { Resim2 = getResources().getDrawable(R.drawable.tic7); }
        if(result2 == 8) { Resim2 = getResources().getDrawable(R.drawable.tic8); }
        if(result2 == 9) { Resim2 = getResources().getDrawable(R.drawable.tic9); }
        if(result2 == 10) { Resim2 = getResources().getDrawable(R.drawable.tic10); }

        ImageView cell1 = (ImageView) findViewById(R.id.a1);
        ImageView cell2 = (ImageView) findViewById(R.id.a2);
        ImageView cell3 = (ImageView) findViewById(R.id.a3);
        ImageView cell4 = (ImageView) findViewById(R.id.a4);
        ImageView cell5 = (ImageView) findViewById(R.id.a5);
        ImageView cell6 = (ImageView) findViewById(R.id.a6);
        ImageView cell7 = (ImageView) findViewById(R.id.a7);
        ImageView cell8 = (ImageView) findViewById(R.id.a8);
        ImageView cell9 = (ImageView) findViewById(R.id.a9);

        // Cells disabled by the previous game, by a tap or by a win must be re-enabled before they
        // can receive taps again.
        cell1.setEnabled(true);
        cell2.setEnabled(true);
        cell3.setEnabled(true);
        cell4.setEnabled(true);
        cell5.setEnabled(true);
        cell6.setEnabled(true);
        cell7.setEnabled(true);
        cell8.setEnabled(true);
        cell9.setEnabled(true);

        Bos_Resim = getResources().getDrawable(R.drawable.bos_resim);

        cell1.setImageDrawable(Bos_Resim);
        cell2.setImageDrawable(Bos_Resim);
        cell3.setImageDrawable(Bos_Resim);
        cell4.setImageDrawable(Bos_Resim);
        cell5.setImageDrawable(Bos_Resim);
        cell6.setImageDrawable(Bos_Resim);
        cell7.setImageDrawable(Bos_Resim);
        cell8.setImageDrawable(Bos_Resim);
        cell9.setImageDrawable(Bos_Resim);

        // Clearing the owners matters as much as clearing the images, since kontrol tests only
        // these fields and stale marks would produce false wins.
        cell1Owner = 0;
        cell2Owner = 0;
        cell3Owner = 0;
        cell4Owner = 0;
        cell5Owner = 0;
        cell6Owner = 0;
        cell7Owner = 0;
        cell8Owner = 0;
        cell9Owner = 0;

        Random f = new Random();
        // nextInt(2) + 1 yields 1 or 2 with equal chance.
        bilgisayar_sira = (f.nextInt(2) + 1);

        // Refills the free-cell list from scratch so cells taken in the last game become available
        // again.
        list.clear();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");

        // The list must be refilled before this call, because resim_bul draws the computer's cell
        // from it.
        if(bilgisayar_sira == 1) { resim_bul(); }

        // The player gets the other mark: if the computer is 1 the player places 2, and if the
        // computer is 2 the player places 1 and moves first.
        if(bilgisayar_sira == 1) { sira = 2; }
        if(bilgisayar_sira == 2) { sira = 1; }
    }

    /**
     * Makes the computer's move: picks a random entry from the free-cell list, removes it, draws
     * the computer's picture there, records bilgisayar_sira as its owner and disables the cell.
     */
    public void resim_bul()
    {
        ImageView cell1 = (ImageView) findViewById(R.id.a1);
        ImageView cell2 = (ImageView) findViewById(R.id.a2);
        ImageView cell3 = (ImageView) findViewById(R.id.a3);
        ImageView cell4 = (ImageView) findViewById(R.id.a4);
        ImageView cell5 = (ImageView) findViewById(R.id.a5);
        ImageView cell6 = (ImageView) findViewById(R.id.a6);
        ImageView cell7 = (ImageView) findViewById(R.id.a7);
        ImageView cell8 = (ImageView) findViewById(R.id.a8);
        ImageView cell9 = (ImageView) findViewById(R.id.a9);

        Random R1 = new Random();
        int sayi1;
        // With an empty list nextInt would throw, so index 0 and cell 0 are used instead; cell 0
        // matches no branch below and nothing on the board changes.
        if(list.size() > 0){
            sayi1 = R1.nextInt(list.size());
        }else{ sayi1 = 0;};

        int sayi_final;
        if(list.size() > 0){
            // The index picks a list position, not a cell number; for example with list
            // ["2","5","9"] and sayi1 = 1, sayi_final is 5.
            sayi_final = Integer.parseInt(list.get(sayi1));
        }else{ sayi_final = 0;};

        // Removing the chosen entry keeps a later tap or computer move from taking the same cell.
        if(list.size() > 0){ list.remove(sayi1); }

        // Mark 1 uses Resim1 and owner value 1; the block below does the same for mark 2 with
        // Resim2.
        if(bilgisayar_sira == 1) { if(sayi_final == 1) { cell1.setImageDrawable(Resim1); } if(sayi_final == 2) { cell2.setImageDrawable(Resim1); } if(sayi_final == 3) { cell3.setImageDrawable(Resim1); } if(sayi_final == 4) { cell4.setImageDrawable(Resim1); } if(sayi_final == 5) { cell5.setImageDrawable(Resim1); } if(sayi_final == 6) { cell6.setImageDrawable(Resim1); } if(sayi_final == 7) { cell7.setImageDrawable(Resim1); } if(sayi_final == 8) { cell8.setImageDrawable(Resim1); } if(sayi_final == 9) { cell9.setImageDrawable(Resim1); }
            if(sayi_final == 1) { cell1Owner = 1;  } if(sayi_final == 2) { cell2Owner = 1;  } if(sayi_final == 3) { cell3Owner = 1;  } if(sayi_final == 4) { cell4Owner = 1;  } if(sayi_final == 5) { cell5Owner = 1;  } if(sayi_final == 6) { cell6Owner = 1;  } if(sayi_final == 7) { cell7Owner = 1;  } if(sayi_final == 8) { cell8Owner = 1;  } if(sayi_final == 9) { cell9Owner = 1;  } }
        if(bilgisayar_sira == 2) { if(sayi_final == 1) { cell1.setImageDrawable(Resim2); } if(sayi_final == 2) { cell2.setImageDrawable(Resim2); } if(sayi_final == 3) { cell3.setImageDrawable(Resim2); } if(sayi_final == 4) { cell4.setImageDrawable(Resim2); } if(sayi_final == 5) { cell5.setImageDrawable(Resim2); } if(sayi_final == 6) { cell6.setImageDrawable(Resim2); } if(sayi_final == 7) { cell7.setImageDrawable(Resim2); } if(sayi_final == 8) { cell8.setImageDrawable(Resim2); } if(sayi_final == 9) { cell9.setImageDrawable(Resim2); }
            if(sayi_final == 1) { cell1Owner = 2;  } if(sayi_final == 2) { cell2Owner = 2;  } if(sayi_final == 3) { cell3Owner = 2;  } if(sayi_final == 4) { cell4Owner = 2;  } if(sayi_final == 5) { cell5Owner = 2;  } if(sayi_final == 6) { cell6Owner = 2;  } if(sayi_final == 7) { cell7Owner = 2;  } if(sayi_final == 8) { cell8Owner = 2;  } if(sayi_final == 9) { cell9Owner = 2;  } }

        // Disabling the chosen cell stops the player from tapping a cell the computer already
        // holds.
        if(sayi_final == 1) { cell1.setEnabled(false); }
        if(sayi_final == 2) { cell2.setEnabled(false); }
        if(sayi_final == 3) { cell3.setEnabled(false); }
        if(sayi_final == 4) { cell4.setEnabled(false); }
        if(sayi_final == 5) { cell5.setEnabled(false); }
        if(sayi_final == 6) { cell6.setEnabled(false); }
        if(sayi_final == 7) { cell7.setEnabled(false); }
        if(sayi_final == 8) { cell8.setEnabled(false); }
        if(sayi_final == 9) { cell9.setEnabled(false); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tictactoe);
        // Creates the interstitial before basla, since basla calls reklam_goster which reads
        // mInterstitialAd.
        reklam_yukle();
        ImageView havai1 = (ImageView) findViewById(R.id.havai1);
        ImageView havai2 = (ImageView) findViewById(R.id.havai2);
        ImageView havai3 = (ImageView) findViewById(R.id.havai3);

        // The three firework images stay hidden until havai_patla shows them after a line is made.
        havai1.setVisibility(View.INVISIBLE);
        havai2.setVisibility(View.INVISIBLE);
        havai3.setVisibility(View.INVISIBLE);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest;

        Bundle extras = new Bundle();
        // The banner request carries the same child-directed flag and under-age extras as the
        // interstitial, without the test-device entry.
        extras.putBoolean("tag_for_under_age_of_consent", true);
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        mAdView.loadAd(adRequest);

        // The first game starts at once; the Play button calls basla again to reset the board at
        // any time.
        basla();
        final Button buton = (Button) findViewById(R.id.PlayButton);
        buton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        basla(); }
        });

        // These views are only used to attach listeners; each listener looks its cell up again by
        // id.
        ImageView cell1 = (ImageView) findViewById(R.id.a1);
        ImageView cell2 = (ImageView) findViewById(R.id.a2);
        ImageView cell3 = (ImageView) findViewById(R.id.a3);
        ImageView cell4 = (ImageView) findViewById(R.id.a4);
        ImageView cell5 = (ImageView) findViewById(R.id.a5);
        ImageView cell6 = (ImageView) findViewById(R.id.a6);
        ImageView cell7 = (ImageView) findViewById(R.id.a7);
        ImageView cell8 = (ImageView) findViewById(R.id.a8);
        ImageView cell9 = (ImageView) findViewById(R.id.a9);

        // The nine listeners differ only in cell number: each removes that number from the free
        // list, stores sira as the cell's owner, shows the matching picture, disables the cell and
        // hands over to kontrol.
        cell1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell1 = (ImageView) findViewById(R.id.a1);
            // Scans the list and removes the entry equal to this cell's number; each number is in
            // the list at most once, so at most one entry goes.
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==1) { list.remove(g); }
                }
            }
            // The owner must be set before kontrol runs, because kontrol decides wins from the
            // owner fields.
            cell1Owner = sira;
            if (sira == 1){ cell1.setImageDrawable(Resim1); }
            if (sira == 2){ cell1.setImageDrawable(Resim2); }
            // Disabling the tapped cell keeps it from being tapped again and overwritten.
            cell1.setEnabled(false);
            // kontrol checks the board and, if no line was made, makes the computer's reply in the
            // same tap.
            kontrol();
        }});
        cell2.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell2 = (ImageView) findViewById(R.id.a2);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==2) { list.remove(g); }
                }
            }
            cell2Owner = sira;
            if (sira == 1){ cell2.setImageDrawable(Resim1); }
            if (sira == 2){ cell2.setImageDrawable(Resim2); }
            cell2.setEnabled(false);
            kontrol();
        }});
        cell3.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell3 = (ImageView) findViewById(R.id.a3);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==3) { list.remove(g); }
                }
            }
            cell3Owner = sira;
            if (sira == 1){ cell3.setImageDrawable(Resim1); }
            if (sira == 2){ cell3.setImageDrawable(Resim2); }
            cell3.setEnabled(false);
            kontrol();
        }});
        cell4.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell4 = (ImageView) findViewById(R.id.a4);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==4) { list.remove(g); }
                }
            }
            cell4Owner = sira;
            if (sira == 1){ cell4.setImageDrawable(Resim1); }
            if (sira == 2){ cell4.setImageDrawable(Resim2); }
            cell4.setEnabled(false);
            kontrol();
        }});
        cell5.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell5 = (ImageView) findViewById(R.id.a5);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==5) { list.remove(g); }
                }
            }
            cell5Owner = sira;
            if (sira == 1){ cell5.setImageDrawable(Resim1); }
            if (sira == 2){ cell5.setImageDrawable(Resim2); }
            cell5.setEnabled(false);
            kontrol();
        }});
        cell6.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell6 = (ImageView) findViewById(R.id.a6);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==6) { list.remove(g); }
                }
            }
            cell6Owner = sira;
            if (sira == 1){ cell6.setImageDrawable(Resim1); }
            if (sira == 2){ cell6.setImageDrawable(Resim2); }
            cell6.setEnabled(false);
            kontrol();
        }});
        cell7.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell7 = (ImageView) findViewById(R.id.a7);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==7) { list.remove(g); }
                }
            }
            cell7Owner = sira;
            if (sira == 1){ cell7.setImageDrawable(Resim1); }
            if (sira == 2){ cell7.setImageDrawable(Resim2); }
            cell7.setEnabled(false);
            kontrol();
        }});
        cell8.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell8 = (ImageView) findViewById(R.id.a8);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==8) { list.remove(g); }
                }
            }
            cell8Owner = sira;
            if (sira == 1){ cell8.setImageDrawable(Resim1); }
            if (sira == 2){ cell8.setImageDrawable(Resim2); }
            cell8.setEnabled(false);
            kontrol();
        }});
        cell9.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            ImageView cell9 = (ImageView) findViewById(R.id.a9);
            if(list.size() > 0){
                for (int g=0;g<=list.size()-1;g++){
                    int karsilastirma = Integer.parseInt(list.get(g));
                    if (karsilastirma==9) { list.remove(g); }
                }
            }
            cell9Owner = sira;
            if (sira == 1){ cell9.setImageDrawable(Resim1); }
            if (sira == 2){ cell9.setImageDrawable(Resim2); }
            cell9.setEnabled(false);
            kontrol();
        }});
    }

    /**
     * Places the three firework images at random spots, shows them, plays the firework sound, and
     * hides them again 4.5 seconds later.
     */
    public void havai_patla()
    {
        ImageView havai1 = (ImageView) findViewById(R.id.havai1);
        ImageView havai2 = (ImageView) findViewById(R.id.havai2);
        ImageView havai3 = (ImageView) findViewById(R.id.havai3);

        // The x offsets fall in 10 to 109, 100 to 199 and 50 to 249; for example nextInt(100)
        // returning 0 puts havai1 at x = 10.
        int sec = new Random().nextInt(100) + 10;
        int sec2 = new Random().nextInt(100) + 100;
        int sec3 = new Random().nextInt(200) + 50;

        // The y offsets fall in 10 to 109, 80 to 229 and 250 to 449, so the three images sit at
        // increasing heights down the screen.
        int sec12 = new Random().nextInt(100) + 10;
        int sec22 = new Random().nextInt(150) + 80;
        int sec32 = new Random().nextInt(200) + 250;

        havai1.setX(sec); havai1.setY(sec12);
        havai2.setX(sec2); havai2.setY(sec22);
        havai3.setX(sec3); havai3.setY(sec32);

        havai1.setVisibility(View.VISIBLE);
        havai2.setVisibility(View.VISIBLE);
        havai3.setVisibility(View.VISIBLE);

        // Releasing the earlier player first frees its resources before mPlayer is pointed at a
        // new one.
        if (mPlayer != null) {
            mPlayer.release();}

        mPlayer = MediaPlayer.create(havai1.getContext(), R.raw.havai_ses);
        mPlayer.setLooping(false);
        mPlayer.start();

        // The Handler is created on the thread running this method, the UI thread when reached
        // from a tap, so the delayed task can touch the views.
        Handler handler = new Handler();
        // After 4500 ms the images are hidden; a new game started within that time does not cancel
        // this, so they still disappear on the same schedule.
        handler.postDelayed(new Runnable(){ @Override public void run() {
            ImageView havai1 = (ImageView) findViewById(R.id.havai1);
            ImageView havai2 = (ImageView) findViewById(R.id.havai2);
            ImageView havai3 = (ImageView) findViewById(R.id.havai3);

            havai1.setVisibility(View.INVISIBLE);
            havai2.setVisibility(View.INVISIBLE);
            havai3.setVisibility(View.INVISIBLE);
            }}, 4500 );
    }

    /**
     * Checks all eight lines for both marks after a player tap, then, if nothing was won and free
     * cells remain, plays the computer's move and checks again.
     */
    protected void kontrol(){
        //////////////////////////////////// direk kontrol
        int kazanan = 0;
        // kazanan becomes 1 if any row, column or diagonal holds three equal non-zero owners; it
        // records that a line exists, not which mark made it. The single & evaluates all three
        // comparisons, which gives the same result here as && would.
        if((cell1Owner == 1) & (cell2Owner == 1) & (cell3Owner == 1)) { kazanan = 1; }

        if((cell4Owner == 1) & (cell5Owner == 1) & (cell6Owner == 1)) { kazanan = 1; }

        if((cell7Owner == 1) & (cell8Owner == 1) & (cell9Owner == 1)) { kazanan = 1; }

        if((cell1Owner == 1) & (cell4Owner == 1) & (cell7Owner == 1)) { kazanan = 1; }

        if((cell2Owner == 1) & (cell5Owner == 1) & (cell8Owner == 1)) { kazanan = 1; }

        if((cell3Owner == 1) & (cell6Owner == 1) & (cell9Owner == 1)) { kazanan = 1; }

        if((cell1Owner == 1) & (cell5Owner == 1) & (cell9Owner == 1)) { kazanan = 1; }

        if((cell3Owner == 1) & (cell5Owner == 1) & (cell7Owner == 1)) { kazanan = 1; }

        // The same eight lines repeated for mark 2.
        if((cell1Owner == 2) & (cell2Owner == 2) & (cell3Owner == 2)) { kazanan = 1; }

        if((cell4Owner == 2) & (cell5Owner == 2) & (cell6Owner == 2)) { kazanan = 1; }

        if((cell7Owner == 2) & (cell8Owner == 2) & (cell9Owner == 2)) { kazanan = 1; }

        if((cell1Owner == 2) & (cell4Owner == 2) & (cell7Owner == 2)) { kazanan = 1; }

        if((cell2Owner == 2) & (cell5Owner == 2) & (cell8Owner == 2)) { kazanan = 1; }

        if((cell3Owner == 2) & (cell6Owner == 2) & (cell9Owner == 2)) { kazanan = 1; }

        if((cell1Owner == 2) & (cell5Owner == 2) & (cell9Owner == 2)) { kazanan = 1; }

        if((cell3Owner == 2) & (cell5Owner == 2) & (cell7Owner == 2)) { kazanan = 1; }

        //////////////////////////////// oyun sonu kontrolü
        if (kazanan == 1) {
            // A line found here comes right after the player's tap, so the board is frozen and
            // fireworks play.
            ImageView cell1 = (ImageView) findViewById(R.id.a1);
            ImageView cell2 = (ImageView) findViewById(R.id.a2);
            ImageView cell3 = (ImageView) findViewById(R.id.a3);
            ImageView cell4 = (ImageView) findViewById(R.id.a4);
            ImageView cell5 = (ImageView) findViewById(R.id.a5);
            ImageView cell6 = (ImageView) findViewById(R.id.a6);
            ImageView cell7 = (ImageView) findViewById(R.id.a7);
            ImageView cell8 = (ImageView) findViewById(R.id.a8);
            ImageView cell9 = (ImageView) findViewById(R.id.a9);

            cell1.setEnabled(false);
            cell2.setEnabled(false);
            cell3.setEnabled(false);
            cell4.setEnabled(false);
            cell5.setEnabled(false);
            cell6.setEnabled(false);
            cell7.setEnabled(false);
            cell8.setEnabled(false);
            cell9.setEnabled(false);
            // havai_patla starts a sound through mPlayer and a delayed hide of the firework
            // images.
            havai_patla();
        }
        // kazanan yoksa bilgisayar oynar ve yeniden kontrol edilir
        if((kazanan != 1) & (list.size() > 0)) {
            // Reached only when no line was found and a free cell remains; if the list is empty
            // with no line, the game ends as a draw with every cell already disabled and no sound.
            resim_bul();
            //////////////////////////////// direk kontrol
            if((cell1Owner == 1) & (cell2Owner == 1) & (cell3Owner == 1)) { kazanan = 1; }
            // The line checks are repeated because resim_bul has just changed one owner field.
            if((cell4Owner == 1) & (cell5Owner == 1) & (cell6Owner == 1)) { kazanan = 1; }
            if((cell7Owner == 1) & (cell8Owner == 1) & (cell9Owner == 1)) { kazanan = 1; }
            if((cell1Owner == 1) & (cell4Owner == 1) & (cell7Owner == 1)) { kazanan = 1; }
            if((cell2Owner == 1) & (cell5Owner == 1) & (cell8Owner == 1)) { kazanan = 1; }
            if((cell3Owner == 1) & (cell6Owner == 1) & (cell9Owner == 1)) { kazanan = 1; }
            if((cell1Owner == 1) & (cell5Owner == 1) & (cell9Owner == 1)) { kazanan = 1; }
            if((cell3Owner == 1) & (cell5Owner == 1) & (cell7Owner == 1)) { kazanan = 1; }
            if((cell1Owner == 2) & (cell2Owner == 2) & (cell3Owner == 2)) { kazanan = 1; }
            if((cell4Owner == 2) & (cell5Owner == 2) & (cell6Owner == 2)) { kazanan = 1; }
            if((cell7Owner == 2) & (cell8Owner == 2) & (cell9Owner == 2)) { kazanan = 1; }
            if((cell1Owner == 2) & (cell4Owner == 2) & (cell7Owner == 2)) { kazanan = 1; }
            if((cell2Owner == 2) & (cell5Owner == 2) & (cell8Owner == 2)) { kazanan = 1; }
            if((cell3Owner == 2) & (cell6Owner == 2) & (cell9Owner == 2)) { kazanan = 1; }
            if((cell1Owner == 2) & (cell5Owner == 2) & (cell9Owner == 2)) { kazanan = 1; }
            if((cell3Owner == 2) & (cell5Owner == 2) & (cell7Owner == 2)) { kazanan = 1; }
            //////////////////////////////// oyun sonu kontrolü
            if (kazanan == 1) {
                // A line found here was completed by the computer's move, so the board is frozen
                // and a different sound plays with no fireworks.
                ImageView cell1 = (ImageView) findViewById(R.id.a1);
                ImageView cell2 = (ImageView) findViewById(R.id.a2);
                ImageView cell3 = (ImageView) findViewById(R.id.a3);
                ImageView cell4 = (ImageView) findViewById(R.id.a4);
                ImageView cell5 = (ImageView) findViewById(R.id.a5);
                ImageView cell6 = (ImageView) findViewById(R.id.a6);
                ImageView cell7 = (ImageView) findViewById(R.id.a7);
                ImageView cell8 = (ImageView) findViewById(R.id.a8);
                ImageView cell9 = (ImageView) findViewById(R.id.a9);

                cell1.setEnabled(false);
                cell2.setEnabled(false);
                cell3.setEnabled(false);
                cell4.setEnabled(false);
                cell5.setEnabled(false);
                cell6.setEnabled(false);
                cell7.setEnabled(false);
                cell8.setEnabled(false);
                cell9.setEnabled(false);

                // As in havai_patla, the previous player is released before a new one is created.
                if (mPlayer != null) {
                    mPlayer.release();}

                mPlayer = MediaPlayer.create(cell1.getContext(), R.raw.false_music);
                mPlayer.setLooping(false);
                mPlayer.start();
            }
        }
        // Restores sira to the player's mark for the next tap; resim_bul does not change sira, so
        // this gives the same value it already held.
        if (bilgisayar_sira == 1) { sira = 2; }
        if (bilgisayar_sira == 2) { sira = 1; }
    }

    /**
     * Releases the last sound player when the activity goes away so the MediaPlayer does not hold
     * its resources past the screen.
     */
    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }
}
