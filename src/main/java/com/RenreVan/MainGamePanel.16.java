package com.RenreVan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.List;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
  
  public CountDownTimer CDT;
  public Paint mainPaint;
  
  public int publicState;
  public int widthScreen;
  public int heightScreen;	
  public int publicType;

  private int soundID4;
  private SoundPool soundPool;
  public boolean publicSound;

  public CountDownTimerDropIn Anima;
  public CountDownTimerDropIn AnimacionDifficultType;
  public CountDownTimerDropIn AnimacionGameType;
  public CountDownTimerDropIn AnimacionTema;
  public CountDownTimerDropIn BotonPlay;
  
  public CountDownTimerDropIn AnimaGlobos;

  CountDownTimerDropIn AroPlay;

  public CountDownTimerDropIn DifficultType;
  public CountDownTimerDropIn AnimacionMenu;
  public CountDownTimerDropIn GameTypeAnima2;

  public CountDownTimerDropIn AnimacionChooseMenu;
  public EfectoDifumina efectoDifumina;

  public boolean MATFlag;
  public long LastTime;
  public int GNumY;//para que el menu baje desde arriba de la pantalla.
  public int MATState;//state para las acciones del menu.
  public boolean MasterFlagTimer;//para que no se pueda utilizar el View mientras se carga el menu.
  public boolean CDTFlag;//Para utilizar el timer de ghost.
  
  public boolean AnimaTitleRunning;
  public String publicLanguage4;
  public boolean DialogDelete;
  
  public int BACK_YSIZE;
															
  public boolean DifficultTypeRunning;
  public boolean AnimacionChooseMenuRunning;
	 												 	
  Boolean BotonPlayRunning;
  
  public Bitmap SoundYes;
  
  public Bitmap DifficultTypeImage1;
  public Bitmap DifficultTypeImage2;
  public Bitmap DifficultTypeImage3;
  public Bitmap DifficultTypeImage4;
  
  public Bitmap GameTypeAnimaImage21;
  public Bitmap GameTypeAnimaImage22;
  public Bitmap TheBackInGame;

  Boolean AroRunning;
  Bitmap FondoImagen0;
  Bitmap FondoImagen1;
  
  public Bitmap SoundNot;
  
  public int publicFondo;
  public MyDialogBox MyMyDialogBox;
  
  public boolean AnimaRunning;
  public boolean AnimaAndJustStarsRunning;
  public boolean AnimaGlobosRunning;
  public boolean GameTypeAnimaRunning2;
  
  public PreviousActivity myParent;

  public Parpa ChooseParpa;

  public boolean AnimacionGameTypeRunning;
  public Bitmap AnimacionGameTypeImagen;
  
  public boolean AnimacionTemaRunning;
  public Bitmap AnimacionTemaImagen;
  
  public boolean AnimacionDifficultTypeRunning;
  public Bitmap AnimacionDifficultTypeImagen;
  
  public boolean AnimacionMenuRunning;
  public Bitmap AnimacionMenuImagen;
  public Context publicContext;
  public ArrayList<Imagen> ListaImagenes;
  public ArrayList<Integer> ListaImagenesEstrellas;	   	 																	
  public List<Coordenada> Todas;
  public List<Bitmap> Imagenes;
  public List<Rect> Rectas;
  
  public GeneraImagenes MiGeneraImagenes; 
  public float AnimaImagenesDelta;
  static public Bitmap TheBackLandscape;
  
  Bitmap ParpadeoImage1;
  
  public MenuXY myMenuXY;
  
  /**
   * Stops every menu animation timer and clears its running flag, so draw code stops using it.
   * Each timer is cancelled only if it exists, but its flag and images are cleared regardless.
   */
  public void CancelaVariosHilos(){
	  //Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter Globos
	  if(AnimaGlobos!=null)
	  	  {
		  	  AnimaGlobos.cancel();
		  	  
		  }
	  	  AnimaGlobosRunning=false;
	  
	  //Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter GameType
	  if(AnimacionGameType!=null)
	  	  {
		  	  AnimacionGameType.cancel();
		  	  
		  }
	  	  AnimacionGameTypeRunning=false;
	  	  AnimacionGameTypeImagen=null;
		  //Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter Tema
	  	  if(AnimacionTema!=null)
	  	  {
	  		  AnimacionTema.cancel();
		  	  
		  }
		  AnimacionTemaRunning=false;
		  AnimacionTemaImagen=null;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter DifficultType
	  	  if(AnimacionDifficultType!=null)
	  	  {
	  		AnimacionDifficultType.cancel();
		  	  
		  }
		  AnimacionDifficultTypeRunning=false;
		  AnimacionDifficultTypeImagen=null;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter Menu
	  	  if(AnimacionMenu!=null)
	  	  {
	  		AnimacionMenu.cancel();
		  	  
		  }
		  AnimacionMenuRunning=false;
		  AnimacionMenuImagen=null;
		//Solo necesitamos cancelar los hilos si existe este recurso, DifficultType
	  	  if(DifficultType!=null)
	  	  {
	  		DifficultType.cancel();
		  	  
		  }
		  DifficultTypeImage1 = null;
		  DifficultTypeImage2 = null;
		  DifficultTypeImage3 = null;
		  DifficultTypeImage4 = null;
		  DifficultTypeRunning=false;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionChooseMenu
		  if(AnimacionChooseMenu!=null)
		  {
			  AnimacionChooseMenu.cancel();
			  
		  }
		  AnimacionChooseMenuRunning=false;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionGameType2
		  if(GameTypeAnima2!=null)
		  {
			  GameTypeAnima2.cancel();
			  
		  }
		  GameTypeAnimaRunning2=false;
		  GameTypeAnimaImage21=null;
		  GameTypeAnimaImage22=null;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionBotonPlay
		  if(BotonPlay!=null)
		  {
			  BotonPlay.cancel();
			  
		  }
		  BotonPlayRunning=false;
		 
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionBotonPlay
		  
		  if(ParpadeoImage1!=null)
		  {
			  // The bitmap is recycled and its reference dropped together, so nothing later draws
			  // a recycled bitmap.
			  ParpadeoImage1.recycle();
			  ParpadeoImage1 = null;
			  
		  }
		  
		  if(AroPlay!=null)
		  {
			  AroPlay.cancel();
			  
		  }
		  AroRunning=false;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionMenu
		  if(ChooseParpa!=null)
		  {
  			// The timer is cancelled and its flag cleared before the reference is dropped.
  			// Otherwise a pending tick could still run against the dropped object.
  			if(ChooseParpa.ParpaDropIn!=null)
  				ChooseParpa.ParpaDropIn.cancel();
			  
  			ChooseParpa.CountDownTimerRunning = false;
			  ChooseParpa=null;
			  
		  }

		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionEfectoDifumina
		  if(efectoDifumina!=null)
		  {
			  if(efectoDifumina.DifuminaDropIn!=null)
				  efectoDifumina.DifuminaDropIn.cancel();
			  efectoDifumina.CountDownTimerRunning=false;
			  efectoDifumina=null;
			  
			  
		  }
		  
	        // New lists replace the old ones rather than clearing them. Any other holder of the
	        // old lists keeps their contents.
	        Todas = new ArrayList<Coordenada>();
	        Imagenes = new ArrayList<Bitmap>();
	        Rectas = new ArrayList<Rect>();
  }
  
  public void initializeMenuResetDialog(Canvas canvas){

    Bitmap MyTitleBitmapBack = null;
    Bitmap MyItem1Bitmap = null;
    Bitmap MyItem2Bitmap = null;
    Bitmap MyItem3Bitmap = null;
    
    Bitmap MyItemMail = null;
    
    Bitmap MyItemReset = null;
    myParent.UnLockOrientation();
    LastTime = System.nanoTime();
	
	// Any language value other than "port" uses the default images. publicLanguage4 must not be
	// null, or equals throws.
	if(publicLanguage4.equals("port")==false)
	  MyTitleBitmapBack= BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);//fondo para dibujar con buen contraste la letra
	else
	  MyTitleBitmapBack= BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);//fondo para dibujar con buen contraste la letra
	  
	  MyItem1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.play);
	  MyItem2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.price);
	  MyItem3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out);
	  
	  SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
	  SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
	  
	  BitmapFactory.decodeResource(getResources(), R.drawable.bn);
	  BitmapFactory.decodeResource(getResources(), R.drawable.b);
	  
	  MyItemMail = BitmapFactory.decodeResource(getResources(), R.drawable.correo);
	  
	  FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.sol);
	  FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.luna);
	  
	  MyItemReset= BitmapFactory.decodeResource(getResources(), R.drawable.reset);
	  
	  canvas.drawColor(Color.WHITE);

	  myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);
	  
		  // The menu is drawn dimmed behind the dialog. The filter multiplies each channel by
		  // 99/255, so a white pixel becomes about 39% grey. The previous filter is kept so it can
		  // be restored.
		  ColorFilter myColorFilter = mainPaint.getColorFilter();
		  mainPaint.setColorFilter(new LightingColorFilter(Color.rgb(99, 99, 99), 0));
		  
		  Rect rect = new Rect();
		   rect.left = 0;
		   rect.top = 0;
		   rect.right = widthScreen;
		   rect.bottom = heightScreen;
		   // A null source rect stretches the whole background over the full screen.
		   canvas.drawBitmap(TheBackLandscape, null, rect, mainPaint);

	 Rect myRect1 = new Rect();
	  // Each rect spans position to position plus size. For example, x 40 with size 100 covers 40
	  // to 140.
	  myRect1.left = myMenuXY.xItem1;
	  myRect1.top = myMenuXY.yItem1;
	  myRect1.right = myMenuXY.xItem1+myMenuXY.xItem1Size;
	  myRect1.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
	  canvas.drawBitmap(MyItem1Bitmap,null,myRect1,mainPaint);
	  
	  Rect myRect2 = new Rect();
	  myRect2.left = myMenuXY.xItem2;
	  myRect2.top = myMenuXY.yItem2;
	  myRect2.right = myMenuXY.xItem2+myMenuXY.xItem2Size;
	  myRect2.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
	  canvas.drawBitmap(MyItem2Bitmap,null,myRect2,mainPaint);

	  
	  Rect myRect3 = new Rect();
	  myRect3.left = myMenuXY.xItem3;
	  myRect3.top = myMenuXY.yItem3;
	  myRect3.right = myMenuXY.xItem3+myMenuXY.xItem3Size;
	  myRect3.bottom = myMenuXY.yItem3+myMenuXY.yItem3Size;
	  canvas.drawBitmap(MyItem3Bitmap,null,myRect3,mainPaint);
			  
	  Rect Rect5 = new Rect();
	  Rect5.left = myMenuXY.xTitle;
	  Rect5.top = myMenuXY.yTitle;
	  Rect5.right = myMenuXY.xTitle+myMenuXY.xTitleSize;
	  Rect5.bottom = myMenuXY.yTitle+myMenuXY.yTitleSize;
	  
	  mainPaint.setAntiAlias(true);
	  canvas.drawBitmap(MyTitleBitmapBack,null,Rect5,mainPaint);
	  
	  
	  Rect rect6 = new Rect();
	  rect6.left = myMenuXY.xItemS;
	  rect6.top = myMenuXY.yItemS;
	  rect6.right = myMenuXY.xItemS+myMenuXY.xItemSSize;
	  rect6.bottom = myMenuXY.yItemS+myMenuXY.yItemSSize;
	  
      mainPaint.setAntiAlias(true);
      // The sound icon shows the current publicSound setting.
      if(publicSound==true)
      {
    	  canvas.drawBitmap(SoundYes,null,rect6,mainPaint);
    	  
      }
      else
      {
      	  canvas.drawBitmap(SoundNot,null,rect6,mainPaint);
      	  
      }

      Rect rect7 = new Rect();
  	  rect7.left = myMenuXY.xItemMail;
  	  rect7.top = myMenuXY.yItemMail;
  	  rect7.right = myMenuXY.xItemMail+myMenuXY.xItemMailSize;
  	  rect7.bottom = myMenuXY.yItemMail+myMenuXY.yItemMailSize;
  	  
        mainPaint.setAntiAlias(true);
  	  	canvas.drawBitmap(MyItemMail,null,rect7,mainPaint);
  	  
        Rect rect8 = new Rect();
    	rect8.left = myMenuXY.xItemFondo;
    	rect8.top = myMenuXY.yItemFondo;
    	rect8.right = myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
    	rect8.bottom = myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
    	  
        mainPaint.setAntiAlias(true);
        // publicFondo 0 shows the sun icon. Any other value shows the moon.
        if(publicFondo==0)
        {
      	  canvas.drawBitmap(FondoImagen0,null,rect8,mainPaint);
      	  
        }
        else
        {
        	  canvas.drawBitmap(FondoImagen1,null,rect8,mainPaint);
        	  
        }
        
        
        
        Rect rect9 = new Rect();
    	rect9.left = myMenuXY.xItemReset;
    	rect9.top = myMenuXY.yItemReset;
    	rect9.right = myMenuXY.xItemReset+myMenuXY.xItemResetSize;
    	rect9.bottom = myMenuXY.yItemReset+myMenuXY.yItemResetSize;
      
    	
       mainPaint.setAntiAlias(true);
   	  canvas.drawBitmap(MyItemReset,null,rect9,mainPaint);
   	  
   	  
   	  	//Limpiamos la variable de color
   	  
      mainPaint.setColorFilter(myColorFilter);
      
      // The filter is restored first, so the dialog is drawn at full brightness on top of the
      // dimmed menu.
      InitializeResetDialog(canvas);

      // State 14 routes touches to manageMenuInteractionResetDialog. GNumY starts at the screen
      // height, the starting value the menu uses to come down from the top.
      publicState=14;
      MATFlag = true;
	  GNumY = heightScreen;  							
	  MATState=2;
	  
	  
	  //Limpiar el countDownTimer antes de utilizarlo
	  if(CDT!=null)
	  {
		  // The shared timer is stopped before reuse, and CDTFlag is cleared so its ticks are
		  // ignored.
		  CDT.cancel();
	  }
	  CDTFlag=false;

	//Ya se puede utilizar el View general
	  MasterFlagTimer = false;
	  
	//Cancelamos todos los Hilos que puedan existir y son de teclado.
	  CancelaVariosHilos();
	  
	//Cancelamos todos los Hilos que puedan existir y son del result del juego
      CancelTitleResultAnima();

	  // The running flags are cleared only when Anima exists. Otherwise they keep whatever value
	  // they had.
	  if(Anima!=null)
	  {
		  Anima.cancel();
		  AnimaRunning=false;
		  AnimaAndJustStarsRunning=false;
		  AnimaTitleRunning=false;
	  }

	  
	  invalidate();
	
  }
  
  public void InitializeResetDialog(Canvas canvas){
	  
	    Rect myMasterRect = new Rect(); 
	    Rect myRect1 = new Rect();
	    Rect myRect2 = new Rect();
	    Rect myRect4 = new Rect();
	    
	    Bitmap MyTitleBitmapBack= BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
	    
	    Bitmap MyItem1Bitmap = null;
	    Bitmap MyItem2Bitmap = null;
	    Bitmap MySpecialionBitmap = null;
	    
	    Bitmap MyButtonBitamp = null; 

	    if(publicLanguage4.equals("port")==false)
	    {
	    	MyItem1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
	    	MyItem2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
	    	MySpecialionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciar);
	    	
	    }
	    else
	    {
	    	MyItem1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
	    	MyItem2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
	    	MySpecialionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciarpor);
	    	
	    }

	    MyButtonBitamp =BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);


	  	  if(MyMyDialogBox==null)
	  	  {
		  	  MyMyDialogBox = new MyDialogBox();
		  	  
	  	  }
	  	  // Layout is recomputed on every call, so the rects follow the current screen size and
	  	  // type.
	  	  MyMyDialogBox.assignValues(widthScreen, heightScreen, publicType,false);
	  	  myRect1.left = MyMyDialogBox.xDialog;
	  	  myRect1.top = MyMyDialogBox.yDialog;
	  	  myRect1.right = MyMyDialogBox.xDialog+MyMyDialogBox.xDialogSize;
	  	  myRect1.bottom = MyMyDialogBox.yDialog+MyMyDialogBox.yDialogSize;
			  
			  
		  myRect2.left = MyMyDialogBox.xAccept;
		  myRect2.top = MyMyDialogBox.yAccept;
		  myRect2.right = MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize;
		  myRect2.bottom = MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize;
		  
		  myRect4.left = MyMyDialogBox.xCancel;
		  myRect4.top = MyMyDialogBox.yCancel;
		  myRect4.right = MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize;
		  myRect4.bottom = MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize;
		  
		  myMasterRect.left = MyMyDialogBox.xDialogTitle;
		  myMasterRect.top = MyMyDialogBox.yDialogTitle;
		  myMasterRect.right = MyMyDialogBox.xDialogTitle+MyMyDialogBox.xDialogTitleSize;
		  myMasterRect.bottom = MyMyDialogBox.yDialogTitle+MyMyDialogBox.yDialogTitleSize;
		  
		  // theSize is the smaller of 200 and BACK_YSIZE. For example, BACK_YSIZE 150 gives 150.
		  int theSize = 200;
		  
	      if(theSize>=BACK_YSIZE)
	      {
	    	  theSize = BACK_YSIZE;
	    	  
	      }
	      if(TheBackInGame!=null)
	      {
	  	  	Bitmap.createBitmap(TheBackInGame,0,0,theSize,theSize);
	      	
	      }


	      canvas.drawBitmap(MyTitleBitmapBack, null, myRect1, mainPaint);
	      
	      canvas.drawBitmap(MyItem1Bitmap, null, myRect2, mainPaint);

	      canvas.drawBitmap(MyItem2Bitmap, null, myRect4, mainPaint);
	      
	      canvas.drawBitmap(MySpecialionBitmap, null, myMasterRect, mainPaint);	
	      
      	  Rect rect10 = new Rect();
      	rect10.left = MyMyDialogBox.xItemClose;
      	rect10.top = MyMyDialogBox.yItemClose;
      	rect10.right = MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize;
      	rect10.bottom = MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize;
    	  
      	  canvas.drawBitmap(MyButtonBitamp,null,rect10,mainPaint);

	    }
    
    public void manageMenuInteractionResetDialog(MotionEvent event){

	      // Only the first touch of a gesture acts. Moves and releases are ignored, so one tap
	      // triggers one action.
	      if(event.getAction()==MotionEvent.ACTION_DOWN)
	      {

	    	// Created here so the hit tests below never dereference null.
	    	if(MyMyDialogBox==null)
	    	{
	    		MyMyDialogBox = new MyDialogBox();
	    		
	    	}
	    	if(MyMyDialogBox!=null)
	    	{

  			    // Hit tests include the edges. A tap exactly on the right or bottom border still
  			    // counts.
  			    if(event.getY()>=MyMyDialogBox.yAccept&&event.getY()<=MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize&&
	    		    	event.getX()>=MyMyDialogBox.xAccept&&event.getX()<=MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize) 
	    		{
	    			// Levels are deleted before the menu is redrawn, so the menu already reflects
	    			// the reset.
	    			ConfirmReset();	
	        		// The canvas stays locked until unlockCanvasAndPost, so the menu is drawn in a
	        		// single frame.
	        		Canvas c = getHolder().lockCanvas();
	        		
	        		if(publicSound==true)
	        		{
	    				//Esto es el efecto de sonido
	        			soundPool.play(soundID4, 1, 1, 1, 0, 1f);
	          	  	
	        		}
	        		
	  			    initializeMenu(c,true);
	  			    
	        	  	getHolder().unlockCanvasAndPost(c);
	    			  
	    		 }
	    		 else if(
	    		    	(event.getY()>=MyMyDialogBox.yCancel&&event.getY()<=MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize&&
	    		    	event.getX()>=MyMyDialogBox.xCancel&&event.getX()<=MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize)||
    		    		(event.getY()>=MyMyDialogBox.yItemClose&&event.getY()<=MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize&&
   		    	     event.getX()>=MyMyDialogBox.xItemClose&&event.getX()<=MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize)	
	    		 
	    		 )
	    		 {
	        		// Cancel and the close button behave the same: the dialog is dismissed and
	        		// nothing is deleted.
	        		DialogDelete = false;
	        		Canvas c = getHolder().lockCanvas();
	        		if(publicSound==true)
	        		{
	       				//Esto es el efecto de sonido
	        			soundPool.play(soundID4, 1, 1, 1, 0, 1f);
	   	  	
	        		}
	        		
	  			    initializeMenu(c,true);
	  			    getHolder().unlockCanvasAndPost(c);
	    			   
	    		 }

	    	}
	    	else
	    	{
	    	  if(event.getY()>=myMenuXY.yItemReset&&
	      			event.getX()>=myMenuXY.xItemReset&&
	      			event.getY()<=myMenuXY.yItemReset+myMenuXY.yItemResetSize&&
	      			event.getX()<=myMenuXY.xItemReset+myMenuXY.xItemResetSize)
	      		    			   
       			  {
       				  if(publicSound==true)
       				  {
       	  				//Esto es el efecto de sonido
       					  soundPool.play(soundID4, 1, 1, 1, 0, 1f);
   	  	  	  	  	
       				  }
       	      		  Canvas c = getHolder().lockCanvas();
       	      		  initializeMenuResetDialog(c);
		        		  getHolder().unlockCanvasAndPost(c);
	      		  
	      	  }
	    		
	    	}

	    	
	      }
	    	
	    }
	  
	    /**
	     * Opens the database file in the app's private files directory, deletes the liberated
	     * levels and closes the database on every call, so no connection is left open.
	     */
	    public void ConfirmReset(){//Para borrar los niveles liberados de la base de datos

	  	  DBAdapter myDBADapter = new DBAdapter();
	  	  myDBADapter.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");

	    		    myDBADapter.DeleteLiberatedLevels();
	    	        
	  	  myDBADapter.close();
	  	  
	    }


	    /**
	     * P indexes ListaImagenesEstrellas, which holds resource ids. An index out of range throws
	     * IndexOutOfBoundsException. Each call decodes a new bitmap.
	     */
	    public Bitmap getBitmapImagenAnima(int P) {
	    	
	    		int Item = ListaImagenesEstrellas.get(P);
	    		return BitmapFactory.decodeResource(getResources(), Item);
	    	
	    }
	    
	  
	    
	    public void CalculaCoordenadasImagenes(int Tipo,int Ancho,int Alto, int los60Seg) {//Para la Animacion de Imagenes
	    	
	    		// A non-negative los60Seg regenerates 5 images before moving them. A negative
	    		// value only advances the images already in ListaImagenes.
	    		if (los60Seg>=0) {
	    				
		    			//***************************************Se lo Generamos Aleatoriamente******************************************************
		    			
		    			if (MiGeneraImagenes==null)
		    			{
		    				MiGeneraImagenes = new GeneraImagenes(this);
		    				
		    			}
		    			MiGeneraImagenes.GeneraImagenesLista(5, Tipo, Ancho, Alto);
	    				
	    		}
	    		
	    		// Only visible images move. Hidden ones keep their last position until
	    		// regenerated.
	    		for (int K = 0;K<ListaImagenes.size();K++) {//Se Mueven los Puntos en la Escena
	    			
	    				if (ListaImagenes.get(K).Visualizado) {
	    					
	    					
	    					// This first layout is overwritten below in the same pass. It only
	    					// guarantees a non-null Recta before the coordinates are updated.
	    					if (ListaImagenes.get(K).Recta == null) {
	    						
	    							ListaImagenes.get(K).Recta = new Rect();
	    							ListaImagenes.get(K).Recta.left = (int)ListaImagenes.get(K).X;
	    			    			ListaImagenes.get(K).Recta.right = (int)(ListaImagenes.get(K).Recta.left + ListaImagenes.get(K).Tamano);
	    			    			ListaImagenes.get(K).Recta.top = (int)ListaImagenes.get(K).Y;
	    			    			ListaImagenes.get(K).Recta.bottom = (int)(heightScreen + ListaImagenes.get(K).Tamano);
	    			    			
	    					}

	    			    		//*****************************************Calculamos Las Coordenadas de la Recta*******************************	
	    			    		//--------------------------Recta en X (Horizontal)---------------------------------------
	    			    		if (ListaImagenes.get(K).SentidoX==0) {
	    			    				
	    			    				ListaImagenes.get(K).X+=ListaImagenes.get(K).SpreadVelocidadX;
	    			    				// Horizontal bounce between 0 and widthScreen. With width
	    			    				// 480, X 470, Tamano 20 and speed 5, X becomes 475, the
	    			    				// right edge 495 reaches 480, and the image turns left.
	    			    				if ((ListaImagenes.get(K).X+ListaImagenes.get(K).Tamano)>=widthScreen) {
	    			    						
	    			    						//-----Negamos la Velocidad-----
	    			    						ListaImagenes.get(K).SentidoX = 1;
	    			    						
	    			    				}
	    			    				
	    			    		}
	    			    		else {
	    			    				
	    			    				ListaImagenes.get(K).X-=ListaImagenes.get(K).SpreadVelocidadX;
	    			    				if (ListaImagenes.get(K).X<=0) {
	    			    						//-----Negamos la Velocidad-----
	    			    						ListaImagenes.get(K).SentidoX = 0;
	    			    						
	    			    				}
	    			    				
	    			    		}	    				
	    			    		
	    			    		//--------------------------Recta en Y (Vertical)---------------------------------------
	    			    		
	    			    		ListaImagenes.get(K).Y-=AnimaImagenesDelta + ListaImagenes.get(K).SpreadVelocidadY;
	    			    		
	    			    		
	    				        // Size shrinks by a sixth of the upward step, so with
	    				        // AnimaImagenesDelta 6 an image loses 1 pixel of side per call as
	    				        // it rises.
	    				        ListaImagenes.get(K).Tamano -= AnimaImagenesDelta/6;
	    			    		
	    			    		
	    			    		ListaImagenes.get(K).Recta.top = (int)ListaImagenes.get(K).Y;
	   			    			ListaImagenes.get(K).Recta.bottom = (int)(ListaImagenes.get(K).Y + ListaImagenes.get(K).Tamano);
	   			    			ListaImagenes.get(K).Recta.left = (int)ListaImagenes.get(K).X;
	   			    			ListaImagenes.get(K).Recta.right = (int)(ListaImagenes.get(K).X + ListaImagenes.get(K).Tamano);
	    			    		
	    			    		// Once the bottom edge passes the top of the screen the image is
	    			    		// hidden and its Recta dropped. If it is made visible again, the
	    			    		// null check above rebuilds the Recta.
	    			    		if (ListaImagenes.get(K).Recta.bottom<=0) {
	    			    			
	    			    				ListaImagenes.get(K).Visualizado = false;
	    			    				ListaImagenes.get(K).Recta = null;
	    			    				
	    			    		}
	    		
	    				}
	    				
	    		}

	    }	  
	  
  
}
