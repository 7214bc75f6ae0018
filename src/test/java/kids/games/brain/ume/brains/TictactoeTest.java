/*
 * Robolectric tests of tictactoe_computer and of the tile that opens it. The tests read and set
 * the activity's fields directly. cellNOwner is 0 for a free cell, or else the side holding it.
 * sira is the player's side and bilgisayar_sira the computer's. list holds the free cells' numbers
 * as strings. Tests that lay out a board set owners and trim list together, so the computer
 * chooses among the same free cells the board shows.
 */
package kids.games.brain.ume.brains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TictactoeTest {
    /**
     * CELLS[i] is cell i+1, a1 to a9, in the same order as cell1Owner to cell9Owner in owners().
     */
    private static final int[] CELLS = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6,
            R.id.a7, R.id.a8, R.id.a9};
    private tictactoe_computer game;

    @Before
    public void start() {
        // The host's part: media info for the sounds, which Robolectric does not decode.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        game = Robolectric.buildActivity(tictactoe_computer.class).setup().get();
    }

    private ImageView cell(int i) {
        return game.findViewById(CELLS[i]);
    }

    private int[] owners() {
        return new int[]{game.cell1Owner, game.cell2Owner, game.cell3Owner, game.cell4Owner,
                game.cell5Owner, game.cell6Owner, game.cell7Owner, game.cell8Owner, game.cell9Owner};
    }

    private int taken() {
        // Counts the owned cells. For example, five free cells give 9 - 5 = 4.
        return 9 - (int) Arrays.stream(owners()).filter(owner -> owner == 0).count();
    }

    /** Two different pictures; the board is blank, but for the computer's first cell when it is side 1. */
    private void assertNewGame() {
        // Comparing constant states checks that the two sides use different images, not merely
        // different Drawable objects.
        assertNotSame(game.Resim1.getConstantState(), game.Resim2.getConstantState());
        for (int i = 0; i < 9; i++) {
            int owner = owners()[i];
            // A cell is enabled exactly when it is free. A cell taken at the start can only show
            // Resim1, the computer's opening mark when it is side 1.
            assertEquals(owner == 0, cell(i).isEnabled());
            assertSame(owner == 0 ? game.Bos_Resim : game.Resim1, cell(i).getDrawable());
        }
        assertEquals(game.bilgisayar_sira == 1 ? 1 : 0, taken());
        // Sides are 1 and 2, and the player gets the one the computer lacks: 3 - 1 = 2 and 3 - 2 =
        // 1.
        assertEquals(3 - game.bilgisayar_sira, game.sira);
    }

    /** Starts games until the player opens, as side 1, on an empty board. */
    private void playerOpens() {
        // Each PlayButton click starts a new game. This loops until the computer is side 2, so the
        // player moves first on an empty board.
        while (game.bilgisayar_sira != 2) {
            game.findViewById(R.id.PlayButton).performClick();
        }
    }

    private void assertAllLocked() {
        for (int i = 0; i < 9; i++) {
            assertFalse(cell(i).isEnabled());
        }
    }

    @Test
    public void gamesMenuOpensTicTacToe() {
        oyunlar_menu menu = Robolectric.buildActivity(oyunlar_menu.class).setup().get();
        menu.findViewById(R.id.b_i_tictactoe).performClick();
        assertEquals(tictactoe_computer.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapIsAnsweredByTheComputer() {
        assertNewGame();
        int before = taken();
        int free = 0;
        // Skips to the first free cell, since the computer's opening move may have taken cell 0.
        while (!cell(free).isEnabled()) {
            free++;
        }
        cell(free).performClick();
        assertEquals(game.sira, owners()[free]);
        assertFalse(cell(free).isEnabled());
        // One tap adds two marks: the player's and the computer's reply.
        assertEquals(before + 2, taken());
        for (int i = 0; i < 9; i++) {
            assertEquals(owners()[i] == 0, cell(i).isEnabled());
        }
    }

    @Test
    public void aLineOfThePlayersShowsFireworksAndPlayStartsAgain() {
        playerOpens();
        // The player, side 1 here, holds cells 1 and 2, which are also dropped from list. The tap
        // on cell 3 completes the top row.
        game.cell1Owner = 1;
        game.cell2Owner = 1;
        game.list.removeAll(Arrays.asList("1", "2"));
        cell(2).performClick();
        assertAllLocked();
        assertEquals(View.VISIBLE, game.findViewById(R.id.havai1).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.havai3).getVisibility());
        assertEquals(R.raw.havai_ses, shadowOf(game.mPlayer).getSourceResId());
        // After 4.5 seconds of main-looper time, the fireworks must be hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.havai2).getVisibility());

        game.findViewById(R.id.PlayButton).performClick();
        assertNewGame();
    }

    @Test
    public void aLineOfTheComputersPlaysTheLosingSound() {
        playerOpens();
        // The computer holds 4 and 5, and the player holds 1. With list cut to 6 and 9, the tap on
        // 9 leaves only 6, so the computer completes the middle row.
        game.cell4Owner = 2;
        game.cell5Owner = 2;
        game.cell1Owner = 1;
        game.list.clear();
        game.list.addAll(Arrays.asList("6", "9"));
        cell(8).performClick();
        assertEquals(2, game.cell6Owner);
        assertAllLocked();
        assertEquals(R.raw.false_music, shadowOf(game.mPlayer).getSourceResId());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.havai1).getVisibility());
    }

    @Test
    public void aFullBoardWithNoLineEndsWithNoSound() {
        playerOpens();
        // Cells 1 to 8 as 1 2 1 / 1 2 2 / 2 1. Once the player's tap fills cell 9, no row, column
        // or diagonal is complete, so the board is full with no line.
        int[] board = {1, 2, 1, 1, 2, 2, 2, 1};
        game.cell1Owner = board[0];
        game.cell2Owner = board[1];
        game.cell3Owner = board[2];
        game.cell4Owner = board[3];
        game.cell5Owner = board[4];
        game.cell6Owner = board[5];
        game.cell7Owner = board[6];
        game.cell8Owner = board[7];
        game.list.retainAll(Arrays.asList("9"));
        cell(8).performClick();
        assertEquals(9, taken());
        // mPlayer is null because no sound was set up for this ending.
        assertNull(game.mPlayer);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.havai1).getVisibility());
    }
}
