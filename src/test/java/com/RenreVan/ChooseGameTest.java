/*
 * Drives the game-type screen and the level chooser through the whole app that GameTest starts.
 * Each test taps a target at the place its layout object gives, then checks the panel's public
 * state and mode fields. Some tests also check the sounds played since a chosen point, or compare
 * the chooser's tiles with the drawables they come from. State 0 is the main menu, 6 is the
 * game-type screen, 4 is the chooser and 1 is a game.
 */
package com.RenreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.RenreVanInfantil.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

/** The game-type screen, points and level mode, the level chooser and its back arrows. */
public class ChooseGameTest extends GameTest {

    /** The click sounds played from now on. */
    private ShadowSoundPool clicks() throws Exception {
        // Forgets the sounds played so far, such as the intro sprite's, so wasResourcePlayed only
        // sees clicks made after this call.
        ShadowSoundPool pool = sounds();
        pool.clearPlayed();
        return pool;
    }

    private void openChooser() throws Exception {
        openGameType();
        tapMenu(panel.myMenuXYGameType, "Item2");
    }

    private Bitmap tile(int level) {
        // The tile of level n is the drawable named "ii" plus n, for example ii37. Decoding it
        // here gives a bitmap that sameAs can compare pixel by pixel.
        int id = activity.getResources().getIdentifier("ii" + level, "drawable", activity.getPackageName());
        return BitmapFactory.decodeResource(activity.getResources(), id);
    }

    @Test
    public void playOpensGameType() throws Exception {
        startApp();
        idle(3000);
        ShadowSoundPool sounds = clicks();
        tapMenu(panel.myMenuXY, "Item1");

        assertEquals(6, panel.publicState);
        assertTrue(sounds.wasResourcePlayed(R.raw.browse1));
    }

    @Test
    public void gameTypeBackArrowReturnsToMenu() throws Exception {
        openGameType();
        tapMenu(panel.myMenuXYGameType, "ItemM");

        assertEquals(0, panel.publicState);
    }

    @Test
    public void pointsModeStartsNewGame() throws Exception {
        startApp();
        DBAdapter db = db();
        // Two results go into table 2, the points mode's table, before the menu opens. The new
        // game should show the larger one, 900, as its record.
        for (long points : new long[] {300, 900}) {
            Results r = new Results();
            r.Time = points;
            r.Date = "2024-01-01 10:00:00";
            r.Who = "noname";
            db.WriteResultsTable(r, 2);
        }
        db.close();
        idle(3000);
        tapMenu(panel.myMenuXY, "Item1");
        // The sound pool is cleared after Play, so the click checked below can only come from the
        // points-mode tap.
        ShadowSoundPool sounds = clicks();
        tapMenu(panel.myMenuXYGameType, "Item1");

        assertTrue(sounds.wasResourcePlayed(R.raw.browse1));
        assertEquals(1, panel.publicState);
        // Points mode is game type 0. It starts at level 1 with no points and 3 balls.
        assertEquals(0, panel.publicGameType);
        assertEquals(1, panel.publicNumNivel);
        assertEquals(0, panel.publicNumPoints);
        assertEquals(3, panel.publicNumBolas);
        assertEquals(900, panel.publicRecord);
    }

    @Test
    public void pointsModeWithSavedGameOpensItsPause() throws Exception {
        openGameType();
        tapMenu(panel.myMenuXYGameType, "Item1");
        // Sets the score directly, so the saved game holds a value that a new game would not have.
        panel.publicNumPoints = 250; // as if scored
        tapOn(panel.MyBlockController, "Pause"); // saves the game
        tapOn(panel.myPause, "ItemMM"); // Save: back to the main menu
        assertEquals(0, panel.publicState);

        // With a saved game, the same path opens state 9 with the stored level and points, not a
        // fresh game.
        tapMenu(panel.myMenuXY, "Item1");
        tapMenu(panel.myMenuXYGameType, "Item1");

        assertEquals(9, panel.publicState);
        assertEquals(0, panel.publicGameType);
        assertEquals(1, panel.publicNumNivel);
        assertEquals(250, panel.publicNumPoints);
    }

    @Test
    public void levelModeOpensChooserPage1() throws Exception {
        openGameType();
        ShadowSoundPool sounds = clicks();
        tapMenu(panel.myMenuXYGameType, "Item2");

        assertTrue(sounds.wasResourcePlayed(R.raw.browse1));
        assertEquals(4, panel.publicState);
        assertEquals(1, panel.publicPantalla);
        // One page holds 25 tiles, so page 1 shows levels 1 to 25.
        assertEquals(25, panel.Imagenes.size());
        assertTrue(panel.Imagenes.get(0).sameAs(tile(1)));
    }

    @Test
    public void pagesChangeTheTiles() throws Exception {
        openChooser();
        // The pages are visited out of order and end on page 1, so every check follows a real page
        // change.
        for (int page : new int[] {4, 2, 3, 1}) {
            tapMenu(panel.myMenuXYChooseMenu, "ItemP" + page);

            assertEquals(4, panel.publicState);
            assertEquals(page, panel.publicPantalla);
            // Tile k of the page is drawn from ii(25*(page-1)+k).
            assertTrue(panel.Imagenes.get(0).sameAs(tile(25 * (page - 1) + 1)));
            // The last tile of page 4 is ii100.
            assertTrue(panel.Imagenes.get(24).sameAs(tile(25 * page)));
        }
    }

    @Test
    public void tileStartsItsLevel() throws Exception {
        openChooser();
        // Item3 on page 1 is the tile of level 3.
        tapMenu(panel.myMenuXYChooseMenu, "Item3");
        assertLevelWaiting(3);

        // A restart, then tile 25 of page 4.
        activity.finish();
        // A fresh activity from the same intent. The chooser opens on page 1 again, so page 4 has
        // to be picked.
        openPanel(activity.getIntent());
        idle(3000);
        tapMenu(panel.myMenuXY, "Item1");
        tapMenu(panel.myMenuXYGameType, "Item2");
        tapMenu(panel.myMenuXYChooseMenu, "ItemP4");
        // Tile 25 of page 4 is level 25*3+25 = 100.
        tapMenu(panel.myMenuXYChooseMenu, "Item25");
        assertLevelWaiting(100);
    }

    private void assertLevelWaiting(int level) {
        idle(3000);
        assertEquals(1, panel.publicState);
        // Level mode is game type 1.
        assertEquals(1, panel.publicGameType);
        assertEquals(level, panel.publicNumNivel);
        // The ball rests on top of the paddle, within its width, not yet launched.
        assertFalse(panel.publicEnJuego);
        // The bottom of the ball touches the top of the paddle.
        assertEquals(panel.BarraY, panel.BolaY + panel.BolaYSize);
        assertTrue(panel.BolaX >= panel.BarraX && panel.BolaX + panel.BolaXSize <= panel.BarraX + panel.BarraXSize);
    }

    @Test
    public void chooserBackArrowReturnsToGameType() throws Exception {
        openChooser();
        // The arrow is tapped from page 3. The check below shows that the chooser is reset to page
        // 1 when it is opened again.
        tapMenu(panel.myMenuXYChooseMenu, "ItemP3");
        tapMenu(panel.myMenuXYChooseMenu, "ItemM");

        assertEquals(6, panel.publicState);
        // The game-type screen answers again: level mode opens the chooser on page 1.
        tapMenu(panel.myMenuXYGameType, "Item2");
        assertEquals(4, panel.publicState);
        assertEquals(1, panel.publicPantalla);
    }
}
