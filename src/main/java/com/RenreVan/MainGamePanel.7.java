package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;

public class MainGamePanel extends SurfaceView  implements SurfaceHolder.Callback
{
	public static Bitmap TheBackLandscape;
	public CountDownTimerDropIn Anima;
	public CountDownTimerDropIn GameTypeAnima;
	public CountDownTimerDropIn GameTypeAnima2;
	public Bitmap GameTypeAnimaImage1;
	public Bitmap GameTypeAnimaImage2;
	public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	public Rect GameTypeAnimaRect1;
	public Rect GameTypeAnimaRect2;
	public Rect GameTypeAnimaRect21;
	public Rect GameTypeAnimaRect22;
	public int heightScreen;
	public int widthScreen;
	public int publicState;
	public int publicType;
	public MenuXYGameType myMenuXYGameType;
	public long LastTime;
	public boolean AnimaRunning; 
	public boolean AnimaTitleRunning;
	public boolean GameTypeAnimaRunning;
	public int GameTypeAnimaCount1;
	public int GameTypeAnimaCount2;
	public Paint GameTypeAnimaPaint;
	public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION;
	public float GameTypeAnimaDelta;
	public String publicLanguage4;
	public boolean GameTypeAnimaRunning2;
	public int GameTypeAnimaX21;
	public int GameTypeAnimaY21;
	public int GameTypeAnimaX22;
	public int GameTypeAnimaY22;
	public double GameTypeAnimaDelta2;
	public Paint GameTypeAnimaPaintTitle;
	public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;
	public boolean GameTypeAnima2Direction;
	public int GameTypeAnimaXY21LimitDecrease;
	public int GameTypeAnimaXY21LimitIncrease;
	public int GameTypeAnimaXY22LimitDecrease;
	public int GameTypeAnimaXY22LimitIncrease;
	public int GameTypeAnima2Vueltas;
	public int GameTypeAnima21XSize;
	public int GameTypeAnima21YSize;
	public int GameTypeAnima22XSize;
	public int GameTypeAnima22YSize;
	public int GameTypeAnimaWait;
	public PreviousActivity myParent;
	public Paint mainPaint;
	
