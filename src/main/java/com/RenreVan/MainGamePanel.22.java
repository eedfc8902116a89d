package com.RenreVan;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * We are using a SurfaceView which is specifically suited for games. SurfaceView provides a
 * dedicated drawing surface whose buffers can be updated directly on a background thread instead of
 * doing it in the UI thread. Because we are not drawing on the UI thread, our UI thread event handlers will
 * be more responsive for user interaction. To ensure that we have an opportunity to release the resources
 * our SurfaceView is using to draw we need to implement the SurfaceHolder.Callback interface.
 * SurfaceHolder.Callback provides mechanisms for determining when a SurfaceView is ready to be and when it should be destroyed.
 */

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	
	private SoundPool soundPool;
	public  boolean publicSound;
	private int soundID4,premio;
	public MyDialogBox MyMyDialogBox;
	public ArrayList <Integer> TimeList;	
	public ArrayList <Double> PreviewTimeList;
	public ManageDataForPause miMDFP;
	public Bitmap TheBackInGame;
	public int BACK_YSIZE;
	public boolean publicBanPintaBotones;
	public int publicResultado;
	public boolean DialogDelete;
	public String publicLanguage4;
	public Results OneResult;
	public Paint mainPaint;
	
	public int LucecitaCiclos;
	public Rect LucecitaRect;
	int NumCicloRadio;
	int YAro;
	int XAro;
	int Radio;
	int RadioDelta;
	Paint PaintRadio;
	public int publicRecord;
	public int InicioY;
	public int publicNumBolas;
	public int publicNumPoints;
	public int publicNumNivel;	
	Boolean AroRunning;
	CountDownTimerDropIn AroPlay;
	
	public int   publicType;
	public int   publicState;	
	public int   publicGameType;
	public Context publicContext;
	
	public int widthScreen;
	public int heightScreen;
	
	/**
	 * Called immediately after width or the height of the surface has been set. This is always called at least
	 * once after surfaceCreated. Information: What is a surface? A Surface holds a graphic buffer that can be
	 * rendered into and that can be composited to the display.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
		// not required here.
	}

	/** Height of a text line drawn with the given paint. */
	public float CalculateFontHeight(Paint paint) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Ascent is negative, so this gives the full line height. For example, ascent -28 and
		// descent 7 give 35.
		return (float) (fm.descent - fm.ascent);
		
	}
	
	public int EncuentraTamanioFuente(Paint p) {
		int a;
		double RangeLimit;
		Double Rango;
		Boolean FuenteEscogida;
			
		a = 2;
		FuenteEscogida = false;
		
			RangeLimit = 0.15;
			
		// Grows the text size until the text is taller than 15% of the screen height
		while (FuenteEscogida != true) {
			p.setTextSize((float) a);
			Rango = (double) CalculateFontHeight(p);
			// The size steps up by 2 until the line height passes 15% of the screen height, then
			// steps back to the last size that fit. For example, with heightScreen 800 the limit
			// is 120 px. If even size 2 is too tall, the result is 0.
			if (Rango > (double) (RangeLimit * (double) heightScreen)) {
				a = a -2;
				FuenteEscogida = true;
			}
			else {
				a = a + 2;
			}
			// The loop stops at 50 as soon as it is reached, so 50 is returned without being
			// measured.
			if (a >= 50 ) {
				//max 50	
					FuenteEscogida = true;
				}
			
			}
			
			
		System.out.println("RMPBLQ Valor de fuente: " + a);	
		return a;
	}

	
    public void initializeTimeList() { 
    	
    	int i;
    	// Index 0 is a placeholder so that the following values start at index 1.
    	TimeList.add(0);
    	
    	//Llena array dejando el primer valor
    		TimeList.add(12);
    		TimeList.add(14);
    		TimeList.add(15);
    		TimeList.add(16);
    		TimeList.add(18);
    	
    		TimeList.add(26);
    		TimeList.add(42);
    		TimeList.add(50);
    		TimeList.add(74);
    	
    		TimeList.add(88);
    		
    		TimeList.add(100);
    		TimeList.add(120);
    		TimeList.add(100);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		
    	//Termina de llenar arreglo
    		for (i=30;i<101;i++) {
    			TimeList.add(40);	
    		}
    		
    	//Tiempos del overlaid
    		PreviewTimeList.add(0.07);
    		PreviewTimeList.add(0.07);
    		PreviewTimeList.add(0.08);
    		PreviewTimeList.add(0.1);
    		PreviewTimeList.add(0.12);
    		PreviewTimeList.add(0.14);
    		PreviewTimeList.add(0.16);
    		
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		
    }	
	
	public void PoneLucecita(Block bloque) {
		
			if (LucecitaRect == null) {
				LucecitaRect  = new Rect();	
			}
			
			LucecitaRect.top = bloque.yPosition;
			LucecitaRect.left = bloque.xPosition;
			LucecitaRect.right = bloque.xPosition + (int)((double) widthScreen * 0.06);
			// The bottom is top plus the width, so the rectangle is a square with a side of 6% of
			// the screen width. For example, a 720 px screen gives a 43 px square at the block's
			// top-left corner.
			LucecitaRect.bottom = LucecitaRect.top + LucecitaRect.right - LucecitaRect.left;
			
			// Resetting the counter restarts the highlight for the new block.
			LucecitaCiclos = 0;
	}
	
	
	public void playBolaNueva() {
		
		if (publicSound == true) {
			// Loop 0 plays the sound once at normal rate. Nothing plays while publicSound is
			// false.
			soundPool.play(premio, 1, 1, 1, 0, 1f);
		}
	}
	
	
	public void DeterminaAccionDesdeGameTypePorPuntos(Canvas canvas) {
		
	//Detecta si hay datos en pausa para recuperarlos, si no los hay, inicia normalmente
		
			if (miMDFP == null) {
				miMDFP = new ManageDataForPause(this);
			}
			
			if (miMDFP.RestoreData() == true) {
				
				System.out.println("RMPBLQ Encontrando informacion de pausa");
					if (miMDFP.GraveFault == true) {
						initializeMenu(canvas,true);
					}
					else if (publicState == 10) {
						// A saved state of 10 resumes on the next-level screen with the state set
						// to 1.
						publicState = 1;
						AsignaFondo();
						AsignaDatosABarraYBola(true);
						InitializeNextLevel(canvas,publicResultado,publicBanPintaBotones);
					}	
					else {
						initializePause(canvas);
					
					}
			}
			
			else {
				publicGameType = 0;
				publicNumNivel = 1;
				publicNumNivel = 79;
				publicNumPoints = 0;
				publicNumBolas = 3;
				initializeGame(canvas,false,false,true,false);
			}
			
	}
    
	
	//5TA OPCION: CONFIRMAR QUE SE DABA POR PERDIDO O DESEA SEGUIR

    public void InitializeGetOutOfGame() {
    	
    	Rect AreaDialog, AreaButtonAceptar, AreaButtonCancelar, AreaTexto2, AreaItemExit;
    	Bitmap ImagenFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		Bitmap ImagenButtonAceptar, ImagenButtonAceptar2,ImagenButtonTexto,ImagenItemExit;
		Canvas canvas;
		
		// DialogDelete stays true while this dialog is shown. ConfirmGetOutOfGame sets it back to
		// false.
		DialogDelete = true;
		
		AreaDialog 		   = new Rect();
		AreaButtonAceptar  = new Rect();
		AreaButtonCancelar = new Rect();
		AreaTexto2         = new Rect();
		AreaItemExit       = new Rect();
		
		// Any language value other than "port" uses the default images.
		if (publicLanguage4.equals("port") != true) {	
			ImagenButtonAceptar= BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
			ImagenButtonAceptar2= BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
			ImagenButtonTexto= BitmapFactory.decodeResource(getResources(), R.drawable.confirmsalir);
		}
		else {
			ImagenButtonAceptar= BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
			ImagenButtonAceptar2= BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
			ImagenButtonTexto= BitmapFactory.decodeResource(getResources(), R.drawable.confirmsalirpor);
		}
		
		ImagenItemExit= BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
		
    	if (MyMyDialogBox == null) {
    		MyMyDialogBox   = new MyDialogBox();
    	}
    	
		MyMyDialogBox.assignValues(widthScreen, heightScreen,publicType,false);
		
		AreaDialog.left = MyMyDialogBox.xDialog;
		AreaDialog.top = MyMyDialogBox.yDialog;
		AreaDialog.right = MyMyDialogBox.xDialog+ MyMyDialogBox.xDialogSize;
		AreaDialog.bottom = MyMyDialogBox.yDialog + MyMyDialogBox.yDialogSize;
			
		AreaButtonAceptar.left = MyMyDialogBox.xAccept;
    	AreaButtonAceptar.top = MyMyDialogBox.yAccept;
    	AreaButtonAceptar.right = MyMyDialogBox.xAccept+ MyMyDialogBox.xAcceptSize;
    	AreaButtonAceptar.bottom = MyMyDialogBox.yAccept + MyMyDialogBox.yAcceptSize;
     	
    	AreaButtonCancelar.left = MyMyDialogBox.xCancel;
    	AreaButtonCancelar.top = MyMyDialogBox.yCancel;
    	AreaButtonCancelar.right = MyMyDialogBox.xCancel+ MyMyDialogBox.xCancelSize;
    	AreaButtonCancelar.bottom = MyMyDialogBox.yCancel + MyMyDialogBox.yCancelSize;
				
    	AreaTexto2.left = MyMyDialogBox.xDialogTitle;
		AreaTexto2.top = MyMyDialogBox.yDialogTitle;
		AreaTexto2.right = MyMyDialogBox.xDialogTitle+ MyMyDialogBox.xDialogTitleSize;
		AreaTexto2.bottom = MyMyDialogBox.yDialogTitle + MyMyDialogBox.yDialogTitleSize;
   	
		//xSize yseize seran iguales para las imagenes de fondo
		
		int BACK_XSIZE = 200;
		
		// The crop is square, at most 200 px and at most BACK_YSIZE, and is taken from the
		// top-left of the background.
		if (BACK_XSIZE >= BACK_YSIZE) {
			BACK_XSIZE = BACK_YSIZE;
			
		}
		
		
		Bitmap BitmapCortadoDialog = null;
		if (TheBackInGame != null) {
			 BitmapCortadoDialog = Bitmap.createBitmap(TheBackInGame , 0, 0, BACK_XSIZE, BACK_XSIZE);
		}
		
		// Only the dialog rectangle is locked, so drawing outside it is clipped. Each lock must be
		// matched by the unlockCanvasAndPost call below.
		canvas = this.getHolder().lockCanvas(AreaDialog);	
		
		if (BitmapCortadoDialog != null) {
			canvas.drawBitmap(BitmapCortadoDialog,null,AreaDialog,mainPaint);
		}	
		
		//Pinta encima
		
		canvas.drawBitmap(ImagenFondo, null,AreaDialog,mainPaint);
		canvas.drawBitmap(ImagenButtonAceptar, null,AreaButtonAceptar,mainPaint);
		canvas.drawBitmap(ImagenButtonAceptar2, null,AreaButtonCancelar,mainPaint);
		canvas.drawBitmap(ImagenButtonTexto, null,AreaTexto2,mainPaint);
		
    	//-----------------ITEM CLOSE DIALOG Inicio

		AreaItemExit.left = MyMyDialogBox.xItemClose;
		AreaItemExit.top = MyMyDialogBox.yItemClose;
		AreaItemExit.right = MyMyDialogBox.xItemClose+ MyMyDialogBox.xItemCloseSize;
		AreaItemExit.bottom = MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize;
		
		canvas.drawBitmap(ImagenItemExit,null,AreaItemExit,mainPaint);
			
		this.getHolder().unlockCanvasAndPost(canvas);	
	}
    
      public void ConfirmGetOutOfGame() {
    	  
    	  DialogDelete = false;
    	  Canvas canvas2;
    	  
    	  if (miMDFP == null) {
    		  miMDFP = new ManageDataForPause(this);
    	  }
    	  
    	  miMDFP.ClearRecord();  
    	  canvas2 = this.getHolder().lockCanvas();
    	  
    	  if (publicSound == true) {
    	        	soundPool.play(soundID4, 1, 1, 1, 0, 1f);
    	        }		 
    	  
    	  
    	  // Game type 0 returns to the game type screen, and other types return to the choose
    	  // menu. Both draw on the canvas locked above.
    	  if (publicGameType == 0) {
    		  initializeGameType(canvas2,false,true);
    	  }
    	  else {
    		  initializeChooseMenu(canvas2,true);
    	  }	
    	  getHolder().unlockCanvasAndPost(canvas2);
      }
    	 
      
	//----------------------FUNCIONES PARA RESULTADOS
      
	public void LeeMejorResultadoPorPuntos() {
		
		DBAdapter miBase = new DBAdapter();
		ArrayList <Results> ListaResultados;
			
		miBase.open(publicContext.getFilesDir()+"/RenreVanInfantilDB");
		publicRecord = 0;
		// Table 2 holds the points-mode results. publicRecord stays 0 when the list is null or
		// empty, and otherwise takes the first row's Time, cast to int.
		ListaResultados = miBase.ReadResultsTable(2);
		if (ListaResultados != null) {
				if (ListaResultados.size() > 0) {
						publicRecord = (int) ListaResultados.get(0).Time;
				}	
		}
		miBase.close();
	}  

	public void GuardaResultado() {
		String currentDateTimeString;
		DBAdapter miBase = new DBAdapter();	
		
		OneResult = new Results();
		
		OneResult.Who = "noname";
		// In points mode the Time field stores the score.
		OneResult.Time = publicNumPoints;
		DateFormat sdf;
		Date currentTime;
		
		// The date is formatted with the default time zone.
		sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		currentTime = new Date();
		currentDateTimeString = sdf.format(currentTime);
		OneResult.Date = currentDateTimeString;
		
		miBase.open(publicContext.getFilesDir()+"/RenreVanInfantilDB");
		miBase.WriteResultsTable(OneResult,2);
		miBase.close();
	}
	
	
	public void ProcesaAro() {
		
		int limiteciclos = 0;
				
		// The ring is animated only in states 0, 1, 2 and 7. Any other state leaves it unchanged.
		switch (publicState) {
				case 0:
				case 2:
				case 1:	
				case 7:	
					
				// XAro 0 marks the ring as not yet set up. IniciaAro resets it so the centre, step
				// and paint are recomputed.
				if (XAro == 0) {
							NumCicloRadio = 0;
							XAro = widthScreen/2;
							// The centre sits halfway between InicioY and the bottom of the
							// screen.
							YAro = InicioY + (heightScreen-InicioY)/2;
						// RadioDelta is the shorter screen side divided by 80, and never less than
						// 1. For example, a 720 px wide portrait screen grows the ring 9 px per
						// tick.
						if (heightScreen > widthScreen) {
								if (widthScreen < 80) {
									RadioDelta  = 1;
								}
								else {
									RadioDelta = widthScreen / 80;
								}
							}
						else {
								if (heightScreen < 80) {
									RadioDelta  = 1;
								}
								else {
									RadioDelta = heightScreen / 80;
								}
							}
						if (RadioDelta == 0) {
							RadioDelta = 1;
						}
						PaintRadio = new Paint();
						PaintRadio.setStyle(Paint.Style.STROKE);
						PaintRadio.setColor(Color.WHITE);
						
							// The alpha is chosen only at setup, so a later change of publicState
							// keeps the earlier alpha until IniciaAro runs again.
							if (publicState == 1) {	
								PaintRadio.setAlpha(70);
							}
							else {
								PaintRadio.setAlpha(135);
							}
						}
						
			
					if (publicState == 1) {
						limiteciclos = 360;
					}
					else {
						limiteciclos = 90;	
					}
					
					// The ring waits 360 ticks in state 1 and 90 in the other states, then grows
					// by RadioDelta on every tick. The wait counter does not advance while the
					// ring grows.
					if (NumCicloRadio >= limiteciclos) {
								Radio = Radio + RadioDelta;
								// The ring restarts when its radius reaches half of either screen
								// side, or when its top edge reaches InicioY.
								if ( (Radio >= (heightScreen/2)) || (Radio >= (widthScreen/2)) ) {
										NumCicloRadio = 0;
										Radio = 0;
							}
					
							if ((YAro-Radio) <= InicioY ) {
								//inicializa contador a 0 y radio a 0
								NumCicloRadio = 0;
								Radio = 0;
							}
					} 
					else {
								NumCicloRadio = NumCicloRadio + 1;
					}	
					break;		
		}
	}
		
		
		public void IniciaAro() 
			{
				XAro = 0;
				Radio = 0;
				AroRunning = true;
									
				// 10*60*1000 is 600,000, which is ten minutes in milliseconds. ProcesaAro runs on
				// every 10 ms tick, so a wait of 360 ticks is about 3.6 seconds.
				AroPlay = new CountDownTimerDropIn(10*60*1000, 10) 
					{
						@Override
						public void onTick(long millisUntilFinished2) 
						{
							ProcesaAro();
						}
								
						@Override
						public void onFinish() 
						{
							AroRunning = false;
						}
					}.start();		
			}		
	
		
		int RegresaNivelArreglado(int niv, int chono) {
			//nivel/revaloracion (subida)
			if (niv == 1) {
				// Levels 1 to 4 add offsets of 0, 25, 50 and 75 to chono. For example, niv 3 with
				// chono 4 gives 54. Any other niv returns 1 and ignores chono.
				return 0+ chono; 
			}
			else if (niv == 2) {
				return 25+chono;
			}
			else if (niv == 3) {
				return 50+chono;
			}
			else if (niv == 4) {
				return 75+chono;
			}
			else {
				return 1; 
			} 
		}
		
		int RegresaNivelArregladoBajada(int niv, int chono) {
			//nivel/revaloracion (bajada)
			if (niv == 1) {
				return 0+ chono; 
			}
			else if (niv == 2) {
				// This reverses the mapping above. For example, niv 3 with chono 54 gives 4. Any
				// other niv returns 1.
				return -25+chono;
			}
			else if (niv == 3) {
				return -50+chono;
			}
			else if (niv == 4) {
				return -75+chono;
			}
			else {
				return 1; 
			} 
		}
		
		public boolean isOnline() {
		    // This always reports offline.
		    return false;
		}
}
