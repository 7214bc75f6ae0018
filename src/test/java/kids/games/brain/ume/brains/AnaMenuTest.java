/*
 * Robolectric tests of ana_menu. They cover the timer that shakes begen, the end of that timer
 * when the menu closes, the six tiles that each animate and open a sub-menu, the share chooser and
 * begen's store page. Most tests use one menu built through setup(). The shake test builds its own
 * menu, created only.
 */
package kids.games.brain.ume.brains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AnaMenuTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh menu.
     */
    private final ana_menu menu = Robolectric.buildActivity(ana_menu.class).setup().get();

    @Test
    public void startShakesBegen() throws InterruptedException {
        // The timer fires at once on its own thread and hands the shake to the main looper, whose
        // tasks run one at a time here: the host would run the shake through to its end.
        View begen = Robolectric.buildActivity(ana_menu.class).create().get().findViewById(R.id.begen);
        // Polls up to 250 times, 20 ms apart, about five seconds in all, until a shake has started
        // on begen.
        for (int i = 0; i < 250 && begen.getAnimation() == null; i++) {
            Thread.sleep(20);
            // Runs queued main-looper tasks one at a time and stops as soon as the animation
            // appears, before a later task could end it.
            while (begen.getAnimation() == null && !shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertTrue(begen.getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void closingTheMenuEndsItsTimer() throws InterruptedException {
        // Records the threads alive before the menu exists. A "Timer-" thread that shows up only
        // after setup() is taken as the menu's timer; java.util.Timer names its threads that way.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ana_menu> closing = Robolectric.buildActivity(ana_menu.class).setup();
        Thread timer = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Timer-")) timer = t;
        }
        closing.pause().stop().destroy();
        // Waits up to two seconds for the timer thread to end after destroy(). If no new timer
        // thread was found, timer is null and this line throws.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void eachTileOpensItsSubMenu() {
        // The two arrays are parallel: tile i must open menus[i]. For example, b_i_sonuclar opens
        // sonuc_main.
        int[] tiles = {R.id.b_i_hayvanlar, R.id.b_i_oyunlar, R.id.b_i_matematik, R.id.b_i_kolay,
                R.id.b_i_zor, R.id.b_i_sonuclar};
        Class<?>[] menus = {hayvan_menu.class, oyunlar_menu.class, matematik_menu.class,
                kolay_menu.class, zor_menu.class, sonuc_main.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            assertNotNull(menu.findViewById(tiles[i]).getAnimation());
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(menus[i].getName(), next.getComponent().getClassName());
            // Builds the started sub-menu from the exact intent the tile sent. A sub-menu that
            // fails to be created fails this test.
            Robolectric.buildActivity(menus[i].asSubclass(android.app.Activity.class), next).setup();
        }
    }

    @Test
    public void shareBlinksAndOpensAChooser() {
        View share = menu.findViewById(R.id.btn_share);
        share.performClick();
        assertNotNull(share.getAnimation());
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "Download : http://play.google.com/store/apps/details?id=kids.games.brain.educational.brains"));
    }

    @Test
    public void begenOpensTheStorePage() {
        menu.findViewById(R.id.begen).performClick();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=kids.games.brain.educational.brains"),
                view.getData());
    }
}
