package kids.games.brain.ume.brains;

import android.support.v7.app.AppCompatActivity;

/**
 * The hard games' sub-menu. They are not in this program, so it opens as a plain screen under its
 * own title.
 */
public class zor_menu extends AppCompatActivity {
}
