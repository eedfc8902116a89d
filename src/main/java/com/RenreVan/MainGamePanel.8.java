package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.List;

//*************************************************************************************************************
// CLASE PRINCIPAL
//*************************************************************************************************************

//It is an extension of SurfaceView class
//It implements SurfaceHolder.Callback class
public class MainGamePanel extends SurfaceView implements     SurfaceHolder.Callback {

    //The current state in which the machine is (7 inter level screen, 9 pause menu)
    public int publicState;

    //Screen type, used to choose sizes
    public int publicType;

    //Screen width
    public int widthScreen;

    //Screen height
    public int heightScreen;

    //Game type: 0 keeps records and offers saving the game
    public int publicGameType;

    //General paint object
    public Paint mainPaint;

    public String publicLanguage4;


    //*****************************************************************************************
    // GESTIÓN DE MENSAJES
    //*****************************************************************************************
    //Active time counter
    public CountDownTimer CDT;

    //Parent activity
    public PreviousActivity myParent;

    //Countdown to display the result
    public CountDownTimerDropIn CDTResult;

    public boolean CDTFlagResult;

    public boolean TimerPaintResult;

    public CountDownTimerDropIn GameTypeAnima;

    public boolean GameTypeAnimaRunning;

    public CountDownTimerDropIn GameDifficultTypeAnima;

    public boolean GameDifficultTypeAnimaRunning;

    public boolean CDTFlag, MasterFlagTimer;

    //Positions of the inter level menu
    public MenuXYInterLevel myMenuXYInterLevel;

    //*****************************************************************************************
    // VARIABLES DE CONTROL DE LA CLASE PRINCIPAL
    //*****************************************************************************************
    public String ESTANDAR_INTER_LEVEL_TEXT, ESTANDAR_INTER_LEVEL_POINTS;

    //Number of points you have achieved from start
    public int publicNumPoints;

    // Current level
    public int publicNumNivel;

    // Record to beat
    public int publicRecord;

    // Seconds saved in the last level
    public int NumSeconds;

    // Arraylist of timing per level
    public ArrayList<Integer> TimeList;

    // Blinking of the pause menu options
    public Parpa ChooseParpa;

    // Background images
    public Bitmap TheBackInGame;
    public static Bitmap TheBackLandscape;

    //Menu rectas
    public List<Rect> Rectas;

    //Menu imagenes
    public List<Bitmap> Imagenes;

    //Menu coordinates
    public List<Coordenada> Todas;

    //Clases usadas
    public Pause myPause;

    public ManageDataForPause miMDFP;

    //Total duration of animation (in seconds)
    public int NUM_SECONDS_INTERLEVEL_ANIMATION;

    //Where the animation is originating
    public int InterLevelAnimaOrigin;

    //Number of iterations done
    public int InterLevelAnimaCount;

    //Next rectangle
    public Rect InterLevelAnimaRect;

    //Next image
    public Bitmap InterLevelAnimaImage;

    //Boolean to control the animation
    public boolean InterLevelAnimaRunning;

    //Paint to be used only on inter level animation
    public Paint InterLevelAnimaPaint;

    //Animation of the next button on the inter level screen
    public CountDownTimerDropIn InterLevelAnima;

    //Seconds to subtract while paused
    public int NumSegundosARestarMientrasPausa;

