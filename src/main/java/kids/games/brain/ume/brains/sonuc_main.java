/*
 * Fills a spinner with the names of the games that have recorded results. The names are read once
 * from veritabani when the screen is created. Both buttons call the same helper, ac, which opens
 * the chart or the list screen for the spinner's current choice. The game's name goes along as the
 * "oyun_adi" extra.
 */
package kids.games.brain.ume.brains;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Results sub-menu: the games that have recorded results, and buttons that open the chosen game's
 * chart (ListChart) and list (ListDetay). With no game recorded yet the buttons do nothing.
 */
public class sonuc_main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sonuc_main);

        // Final so that the click listeners can read the selection when a button is pressed, not
        // when the screen is created.
        final Spinner oyun_sec = (Spinner) findViewById(R.id.oyun_sec);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, new veritabani(this).OyunListele());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        oyun_sec.setAdapter(adapter);

        findViewById(R.id.b_grafik).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                ac(ListChart.class, oyun_sec.getSelectedItem());
            }
        });

        findViewById(R.id.b_liste).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                ac(ListDetay.class, oyun_sec.getSelectedItem());
            }
        });
    }

    /**
     * With an empty spinner, getSelectedItem() gives null, so this returns before any screen
     * starts. Otherwise the item's text becomes the "oyun_adi" extra.
     */
    private void ac(Class<?> ekran, Object oyun_adi) {
        if (oyun_adi == null) {
            return;
        }
        Intent intent = new Intent(this, ekran);
        intent.putExtra("oyun_adi", oyun_adi.toString());
        startActivity(intent);
    }
}
