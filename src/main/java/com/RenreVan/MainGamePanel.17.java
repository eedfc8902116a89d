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
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	public int widthScreen;
	public int heightScreen;
	public int heightScreenReal;			// altura real de la pantalla
	
	public MenuXY myMenuXY;
	public MenuXYChooseMenu myMenuXYChooseMenu;
	
	public int publicType;
	public int publicPantalla;
	public int publicState;
	public boolean publicSound;
	public int publicFondo;
	public PreviousActivity myParent;
	public String publicLanguage4;
	
	public long LastTime;
	
	public Paint mainPaint;
	public Bitmap SoundYes;
	public Bitmap SoundNot;
	
	public Boolean VieneDeOtroNivel;
	
	public static Bitmap TheBackLandscape;
	
	public ArrayList<Imagen> ListaImagenes;		
	public float AnimaImagenesDelta;
	public GeneraImagenes MiGeneraImagenes;
	
	public CountDownTimer CDT;
	public boolean CDTFlag;
	public boolean MATFlag;
	public int MATState;
	public int GNumY;
	public boolean MasterFlagTimer;
	public boolean SafeManage;
	public boolean AnimaTitleRunning;
	
	// posición y tamaño del elemento elegido en el menú de elección
	public int ChooseXX;
	public int ChooseXXSize;
	public int ChooseYY;
	public int ChooseYYSize;
	
    /**
     * Only delegates to hideBanner, so the full screen height is always used.
     */
    private void showBanner() {

        hideBanner();		// no hay banner ya	
    }

    private void hideBanner() {

    	// Restores the full height, so later layouts use the whole screen.
    	heightScreen = heightScreenReal;

    }
	
	public CountDownTimerDropIn AnimacionMenu;
	public boolean AnimacionMenuRunning;
	public Rect AnimacionMenuRect;
	public float AnimacionMenuDelta;
	public Bitmap AnimacionMenuImagen;
	public int AnimacionMenuTamano;
	
	public int AnimaMenuXPosInicial;	// coordenadas X e Y de la posición inicial de la animación
	public int AnimaMenuYPosInicial;
	
	public CountDownTimerDropIn AnimacionChooseMenu;
	public boolean AnimacionChooseMenuRunning;
	public Rect AnimacionChooseMenuRect;
	public float AnimacionChooseMenuDelta;
	public Bitmap AnimacionChooseMenuImagen;
	public int AnimacionChooseMenuTamano;
	
	public int AnimaChooseMenuXPosInicial;
	public int AnimaChooseMenuYPosInicial;
	
	Bitmap FondoImagen0, FondoImagen1;
	
	/**
	 * Draws the menu without the chosen item, then starts a timer that shrinks and regrows that
	 * item. When it returns to its starting size it opens the game type screen (1) or the best
	 * results (2).
	 */
	public void EjecutaAnimacionMenu (final int Opcion) {		// Opcion 1: jugar, Opcion 2: mejores resultados

		Canvas canvas = getHolder().lockCanvas();
		initializeMenuRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
		
		if (MiGeneraImagenes==null) {
			MiGeneraImagenes = new GeneraImagenes(this);
		}
		
		ListaImagenes.clear();
		
		// Step for the floating images is 1% of the screen height, for example 800 px gives 8.0.
		// It is only zero when the height is zero, and then it falls back to 2.
		AnimaImagenesDelta = heightScreen/100.0F;
		if (AnimaImagenesDelta==0) {
			AnimaImagenesDelta=2;
		}
		
		AnimaMenuXPosInicial = 0;						// cada vez que se ejecuta una animación se ponen a 0 las coord. iniciales
		AnimaMenuYPosInicial = 0;
		
		// The menu layout is only built here if initializeMenuRedux has not already created it.
		if (myMenuXY==null) {
			myMenuXY = new MenuXY(widthScreen,heightScreen,publicType);
		}
		
		AnimacionMenuRect = new Rect();
		if (Opcion==1) {
			AnimacionMenuRect.left = myMenuXY.xItem1;
			AnimacionMenuRect.right = myMenuXY.xItem1+myMenuXY.xItem1Size;
			AnimacionMenuRect.top = myMenuXY.yItem1;
			AnimacionMenuRect.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
			AnimacionMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.play);
			// The start corner is what the animation compares against to know when it has come
			// back.
			AnimaMenuXPosInicial = myMenuXY.xItem1; AnimaMenuYPosInicial = myMenuXY.yItem1;			// las variables de la posición inicial se ponen a los valores con los que se crea el cuadrado
			AnimacionMenuTamano = myMenuXY.yItem1Size;
		} else if (Opcion==2) {
			AnimacionMenuRect.left = myMenuXY.xItem2;
			AnimacionMenuRect.right = myMenuXY.xItem2+myMenuXY.xItem2Size;
			AnimacionMenuRect.top = myMenuXY.yItem2;
			AnimacionMenuRect.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
			AnimacionMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.price);
			AnimaMenuXPosInicial = myMenuXY.xItem2; AnimaMenuYPosInicial = myMenuXY.yItem2;
			AnimacionMenuTamano = myMenuXY.yItem2Size;
		}
						
		AnimacionMenuDelta = DeterminaDelta(AnimacionMenuTamano);
		
		// Runs for at most 2000 ms with an 8 ms tick. The screen switch only happens inside
		// onTick, so if the shrink and return take longer than that, onFinish just clears the
		// running flag and the screen stays on the menu.
		AnimacionMenu = new CountDownTimerDropIn(2000, 8) {

	    	     public void onTick(long millisUntilFinished) {

	    	    	// al llegar al tope se invierte el sentido; al volver a la posición inicial pasamos a la siguiente pantalla

	    	    	 if (AnimacionMenuDelta>0) {
	    	    		// Shrink phase: once the left edge has moved in by a seventh of the item
	    	    		// size (for example 140 px gives 20 px), the direction is reversed so the
	    	    		// rectangle grows back.
	    	    		if (AnimacionMenuRect.left>=(AnimaMenuXPosInicial + AnimacionMenuTamano/7)) {
	    	    			AnimacionMenuDelta = AnimacionMenuDelta * (-1);
	    	    		}
	    	    	 }
	    	    	 
	    	    	 if (AnimacionMenuDelta<0) {
	    	    		// Grow phase: when the rectangle is back at its starting corner the press
	    	    		// effect is over and the next screen is drawn. Either edge reaching the
	    	    		// start is enough, so small rounding differences still end the animation.
	    	    		if (AnimacionMenuRect.left<=AnimaMenuXPosInicial || AnimacionMenuRect.top<=AnimaMenuYPosInicial) {
	    	    			// según la opción, vamos al menú de tipo de juego o a los BestResults
	    	    			if (Opcion==1) {
					    		Canvas canvas = getHolder().lockCanvas(); 
					    		SafeManage = true;
	    						initializeGameType(canvas, false, true);
	    						getHolder().unlockCanvasAndPost(canvas);
	    	    				
	    	    				cancel();
	    	    			} else
		    	    			if (Opcion==2) {
		    	    				Canvas canvas = getHolder().lockCanvas();
		    	    				SafeManage = true;
		    	    				initializeBestResults(canvas);
		    	    				getHolder().unlockCanvasAndPost(canvas);
		    	    				
		    	    				cancel();
		    	    			}
	    	    		}
	    	    	 }
	    	    	 
	    	    	 // Each tick moves opposite sides toward each other by the same delta, so the
	    	    	 // image shrinks around its centre. The int casts truncate, so fractional
	    	    	 // deltas lose their remainder on every step.
	    	    	 AnimacionMenuRect.left = (int)(AnimacionMenuRect.left + AnimacionMenuDelta);
	    	    	 AnimacionMenuRect.right = (int)(AnimacionMenuRect.right - AnimacionMenuDelta);
	    	    	 AnimacionMenuRect.top = (int)(AnimacionMenuRect.top + AnimacionMenuDelta);
	    	    	 AnimacionMenuRect.bottom = (int)(AnimacionMenuRect.bottom - AnimacionMenuDelta);
	    	    	 
					CalculaCoordenadasImagenes(AnimacionMenuRect.left, AnimacionMenuRect.right-AnimacionMenuRect.left, AnimacionMenuRect.top, (int) AnimacionMenuDelta);

    	    	 invalidate();
	    	     
	    	     }

	    	     public void onFinish() {
	    	    	 
	    	    	 AnimacionMenuRunning = false;
	    	    	 System.out.println("RMPBLQ Finalizado");
	    	     } 
	    	  }.start();
	    	  
    	  // Set after start(); onFinish clears it.
    	  AnimacionMenuRunning = true;
	}
	
	/**
	 * Redraws the whole main menu and resets the menu state. The item given in Quitar is left out
	 * so the animated copy can be drawn in its place.
	 */
	public void initializeMenuRedux(Canvas canvas, int Quitar) {		// Quitar: opción (1 ó 2) del menú que no se dibuja

		myParent.UnLockOrientation();		// se vuelve a permitir girar el móvil

		LastTime = System.nanoTime();

		Bitmap titletype2;
		
		if (publicLanguage4.equals("port")) {
			titletype2 = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);
		} else {
			titletype2 = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
		}
		Bitmap port1type2 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
		Bitmap port1type4 = BitmapFactory.decodeResource(getResources(), R.drawable.price);
		Bitmap outtype2 = BitmapFactory.decodeResource(getResources(), R.drawable.out);		// "out" es salir
		
		SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
		SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
		Bitmap aboutus = BitmapFactory.decodeResource(getResources(), R.drawable.correo);
		
		FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.sol);
		FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.luna);
		
		Bitmap reset = BitmapFactory.decodeResource(getResources(), R.drawable.reset);
		
		canvas.drawColor(Color.WHITE);
		
		// Rebuilt on every redraw so item positions follow the current widthScreen and
		// heightScreen.
		myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);
		
		Rect r = new Rect();
		r.left = 0;
		r.top = 0;
		r.right = widthScreen;
		r.bottom = heightScreen;
		// TheBackLandscape is static and must already be loaded; it is stretched over the whole
		// screen.
		canvas.drawBitmap(TheBackLandscape, null, r, mainPaint);
		
		// dibujamos los elementos del menú
		
		if (Quitar!=1) {
			Rect r1 = new Rect();
			r1.left = myMenuXY.xItem1;
			r1.top = myMenuXY.yItem1;
			r1.right = myMenuXY.xItem1 + myMenuXY.xItem1Size;
			r1.bottom = myMenuXY.yItem1 + myMenuXY.yItem1Size;
			canvas.drawBitmap(port1type2, null, r1, mainPaint);
		}
		
		// i2

		if (Quitar!=2) {
			Rect r2 = new Rect();
			r2.left = myMenuXY.xItem2;
			r2.top = myMenuXY.yItem2;
			r2.right = myMenuXY.xItem2 + myMenuXY.xItem2Size;
			r2.bottom = myMenuXY.yItem2 + myMenuXY.yItem2Size;
			canvas.drawBitmap(port1type4, null, r2, mainPaint);
		}
		
		// i3 (salir)

		Rect r3 = new Rect();
		r3.left = myMenuXY.xItem3;
		r3.top = myMenuXY.yItem3;
		r3.right = myMenuXY.xItem3 + myMenuXY.xItem3Size;
		r3.bottom = myMenuXY.yItem3 + myMenuXY.yItem3Size;
		canvas.drawBitmap(outtype2, null, r3, mainPaint);
		
		// Título
		
		if (AnimaTitleRunning==false) {
			Rect rTitle = new Rect();
			rTitle.left = myMenuXY.xTitle;
			rTitle.top = myMenuXY.yTitle;
			rTitle.right = myMenuXY.xTitle + myMenuXY.xTitleSize;
			rTitle.bottom = myMenuXY.yTitle + myMenuXY.yTitleSize;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(titletype2, null, rTitle, mainPaint);
		}
		
		// Sonido
		
		Rect rSound = new Rect();
		rSound.left = myMenuXY.xItemS;
		rSound.top = myMenuXY.yItemS;
		rSound.right = myMenuXY.xItemS + myMenuXY.xItemSSize;
		rSound.bottom = myMenuXY.yItemS + myMenuXY.yItemSSize;
		mainPaint.setAntiAlias(true);
		if (publicSound == true) {
			canvas.drawBitmap(SoundYes, null, rSound, mainPaint);
		} else {
			canvas.drawBitmap(SoundNot, null, rSound, mainPaint);
		}
	
		// Correo
		
		Rect rMail = new Rect();
		rMail.left = myMenuXY.xItemMail;
		rMail.top = myMenuXY.yItemMail;
		rMail.right = myMenuXY.xItemMail + myMenuXY.xItemMailSize;
		rMail.bottom = myMenuXY.yItemMail + myMenuXY.yItemMailSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(aboutus, null, rMail, mainPaint);

		// Fondo
		
		Rect rFondo = new Rect();
		rFondo.left = myMenuXY.xItemFondo;
		rFondo.top = myMenuXY.yItemFondo;
		rFondo.right = myMenuXY.xItemFondo + myMenuXY.xItemFondoSize;
		rFondo.bottom = myMenuXY.yItemFondo + myMenuXY.yItemFondoSize;
		mainPaint.setAntiAlias(true);
		if (publicFondo == 0) {
			canvas.drawBitmap(FondoImagen0, null, rFondo, mainPaint);
		} else {
			canvas.drawBitmap(FondoImagen1, null, rFondo, mainPaint);
		}
		
		// Reset
		
		Rect rReset = new Rect();
		rReset.left = myMenuXY.xItemReset;
		rReset.top = myMenuXY.yItemReset;
		rReset.right = myMenuXY.xItemReset + myMenuXY.xItemResetSize;
		rReset.bottom = myMenuXY.yItemReset + myMenuXY.yItemResetSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(reset, null, rReset, mainPaint);
		
    	// Back to the menu state: the countdown timer is stopped and its flags are cleared, so no
    	// game timer keeps running behind the menu.
    	publicState = 0;

    	MATFlag = true;
    	GNumY = heightScreen;
    	MATState = 2;
        if (CDT != null) {
        	CDT.cancel();
        }
    	CDTFlag = false;
    	MasterFlagTimer = false;
    	
    	CancelaVariosHilos();
    	
    	// Runs after drawing, so any title animation that was still running stops once the menu is
    	// shown.
    	CancelTitleResultAnima();				// cancelamos la animación del título si la hubiera

    	invalidate();
	}
	
	/**
	 * Same press animation for the level chooser. 1..25 starts that level, 26 goes back to the
	 * game type menu, and 27..30 change the page. The level and page buttons take their rectangle
	 * from ChooseXX/ChooseYY, which must be set before the call.
	 */
	public void EjecutaAnimacionChooseMenu (final int Opcion) {		// Opcion: 1-25 nivel elegido, 26 volver al menú de tipo de juego, 27-30 cambio de página
		
		Canvas canvas = getHolder().lockCanvas();
		initializeChooseMenuRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
		
		if (MiGeneraImagenes==null) {
			MiGeneraImagenes = new GeneraImagenes(this);
		}
		
		ListaImagenes.clear();
		
		AnimaImagenesDelta = heightScreen/100.0F;
		if (AnimaImagenesDelta==0) {
			AnimaImagenesDelta=2;
		}
		
		AnimaChooseMenuXPosInicial = 0; AnimaChooseMenuYPosInicial = 0;			// cada vez que se ejecuta una animación se ponen a 0 las coord. iniciales
		
		if (myMenuXYChooseMenu==null) {
			myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen,heightScreen,publicType);
		}
		AnimacionChooseMenuRect = new Rect();
		if (Opcion==26) {
			AnimacionChooseMenuRect.left = myMenuXYChooseMenu.xItemM;
			AnimacionChooseMenuRect.right = myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
			AnimacionChooseMenuRect.top = myMenuXYChooseMenu.yItemM;
			AnimacionChooseMenuRect.bottom = myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
			AnimacionChooseMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
			AnimaChooseMenuXPosInicial = myMenuXYChooseMenu.xItemM; AnimaChooseMenuYPosInicial = myMenuXYChooseMenu.yItemM;
			// For the back button the width is used as the animation size, while the main menu
			// uses the item height.
			AnimacionChooseMenuTamano = myMenuXYChooseMenu.xItemMSize; 	// volver al menú
		} else if (Opcion>=1 && Opcion<=25) {
			AnimacionChooseMenuRect.left = ChooseXX;
			AnimacionChooseMenuRect.right = ChooseXX+ChooseXXSize;
			AnimacionChooseMenuRect.top = ChooseYY;
			AnimacionChooseMenuRect.bottom = ChooseYY+ChooseYYSize;
			AnimaChooseMenuXPosInicial = ChooseXX; AnimaChooseMenuYPosInicial = ChooseYY;
			AnimacionChooseMenuTamano = ChooseXXSize;												// nivel
			AnimacionChooseMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.ii);
		} else if (Opcion>=27 && Opcion<=30) {
			AnimacionChooseMenuRect.left = ChooseXX;
			AnimacionChooseMenuRect.right = ChooseXX+ChooseXXSize;
			AnimacionChooseMenuRect.top = ChooseYY;
			AnimacionChooseMenuRect.bottom = ChooseYY+ChooseYYSize;
			AnimaChooseMenuXPosInicial = ChooseXX; AnimaChooseMenuYPosInicial = ChooseYY;
			AnimacionChooseMenuTamano = ChooseXXSize;												// página
		}

		AnimacionChooseMenuDelta = DeterminaDelta(AnimacionChooseMenuTamano);
		
		// Same press effect as the main menu but with a 20 ms tick, so each step is spaced further
		// apart in time.
		AnimacionChooseMenu = new CountDownTimerDropIn(2000, 20) {

	    	     public void onTick(long millisUntilFinished) {

	    	    	// al llegar al tope se invierte el sentido; al volver a la posición inicial pasamos a la siguiente pantalla

	    	    	 if (AnimacionChooseMenuDelta>0) {
	    	    		if (AnimacionChooseMenuRect.left>=(AnimaChooseMenuXPosInicial + AnimacionChooseMenuTamano/7)) {
	    	    			AnimacionChooseMenuDelta = AnimacionChooseMenuDelta * (-1);
	    	    		}
	    	    	 }
	    	    	 
	    	    	 if (AnimacionChooseMenuDelta<0) {
	    	    		if (AnimacionChooseMenuRect.left<=AnimaChooseMenuXPosInicial || AnimacionChooseMenuRect.top<=AnimaChooseMenuYPosInicial) {
	    	    			
	    	    			// The flag is cleared here, before drawing the next screen, rather
	    	    			// than waiting for onFinish.
	    	    			AnimacionChooseMenuRunning = false;
	    	    			
				    		Canvas canvas = getHolder().lockCanvas();
				    		
	    	    			if (Opcion==26) {		// volver al menú
	    	    				// game type menu
	    	    				
	    						initializeGameType(canvas, false, true);
	    						
	    	    			} else if (Opcion>=1 && Opcion<=25) {		// nivel
	    	    				 				
	    	    				initializeGame(canvas, false, false, true, false);
	    						
	    	    			} else if (Opcion>=27 && Opcion<=30) {		// cambio de página
	    	    				
	    	    				// Maps the page buttons 27..30 to pages 1..4. For example, 28
	    	    				// gives page 2.
	    	    				publicPantalla = Opcion-26;
	    	    				initializeChooseMenu(canvas, true);
	    	    			}
	    	    			
		    				getHolder().unlockCanvasAndPost(canvas);
	    	    				
	    	    			cancel();		// cancelamos la animación pues ya hemos llegado a la posición inicial
	    	    		}
	    	    	 } 
	    	    	 
	    	    	 AnimacionChooseMenuRect.left = (int)(AnimacionChooseMenuRect.left + AnimacionChooseMenuDelta);
	    	    	 AnimacionChooseMenuRect.right = (int)(AnimacionChooseMenuRect.right - AnimacionChooseMenuDelta);
	    	    	 AnimacionChooseMenuRect.top = (int)(AnimacionChooseMenuRect.top + AnimacionChooseMenuDelta);
	    	    	 AnimacionChooseMenuRect.bottom = (int)(AnimacionChooseMenuRect.bottom - AnimacionChooseMenuDelta);
	    	    	 
	    	    	 // calculamos las coordenadas de las imágenes de la animación
	    	    	 
					CalculaCoordenadasImagenes(AnimacionChooseMenuRect.left, AnimacionChooseMenuRect.right-AnimacionChooseMenuRect.left, AnimacionChooseMenuRect.top, (int) AnimacionChooseMenuDelta);
	    	    	 
	    	    	 invalidate();

	    	     }

	    	     public void onFinish() {
	    			AnimacionChooseMenuRunning = false;
	    	    	// Cleared here once the choose-menu animation's timer finishes.
	    	    	VieneDeOtroNivel = false;
	    	    	 System.out.println("RMPBLQ Finalizado");
	    	     } 
	    	  }.start();
	    	  
    	  AnimacionChooseMenuRunning = true;
	}
}
