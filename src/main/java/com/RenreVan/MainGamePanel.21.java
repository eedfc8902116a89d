package com.RenreVan;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.List;

// Vista de SurfaceView principal, donde se dibuja el juego
public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {

    public CountDownTimerDropIn AnimacionCentral;
    public boolean AnimacionCentralRunning;

    public static Bitmap ElFondo;

    public boolean publicSound;
    public int publicGameType;
    public ArrayList<Imagen> ListaImagenes;
    public int publicNumPoints;
    public Bitmap SoundNot;
    public Bitmap SoundYes;
    public int publicState;
    public int widthScreen;  // ancho de la pantalla
    public int heightScreen;  // alto de la pantalla

    public List<Rect> RectasBolas;
    public int heightFixScreen;  // alto fijo de la pantalla
    public int TitleSize; // altura del Title
    Rect RectSoundOnGame;
    public Blink BlinkSonidoJuego;
    public Boolean publicEnJuego;
    public int publicNumBolas;
    public int NumSegundos;
    public Paint LucecitaPaint;  // pintura de la lucecita, con alpha variable
    public Rect LucecitaRect;
    public int LucecitaCiclos;
    public Bitmap Explosion;
    public Bitmap Lucecita;
    public int numCiclosAnimacionFuego;
    public int publicFondoUsado;
    public Boolean publicYaTodos;  // true cuando ya no queda ningun bloque sin romper
    public int publicFondo;
    private SoundPool soundPool;
    private int seco;
    private int MetalSound;
    private int alargaBarraSound;
    private int ChispaSound;
    private int soundID5; // sonido de la bola al tocar la barra
    public Bitmap backData;

    public ScoreData scoreData;
    public Bitmap BarraImage;
    public Bitmap solidoImage;
    public Rect BarraRecta;
    public int BarraY;
    public int BarraXSize;
    public int BarraYSize;
    public int BarraX;
    public int BolaY;
    public int BolaX;
    public int BolaXSize;
    public int BolaYSize;
    public Rect BolaRecta;
    public Bitmap BolaImage;
    public Bitmap BolaImageArrIzq;
    public Bitmap BolaImageArrDer;
    public Bitmap BolaImageAbaIzq;
    public Bitmap BolaImageAbaDer;

    public Double FACTOR_ESPACIO_ABAJO;
    public Bitmap BolaFuegoSenalImage;
    public Rect BolaFuegoSenalRecta;
    public Bitmap AgrandaBarraSenalImage;
    public Rect AgrandaBarraSenalRecta;
    public int BolaSentidoY;
    public int BolaSentidoX;
    public Boolean banApuntandoInicial;
    public Boolean pBanFuego1;
    public Boolean pBanFuego2;
    public int publicNumCiclosBolaNueva;
    public Boolean pBanAgrandaBarra1;
    public BlockController MyBlockController;

    public Paint mainPaint;

    public int publicRecord;
    public boolean publicBanBolaNueva;

    /**
     * Draws one frame: the ball on the paddle while aiming, then, while the central animation
     * runs, the sound icon, glow, explosion, blocks, paddle, ball, power-up signals and
     * scoreboard, in that order.
     */
    public void PintaAnimacionCentral(Canvas mCanvas) {
        // dibujo la barra y la bola mientras se apunta
        if (publicState == 1 && !publicEnJuego && banApuntandoInicial) {
            if (BarraImage != null && BarraRecta != null) {
                // While aiming, the ball is kept horizontally centred on the paddle. BolaY is left
                // as set by AsignaDatosABarraYBola.
                BolaX = BarraX + BarraXSize / 2 - BolaXSize / 2;
                mCanvas.drawBitmap(BarraImage, null, BarraRecta, mainPaint);

                if (BolaRecta == null) {
                    BolaRecta = new Rect();
                }
                BolaRecta.left = BolaX;
                BolaRecta.top = BolaY;
                BolaRecta.right = BolaRecta.left + BolaXSize;
                BolaRecta.bottom = BolaRecta.top + BolaYSize;
                mCanvas.drawBitmap(BolaImage, null, BolaRecta, mainPaint);
            }
        }


        if (AnimacionCentralRunning) {
            Boolean VerdaderoAlgunoSinRomper = false;
            if (publicEnJuego || publicState == 1) {
                if (publicSound) {
                    // The icon bitmap is decoded on first use and then reused.
                    if (SoundYes == null) {
                        SoundYes = BitmapFactory.decodeResource(getResources(),
                                R.drawable.soundtype2);
                    }
                    // While the blink timer runs, the icon is drawn only in the blink rect, and
                    // only when BlinkDropIn and LaRecta are set. Otherwise it sits in the fixed
                    // RectSoundOnGame.
                    if (BlinkSonidoJuego != null
                            && BlinkSonidoJuego.CountDownTimerRunning) {
                        if (BlinkSonidoJuego.BlinkDropIn != null
                                && BlinkSonidoJuego.LaRecta != null) {
                            mCanvas.drawBitmap(SoundYes, null,
                                    BlinkSonidoJuego.LaRecta, mainPaint);
                        }
                    } else if (RectSoundOnGame != null) {

                        mCanvas.drawBitmap(SoundYes, null, RectSoundOnGame, mainPaint);
                    }
                } else {
                    if (SoundNot == null) {
                        SoundNot = BitmapFactory.decodeResource(getResources(),
                                R.drawable.soundnottype2);
                    }

                    if (BlinkSonidoJuego != null
                            && BlinkSonidoJuego.CountDownTimerRunning) {
                        if (BlinkSonidoJuego.BlinkDropIn != null
                                && BlinkSonidoJuego.LaRecta != null) {
                            mCanvas.drawBitmap(SoundNot, null,
                                    BlinkSonidoJuego.LaRecta, mainPaint);
                        }
                    } else if (RectSoundOnGame != null) {
                        mCanvas.drawBitmap(SoundNot, null, RectSoundOnGame, mainPaint);
                    }
                }

                if (LucecitaRect != null) {
                    // Each frame adds 40 to the alpha, and the glow is dropped once it passes 250,
                    // keeping setAlpha inside 0–255. Starting from 0 it draws at 40, 80, …, 240
                    // (six frames) and clears at 280. The rect grows by LucecitaCiclos / 100
                    // pixels per frame: 0, 0, 1, 1, 2, 2.
                    LucecitaCiclos += 40;
                    if (LucecitaCiclos <= 250) {
                        if (Lucecita != null) {
                            LucecitaPaint.setAlpha(LucecitaCiclos);
                            LucecitaRect.bottom += LucecitaCiclos / 100;
                            LucecitaRect.right += LucecitaCiclos / 100;
                            if (pBanFuego2)
                                mCanvas.drawBitmap(Explosion, null, LucecitaRect,
                                        LucecitaPaint);
                            else
                                mCanvas.drawBitmap(Lucecita, null, LucecitaRect,
                                        LucecitaPaint);
                        }
                    } else
                        LucecitaRect = null;
                }


                // Si estoy en explosion dibujo las imagenes mientras vive la
                // animacion
                if (pBanFuego2 && numCiclosAnimacionFuego <= 70) {
                    for (int i = 0; i < ListaImagenes.size(); i++) {
                        if (ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null)
                            mCanvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
                    }
                }


                for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
                    if (MyBlockController.BlocksList.get(i).solido) {
                        if (BarraImage != null)
                            mCanvas.drawBitmap(solidoImage, null, MyBlockController.BlocksList.get(i).rectBlock,
                                    mainPaint);
                    } else if (!MyBlockController.BlocksList.get(i).estaRoto
                            && !MyBlockController.BlocksList.get(i).hoyo) {
                        mCanvas.drawBitmap(MyBlockController.BlocksList.get(i).Imagen, null,
                                MyBlockController.BlocksList.get(i).rectBlock, mainPaint);
                        VerdaderoAlgunoSinRomper = true;
                    }
                }
            }
            // Solid blocks and holes never count as unbroken. The flag can only turn true inside
            // the block loop above, which runs only when publicEnJuego or publicState == 1.
            if (!VerdaderoAlgunoSinRomper)
                publicYaTodos = true;
            if (BarraImage != null && BarraRecta != null) {
                mCanvas.drawBitmap(BarraImage, null, BarraRecta, mainPaint);
            }

            // bola de fuego: la imagen depende del sentido de la bola
            if (pBanFuego2) {
                if (BolaImageArrDer != null && BolaImageArrIzq != null
                        && BolaImageAbaIzq != null && BolaImageAbaDer != null
                        && BolaRecta != null) {
                    // The image is picked from the direction flags: BolaSentidoY 0 takes the Arr
                    // images, otherwise Aba. BolaSentidoX 0 takes Der, otherwise Izq.
                    if (BolaSentidoY == 0) {
                        if (BolaSentidoX == 0)
                            mCanvas.drawBitmap(BolaImageArrDer, null, BolaRecta, mainPaint);
                        else
                            mCanvas.drawBitmap(BolaImageArrIzq, null, BolaRecta, mainPaint);
                    } else {
                        if (BolaSentidoX == 0)
                            mCanvas.drawBitmap(BolaImageAbaDer, null, BolaRecta, mainPaint);
                        else
                            mCanvas.drawBitmap(BolaImageAbaIzq, null, BolaRecta, mainPaint);
                    }
                }
            } else
                mCanvas.drawBitmap(BolaImage, null, BolaRecta, mainPaint);

            if (pBanFuego1) {
                if (BolaFuegoSenalImage != null && BolaFuegoSenalRecta != null) {
                    mCanvas.drawBitmap(BolaFuegoSenalImage, null,
                            BolaFuegoSenalRecta, mainPaint);
                }
            }

            if (pBanAgrandaBarra1) {
                if (AgrandaBarraSenalImage != null
                        && AgrandaBarraSenalRecta != null) {
                    mCanvas.drawBitmap(AgrandaBarraSenalImage, null,
                            AgrandaBarraSenalRecta, mainPaint);
                }
            }
            // ---------------END SENALES-----------------------------------

            // Dibuja marcador de puntos y bolas
            if (publicGameType == 0) {
                if (backData != null) {
                    mCanvas.drawBitmap(backData, null, scoreData.rectScore, scoreData.paintLabel);
                    mCanvas.drawBitmap(backData, null, scoreData.rectRecord, scoreData.paintLabel);
                }

                // Text is centred in its label box. A box 200 wide with text 60 wide starts 70
                // pixels in.
                float Medida = scoreData.paintData.measureText(String
                        .valueOf(publicNumPoints));
                // While the glow rect is alive, the score is drawn with paintDataAlter, so the
                // score changes look for as long as the glow lasts.
                if (LucecitaRect == null) {
                    mCanvas.drawText(String.valueOf(publicNumPoints),
                            (scoreData.xScoreLabel + (scoreData.xScoreLabelSize - Medida) / 2),
                            scoreData.yData, scoreData.paintData);
                } else {
                    mCanvas.drawText(String.valueOf(publicNumPoints),
                            (scoreData.xScoreLabel + (scoreData.xScoreLabelSize - Medida) / 2),
                            scoreData.yData, scoreData.paintDataAlter);
                }

                // Presenta los puntos maximos, el record
                Medida = scoreData.paintData.measureText(String
                        .valueOf(publicRecord));
                mCanvas.drawText(String.valueOf(publicRecord),
                        (scoreData.xRecordLabel + (scoreData.xRecordLabelSize - Medida) / 2),
                        scoreData.yData, scoreData.paintData);

                // pone las bolas restantes arriba; con bola nueva parpadean
                for (int i = 0; i < publicNumBolas; i++) {

                    if (publicBanBolaNueva) {
                        // The new ball blinks in steps of 10 cycles. Cycles 0–9 draw it, 10–19
                        // hide it, 20–29 draw it again.
                        if ((publicNumCiclosBolaNueva / 10) % 2 == 0)
                            mCanvas.drawBitmap(BolaImage, null, RectasBolas.get(i), mainPaint);
                    } else
                        mCanvas.drawBitmap(BolaImage, null, RectasBolas.get(i), mainPaint);
                }
            }
            // END DIBUJA MARCADOR DE PUNTOS
        }
    }

    /**
     *
     * @param mCanvas canvas donde se dibujan los objetos en pausa
     */
    public void PintaObjetosEnPausa(Canvas mCanvas) {
        System.out.println("RMPBLQDentro de PintaObjetosEnPausa");
        // dibujar los bloques, la bola y la barra
        if (solidoImage == null)
            solidoImage = BitmapFactory.decodeResource(getResources(),
                    R.drawable.solido);
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            if (MyBlockController.BlocksList.get(i).solido)
                mCanvas.drawBitmap(solidoImage, null, MyBlockController.BlocksList.get(i).rectBlock,
                        mainPaint);
            else if (!MyBlockController.BlocksList.get(i).estaRoto
                    && !MyBlockController.BlocksList.get(i).hoyo) {
                mCanvas.drawBitmap(MyBlockController.BlocksList.get(i).Imagen, null,
                        MyBlockController.BlocksList.get(i).rectBlock, mainPaint);
            }
        }

        // The ball rect is rebuilt from BolaX/BolaY, so the pause screen shows the ball where the
        // game left it.
        if (BolaRecta == null) {
            BolaRecta = new Rect();
        }
        BolaRecta.left = BolaX;
        BolaRecta.top = BolaY;
        BolaRecta.right = BolaRecta.left + BolaXSize;
        BolaRecta.bottom = BolaRecta.top + BolaYSize;
        mCanvas.drawBitmap(BolaImage, null, BolaRecta, mainPaint);

        if (BarraImage != null && BarraRecta != null)
            mCanvas.drawBitmap(BarraImage, null, BarraRecta, mainPaint);
    }

    /**
     *
     * @param ban si es false se recalculan el ancho y la posicion de la barra y la bola
     */
    public void AsignaDatosABarraYBola(Boolean ban) {

        // With ban true, the current paddle width and X are kept, along with the ball position.
        // The paddle height, Y, rects and bitmaps are still rebuilt.
        if (!ban) {
            // The paddle is a quarter of the screen width and centred. A 1080-wide screen gives
            // BarraXSize 270 and BarraX 405.
            BarraXSize = (int) (widthScreen * 0.25);
            BarraX = (widthScreen - BarraXSize) / 2;
        }
        BarraYSize = (int) (heightFixScreen * 0.05);
        // The paddle's bottom sits FACTOR_ESPACIO_ABAJO × heightFixScreen above the screen bottom.
        // Its height is 5% of heightFixScreen, so 96 for 1920.
        BarraY = (int) (heightScreen - heightFixScreen
                * FACTOR_ESPACIO_ABAJO - BarraYSize);
        BarraRecta = new Rect();
        BarraRecta.left = BarraX;
        BarraRecta.top = BarraY;
        BarraRecta.right = BarraRecta.left + BarraXSize;
        BarraRecta.bottom = BarraRecta.top + BarraYSize;
        BarraImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.barra);
        solidoImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.solido);

        // The ball is square, 5% of the screen width: 54 for 1080. AsignaBolasARectas relies on
        // this size, so it has to run after this method.
        BolaXSize = (int) (widthScreen * 0.05);
        BolaYSize = BolaXSize;

        if (!ban) {
            // The ball starts centred on the paddle and resting on its top. With the numbers
            // above, BolaX = 405 + 135 − 27 = 513.
            BolaX = BarraX + BarraXSize / 2 - (BolaXSize / 2);
            BolaY = BarraY - BolaYSize;
        }
        BolaRecta = new Rect();
        BolaRecta.left = BolaX;
        BolaRecta.top = BolaY;
        BolaRecta.right = BolaRecta.left + BolaXSize;
        BolaRecta.bottom = BolaRecta.top + BolaYSize;
        BolaImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.bola);
    }

    /**
     * Clearing the flag stops PintaAnimacionCentral from drawing the in-play elements, even when
     * no timer exists to cancel.
     */
    public void CancelaAnimacionCentral() {
        if (AnimacionCentral != null)
            AnimacionCentral.cancel();
        AnimacionCentral = null;
        AnimacionCentralRunning = false;
    }