    /**
     * Builds the pause menu on mCanvas, which must not be null. It draws the game snapshot,
     * restores or initializes game data, draws the dialog and its options, and then sets state 9
     * and starts the blinking. TheBackInGame and publicLanguage4 must already be set.
     */
    public void initializePause(Canvas mCanvas) {
        Bitmap ImagenBack = null;
        Bitmap ImagenResume = null;
        Bitmap ImagenSave = null;
        Bitmap ImagenNext = null;
        Bitmap ImagenCharlie = null;
        Rect PlaceDoIt = new Rect();

        // Orientation stays unlocked while the pause menu is shown. The option lists are kept so
        // the menu can be redrawn after rotation.
        myParent.UnLockOrientation();
        if (!publicLanguage4.equals("port")) {
            ImagenResume = BitmapFactory.decodeResource(getResources(), R.drawable.getoutmejorado);
            ImagenSave = BitmapFactory.decodeResource(getResources(), R.drawable.guardarmejorado);
            ImagenNext = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejorado);
        } else {
            ImagenResume = BitmapFactory.decodeResource(getResources(), R.drawable.getoutmejoradopor);
            ImagenSave = BitmapFactory.decodeResource(getResources(), R.drawable.guardarmejoradopor);
            ImagenNext = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejoradopor);
        }
        ImagenBack = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
        ImagenCharlie = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);

        //If playing in game type 0
        if (publicGameType == 0) {
            //If new record
            if (publicNumPoints >= publicRecord) {
                GuardaResultado();
            }
        }

        //cancel running animations and timers
        CancelTitleResultAnima();
        postInvalidate();
        if (CDTResult != null) {
            CDTResult.cancel();
        }
        CDTFlagResult = false;
        TimerPaintResult = false;
        if (InterLevelAnima != null) {
            InterLevelAnima.cancel();
        }
        InterLevelAnimaRunning = false;
        if (GameTypeAnima != null) {
            GameTypeAnima.cancel();
        }
        GameTypeAnimaRunning = false;
        if (GameDifficultTypeAnima != null) {
            GameDifficultTypeAnima.cancel();
        }
        GameDifficultTypeAnimaRunning = false;

        CancelaVariosHilos();
        CancelaAnimacionCentral();

        postInvalidate();

        //Copy already made snapshot from game
        PlaceDoIt.left = 0;
        PlaceDoIt.top = 0;
        PlaceDoIt.right = widthScreen;
        PlaceDoIt.bottom = heightScreen;
        mCanvas.drawColor(Color.WHITE);
        // A null source rect stretches the whole snapshot over the full screen.
        mCanvas.drawBitmap(TheBackInGame, null, PlaceDoIt, mainPaint);
        if (publicGameType == 1) {
            myPause = new Pause(widthScreen, heightScreen, publicType, true);
        } else {
            myPause = new Pause(widthScreen, heightScreen, publicType, false);
        }
        //Instantiate new class for game data storage and retrieval
        if (miMDFP == null) {
            miMDFP = new ManageDataForPause(this);
        }

        //Restore games data
        if (!miMDFP.RestoreData()) {
            initializeGame(mCanvas, false, false, true, false);
        } else {
            initializeGame(mCanvas, true, true, false, false);
        }

        //Dialog background
        PlaceDoIt.left = myPause.xDialog;
        PlaceDoIt.top = myPause.yDialog;
        PlaceDoIt.right = myPause.xDialog + myPause.xDialogSize;
        PlaceDoIt.bottom = myPause.yDialog + myPause.yDialogSize;
        mCanvas.drawBitmap(ImagenBack, null, PlaceDoIt, mainPaint);
        // Todas, Imagenes and Rectas are rebuilt on every pause and stay parallel. Index 0 is
        // Next, index 1 is get out, and index 2 is save, which exists only in game type 0. So the
        // lists hold 3 entries in type 0 and 2 otherwise.
        Todas = new ArrayList<>();
        Imagenes = new ArrayList<>();
        Rectas = new ArrayList<>();

        //Next option
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myPause.yItemR;
        PlaceDoIt.left = myPause.xItemR;
        PlaceDoIt.right = myPause.xItemR + myPause.xItemRSize;
        PlaceDoIt.bottom = myPause.yItemR + myPause.yItemRSize;
        this.mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenNext, null, PlaceDoIt, mainPaint);
        Coordenada coordenada = new Coordenada(PlaceDoIt.left, PlaceDoIt.top, PlaceDoIt.right, PlaceDoIt.bottom);
        Todas.add(coordenada);
        Imagenes.add(ImagenNext);
        Rectas.add(PlaceDoIt);

        //Get out option
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myPause.yItemM;
        PlaceDoIt.left = myPause.xItemM;
        PlaceDoIt.right = myPause.xItemM + myPause.xItemMSize;
        PlaceDoIt.bottom = myPause.yItemM + myPause.yItemMSize;
        this.mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenResume, null, PlaceDoIt, mainPaint);
        //Añado la imagen a los arrayList para no tener problemas despois de rotación
        coordenada = new Coordenada(PlaceDoIt.left, PlaceDoIt.top, PlaceDoIt.right, PlaceDoIt.bottom);
        Todas.add(coordenada);
        Imagenes.add(ImagenResume);
        Rectas.add(PlaceDoIt);

        //Save option only in game type 0
        if (publicGameType == 0) {
            PlaceDoIt = new Rect();
            PlaceDoIt.top = myPause.yItemMM;
            PlaceDoIt.left = myPause.xItemMM;
            PlaceDoIt.right = myPause.xItemMM + myPause.xItemMMSize;
            PlaceDoIt.bottom = myPause.yItemMM + myPause.yItemMMSize;
            this.mainPaint.setAntiAlias(true);
            mCanvas.drawBitmap(ImagenSave, null, PlaceDoIt, mainPaint);
            coordenada = new Coordenada(PlaceDoIt.left, PlaceDoIt.top, PlaceDoIt.right, PlaceDoIt.bottom);
            Todas.add(coordenada);
            Imagenes.add(ImagenSave);
            Rectas.add(PlaceDoIt);
        }

        //Close button (not added to the blinking lists)
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myPause.yItemClose;
        PlaceDoIt.left = myPause.xItemClose;
        PlaceDoIt.right = myPause.xItemClose + myPause.xItemCloseSize;
        PlaceDoIt.bottom = myPause.yItemClose + myPause.yItemCloseSize;
        this.mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenCharlie, null, PlaceDoIt, mainPaint);

        // The state is set before Parpa is created because publicState is passed to its
        // constructor.
        publicState = 9;    // pause menu
        // The seconds counted while paused start again from zero on each pause.
        NumSegundosARestarMientrasPausa = 0;
        // Blinking is built from Todas, so only the options added to the lists blink. The close
        // button never does.
        ChooseParpa = new Parpa(90 * 1000, 120, publicState, Todas, this, 0.01);
        ChooseParpa.MakeParpa();
    }

    /**
     * Draws the inter level screen, cancels all running timers and animations, and sets state 7.
     * With AnimaNext true, the Next button is not drawn statically and is animated instead; such
     * calls are only accepted from states 1 and 6.
     */
    public void initializeInterLevel(Canvas mCanvas, boolean AnimaNext) {
        //Attribute values image and coordinates used for inter level
        Bitmap ImagenBackInterLevel = null;
        Bitmap ImagenTitleInterLevel = null;
        Bitmap ImagenBackNext = null;

        //Main paint for all basic operations
        Paint paintPRO = new Paint();
        Paint paintPRO2 = new Paint();
        Paint paintPRO3 = new Paint();
        Paint paintPRO4 = new Paint();
        Typeface myTypeFont = Typeface.create("Arial", Typeface.BOLD);
        Typeface myTypeShadow = Typeface.create("Verdana", Typeface.BOLD_ITALIC);

        // Runs before the state check, so even a rejected animated call shows the banner.
        showBanner();

        //The animated call only goes on from states 1 and 6
        if (AnimaNext && publicState != 1 && publicState != 6) {
            return;
        }

        //**********************
        // IMAGENES INTER LEVEL DE FONDO Y NEXT
        //**********************
        //Language condition because images have text as well
        if (!publicLanguage4.equals("port")) {
            ImagenTitleInterLevel = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2);
        } else {
            ImagenTitleInterLevel = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2por);
        }
        ImagenBackInterLevel = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
        ImagenBackNext = BitmapFactory.decodeResource(getResources(), R.drawable.next);

        // In case View on Pause
        if (mCanvas == null) {
            return;
        }
        Rect PlaceDoIt = new Rect();
        mCanvas.drawColor(Color.WHITE);

        PlaceDoIt.left = 0;
        PlaceDoIt.top = 0;
        PlaceDoIt.right = widthScreen;
        PlaceDoIt.bottom = heightScreen;

        mCanvas.drawBitmap(TheBackLandscape, null, PlaceDoIt, mainPaint);

        //**********************
        // OBJETO MENÚ INTER LEVEL
        //**********************
        myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, heightScreen, publicType);

        //Title
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myMenuXYInterLevel.yTitle;
        PlaceDoIt.left = myMenuXYInterLevel.xTitle;
        PlaceDoIt.right = myMenuXYInterLevel.xTitle + myMenuXYInterLevel.xTitleSize;
        PlaceDoIt.bottom = myMenuXYInterLevel.yTitle + myMenuXYInterLevel.yTitleSize;
        mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenTitleInterLevel, null, PlaceDoIt, mainPaint);

        PlaceDoIt = new Rect();
        PlaceDoIt.top = myMenuXYInterLevel.yItemM;
        PlaceDoIt.left = myMenuXYInterLevel.xItemM;
        PlaceDoIt.right = myMenuXYInterLevel.xItemM + myMenuXYInterLevel.xItemMSize;
        PlaceDoIt.bottom = myMenuXYInterLevel.yItemM + myMenuXYInterLevel.yItemMSize;
        mCanvas.drawBitmap(ImagenBackInterLevel, null, PlaceDoIt, mainPaint);

        //The NEXT button is drawn here only when it is not animated
        if (!AnimaNext) {
            PlaceDoIt = new Rect();
            PlaceDoIt.top = myMenuXYInterLevel.yNext;
            PlaceDoIt.left = myMenuXYInterLevel.xNext;
            PlaceDoIt.right = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize;
            PlaceDoIt.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;
            mCanvas.drawBitmap(ImagenBackNext, null, PlaceDoIt, mainPaint);
        }

        //TEXTO CARTELLO con el nivel
        paintPRO2.setARGB(255, 56, 84, 124);
        paintPRO2.setTypeface(myTypeFont);
        paintPRO2.setTextAlign(Paint.Align.LEFT);
        paintPRO2.setAntiAlias(true);
        if (publicType == 1) {
            paintPRO2.setTextSize(50);
        } else if (publicType == 4) {
            paintPRO2.setTextSize(70);
        } else {
            paintPRO2.setTextSize(60);
        }

        // The width comes from ESTANDAR_INTER_LEVEL_TEXT, not from the string actually drawn. The
        // text is only centred if that reference string is about as long as the level label.
        float textWidth2 = paintPRO2.measureText(ESTANDAR_INTER_LEVEL_TEXT);

        if (!publicLanguage4.equals("port")) {
            // publicNumNivel is zero based, so level index 0 is shown as "Nivel 1".
            mCanvas.drawText("Nivel " + (publicNumNivel + 1), (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem1, paintPRO2);
        } else {
            mCanvas.drawText("N\u00edvel " + (publicNumNivel + 1), (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem1, paintPRO2);
        }


        //texto de puntos, only after the first level
        paintPRO3 = new Paint();
        paintPRO3.setARGB(255, 56, 84, 124);
        paintPRO3.setTypeface(myTypeFont);
        paintPRO3.setTextAlign(Paint.Align.LEFT);
        paintPRO3.setAntiAlias(true);
        if (publicType == 1) {
            paintPRO3.setTextSize(24);
        } else if (publicType == 4) {
            paintPRO3.setTextSize(44);
        } else {
            paintPRO3.setTextSize(34);
        }
        if (publicNumNivel > 0) {
            // This width is also measured on a reference string rather than on the points text
            // that is drawn.
            float textWidth = paintPRO3.measureText(ESTANDAR_INTER_LEVEL_POINTS);
            mCanvas.drawText(publicNumPoints + " Puntos", (widthScreen - textWidth) / 2, myMenuXYInterLevel.yPoints, paintPRO3);
        }

        //Seconds texts
        paintPRO = new Paint();
        paintPRO.setARGB(255, 0, 153, 0);
        paintPRO.setTypeface(myTypeShadow);
        paintPRO.setTextAlign(Paint.Align.LEFT);
        paintPRO.setAntiAlias(true);

        paintPRO4 = new Paint();
        paintPRO4.setARGB(255, 0, 153, 0);
        paintPRO4.setTypeface(myTypeShadow);
        paintPRO4.setTextAlign(Paint.Align.LEFT);
        paintPRO4.setAntiAlias(true);
        if (publicType == 1) {
            paintPRO.setTextSize(12);
            paintPRO4.setTextSize(12);
        } else if (publicType == 4) {
            paintPRO.setTextSize(32);
            paintPRO4.setTextSize(32);
        } else {
            paintPRO.setTextSize(22);
            paintPRO4.setTextSize(22);
        }

        // On the first level there are no saved seconds, so the total shown is just the time of
        // the next level.
        if (publicNumNivel == 0) {
            NumSeconds = 0;
        }
        //tratame diversamente si é o primeiro nivel
        if (publicNumNivel != 0) {
            textWidth2 = paintPRO.measureText("N\u00famero de segundos ahorrados " + NumSeconds);
            mCanvas.drawText("N\u00famero de segundos ahorrados " + NumSeconds, (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem3, paintPRO);
        }

        //Saved seconds plus the time of the next level
        int TotalSeconds = NumSeconds + TimeList.get(publicNumNivel + 1).intValue();
        textWidth2 = paintPRO4.measureText("Total segundos para siguiente nivel " + TotalSeconds);
        mCanvas.drawText("Total segundos para siguiente nivel " + TotalSeconds, (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem5, paintPRO4);

        //there are also timers which need formal ending
        if (CDT != null) {
            CDT.cancel();
        }
        CDTFlag = false;
        MasterFlagTimer = false;
        if (InterLevelAnima != null) {
            InterLevelAnima.cancel();
        }
        InterLevelAnimaRunning = false;
        if (GameTypeAnima != null) {
            GameTypeAnima.cancel();
        }
        GameTypeAnimaRunning = false;
        if (GameDifficultTypeAnima != null) {
            GameDifficultTypeAnima.cancel();
        }
        GameDifficultTypeAnimaRunning = false;

        CancelTitleResultAnima();
        CancelaVariosHilos();

        postInvalidate();

        //there are also timers which need formal ending
        if (CDTResult != null) {
            CDTResult.cancel();
        }
        CDTFlagResult = false;
        TimerPaintResult = false;
        postInvalidate();

        //*******************************************************************************************************
        // LE DAMOS EL VALOR DE 7 A publicState
        //*******************************************************************************************************
        publicState = 7;

        //*******************************************************************************************************
        // EMPEZAMOS A REPRESENTAR LA ANIMACIÓN DEL BOTÓN NEXT DE LA PANTALLA
        //*******************************************************************************************************
        if (AnimaNext) {
            // The animation timer is created and started from the parent activity's UI thread.
            myParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count is reset even when an animation is already running. A zero count
                    // makes the next tick rerun the setup, so a running sweep starts over.
                    InterLevelAnimaCount = 0;

                    //InterLevelAnimaRunning flags that animation is taking place
                    if (!InterLevelAnimaRunning) {
                        // Total duration is NUM_SECONDS_INTERLEVEL_ANIMATION * 1000, with a tick
                        // argument of 5.
                        InterLevelAnima = new CountDownTimerDropIn(NUM_SECONDS_INTERLEVEL_ANIMATION * 1000, 5) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Leaving state 7, for example by pausing into state 9, stops the
                                // timer at once.
                                if (publicState != 7) {
                                    InterLevelAnimaRunning = false;
                                    InterLevelAnima.cancel();
                                    return;
                                }

                                // A zero count marks the first tick, which prepares the origin,
                                // rectangle, image and paint.
                                if (InterLevelAnimaCount == 0) {
                                    InterLevelAnimaRunning = true;
                                    InterLevelAnimaCount = 0;
                                    // The sweep starts at the horizontal centre of the Next
                                    // button.
                                    InterLevelAnimaOrigin = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize / 2;
                                    if (InterLevelAnimaRect == null) {
                                        InterLevelAnimaRect = new Rect();
                                    }
                                    InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.next);
                                    //reused to avoid gc work
                                    if (InterLevelAnimaPaint == null) {
                                        InterLevelAnimaPaint = new Paint();
                                    }
                                }

                                if (InterLevelAnimaRunning) {
                                    // Each tick advances 7 pixels. With xNextSize 140 the origin
                                    // is xNext + 70, and the sweep ends on the 11th tick, when the
                                    // count reaches 77 and origin minus count drops below xNext.
                                    InterLevelAnimaCount += 7;

                                    if (InterLevelAnimaOrigin - InterLevelAnimaCount < myMenuXYInterLevel.xNext) {
                                        InterLevelAnimaRunning = false;
                                        // The timer itself is not cancelled here. Later ticks skip
                                        // this block because the flag is false, and they only
                                        // invalidate until onFinish.
                                        ReInitializeInterLevel();
                                    }

                                    // The state is checked again after the step, so the timer
                                    // stops if the screen changed during this tick.
                                    if (publicState != 7) {
                                        InterLevelAnimaRunning = false;
                                        InterLevelAnima.cancel();
                                    }
                                }
                                invalidate();
                            }

                            @Override
                            public void onFinish() {
                                // Clearing the flag lets the next animated call create a new
                                // timer.
                                InterLevelAnimaRunning = false;
                            }
                        }.start();
                    }
                }
            });
        }
    }

}
