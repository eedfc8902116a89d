/*
 * Tests the main menu and the best-results screen. The sound and day-night toggles are each
 * flipped and then read back by a fresh panel, made with activity.finish and openPanel from the
 * same intent. The reset and delete buttons are checked through their confirm dialog: Cancel and
 * close keep the data, Accept removes it. Other tests check the mail and store intents that are
 * fired, and how quick taps are handled. Screens are checked by pixels: shot() is compared with a
 * bitmap painted the way the game paints, or a pixel is compared before and after.
 */
package com.RenreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main menu (state 0) and the best-results screen (state 3). */
public class MenuTest extends GameTest {

    /** Taps the middle of a target, once the guard is over. */
    private void tapItem(Object layout, String item) throws Exception {
        // Unlike tapMenu, no 2 s wait follows, so the test sees the state right after the tap's 1
        // s.
        pastGuard();
        tapOn(layout, item);
    }

    private void openBestResults() throws Exception {
        MenuXY m = panel.myMenuXY;
        // Item2 of the main menu opens the results screen. The 2 s wait lets its animation end.
        tapItem(m, "Item2");
        idle(2000);
    }

    /** The results screen with just these rows, laid out and painted as initializeBestResults does. */
    private Bitmap resultsWith(String... rows) {
        Bitmap expected = Bitmap.createBitmap(ShadowGameSurface.WIDTH, ShadowGameSurface.HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(expected);
        // The background is stretched over the whole 480x800 screen with the panel's own paint, as
        // the game draws it.
        canvas.drawBitmap(MainGamePanel.TheBackLandscape, null, new Rect(0, 0, expected.getWidth(), expected.getHeight()),
                panel.mainPaint);
        Paint text = new Paint();
        // Colour, font, size and anti-aliasing all have to match the game's paint, because the
        // list is compared pixel by pixel.
        text.setARGB(0xff, 56, 84, 124);
        text.setTypeface(Typeface.createFromAsset(activity.getAssets(), "MouseMemoirs-Regular.ttf"));
        text.setTextSize(20); // publicType 2 on this 480x800 screen
        text.setAntiAlias(true);
        // Each row starts at the same x: the width of the standard text, centred. This keeps the
        // rows aligned on the left whatever their length.
        float x = (expected.getWidth() - text.measureText(panel.ESTANDAR_BEST_RESULT_TEXT)) / 2;
        for (int j = 0; j < rows.length; j++)
            canvas.drawText(rows[j], x, panel.myMenuXYBestResults.yItem1 + j * 40, text);
        return expected;
    }

    /** The list area, six rows deep, shows exactly what the expected screen shows. */
    private void assertListShows(Bitmap expected) {
        Bitmap shot = shot();
        // The band starts 30 px above the first baseline to take in the tops of the glyphs. It is
        // six rows deep, so a wrongly shown sixth row at yItem1+200 would fall inside it and fail
        // the check.
        int top = panel.myMenuXYBestResults.yItem1 - 30;
        for (int y = top; y < top + 6 * 40; y++)
            for (int x = 0; x < shot.getWidth(); x++)
                assertEquals("pixel " + x + "," + y, expected.getPixel(x, y), shot.getPixel(x, y));
    }

    /** Whether the Rate button is drawn: its middle differs from the bare screen there. */
    private boolean rateShown() {
        MenuXYBestResults r = panel.myMenuXYBestResults;
        int x = r.xRate + r.xRateSize / 2, y = r.yRate + r.yRateSize / 2;
        // resultsWith() with no rows is the bare screen, so any difference at the middle of the
        // Rate button means the button is drawn.
        return shot().getPixel(x, y) != resultsWith().getPixel(x, y);
    }

    /** Six results of the points mode (table 2), stored out of order, as the game stores them. */
    private void storeResults() {
        // Each score is paired with a day, so that sorting by points gives days 1 to 5 in order.
        // The lowest score, 50, is sixth and is left off the screen.
        long[] points = { 300, 1200, 50, 800, 90, 120 };
        int[] days = { 3, 1, 6, 2, 5, 4 };
        DBAdapter db = db();
        for (int i = 0; i < points.length; i++) {
            Results r = new Results();
            r.Time = points[i];
            r.Date = "2024-01-0" + days[i] + " 10:00:00";
            r.Who = "noname";
            db.WriteResultsTable(r, 2);
        }
        db.close();
    }

    /**
     * Each row is the score, four spaces, then the date.
     */
    private static final String[] BEST_FIVE = { "1200    2024-01-01 10:00:00", "800    2024-01-02 10:00:00",
            "300    2024-01-03 10:00:00", "120    2024-01-04 10:00:00", "90    2024-01-05 10:00:00" };

    @Test
    public void introSpriteTurnsAndPlaysASound() throws Exception {
        startApp();
        // 4 s gives the intro sprite time to start moving.
        idle(4000);
        assertTrue(panel.AnimaRunning);
        // The current bitmap is kept, so that assertNotSame shows the tap swapped in another
        // image.
        Bitmap before = panel.AnimaImage.TheImage;
        pastGuard();
        // The middle of the sprite, drawn three AnimaSize wide.
        touch(MotionEvent.ACTION_DOWN, panel.AnimaX + panel.AnimaSize * 1.5f,
                panel.AnimaY + panel.AnimaSize / 2f);
        assertNotSame(before, panel.AnimaImage.TheImage);
        assertTrue(sounds().wasResourcePlayed(com.RenreVanInfantil.R.raw.plastic));
        // Tapping the sprite only turns it and plays a sound; the menu stays open.
        assertEquals(0, panel.publicState);
    }

    @Test
    public void soundIconTogglesAndTheNextPanelReadsIt() throws Exception {
        startApp();
        idle(3000);
        MenuXY m = panel.myMenuXY;
        boolean sound = panel.publicSound;
        // No sprite over the icon, or over the point below it that the blink covers.
        waitForNoSpriteAt(m.xItemS + m.xItemSSize / 2f, m.yItemS + m.yItemSSize + 3);
        waitForNoSpriteAt(m.xItemS + m.xItemSSize / 2f, m.yItemS + m.yItemSSize / 2f);
        Bitmap menu = shot();
        int icon = menu.getPixel(m.xItemS + m.xItemSSize / 2, m.yItemS + m.yItemSSize / 2);
        int below = menu.getPixel(m.xItemS + m.xItemSSize / 2, m.yItemS + m.yItemSSize + 3);

        pastGuard();
        touch(MotionEvent.ACTION_DOWN, m.xItemS + m.xItemSSize / 2f, m.yItemS + m.yItemSSize / 2f);
        // 100 ms is in the middle of the blink, while the icon is larger than its rectangle.
        idle(100);
        // The icon blinks: it swells past its own rectangle for a moment.
        assertTrue(below != shot().getPixel(m.xItemS + m.xItemSSize / 2, m.yItemS + m.yItemSSize + 3));
        // Once the blink ends, the setting is flipped and the icon is drawn differently.
        idle(3000);
        assertEquals(!sound, panel.publicSound);
        assertTrue(icon != shot().getPixel(m.xItemS + m.xItemSSize / 2, m.yItemS + m.yItemSSize / 2));
        activity.finish();
        // A fresh panel reads Sound from the database, so the flipped value was stored.
        openPanel(activity.getIntent());
        assertEquals(!sound, panel.publicSound);

        idle(3000);
        m = panel.myMenuXY;
        // A second tap flips the setting back, and the next panel reads the original value again.
        tapItem(m, "ItemS");
        activity.finish();
        openPanel(activity.getIntent());
        assertEquals(sound, panel.publicSound);
    }

    @Test
    public void dayNightTogglesTheBackgroundAndTheNextPanelReadsIt() throws Exception {
        startApp();
        idle(3000);
        MenuXY m = panel.myMenuXY;
        int fondo = panel.publicFondo;
        // A sky pixel at the left edge. It changes when the background changes.
        int sky = shot().getPixel(5, 300);

        tapItem(m, "ItemFondo");
        idle(3000);
        // Fondo flips between 0 and 1.
        assertEquals(1 - fondo, panel.publicFondo);
        assertTrue(sky != shot().getPixel(5, 300));
        activity.finish();
        openPanel(activity.getIntent());
        assertEquals(1 - fondo, panel.publicFondo);
        // A game is played on one of the night backgrounds.
        idle(3000);
        tapMenu(panel.myMenuXY, "Item1");
        tapMenu(panel.myMenuXYGameType, "Item1");
        // The game's background is drawn on the surface bitmap. Its colour is matched against the
        // night drawables.
        assertTrue(isOneOf(screen.bitmap.getPixel(5, 400), "noche", "noche2", "noche3", "noche4", "noche5",
                "noche6", "noche7", "noche8", "noche9", "noche10"));
        activity.finish();
        openPanel(activity.getIntent());

        idle(3000);
        m = panel.myMenuXY;
        tapItem(m, "ItemFondo");
        idle(3000);
        // Toggling back gives the first sky again.
        assertEquals(sky, shot().getPixel(5, 300));
        activity.finish();
        openPanel(activity.getIntent());
        assertEquals(fondo, panel.publicFondo);
    }

    /** Whether the colour is that of one of these (plain) drawables. */
    private boolean isOneOf(int colour, String... drawables) {
        for (String name : drawables) {
            Bitmap image = BitmapFactory.decodeResource(activity.getResources(),
                    activity.getResources().getIdentifier(name, "drawable", activity.getPackageName()));
            // Only the centre pixel is compared, which is enough for drawables of one flat colour.
            if (image.getPixel(image.getWidth() / 2, image.getHeight() / 2) == colour)
                return true;
        }
        return false;
    }

    @Test
    public void envelopeOpensTheMailChooser() throws Exception {
        startApp();
        idle(3000);
        MenuXY m = panel.myMenuXY;
        tapItem(m, "ItemMail");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SENDTO intent with a mailto address and the game's subject.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Pregunta sobre Rompe Bloques Infantil", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void resetAsksAndYesDeletesTheUnlockedLevels() throws Exception {
        startApp();
        DBAdapter db = db();
        // Level 7 is unlocked for the current difficulty before the menu shows.
        db.WriteLevelLiberate(panel.publicDifficulty, 7);
        db.close();
        idle(3000);
        MenuXY m = panel.myMenuXY;
        int sky = shot().getPixel(5, 300);

        tapItem(m, "ItemReset");
        // State 14 is the confirm dialog.
        assertEquals(14, panel.publicState);
        // The menu behind the dialog is dimmed, so the sky pixel's red channel drops.
        assertTrue(Color.red(shot().getPixel(5, 300)) < Color.red(sky)); // the menu dimmed behind it
        MyDialogBox d = panel.MyMyDialogBox;
        tapOn(d, "Cancel");
        assertEquals(0, panel.publicState);
        tapItem(m, "ItemReset");
        tapOn(d, "ItemClose");
        assertEquals(0, panel.publicState);
        // Cancel and the close button both leave the level in place. ReadLevelLiberate returns the
        // highest stored level, 7.
        assertEquals(7, panel.ReadLevelLiberate(panel.publicDifficulty));

        tapItem(m, "ItemReset");
        tapOn(d, "Accept");
        assertEquals(0, panel.publicState);
        // Once the dialog closes, the dim is gone.
        assertEquals(sky, shot().getPixel(5, 300));
        // Nothing stored: the level chooser raises 0 to level 1.
        assertEquals(0, panel.ReadLevelLiberate(panel.publicDifficulty));
    }

    @Test
    public void outIconAndBackCloseTheApp() throws Exception {
        startApp();
        idle(3000);
        MenuXY m = panel.myMenuXY;
        // Item3 is the exit icon. Tapping it finishes the game activity.
        tapItem(m, "Item3");
        assertTrue(activity.isFinishing());
        // MainActivity, shown again under the finished game, closes too.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().resume();
        assertTrue(main.get().isFinishing());

        // The flag is cleared, so the assertion below shows that the back press itself set it.
        MainActivity.comesFromMenu = false;
        openPanel(activity.getIntent());
        idle(3000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(MainActivity.comesFromMenu);
    }

    @Test
    public void bestResultsShowTheFiveBestWithDates() throws Exception {
        startApp();
        storeResults();
        idle(3000);
        openBestResults();
        assertEquals(3, panel.publicState);
        assertListShows(resultsWith(BEST_FIVE));
        // With results stored and nothing rated yet, the Rate button is drawn.
        assertTrue(rateShown());
    }

    @Test
    public void deleteAsksAndYesEmptiesTheList() throws Exception {
        startApp();
        storeResults();
        idle(3000);
        openBestResults();
        MenuXYBestResults r = panel.myMenuXYBestResults;
        MyDialogBox d;

        // Item5 asks to delete the results. Cancel and close leave all five rows.
        tapItem(r, "Item5");
        d = panel.MyMyDialogBox;
        tapOn(d, "Cancel");
        assertListShows(resultsWith(BEST_FIVE));
        tapItem(r, "Item5");
        tapOn(d, "ItemClose");
        assertListShows(resultsWith(BEST_FIVE));
        assertEquals(3, panel.publicState);

        tapItem(r, "Item5");
        tapOn(d, "Accept");
        // Accepting keeps the results screen open. The list empties and the Rate button goes away.
        assertEquals(3, panel.publicState);
        assertListShows(resultsWith());
        assertFalse(rateShown());
        DBAdapter db = db();
        // Table 2 is empty in the database too.
        assertEquals(0, db.ReadResultsTable(2).size());
        db.close();
    }

    @Test
    public void rateStoresTheFlagAndOpensTheStorePage() throws Exception {
        startApp();
        storeResults();
        idle(3000);
        openBestResults();
        MenuXYBestResults r = panel.myMenuXYBestResults;
        tapItem(r, "Rate");

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.RenreVanInfantil", store.getDataString());
        DBAdapter db = db();
        // Rating stores 1 in Param.Rate.
        assertEquals(1, db.ReadParamRate());
        db.close();
        activity.finish();
        openPanel(activity.getIntent());
        idle(3000);
        openBestResults();
        // A fresh panel reads the stored flag and no longer draws the button.
        assertFalse(rateShown());
    }

    @Test
    public void aTapElsewhereLeavesAndASecondQuickTapIsIgnored() throws Exception {
        startApp();
        idle(3000);
        openBestResults();
        MenuXY m = panel.myMenuXY;
        pastGuard();
        // A tap on no target of the results screen goes back to the menu. No wait follows, so
        // LastTime is still recent.
        touch(MotionEvent.ACTION_DOWN, 240, 600);
        touch(MotionEvent.ACTION_UP, 240, 600);
        assertEquals(0, panel.publicState);
        // A double tap: the second lands on the exit icon inside the menu's 0.6 s guard.
        waitForNoSpriteAt(m.xItem3 + m.xItem3Size / 2f, m.yItem3 + m.yItem3Size / 2f);
        // No pastGuard here, so this tap lands within 0.6 s of the last one and the exit icon must
        // ignore it.
        touch(MotionEvent.ACTION_DOWN, m.xItem3 + m.xItem3Size / 2f, m.yItem3 + m.yItem3Size / 2f);
        idle(1000);
        assertFalse(activity.isFinishing());
        assertEquals(0, panel.publicState);
    }
}
