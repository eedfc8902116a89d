package com.RenreVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.RenreVanInfantil.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Playing a level, to its end dialog and on. */
public class PlayTest extends GameTest {

    private final Canvas frame = new Canvas(
            Bitmap.createBitmap(ShadowGameSurface.WIDTH, ShadowGameSurface.HEIGHT, Bitmap.Config.ARGB_8888));

    // ---- getting into a game as a user does ----

    private void startPointsGame() throws Exception {
        openGameType();
        tapMenu(panel.myMenuXYGameType, "Item1");
        assertEquals(0, panel.publicGameType);
    }

    private void startLevelGame(int tile) throws Exception {
        openGameType();
        tapMenu(panel.myMenuXYGameType, "Item2");
        tapMenu(panel.myMenuXYChooseMenu, "Item" + tile);
        assertEquals(1, panel.publicGameType);
        assertEquals(tile, panel.publicNumNivel);
    }

    // ---- playing ----

    /**
     * Lets the game's 20 ms timer tick; after each tick the device draws the frame invalidate()
     * asked for (Robolectric draws no view, and onDraw is where the game sees a cleared board).
     */
    private void play(int ticks) {
        for (int i = 0; i < ticks; i++) {
            idle(20);
            panel.onDraw(frame);
        }
    }

    private boolean playUntil(BooleanSupplier done, int maxTicks) {
        for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) {
            play(1);
        }
        return done.getAsBoolean();
    }

    /** Finger down on the paddle and lifted. */
    private void launch() {
        float x = panel.BarraX + panel.BarraXSize / 2f;
        touch(MotionEvent.ACTION_DOWN, x, panel.BarraY);
        touch(MotionEvent.ACTION_UP, x, panel.BarraY);
        play(1);
    }

    /** Places the ball (top-left x, y) moving up (dirY 0) or down (1). */
    private void ball(int x, int y, int dirY) {
        panel.BolaX = x;
        panel.BolaY = y;
        panel.BolaRecta.offsetTo(x, y);
        panel.BolaSentidoY = dirY;
    }

    /** The ball's top just inside the block's bottom edge, moving up. */
    private void ballInto(Block block) {
        ball(block.rectBlock.centerX() - panel.BolaXSize / 2, block.rectBlock.bottom - 2, 0);
    }

    private ArrayList<Block> breakable() {
        ArrayList<Block> list = new ArrayList<>();
        for (Block b : panel.MyBlockController.BlocksList) {
            if (!b.solido && !b.hoyo && !b.estaRoto) list.add(b);
        }
        return list;
    }

    /** All breakable blocks but one already broken; the ball breaks the last one. */
    private void clearLevel() {
        ArrayList<Block> left = breakable();
        Block last = left.remove(left.size() - 1);
        for (Block b : left) {
            b.estaRoto = true;
            b.rectForHit = null;
        }
        launch();
        ballInto(last);
        assertTrue(playUntil(() -> panel.publicState == 10, 10));
    }

    /** Launches and lets the ball fall past the paddle. */
    private void loseBall() {
        playUntil(() -> !panel.banBolaPerdida, 60);
        launch();
        ball(panel.BolaX, panel.BarraY, 1);
        assertTrue(playUntil(() -> !panel.publicEnJuego, 40));
    }

    // ---- what shows ----

    /** The surface shows the drawable in r: compares a point at (fx, fy) of r with the image. */
    private boolean shows(Bitmap shown, Rect r, int drawable, float fx, float fy) {
        Bitmap image = BitmapFactory.decodeResource(panel.getResources(), drawable);
        int a = shown.getPixel(r.left + (int) (r.width() * fx), r.top + (int) (r.height() * fy));
        int b = image.getPixel((int) (image.getWidth() * fx), (int) (image.getHeight() * fy));
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    private Rect nextOrRetry() {
        DialogoFinal d = panel.MiDialogoFinal;
        return new Rect(d.xItemR, d.yItemR, d.xItemR + d.xItemRSize, d.yItemR + d.yItemRSize);
    }

    private Rect exit() {
        DialogoFinal d = panel.MiDialogoFinal;
        return new Rect(d.xItemM, d.yItemM, d.xItemM + d.xItemMSize, d.yItemM + d.yItemMSize);
    }

    private void tapIn(Rect r) {
        tap(r.centerX(), r.centerY());
    }

    // ---- the jobs ----

    @Test
    public void dragMovesPaddleAndLiftLaunches() throws Exception {
        startLevelGame(1);
        touch(MotionEvent.ACTION_DOWN, 100, panel.BarraY);
        touch(MotionEvent.ACTION_MOVE, 380, panel.BarraY);
        play(2);
        assertEquals(380, panel.BarraRecta.centerX(), 1);
        // The ball waits on the paddle and goes with it.
        assertFalse(panel.publicEnJuego);
        assertEquals(380, panel.BolaX + panel.BolaXSize / 2, 1);
        assertEquals(panel.BarraY - panel.BolaYSize, panel.BolaY);

        touch(MotionEvent.ACTION_UP, 380, panel.BarraY);
        play(10);
        assertTrue(panel.publicEnJuego);
        assertTrue(panel.BolaY < panel.BarraY - panel.BolaYSize - 50);
    }

    @Test
    public void ballBouncesBreaksBlocksSolidsAndHoles() throws Exception {
        startLevelGame(8); // level 8 has solid blocks in row 1 and diagonal holes
        Block hole = null, solid = null;
        for (Block b : panel.MyBlockController.BlocksList) {
            if (b.hoyo && b.rowNumber == 3) hole = b;
            if (b.solido) solid = b;
        }
        // Each row lies a gap below the one above it.
        Block first = panel.MyBlockController.BlocksList.get(0);
        Block below = panel.MyBlockController.BlocksList.get(panel.publicNumColumns);
        assertTrue(panel.MIN_Y_SPACE > 0);
        assertEquals(first.rectBlock.bottom + panel.MIN_Y_SPACE, below.yPosition);
        Block block = breakable().get(breakable().size() - 1);
        // No power-up already falling, so none is caught during these shots.
        playUntil(() -> !panel.pBanFuego1 && !panel.pBanAgrandaBarra1, 2000);
        launch();

        ballInto(block);
        play(1);
        assertTrue(block.estaRoto);
        assertEquals(1, panel.BolaSentidoY);
        assertTrue(sounds().wasResourcePlayed(R.raw.seco));
        assertNotNull(panel.LucecitaRect); // the spark

        // Deep enough to be still inside after one cycle: it bounces once, not on every cycle.
        ball(solid.rectBlock.centerX() - panel.BolaXSize / 2,
                solid.rectBlock.bottom - 2 - panel.BolaSpreadY.intValue(), 0);
        play(2);
        assertFalse(solid.estaRoto);
        assertEquals(1, panel.BolaSentidoY);
        assertTrue(sounds().wasResourcePlayed(R.raw.metal));

        ballInto(hole);
        play(2);
        assertFalse(hole.estaRoto);
        assertEquals(0, panel.BolaSentidoY); // nothing to bounce off

        // The left wall, then the paddle send the ball back.
        ball(panel.ExtremoIzquierdo + 1, 400, 0);
        panel.BolaSentidoX = 1;
        play(1);
        assertEquals(0, panel.BolaSentidoX);
        ball(panel.BarraX + panel.BarraXSize / 2 - panel.BolaXSize / 2, panel.BarraY - panel.BolaYSize - 2, 1);
        play(1);
        assertEquals(0, panel.BolaSentidoY);
        assertTrue(sounds().wasResourcePlayed(R.raw.thick2));
    }

    @Test
    public void powerUpsFallAndAreCaught() throws Exception {
        startPointsGame();
        int wide = (int) (panel.widthScreen * 0.32);
        int normal = panel.BarraXSize;

        // The gift: wait, ball on the paddle, for one to fall; put the paddle under it and launch.
        assertTrue(playUntil(() -> panel.pBanAgrandaBarra1 && panel.AgrandaBarraSenalY < 200, 5000));
        touch(MotionEvent.ACTION_DOWN, panel.AgrandaBarraSenalX, panel.BarraY);
        touch(MotionEvent.ACTION_UP, panel.AgrandaBarraSenalX, panel.BarraY);
        assertTrue(playUntil(() -> panel.pBanAgrandaBarra2, 100));
        assertEquals(wide, panel.BarraXSize);
        assertEquals(wide, panel.BarraRecta.width());
        panel.AgrandaBarraInicio -= 12_000_000_000L; // 12 s later
        play(1);
        assertEquals(normal, panel.BarraXSize);

        // The fire: the ball comes back to the paddle once missed; the same again.
        assertTrue(playUntil(() -> panel.pBanFuego2 || (panel.pBanFuego1 && panel.BolaFuegoSenalY < 200
                && !panel.publicEnJuego && !panel.banBolaPerdida), 5000));
        if (!panel.pBanFuego2) {
            touch(MotionEvent.ACTION_DOWN, panel.BolaFuegoSenalX, panel.BarraY);
            touch(MotionEvent.ACTION_UP, panel.BolaFuegoSenalX, panel.BarraY);
            assertTrue(playUntil(() -> panel.pBanFuego2, 100));
        }
        // A burning ball breaks a block and goes on through.
        Block block = breakable().get(breakable().size() - 1);
        ballInto(block);
        play(1);
        assertTrue(block.estaRoto);
        assertEquals(0, panel.BolaSentidoY);
        panel.BolaFuegoInicio -= 11_000_000_000L; // 11 s later
        play(1);
        assertFalse(panel.pBanFuego2);
        block = breakable().get(breakable().size() - 1);
        ballInto(block);
        play(1);
        assertEquals(1, panel.BolaSentidoY);
    }

    @Test
    public void pointsGameLives() throws Exception {
        startPointsGame();
        assertEquals(3, panel.publicNumBolas);
        launch();

        // A block is worth 1 point plus (60 - seconds) / 10; crossing 1000 gives a ball.
        panel.publicNumPoints = 999;
        int points = 999 + 1 + (60 - panel.NumSegundos) / 10;
        ballInto(breakable().get(0));
        play(1);
        assertEquals(points, panel.publicNumPoints);
        assertEquals(points, panel.publicRecord);
        assertEquals(4, panel.publicNumBolas);
        assertTrue(panel.publicBanBolaNueva);
        assertTrue(sounds().wasResourcePlayed(R.raw.premio));
        // Never more than five (the scoreboard has five places).
        panel.publicNumBolas = 5;
        panel.publicNumPoints = 1999;
        ballInto(breakable().get(0));
        play(1);
        assertEquals(5, panel.publicNumBolas);

        // A missed ball spends one and the next waits on the paddle.
        loseBall();
        assertEquals(4, panel.publicNumBolas);
        assertEquals(1, panel.publicState);
        assertTrue(panel.banApuntandoInicial);
        assertEquals(panel.BarraY - panel.BolaYSize, panel.BolaY);
    }

    @Test
    public void clearingTheLevelShowsNextAndExit() throws Exception {
        startPointsGame();
        int level = panel.publicNumNivel;
        clearLevel();

        assertEquals(10, panel.publicState);
        assertTrue(shows(screen.bitmap, nextOrRetry(), R.drawable.siguientenivel, 0.05f, 0.5f));
        assertTrue(shows(screen.bitmap, exit(), R.drawable.getout, 0.05f, 0.5f));
        DBAdapter db = db();
        assertEquals(level + 1, db.ReadLevelLiberate(panel.publicDifficulty));
        ArrayList<Results> results = db.ReadResultsTable(2);
        db.close();
        assertEquals(panel.publicNumPoints, (int) results.get(0).Time);
    }

    @Test
    public void losingTheLastBallShowsRetryExitAndPoints() throws Exception {
        startPointsGame();
        for (int balls = 3; balls > 0; balls--) {
            loseBall();
            assertEquals(1, panel.publicState);
        }
        loseBall();

        assertEquals(10, panel.publicState);
        assertTrue(shows(screen.bitmap, nextOrRetry(), R.drawable.reintentar, 0.05f, 0.5f));
        assertTrue(shows(screen.bitmap, exit(), R.drawable.getout, 0.05f, 0.5f));
        // "0 Puntos", in white above the dialog.
        DialogoFinal d = panel.MiDialogoFinal;
        int baseline = d.yDialog - (int) (d.yDialog * .15), white = 0;
        for (int x = d.xDialog; x < d.xDialog + d.xDialogSize; x++) {
            for (int y = baseline - 20; y < baseline; y++) {
                if (screen.bitmap.getPixel(x, y) == Color.WHITE) white++;
            }
        }
        assertTrue(white > 100);
    }

    @Test
    public void endDialogButtons() throws Exception {
        startLevelGame(1);
        // Type 1: the lost level is played again; the tap's release leaves the ball on the paddle.
        loseBall();
        assertEquals(10, panel.publicState);
        tapIn(nextOrRetry());
        assertEquals(1, panel.publicState);
        assertEquals(1, panel.publicNumNivel);
        assertFalse(panel.publicEnJuego);
        // A cleared level goes on to the next.
        clearLevel();
        tapIn(nextOrRetry());
        assertEquals(1, panel.publicState);
        assertEquals(2, panel.publicNumNivel);
        assertFalse(panel.publicEnJuego);
        // Level 100 won: no Next is drawn, and a tap where it stands does nothing.
        panel.publicNumNivel = 100;
        clearLevel();
        tapIn(nextOrRetry());
        assertEquals(10, panel.publicState);
        assertEquals(100, panel.publicNumNivel);
        // Exit goes back to the level chooser.
        tapIn(exit());
        assertEquals(4, panel.publicState);

        // Type 0: Retry starts again from level 1 with no points and three balls; Exit asks first.
        tapMenu(panel.myMenuXYChooseMenu, "ItemM");
        tapMenu(panel.myMenuXYGameType, "Item1");
        panel.publicNumBolas = 0;
        panel.publicNumPoints = 500;
        loseBall();
        tapIn(nextOrRetry());
        assertEquals(1, panel.publicState);
        assertEquals(1, panel.publicNumNivel);
        assertEquals(0, panel.publicNumPoints);
        assertEquals(3, panel.publicNumBolas);
        panel.publicNumBolas = 0;
        loseBall();
        tapIn(exit());
        assertEquals(10, panel.publicState);
        assertTrue(panel.DialogDelete);
        assertTrue(shows(screen.bitmap, new Rect(panel.MyMyDialogBox.xAccept, panel.MyMyDialogBox.yAccept,
                panel.MyMyDialogBox.xAccept + panel.MyMyDialogBox.xAcceptSize,
                panel.MyMyDialogBox.yAccept + panel.MyMyDialogBox.yAcceptSize), R.drawable.yesbutton, 0.5f, 0.1f));
        // No, and X, bring back the lost game's dialog: Retry, and no level unlocked.
        DBAdapter db = db();
        int unlocked = db.ReadLevelLiberate(panel.publicDifficulty);
        db.close();
        for (String button : new String[] { "Cancel", "ItemClose" }) {
            tapOn(panel.MyMyDialogBox, button);
            assertFalse(panel.DialogDelete);
            assertTrue(panel.publicBanPerdiste);
            assertTrue(shows(screen.bitmap, nextOrRetry(), R.drawable.reintentar, 0.05f, 0.5f));
            tapIn(exit());
        }
        db = db();
        assertEquals(unlocked, db.ReadLevelLiberate(panel.publicDifficulty));
        db.close();
    }

    @Test
    public void soundIconTogglesAndStores() throws Exception {
        startPointsGame(); // a missed ball comes back to the paddle
        Rect icon = new Rect(panel.RectSoundOnGame);
        assertTrue(panel.publicSound);

        tapIn(icon);
        assertFalse(panel.publicSound);
        // A second touch within a second (real time) is the same toggle.
        tapIn(icon);
        assertFalse(panel.publicSound);
        idle(3000);
        assertTrue(shows(shot(), icon, R.drawable.soundnottype2, 0.2f, 0.2f));
        DBAdapter db = db();
        assertFalse(db.ReadParam());
        db.close();

        panel.publicLastSoundChange -= 1_000_000_000L; // a second later
        tapIn(icon);
        assertTrue(panel.publicSound);
        db = db();
        assertTrue(db.ReadParam());
        db.close();
    }
}
