/*
 * Shows two bar series on one GraphView, each built from a list of strings that
 * veritabani.TipliAylikOyunListele returns for the game name in the launching intent's "oyun_adi"
 * extra. onCreate runs the same steps twice: first with first argument 1 for the series titled
 * "True", then with 2 for the series titled "False". Each pass queries, parses at most six entries
 * into ints, wraps them as DataPoints at x = 1 to 6 and adds the series to the graph. An entry
 * that fails to parse, and a slot with no entry, both become a 0-height bar.
 */
package kids.games.brain.ume.brains;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.ValueDependentColor;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;

import java.util.List;

public class ListChart extends AppCompatActivity{

	/**
	 * Static, so the game name read in the latest onCreate is shared by every instance of this
	 * class and stays set after the activity closes.
	 */
	public static String oyun_adi = "";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listchart);


		Bundle extras = getIntent().getExtras();
		oyun_adi = extras.getString("oyun_adi");  

		// Each element is later passed through Integer.parseInt, so only entries holding whole
		// numbers as text, such as "7", give a nonzero bar height.
		List<String> values = new veritabani(this).TipliAylikOyunListele(1, oyun_adi);

		//---------Dogru Cevaplar Burada Var------------------
		// At most the last six entries become bars 1..6
		int deger = values.size();
		// Heights for bars 1 to 6; a bar with no parsed entry keeps 0. For sizes 1 to 5 the
		// entries fill from bar 1 in list order, so a list of size 3 sets a, b and c from indices
		// 0, 1 and 2 and leaves d, e and f at 0.
		int a=0,b=0,c=0,d=0,e=0,f=0;

		if (deger==1){
			try {
				a = Integer.parseInt(values.get(0).toString());
			} catch (Exception a1) {

			}
		}

		if (deger==2){
			// Each entry has its own catch, so one bad string zeroes only its own bar: "x" at
			// index 1 leaves b = 0 while a still parses.
			try {b = Integer.parseInt(values.get(1).toString());} 
			catch (Exception e1) {}
			try {a = Integer.parseInt(values.get(0).toString());} 
			catch (Exception e1) {}
		}

		if (deger==3){
			try {c = Integer.parseInt(values.get(2).toString());} 
			catch (Exception e1) {}
			try {b = Integer.parseInt(values.get(1).toString());} 
			catch (Exception e1) {}
			try {a = Integer.parseInt(values.get(0).toString());} 
			catch (Exception e1) {}
		}

		if (deger==4){
			try {d = Integer.parseInt(values.get(3).toString());} 
			catch (Exception e1) {}
			try {c = Integer.parseInt(values.get(2).toString());} 
			catch (Exception e1) {}
			try {b = Integer.parseInt(values.get(1).toString());} 
			catch (Exception e1) {}
			try {a = Integer.parseInt(values.get(0).toString());} 
			catch (Exception e1) {}
		}

		if (deger==5){
			try {e = Integer.parseInt(values.get(4).toString());} 
			catch (Exception e1) {}
			try {d = Integer.parseInt(values.get(3).toString());} 
			catch (Exception e1) {}
			try {c = Integer.parseInt(values.get(2).toString());} 
			catch (Exception e1) {}
			try {b = Integer.parseInt(values.get(1).toString());} 
			catch (Exception e1) {}
			try {a = Integer.parseInt(values.get(0).toString());} 
			catch (Exception e1) {}
		}

		// With more than five entries only the last six are drawn, oldest first: for size 8,
		// indices 2 through 7 go to a through f, and indices 0 and 1 are dropped.
		if (deger>5){
			try {a = Integer.parseInt(values.get(deger-6).toString());} 
			catch (Exception e1) {}
			
			try {b = Integer.parseInt(values.get(deger-5).toString());} 
			catch (Exception e1) {}
			
			try {c = Integer.parseInt(values.get(deger-4).toString());} 
			catch (Exception e1) {}
			
			try {d = Integer.parseInt(values.get(deger-3).toString());} 
			catch (Exception e1) {}
			
			try {e = Integer.parseInt(values.get(deger-2).toString());} 
			catch (Exception e1) {}
			
			try {f = Integer.parseInt(values.get(deger-1).toString());} 
			catch (Exception e1) {}

		}

		//---------Grafige Veri Aktaralim------------------------
		DataPoint[] dataPoints1 = new DataPoint[6];
		
		// The x positions are fixed at 1 to 6 whatever the list size, so the graph always has six
		// bars, and an empty list gives six zero bars.
		DataPoint dataPoint1 = new DataPoint(1, a);
		dataPoints1[0]=dataPoint1;

		DataPoint dataPoint2 = new DataPoint(2, b);
		dataPoints1[1]=dataPoint2;

		DataPoint dataPoint3 = new DataPoint(3, c);
		dataPoints1[2]=dataPoint3;

		DataPoint dataPoint4 = new DataPoint(4, d);
		dataPoints1[3]=dataPoint4;

		DataPoint dataPoint5 = new DataPoint(5, e);
		dataPoints1[4]=dataPoint5;

		DataPoint dataPoint6 = new DataPoint(6, f);
		dataPoints1[5]=dataPoint6;

		GraphView graph = (GraphView) findViewById(R.id.graph);

		BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(dataPoints1);
		graph.addSeries(series);

		// setColor and the ValueDependentColor below give the same colour; the callback ignores
		// the data point, so every bar of this series has that colour whatever its height.
		series.setColor(Color.rgb(153, 255, 179));

		series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
			@Override
			public int get(DataPoint data) {
				return Color.rgb(153, 255, 179);
			}
		});

		// Spacing and data width are set to the same values on series1, so both series use
		// matching bar geometry.
		series.setSpacing(60);
		// Draws each bar's height as a number above it, in blue here and in red for series1.
		series.setDrawValuesOnTop(true); 
		series.setValuesOnTopColor(Color.BLUE);

		series.setDataWidth(2d);
		series.setTitle("True");

		//---------Yanlis Cevaplar Burada Var------------------
		List<String> values1 = new veritabani(this).TipliAylikOyunListele(2, oyun_adi);

		// Second pass repeats the steps above with first argument 2, into separate variables aa to
		// ff, so the first series' values stay untouched.
		int deger1 = values1.size();
		int aa=0,bb=0,cc=0,dd=0,ee=0,ff=0;

		if (deger1==1){
			try {aa = Integer.parseInt(values1.get(0).toString());} 
			catch (Exception a1) {}
		}

		if (deger1==2){
			try {bb = Integer.parseInt(values1.get(1).toString());} catch (Exception e1) {}
			try {aa = Integer.parseInt(values1.get(0).toString());} catch (Exception e1) {}
		}

		if (deger1==3){
			try {cc = Integer.parseInt(values1.get(2).toString());} catch (Exception e1) {}
			try {bb = Integer.parseInt(values1.get(1).toString());} catch (Exception e1) {}
			try {aa = Integer.parseInt(values1.get(0).toString());} catch (Exception e1) {}
		}

		if (deger1==4){
			try {dd = Integer.parseInt(values1.get(3).toString());} catch (Exception e1) {}
			try {cc = Integer.parseInt(values1.get(2).toString());} catch (Exception e1) {}
			try {bb = Integer.parseInt(values1.get(1).toString());} catch (Exception e1) {}
			try {aa = Integer.parseInt(values1.get(0).toString());} catch (Exception e1) {}
		}

		if (deger1==5){
			try {ee = Integer.parseInt(values1.get(4).toString());} catch (Exception e1) {}
			try {dd = Integer.parseInt(values1.get(3).toString());} catch (Exception e1) {}
			try {cc = Integer.parseInt(values1.get(2).toString());} catch (Exception e1) {}
			try {bb = Integer.parseInt(values1.get(1).toString());} catch (Exception e1) {}
			try {aa = Integer.parseInt(values1.get(0).toString());} catch (Exception e1) {}
		}

		// Same last-six window as above: for size 10, indices 4 through 9 become aa through ff.
		if (deger1>5){
			try {aa = Integer.parseInt(values1.get(deger1-6).toString());} 
			catch (Exception e1) {}
			
			try {bb = Integer.parseInt(values1.get(deger1-5).toString());} 
			catch (Exception e1) {}
			
			try {cc = Integer.parseInt(values1.get(deger1-4).toString());} 
			catch (Exception e1) {}
			
			try {dd = Integer.parseInt(values1.get(deger1-3).toString());} 
			catch (Exception e1) {}
			
			try {ee = Integer.parseInt(values1.get(deger1-2).toString());} 
			catch (Exception e1) {}
			
			try {ff = Integer.parseInt(values1.get(deger1-1).toString());} 
			catch (Exception e1) {}
		}

		//---------Grafige Veri Aktaralim------------------------
		DataPoint[] dataPoints2 = new DataPoint[6];
		
		DataPoint dataPoint1_1 = new DataPoint(1, aa);
		dataPoints2[0]=dataPoint1_1;

		DataPoint dataPoint2_2 = new DataPoint(2, bb);
		dataPoints2[1]=dataPoint2_2;

		DataPoint dataPoint3_3 = new DataPoint(3, cc);
		dataPoints2[2]=dataPoint3_3;

		DataPoint dataPoint4_4 = new DataPoint(4, dd);
		dataPoints2[3]=dataPoint4_4;

		DataPoint dataPoint5_5 = new DataPoint(5, ee);
		dataPoints2[4]=dataPoint5_5;

		DataPoint dataPoint6_6 = new DataPoint(6, ff);
		dataPoints2[5]=dataPoint6_6;


		BarGraphSeries<DataPoint> series1 = new BarGraphSeries<DataPoint>(dataPoints2);

		// Added to the same graph, so this series shares its axes with the first one.
		graph.addSeries(series1);

		// There is no setColor call for this series, so only this callback sets its bar colour,
		// again one fixed value for every point.
		series1.setValueDependentColor(new ValueDependentColor<DataPoint>() {
			@Override
			public int get(DataPoint data) {
				return Color.rgb(255, 193, 255);
			}
		});

		series1.setSpacing(60);

		series1.setDrawValuesOnTop(true);
		series1.setValuesOnTopColor(Color.RED);

		series1.setDataWidth(2d);


		series1.setTitle("False"); 


	}

}
