package com.RenreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** The app starts from SplashActivity and its panel draws the main menu. */
public class StartTest extends GameTest {

    @Test
    public void startsOnTheMainMenu() throws Exception {
        startApp();
        idle(3000);

        assertTrue(new File(activity.getFilesDir(), "RenreVanInfantilDB").exists());
        // A fresh install: sound on, difficulty 2, day; not rated; no results, levels or saved game.
        assertTrue(panel.publicSound);
        assertEquals(2, panel.publicDifficulty);
        assertEquals(0, panel.publicFondo);
        DBAdapter db = db();
        assertEquals(0, db.ReadParamRate());
        assertEquals(0, db.ReadParamPro());
        assertEquals(0, db.ReadNumRecords().size());
        assertEquals(0, db.ReadLevelLiberate(2));
        assertEquals("", db.ReadImages("424247"));
        db.close();
        assertEquals(0, panel.publicState);
        assertNotNull(panel.myMenuXY);
        // The menu's play item is drawn where the menu says it is.
        int x = panel.myMenuXY.xItem1 + panel.myMenuXY.xItem1Size / 2;
        int y = panel.myMenuXY.yItem1 + panel.myMenuXY.yItem1Size / 2;
        Bitmap shot = shot();
        assertTrue(shot.getPixel(x, y) != screen.bitmap.getPixel(1, 1));

        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void leavingTheSplashOpensNothing() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        assertNull(waitForStartedActivity(splash.get(), 4000));
    }
}
