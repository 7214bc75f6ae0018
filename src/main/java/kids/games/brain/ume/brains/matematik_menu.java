package kids.games.brain.ume.brains;

import android.support.v7.app.AppCompatActivity;

/**
 * The maths sub-menu. Its games are not in this program, so it opens as a plain screen under its
 * own title.
 */
public class matematik_menu extends AppCompatActivity {
}
