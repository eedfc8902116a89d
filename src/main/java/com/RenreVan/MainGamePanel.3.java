package com.RenreVan;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.List;

/**
 * Surface view that draws every screen of the game in onDraw, which layers several optional
 * overlays in a fixed order, so anything drawn later covers anything drawn earlier.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Upper limits for the waiting-images offset: MIN_Y_SPACE is used when the screen is taller
     * than wide, MIN_X_SPACE otherwise, including a square screen.
     */
    public int MIN_X_SPACE;
    public int MIN_Y_SPACE;
    public int widthScreen;
    public int heightScreen;

    public Blink BlinkFondoMenu;
    public Blink BlinkSonidoMenu;
    /**
     * The screen is selected by publicState: 0 shows the sound and background items, 2 the
     * results, 6 the game type choice, 7 the inter-level banner and 8 the difficulty choice.
     */
    public int publicType;
    public boolean CDTFlag;
    public boolean MasterFlagTimer;

    public ScoreData scoreData;
    public int publicGameType;
    public Bitmap backData;

    public MenuXY myMenuXY;
    public MenuXYResults myMenuXYResults;
    public MenuXYGameType myMenuXYGameType;
    public MenuXYInterLevel myMenuXYInterLevel;
    public MenuXYDifficultType myMenuXYDifficultType;

    public int publicNumPoints;
    public int ResultAccum;
    public int ResultPoints;

    Paint textPaintItemResult;
    float localXPosResult;

    private SoundPool soundPool; // this will help play the sound
    public boolean DialogDelete;
    public boolean DialogPromo;
    public boolean publicSound;
    private int soundID1;
    public int publicState;
    public boolean CDTFlagResult;
    public Bitmap TitleResultAnimaImage;
    public Paint TitleResultAnimaPaint;
    public Rect TitleResultAnimaRect;
    public boolean TitleResultAnimaRunning;
    public boolean TitleResultAnimaJustPassed;
    /**
     * Centre x of the results title; the title spreads TitleResultAnimaCount pixels to each side
     * of it.
     */
    public int TitleResultAnimaOrigin;
    public Bitmap TheTitleResult;
    public int TitleResultAnimaCount;
    float GXIni;
    float GYIni;
    float GXFin;
    float GYFin;
    Paint PaintRadio;
    /**
     * A value of 0 means no ring is drawn.
     */
    int Radio;
    int YAro;
    public Parpa ChooseParpa;
    public EfectoDifumina efectoDifumina;

    Paint LineaPaint;
    public Rect RSun;
    public Rect RSunReverse;
    public Rect RStar1;
    public Rect RStar2;
    public Rect RStar3;
    public float Star1X;
    public float Star2X;
    public float Star3X;
    public int StarsY;
    public int StarSize;
    public Bitmap StarImage;
    public boolean StarsRunning;
    Paint PaintStar;
    public Paint mainPaintPajaros;

    public float AnimaX;
    public int AnimaY;
    public ImageAnimationClass AnimaImage;
    public float AnimaXReverse;
    public int AnimaYReverse;
    public ImageAnimationClass AnimaImageReverse;

    public int AnimaSize;
    public boolean AnimaRunning;
    public boolean AnimaAndJustStarsRunning;

    public boolean AnimaTitleRunning;
    public Bitmap TheTitleImage;
    public Paint PaintTitle;
    public int AnimaTitleX;
    public Rect AnimaTitleRect;
    public int AnimaTitleXSize;

    public boolean InterLevelAnimaRunning;
    public Bitmap InterLevelAnimaImage;
    public int InterLevelAnimaCount;
    /**
     * Centre x of the inter-level banner; InterLevelAnimaCount is its half-width.
     */
    public int InterLevelAnimaOrigin;
    public Paint InterLevelAnimaPaint;
    public Rect InterLevelAnimaRect;

    public boolean GameTypeAnimaRunning;

    public Bitmap GameTypeAnimaImage1;
    public Bitmap GameTypeAnimaImage2;
    /**
     * Despite the name, these counts are the current left x of each sliding item.
     */
    public int GameTypeAnimaCount1;
    public int GameTypeAnimaCount2;
    public Paint GameTypeAnimaPaint;
    public Rect GameTypeAnimaRect1;
    public Rect GameTypeAnimaRect2;

    public boolean GameDifficultTypeAnimaRunning;
    public Bitmap GameDifficultTypeAnimaImage1;
    public Bitmap GameDifficultTypeAnimaImage2;
    public int GameDifficultTypeAnimaCount1;
    public int GameDifficultTypeAnimaCount2;
    public Paint GameDifficultTypeAnimaPaint;
    public Rect GameDifficultTypeAnimaRect1;
    public Rect GameDifficultTypeAnimaRect2;

    boolean GBanLinea;
    int NumImagenesMarcadas;
    int MovimientoImagenesEnEspera;
    float RealImagenesEnEspera;
    /**
     * 0 while the waiting offset grows; any other value while it shrinks.
     */
    int SentidoImagenesEnEspera;
    float DeltaImagenesEnEspera;
    public List<Rect> Rectas;
    public List<Rect> RectasDifumina;
    public List<Bitmap> Imagenes;
    public List<Bitmap> ImagenesDifumina;

    Rect ParpadeoRect1;
    Bitmap ParpadeoImage1;
    int ParpadeoX1;
    int ParpadeoY1;
    int ParpadeoSizeX1;
    int ParpadeoSizeY1;
    Paint ParpadeoPaint;

    public Bitmap DifficultTypeImage1;
    public Bitmap DifficultTypeImage2;
    public Bitmap DifficultTypeImage3;
    public Bitmap DifficultTypeImage4;
    public Bitmap SoundNot;
    public Bitmap SoundYes;

    public Rect DifficultTypeRect1;
    public Rect DifficultTypeRect2;
    public Rect DifficultTypeRect3;
    public Rect DifficultTypeRect4;

    public Bitmap GameTypeAnimaImage21;
    public Bitmap GameTypeAnimaImage22;
    public Rect GameTypeAnimaRect21;
    public Rect GameTypeAnimaRect22;

    @Override
    protected void onDraw(Canvas canvas) {
        PintaAnimacionCentral(canvas);

        // On screen 0, while a Blink timer runs, its icon is drawn in the blink's moving rect
        // instead of the resting item rect.
        if(publicState == 0) {
            if ((BlinkSonidoMenu != null) && (BlinkSonidoMenu.CountDownTimerRunning)) {
                if (publicSound)
                    canvas.drawBitmap(SoundYes, null, BlinkSonidoMenu.LaRecta, mainPaint);
                else
                    canvas.drawBitmap(SoundNot, null, BlinkSonidoMenu.LaRecta, mainPaint);
            }

            else if (ItemSRect != null) {
                if (publicSound ) {
                    if (SoundYes != null)
                        canvas.drawBitmap(SoundYes, null, ItemSRect, mainPaint);
                }
                else if (SoundNot != null)
                    canvas.drawBitmap(SoundNot, null, ItemSRect, mainPaint);
            }

            // publicFondo 0 selects FondoImagen0, and any other value selects FondoImagen1.
            if((BlinkFondoMenu != null) && (BlinkFondoMenu.CountDownTimerRunning)) {
                if(publicFondo == 0)
                    canvas.drawBitmap(FondoImagen0, null, BlinkFondoMenu.LaRecta, mainPaint);
                else
                    canvas.drawBitmap(FondoImagen1, null, BlinkFondoMenu.LaRecta, mainPaint);
            }
            else {
                if(publicFondo == 0) {
                    if(FondoImagen0 != null) {
                        canvas.drawBitmap(FondoImagen0, null, ItemFondo, mainPaint);
                    }
                }
                else {
                    if(FondoImagen1 != null) {
                        canvas.drawBitmap(FondoImagen1, null, ItemFondo, mainPaint);
                    }
                }
            }

        }

        // A radius of 0 skips the ring, even when the ring is flagged as running.
        if(AroRunning && (Radio != 0)) {
            canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
        }

        int i;

        // The image at index RandomValue is drawn in the moving rect, and every other image is
        // drawn in its own slot. Imagenes is read with the indexes of Rectas, so it needs at least
        // as many entries.
        if(!DialogDelete) {
            if((ChooseParpa != null) && (ChooseParpa.CountDownTimerRunning) &&
                    (ChooseParpa.ParpaDropIn != null) && (mainPaint != null)) {

                for (i = 0; i < Rectas.size(); i++) {
                    if (i == ChooseParpa.RandomValue)
                        canvas.drawBitmap(Imagenes.get(i), null, ChooseParpa.TheMovingRect, mainPaint);
                    else
                        canvas.drawBitmap(Imagenes.get(i), null, Rectas.get(i), mainPaint);
                }
            }
        }

        if ((efectoDifumina != null) && (efectoDifumina.CountDownTimerRunning) &&
                (efectoDifumina.DifuminaDropIn != null) &&
                (efectoDifumina.paint1 != null) && (efectoDifumina.paint2 != null)) {

            // publicPantalla counts from 1, so the current screen is at index publicPantalla-1 and
            // gets paint2. For example, publicPantalla 3 highlights index 2. With publicPantalla
            // 0, no entry matches and every entry uses paint1.
            for (i = 0; i < RectasDifumina.size(); i++) {
                if (i == (publicPantalla-1))
                    canvas.drawBitmap(ImagenesDifumina.get(i), null, RectasDifumina.get(i), efectoDifumina.paint2);
                else
                    canvas.drawBitmap(ImagenesDifumina.get(i), null, RectasDifumina.get(i), efectoDifumina.paint1);
            }
        }

        // This pass runs after the fade layer, so the tiles end up on top of it.
        if(!DialogDelete) {
            if((ChooseParpa != null) && (ChooseParpa.CountDownTimerRunning) &&
                    (ChooseParpa.ParpaDropIn != null) && (mainPaint != null)) {

                for (i = 0; i < Rectas.size(); i++) {
                    if (i == ChooseParpa.RandomValue)
                        canvas.drawBitmap(Imagenes.get(i), null, ChooseParpa.TheMovingRect, mainPaint);
                    else
                        canvas.drawBitmap(Imagenes.get(i), null, Rectas.get(i), mainPaint);
                }
            }
        }

        if(AnimacionMenuRunning && (publicState == 0)) {
            if ((mainPaint != null) && (AnimacionMenuImagen != null) && (AnimacionMenuRect != null)) {
                canvas.drawBitmap(AnimacionMenuImagen, null, AnimacionMenuRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        // The play button rect is rebuilt from its position and size on every frame. The button
        // and its ring are hidden while the inform dialog is shown.
        if(BotonPlayRunning) {
            if(!DialogInform) {
                if((ParpadeoRect1 != null) && (ParpadeoImage1 != null)) {
                    ParpadeoRect1.left = ParpadeoX1;
                    ParpadeoRect1.top = ParpadeoY1;
                    ParpadeoRect1.right = ParpadeoX1 + ParpadeoSizeX1;
                    ParpadeoRect1.bottom = ParpadeoY1 + ParpadeoSizeY1;

                    canvas.drawBitmap(ParpadeoImage1, null, ParpadeoRect1, ParpadeoPaint);
                }
                if (Radio != 0)
                    canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
            }
        }

        if(AroRunning) {
            if (Radio != 0)
                canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
        }

        if(AnimacionChooseMenuRunning && (publicState == 4)) {
            if ((mainPaint != null) && (AnimacionChooseMenuImagen != null) && (AnimacionChooseMenuRect != null)) {
                canvas.drawBitmap(AnimacionChooseMenuImagen, null, AnimacionChooseMenuRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        if(AnimacionDifficultTypeRunning && (publicState == 8)) {
            if ((mainPaint != null) && (AnimacionDifficultTypeImagen != null) && (AnimacionDifficultTypeRect != null)) {
                canvas.drawBitmap(AnimacionDifficultTypeImagen, null, AnimacionDifficultTypeRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        if(AnimacionTemaRunning && (publicState == 11)) {
            if((mainPaint != null) && (AnimacionTemaImagen != null) && (AnimacionTemaRect != null)) {
                canvas.drawBitmap(AnimacionTemaImagen, null, AnimacionTemaRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        // When this flag is set, all four difficulty rects, bitmaps and sizes must be in place,
        // because none of them is null-checked.
        if(DifficultTypeRunning && (publicState == 8)) {

            DifficultTypeRect1.left = DifficultTypeX1;
            DifficultTypeRect1.top = DifficultTypeY1;
            DifficultTypeRect1.right = DifficultTypeX1 + DifficultTypeSizeX1;
            DifficultTypeRect1.bottom = DifficultTypeY1 + DifficultTypeSizeY1;

            canvas.drawBitmap(DifficultTypeImage1, null, DifficultTypeRect1, DifficultTypePain);

            DifficultTypeRect2.left = DifficultTypeX2;
            DifficultTypeRect2.top = DifficultTypeY2;
            DifficultTypeRect2.right = DifficultTypeX2 + DifficultTypeSizeX2;
            DifficultTypeRect2.bottom = DifficultTypeY2 + DifficultTypeSizeY2;

            canvas.drawBitmap(DifficultTypeImage2, null, DifficultTypeRect2, DifficultTypePain);

            DifficultTypeRect3.left = DifficultTypeX3;
            DifficultTypeRect3.top = DifficultTypeY3;
            DifficultTypeRect3.right = DifficultTypeX3 + DifficultTypeSizeX3;
            DifficultTypeRect3.bottom = DifficultTypeY3 + DifficultTypeSizeY3;

            canvas.drawBitmap(DifficultTypeImage3, null, DifficultTypeRect3, DifficultTypePain);

            DifficultTypeRect4.left = DifficultTypeX4;
            DifficultTypeRect4.top = DifficultTypeY4;
            DifficultTypeRect4.right = DifficultTypeX4 + DifficultTypeSizeX4;
            DifficultTypeRect4.bottom = DifficultTypeY4 + DifficultTypeSizeY4;

            canvas.drawBitmap(DifficultTypeImage4, null, DifficultTypeRect4, DifficultTypePain);

        }

        if(GameTypeAnimaRunning2 && (publicState == 6)) {
            GameTypeAnimaRect21.left = GameTypeAnimaX21;
            GameTypeAnimaRect21.top = GameTypeAnimaY21;
            GameTypeAnimaRect21.right = GameTypeAnimaX21 + GameTypeAnima21XSize;
            GameTypeAnimaRect21.bottom = GameTypeAnimaY21 + GameTypeAnima21YSize;

            canvas.drawBitmap(GameTypeAnimaImage21, null, GameTypeAnimaRect21, GameTypeAnimaPaintTitle);

            GameTypeAnimaRect22.left = GameTypeAnimaX22;
            GameTypeAnimaRect22.top = GameTypeAnimaY22;
            GameTypeAnimaRect22.right = GameTypeAnimaX22 + GameTypeAnima22XSize;
            GameTypeAnimaRect22.bottom = GameTypeAnimaY22 + GameTypeAnima22YSize;

            canvas.drawBitmap(GameTypeAnimaImage22, null, GameTypeAnimaRect22, GameTypeAnimaPaintTitle);

        }

        if(AnimacionGameTypeRunning  && (publicState == 6)) {
            if ((mainPaint != null) && (AnimacionGameTypeImagen != null) && (AnimacionGameTypeRect != null)) {
                canvas.drawBitmap(AnimacionGameTypeImagen, null, AnimacionGameTypeRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        if(AnimaGlobosRunning) {
            for (int kk = 0; kk < ListaGlobos.size(); kk++) {
                if ((ListaGlobos.get(kk).Visualizado) && (ListaGlobos.get(kk).Recta != null)) {
                    canvas.drawBitmap(ListaGlobos.get(kk).Imagen, null, ListaGlobos.get(kk).Recta, mainPaint);
                }
            }
        }

        // Any language value other than "port" gets the Spanish labels. Score and record boxes are
        // drawn only for game type 0.
        if(CDTFlag) {
            if(publicGameType == 0) {
                if(!publicLanguage4.equals("port")) {
                    canvas.drawText(SCORE_NAME_SPANISH, scoreData.xScoreLabel, scoreData.yLabel, scoreData.paintLabel);
                    canvas.drawText(RECORD_NAME_SPANISH, scoreData.xRecordLabel, scoreData.yLabel, scoreData.paintLabel);
                }
                else {
                    canvas.drawText(SCORE_NAME_PORTUGUESE, scoreData.xScoreLabel, scoreData.yLabel, scoreData.paintLabel);
                    canvas.drawText(RECORD_NAME_PORTUGUESE, scoreData.xRecordLabel, scoreData.yLabel, scoreData.paintLabel);
                }

                canvas.drawBitmap(backData, null, scoreData.rectScore, scoreData.paintLabel);
                canvas.drawBitmap(backData, null, scoreData.rectRecord, scoreData.paintLabel);
            }
        }
        else if(MasterFlagTimer) {
            MasterFlagTimer = false;

            if(publicGameType == 1) {
                if((canvas = getHolder().lockCanvas()) != null)
                    getHolder().unlockCanvasAndPost(canvas);
            }
        }

        // Shows the running tally ResultAccum, in points for game type 1 and in seconds otherwise.
        // The sound is played on every frame while this flag and publicSound are both set.
        if(CDTFlagResult) {
            if(publicGameType == 1)
                canvas.drawText(String.valueOf(ResultAccum) + " puntos", (widthScreen-localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
            else
                canvas.drawText(String.valueOf(ResultAccum) + " segundos", (widthScreen-localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);

            if(publicSound)
                soundPool.play(soundID1, 1, 1, 1, 0, 1f);
        }
        else {
            // Final result on screen 2, skipped while the promo dialog is up. The text x is
            // (widthScreen - localXPosResult) / 2. For example, 1080 and 280 give 400, which
            // centres a text of width localXPosResult.
            if(publicState == 2) {
                if(!DialogPromo) {
                    if (canvas != null) {
                        if(myMenuXYResults != null) {
                            AssignTextPaintItemResult();

                            if (publicGameType == 1)
                                canvas.drawText(String.valueOf(publicNumPoints) + " puntos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
                            else
                                canvas.drawText(String.valueOf(ResultPoints) + " segundos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
                        }
                    }
                }
            }
        }

        // Star x is a float truncated to int. A star is drawn only when its left and top are both
        // above 0, so a star at x 0 or further left stays hidden.
        if(StarsRunning){
            RStar1.left = (int) Star1X;
            RStar1.top = StarsY;
            RStar1.right = (int) (Star1X + StarSize);
            RStar1.bottom = StarsY + StarSize;

            RStar2.left = (int) Star2X;
            RStar2.top = StarsY;
            RStar2.right = (int) (Star2X + StarSize);
            RStar2.bottom = StarsY + StarSize;

            RStar3.left = (int) Star3X;
            RStar3.top = StarsY;
            RStar3.right = (int) (Star3X + StarSize);
            RStar3.bottom = StarsY + StarSize;

            if((RStar1.left > 0) && (RStar1.top > 0))
                canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
            if((RStar2.left > 0) && (RStar2.top > 0))
                canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
            if((RStar3.left > 0) && (RStar3.top > 0))
                canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
        }

        if(AnimaTitleRunning) {
            AnimaTitleRect.left = AnimaTitleX;
            AnimaTitleRect.top = myMenuXY.yTitle;
            AnimaTitleRect.right = AnimaTitleRect.left + AnimaTitleXSize;
            AnimaTitleRect.bottom = AnimaTitleRect.top + myMenuXY.yTitleSize;

            canvas.drawBitmap (TheTitleImage, null, AnimaTitleRect, PaintTitle);
        }

        // The star row is repeated here only when AnimaAndJustStarsRunning is also set. Each sun
        // rect is three AnimaSize wide and one high; for example, AnimaSize 40 gives 120 by 40.
        if(AnimaRunning) {
            if(AnimaAndJustStarsRunning) {
                RStar1.left = (int) Star1X;
                RStar1.top = StarsY;
                RStar1.right = (int) (Star1X + StarSize);
                RStar1.bottom = StarsY + StarSize;

                RStar2.left = (int) Star2X;
                RStar2.top = StarsY;
                RStar2.right = (int) (Star2X + StarSize);
                RStar2.bottom = StarsY + StarSize;

                RStar3.left = (int) Star3X;
                RStar3.top = StarsY;
                RStar3.right = (int) (Star3X + StarSize);
                RStar3.bottom = StarsY + StarSize;

                if((RStar1.left > 0) && (RStar1.top > 0))
                    canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
                if((RStar2.left > 0) && (RStar2.top > 0))
                    canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
                if((RStar3.left > 0) && (RStar3.top > 0))
                    canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
            }

            RSun.left = (int) AnimaX;
            RSun.top = AnimaY;
            RSun.right = (int) (AnimaX + AnimaSize * 3);
            RSun.bottom = AnimaY + AnimaSize;

            canvas.drawBitmap(AnimaImage.TheImage, null, RSun, PaintStar);

            RSunReverse.left = (int) AnimaXReverse;
            RSunReverse.top = AnimaYReverse;
            RSunReverse.right = (int) (AnimaXReverse + AnimaSize * 3);
            RSunReverse.bottom = AnimaYReverse + AnimaSize;

            canvas.drawBitmap(AnimaImageReverse.TheImage, null, RSunReverse, PaintStar);
        }

        // The banner grows symmetrically around its origin. Origin 540 with count 100 gives left
        // 440 and right 640, a width of twice the count.
        if(InterLevelAnimaRunning  && (publicState == 7)) {
            InterLevelAnimaRect.left = InterLevelAnimaOrigin - InterLevelAnimaCount;
            InterLevelAnimaRect.top = myMenuXYInterLevel.yNext;
            InterLevelAnimaRect.right = InterLevelAnimaOrigin + InterLevelAnimaCount;
            InterLevelAnimaRect.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;

            canvas.drawBitmap(InterLevelAnimaImage, null, InterLevelAnimaRect, InterLevelAnimaPaint);
        }

        // The results layout is created on the first results frame if it does not exist yet.
        if(publicState == 2) {

            if(myMenuXYResults == null)
                myMenuXYResults = new MenuXYResults (widthScreen,heightScreen,publicType);

            // While the title animation runs, it widens around TitleResultAnimaOrigin in the same
            // way as the banner. After the animation, it is drawn at the fixed title rect from the
            // layout.
            if(TitleResultAnimaRunning) {
                TitleResultAnimaRect.left = TitleResultAnimaOrigin - TitleResultAnimaCount;
                TitleResultAnimaRect.top = myMenuXYResults.yTitle;
                TitleResultAnimaRect.right = TitleResultAnimaOrigin + TitleResultAnimaCount;
                TitleResultAnimaRect.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;

                canvas.drawBitmap(TitleResultAnimaImage, null, TitleResultAnimaRect, TitleResultAnimaPaint);
            }
            else {
                if(TitleResultAnimaJustPassed) {
                    Rect TitleResultAnimaRect2 = new Rect();

                    TitleResultAnimaRect2.left = myMenuXYResults.xTitle;
                    TitleResultAnimaRect2.top = myMenuXYResults.yTitle;
                    TitleResultAnimaRect2.right = myMenuXYResults.xTitle + myMenuXYResults.xTitleSize;
                    TitleResultAnimaRect2.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;

                    // Anti-aliasing stays switched on in the shared mainPaint for every later draw
                    // that uses it.
                    mainPaint.setAntiAlias(true);
                    canvas.drawBitmap(TheTitleResult, null, TitleResultAnimaRect2, mainPaint);
                }
            }

        }

        // Only the left x slides; width and height come from the game type layout.
        if(GameTypeAnimaRunning  && (publicState == 6)) {
            GameTypeAnimaRect1.left = GameTypeAnimaCount1;
            GameTypeAnimaRect1.top = myMenuXYGameType.yItem1;
            GameTypeAnimaRect1.right = GameTypeAnimaCount1 + myMenuXYGameType.xItem1Size;
            GameTypeAnimaRect1.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;

            canvas.drawBitmap(GameTypeAnimaImage1, null, GameTypeAnimaRect1, GameTypeAnimaPaint);

            GameTypeAnimaRect2.left = GameTypeAnimaCount2;
            GameTypeAnimaRect2.top = myMenuXYGameType.yItem2;
            GameTypeAnimaRect2.right = GameTypeAnimaCount2 + myMenuXYGameType.xItem2Size;
            GameTypeAnimaRect2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;

            canvas.drawBitmap(GameTypeAnimaImage2, null, GameTypeAnimaRect2, GameTypeAnimaPaint);

        }

        // The two sliding difficulty images sit on the rows of items 1 and 4 of the layout.
        if(GameDifficultTypeAnimaRunning  && (publicState == 8)) {
            GameDifficultTypeAnimaRect1.left = GameDifficultTypeAnimaCount1;
            GameDifficultTypeAnimaRect1.top = myMenuXYDifficultType.yItem1;
            GameDifficultTypeAnimaRect1.right = GameDifficultTypeAnimaCount1 + myMenuXYDifficultType.xItem1Size;
            GameDifficultTypeAnimaRect1.bottom = myMenuXYDifficultType.yItem1 + myMenuXYDifficultType.yItem1Size;

            canvas.drawBitmap(GameDifficultTypeAnimaImage1, null, GameDifficultTypeAnimaRect1, GameDifficultTypeAnimaPaint);

            GameDifficultTypeAnimaRect2.left = GameDifficultTypeAnimaCount2;
            GameDifficultTypeAnimaRect2.top = myMenuXYDifficultType.yItem4;
            GameDifficultTypeAnimaRect2.right = GameDifficultTypeAnimaCount2 + myMenuXYDifficultType.xItem4Size;
            GameDifficultTypeAnimaRect2.bottom = myMenuXYDifficultType.yItem4 + myMenuXYDifficultType.yItem4Size;

            canvas.drawBitmap(GameDifficultTypeAnimaImage2, null, GameDifficultTypeAnimaRect2, GameDifficultTypeAnimaPaint);

        }
        
        // The selection line is recoloured from NumImagenesMarcadas before each draw.
        if((publicState == 1) || (publicState == 12) || (publicState == 9)) {
            if ((GBanLinea)) {
                AjustaColorLinea(NumImagenesMarcadas);
                canvas.drawLine(GXIni, GYIni, GXFin, GYFin, LineaPaint);
            }

            // The waiting offset moves by one Delta per drawn frame, so its speed follows the
            // frame rate. With minSpace 20 and Delta 6, the values run 6, 12, 18, then 24 reverses
            // back to 18, then 12, 6, 0, and 0 reverses back to 6. The value stays above 0 and
            // below minSpace as long as Delta is smaller than minSpace.
            int minSpace = heightScreen > widthScreen ? MIN_Y_SPACE : MIN_X_SPACE;

            if (SentidoImagenesEnEspera == 0) {
                RealImagenesEnEspera += DeltaImagenesEnEspera;

                if (RealImagenesEnEspera >= minSpace) {
                    SentidoImagenesEnEspera = 1;                // Cambia sentido
                    RealImagenesEnEspera -= DeltaImagenesEnEspera;
                }
            } else {
                RealImagenesEnEspera -= DeltaImagenesEnEspera;

                if (RealImagenesEnEspera <= 0) {
                    SentidoImagenesEnEspera = 0;                // Cambia sentido
                    RealImagenesEnEspera += DeltaImagenesEnEspera;
                }
            }

            // Truncated to whole pixels; the fraction is kept in RealImagenesEnEspera.
            MovimientoImagenesEnEspera = (int) RealImagenesEnEspera;

            if (heightScreen > widthScreen) {

            } else {

            }
        }

        // A visible balloon draws its normal image. A burst balloon draws its burst image while
        // NivelExplotado is between 1 and 6, advancing one level per frame, which gives six
        // frames. Level 0 draws nothing.
        if (AnimaGlobosRunning) {
            for (int kk = 0; kk < ListaGlobos.size(); kk++) {
                if (ListaGlobos.get(kk).Visualizado) {      // Esta visualizado ?

                    if (ListaGlobos.get(kk).Recta != null) {
                        canvas.drawBitmap(ListaGlobos.get(kk).Imagen, null, ListaGlobos.get(kk).Recta, mainPaint);
                    }
                } else {                                    // Globo explota


                    if ((ListaGlobos.get(kk).NivelExplotado <= 6) && (ListaGlobos.get(kk).NivelExplotado != 0)) {
                        if (ListaGlobos.get(kk).Recta != null) {
                            canvas.drawBitmap(ListaGlobos.get(kk).ImagenExplotado, null, ListaGlobos.get(kk).Recta, mainPaint);
                            ListaGlobos.get(kk).NivelExplotado++;
                        }
                    } else if (ListaGlobos.get(kk).NivelExplotado >= 6) {

                        ListaGlobos.get(kk).Recta = null;
                    }
                }
            }

            // The repeated size check keeps get(kk) in range if the list is shortened during the
            // loop. Birds use the main image while TurnoAnimacion is below 5 and the alternate
            // image from 5 up.
            for (int kk = 0; kk < ListaPajaros.size(); kk++) {
                if (ListaPajaros.size() > kk) {
                    if (ListaPajaros.get(kk).Visualizado) {      // Esta visualizado ?

                        if (ListaPajaros.get(kk).Recta != null) {
                            if (ListaPajaros.get(kk).TurnoAnimacion < 5) {
                                canvas.drawBitmap(ListaPajaros.get(kk).Imagen, null, ListaPajaros.get(kk).Recta, mainPaintPajaros);
                            } else {
                                canvas.drawBitmap(ListaPajaros.get(kk).ImagenAlterna, null, ListaPajaros.get(kk).Recta, mainPaintPajaros);
                            }
                        }
                    }
                }
            }
        }
    }



}
