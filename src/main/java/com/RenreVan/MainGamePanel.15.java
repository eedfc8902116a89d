package com.RenreVan;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
    public static Bitmap TheBackLandscape;
    public CountDownTimerDropIn Anima;
    public CountDownTimerDropIn AnimaGlobos;
    public CountDownTimerDropIn AnimacionGameType;
    public DialogoFinal MiDialogoFinal;
    public GeneraGlobos MiGeneraGlobos;
    public GeneraImagenes MiGeneraImagenes;
    public BlockController MyBlockController;
    public MyDialogBox MyMyDialogBox;
    public int heightScreen;
    public ManageDataForPause miMDFP;
    public int publicNumBolas;
    public int publicNumNivel;
    private int soundID4;
    private SoundPool soundPool;
    public int widthScreen;
    public int publicType;
    public boolean publicSound;
    public int publicGameType;
    public MenuXYGameType myMenuXYGameType;
    public int publicNumPoints;
    public long LastTime;
    public boolean AnimaRunning;
    public boolean DialogDelete;
    public boolean AnimaTitleRunning;
    public ArrayList<ImagenesJuego> MisImagenesJuego;
    public String publicLanguage4;
    /**
     * Variables para la animacion de los globos
     */
    public boolean AnimaGlobosRunning;
    public float AnimaGlobosDelta;
    public ArrayList<Integer> ListaImagenesGlobos;
    public ArrayList<Globo> ListaGlobos;
    /**
     * Para la animacion del gametype
     */
    public boolean AnimacionGameTypeRunning;
    public Rect AnimacionGameTypeRect;
    public float AnimacionGameTypeDelta;
    public Bitmap AnimacionGameTypeImagen;
    public int AnimacionGameTypeTamano;
    public int AnimaGameTypeXPosInicial;
    public int AnimaGameTypeYPosInicial;
    public ArrayList<Imagen> ListaImagenes;
    public float AnimaImagenesDelta;
    public Boolean VieneDeOtroNivel;
    public boolean publicBanPerdiste;
    public int publicPantalla;
    public Context publicContext;
    public PreviousActivity myParent;
    public Paint mainPaint;


    /**
     * Returns true only if every entry has a nonzero Ya. An empty list returns true.
     */
    public boolean ValidaTodos() {
        for (int i = 0; i < MisImagenesJuego.size(); i++) {
            if (MisImagenesJuego.get(i).Ya == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Administra Metodo onTouch para el modo de next level
     */
    public void manageNextLevel(MotionEvent event) {
        // Only the press is handled, so one tap triggers at most one action and moves or releases
        // are ignored.
        if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
            {

                System.out.println("RMPBLQ: Valor de DialogDelete: " + DialogDelete);
                // While the exit confirmation dialog is flagged as shown, taps go only to its
                // accept, cancel and close buttons. Otherwise they go to the end-of-level dialog.
                if ((MyMyDialogBox != null) && (DialogDelete == true)) {
                    /**
                     * Presiona el boton de aceptar
                     */
                    if (((event.getY() >= MyMyDialogBox.yAccept) &&
                            (event.getY() <= MyMyDialogBox.yAccept + MyMyDialogBox.yAcceptSize)) &&
                            ((event.getX() >= MyMyDialogBox.xAccept) &&
                                    (event.getX() <= MyMyDialogBox.xAccept + MyMyDialogBox.xAcceptSize))) {
                        /**
                         * Confirma la salida del juego
                         */
                        ConfirmGetOutOfGame();
                        DialogDelete = false;
                    } else {
                        /**
                         * "Click" en botton cancel
                         */
                        if (((event.getY() >= MyMyDialogBox.yCancel) &&
                                (event.getY() <= MyMyDialogBox.yCancel + MyMyDialogBox.yCancelSize)) &&
                                ((event.getX() >= MyMyDialogBox.xCancel) &&
                                        (event.getX() <= MyMyDialogBox.xCancel + MyMyDialogBox.xCancelSize))) {
                            DialogDelete = false;
                            // Every lockCanvas here is paired with unlockCanvasAndPost after
                            // drawing, so the frame is shown and the surface is released.
                            Canvas canvas = getHolder().lockCanvas();
                            if (publicSound == true) {
                                soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                            }
                            // Cancel and close both play the sound and call InitializeNextLevel
                            // with the same arguments.
                            InitializeNextLevel(canvas, 2, true);
                            getHolder().unlockCanvasAndPost(canvas);
                            /**
                             * Presiona el boton de cerrar
                             */
                        } else {
                            if (((event.getY() >= MyMyDialogBox.yItemClose) &&
                                    (event.getY() <= MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize)) &&
                                    ((event.getX() >= MyMyDialogBox.xItemClose) &&
                                            (event.getX() <= MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize))) {
                                DialogDelete = false;
                                Canvas canvas = getHolder().lockCanvas();
                                if (publicSound == true) {
                                    soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                                }
                                InitializeNextLevel(canvas, 2, true);
                                getHolder().unlockCanvasAndPost(canvas);
                            }
                        }
                    }
                }
                /**
                 * "Click" en el dialogo de fin
                 */
                else {
                    /**
                     * "Click" en el boton para seguir jugando
                     */
                    if ((event.getY() >= MiDialogoFinal.yItemR) && (event.getY() <= MiDialogoFinal.yItemR + MiDialogoFinal.yItemRSize) &&
                            (event.getX() >= MiDialogoFinal.xItemR) && (event.getX() <= MiDialogoFinal.xItemR + MiDialogoFinal.xItemRSize)) {
                        // In game type 0, once the level reaches 100, the continue button does
                        // nothing.
                        if ((publicGameType == 0) && (publicNumNivel >= 100)) {
                        } else {
                            Canvas canvas = getHolder().lockCanvas();
                            if (publicSound == true) {
                                soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                            }
                            if (publicGameType == 0) {
                                // After a loss in game type 0, play restarts from level 0 with 0
                                // points and 3 balls. The increment below then makes it level 1.
                                if (publicBanPerdiste == true) {
                                    publicNumNivel = 0;
                                    publicNumPoints = 0;
                                    publicNumBolas = 3;
                                }
                                publicNumNivel++;
                                VieneDeOtroNivel = true;
                                initializeGame(canvas, false, false, true, false);
                            } else {
                                // In the other game type, a loss replays the same level and only a
                                // win advances it.
                                if (!publicBanPerdiste) {
                                    publicNumNivel++;
                                }
                                VieneDeOtroNivel = true;
                                initializeGame(canvas, false, false, true, false);
                            }
                            getHolder().unlockCanvasAndPost(canvas);
                        }
                    } else {
                        /**
                         * "Click" en el boton de menu
                         */
                        if ((event.getY() >= MiDialogoFinal.yItemM) && (event.getY() <= MiDialogoFinal.yItemM + MiDialogoFinal.yItemMSize) &&
                                (event.getX() >= MiDialogoFinal.xItemM) && (event.getX() <= MiDialogoFinal.xItemM + MiDialogoFinal.xItemMSize)) {
                            // Game type 0 leaves through InitializeGetOutOfGame. Other game types
                            // clear the saved record and return to the choose menu.
                            if (publicGameType == 0) {
                                InitializeGetOutOfGame();
                            } else {
                                /**
                                 * Borra el record del modo administrado por
                                 * los niveles
                                 */
                                if (miMDFP == null) {
                                    // Created on first use if it does not exist yet.
                                    miMDFP = new ManageDataForPause(this);
                                }
                                miMDFP.ClearRecord();
                                Canvas canvas = getHolder().lockCanvas();
                                if (publicSound == true) {
                                    soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                                }
                                if (publicGameType == 0) {
                                    initializeGameType(canvas, true, false);
                                } else {
                                    initializeChooseMenu(canvas, true);
                                }
                                getHolder().unlockCanvasAndPost(canvas);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that returns the first block at that column and row, or null if there is none.
     */
    private Block EncuentraBlockPorCoordenadas(int columanNumber, int rowNumber) {
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            Block block = MyBlockController.BlocksList.get(i);
            if (block.columnNumber == columanNumber && block.rowNumber == rowNumber) {
                return block;
            }
        }
        return null;
    }

    /**
     * Determina la animacion de globos
     */
    public void EjecutaAnimacionGlobos() {
        /**
         * Cancela varios hilos
         */
        CancelaVariosHilos();
        /**
         * Genera ObjetoGeneraGlobos
         */
        if (MiGeneraGlobos == null) {
            MiGeneraGlobos = new GeneraGlobos(this);
        }
        // Integer division happens before the float assignment. A 1280 px height gives 6, not 6.4,
        // and any height under 200 gives 0.
        AnimaGlobosDelta = heightScreen / 200;
        if (AnimaGlobosDelta == 0) {
            // Falls back to 2 so balloons still rise on short screens.
            AnimaGlobosDelta = 2;
        }
        /**
         * Limpia los procesados anteriores
         */
        ListaGlobos.clear();
        /**
         * Ejecuta el loop de 22 segundos (para asegurar que van a todos desaparecer)
         */
        AnimaGlobosRunning = true;
        // Runs for 22000 ms in 20 ms ticks. Balloons are only generated during the first 7
        // seconds, which leaves 15 seconds for all of them to float off the top.
        AnimaGlobos = new CountDownTimerDropIn(22000, 20) {
            public void onTick(long millisUntilFinished) {
                /**
                 * Genera globos segun el tiempo
                 */
                if (millisUntilFinished >= 15000) {
                    if (publicGameType == 0) {
                        MiGeneraGlobos.GeneraGlobosLista(4);
                    } else {
                        MiGeneraGlobos.GeneraGlobosLista(4);
                    }
                }
                /**
                 * Acomoda los globos para mover hacia arriba
                 */
                for (int j = 0; j < ListaGlobos.size(); j++) {
                    if (ListaGlobos.get(j).Visualizado == true) {
                        // The rectangle is created the first time a visible balloon is processed,
                        // and it is set to null again once the balloon leaves the screen.
                        if (ListaGlobos.get(j).Recta == null) {
                            ListaGlobos.get(j).Recta = new Rect();
                            ListaGlobos.get(j).Recta.left = (int) ListaGlobos.get(j).X;
                            ListaGlobos.get(j).Recta.right = ListaGlobos.get(j).Recta.left + ListaGlobos.get(j).Tamano;
                            ListaGlobos.get(j).Recta.top = (int) ListaGlobos.get(j).Y;
                            ListaGlobos.get(j).Recta.bottom = heightScreen + ListaGlobos.get(j).Tamano;
                        }
                        // SentidoX 0 moves right and 1 moves left. The direction reverses when the
                        // balloon touches the right edge or reaches x <= 0.
                        if (ListaGlobos.get(j).SentidoX == 0) {
                            ListaGlobos.get(j).X += ListaGlobos.get(j).SpreadVelocidadX;
                            if (ListaGlobos.get(j).X + ListaGlobos.get(j).Tamano >= widthScreen) {
                                ListaGlobos.get(j).SentidoX = 1;
                            }
                        } else {
                            ListaGlobos.get(j).X -= ListaGlobos.get(j).SpreadVelocidadX;
                            if (ListaGlobos.get(j).X <= 0) {
                                ListaGlobos.get(j).SentidoX = 0;
                            }
                        }
                        // Y decreases, so the balloon moves up by the shared step plus its own
                        // extra vertical speed.
                        ListaGlobos.get(j).Y -= AnimaGlobosDelta + ListaGlobos.get(j).SpreadVelocidadY;
                        ListaGlobos.get(j).Recta.top = (int) ListaGlobos.get(j).Y;
                        ListaGlobos.get(j).Recta.bottom = (int) (ListaGlobos.get(j).Y + ListaGlobos.get(j).Tamano);
                        ListaGlobos.get(j).Recta.left = (int) ListaGlobos.get(j).X;
                        ListaGlobos.get(j).Recta.right = (int) (ListaGlobos.get(j).X + ListaGlobos.get(j).Tamano);
                        /**
                         * Si ya sale del area de dibujo, lo desactiva
                         */
                        if (ListaGlobos.get(j).Recta.bottom <= 0) {
                            ListaGlobos.get(j).Visualizado = false;
                            ListaGlobos.get(j).Recta = null;
                        }
                    }
                }
                // Asks for a redraw after every tick so the new positions are painted.
                invalidate();
            }

            public void onFinish() {
                System.out.println("RMPBLQ TERMINANDO HILO");
                AnimaGlobosRunning = false;
            }
        };
        AnimaGlobos.start();
    }

    /**
     * Obtiene la imagen de globo de la lista segun su indice
     */
    public Bitmap getBitmapGlobo(int NumBitmap) {
        // NumBitmap must be a valid index into ListaImagenesGlobos. A new bitmap is decoded on
        // every call.
        int intImage = ListaImagenesGlobos.get(NumBitmap);
        return BitmapFactory.decodeResource(getResources(), intImage);
    }

    /**
     * Lee el valor del fondo de la base de datos
     */
    public int readFondoValue() {
        // The database file in the app files directory is opened and closed on each read.
        DBAdapter db = new DBAdapter();
        db.open(publicContext.getFilesDir() + "/" + "RenreVanInfantilDB");
        int Fondo = db.ReadParamFondo();
        db.close();
        return Fondo;
    }

    public void EjecutaAnimacionGameType(int Opcion) {
        // Redraws the game type screen without the button for Opcion, so the animated copy drawn
        // over it is the only one visible.
        Canvas canvas = getHolder().lockCanvas();
        initializeGameTypeRedux(canvas,Opcion);
        getHolder().unlockCanvasAndPost(canvas);
        /**
         * Determina el objeto para generar
         * imagenes
         */
        if (MiGeneraImagenes==null){
            MiGeneraImagenes = new GeneraImagenes(this);
        }
        /**
         * Dimensiones y velocidades de las imagenes
         */
        ListaImagenes.clear();
        // Float division, so the result is 0 only when the height is 0. For example, 1280 gives
        // 12.8.
        AnimaImagenesDelta = (float)heightScreen/100f;
        if (AnimaImagenesDelta == 0) {
            AnimaImagenesDelta = 2;
        }
        /**
         * Branch de definicion dependiendo de la opcion recibida
         */
        AnimaGameTypeXPosInicial = 0;
        AnimaGameTypeYPosInicial = 0;
        if (myMenuXYGameType == null){
            myMenuXYGameType = new MenuXYGameType(widthScreen,heightScreen,publicType);
        }
        AnimacionGameTypeRect = new Rect();
        // Opcion 1 and 2 use the language-specific game type images and Opcion 3 uses the back
        // button. Any other value leaves the rectangle empty and keeps the previous image and
        // size.
        if (Opcion == 1){
            AnimacionGameTypeRect.left = myMenuXYGameType.xItem1;
            AnimacionGameTypeRect.right = myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size;
            AnimacionGameTypeRect.top = myMenuXYGameType.yItem1;
            AnimacionGameTypeRect.bottom = myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size;
            // publicLanguage4 must not be null. "port" selects the alternate image set.
            if (!publicLanguage4.equals("port")) {
                AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
            } else {
                AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2por);
            }
            AnimaGameTypeXPosInicial = myMenuXYGameType.xItem1;
            AnimaGameTypeYPosInicial = myMenuXYGameType.yItem1;
            AnimacionGameTypeTamano = myMenuXYGameType.xItem1Size;
        }else{
            if (Opcion == 2){
                AnimacionGameTypeRect.left = myMenuXYGameType.xItem2;
                AnimacionGameTypeRect.right = myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size;
                AnimacionGameTypeRect.top = myMenuXYGameType.yItem2;
                AnimacionGameTypeRect.bottom = myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size;
                if (!publicLanguage4.equals("port")) {
                    AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
                } else {
                    AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2por);
                }
                AnimaGameTypeXPosInicial = myMenuXYGameType.xItem2;
                AnimaGameTypeYPosInicial = myMenuXYGameType.yItem2;
                AnimacionGameTypeTamano = myMenuXYGameType.xItem2Size;
            }else{
                if (Opcion == 3){
                    AnimacionGameTypeRect.left = myMenuXYGameType.xItemM;
                    AnimacionGameTypeRect.right = myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize;
                    AnimacionGameTypeRect.top = myMenuXYGameType.yItemM;
                    AnimacionGameTypeRect.bottom = myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize;
                    AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
                    AnimaGameTypeXPosInicial = myMenuXYGameType.xItemM;
                    AnimaGameTypeYPosInicial = myMenuXYGameType.yItemM;
                    AnimacionGameTypeTamano = myMenuXYGameType.xItemMSize;
                }
            }
        }
        // The step comes from the button width, so smaller buttons bounce with smaller steps.
        AnimacionGameTypeDelta = DeterminaDelta(AnimacionGameTypeTamano);
        // 2000 ms at 20 ms ticks allows about 100 steps for the shrink and regrow to finish.
        AnimacionGameType = new CountDownTimerDropIn(2000, 20) {
            public void onTick(long millisUntilFinished) {
                /**
                 * Realiza calculo de desplazamiento y tamaño
                 */
                if (AnimacionGameTypeDelta > 0) {
                    // Positive delta shrinks the rectangle toward its centre. Once the left edge
                    // has moved in by a seventh of the button size, the sign flips and the
                    // rectangle grows back out.
                    if (AnimacionGameTypeRect.left >= (AnimaGameTypeXPosInicial + (AnimacionGameTypeTamano / 7))) {
                        AnimacionGameTypeDelta *= -1;
                    }
                }
                if (AnimacionGameTypeDelta < 0) {
                    // Growing back ends when the left or top edge reaches the starting position.
                    // Only then is the chosen option acted on, and the timer is cancelled.
                    if ((AnimacionGameTypeRect.left <= AnimaGameTypeXPosInicial) || AnimacionGameTypeRect.top <= AnimaGameTypeYPosInicial   ) {
                        // If the 2000 ms timer runs out before the rectangle gets back, onFinish
                        // only clears this flag, and no option action is triggered.
                        AnimacionGameTypeRunning = false;
                        Canvas canvas = getHolder().lockCanvas();
                        if (Opcion == 1){
                            // Opcion 1 hands off to the points-based action, Opcion 2 switches to
                            // game type 1 on screen 1, and Opcion 3 returns to the main menu.
                            DeterminaAccionDesdeGameTypePorPuntos(canvas);
                        }else if (Opcion == 2){
                                publicGameType = 1;
                                publicPantalla = 1;
                                initializeChooseMenu(canvas, true);
                        }else if (Opcion == 3){
                            initializeMenu(canvas, true);
                        }
                        getHolder().unlockCanvasAndPost(canvas);
                        cancel();
                    }
                }
                // Left and top move by delta while right and bottom move by minus delta. Each side
                // therefore changes by twice delta per tick and the centre stays fixed.
                AnimacionGameTypeRect.left += AnimacionGameTypeDelta;
                AnimacionGameTypeRect.right -= AnimacionGameTypeDelta;
                AnimacionGameTypeRect.top += AnimacionGameTypeDelta;
                AnimacionGameTypeRect.bottom -= AnimacionGameTypeDelta;
                CalculaCoordenadasImagenes(AnimacionGameTypeRect.left,AnimacionGameTypeRect.right - AnimacionGameTypeRect.left,AnimacionGameTypeRect.top, (int)(AnimacionGameTypeDelta));
                invalidate();
            }

            public void onFinish() {
                AnimacionGameTypeRunning = false;
                System.out.println("RMPBLQ Finalizado");
            }
        };
        AnimacionGameType.start();
        AnimacionGameTypeRunning = true;
        System.out.println("RMPBLQ INICIANDO NUEVO HILO DE GAME TYPE");
    }

    public void initializeGameTypeRedux(Canvas canvas, int Opcion) {
        myParent.UnLockOrientation();



        LastTime = System.nanoTime();

        Bitmap TituloLFondo;
        //Titulo de tipo de juego
        if (!publicLanguage4.equals("port")) {
            TituloLFondo = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2);
        } else {
            TituloLFondo = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2por);
        }
        Bitmap BotonMenu;
        BotonMenu = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);

        Bitmap GTOpcion1, GTOpcion2;


        if (!publicLanguage4.equals("port")) {
            GTOpcion1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
            GTOpcion2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
        } else {
            GTOpcion1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2por);
            GTOpcion2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2por);

        }
        /**
         * Dibuja el Background
         */
        canvas.drawColor(Color.WHITE);
        Rect RectFondo = new Rect();

        RectFondo.left = 0;
        RectFondo.top = 0;
        RectFondo.right = widthScreen;
        RectFondo.bottom = heightScreen;
        canvas.drawBitmap(TheBackLandscape, null, RectFondo, mainPaint);
        // Rebuilt on every call so positions always match the current width, height and
        // publicType.
        myMenuXYGameType = new MenuXYGameType(widthScreen, heightScreen, publicType);
        Rect RectTitulo = new Rect();
        RectTitulo.left = myMenuXYGameType.xTitle;
        RectTitulo.top = myMenuXYGameType.yTitle;
        RectTitulo.right = myMenuXYGameType.xTitle + myMenuXYGameType.xTitleSize;
        RectTitulo.bottom = myMenuXYGameType.yTitle + myMenuXYGameType.yTitleSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(TituloLFondo, null, RectTitulo, mainPaint);
        //Si no viene de la opcion 1
        if (Opcion != 1) {
            Rect RectOpcion1 = new Rect();
            RectOpcion1.left = myMenuXYGameType.xItem1;
            RectOpcion1.top = myMenuXYGameType.yItem1;
            RectOpcion1.right = myMenuXYGameType.xItem1 + myMenuXYGameType.xItem1Size;
            RectOpcion1.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(GTOpcion1, null, RectOpcion1, mainPaint);
        }
        //Si no viene de la opcion 2
        if (Opcion != 2) {
            //Pinta el boton de la opcion 2
            Rect RectOpcion2 = new Rect();
            RectOpcion2.left = myMenuXYGameType.xItem2;
            RectOpcion2.top = myMenuXYGameType.yItem2;
            RectOpcion2.right = myMenuXYGameType.xItem2 + myMenuXYGameType.xItem2Size;
            RectOpcion2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(GTOpcion2, null, RectOpcion2, mainPaint);
        }
        if (Opcion != 3) {
            //Boton de regresar al menu
            Rect RectMenu = new Rect();
            RectMenu.left = myMenuXYGameType.xItemM;
            RectMenu.top = myMenuXYGameType.yItemM;
            RectMenu.right = myMenuXYGameType.xItemM + myMenuXYGameType.xItemMSize;
            RectMenu.bottom = myMenuXYGameType.yItemM + myMenuXYGameType.yItemMSize;
            canvas.drawBitmap(BotonMenu, null, RectMenu, mainPaint);
        }
        // After the screen is drawn, any running main, title, result and other animations are
        // stopped so their ticks do not draw over this screen.
        if (Anima != null) {
            Anima.cancel();
        }
        AnimaRunning = false;
        AnimaTitleRunning = false;
        CancelTitleResultAnima();
        CancelaVariosHilos();
    }

    /**
     * Converts a button side length into the per-tick inset step for the game type animation. The
     * result is always even and at least 2. For example, 350 gives 350/7 = 50, doubled to 100,
     * divided by 50 to 2, rounded to 2 and doubled to 4. Any side under 18 rounds to 0, is raised
     * to 1 and returns 2.
     */
    public int DeterminaDelta(int tamanoLado) {
        int num = 2;
        float tamano = (float)tamanoLado / 7f;
        tamano = tamano + (tamano);
        tamano = tamano/50;
        num = Math.round(tamano);
        if (num == 0) {
            num = 1;
        }
        num = num*2;
        return num;
    }
}
