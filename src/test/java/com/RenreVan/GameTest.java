package com.RenreVan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app the way the launcher does, from SplashActivity, and lets a test touch the panel
 * where the screen draws its targets and let the game's timers run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

    protected PreviousActivity activity;
    protected MainGamePanel panel;
    protected ShadowGameSurface.Screen screen;
    /** The MainActivity under the game, to see what it does when the game closes. */
    protected ActivityController<MainActivity> main;

    @Before
    public void resetStatics() {
        MainActivity.comesFromMenu = false;
        MainActivity.firstTime = true;
        MainActivity.BackPressed = false;
    }

    /** SplashActivity, after its 2.5 s timer, MainActivity, then the game's PreviousActivity. */
    protected void startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, waitForStartedActivity(splash, 10000)).setup();
        openPanel(shadowOf(main.get()).getNextStartedActivity());
    }

    /** The app started, then Play: the game-type screen. */
    protected void openGameType() throws Exception {
        startApp();
        idle(3000);
        tapMenu(panel.myMenuXY, "Item1");
    }

    /** Opens PreviousActivity as MainActivity starts it and creates the panel's surface. */
    protected void openPanel(Intent intent) {
        activity = Robolectric.buildActivity(PreviousActivity.class, intent).setup().get();
        panel = activity.myMainGamePanel;
        screen = (ShadowGameSurface.Screen) panel.getHolder();
        screen.create();
        idle(100);
    }

    protected Intent waitForStartedActivity(Activity from, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent started;
        while ((started = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return started;
    }

    /** What the device shows: the surface, with what the panel's own onDraw paints over it. */
    protected Bitmap shot() {
        Bitmap shot = screen.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        panel.onDraw(new Canvas(shot));
        return shot;
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        panel.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The menus drop taps within 0.6 s of LastTime, on System.nanoTime (real time): let it pass. */
    protected void pastGuard() {
        panel.LastTime = System.nanoTime() - 700_000_000L;
    }

    /** Taps the middle of a target where the draw code's layout puts it (x, y, xSize, ySize fields). */
    protected void tapOn(Object layout, String item) throws Exception {
        Class<?> c = layout.getClass();
        int x = c.getField("x" + item).getInt(layout) + c.getField("x" + item + "Size").getInt(layout) / 2;
        int y = c.getField("y" + item).getInt(layout) + c.getField("y" + item + "Size").getInt(layout) / 2;
        waitForNoSpriteAt(x, y);
        tap(x, y);
    }

    /** A menu tap after the guard, then time for the screen's animation. */
    protected void tapMenu(Object layout, String item) throws Exception {
        pastGuard();
        tapOn(layout, item);
        idle(2000);
    }

    /** The menu gives a tap to a moving sprite over the target first: wait as a user would. */
    protected void waitForNoSpriteAt(float x, float y) {
        float size = panel.AnimaSize;
        while (panel.publicState == 0 && (panel.AnimaRunning || panel.AnimaTitleRunning)
                && (x >= panel.AnimaX && x <= panel.AnimaX + size * 3 && y >= panel.AnimaY && y <= panel.AnimaY + size
                || x >= panel.AnimaXReverse && x <= panel.AnimaXReverse + size * 3 && y >= panel.AnimaYReverse
                        && y <= panel.AnimaYReverse + size))
            idle(10);
    }

    protected DBAdapter db() {
        DBAdapter db = new DBAdapter();
        db.open(activity.getFilesDir() + "/RenreVanInfantilDB");
        return db;
    }

    /** The panel's sound pool, which is private. */
    protected ShadowSoundPool sounds() throws Exception {
        Field f = MainGamePanel.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        return shadowOf((SoundPool) f.get(panel));
    }

    /** A finger put down and lifted at (x, y), then a second for the screen to answer. */
    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        idle(1000);
    }
}
