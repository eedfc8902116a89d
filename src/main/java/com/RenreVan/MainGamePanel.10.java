package com.RenreVan;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;

/**
 * Surface view whose touch handling is chosen by publicState; initializeBestResults switches it to
 * the best-results screen (state 3).
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    //Paint
    public Paint mainPaint;				    //Paint for all

    //Bitmaps Backgrounds
    public static Bitmap TheBackLandscape;

    //Screen Sizes
    public int widthScreen, heightScreen;		//Logic screen Size

    //Context
    public Context publicContext;

    //Abstract
    public PreviousActivity myParent;

    public String ESTANDAR_BEST_RESULT_TEXT;

    //public variables
    public int publicState;			//Tells us in what context are we in;
    public int publicType;
    public long LastTime;			//Last Time in the system

    public String publicLanguage4;

    public boolean StarsRunning,AnimaRunning;
    public boolean DialogDelete;
    public boolean AnimaTitleRunning;

    public MenuXYBestResults myMenuXYBestResults;
    public CountDownTimerDropIn Stars,Anima;

    /**
     * Draws the whole best-results screen onto the given canvas, cancels running animations and
     * timers, then sets publicState to 3.
     */
    public void initializeBestResults(final Canvas canvas){
        showBanner();
        LastTime = System.nanoTime();
        myParent.UnLockOrientation();

        //Set background
        Bitmap Resultstype2bmp;
        // Only the language value "port" picks the alternate title image; any other value uses the
        // default one.
        if(publicLanguage4.equals("port")) {
            Resultstype2bmp = BitmapFactory.decodeResource(getResources(),R.drawable.resultstype2por);
        }else {
            Resultstype2bmp = BitmapFactory.decodeResource(getResources(),R.drawable.resultstype2);
        }
        Bitmap improvedbackbmp = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
        Bitmap item5type2bmp = BitmapFactory.decodeResource(getResources(),R.drawable.item5type2);
        Bitmap calificabmp = BitmapFactory.decodeResource(getResources(),R.drawable.califica);
        canvas.drawColor(android.graphics.Color.WHITE);
        Rect dest = new Rect();
        dest.left = 0;
        dest.top = 0;
        dest.right = widthScreen;
        dest.bottom = heightScreen;
        // A null source rect draws the whole bitmap, scaled to the full logical screen size.
        canvas.drawBitmap(TheBackLandscape, null, dest, mainPaint);

        myMenuXYBestResults = new MenuXYBestResults(widthScreen,heightScreen,publicType);

        //Title
        Rect source1 = new Rect();


        //resultstype2
        source1.left = myMenuXYBestResults.xTitle;
        source1.top = myMenuXYBestResults.yTitle;
        source1.right = myMenuXYBestResults.xTitle + myMenuXYBestResults.xTitleSize;
        source1.bottom = myMenuXYBestResults.yTitle + myMenuXYBestResults.yTitleSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(Resultstype2bmp, null, source1, mainPaint);

        //improvedback
        Rect source2 = new Rect();
        source2.left = myMenuXYBestResults.xItem4;
        source2.top = myMenuXYBestResults.yItem4;
        source2.right = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size;
        source2.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
        canvas.drawBitmap(improvedbackbmp, null, source2, mainPaint);

        //item5type2
        Rect source3 = new Rect();
        source3.left = myMenuXYBestResults.xItem5;
        source3.top = myMenuXYBestResults.yItem5;
        source3.right = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size;
        source3.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
        canvas.drawBitmap(item5type2bmp, null, source3, mainPaint);

        //Print TEXT

        //--> Times List
        Typeface.createFromAsset(publicContext.getAssets(), "MouseMemoirs-Regular.ttf");
        Paint textPaint = new Paint();
        textPaint.setARGB(0xff,56,84,124);
        textPaint.setTypeface(Typeface.createFromAsset(publicContext.getAssets(), "MouseMemoirs-Regular.ttf"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Font size follows publicType: 10 for type 1, 30 for type 4, 20 otherwise. Row spacing
        // below uses the same split.
        if (publicType==1) {
            textPaint.setTextSize(10);
        }else if (publicType==4) {
            textPaint.setTextSize(30);
        }else{
            textPaint.setTextSize(20);
        }
        textPaint.setAntiAlias(true);

        int RecordsTable = 2;
        DBAdapter helper = new DBAdapter();
        helper.open(publicContext.getFilesDir()+"/RenreVanInfantilDB");
        // numtotalitems comes from ReadNumRecords, not from the results table, so it can differ
        // from resultados.size().
        int numtotalitems = helper.ReadNumRecords().size();
        ArrayList<Results> resultados = helper.ReadResultsTable(RecordsTable);
        // The connection is closed before drawing; only the returned list and count are used after
        // this.
        helper.close();

        float textwidth;
        textwidth = textPaint.measureText(ESTANDAR_BEST_RESULT_TEXT);
        int sep;

        // At most five rows are drawn; an empty table draws none.
        for(int j=0;(j<resultados.size()) && (j<5);j++){
            Results resultado = new Results();
            resultado = resultados.get(j);
            String resul = resultado.Time + "    " + resultado.Date;

            if (publicType==1) {
                sep=30;
            }else if (publicType==4) {
                sep=50;
            }else{
                sep=40;
            }

            // Every row starts at the x that would center ESTANDAR_BEST_RESULT_TEXT, so rows share
            // a left edge. With widthScreen 480 and textwidth 200, x is 140; with publicType 4,
            // rows sit at yItem1, +50, +100 and so on.
            canvas.drawText(resul, (widthScreen-textwidth)/2, myMenuXYBestResults.yItem1 + (j * sep), textPaint);
        }

        // --> Show Califica Button, only if there are at least 4 records
        if (numtotalitems >= 4) {
            int bestresults = readRateValue();
            if(bestresults == 0) {
                //if it was not rated
                Rect source4 = new Rect();
                source4.left = myMenuXYBestResults.xRate;
                source4.top = myMenuXYBestResults.yRate;
                source4.right = myMenuXYBestResults.xRate + myMenuXYBestResults.xRateSize;
                source4.bottom = myMenuXYBestResults.yRate + myMenuXYBestResults.yRateSize;
                canvas.drawBitmap(calificabmp, null, source4, mainPaint);
                myMenuXYBestResults.RatePrinted = true;
            }
        }else{
            myMenuXYBestResults.RatePrinted = false;
        }


        //---> Mejor Partida
        Typeface.create("Arial", Typeface.BOLD);
        Paint textPaint1 = new Paint();
        textPaint1.setARGB(0xff,56,84,124);
        textPaint1.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        textPaint1.setTextAlign(Paint.Align.LEFT);
        if (publicType==1) {
            textPaint1.setTextSize(20);
        }else if (publicType==4) {
            textPaint1.setTextSize(42);
        }else{
            textPaint1.setTextSize(32);
        }
        textPaint1.setAntiAlias(true);

        //Stop Stars
        if (Stars!=null){
            Stars.cancel();
        }
        StarsRunning = false;
        if (Anima!=null){Anima.cancel();}
        AnimaRunning = false;

        AnimaTitleRunning = false;
        CancelTitleResultAnima();

        CancelaVariosHilos();

        //Change State
        publicState = 3;
        invalidate();
        DialogDelete = false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // States not listed here ignore the touch.
        if(publicState==1){
            manageGameInteraction(event);
        }
        else if(publicState==0){
            manageMenuInteraction(event);
        }else if(publicState==3){
            manageBestResult(event);
        }else if(publicState==4){
            manageChooseMenu(event);
        }else if(publicState==6){
            manageGameType(event);
        }else if(publicState==7){
            manageInterLevel(event);
        }else if(publicState==9){
            managePause(event);
        }else if(publicState==10){
            manageNextLevel(event);
        }else if(publicState==14){
            manageMenuInteractionResetDialog(event);
        }
        // Returning true consumes every event, including ignored ones, so the view keeps receiving
        // the rest of the gesture.
        return true;
    }
}
