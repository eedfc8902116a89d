package com.RenreVan;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class MainGamePanel extends SurfaceView implements
                                SurfaceHolder.Callback {

    public Paint mainPaint;

    public PreviousActivity myParent;

    public String publicLanguage4;

    public int widthScreen;
    public int heightScreen;
    public int heightScreenReal;
    public int heightFixScreen;

    public int cardWidth;

    public int cardHeight;

    public BlockController MyBlockController;

    public MisDatos1era misDatos1era;

    public MisDatos2da misDatos2da;

    public MisDatosSolidos1 misDatosSolidos1;
    public MisDatosSolidos2 misDatosSolidos2;

    public int PERCENT_TITLE_SIZE_PARADA;

    public int BACK_YSIZE;
    public int MIN_X_SPACE;
    public int MIN_Y_SPACE;

    public int TitleSize;

    public int publicType;

    public Bitmap backData;

    public ScoreData scoreData;

    public int publicNumRows;
    public int publicNumColumns;
    public int publicState;

    public ManageDataForPause miMDFP;

    public int globalTurned;
    public long publicTime;
    public long publicLastTime;
    public long publicLastSoundChange;
    public long NumNanoseconds;

    public CountDownTimer CDT;
    public boolean MasterFlagTimer;
    public boolean CDTFlag;
    public int NumSeconds;

    public CountDownTimerDropIn CDTResult;
    public boolean CDTFlagResult;
    public boolean TimerPaintResult;

    public CountDownTimerDropIn Anima;
    public CountDownTimerDropIn InterLevelAnima;
    public CountDownTimerDropIn GameTypeAnima;
    public CountDownTimerDropIn GameDifficultTypeAnima;
    public boolean DialogDelete;
    public boolean AnimaRunning;
    public boolean AnimaTitleRunning;
    public boolean InterLevelAnimaRunning;
    public boolean GameTypeAnimaRunning;
    public boolean GameDifficultTypeAnimaRunning;

    public int publicFondoUsado;
    public int publicResultado;
    public boolean publicBanPintaBotones;

    public int publicNumNivel;

    public ArrayList<Globo> ListaGlobos;
    public ArrayList<Pajaro> ListaPajaros;
    int NumImagenesMarcadas;
    Rect RectSoundOnGame;
    public Blink BlinkSonidoJuego;

    public int publicGameType;
    public ArrayList<Integer> TimeList;

    boolean GBanLinea;
    public Boolean publicEnJuego;
    public Boolean banApuntandoInicial;

    // Metodos para gestion de la ventana (SurfaceView)
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Canvas canvas=holder.lockCanvas();

        // lockCanvas gives null when the surface can't be drawn on. Nothing is locked then, so the
        // method leaves without posting.
        if(canvas==null){

            myParent.getOut();

            return;

        }

        // Only the first four letters of the display language are kept. Shorter names fall back to
        // "espa".
        if(Locale.getDefault().getDisplayLanguage().length()>=4) {
            publicLanguage4 = Locale.getDefault().getDisplayLanguage().substring(0, 4);
        }
        else{
            publicLanguage4="espa";
        }
        widthScreen = canvas.getWidth();
        heightScreen = canvas.getHeight();
        heightScreenReal = canvas.getHeight();

        misDatos1era=new MisDatos1era();
        misDatos2da=new MisDatos2da();
        misDatosSolidos1=new MisDatosSolidos1();
        misDatosSolidos2=new MisDatosSolidos2();

        // Clasifica la pantalla segun su resolucion (1 = pequena ... 4 = grande)
        if ((widthScreen >= 1000 && heightScreen >= 720) ||
                (widthScreen >= 720 && heightScreen >= 1000)) {
            // For example, 800x480 fails types 4 and 3 but reaches type 2 because the width is at
            // least 640. 320x240 ends up as type 1.
            publicType=4;
        } else if ((widthScreen >= 600 && heightScreen >= 950)||
                (widthScreen >= 950 && heightScreen >= 600) ||
                (widthScreen >= 550 && heightScreen >= 1024)||
                (widthScreen >= 1024 && heightScreen >= 550)) {
            publicType=3;
        } else if ((widthScreen >= 400 && widthScreen < heightScreen) ||
                widthScreen >= 640 || heightScreen >= 500 ) {
            publicType=2;
        } else {
            publicType=1;
        }

        System.out.println("RMPBLQ Resolucion");
        System.out.println("RMPBLQ "+widthScreen);
        System.out.println("RMPBLQ "+heightScreen);
        System.out.println("RMPBLQ PublicType:");
        System.out.println("RMPBLQ "+publicType);
        System.out.println("RMPBLQ Language: ");
        System.out.println("RMPBLQ "+publicLanguage4);

        showBanner();

        if(miMDFP==null){
            miMDFP=new ManageDataForPause(this);
        }

        // Saved pause data is restored in one of three ways. A grave fault goes back to the menu,
        // state 10 resumes the next-level screen, and anything else opens the pause screen.
        if(miMDFP.RestoreData()){
            System.out.println("RMPBLQ Encontrando informacion de pausa");
            if(miMDFP.GraveFault){
                initializeMenu(canvas,true);
            }
            else if(publicState==10){
                DialogDelete=false;
                publicState=1;
                AsignaFondo();
                AsignaDatosABarraYBola(true);
                InitializeNextLevel(canvas,publicResultado,publicBanPintaBotones);
            }
            else{
                DialogDelete=false;
                initializePause(canvas);
            }
        }
        else{
            initializeMenu(canvas,true);
        }
        // Every path that got a canvas reaches this post.
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        System.out.println("RMPBLQ IMPORTANTE: DENTRO DE surfaceDestroyed (publicState): "+publicState);
        System.out.println("RMPBLQ IMPORTANTE: DENTRO DE surfaceDestroyed (MainActivity.BackPressed): "+MainActivity.BackPressed);

        // Data is saved only when the surface goes away without Back and during states 1, 7 or 10.
        // The flag is then cleared so the next destroy decides again.
        if(MainActivity.BackPressed==false && (publicState==1 || publicState==7 || publicState==10)){
            if(miMDFP==null){
                miMDFP=new ManageDataForPause(this);
            }
            miMDFP.SaveData();
        }

        MainActivity.BackPressed=false;

        // Each timer and animation is cancelled and its flag cleared, so none keeps running after
        // the surface is gone.
        if(CDT!=null){
            CDT.cancel();
        }
        CDTFlag=false;
        MasterFlagTimer=false;

        if(CDTResult!=null){
            CDTResult.cancel();
        }
        CDTFlagResult=false;
        TimerPaintResult=false;

        if(Anima!=null){
            Anima.cancel();
        }
        AnimaRunning=false;
        AnimaTitleRunning=false;

        if(InterLevelAnima!=null){
            InterLevelAnima.cancel();
        }
        InterLevelAnimaRunning=false;

        if(GameTypeAnima!=null){
            GameTypeAnima.cancel();
        }
        GameTypeAnimaRunning=false;

        if(GameDifficultTypeAnima!=null){
            GameDifficultTypeAnima.cancel();
        }
        GameDifficultTypeAnimaRunning=false;

        CancelTitleResultAnima();
        CancelaVariosHilos();

        CancelaAnimacionCentral();

        invalidate();

    }

    boolean BanSwitch;

    public void initializeGame(Canvas canvas,boolean FlagTurnedBlocks,boolean ResultTitle,boolean ErrorTitle, boolean SuccessTitle){

        System.out.println("RMPBLQ Ejecutando initializeGame");
        Random mRandom=new Random();

        // A fresh board clears the balloons and birds and picks a random background from 0 to 9. A
        // board with turned blocks keeps the current background.
        if(FlagTurnedBlocks==false){
            CancelaVariosHilos();

            ListaGlobos.clear();
            ListaPajaros.clear();

            publicFondoUsado=mRandom.nextInt(10);

            CancelaAnimacionCentral();
        }
        else{
            CancelaVariosHilos();
            CancelaAnimacionCentral();
        }
        // While a result title is shown, publicState is left as it was.
        if(ResultTitle==false){
            publicState = 1;
        }

        GBanLinea=false;
        myParent.LockOrientation();
        // updateMIN_SPACE reads heightFixScreen, so calculateHeightFixScreen has to run before it.
        calculateHeightFixScreen();
        CalculateTax();
        updateMIN_SPACE();
        CalculateRowsColumnsImproved();

        CalculaTamanioBloques();

        scoreData = new ScoreData(this);

        LeeMejorResultadoPorPuntos();

        backData = BitmapFactory.decodeResource(getResources(), R.drawable.backdata);

        AsignaFondo();

        MyBlockController = new BlockController(this,FlagTurnedBlocks);

        // The sound button's hit area copies the controller's sound position and size, so it has
        // to be built after MyBlockController.
        RectSoundOnGame=new Rect();
        RectSoundOnGame.left=MyBlockController.xSound;
        RectSoundOnGame.top=MyBlockController.ySound;
        RectSoundOnGame.right=MyBlockController.xSound+MyBlockController.xSoundSize;
        RectSoundOnGame.bottom=MyBlockController.ySound+MyBlockController.ySoundSize;

        BlinkSonidoJuego=null;

        if(FlagTurnedBlocks){
            // The color filter is saved before painting and only put back when a result title is
            // shown.
            ColorFilter mColorFilter=mainPaint.getColorFilter();

            paintBoard(canvas,null,false,ErrorTitle,SuccessTitle);

            if(ResultTitle){
                AsignaDatosABarraYBola(true);

                PintaObjetosEnPausa(canvas);

                mainPaint.setColorFilter(mColorFilter);
            }

        }
        else{
            NumImagenesMarcadas=0;
            paintBoard(canvas,null,true,ErrorTitle,SuccessTitle);

        }

        if(ResultTitle==false){
			initializeSounds();
        }

        globalTurned=0;

        publicTime= publicLastTime = System.nanoTime();
        publicLastSoundChange=0;

        if(FlagTurnedBlocks==false) {
            NumNanoseconds = 0;

            // Game type 0 uses -1 for NumSeconds. Other types add the level's TimeList entry plus
            // one, indexed by publicNumNivel itself, not publicNumNivel-1.
            if(publicGameType==0)
                NumSeconds=-1;
            else
                NumSeconds=NumSeconds+(TimeList.get(publicNumNivel)+1);
        }

        BanSwitch=false;

        if(FlagTurnedBlocks==true){
            BanSwitch=true;
        }
        else{
            NumSeconds=0;
        }

        // The central animation and the ring start only when no countdown is running and no result
        // title is shown.
        if(!CDTFlag && ResultTitle==false) {
            publicEnJuego=false;

            banApuntandoInicial=true;

            EjecutaAnimacionCentral(FlagTurnedBlocks);

            IniciaAro();
        }
    }

    public void updateMIN_SPACE(){

        // The factor 0.0 makes MIN_X_SPACE always 0. MIN_Y_SPACE is 0.5% of heightFixScreen, so
        // 1000 gives 5.
        MIN_X_SPACE=(int)(widthScreen*0.0);

        MIN_Y_SPACE=(int)(heightFixScreen*0.005);
    }

    public void CalculateRowsColumnsImproved(){

        // Levels count from 1: levels 1 to 50 read Hoyos1era at index level-1, and level 51 and up
        // read Hoyos2da at index level-51. A level of 0 or less gives a negative index and throws.
        if((publicNumNivel-1)<=49) {

            // Rows come from the outer array length and columns from the length of the first row,
            // so every row of a level is taken to be that long.
            publicNumRows=misDatos1era.Hoyos1era[(publicNumNivel-1)].length;
            publicNumColumns=misDatos1era.Hoyos1era[(publicNumNivel-1)][0].length;
        }
        else{
            publicNumRows=misDatos2da.Hoyos2da[(publicNumNivel-1)-50].length;
            publicNumColumns=misDatos2da.Hoyos2da[(publicNumNivel-1)-50][0].length;
        }

        System.out.println("RMPBLQ Valor de Renglones:"+publicNumRows);
        System.out.println("RMPBLQ Valor de Columnas :"+publicNumColumns);
    }

    public void CalculaRenglonesYColumnasPorTema(){

        if(heightScreen>widthScreen){
            publicNumRows = 9;
            publicNumColumns = 9;
        }else{
            publicNumRows = 9;
            publicNumColumns = 9;
        }

        // For example, width 720 and heightFixScreen 1000 with MIN_Y_SPACE 5 give 80 and 110
        // (995/9). Both become 80, and then at most BACK_YSIZE.
        cardWidth = (widthScreen - MIN_X_SPACE) / publicNumColumns;

        cardHeight = ((int)(heightFixScreen) - MIN_Y_SPACE) / publicNumRows;

        if(cardWidth<cardHeight)
            cardHeight=cardWidth;
        else
            cardWidth=cardHeight;

        if (cardWidth > BACK_YSIZE) {

            cardHeight = BACK_YSIZE;
            cardWidth = BACK_YSIZE;

        }
    }

    public void calculateHeightFixScreen(){

        // Integer percentage: a heightScreen of 1280 at 10 percent gives a TitleSize of 128 and a
        // heightFixScreen of 1152.
        TitleSize = (PERCENT_TITLE_SIZE_PARADA * heightScreen) / 100;

        heightFixScreen = heightScreen - TitleSize;
    }

    /**
     * A cardWidth of 0 throws ArithmeticException here. getNumRows does the same with cardHeight.
     */
    public int getNumColumns(){

        return(Integer.valueOf(widthScreen)/ cardWidth);
    }

    public int getNumRows(){

        return(Integer.valueOf(heightFixScreen)/ cardHeight);
    }
}