/*****
 * Descripcion :Asigna la recta de cada una de las bolas del marcador
 */
public void AsignaBolasARectas() {

	RectasBolas = new ArrayList<>();
	// espacio libre del marcador entre el sonido y el record
	float EspacioLibre = scoreData.xRecordLabel
			- ( MyBlockController.xSound +  MyBlockController.xSoundSize + 5*BolaXSize);
	float EspacioEntreBola = EspacioLibre / 6;
	RectasBolas.clear();
	// creo las 5 bolas que se muestran en la parte superior
	int EspacioInicial = MyBlockController.xSound + MyBlockController.xSoundSize +
	 			  (int)EspacioEntreBola;
	for (int i = 0; i < 5; i++) {
		Rect recta = new Rect();
		recta.left = (int)EspacioInicial;
		// The balls' bottoms line up with the bottom of the title band.
		recta.top = TitleSize-BolaYSize;
		recta.right = recta.left + BolaXSize;
		recta.bottom = recta.top + BolaYSize;
		RectasBolas.add(recta);
        // Gaps are truncated to int each step, so the last ball can end a few pixels short of the
        // record label.
        EspacioInicial = recta.right + (int)EspacioEntreBola;
	}
}	

	public void playTicBarrBall() {
		if (publicSound) {
			// Arguments: full left and right volume, priority 1, no loop, normal rate. Nothing
			// plays while sound is off.
			soundPool.play(soundID5, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0); 	
		}
	}

	public void playBallBlock() {
		if (publicSound) {
		    // A fire ball hitting a block plays ChispaSound instead of the normal hit sound.
		    if (!pBanFuego2)
		        soundPool.play(seco, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);  
		    else
		        soundPool.play(ChispaSound, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);  
		}
	}

	public void playBallSolid() {
		if (publicSound) {
			soundPool.play(MetalSound, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);  			}
		}
	
	public void playAlargaBarraSound() {
		if (publicSound) {
			soundPool.play(alargaBarraSound, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);  			}
		}

	public void IncrementaPuntos () {
	// si aun queda tiempo le otorgo mas puntos
	 	int PuntoAnterior=publicNumPoints;
		// Points per hit are 1 plus a time bonus of (60 − NumSegundos) / 10 in integer division,
		// and no bonus once NumSegundos passes 60. For example, NumSegundos 15 gives 45 / 10 = 4,
		// so +5. NumSegundos 0 gives +7, and 60 or more gives +1.
		publicNumPoints+=(1+((NumSegundos > 60 ? 0 : 60-NumSegundos))/10);
		// A ball is awarded each time the score crosses a multiple of 1000, up to 33000; no
		// crossing beyond that adds a ball. For a non-negative NumSegundos the gain is at most 7,
		// so one call crosses at most one threshold.
		if (publicNumPoints >    publicRecord)  
			    publicRecord= publicNumPoints;
		// cada 1000 puntos se gana una bola
		if ( (PuntoAnterior < 1000 && publicNumPoints >=1000)
		||   (PuntoAnterior < 2000 && publicNumPoints >=2000)
		||   (PuntoAnterior < 3000 && publicNumPoints >=3000)
		||   (PuntoAnterior < 4000 && publicNumPoints >=4000)
		||   (PuntoAnterior < 5000 && publicNumPoints >=5000)   
		||   (PuntoAnterior < 6000 && publicNumPoints >=6000)   
		||   (PuntoAnterior < 7000 && publicNumPoints >=7000)	
		||   (PuntoAnterior < 8000 && publicNumPoints >=8000)
		||   (PuntoAnterior < 9000 && publicNumPoints >=9000)	
		||   (PuntoAnterior < 10000 && publicNumPoints >=10000)
		||   (PuntoAnterior < 11000 && publicNumPoints >=11000)
		||   (PuntoAnterior < 12000 && publicNumPoints >=12000)   
		||   (PuntoAnterior < 13000 && publicNumPoints >=13000)   
		||   (PuntoAnterior < 14000 && publicNumPoints >=14000)	
		||   (PuntoAnterior < 15000 && publicNumPoints >=15000)	
		||   (PuntoAnterior < 16000 && publicNumPoints >=16000)   
		||   (PuntoAnterior < 17000 && publicNumPoints >=17000)   
		||   (PuntoAnterior < 18000 && publicNumPoints >=18000)	
		||   (PuntoAnterior < 19000 && publicNumPoints >=19000)	
		||   (PuntoAnterior < 20000 && publicNumPoints >=20000)	
		||   (PuntoAnterior < 21000 && publicNumPoints >=21000)	
		||   (PuntoAnterior < 22000 && publicNumPoints >=22000)   
		||   (PuntoAnterior < 23000 && publicNumPoints >=23000)   
		||   (PuntoAnterior < 24000 && publicNumPoints >=24000)	
		||   (PuntoAnterior < 25000 && publicNumPoints >=25000)	
		||   (PuntoAnterior < 26000 && publicNumPoints >=26000)   
		||   (PuntoAnterior < 27000 && publicNumPoints >=27000)   
		||   (PuntoAnterior < 28000 && publicNumPoints >=28000)	
		||   (PuntoAnterior < 29000 && publicNumPoints >=29000)	
		||   (PuntoAnterior < 30000 && publicNumPoints >=30000)	
		||   (PuntoAnterior < 31000 && publicNumPoints >=31000)	
		||   (PuntoAnterior < 32000 && publicNumPoints >=32000)	
		||   (PuntoAnterior < 33000 && publicNumPoints >=33000)) {	 
						// como maximo 5 bolas
		           		if (publicNumBolas < 5) {
		           			// la bola nueva parpadea en el marcador
		           			publicNumCiclosBolaNueva=0;
		           			// publicNumBolas must not exceed 5: the scoreboard loop reads
		           			// RectasBolas.get(i) for each ball, and AsignaBolasARectas creates
		           			// exactly 5 rects.
		           			publicBanBolaNueva=true;
		           			publicNumBolas++;
		           			playBolaNueva();
		           		}
		  }
	}
	// END INCREMENTAR PUNTOS
	
	// fondo de dia o de noche segun publicFondo
	public void AsignaFondo() {
	    // publicFondo 0 picks the day set and any other value the night set. publicFondoUsado 0–8
	    // picks a specific image, and any other value, negative included, falls to the tenth.
	    // ElFondo is static, so every panel shares the last background assigned.
	    if (publicFondo==0) {
            if (publicFondoUsado == 0)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia);
            else if (publicFondoUsado == 1)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia2);
            else if (publicFondoUsado == 2)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia3);
            else if (publicFondoUsado == 3)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia4);
            else if (publicFondoUsado == 4)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia5);
            else if (publicFondoUsado == 5)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia6);
            else if (publicFondoUsado == 6)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia7);
            else if (publicFondoUsado == 7)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia8);
            else if (publicFondoUsado == 8)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia9);
            else
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia10);
        } else {
            if (publicFondoUsado == 0)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche);
            else if (publicFondoUsado == 1)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche2);
            else if (publicFondoUsado == 2)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche3);
            else if (publicFondoUsado == 3)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche4);
            else if (publicFondoUsado == 4)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche5);
            else if (publicFondoUsado == 5)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche6);
            else if (publicFondoUsado == 6)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche7);
            else if (publicFondoUsado == 7)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche8);
            else if (publicFondoUsado == 8)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche9);
            else
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche10);
        }
	}

}
