/*
 * Drives a game through its menus into points or level mode and fakes some progress. It marks
 * breakable blocks broken and sets points and spare balls, then pauses, resumes, saves, quits,
 * presses Back or tears down the surface, and checks that the same progress comes back. The string
 * from broken() is the fingerprint compared before and after a restore. saved() reads the stored
 * rows directly, to see what was written or cleared at each step. A game must be started before
 * playSome, since it reads the panel's live block list.
 */
package com.RenreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;

/** Pausing, saving and leaving a game, and coming back to it. */
public class PauseTest extends GameTest {

    /** Play, then points mode, or level mode and the tile of level 3. */
    private void startGame(boolean levelMode) throws Exception {
        openGameType();
        MenuXYGameType g = panel.myMenuXYGameType;
        if (!levelMode) {
            tapMenu(g, "Item1");
        } else {
            tapMenu(g, "Item2");
            MenuXYChooseMenu c = panel.myMenuXYChooseMenu;
            tapMenu(c, "Item3");
        }
        // Both menu paths must end in state 1, the playing state, before the tests fake any
        // progress.
        assertEquals(1, panel.publicState);
    }

    /** Some play: three blocks broken, 1234 points, one spare ball spent. */
    private String playSome() {
        int n = 0;
        for (Block b : panel.MyBlockController.BlocksList) {
            // n++ is evaluated only for blocks that are neither hole nor solid, so just the first
            // three breakable blocks in list order are marked; with fewer than three, all of them
            // are.
            if (!b.hoyo && !b.solido && n++ < 3) {
                b.estaRoto = true;
            }
        }
        // Odd values, so a restored game is told apart from a fresh one; assertGameIsBack checks
        // exactly 1234 and 2.
        panel.publicNumPoints = 1234;
        panel.publicNumBolas = 2;
        return broken();
    }

    /**
     * One character per block in list order, '1' if broken: five blocks with the second and fourth
     * broken give "01010", so equal strings need the same list order after a restore.
     */
    private String broken() {
        StringBuilder s = new StringBuilder();
        for (Block b : panel.MyBlockController.BlocksList) {
            s.append(b.estaRoto ? '1' : '0');
        }
        return s.toString();
    }

    private void assertGameIsBack(int level, String broken) {
        assertEquals(level, panel.publicNumNivel);
        assertEquals(broken, broken());
        assertEquals(1234, panel.publicNumPoints);
        assertEquals(2, panel.publicNumBolas);
    }

    /**
     * Opens the database, reads the text stored under the id and closes it, so each check sees
     * what is persisted at that moment.
     */
    private String saved(String storyId) {
        DBAdapter db = db();
        String data = db.ReadImages(storyId);
        db.close();
        return data;
    }

    private void tapPauseIcon() throws Exception {
        BlockController b = panel.MyBlockController;
        tapOn(b, "Pause");
    }

    @Test
    public void pauseIconSavesAndShowsThePauseMenu() throws Exception {
        startGame(false);
        String broken = playSome();

        tapPauseIcon();

        // State 9 is the pause screen; the icon alone has already written both rows, before any
        // menu choice.
        assertEquals(9, panel.publicState);
        assertEquals(3, panel.Todas.size()); // Resume, Get out, Save
        assertEquals(broken, saved("424246"));
        assertFalse(saved("424247").isEmpty());
    }

