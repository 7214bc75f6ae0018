/*
 * Lists the entries that veritabani.AylikOyunListele returns for the game name in the launching
 * intent's "oyun_adi" extra, one string per row. The ArrayAdapter puts each string into the text1
 * view of the platform's simple_list_item_1 row layout.
 */
package kids.games.brain.ume.brains;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

public class ListDetay extends AppCompatActivity {

	public static String oyun_adi = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listdetay);


		Bundle extras = getIntent().getExtras();

		oyun_adi = extras.getString("oyun_adi"); 




		ListView liste1 = (ListView) findViewById(R.id.list1);

		veritabani dc  = new veritabani(this);
		List<String> values = dc.AylikOyunListele(oyun_adi);



		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, android.R.id.text1, values);

		liste1.setAdapter(adapter);



	}
}
