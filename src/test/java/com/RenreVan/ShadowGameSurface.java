/*
 * Gives a SurfaceView under Robolectric a holder, Screen, that draws each locked canvas into one
 * 480×800 bitmap, so tests can read the game's pixels. create() and destroy() replay the surface
 * lifecycle to the callbacks the holder keeps, which is how tests make the surface appear and go
 * away.
 */
package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Test-side stand-in for the device's display: Robolectric gives a SurfaceView no surface, so this
 * holder draws into one screen-sized bitmap, keeps the callbacks and lets a test create or destroy
 * the surface.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {

    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    /**
     * Every getHolder() call returns this one Screen, so callbacks added earlier are the ones
     * create and destroy reach.
     */
    private final Screen screen = new Screen();

    @Implementation
    protected SurfaceHolder getHolder() {
        return screen;
    }

    public static class Screen extends FakeSurfaceHolder {
        public final Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

        @Override
        public Canvas lockCanvas() {
            // Each lock wraps the same bitmap, so drawing piles up across frames unless the game
            // clears it.
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            Canvas canvas = new Canvas(bitmap);
            if (dirty != null) {
                canvas.clipRect(dirty);
            }
            return canvas;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        public void create() {
            for (SurfaceHolder.Callback callback : getCallbacks()) {
                callback.surfaceCreated(this);
                // surfaceChanged follows with format 0 and the fixed size.
                callback.surfaceChanged(this, 0, WIDTH, HEIGHT);
            }
        }

        public void destroy() {
            for (SurfaceHolder.Callback callback : getCallbacks()) {
                callback.surfaceDestroyed(this);
            }
        }
    }
}
