package com.RenreVan;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.Random;

/**
 * This surface draws the menu, the score board and dialogs, and routes menu touches. Sound and
 * background choices are saved as soon as they change.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	
	public int		GNumX ;
	public int		GNumY ;
	
	public Bitmap TheBackInGame ;
	
	public Paint 	mainPaint ;
	public long 	LastTime ;
	
	public Context publicContext ;
	
	public int 		publicType ;
	public int 		publicNumNivel ;
	public int 		publicRecord ;
	public boolean	publicSound ;
	public int		publicFondo ;
	
	public ArrayList<Integer>	ImageList ;
	
	public int 		publicState ;
	public int		publicNumPoints ;

	public int		BACK_YSIZE ;
	
	public PreviousActivity myParent ;
	public BlockController MyBlockController ;
	
	int NUM_MAX_SAFE_EXIT ;
	
	
	public int 		cardWidth ;
	public int 		cardHeight ;

	public int 		widthScreen ;
	public int 		heightScreen ;
	
	public MenuXY	myMenuXY ;
	
	private SoundPool soundPool ;
	private int soundID4; 
	private int soundID5;

	private int soundID2;
	private int soundID3;
	
	public Blink BlinkSonidoMenu ;
	public Blink BlinkFondoMenu ;
	
	
	public String	publicLanguage4 ;
	
	public String SCORE_NAME_SPANISH ;
	public String SCORE_NAME_PORTUGUESE ;

	public String RECORD_NAME_SPANISH ;
	public String RECORD_NAME_PORTUGUESE ;
			
	public ScoreData scoreData ;
	public Bitmap backData ;
	
	public ImageAnimationClass	AnimaImage ;
	public ImageAnimationClass	AnimaImageReverse ;
	
	public float AnimaX ;
	public int AnimaY ;
	public int AnimaSize ;
	
	public float AnimaXReverse ;
	public int AnimaYReverse  ;
	
	public boolean AnimaAndJustStarsRunning ;
	public boolean AnimaRunning ;
	public boolean AnimaTitleRunning ;
	
	public int publicGameType ;
	
	public int AnimaImageStatus ;
	public int AnimaImageReverseStatus ;
	public boolean SafeManage ;
	
	Vibrator vibrator ;
	
	public static Bitmap ElFondo ;
	
	public MyDialogBox MyMyDialogBox ;
	
	public int NumSeconds ;
	
	public int MATState ;
	
	public void manageMenuInteraction(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN) 
        {
             long AhoraTime = System.nanoTime() ;
             
             // A tap less than 600000000 ns (0.6 s) after LastTime is dropped before any hit test.
             // LastTime is not updated here, so whatever sets it decides when the window starts.
             if((AhoraTime - LastTime) < 600000000)
            	 return ;
             
    		// Any publicType outside 1..4 leaves the previous card size unchanged.
    		if(publicType == 1) { cardWidth = 60 ; cardHeight = 60 ; } 
    		else if(publicType == 2) { cardWidth = 124 ;  cardHeight = 124 ; }
    		else if(publicType == 3) { cardWidth = 142 ;  cardHeight = 142 ; }
    		else if(publicType == 4) { cardWidth = 172 ;  cardHeight = 172 ; }	
    		
        	// Menu positions are computed once from the screen size at the first touch and reused
        	// after that.
        	if(myMenuXY == null)
        		myMenuXY = new MenuXY((int)widthScreen, (int)(heightScreen)  ,publicType) ;
        		
        	// While any animation runs, touches on the animated images are handled first and a hit
        	// ends the method. The two checks are not else-linked, so one touch can hit both
        	// images.
        	if(AnimaRunning || AnimaAndJustStarsRunning || 
        			AnimaTitleRunning)
        	{
        		boolean AnimaHit = false ;
        		
       			// si estoy en animas y aprieta sobre alguno de los dos
       			//
     			if((AnimaImageStatus == 0) && 
     					event.getY() >= AnimaY && event.getX() >= AnimaX &&
     					event.getY() <= (AnimaY + AnimaSize) && event.getX() <= (AnimaX + AnimaSize))
           		{
     				AnimaHit = true ;// tengo hit
     				
                    this.PlayBlownSoundPalabras(AnimaImage) ;
                    
           			// ahora debo hacer efecto de soltada...
       				AnimaImage.TheImage = getBlownImage(AnimaImage) ;
           		}
           		
           		if((AnimaImageReverseStatus == 0) && 
     					event.getY() >= AnimaYReverse && event.getX() >= AnimaXReverse &&
     					event.getY() <= (AnimaYReverse + AnimaSize) && event.getX() <= (AnimaXReverse + AnimaSize))
           		{
     				AnimaHit = true ;
     				
                    this.PlayBlownSoundPalabras(AnimaImageReverse) ;
                    
           			// ahora debo hacer efecto de soltada...
       				AnimaImageReverse.TheImage = getBlownImage(AnimaImageReverse) ;
           		}
     			
     			if(AnimaHit)
     				return ;
        	}

    		
           	 // The 110 px square at GNumX/GNumY is tested before the menu items, so it wins over
           	 // any item it overlaps.
           	 if(event.getY() >= GNumY && event.getX() >= GNumX 
					&& event.getY() <= (GNumY + 110) && event.getX() <= (GNumX + 110))
           	 {
           		if(publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
           		MATState = 1 ;
           		return ;
           	 }
        			
             // This is an else-if chain: only the first matching item acts, and the order decides
             // overlaps.
             if(event.getY() >= myMenuXY.yItem1 && event.getX() >= myMenuXY.xItem1 
				&& event.getY() <= (myMenuXY.yItem1 + myMenuXY.yItem1Size) && event.getX() <= (myMenuXY.xItem1 + myMenuXY.xItem1Size))
             {
        	  	if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 EjecutaAnimacionMenu(1) ;
             }
             else     
             if(event.getY() >= myMenuXY.yItem2 && event.getX() >= myMenuXY.xItem2 
 				&& event.getY() <= (myMenuXY.yItem2 + myMenuXY.yItem2Size) && event.getX() <= (myMenuXY.xItem2 + myMenuXY.xItem2Size))
             {
        	  	if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 EjecutaAnimacionMenu(2) ;
             }
             else            
             if(event.getY() >= myMenuXY.yItem3 && event.getX() >= myMenuXY.xItem3 
 				&& event.getY() <= (myMenuXY.yItem3 + myMenuXY.yItem3Size) && event.getX() <= (myMenuXY.xItem3 + myMenuXY.xItem3Size))
             {
        	  	if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 myParent.getOut() ; 
             }              
             else     
             if(event.getY() >= myMenuXY.yItemS && event.getX() >= myMenuXY.xItemS 
 				&& event.getY() <= (myMenuXY.yItemS + myMenuXY.yItemSSize) && event.getX() <= (myMenuXY.xItemS + myMenuXY.xItemSSize))
             {    	  	
            	 System.out.println("Ejecutando push de boton sonido")  ;
            	 
         		// The blink is drawn with the current state before the sound value changes.
         		BlinkSonidoMenu = new Blink(myMenuXY.xItemS,myMenuXY.yItemS,myMenuXY.xItemSSize,myMenuXY.yItemSSize,publicState,this) ;
        		BlinkSonidoMenu.MakeBlink() ;           	
            	 
            	 // Sound is toggled before the click plays, so the click is heard only when sound
            	 // is switched on. The new value is saved at once.
            	 publicSound = !publicSound ;
            	 
            	 if(publicSound)
					 soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 
                 DBAdapter myDB = new DBAdapter();
                 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   
                 myDB.WriteParam(publicSound);
                 myDB.close();
             }             
             else
            if(event.getY() >= myMenuXY.yItemFondo && event.getX() >= myMenuXY.xItemFondo 
 				&& event.getY() <= (myMenuXY.yItemFondo + myMenuXY.yItemFondoSize) && event.getX() <= (myMenuXY.xItemFondo + myMenuXY.xItemFondoSize))
 			{ 
            	// Any value other than 0 becomes 0, so publicFondo only ever moves between 0 and 1
            	// here.
            	if(publicFondo == 0) publicFondo = 1 ;
            	else publicFondo = 0 ;
           	
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 
 				BlinkFondoMenu = new Blink(myMenuXY.xItemFondo,myMenuXY.yItemFondo,myMenuXY.xItemFondoSize,myMenuXY.yItemFondoSize,publicState,this) ;
            	BlinkFondoMenu.MakeBlink() ;           	
            	
                DBAdapter myDB = new DBAdapter();
                myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   
                
                myDB.WriteParamFondo(publicFondo);
                myDB.close();
                
       		 	// The menu is rebuilt after the new background value is saved.
       		 	ReInitializeMenu() ;
 			}
            else 
            if(event.getY() >= myMenuXY.yItemMail && event.getX() >= myMenuXY.xItemMail 
 				&& event.getY() <= (myMenuXY.yItemMail + myMenuXY.yItemMailSize) && event.getX() <= (myMenuXY.xItemMail + myMenuXY.xItemMailSize))
 			{
                if(publicSound)
                  soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                 Intent emailMe = new Intent(android.content.Intent.ACTION_SENDTO,
                 Uri.fromParts("mailto","support@studio.example", null));
                // Any language other than "port" gets the Spanish subject. publicLanguage4 must
                // not be null here.
                if (! publicLanguage4.equals("port") )
                 emailMe.putExtra(android.content.Intent.EXTRA_SUBJECT,"Pregunta sobre Rompe Bloques Infantil");
                else
                 emailMe.putExtra(android.content.Intent.EXTRA_SUBJECT,"Pergunta sobre Quebra Blocos Infantil");
                myParent.startActivity(Intent.createChooser(emailMe,"Enviar..."));
 	
            }
            else
            if(event.getY() >= myMenuXY.yItemReset && event.getX() >= myMenuXY.xItemReset
 				&& event.getY() <= (myMenuXY.yItemReset + myMenuXY.yItemResetSize) && event.getX() <= (myMenuXY.xItemReset + myMenuXY.xItemResetSize))
            {
              if(publicSound)
                soundPool.play(soundID4, 1, 1, 1, 0, 1f);

               Canvas c = getHolder().lockCanvas();
               initializeMenuResetDialog(c);
               getHolder().unlockCanvasAndPost(c) ;
            }
        }
        
        return ;
	}

	// ----------------------------------------------------------------------		
	public void paintBoard(Canvas canvas,Block blockNow,boolean WithErase,boolean WithPause,boolean Drag)
	{
		// Outside state 1, a timed game (publicGameType 1) with no seconds left draws nothing, and
		// the previous frame stays on screen.
		if(publicState != 1)
		   if(publicGameType == 1) // Si es de tiempo
		     if(NumSeconds <= 0)
		        return ;
		
		if(canvas == null)
			return ;
		
		// Drawing happens only when blockNow is null. With a block it returns before anything is
		// drawn, so every step below assumes blockNow is null.
		if(blockNow == null)
		{
		    canvas.drawColor(Color.WHITE) ;			// Fondo blanco
			
			Rect myRect = new Rect() ;
			
			myRect.left = 0 ;
			myRect.top = 0 ;
			myRect.right = widthScreen  ;
			myRect.bottom = heightScreen ;
			
			canvas.drawBitmap(ElFondo, null,myRect, mainPaint) ;
		}
	    else
	    {
	    	return ;
	    }
	    
       	Bitmap pauseImage = null ;
       	Bitmap bitmapTitle ;
		// Aqui pongo la imagen de pausa
		//
			if(publicType == 1)
			    pauseImage  = BitmapFactory.decodeResource(getResources(),R.drawable.pause) ;
			else if(publicType >= 2) 
				pauseImage  = BitmapFactory.decodeResource(getResources(),R.drawable.pause) ;
			
			bitmapTitle  = BitmapFactory.decodeResource(getResources(),R.drawable.titleback) ;
		
		// The controller and score data are created on first paint. The pause rectangle and labels
		// below read from them.
		if(MyBlockController == null)
		{
	    	MyBlockController = new BlockController(this,false) ;
		}
		 
		// The best result is loaded only once, when scoreData is first created.
		if(scoreData == null)
		{
	    	scoreData = new ScoreData(this) ;
            LeeMejorResultadoPorPuntos();
         }		
		 
		if(backData == null)
			backData = BitmapFactory.decodeResource(getResources(),R.drawable.backdata) ;
		
		if(WithPause)
		{
			  Rect pause = new Rect() ;
		      pause.left = MyBlockController.xPause ;
		      pause.top  = MyBlockController.yPause ;
		      pause.right = MyBlockController.xPause + MyBlockController.xPauseSize ;
		      pause.bottom = MyBlockController.yPause + MyBlockController.yPauseSize ;
		
		      canvas.drawBitmap(pauseImage, null, pause, mainPaint);
		}

		 String Names ;
		 if(publicGameType == 0)
		 {		 		
		    Names = "Nivel" ;
		    
		    if(publicLanguage4.equals("port"))
		    	Names = "N\u00edvel" ;
		 	
		    canvas.drawText(Names, scoreData.xLevelLabel, scoreData.yLabel, scoreData.paintLabel) ;
		    canvas.drawBitmap(backData, null,scoreData.rectLevel, scoreData.paintLabel);
		    	  
		    // Dibuja valor
		    String myValues = "" + publicNumNivel ;						    
		      
		    float MyLength = scoreData.paintData.measureText(myValues) ;
		    
		    // The level box sits against the right screen edge and the text is centred in it. For
		    // example, width 480, box 100 and text 20 give 380 + 40 = 420.
		    canvas.drawText(myValues,
		    		widthScreen - scoreData.xLevelLabelSize + (scoreData.xLevelLabelSize - (int)MyLength ) / 2,					 
		    scoreData.yData, scoreData.paintData) ;
		    
		    if(! publicLanguage4.equals("port"))
		    {
		         canvas.drawText(SCORE_NAME_SPANISH,scoreData.xScoreLabel,scoreData.yLabel,scoreData.paintLabel) ;
		         canvas.drawText(RECORD_NAME_SPANISH,scoreData.xRecordLabel,scoreData.yLabel,scoreData.paintLabel) ;
		    }
		    else
		    {		    	
		         canvas.drawText(SCORE_NAME_PORTUGUESE,scoreData.xScoreLabel,scoreData.yLabel,scoreData.paintLabel) ;
		         canvas.drawText(RECORD_NAME_PORTUGUESE,scoreData.xRecordLabel,scoreData.yLabel,scoreData.paintLabel) ;
		    }

		    // Dibuja ahora los recuadros...
		    canvas.drawBitmap(backData, null,scoreData.rectScore, scoreData.paintLabel);
		    canvas.drawBitmap(backData, null,scoreData.rectRecord, scoreData.paintLabel);
		    
		    // Aqui los datos los pongo a centrar
		    float scoreV = scoreData.paintData.measureText(String.valueOf(publicNumPoints)) ;
		    
		    // The value is centred in its box. Float division here keeps half-pixel offsets,
		    // unlike the int cast used for the level.
		    canvas.drawText(String.valueOf(publicNumPoints),
		    		scoreData.xScoreLabel + (scoreData.xScoreLabelSize - scoreV) / 2,					 
		    scoreData.yData, scoreData.paintData) ;
		    		    
    	    float recV = scoreData.paintData.measureText(String.valueOf(publicRecord)) ;
		    
		    canvas.drawText(String.valueOf(publicRecord),
		    		scoreData.xRecordLabel + (scoreData.xRecordLabelSize - recV) / 2,					 
		    scoreData.yData, scoreData.paintData) ;
		    
		 }
		 else
		 {
			    // Game types other than 0 show only the level, with no score or record.
			    Names = "Nivel" ;
			 	
			    if(publicLanguage4.equals("port"))
			    	Names = "N\u00edvel" ;
			 	
			    canvas.drawText(Names, scoreData.xLevelLabel, scoreData.yLabel, scoreData.paintLabel) ;
			    canvas.drawBitmap(backData, null,scoreData.rectLevel, scoreData.paintLabel);
			    	  
			    // Dibuja valor
			    String myValues = "" + publicNumNivel ;						    
			      
			    float MyLength = scoreData.paintData.measureText(myValues) ;

			    canvas.drawText(myValues,
			    		widthScreen - scoreData.xLevelLabelSize + (scoreData.xLevelLabelSize - (int)MyLength ) / 2,					 
			    		scoreData.yData, scoreData.paintData) ;
		 }
		      
  
	}
					
	// ----------------------------------------------------------------------		
	public void paintBoardSpecial(Canvas canvas,Block Items) 
	{
		Bitmap TempImage ;
		
		// The image is decoded before the null canvas check, so a null canvas still costs one
		// decode.
		TempImage = BitmapFactory.decodeResource(getResources(),R.drawable.minus) ;

		if(canvas == null)
			return ;
		
    	canvas.drawBitmap(TempImage, null,Items.rectBlock, mainPaint);
    	
    	// The block is marked not turned once the minus image has been drawn over it.
    	Items.isTurned = false ;
    	
    	if(publicSound)
    	   soundPool.play(soundID5, 1, 1, 1, 0, 1);
	}
	
	// ----------------------------------------------------------------------		
	public Block getTouched(float X,float Y)
	{
		Block tempBlock ;
		
		int i ;
		for(i=0;i<MyBlockController.BlocksList.size();i++)
		{
			tempBlock = MyBlockController.BlocksList.get(i) ;
			
			// Each block's hit area is widened by xSpace and ySpace on every side, so a touch in
			// the gap next to a block still counts. Left and top edges are inclusive, right and
			// bottom exclusive. Where widened areas overlap, the first block in BlocksList wins.
			if(X >= tempBlock.xPosition - MyBlockController.xSpace  && X < (tempBlock.xPosition + tempBlock.xsize + MyBlockController.xSpace) && 
				Y >= tempBlock.yPosition - MyBlockController.ySpace && Y < (tempBlock.yPosition + tempBlock.ysize + MyBlockController.ySpace))
		        return tempBlock ;
		}
		
		return null ;
	}
	
	
	// ----------------------------------------------------------------------		
	public Bitmap getBitmap(int XNum) 
	{
		Bitmap tempBitmap ;

		// XNum must be a valid index. The stored value is a drawable resource id, decoded again on
		// each call.
		int valor = ImageList.get(XNum) ;
    	tempBitmap = BitmapFactory.decodeResource(getResources(), valor);

		return tempBitmap ;
	}
	
	// ----------------------------------------------------------------------		
    public void playSoundEndGame(int Opcion)
    {    	
    	if(publicSound)
    	{
    	  // Opcion 2 plays soundID2, and any other value plays soundID3. An id of 0 is skipped as
    	  // not loaded.
    	  if(Opcion == 2)
    	  {
            if(soundPool != null)
            if(soundID2 != 0)
              soundPool.play(soundID2, 1, 1, 1, 0, 1);      		    		  
    	  }
    	  else
    	  {
  			if(soundPool != null)
  			if(soundID3 != 0)
  			   soundPool.play(soundID3, 1, 1, 1, 0, 1);
  		  }
  			
    	  // The 128 ms vibration happens only when sound is on.
    	  if(vibrator != null)
              vibrator.vibrate(128L) ;
    	}
    }
    

	// ------------------------------------------------------------------
	public boolean readSoundValue()
	{
   	     // Each read or write opens the database file in the app files directory and closes it
   	     // again.
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 boolean Temp = myDB.ReadParam() ;
		 myDB.close() ;

		 return Temp ;
	}

	// ------------------------------------------------------------------
	public int readDifficultyValue()
	{
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 int Temp = myDB.ReadParamDifficulty() ;
		 myDB.close() ;

		 return Temp ;
	}

	// ------------------------------------------------------------------
	public int readRateValue()
	{
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 int Temp = myDB.ReadParamRate() ;
		 myDB.close() ;

		 return Temp ;		
	}
	
	// ------------------------------------------------------------------
	public void writeRateValue(int OppValue)
	{
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 myDB.WriteParamRate(OppValue) ;
		 myDB.close() ;
	}
	
	
	// ----------------------------------------------------------------------		
	// Elige una imagen al azar distinta de la 0; null si se agotan los intentos
	public ImageAnimationClass GetRandomImage()
	{
		int TempNum = 1 ;
		int cicle = 0 ;
		
		ImageAnimationClass ImageCard ;
    			
		ImageCard = new ImageAnimationClass() ;
		
		Random rGen = new Random() ;
		
		boolean hit = false ;
		while(hit == false)
		{
			cicle++ ;
			
			if(cicle >= NUM_MAX_SAFE_EXIT)
				return null ;
			
			// Index 0 is never returned. The limit check runs before each draw, so at most
			// NUM_MAX_SAFE_EXIT - 1 draws happen. With one image the result is always null, and an
			// empty ImageList makes nextInt throw.
			TempNum = rGen.nextInt(ImageList.size()) ;
			
			if(TempNum != 0) hit = true ;
		}
		 
		ImageCard.TheImage = getBitmap(TempNum) ;
		ImageCard.TheImageNumber = TempNum ;
		
		return ImageCard ;
	}

	// ----------------------------------------------------------------------		
	// Y al azar entre 1 y heightScreen - 1 - height
	public int GetRandomY(int height)
	{
		int TempNum ;
		
		Random rGen = new Random() ;
		
		// nextInt needs a positive bound, so height must be at most heightScreen - 2. For example,
		// heightScreen 800 and height 100 give nextInt(699) + 1, so Y is 1..699 and the bottom
		// edge is at most 799.
		TempNum = rGen.nextInt(heightScreen - 1  - height) + 1 ;
		
		return TempNum ;
		
	}
	
	public void InitializeDeleteDialog()
	{
	 	int xDialog, yDialog, xDialogSize, yDialogSize ;
	 	int xAccept, yAccept, xAcceptSize, yAcceptSize ;
	 	int xCancel, yCancel, xCancelSize, yCancelSize ;
	 	
		int xDialogTitle, yDialogTitle, xDialogTitleSize, yDialogTitleSize ;

		Bitmap DialogBack ;
		
		Bitmap BlueAccept ;
		Bitmap BlueCancel ;
		
		Bitmap WhatTitle ;
		
		Rect rectAccept ;				
		Rect rectCancel ;				
		Rect rectDialog ;				
		Rect rectDialogTitle ;
		
		Bitmap BlueItem5 ;
		
			
	    DialogBack  = BitmapFactory.decodeResource(getResources(),R.drawable.dialogback) ; // Fondo de dialogo

	    if(! publicLanguage4.equals("port"))
	    {
	      BlueAccept  = BitmapFactory.decodeResource(getResources(),R.drawable.yesbutton) ;
	      BlueCancel = BitmapFactory.decodeResource(getResources(),R.drawable.nobutton) ;
          WhatTitle = BitmapFactory.decodeResource(getResources(),R.drawable.confirmdelete) ;
	    }
	    else
	    {
	      BlueAccept  = BitmapFactory.decodeResource(getResources(),R.drawable.yesbuttonpor) ;
	      BlueCancel = BitmapFactory.decodeResource(getResources(),R.drawable.nobuttonpor) ;
          WhatTitle = BitmapFactory.decodeResource(getResources(),R.drawable.confirmdeletepor) ;
	    }
	    
	    BlueItem5 = BitmapFactory.decodeResource(getResources(),R.drawable.item5type2) ;
		
		// -----------------------------------
        if(MyMyDialogBox == null)
        	MyMyDialogBox = new MyDialogBox() ;
		
        // Positions are recomputed on every call, so the dialog follows the current screen size
        // and type.
        MyMyDialogBox.assignValues(widthScreen, heightScreen,publicType,false) ;
		
		xDialog = MyMyDialogBox.xDialog ;
		yDialog = MyMyDialogBox.yDialog ;
		xDialogSize = MyMyDialogBox.xDialogSize ;
		yDialogSize = MyMyDialogBox.yDialogSize ;
		xAccept = MyMyDialogBox.xAccept  ;
		xAcceptSize = MyMyDialogBox.xAcceptSize ;
		yAccept = MyMyDialogBox.yAccept ;
		yAcceptSize = MyMyDialogBox.yAcceptSize ;
		xCancel = MyMyDialogBox.xCancel  ;
		xCancelSize = MyMyDialogBox.xCancelSize ;
		yCancel = MyMyDialogBox.yCancel ;
		yCancelSize = MyMyDialogBox.yCancelSize ;
		xDialogTitle = MyMyDialogBox.xDialogTitle ;
		yDialogTitle = MyMyDialogBox.yDialogTitle ;
		xDialogTitleSize = MyMyDialogBox.xDialogTitleSize ;
		yDialogTitleSize = MyMyDialogBox.yDialogTitleSize ;
		
		
		rectDialog = new Rect() ;
		
		rectDialog.left = xDialog ;
		rectDialog.top = yDialog ;
		rectDialog.right = xDialog + xDialogSize ;
		rectDialog.bottom = yDialog + yDialogSize ;
		
 		// --------------------------------------------
		rectAccept = new Rect() ;				
 		
		rectAccept.left = xAccept ;
		rectAccept.top = yAccept ;
		rectAccept.right = xAccept + xAcceptSize ;
		rectAccept.bottom = yAccept + yAcceptSize ;
		
 		// --------------------------------------------
		rectCancel = new Rect() ;				
 		
		rectCancel.left = xCancel ;
		rectCancel.top = yCancel ;
		rectCancel.right = xCancel + xCancelSize ;
		rectCancel.bottom = yCancel + yCancelSize ;

 		// --------------------------------------------
		rectDialogTitle = new Rect() ;				
 		
		rectDialogTitle.left = xDialogTitle ;
		rectDialogTitle.top = yDialogTitle ;
		rectDialogTitle.right = xDialogTitle + xDialogTitleSize ;
		rectDialogTitle.bottom = yDialogTitle + yDialogTitleSize ;
		

		
		// Y aqui debo agregarle la imagen
		int TamanoFotoMenu = 200 ;
		
		// The thumbnail size is capped at BACK_YSIZE. The crop takes the top-left square of
		// TheBackInGame, so that image must be at least that size in both directions.
		if(TamanoFotoMenu >= BACK_YSIZE)
		   TamanoFotoMenu = BACK_YSIZE ;
		
		Bitmap tempImage = null ;
		
	    if(TheBackInGame != null)
	  	 tempImage =  Bitmap.createBitmap(TheBackInGame, 0, 0,  
	    		TamanoFotoMenu, TamanoFotoMenu) ;
		
		// Only the dialog rectangle is locked and redrawn; the rest of the screen keeps its
		// previous content.
		Canvas CanvasBack = getHolder().lockCanvas(rectDialog);
		
		if(tempImage != null)
		    CanvasBack.drawBitmap(tempImage, null,rectDialog, mainPaint);
		
	    // The dialog background is drawn over the thumbnail, and the buttons, title and close item
	    // go on top in that order.
	    CanvasBack.drawBitmap(DialogBack, null,rectDialog, mainPaint);
		
	    CanvasBack.drawBitmap(BlueAccept, null,rectAccept, mainPaint);
	    CanvasBack.drawBitmap(BlueCancel, null,rectCancel, mainPaint);
		
	    CanvasBack.drawBitmap(WhatTitle, null,rectDialogTitle, mainPaint);		
	    
	    Rect rectItem5 = new Rect() ;				
	    rectItem5.left = MyMyDialogBox.xItemClose ;
	    rectItem5.top = MyMyDialogBox.yItemClose ;
	    rectItem5.right = MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize ;
	    rectItem5.bottom = MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize ;		
		
        CanvasBack.drawBitmap(BlueItem5, null, rectItem5, mainPaint) ;
		
		// ---------------------------------------------
		
		getHolder().unlockCanvasAndPost(CanvasBack);
	}	
	
	public void ConfirmDelete()
	{
        DBAdapter myDB = new DBAdapter() ;
		myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   
		
		myDB.DeleteResultsTable(2) ; 
		myDB.close() ;

        if(publicSound)
           soundPool.play(soundID4, 1, 1, 1, 0, 1f);
        
        Canvas c = getHolder().lockCanvas() ;

    	// SafeManage is cleared before the best-results screen is drawn again after the delete.
    	SafeManage = false ;
    	initializeBestResults(c);
        getHolder().unlockCanvasAndPost(c) ;
 		
	}
	
	
	
}