	/*
	 * Game-type selection screen: draws the menu background, title and items,
	 * then starts the slide-in animation and/or the pulsing item animation.
	 */
	public void initializeGameType(Canvas canvas, boolean slideIn, boolean Banda) {
		
		showBanner();
		myParent.UnLockOrientation();
		LastTime = System.nanoTime();
		
		Bitmap bmGameType;
		if (!publicLanguage4.equals("port"))
			bmGameType = BitmapFactory.decodeResource(getResources(),R.drawable.gametypetype2);
		else
			bmGameType = BitmapFactory.decodeResource(getResources(),R.drawable.gametypetype2por);
		
		Bitmap bmMenuBack = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
		
		Bitmap bmGameType1;
		Bitmap bmGameType2;
		if (!publicLanguage4.equals("port"))
		{
			bmGameType1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2);
			bmGameType2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2);
		}
		else
		{
			bmGameType1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2por);
			bmGameType2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2por);
		}
		
		// Clears to white first so areas the background bitmap does not cover are not left over
		// from the previous screen.
		canvas.drawColor(Color.WHITE);
		Rect dst = new Rect();
		dst.left = 0;
		dst.top = 0;
		dst.right = widthScreen;
		dst.bottom = heightScreen;
		
		canvas.drawBitmap(TheBackLandscape, null, dst, mainPaint);
		
		myMenuXYGameType = new MenuXYGameType(widthScreen,heightScreen,publicType);
		
		Rect rTitle = new Rect();
		rTitle.left = myMenuXYGameType.xTitle;
		rTitle.top = myMenuXYGameType.yTitle;
		rTitle.right = myMenuXYGameType.xTitle+myMenuXYGameType.xTitleSize;
		rTitle.bottom = myMenuXYGameType.yTitle+myMenuXYGameType.yTitleSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(bmGameType, null, rTitle, mainPaint);
		
		// Items are drawn statically only when no animation will draw them
		if (!slideIn && !Banda)
		{
			Rect rGameType1 = new Rect();
			rGameType1.left = myMenuXYGameType.xItem1;
			rGameType1.top = myMenuXYGameType.yItem1;
			rGameType1.right = myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size;
			rGameType1.bottom = myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(bmGameType1, null, rGameType1, mainPaint);
		
			Rect rGameType2 = new Rect();
			rGameType2.left = myMenuXYGameType.xItem2;
			rGameType2.top = myMenuXYGameType.yItem2;
			rGameType2.right = myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size;
			rGameType2.bottom = myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(bmGameType2, null, rGameType2, mainPaint);	
		}
		
		Rect rGameTypeM = new Rect();
		rGameTypeM.left = myMenuXYGameType.xItemM;
		rGameTypeM.top = myMenuXYGameType.yItemM;
		rGameTypeM.right = myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize;
		rGameTypeM.bottom = myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize;
		canvas.drawBitmap(bmMenuBack, null, rGameTypeM, mainPaint);
		
		// Other animations are stopped before publicState becomes 6, so their ticks cannot draw
		// over this screen.
		if (Anima != null)
			Anima.cancel();
		AnimaRunning = false;
		AnimaTitleRunning = false;
		
		CancelTitleResultAnima();
		
		CancelaVariosHilos();
		CancelaAnimacionCentral();
				
		invalidate();
		
		// Both timers below stop themselves when this state changes.
		publicState = 6;
		
		if (slideIn)
		{
			GameTypeAnimaCount1 = 0;
			// Ticks every 5 ms for NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION seconds. Each tick
			// stops itself as soon as publicState leaves 6, so a screen change ends the slide.
			GameTypeAnima = new CountDownTimerDropIn(NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION*1000, 5){

				@Override
				public void onTick(long millisUntilFinished) 
				{
					if (publicState!=6)
					{
						GameTypeAnimaRunning = false;
						GameTypeAnima.cancel();
						return;
					}
					
					// A count of 0 marks the first tick, which sets up state and bitmaps. Count1
					// becomes 1 right away, so this block runs once.
					if ((GameTypeAnimaCount1==0))
					{
						GameTypeAnimaRunning = true;
						GameTypeAnimaCount1 = 1;
						GameTypeAnimaCount2 = widthScreen-myMenuXYGameType.xItem2Size;
						// The step is at least 1 px, so the int truncation below still moves the
						// item. For example, a width of 800 gives 10 px per tick.
						if (widthScreen<80) GameTypeAnimaDelta = 1; else  GameTypeAnimaDelta = widthScreen/80.0F;
						
						if (GameTypeAnimaRect1==null)
							GameTypeAnimaRect1 = new Rect();
						if (GameTypeAnimaRect2==null)
							GameTypeAnimaRect2 = new Rect();
						if (!publicLanguage4.equals("port"))
						{
							GameTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2);
							GameTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2);
						}
						else
						{
							GameTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2por);
							GameTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2por);
						}
						
						if (GameTypeAnimaPaint==null)
							GameTypeAnimaPaint = new Paint();
					}
					
					if (GameTypeAnimaRunning)
					{
						GameTypeAnimaCount1 = (int) (GameTypeAnimaCount1+GameTypeAnimaDelta);
						// Item 2 mirrors item 1 from the right edge, so both items converge while
						// item 1 slides in from the left.
						GameTypeAnimaCount2 = widthScreen-GameTypeAnimaCount1-myMenuXYGameType.xItem2Size;
						// The slide ends once item 1 passes its resting x. The last step can
						// overshoot xItem1 by up to one delta.
						if (GameTypeAnimaCount1>myMenuXYGameType.xItem1)
							GameTypeAnimaRunning = false;
						
						if (publicState!=6)
						{
							GameTypeAnimaRunning = false;
							GameTypeAnima.cancel();
						}
					}
						
					invalidate();
					
				}

				@Override
				public void onFinish() {
					GameTypeAnimaRunning = false;
				}
				
			}.start();
		}
		
		if (Banda)
		{
			// An X21 of 0 marks the first tick, so it must be reset here before each start.
			GameTypeAnimaX21 = 0;
			GameTypeAnimaX22 = 0;
			// A large initial wait lets the pulse move on the very first tick.
			GameTypeAnimaWait = 99999;
			// Ticks every 45 ms for NUM_SECONDS_GAMETYPE_TITLE_ANIMATION seconds.
			GameTypeAnima2 = new CountDownTimerDropIn(NUM_SECONDS_GAMETYPE_TITLE_ANIMATION*1000, 45){

				@Override
				public void onTick(long millisUntilFinished) 
				{
					if (publicState!=6)
					{
						GameTypeAnimaRunning2 = false;
						GameTypeAnima2.cancel();
						return;
					}
					
					if ((GameTypeAnimaX21==0))
					{
						GameTypeAnima2Vueltas = 0;
						GameTypeAnimaRunning2 = true;
						GameTypeAnima2Direction = false;
						GameTypeAnimaX21 = myMenuXYGameType.xItem1;
						GameTypeAnimaY21 = myMenuXYGameType.yItem1;
						GameTypeAnima21XSize = myMenuXYGameType.xItem1Size;
						GameTypeAnima21YSize = myMenuXYGameType.yItem1Size;
						GameTypeAnimaX22 = myMenuXYGameType.xItem2;
						GameTypeAnimaY22 = myMenuXYGameType.yItem2;
						GameTypeAnima22XSize = myMenuXYGameType.xItem2Size;
						GameTypeAnima22YSize = myMenuXYGameType.yItem2Size;
						if (heightScreen>widthScreen)
						{
							if (widthScreen<80)
								GameTypeAnimaDelta2 = 1;
							else  
								GameTypeAnimaDelta2 = widthScreen/320;
						}
						else
						{
							if (heightScreen<80)
								GameTypeAnimaDelta2 = 1;
							else  
								GameTypeAnimaDelta2 = heightScreen/320;
						}
						if (GameTypeAnimaDelta2<1)
							GameTypeAnimaDelta2 = 1;
						
						// Item 1 flips direction when its x leaves a band of ±7% of its width. For
						// example, x=100 and width 200 give limits 86 and 114.
						GameTypeAnimaXY21LimitDecrease = (int) (myMenuXYGameType.xItem1-0.07*myMenuXYGameType.xItem1Size);
						GameTypeAnimaXY21LimitIncrease = (int) (myMenuXYGameType.xItem1+0.07*myMenuXYGameType.xItem1Size);
						
						GameTypeAnimaXY22LimitDecrease = (int) (myMenuXYGameType.xItem2-0.07*myMenuXYGameType.xItem2Size);
						GameTypeAnimaXY22LimitIncrease = (int) (myMenuXYGameType.xItem2+0.07*myMenuXYGameType.xItem2Size);
						
						if (GameTypeAnimaRect21==null)
							GameTypeAnimaRect21 = new Rect();
						if (GameTypeAnimaRect22==null)
							GameTypeAnimaRect22 = new Rect();
						if (!publicLanguage4.equals("port"))
						{
							GameTypeAnimaImage21 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2);
							GameTypeAnimaImage22 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2);
						}
						else
						{
							GameTypeAnimaImage21 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2por);
							GameTypeAnimaImage22 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2por);
						}
						
						if (GameTypeAnimaPaintTitle==null)
							GameTypeAnimaPaintTitle = new Paint();
						
					}
					
					if (GameTypeAnimaRunning2)
					{
						// Moving x and y by delta while changing the size by 2·delta keeps each
						// item's center fixed. The items shrink while Direction is false and grow
						// while it is true.
						if (GameTypeAnimaWait>=2)
						{
							if (GameTypeAnima2Direction)
							{
								GameTypeAnimaX21 = (int) (GameTypeAnimaX21-GameTypeAnimaDelta2);
								GameTypeAnimaY21 = (int) (GameTypeAnimaY21-GameTypeAnimaDelta2);
								GameTypeAnima21XSize = (int) (GameTypeAnima21XSize+GameTypeAnimaDelta2*2);
								GameTypeAnima21YSize = (int) (GameTypeAnima21YSize+GameTypeAnimaDelta2*2);
						
								GameTypeAnimaX22 = (int) (GameTypeAnimaX22-GameTypeAnimaDelta2);
								GameTypeAnimaY22 = (int) (GameTypeAnimaY22-GameTypeAnimaDelta2);
								GameTypeAnima22XSize = (int) (GameTypeAnima22XSize+GameTypeAnimaDelta2*2);
								GameTypeAnima22YSize = (int) (GameTypeAnima22YSize+GameTypeAnimaDelta2*2);
							}
							else
							{
								GameTypeAnimaX21 = (int) (GameTypeAnimaX21+GameTypeAnimaDelta2);
								GameTypeAnimaY21 = (int) (GameTypeAnimaY21+GameTypeAnimaDelta2);
								GameTypeAnima21XSize = (int) (GameTypeAnima21XSize-GameTypeAnimaDelta2*2);
								GameTypeAnima21YSize = (int) (GameTypeAnima21YSize-GameTypeAnimaDelta2*2);
						
								GameTypeAnimaX22 = (int) (GameTypeAnimaX22+GameTypeAnimaDelta2);
								GameTypeAnimaY22 = (int) (GameTypeAnimaY22+GameTypeAnimaDelta2);
								GameTypeAnima22XSize = (int) (GameTypeAnima22XSize-GameTypeAnimaDelta2*2);
								GameTypeAnima22YSize = (int) (GameTypeAnima22YSize-GameTypeAnimaDelta2*2);
							}
								
						}
						
						// Only item 1's position is tested, so both items flip together on item
						// 1's limits.
						if (GameTypeAnima2Direction)
						{
							if (GameTypeAnimaX21<GameTypeAnimaXY21LimitDecrease)
							{
								GameTypeAnima2Direction = false;
								// After reaching full size, Wait restarts at 0 and is incremented
								// to 1 below. The next tick then skips movement, which holds the
								// largest size for one 45 ms tick.
								GameTypeAnimaWait = 0;
							}
						}
						else
						{
							if (GameTypeAnimaX21>GameTypeAnimaXY21LimitIncrease)
							{
								GameTypeAnima2Direction = true;
								// Vueltas counts shrink-to-grow flips, one per full pulse.
								GameTypeAnima2Vueltas++;
							}
						}
						
						GameTypeAnimaWait++;
						
						// After 200 pulses the pulse stops itself and the screen is rebuilt
						// without it.
						if (GameTypeAnima2Vueltas>=200)
						{
							GameTypeAnimaRunning2 = false;
							GameTypeAnima2.cancel();
							
							ReInitializeGameType(false);
							
							
						}
							
					}
						
					invalidate();
					
				}

				@Override
				public void onFinish() {
					GameTypeAnimaRunning2 = false;
				}
				
			}.start();
		}
	}
	
}
