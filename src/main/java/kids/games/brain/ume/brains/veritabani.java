package kids.games.brain.ume.brains;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The results that the games record, one row of sonuclar each: the game's name, tip 1 for right
 * answers ("True") or 2 for wrong ones ("False"), how many (sayi) and the day (tarih, yyyy-MM-dd).
 */
public class veritabani extends SQLiteOpenHelper {

    public veritabani(Context context) {
        super(context, "veritabani", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE sonuclar (oyun_adi TEXT, tip INTEGER, sayi INTEGER, tarih TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The sayi of each of the game's rows of type tip dated this month, oldest first. */
    public List<String> TipliAylikOyunListele(int tip, String oyun_adi) {
        return listele("SELECT sayi FROM sonuclar WHERE oyun_adi = ? AND tip = ? AND tarih LIKE ?"
                + " ORDER BY tarih, rowid", oyun_adi, String.valueOf(tip), buAy());
    }

    /** One line for each of the game's rows of this month, oldest first: "2026-12-17 True 7". */
    public List<String> AylikOyunListele(String oyun_adi) {
        return listele("SELECT tarih || CASE tip WHEN 1 THEN ' True ' ELSE ' False ' END || sayi"
                + " FROM sonuclar WHERE oyun_adi = ? AND tarih LIKE ? ORDER BY tarih, rowid",
                oyun_adi, buAy());
    }

    /** The names of the games that have rows. */
    public List<String> OyunListele() {
        return listele("SELECT DISTINCT oyun_adi FROM sonuclar ORDER BY oyun_adi");
    }

    private List<String> listele(String sql, String... args) {
        List<String> values = new ArrayList<String>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    /** This month's days, as a LIKE pattern: "2026-12-%". */
    private static String buAy() {
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date()) + "-%";
    }
}
