package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.Random;

public class MainGamePanel extends SurfaceView
implements SurfaceHolder.Callback
{

	public int widthScreen;
	public int heightScreen;
	public int heightFixScreen;

    public Rect BarraRecta;
    public Rect BolaRecta;

    //Para el fuego
    public Bitmap BolaFuegoSenalImage;
    public Rect BolaFuegoSenalRecta;
    public int BolaFuegoSenalX;
    public int BolaFuegoSenalY;
    public int BolaFuegoSenalXSize;
    public int BolaFuegoSenalYSize;
    public Double BolaFuegoSenalSpreadX;
    public Double BolaFuegoSenalSpreadY;
    /**
     * pBanFuego1 marks a falling fire signal and pBanFuego2 an active fire effect; they are never
     * true together.
     */
    public Boolean pBanFuego1;
    public Boolean pBanFuego2;
    public long BolaFuegoInicio;

    //Para agrandar Barra
    public Bitmap AgrandaBarraSenalImage;
    public Rect AgrandaBarraSenalRecta;
    public int AgrandaBarraSenalX;
    public int AgrandaBarraSenalY;
    public int AgrandaBarraSenalXSize;
    public int AgrandaBarraSenalYSize;
    public Double AgrandaBarraSenalSpreadX;
    public Double AgrandaBarraSenalSpreadY;
    /**
     * Same two-stage scheme as fire: falling signal, then active enlarged bar.
     */
    public Boolean pBanAgrandaBarra1;
    public Boolean pBanAgrandaBarra2;
    public long AgrandaBarraInicio;

    public int BarraXSize;
    public int BarraYSize;
    public int TitleSize;
    public int BarraX;
    public int BarraY;
    public int BolaX;
    public int BolaY;
    public int BolaXSize;
    public int BolaYSize;
    public int ExtremoDerecho;
    public int ExtremoIzquierdo;
    /**
     * 0 moves right (X grows), 1 moves left.
     */
    public int BolaSentidoX;
    /**
     * 0 moves up (Y shrinks), 1 moves down.
     */
    public int BolaSentidoY; 
    public Double BolaSpreadX;
    public Double BolaSpreadY;
    public Boolean publicEnJuego;
    public int publicNumBolas;
    public int publicNumNivel;
    /**
     * Cycles since the last hit on a breakable block or the bar.
     */
    public int numCiclosSeguroSalida;
    public Boolean banApuntandoInicial; 
    public ArrayList<Imagen> ListaImagenes=null;
    private Double EmergenciaLugarToque;
    private Double EmergenciaBolaSpreadX;
    public Block BloqueSolidoUltimo;
	public int publicNumCiclosBolaPerdida;
	public boolean banBolaPerdida = false;
	public int publicGameType;
	public ArrayList<Integer> BolaFuego = new ArrayList<Integer>();
	public ArrayList<Integer> AgrandaBarra = new ArrayList<Integer>();
	public Boolean publicYaTodos;

	public int publicNumPoints;

	public double SEGUNDOS_BOLA_FUEGO;
	public double SEGUNDOS_AGRANDA_BARRA;
	public int numCiclosAnimacionFuego=0;

    public void LogicaCentral()
    {
        // Outside play, nothing moves; the view redraws only while aiming.
        if(publicEnJuego == false)
        {
            if(banApuntandoInicial == true)
            {
                invalidate();
            }

            // The lost-ball state lasts 50 idle cycles after a ball is lost.
            publicNumCiclosBolaPerdida++;
            if(publicNumCiclosBolaPerdida>=50)
            {
                banBolaPerdida = false;
            }

            return;
        }


        if(publicYaTodos == true)
        {
        	publicEnJuego = false;
            // Every lockCanvas here is paired with unlockCanvasAndPost in the same block. Only
            // game type 0 stores the result.
            Canvas canvas = getHolder().lockCanvas();
            InitializeNextLevel(canvas,2,true);
            if(publicGameType == 0)
            {
                GuardaResultado();
            }
            getHolder().unlockCanvasAndPost(canvas);
            
        }


        Block bloque = BloqueTocado();
        BloqueSolidoUltimo=null;

        if(bloque!=null)
        {
            if(  bloque.solido == false   )
            {
                numCiclosSeguroSalida=0;
                playBallBlock();
                IncrementaPuntos();
                PoneLucecita(bloque);
                System.out.println("RMPBLQ PUBLICNUMPOINTS: " + publicNumPoints);
                bloque.estaRoto = true;
                bloque.rectForHit=null;
                BloqueSolidoUltimo=null;
            }
            else
            {
            	playBallSolid();
            	
                
            }

            // While fire is active (pBanFuego2), a breakable block is broken without flipping
            // vertical direction, so the ball passes through; solid blocks still bounce it.
            if(pBanFuego2 == true || bloque.solido==true)
            {
                if(bloque.solido==true)//solido
                {
                    if(BloqueSolidoUltimo == null || bloque!=BloqueSolidoUltimo)
                    {
                        if(BolaSentidoY==0)	
                    		BolaSentidoY=1;
                		else
                    		BolaSentidoY=0;
                    }
                    BloqueSolidoUltimo=bloque;
                }
            }
            else
            {
                if(BolaSentidoY==0)
                    BolaSentidoY=1;
                else
                    BolaSentidoY=0;
            }
        }

        if ( BolaSentidoY==0)
        {
        	// The cast truncates the fractional speed on every move, in both directions.
        	BolaY=  (int) (BolaY-BolaSpreadY);
       		if (BolaY<=TitleSize)
           	 BolaSentidoY=1;
        }
        else
        {
            BolaY=  (int) (BolaY+BolaSpreadY);
            if (BolaY+BolaYSize >= BarraY)
            {                    
                double lugarToque =  BolaTocaBarra();
                if(lugarToque != 0)
                {
                    numCiclosSeguroSalida=0;
                }
                EmergenciaLugarToque = lugarToque;
                if(lugarToque == 0)
                {
                    // A miss only counts once the ball is past the screen bottom, not at the bar
                    // line, so losing a ball takes a few more cycles.
                    if(BolaY + 0 > heightScreen)
                    {
                        // Game type 1 ends on the first lost ball. Other types end only when
                        // publicNumBolas is already 0; otherwise one ball is spent and the ball is
                        // put back on the bar in aiming mode.
                        if(publicGameType == 1)
                        {
                            publicEnJuego=false;
                            Canvas canvas = getHolder().lockCanvas();
                            InitializeNextLevel(canvas,1,true);
                            getHolder().unlockCanvasAndPost(canvas);
                        }
                        else
                        {
                            if(publicNumBolas == 0)
                            {
                                publicEnJuego=false;
                                Canvas canvas = getHolder().lockCanvas();

                                InitializeNextLevel(canvas,1,true);
                                getHolder().unlockCanvasAndPost(canvas);
                            }
                            else
                            {

                            publicNumBolas=publicNumBolas-1;
                        

                            
                                
                            BolaSentidoY = 0;
                            BolaSentidoX = 0;
                            BolaSpreadY = RegresaSpreadY(1.0);
                            BolaSpreadX = RegresaSpreadX(0.3);
                            // Puts the ball resting on top of the bar, at the bar's left edge.
                            BolaY = BarraY - BolaYSize;
                            BolaX = BarraX;

                            banApuntandoInicial = true;
                            publicEnJuego = false;
                            banBolaPerdida = true;
                            publicNumCiclosBolaPerdida = 0;
                            }
                        }
                    }
                }
                else
                {
                	//********** COLLISION BALL-BARRA ************
                	playTicBarrBall();

                    // A bar hit always sends the ball up. lugarToque is banded 0-100 across the
                    // bar, and the far bands reverse horizontal direction: below 20 turns a
                    // rightward ball left, 80 and above turns a leftward ball right. Out-of-range
                    // values fall to a speed of 1.0.
                    BolaSentidoY = 0;
                    if(BolaSentidoX == 0)
                    {
                        if(lugarToque<10)
                        {
                            BolaSpreadX = RegresaSpreadX(2.5);
                            BolaSentidoX=1;
                        }
                        else if(lugarToque>=10 && lugarToque<20)
                        {
                            BolaSpreadX=RegresaSpreadX(1.5);
                            BolaSentidoX=1;
                        }
                        else if(lugarToque>=20 && lugarToque<30)
                        {
                            BolaSpreadX = RegresaSpreadX(0.8);
                        }
                        else if(lugarToque>=30 && lugarToque<35)
                        {
                            BolaSpreadX = RegresaSpreadX(0.9);
                        }
                        else if(lugarToque>=35 && lugarToque<50)
                        {
                            BolaSpreadX = RegresaSpreadX(0.3);
                        }
                        else if(lugarToque>=50 && lugarToque<70)
                        {
                            BolaSpreadX = RegresaSpreadX(1.3);
                        }
                        else if(lugarToque>=70 && lugarToque<80)
                        {
                            BolaSpreadX = RegresaSpreadX(1.7);
                        }
                        else if(lugarToque>=80 && lugarToque<90)
                        {
                            BolaSpreadX = RegresaSpreadX(2.1);
                        }
                        else if(lugarToque>=90 && lugarToque<=100)
                        {
                            BolaSpreadX = RegresaSpreadX(2.5);
                        }
                        else
                        {
                        	BolaSpreadX = RegresaSpreadX(1.0);
                        }
                    }
                    else
                    {
                        if(lugarToque<10)
                        {
                            BolaSpreadX = RegresaSpreadX(2.5);
                        }
                        else if(lugarToque>=10 && lugarToque<20)
                        {
                            BolaSpreadX = RegresaSpreadX(2.1);
                        }
                        else if(lugarToque>=20 && lugarToque<30)
                        {
                            BolaSpreadX = RegresaSpreadX(1.7);
                        }
                        else if(lugarToque>=30 && lugarToque<50)
                        {
                            BolaSpreadX = RegresaSpreadX(1.3);
                        }
                        else if(lugarToque>=50 && lugarToque<65)
                        {
                            BolaSpreadX = RegresaSpreadX(0.3);
                        }
                        else if(lugarToque>=65 && lugarToque<70)
                        {
                            BolaSpreadX = RegresaSpreadX(0.9);
                        }
                        else if(lugarToque>=70 && lugarToque<80)
                        {
                            BolaSpreadX = RegresaSpreadX(0.8);
                        }
                        else if(lugarToque>=80 && lugarToque<90)
                        {
                            BolaSpreadX = RegresaSpreadX(1.5);
                            BolaSentidoX=0;
                        }
                        else if(lugarToque>=90 && lugarToque<=100)
                        {
                            BolaSpreadX = RegresaSpreadX(2.5);
                            BolaSentidoX=0;
                        }
                        else
                        {
                        	BolaSpreadX = RegresaSpreadX(1.0);
                        }
                        EmergenciaBolaSpreadX = BolaSpreadX;
                    }
                }
            }
        }

        

        if(pBanFuego1 == true && pBanFuego2 == false)
        {
            if(BolaFuegoBarra()==true)
            {
            	
                pBanFuego1=false;
                pBanFuego2=true;
                BolaFuegoInicio=System.nanoTime();
                numCiclosAnimacionFuego=0;
                PlayBlownSoundPalabras(null);
                if(ListaImagenes!=null)
                    ListaImagenes.clear();
                // Image coordinates are computed once on pickup and then, through the counter
                // reset just above, for 7 more cycles.
                CalculaCoordenadasImagenes(BarraRecta.left,BarraRecta.right-BarraRecta.left,BarraRecta.top,1);
            }
        }

        if(pBanAgrandaBarra1 == true && pBanAgrandaBarra2 == false)
        {
            if(AgrandaBarraBarra() == true)
            {
                pBanAgrandaBarra1 = false;
                pBanAgrandaBarra2 = true;
                playAlargaBarraSound();
                AgrandaBarraInicio = System.nanoTime();
                // The enlarged bar is 32% of the screen width, for example 230 px on a 720 px
                // screen. LimpiaAgrandaBarra restores it to 25%, which is 180 px.
                BarraXSize = (int) (widthScreen*0.32);
                // BarraRecta may not exist yet, so it is built from the bar fields before its
                // right edge is widened.
                if(BarraRecta == null)
                {
                    BarraRecta=new Rect();
                    BarraRecta.left=BarraX;BarraRecta.top=BarraY;BarraRecta.bottom=BarraRecta.top+BarraYSize;
                }
                BarraRecta.right=BarraX+BarraXSize;
            }
        }

        if(pBanFuego2 == true)
        {
            numCiclosAnimacionFuego++;
            if(numCiclosAnimacionFuego<=7)
            {
                CalculaCoordenadasImagenes(BarraRecta.left,BarraRecta.right-BarraRecta.left,BarraRecta.top,1);
            }
        }

        // Si pasan muchos ciclos sin tocar bloque ni barra, desplaza la bola
        numCiclosSeguroSalida++;
        // After 600 cycles with no breakable-block or bar hit (counters reset above), the ball is
        // pushed 25 px right to break a repeating path.
        if(numCiclosSeguroSalida>=600)
        {
            BolaX = BolaX + 25;
            numCiclosSeguroSalida = 0;

        }

        if ( BolaSentidoX==0)
        {
            BolaX=   (int) (BolaX+BolaSpreadX);
            if (BolaX + BolaXSize >= ExtremoDerecho)
                BolaSentidoX=1;
        }
        else
        {
            BolaX=  (int) (BolaX-BolaSpreadX);
            if (BolaX <=ExtremoIzquierdo)
                BolaSentidoX=0;
        }

        BolaRecta.left=BolaX;
        BolaRecta.top=BolaY;
        BolaRecta.right=BolaX+BolaXSize;
        BolaRecta.bottom=BolaY+BolaYSize;

        invalidate();
    }

	public void LogicaBolaFuego() {
	    if(pBanFuego1 == false && pBanFuego2 == false && pBanFuego1 == false)
	    {
	    	// Yields Minimo+1 through Maximo, so seguir is 1..900 and a table value v gives a
	    	// (v-1)/900 chance per call. For example, 10 gives 9/900, about 1%. BolaFuego must
	    	// hold an entry for every publicNumNivel.
	    	int seguir=generaRandom(0,900);
	    	if(seguir < BolaFuego.get(publicNumNivel))
	        {
	            BolaFuegoSenalX=generaRandom(ExtremoIzquierdo,ExtremoDerecho);
	            BolaFuegoSenalY=TitleSize;
	            // Size and speed scale with heightFixScreen using integer math. For example, 800
	            // gives a 40 px tall, 20 px wide signal falling 8 px per call.
	            BolaFuegoSenalYSize=heightFixScreen*5/100;
	            BolaFuegoSenalXSize=BolaFuegoSenalYSize/2;
	            BolaFuegoSenalSpreadX=0.0;
	            BolaFuegoSenalSpreadY=1.0*heightFixScreen/100;
	            BolaFuegoSenalImage=BitmapFactory.decodeResource(getResources(), R.drawable.fuego);
	
	            BolaFuegoSenalRecta= new Rect();
	            BolaFuegoSenalRecta.left=BolaFuegoSenalX;BolaFuegoSenalRecta.top=BolaFuegoSenalY;
	            BolaFuegoSenalRecta.right=BolaFuegoSenalRecta.left+BolaFuegoSenalXSize;BolaFuegoSenalRecta.bottom=BolaFuegoSenalRecta.top+BolaFuegoSenalYSize;
	            pBanFuego1=true;
	        }
	    }

	    if(pBanFuego1 == true)
	    {
	        // The int += double form truncates on every step. A speed of 7.5 therefore moves 7 px
	        // each time.
	        BolaFuegoSenalY+=BolaFuegoSenalSpreadY;
	        BolaFuegoSenalX+=BolaFuegoSenalSpreadX;
	        // Once the signal's bottom reaches heightFixScreen it was not caught; both flags drop
	        // so a new signal can be rolled.
	        if(BolaFuegoSenalY + BolaFuegoSenalYSize >= heightFixScreen)
	        {
	            pBanFuego1=false;
	            pBanFuego2=false;
	            BolaFuegoSenalImage=null;
	            BolaFuegoSenalRecta=null;
	        }
	        else
	        {
	            BolaFuegoSenalRecta.left=BolaFuegoSenalX;BolaFuegoSenalRecta.top=BolaFuegoSenalY;
	            BolaFuegoSenalRecta.right=BolaFuegoSenalRecta.left+BolaFuegoSenalXSize;BolaFuegoSenalRecta.bottom=BolaFuegoSenalRecta.top+BolaFuegoSenalYSize;
	        }
	    }
	}

	/**
	 * Returns a value from Minimo+1 to Maximo inclusive; Minimo itself never comes back. Maximo
	 * must be greater than Minimo, because nextInt rejects a bound of zero or less.
	 */
	public int generaRandom(int Minimo,int Maximo)
	{
	    int randomNum=0;
	    Random rand = new Random();
	    randomNum = rand.nextInt((Maximo - Minimo)) + 1 + Minimo;
	    return  randomNum;
	}

	public void  LogicaAgrandaBarra()
	{
	    if(pBanAgrandaBarra1 == false && pBanAgrandaBarra2 == false && pBanAgrandaBarra1 == false)
	    {
	    	int seguir=generaRandom(0,900);

	        // Same odds rule as the fire signal: a table value v gives (v-1)/900 per call, and
	        // AgrandaBarra needs an entry for the current level.
	        if(  seguir < AgrandaBarra.get(publicNumNivel) )
	        {
	            AgrandaBarraSenalX=generaRandom(ExtremoIzquierdo,ExtremoDerecho);
	            AgrandaBarraSenalY=TitleSize;
	            AgrandaBarraSenalYSize=heightFixScreen*5/100;
	            AgrandaBarraSenalXSize=AgrandaBarraSenalYSize/2;
	            AgrandaBarraSenalSpreadX=0.0;
	            AgrandaBarraSenalSpreadY=1.0*heightFixScreen/100;
	            AgrandaBarraSenalImage=BitmapFactory.decodeResource(getResources(), R.drawable.regalo);

	            AgrandaBarraSenalRecta= new Rect();
	            AgrandaBarraSenalRecta.left=AgrandaBarraSenalX;AgrandaBarraSenalRecta.top=AgrandaBarraSenalY;
	            AgrandaBarraSenalRecta.right=AgrandaBarraSenalRecta.left+AgrandaBarraSenalXSize;AgrandaBarraSenalRecta.bottom=AgrandaBarraSenalRecta.top+AgrandaBarraSenalYSize;
	            pBanAgrandaBarra1=true;

	        }

	    }

	    if(pBanAgrandaBarra1 == true)
	    {
	        AgrandaBarraSenalY+=AgrandaBarraSenalSpreadY;
	        AgrandaBarraSenalX+=AgrandaBarraSenalSpreadX;
	        if(AgrandaBarraSenalY+AgrandaBarraSenalYSize >= heightFixScreen)
	        {
	            pBanAgrandaBarra1=false;
	            pBanAgrandaBarra2=false;
	            AgrandaBarraSenalImage=null;
	            AgrandaBarraSenalRecta=null;
	        }
	        else
	        {
	            AgrandaBarraSenalRecta.left=AgrandaBarraSenalX;AgrandaBarraSenalRecta.top=AgrandaBarraSenalY;
	            AgrandaBarraSenalRecta.right=AgrandaBarraSenalRecta.left+AgrandaBarraSenalXSize;AgrandaBarraSenalRecta.bottom=AgrandaBarraSenalRecta.top+AgrandaBarraSenalYSize;
	        }
	    }
	}

	/**
	 * Catch test: the signal's top must lie within the bar's height and overlap it horizontally.
	 * It uses the current BarraXSize, so an enlarged bar catches more.
	 */
	private boolean BolaFuegoBarra() {
    if(pBanFuego1 == false)
        return false;

    if(pBanFuego2 == true)
        return false;

    if(BolaFuegoSenalY<BarraY)
        return  false;
        	
    if(BolaFuegoSenalY>BarraY+BarraYSize)
        return  false;

    if(BolaFuegoSenalX+BolaFuegoSenalXSize<BarraX)
        return false;
        	
    if(BolaFuegoSenalX>BarraX+BarraXSize)
        return false;
    return true;
	}
	
	public void LogicaQuitaAgregados()
	{
		if( pBanFuego2 == true )
        {
            // The durations are in seconds and are scaled to nanoseconds for System.nanoTime. For
            // example, 10 s means 10,000,000,000 ns.
            if(System.nanoTime()-BolaFuegoInicio> SEGUNDOS_BOLA_FUEGO*1000000000)
            {
            	LimpiaBolaFuego();
            }
        }

        if(pBanAgrandaBarra2 == true)
        {
            if(System.nanoTime()-AgrandaBarraInicio> SEGUNDOS_AGRANDA_BARRA*1000000000)
            {
            	LimpiaAgrandaBarra();
            }
        }
	}

	public void LimpiaBolaFuego() 
	{
		// Clearing both flags lets a new fire signal be rolled in LogicaBolaFuego.
		pBanFuego1 = pBanFuego2 = false;
        BolaFuegoSenalImage=null;
        BolaFuegoSenalRecta=null;
	}

	public void LimpiaAgrandaBarra()
	{
		pBanAgrandaBarra1 = pBanAgrandaBarra2 = false;
        AgrandaBarraSenalImage=null;
        AgrandaBarraSenalRecta=null;
        BarraXSize = (int) (widthScreen*0.25);
	}
	
	private boolean AgrandaBarraBarra()
	{
	    if(pBanAgrandaBarra1 == false)
	     return false;
	     
	    if(pBanAgrandaBarra2 == true)
	     return false;
	    
	    if(AgrandaBarraSenalY < BarraY)
	        return  false;
	        	
	    if(AgrandaBarraSenalY > BarraY+BarraYSize)
	        return  false;
	
	    if(AgrandaBarraSenalX+AgrandaBarraSenalXSize < BarraX)
	        return false;
	        	
	    if(AgrandaBarraSenalX > BarraX+BarraXSize)
	        return false;
	    
	    return true;
	}



}
