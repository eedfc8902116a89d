package com.RenreVan;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	public PreviousActivity myParent;
	//                      *Para la animacion de juego*
	public boolean AnimacionCentralRunning;
	public int cardWidth;
	public int cardHeight;
	public CountDownTimerDropIn AnimacionCentral;
	public int BarraXSize;
	public int widthScreen;
	public int heightScreen;
	public int BarraY;                              //Informacion del elemento BARRA
	public int BarraX;
	public int ANIMACION_CENTRAL_SEGUNDOS;
	public Double BolaSpreadX;                      //Lo que se recorre en puntos en memoria
	public Double BolaSpreadY;
	public int publicState;
	public MenuXY myMenuXY;
	int XAro;
	int Radio;
	public ArrayList<Integer> ImageList;
	public int publicNumColumns;
	public Double FACTOR_ESPACIO_IZQUIERDA_DERECHA;
	public int MIN_X_SPACE;
	public int NumSegundosARestarMientrasPausa;
	public ArrayList<Integer> ListaImagenesGlobosExplotado;
	public ArrayList<Integer> ListaImagenesPajaros;
	public ArrayList<Integer> ListaImagenesPajarosAlterna;
	public Bitmap BolaImageArrIzq, BolaImageAbaIzq, BolaImageArrDer, BolaImageAbaDer;
	public Bitmap Lucecita;
	public Bitmap Explosion;
	public Paint LucecitaPaint;
	public Rect LucecitaRect;
	public int BolaX;
	public int BolaY;
	public int BolaXSize;
	public int BolaYSize;
	public int BolaSentidoX;
	public int BolaSentidoY;
	public Rect BolaRecta;
	public BlockController MyBlockController;
	public Block BloqueSolidoUltimo;
	public boolean banBolaPerdida;
	public int NumCiclos;
	public int NumSegundos;
	public Boolean publicYaTodos;
	public Boolean publicEnJuego;
	public Boolean banApuntandoInicial;
	public Boolean pBanFuego1;
	public Boolean pBanFuego2;
	public int numCiclosAnimacionFuego;
	public Boolean pBanAgrandaBarra1;
	public Boolean pBanAgrandaBarra2;
	public int publicNumCiclosBolaNueva;
	public boolean publicBanBolaNueva;
	Boolean ParpadeoDirection;
	Bitmap ParpadeoImage1;
	Rect ParpadeoRect1;
	Paint ParpadeoPaint;
	Boolean ParpadeoCiclosEsperaBan;                   //Para el centelleo, indica si brinco los ciclos que determina ParpadeoCiclosEsperaNum
	int ParpadeoCiclosEsperaNum;
	int ParpadeoLimitDecrease1;
	int ParpadeoLimitIncrease1;
	int ParpadeoVueltas;
	int ParpadeoX1;                                   //Informacion del elemento BOTON PLAY
	int ParpadeoY1;
	int ParpadeoSizeX1;
	int ParpadeoSizeY1;
	int ParpadeoDelta;
	public CountDownTimerDropIn BotonPlay;
	Boolean BotonPlayRunning;
	
	/**
	 * initializeGameType runs even when lockCanvas returns null, so it must accept a null canvas;
	 * only a canvas actually obtained is posted back.
	 */
	public void ReInitializeGameType(boolean bRegReadsXY) {
		Canvas canvas = getHolder().lockCanvas();
		initializeGameType(canvas, false, bRegReadsXY);
		if (canvas == null) {
			return;
		}
		getHolder().unlockCanvasAndPost(canvas);
	}
	
	public void BotonPlayEjecuta() {
		// A wait count already past the limit of 2 ends the wait on the first running tick, so the
		// pulse starts at once.
		this.ParpadeoCiclosEsperaNum = 10000;
		this.ParpadeoCiclosEsperaBan = true;
		// Zero makes the first tick of ProcesaSoloBotonPlay reload position, size and limits from
		// myMenuXY.
		this.ParpadeoX1 = 0;
		if (this.ParpadeoRect1 == null) {
			this.ParpadeoRect1 = new Rect();
		}
		if (this.ParpadeoImage1 == null) {
			this.ParpadeoImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
		}
		if (this.ParpadeoPaint == null) {
			this.ParpadeoPaint = new Paint();
		}
		this.XAro = 0;
		this.Radio = 0;
		// Ticks every 24 ms for up to 600000 ms; ProcesaSoloBotonPlay usually cancels it earlier.
		this.BotonPlay = new CountDownTimerDropIn(600000, 24) {
			
			public void onTick(long millisUntilFinished) {
				MainGamePanel.this.ProcesaSoloBotonPlay();
				MainGamePanel.this.ProcesaAro();
				MainGamePanel.this.invalidate();
			}
			
			public void onFinish() {
				MainGamePanel.this.BotonPlayRunning = Boolean.valueOf(false);
			}
		}.start();
	}
	
	public void ProcesaSoloBotonPlay() {
		// Leaving menu state 0 stops the pulse and the timer.
		if (this.publicState != 0) {
			this.BotonPlayRunning = Boolean.valueOf(false);
			this.BotonPlay.cancel();
			return;
		}
		if (this.ParpadeoX1 == 0) {
			this.ParpadeoVueltas = 0;
			this.BotonPlayRunning = Boolean.valueOf(true);
			this.ParpadeoDirection = Boolean.valueOf(true);
			this.ParpadeoX1 = this.myMenuXY.xItem1;
			this.ParpadeoY1 = this.myMenuXY.yItem1;
			this.ParpadeoSizeX1 = this.myMenuXY.xItem1Size;
			this.ParpadeoSizeY1 = this.myMenuXY.yItem1Size;
			// The step grows with the smaller screen side, one pixel per 320, never below 1; a
			// 720x1280 portrait screen gives 2.
			if (this.heightScreen > this.widthScreen) {
				if (this.widthScreen < 80) {
					this.ParpadeoDelta = 1;
				} else {
					this.ParpadeoDelta = this.widthScreen / 320;
				}
			} else if (this.heightScreen < 80) {
				this.ParpadeoDelta = 1;
			} else {
				this.ParpadeoDelta = this.heightScreen / 320;
			}
			if (this.ParpadeoDelta < 1) {
				this.ParpadeoDelta = 1;
			}
			// The pulse swings ±7% of the item width around xItem1; xItem1 100 and width 200 give
			// limits 114 and 86.
			this.ParpadeoLimitIncrease1 = (int) (((double) this.myMenuXY.xItem1) + (((double) this.myMenuXY.xItem1Size) * 0.07d));
			this.ParpadeoLimitDecrease1 = (int) (((double) this.myMenuXY.xItem1) - (((double) this.myMenuXY.xItem1Size) * 0.07d));
		}
		if (this.BotonPlayRunning.booleanValue()) {
			if (this.ParpadeoCiclosEsperaBan.booleanValue()) {                 //Si estoy en espera, le aumento los numero y verifico si ya llego al limite de espera
				this.ParpadeoCiclosEsperaNum++;
				if (this.ParpadeoCiclosEsperaNum >= 2) {
					this.ParpadeoCiclosEsperaBan = Boolean.valueOf(false);
				}
			} else {
				// Moving X and Y back by delta while adding 2*delta to the size keeps the image
				// centred while it grows or shrinks.
				if (this.ParpadeoDirection.booleanValue()) {
					this.ParpadeoX1 -= this.ParpadeoDelta;
					this.ParpadeoY1 -= this.ParpadeoDelta;
					this.ParpadeoSizeX1 += this.ParpadeoDelta * 2;
					this.ParpadeoSizeY1 += this.ParpadeoDelta * 2;
				} else {
					this.ParpadeoX1 += this.ParpadeoDelta;
					this.ParpadeoY1 += this.ParpadeoDelta;
					this.ParpadeoSizeX1 -= this.ParpadeoDelta * 2;
					this.ParpadeoSizeY1 -= this.ParpadeoDelta * 2;
				}
				if (this.ParpadeoDirection.booleanValue()) {
					if (this.ParpadeoX1 < this.ParpadeoLimitDecrease1) {
						this.ParpadeoDirection = Boolean.valueOf(false);
					}
				} else if (this.ParpadeoX1 > this.ParpadeoLimitIncrease1) {
					this.ParpadeoDirection = Boolean.valueOf(true);
					this.ParpadeoVueltas++;
					this.ParpadeoCiclosEsperaBan = Boolean.valueOf(true);
					this.ParpadeoCiclosEsperaNum = 0;
				}
				// After 250 loops the pulse stops on its own.
				if (this.ParpadeoVueltas >= 250) {
					this.BotonPlayRunning = Boolean.valueOf(false);
					this.BotonPlay.cancel();
				}
			}
		}
	}
	
	/**
	 * Same lock pattern as ReInitializeGameType; bRegeneraDatos is not read here.
	 */
	public void ReInitializeGeneric(boolean bRegeneraDatos) {
		Canvas canvas = getHolder().lockCanvas();
		initializeMenu(canvas, true);
		if (canvas == null) {
			return;
		}
		getHolder().unlockCanvasAndPost(canvas);
	}
	
	/**
	 * Returns null when decoding throws an Exception, so callers must handle a missing bitmap.
	 */
	public Bitmap getBitmapGloboExplotado(int i) {
		Bitmap tBitmap = null;
		int iEsteIdImagen = this.ListaImagenesGlobosExplotado.get(i).intValue();
		try {
			return BitmapFactory.decodeResource(getResources(), iEsteIdImagen);
		} catch (Exception e) {
			System.out.println("RMPBLQ MEMORIA ACABADA EN GENERACION GLOBOS EXPLOTADOS");
			e.printStackTrace();
			return tBitmap;
		}
	}
	
	public Bitmap getBitmapPajaro(int i) {
		Bitmap tBitmap = null;
		int iEsteIdImagen = this.ListaImagenesPajaros.get(i).intValue();
		try {
			return BitmapFactory.decodeResource(getResources(), iEsteIdImagen);
		} catch (Exception e) {
			System.out.println("RMPBLQ MEMORIA ACABADA EN GENERACION PAJAROS");
			e.printStackTrace();
			return tBitmap;
		}
	}
	
	public Bitmap getBitmapPajaroAlterna(int i) {
		Bitmap tBitmap = null;
		int iEsteIdImagen = this.ListaImagenesPajarosAlterna.get(i).intValue();
		DespliegaMemoriaLibre();
		try {
			return BitmapFactory.decodeResource(getResources(), iEsteIdImagen);
		} catch (Exception e) {
			System.out.println("RMPBLQ MEMORIA ACABADA EN GENERACION PAJAROS ALTERNOS");
			e.printStackTrace();
			return tBitmap;
		}
	}
	
	public void DespliegaMemoriaLibre() {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) this.myParent.getSystemService(
				Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// availMem is in bytes; dividing by 1048576 logs MiB. Needs myParent set.
		System.out.println("RMPBLQ AVAILABLE MEMORY: " + (mi.availMem / 1048576L));
	}
	
	//------------------------------------------------------------------------------------
	
	public void EjecutaAnimacionCentral(Boolean pConservaResto) {
		this.NumSegundosARestarMientrasPausa = 0;
		// Cancelling first keeps two timers from driving the game logic at once.
		if (this.AnimacionCentral != null) {
			this.AnimacionCentral.cancel();
		}
		this.AnimacionCentralRunning = true;
		AsignaDatosABarraYBola(pConservaResto);
		AsignaBolasARectas();
		this.LucecitaRect = null;
		this.LucecitaPaint = new Paint();
		this.BolaImageArrDer = BitmapFactory.decodeResource(getResources(), R.drawable.bolaarrder);
		this.BolaImageArrIzq = BitmapFactory.decodeResource(getResources(), R.drawable.bolaarrizq);
		this.BolaImageAbaDer = BitmapFactory.decodeResource(getResources(), R.drawable.bolaabader);
		this.BolaImageAbaIzq = BitmapFactory.decodeResource(getResources(), R.drawable.bolaabaizq);
		
		this.Lucecita = BitmapFactory.decodeResource(getResources(), R.drawable.lucecita);
		this.Explosion = BitmapFactory.decodeResource(getResources(), R.drawable.explosion);
		// With pConservaResto true the ball keeps its position, direction and speed.
		if (!pConservaResto) {
			this.BolaSentidoY = 0;
			this.BolaSentidoX = 0;
			// Speed is a screen percentage per tick: 1% of a 1280 high screen is 12.8 px
			// vertically, 0.3% of 720 wide is 2.16 px horizontally.
			this.BolaSpreadY = Double.valueOf(RegresaSpreadY(Double.valueOf(1.0d)).doubleValue());
			this.BolaSpreadX = Double.valueOf(RegresaSpreadX(Double.valueOf(0.3d)).doubleValue());
			// The ball starts resting on top of the bar, aligned with its left edge.
			this.BolaY = this.BarraY - this.BolaYSize;
			this.BolaX = this.BarraX;
		}
		
		this.publicYaTodos = Boolean.valueOf(false);
		this.publicEnJuego = Boolean.valueOf(false);
		this.banApuntandoInicial = Boolean.valueOf(true);
		this.pBanFuego1 = Boolean.valueOf(false);
		this.pBanFuego2 = Boolean.valueOf(false);
		this.pBanAgrandaBarra1 = Boolean.valueOf(false);
		this.pBanAgrandaBarra2 = Boolean.valueOf(false);
		this.NumCiclos = 0;
		this.NumSegundos = 0;
		this.numCiclosAnimacionFuego = 0;
		this.publicBanBolaNueva = false;
		this.publicNumCiclosBolaNueva = 0;
		this.banBolaPerdida = false;
		this.BloqueSolidoUltimo = null;
		System.out.println("RMPBLQ publicYaTodos antes de inicia hilo: " + this.publicYaTodos);
		this.AnimacionCentral = new CountDownTimerDropIn((long) (this.ANIMACION_CENTRAL_SEGUNDOS * 1000), 20) {
			
			public void onTick(long millisUntilFinished) {
				MainGamePanel.this.NumCiclos++;
				if (MainGamePanel.this.NumCiclos >= 50) {      //50 ciclos de 20 milisegundos son un segundo
					MainGamePanel.this.NumCiclos = 0;
					MainGamePanel.this.NumSegundos++;
				}
				if (MainGamePanel.this.publicBanBolaNueva) {
					MainGamePanel.this.publicNumCiclosBolaNueva++;
					// At 20 ms per tick, 200 ticks keep the new-ball state for 4 seconds.
					if (MainGamePanel.this.publicNumCiclosBolaNueva >= 200) {
						MainGamePanel.this.publicBanBolaNueva = false;
					}
				}
				// LogicaCentral runs first in each tick; the power-up logic and
				// LogicaQuitaAgregados follow in this order.
				MainGamePanel.this.LogicaCentral();
				MainGamePanel.this.LogicaBolaFuego();
				MainGamePanel.this.LogicaAgrandaBarra();
				MainGamePanel.this.LogicaQuitaAgregados();
			}
			
			public void onFinish() {
				MainGamePanel.this.AnimacionCentralRunning = false;
			}
		}.start();
		this.AnimacionCentralRunning = true;
	}
	
	//------------------------------------------------------------------------------------
	
	public void CalculaTamanioBloques() {
		System.out.println("RMPBLQ CalculaTamanioBloques");
		System.out.println("RMPBLQ " + this.widthScreen);
		System.out.println("RMPBLQ " + this.FACTOR_ESPACIO_IZQUIERDA_DERECHA);
		System.out.println("RMPBLQ " + this.MIN_X_SPACE);
		System.out.println("RMPBLQ " + this.publicNumColumns);
		// Card width is the screen width less both side margins and the gaps between columns,
		// split across columns; 720 wide, factor 0.05, gap 4 and 8 columns give (720-72-28)/8 =
		// 77, height 25. publicNumColumns must be at least 1.
		this.cardWidth = (int) ((((double) this.widthScreen) - (((double) this.widthScreen) * this.FACTOR_ESPACIO_IZQUIERDA_DERECHA * 2.0d) - ((double) (this.MIN_X_SPACE * (this.publicNumColumns - 1))))/((double) this.publicNumColumns));
		this.cardHeight = this.cardWidth / 3;
	}
	
	//------------------------------------------------------------------------------------
	
	public Bitmap getBitmapBloque(int i) {
		return BitmapFactory.decodeResource(getResources(), this.ImageList.get(i).intValue());
	}
	
	//------------------------------------------------------------------------------------
	
	//Regresa en porcentaje que tanto toco la barra, si ni le pego entonces regresa 0
	private double BolaTocaBarra() {
		int pCentroBola = this.BolaX;
		int pPrimeraBarraPosicion = this.BarraX;
		int pCentroBarra2 = this.BolaXSize / 2;
		// A miss is a ball fully left or right of the bar, or with its centre below BarraY.
		if ((pCentroBola + this.BolaXSize < pPrimeraBarraPosicion) || (pCentroBola > this.BarraXSize + pPrimeraBarraPosicion) || this.BolaY + (this.BolaYSize / 2) > this.BarraY) {
			return 0.0d;
		}
		// Measured from the bar's left edge to the ball's left X: BarraX 100, width 200, BolaX 150
		// gives 25. A ball overlapping the left edge gives a negative value, and one level with
		// that edge gives 0, the same as a miss.
		return (((double) (pCentroBola - pPrimeraBarraPosicion)) * 100.0d) / ((double) BarraXSize);
	}
	
	//---------------------------------------------------------------------------------------
	
	public Double RegresaSpreadX(Double pPorcentaje) {
		return Double.valueOf((pPorcentaje.doubleValue() * ((double) this.widthScreen)) / 100.0d);
	}
	
	//--------------------------------------------------------------------------------------
	
	public Double RegresaSpreadY(Double pPorcentaje) {
		return Double.valueOf((pPorcentaje.doubleValue() * ((double) this.heightScreen)) / 100.0d);
	}
	
	public Block BloqueTocado() {
		Block tBloque = null;
		// Only the top-centre point of the ball is tested against blocks.
		int pX = (this.BolaRecta.right - this.BolaRecta.left) / 2 + this.BolaRecta.left;
		int pY = this.BolaRecta.top;
		// The first block in list order whose hit rect holds that point wins; null rects, holes
		// and broken blocks are skipped.
		for (int i = 0; i < this.MyBlockController.BlocksList.size(); i++) {
			if (this.MyBlockController.BlocksList.get(i).rectForHit != null && !this.MyBlockController.BlocksList.get(i).hoyo && this.MyBlockController.BlocksList.get(i).rectForHit.contains(pX, pY)) {
				if (!this.MyBlockController.BlocksList.get(i).estaRoto) {
					tBloque = this.MyBlockController.BlocksList.get(i);
					break;
				}
			}
		}
		if (tBloque != null) {
			if (tBloque.hoyo) {
				return null;
			}
			return tBloque;
		}
		return null;
	}
	
}
