package com.RenreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J28-J33: pausing, saving and leaving a game, and coming back to it. */
public class PauseTest extends GameTest {

    /** The MainActivity under the game, kept to see what it starts when the game comes back. */
    private ActivityController<MainActivity> main;

    /** startApp(), keeping MainActivity's controller. */
    private void startAppKeepingMain() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, waitForStartedActivity(splash, 10000)).setup();
        openPanel(shadowOf(main.get()).getNextStartedActivity());
    }

    private void tapCenter(int x, int y, int w, int h) {
        tap(x + w / 2f, y + h / 2f);
    }

    /** Menus drop taps for 0.6 s (real time) after they are drawn. */
    private void menuTap(int x, int y, int w, int h) {
        panel.LastTime -= 1_000_000_000L;
        tapCenter(x, y, w, h);
        idle(3000);
    }

    /** Play, then points mode, or level mode and the tile of level 3. */
    private void startGame(boolean levelMode) throws Exception {
        startAppKeepingMain();
        idle(3000);
        MenuXY m = panel.myMenuXY;
        menuTap(m.xItem1, m.yItem1, m.xItem1Size, m.yItem1Size);
        MenuXYGameType g = panel.myMenuXYGameType;
        if (!levelMode) {
            menuTap(g.xItem1, g.yItem1, g.xItem1Size, g.yItem1Size);
        } else {
            menuTap(g.xItem2, g.yItem2, g.xItem2Size, g.yItem2Size);
            MenuXYChooseMenu c = panel.myMenuXYChooseMenu;
            menuTap(c.xItem3, c.yItem3, c.xItem3Size, c.yItem3Size);
        }
        assertEquals(1, panel.publicState);
    }

    /** Some play: three blocks broken, 1234 points, one spare ball spent. */
    private String playSome() {
        int n = 0;
        for (Block b : panel.MyBlockController.BlocksList) {
            if (!b.hoyo && !b.solido && n++ < 3) {
                b.estaRoto = true;
            }
        }
        panel.publicNumPoints = 1234;
        panel.publicNumBolas = 2;
        return broken();
    }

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

    private String saved(String storyId) {
        DBAdapter db = new DBAdapter();
        db.open(activity.getFilesDir() + "/RenreVanInfantilDB");
        String data = db.ReadImages(storyId);
        db.close();
        return data;
    }

    private void tapPauseIcon() {
        BlockController b = panel.MyBlockController;
        tapCenter(b.xPause, b.yPause, b.xPauseSize, b.yPauseSize);
    }

    @Test
    public void j28_pauseIconSavesAndShowsThePauseMenu() throws Exception {
        startGame(false);
        String broken = playSome();

        tapPauseIcon();

        assertEquals(9, panel.publicState);
        assertEquals(3, panel.Todas.size()); // Resume, Get out, Save
        assertEquals(broken, saved("424246"));
        assertFalse(saved("424247").isEmpty());
    }

    @Test
    public void j29_resumeReturnsToTheBoardAsItWas() throws Exception {
        startGame(false);
        String broken = playSome();
        int level = panel.publicNumNivel;
        tapPauseIcon();

        Pause p = panel.myPause;
        tapCenter(p.xItemR, p.yItemR, p.xItemRSize, p.yItemRSize);

        assertEquals(1, panel.publicState);
        assertGameIsBack(level, broken);
        assertEquals("", saved("424247"));
    }

    @Test
    public void j30_getOutAsksAndYesDropsTheGame() throws Exception {
        startGame(true);
        tapPauseIcon();
        assertEquals(2, panel.Todas.size()); // no Save in level mode
        Pause p = panel.myPause;

        tapCenter(p.xItemM, p.yItemM, p.xItemMSize, p.yItemMSize);
        assertTrue(panel.DialogDelete);
        MyDialogBox d = panel.MyMyDialogBox;
        tapCenter(d.xCancel, d.yCancel, d.xCancelSize, d.yCancelSize);
        assertEquals(9, panel.publicState);
        assertFalse(panel.DialogDelete);
        tapCenter(p.xItemM, p.yItemM, p.xItemMSize, p.yItemMSize);
        tapCenter(d.xItemClose, d.yItemClose, d.xItemCloseSize, d.yItemCloseSize);
        assertEquals(9, panel.publicState);
        assertFalse(panel.DialogDelete);
        assertFalse(saved("424247").isEmpty());

        tapCenter(p.xItemM, p.yItemM, p.xItemMSize, p.yItemMSize);
        tapCenter(d.xAccept, d.yAccept, d.xAcceptSize, d.yAcceptSize);

        assertEquals(4, panel.publicState); // the level chooser
        assertEquals("", saved("424247"));
    }

    @Test
    public void j31_saveReturnsToTheMenuAndARestartContinues() throws Exception {
        startGame(false);
        String broken = playSome();
        int level = panel.publicNumNivel;
        tapPauseIcon();

        Pause p = panel.myPause;
        tapCenter(p.xItemMM, p.yItemMM, p.xItemMMSize, p.yItemMMSize);
        assertEquals(0, panel.publicState);

        activity.finish();
        screen.destroy();
        openPanel(new Intent(activity, PreviousActivity.class));

        assertEquals(9, panel.publicState);
        assertGameIsBack(level, broken);
    }

    @Test
    public void j32_backDuringPlaySavesAndComesBackPaused() throws Exception {
        startGame(true);
        String broken = playSome();

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        screen.destroy();
        main.pause().resume();
        Intent again = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(again);
        assertFalse(main.get().isFinishing());
        openPanel(again);

        assertEquals(9, panel.publicState);
        assertGameIsBack(3, broken);
    }

    @Test
    public void j33_leavingDuringPlaySavesAndReturningShowsThePause() throws Exception {
        startGame(true);
        String broken = playSome();

        screen.destroy();
        assertNotEquals("", saved("424247"));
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
