/*
 * Robolectric tests of the results path. Rows are written straight into veritabani's sonuclar
 * table. They are then read back through ListChart's two bar series, ListDetay's list, and
 * sonuc_main's spinner and buttons. Dates are built from BU_AY, so rows fall inside the
 * current-month filter whenever the tests run.
 */
package kids.games.brain.ume.brains;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /**
     * Uses the same "yyyy-MM" form that veritabani uses for its month pattern.
     */
    private static final String BU_AY = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
    private SQLiteDatabase db;

    @Before
    public void open() {
        // The first writable open runs veritabani.onCreate, which creates the sonuclar table.
        db = new veritabani(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private void kaydet(String oyun_adi, int tip, Object sayi, String tarih) {
        // Values are bound as given. A sayi such as "x" cannot be converted for the INTEGER
        // column, so SQLite keeps it as text.
        db.execSQL("INSERT INTO sonuclar VALUES (?, ?, ?, ?)", new Object[]{oyun_adi, tip, sayi, tarih});
    }

    private static Intent oyun(String oyun_adi) {
        return new Intent().putExtra("oyun_adi", oyun_adi);
    }

    @SuppressWarnings("unchecked")
    private static double[] bars(GraphView graph, int series) {
        // Reads the points with x from 1 to 6. Any bar without a point stays 0 in the array.
        Iterator<DataPoint> points = ((BarGraphSeries<DataPoint>) graph.getSeries().get(series)).getValues(1, 6);
        double[] y = new double[6];
        for (int i = 0; points.hasNext(); i++) {
            y[i] = points.next().getY();
        }
        return y;
    }

    @Test
    public void chartDrawsTrueAndFalseEntriesOfThisMonth() {
        kaydet("g", 1, 4, BU_AY + "-01");
        // This row of "x" is the one the assertion below expects to draw as 0.
        kaydet("g", 1, "x", BU_AY + "-02");
        kaydet("g", 1, 6, BU_AY + "-03");
        // Eight false rows on days 01 to 08, with sayi 1 to 8.
        for (int i = 1; i <= 8; i++) {
            kaydet("g", 2, i, BU_AY + "-0" + i);
        }
        ListChart chart = Robolectric.buildActivity(ListChart.class, oyun("g")).setup().get();
        GraphView graph = chart.findViewById(R.id.graph);
        // Three entries fill bars 1..3, one that is not a number gives 0; of eight, the last six.
        assertArrayEquals(new double[]{4, 0, 6, 0, 0, 0}, bars(graph, 0), 0);
        assertArrayEquals(new double[]{3, 4, 5, 6, 7, 8}, bars(graph, 1), 0);
    }

    @Test
    public void listShowsTheGamesRowsOfThisMonthOnly() {
        // Only the two rows of g dated this month should show. They are ordered by date, so day
        // 01's "False 3" comes before day 02's "True 7", though it was written second. The row
        // from 2000 and h's row are left out.
        kaydet("g", 1, 7, BU_AY + "-02");
        kaydet("g", 2, 3, BU_AY + "-01");
        kaydet("g", 1, 9, "2000-01-05");
        kaydet("h", 1, 5, BU_AY + "-01");
        ListDetay detay = Robolectric.buildActivity(ListDetay.class, oyun("g")).setup().get();
        Adapter rows = ((ListView) detay.findViewById(R.id.list1)).getAdapter();
        List<Object> shown = new ArrayList<Object>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(rows.getItem(i));
        }
        assertEquals(List.of(BU_AY + "-01 False 3", BU_AY + "-02 True 7"), shown);
    }

    @Test
    public void resultsMenuOpensTheChosenGamesChartAndList() {
        // Three rows across two games, with b written first. The spinner still lists "a" first
        // with two entries, because OyunListele sorts the names and drops duplicates.
        kaydet("b", 1, 1, BU_AY + "-01");
        kaydet("a", 2, 1, BU_AY + "-01");
        kaydet("b", 2, 1, BU_AY + "-02");
        sonuc_main menu = Robolectric.buildActivity(sonuc_main.class).setup().get();
        Spinner games = menu.findViewById(R.id.oyun_sec);
        assertEquals(2, games.getCount());
        assertEquals("a", games.getItemAtPosition(0));
        // Position 1 is "b", so both buttons must send "b" as the "oyun_adi" extra.
        games.setSelection(1);

        menu.findViewById(R.id.b_grafik).performClick();
        Intent chart = shadowOf(menu).getNextStartedActivity();
        assertEquals(ListChart.class.getName(), chart.getComponent().getClassName());
        assertEquals("b", chart.getStringExtra("oyun_adi"));

        menu.findViewById(R.id.b_liste).performClick();
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertEquals(ListDetay.class.getName(), list.getComponent().getClassName());
        assertEquals("b", list.getStringExtra("oyun_adi"));
    }

    @Test
    public void resultsMenuWithNoGameOpensNothing() {
        // With no rows the spinner is empty, its selection is null, and ac returns before starting
        // anything.
        sonuc_main menu = Robolectric.buildActivity(sonuc_main.class).setup().get();
        menu.findViewById(R.id.b_grafik).performClick();
        menu.findViewById(R.id.b_liste).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