    @Test
    public void resumeReturnsToTheBoardAsItWas() throws Exception {
        startGame(false);
        String broken = playSome();
        int level = panel.publicNumNivel;
        // The ball is launched and in the air when the game is paused.
        touch(MotionEvent.ACTION_DOWN, panel.BarraX + panel.BarraXSize / 2f, panel.BarraY);
        touch(MotionEvent.ACTION_UP, panel.BarraX + panel.BarraXSize / 2f, panel.BarraY);
        // Lets time pass so the ball has left the paddle before the pause.
        idle(200);
        assertTrue(panel.publicEnJuego);
        assertTrue(panel.BolaY < panel.BarraY - panel.BolaYSize);
        tapPauseIcon();

        Pause p = panel.myPause;
        tapOn(p, "ItemR");
        shot();

        assertEquals(1, panel.publicState);
        assertGameIsBack(level, broken);
        // Resuming empties the row the pause had filled.
        assertEquals("", saved("424247"));
        // The ball waits on the paddle for the next launch.
        assertFalse(panel.publicEnJuego);
        // Resume puts the ball back on the paddle's centre instead of mid-air; the tolerance of 1
        // covers the integer halving of both sizes.
        assertEquals(panel.BarraY - panel.BolaYSize, panel.BolaY);
        assertEquals(panel.BarraX + panel.BarraXSize / 2, panel.BolaX + panel.BolaXSize / 2, 1);
    }

    @Test
    public void getOutAsksAndYesDropsTheGame() throws Exception {
        startGame(true);
        tapPauseIcon();
        assertEquals(2, panel.Todas.size()); // no Save in level mode
        Pause p = panel.myPause;
        tapOn(p, "ItemMM"); // where Save would be: nothing is there
        // Still state 9, so the empty slot ignored the tap.
        assertEquals(9, panel.publicState);

        tapOn(p, "ItemM");
        // Get out opens a confirm dialog, flagged by DialogDelete, instead of leaving at once.
        assertTrue(panel.DialogDelete);
        MyDialogBox d = panel.MyMyDialogBox;
        tapOn(d, "Cancel");
        assertEquals(9, panel.publicState);
        assertFalse(panel.DialogDelete);
        tapOn(p, "ItemM");
        tapOn(d, "ItemClose");
        assertEquals(9, panel.publicState);
        assertFalse(panel.DialogDelete);
        // Neither Cancel nor the close item removed the saved game.
        assertFalse(saved("424247").isEmpty());

        tapOn(p, "ItemM");
        tapOn(d, "Accept");

        // Accepting empties the row and, since this game began in level mode, lands on the level
        // chooser.
        assertEquals(4, panel.publicState); // the level chooser
        assertEquals("", saved("424247"));
    }

    @Test
    public void saveReturnsToTheMenuAndARestartContinues() throws Exception {
        startGame(false);
        String broken = playSome();
        int level = panel.publicNumNivel;
        tapPauseIcon();

        Pause p = panel.myPause;
        tapOn(p, "ItemMM");
        // In points mode ItemMM is Save, and it returns to state 0, the menu.
        assertEquals(0, panel.publicState);

        activity.finish();
        screen.destroy();
        // A new panel from PreviousActivity must read the save and open paused, not playing.
        openPanel(new Intent(activity, PreviousActivity.class));

        assertEquals(9, panel.publicState);
        assertGameIsBack(level, broken);
    }

    @Test
    public void backDuringPlaySavesAndComesBackPaused() throws Exception {
        startGame(true);
        String broken = playSome();

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        screen.destroy();
        main.pause().resume();
        // Resuming the main activity after Back starts another activity; that intent is opened to
        // get the new panel.
        Intent again = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(again);
        assertFalse(main.get().isFinishing());
        openPanel(again);

        assertEquals(9, panel.publicState);
        // Level 3 is the tile startGame(true) chose.
        assertGameIsBack(3, broken);
    }

    @Test
    public void leavingDuringPlaySavesAndReturningShowsThePause() throws Exception {
        startGame(true);
        String broken = playSome();

        screen.destroy();
        // Destroying the surface by itself writes the save.
        assertNotEquals("", saved("424247"));
        // Recreating the surface on the same panel shows the pause screen.
        screen.create();
        idle(100);
        assertEquals(9, panel.publicState);
        assertGameIsBack(3, broken);

        // Leaving again from the pause screen keeps the game for a new panel.
        screen.destroy();
        activity.finish();
        openPanel(new Intent(activity, PreviousActivity.class));
        assertEquals(9, panel.publicState);
        assertGameIsBack(3, broken);
    }
}
