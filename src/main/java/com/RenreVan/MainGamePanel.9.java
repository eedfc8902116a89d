package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
    public Rect AnimaTitleRect;
    public int AnimaTitleX, AnimaTitleXSize;
    public float AnimaTitleDelta;
    public CountDownTimer CDT;
    public boolean CDTFlag = false;
    public boolean MATFlag = false;
    public Bitmap SoundYes, SoundNot;
    Paint PaintStar;
    public Bitmap StarImage;
    public int StarSize;
    public int StarsY;
    public int StarsDelta;
    public float StarXDelta;
    public float Star1X,Star2X,Star3X;
    public Rect RStar1,RStar2,RStar3;
    Bitmap FondoImagen0, FondoImagen1;
    public Rect RSun,RSunReverse;
    public boolean AnimaRunning, AnimaAndJustStarsRunning;
    public int StarCicle;
    public ImageAnimationClass AnimaImage,AnimaImageReverse;
    public int AnimaImageStatus,AnimaImageReverseStatus;
    public float AnimaX, AnimaXReverse;
    public int AnimaY, AnimaYReverse;
    public float AnimaXDelta;
    public int AnimaSize;
    public CountDownTimerDropIn Anima;
    public int GNumY;
    public int MATState;
    public long LastTime;
    public int NUM_SECONDS_MENU_ANIMATION;
    public int widthScreen, heightScreen;
    public boolean AnimaTitleRunning;
    public int publicState;
    public int publicType, publicFondo;
    public boolean MasterFlagTimer=false;
    public Bitmap TheTitleImage;
    public String publicLanguage4;
    public MenuXY myMenuXY;
    public PreviousActivity myParent;
    public Paint mainPaint;
    public int AnimaTitleDirection;
    public Paint PaintTitle;
    public static Bitmap TheBackLandscape;
    Boolean BotonPlayRunning;
    Rect ItemFondo,ItemSRect;
    public Blink BlinkSonidoMenu,BlinkFondoMenu;

    public void initializeMenu(Canvas canvas, boolean isFirstTime) {

        myParent.UnLockOrientation();

        Rect GlobalRect;
        Bitmap TitleImage, ThePlayImage, theMailImage, ResetItemImage, ItemImage2, ItemImage3;

        LastTime = System.nanoTime();

        // Any language code other than "port" falls back to the default title bitmap.
        if(!publicLanguage4.equals("port"))
            TitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
        else
            TitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);

        ThePlayImage=BitmapFactory.decodeResource(getResources(),R.drawable.play);
        ItemImage2=BitmapFactory.decodeResource(getResources(),R.drawable.price);
        ItemImage3=BitmapFactory.decodeResource(getResources(),R.drawable.out);
        SoundYes=BitmapFactory.decodeResource(getResources(),R.drawable.soundtype2);
        SoundNot=BitmapFactory.decodeResource(getResources(),R.drawable.soundnottype2);
        theMailImage=BitmapFactory.decodeResource(getResources(),R.drawable.correo);
        FondoImagen0=BitmapFactory.decodeResource(getResources(),R.drawable.sol);
        FondoImagen1=BitmapFactory.decodeResource(getResources(),R.drawable.luna);
        ResetItemImage=BitmapFactory.decodeResource(getResources(),R.drawable.reset);

        canvas.drawColor(Color.WHITE);

        myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);

        // BACKGROUND
        GlobalRect=new Rect();
        // The background fills the whole screen; with a null source rect the bitmap is stretched
        // to fit.
        GlobalRect.left=0;GlobalRect.top=0;GlobalRect.right=widthScreen;GlobalRect.bottom=heightScreen;
        if(publicFondo==0)
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        else
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.noche6);
        // The background must be drawn first, because every menu item below is painted over it.
        canvas.drawBitmap(TheBackLandscape, null, GlobalRect, mainPaint);

        // ITEM PLAY
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItemPlayRedux;GlobalRect.top=myMenuXY.yItemPlayRedux;GlobalRect.right=myMenuXY.xItemPlayRedux+myMenuXY.xItemPlayReduxSize;GlobalRect.bottom=myMenuXY.yItemPlayRedux+myMenuXY.yItemPlayReduxSize;
        canvas.drawBitmap(ThePlayImage, null, GlobalRect, mainPaint);

        // ITEM 2
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItem2;GlobalRect.top=myMenuXY.yItem2;GlobalRect.right=myMenuXY.xItem2+myMenuXY.xItem2Size;GlobalRect.bottom=myMenuXY.yItem2+myMenuXY.yItem2Size;
        canvas.drawBitmap(ItemImage2, null, GlobalRect, mainPaint);

        // ITEM 3
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItem3;GlobalRect.top=myMenuXY.yItem3;GlobalRect.right=myMenuXY.xItem3+myMenuXY.xItem3Size;GlobalRect.bottom=myMenuXY.yItem3+myMenuXY.yItem3Size;
        canvas.drawBitmap(ItemImage3, null, GlobalRect, mainPaint);

        // TITLE IMAGE
        if(!isFirstTime){
            // On first entry the static title is skipped, because the timer below slides it in
            // instead.
            GlobalRect=new Rect();
            GlobalRect.left=myMenuXY.xTitle;GlobalRect.top=myMenuXY.yTitle;GlobalRect.right=myMenuXY.xTitle+myMenuXY.xTitleSize;GlobalRect.bottom=myMenuXY.yTitle+myMenuXY.yTitleSize;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(TitleImage, null, GlobalRect, mainPaint);
        }

        //SOUND ITEM
        ItemSRect=new Rect();
        // Only the bounds of the sound item are set here; they are kept in a field and no bitmap
        // is drawn for it in this method.
        ItemSRect.left=myMenuXY.xItemS;ItemSRect.top=myMenuXY.yItemS;ItemSRect.right=myMenuXY.xItemS+myMenuXY.xItemSSize;ItemSRect.bottom=myMenuXY.yItemS+myMenuXY.yItemSSize;
        mainPaint.setAntiAlias(true);
        BlinkSonidoMenu=null;BlinkFondoMenu=null;

        //MAIL ITEM
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItemMail;GlobalRect.top=myMenuXY.yItemMail;GlobalRect.right=myMenuXY.xItemMail+myMenuXY.xItemMailSize;GlobalRect.bottom=myMenuXY.yItemMail+myMenuXY.yItemMailSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(theMailImage, null, GlobalRect, mainPaint);

        //fondo ITEM
        ItemFondo=new Rect();
        ItemFondo.left=myMenuXY.xItemFondo;ItemFondo.top=myMenuXY.yItemFondo;ItemFondo.right=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;ItemFondo.bottom=myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
        mainPaint.setAntiAlias(true);

        //RESET ITEM
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItemReset;GlobalRect.top=myMenuXY.yItemReset;GlobalRect.right=myMenuXY.xItemReset+myMenuXY.xItemResetSize;GlobalRect.bottom=myMenuXY.yItemReset+myMenuXY.yItemResetSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(ResetItemImage, null, GlobalRect, mainPaint);

        // State 0 marks the menu; the timer stops itself as soon as this changes.
        publicState=0;

        MATFlag=true;
        GNumY=heightScreen;
        MATState=2;
        // Any earlier timer is cancelled before a new animation may start, so two timers never run
        // at once.
        if(CDT!=null)
            CDT.cancel();
        CDTFlag=false;
        MasterFlagTimer=false;
        CancelaVariosHilos();

        // The intro only runs on first entry and only while neither phase is already running.
        if(isFirstTime)
            if(!AnimaRunning) {
                if(!AnimaTitleRunning) {

                    // Runs for NUM_SECONDS_MENU_ANIMATION*1500 ms with a tick every 10 ms; for
                    // example, 4 gives 6000 ms, about 600 ticks.
                    Anima=new CountDownTimerDropIn(NUM_SECONDS_MENU_ANIMATION*1500, 10) {

                public void onTick(long millisUntilFinished) {

                        // Leaving the menu clears every running flag and cancels the timer before
                        // any drawing state is touched.
                        if (publicState != 0){
                            AnimaRunning=false; AnimaAndJustStarsRunning=false;AnimaTitleRunning=false;
                            Anima.cancel();return;
                        }

                        if(!AnimaTitleRunning)
                            if(!AnimaRunning){
                                AnimaTitleRunning=true;
                                if(AnimaTitleRect==null)
                                    AnimaTitleRect=new Rect();
                                // The title starts one pixel inside the left edge, with all but
                                // one column off screen.
                                AnimaTitleX=0-myMenuXY.xTitleSize+1;
                                // For example, a width of 1050 gives 10 px per tick. AnimaTitleX
                                // is an int, so each += drops the fraction: 1000/105 (about 9.52)
                                // moves 9 px.
                                AnimaTitleDelta=widthScreen/105.0f;
                                AnimaTitleDirection=1;
                                if(!publicLanguage4.equals("port"))
                                    TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
                                else
                                    TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);

                                if(PaintTitle==null) {
                                    PaintTitle = new Paint();
                                    PaintTitle.setARGB(255, 255, 255, 255);
                                }
                            }

                            if(AnimaTitleRunning) {
                                if(AnimaTitleDirection==1){
                                    AnimaTitleX+=AnimaTitleDelta;
                                    // The drawn width is clipped while the title sticks out past
                                    // the right edge.
                                    if(AnimaTitleX+ myMenuXY.xTitleSize>widthScreen)
                                        AnimaTitleXSize=widthScreen-AnimaTitleX;
                                    else
                                        AnimaTitleXSize=myMenuXY.xTitleSize;
                                    // The title turns back once a third of its width has passed
                                    // the right edge.
                                    if(AnimaTitleX+myMenuXY.xTitleSize/1.5>=widthScreen)
                                        AnimaTitleDirection=2;

                                }else if(AnimaTitleDirection==2){
                                    AnimaTitleX-=AnimaTitleDelta;
                                    if(AnimaTitleX+ myMenuXY.xTitleSize>widthScreen)
                                        AnimaTitleXSize=widthScreen-AnimaTitleX;
                                    else
                                        AnimaTitleXSize=myMenuXY.xTitleSize;
                                    // The slide ends when the title is back at its resting x, and
                                    // the menu is redrawn there.
                                    if(AnimaTitleX<=myMenuXY.xTitle){
                                        AnimaTitleRunning = false;
                                        ReInitializeMenu();
                                    }
                                }

                                if (publicState != 0){
                                    AnimaTitleRunning=false;
                                    Anima.cancel();
                                }
                            }

                            // The star phase is set up in the same tick that the title phase ends.
                            if(!AnimaTitleRunning) {
                                if (!AnimaRunning) {
                                    // Portrait uses 9% of the height for a star and landscape uses
                                    // 14%.
                                    if (heightScreen > widthScreen)
                                        StarSize = (int) (heightScreen * 0.09);
                                    else
                                        StarSize = (int) (heightScreen * 0.14);

                                    // Stars rise from mid-screen to the top in about 25 ticks.
                                    StarsDelta = heightScreen / 50;
                                    Star1X = (int) ((widthScreen - StarSize) * 0.5);Star2X=Star1X; Star3X=Star1X;

                                    StarImage = BitmapFactory.decodeResource(getResources(), R.drawable.star);
                                    AnimaImage = GetRandomImage(); AnimaImageReverse = GetRandomImage();
                                    AnimaImageStatus = 0; AnimaImageReverseStatus = 0;
                                    StarsY = heightScreen / 2;
                                    PaintStar.setARGB(255, 255, 255, 255);
                                    AnimaRunning = true; AnimaAndJustStarsRunning=true;
                                    if (RStar1 == null)
                                        RStar1 = new Rect();
                                    if (RStar2 == null)
                                        RStar2 = new Rect();
                                    if (RStar3 == null)
                                        RStar3 = new Rect();
                                    if (RSun == null)
                                        RSun = new Rect();
                                    if (RSunReverse == null)
                                        RSunReverse = new Rect();
                                    AnimaSize = (int) (heightScreen * 0.06);
                                    AnimaX = 1;AnimaXReverse=widthScreen;
                                    AnimaY = GetRandomY(AnimaSize);AnimaYReverse=GetRandomY(AnimaSize);
                                    // This step makes the outer stars reach x = 0 as StarsY
                                    // reaches 0. For example, width 1000, height 1000 and StarSize
                                    // 100 give Star1X 450, StarsY 500, StarsDelta 20 and
                                    // StarXDelta 18, so 25 ticks cover the 450 px.
                                    StarXDelta = (Star1X / (float) StarsY) * (float) StarsDelta;
                                    // A sprite crosses the screen in about 210 ticks, roughly 2.1
                                    // s.
                                    AnimaXDelta = widthScreen / 210.0f;
                                    StarCicle=0;
                                } else {
                                    AnimaX += AnimaXDelta;AnimaXReverse -= AnimaXDelta;
                                    StarsY -= StarsDelta;
                                    Star1X -= StarXDelta;Star3X+=StarXDelta;

                                    if (StarsY <= 0) {
                                        StarCicle++;
                                        // The stars burst twice. After the second burst only the
                                        // sprites keep moving, and the play button animation
                                        // starts unless it is already running.
                                        if(StarCicle>=2) {
                                            AnimaAndJustStarsRunning = false;
                                            if(!BotonPlayRunning)
                                                BotonPlayEjecuta();
                                        }
                                        else{
                                            StarsY=heightScreen/2;
                                            Star1X = (int) ((widthScreen - StarSize) * 0.5);Star2X=Star1X; Star3X=Star1X;
                                        }
                                    }

                                    // The left-to-right sprite wraps around with a new image and a
                                    // new height.
                                    if (AnimaX >= widthScreen) {
                                        AnimaImage = GetRandomImage();
                                        AnimaImageStatus = 0;
                                        AnimaY = GetRandomY(AnimaSize);
                                        AnimaX = 1;
                                    }

                                    // The reverse sprite wraps only once its right edge has left
                                    // the screen.
                                    if (AnimaXReverse + AnimaSize <= 0) {
                                        AnimaImageReverse = GetRandomImage();
                                        AnimaImageReverseStatus = 0;
                                        AnimaYReverse = GetRandomY(AnimaSize);
                                        AnimaXReverse=widthScreen;
                                    }

                                    if (publicState != 0) {
                                        AnimaAndJustStarsRunning=false; AnimaRunning=false;AnimaTitleRunning=false;
                                        Anima.cancel();
                                    }
                                }
                            }

                        // A redraw is requested on every tick, so that onDraw shows the new
                        // positions.
                        invalidate();

                    }

                // Clearing the flags at the end lets a later first-time call start the animation
                // again.
                public void onFinish() { AnimaRunning=false;AnimaAndJustStarsRunning=false;AnimaTitleRunning=false;  }

                    }.start();
                }
            }

        CancelTitleResultAnima();

        invalidate();

    }
}
