/*
 * Runs a fade animation on a timer. MakeDifumina starts a CountDownTimerDropIn whose ticks lower
 * paint2's alpha from 255 to 0 in steps of 3, hold briefly, raise it back, and ask the
 * MainGamePanel to redraw after every tick. The constructor only stores the timing, the state, the
 * coordinate list and the panel, so nothing moves until MakeDifumina is called. Each tick stops
 * the timer as soon as the panel's publicState differs from the state given at construction.
 */
package com.RenreVan;

import android.graphics.Paint;

import java.util.List;
import java.util.Random;

public class EfectoDifumina {

    /**
     * Current alpha, copied into paint2 on each step. A value of 255 also starts a new cycle on
     * the next tick.
     */
    public int ValorAlpha;
    public Paint paint1, paint2;
    public MainGamePanel MMGP;
    public Double  factor;
    public List<Coordenada> Todas;

    public CountDownTimerDropIn DifuminaDropIn;

    public boolean Direction;
    /**
     * A random index into Todas, chosen at each cycle start. An empty Todas makes nextInt throw
     * IllegalArgumentException.
     */
    public int RandomValue;
    public Random randomGenerator;
    public int Delta;
    public int LimitDecrease;
    public int LimitIncrease;
    /**
     * Ticks since the alpha reached the bottom. It starts at 99999 so the first fade begins with
     * no pause.
     */
    public int Wait;
    /**
     * Turns made in the current cycle. An even nonzero count restarts the cycle.
     */
    public int ChangeDirectionNumber;

    public int AnimationSeconds;
    public int Interval;
    public int publicStateUsed;
    public boolean CountDownTimerRunning;
    public int Vueltas;

    public EfectoDifumina(int Sec, int Int, int State, List<Coordenada> All, MainGamePanel TheMainGamePanel, Double Factor){

        this.AnimationSeconds = Sec;
        this.Interval = Int;
        this.publicStateUsed = State;
        this.MMGP = TheMainGamePanel;
        this.Todas = All;
        this.factor = Factor;
        randomGenerator = new Random();

        paint1 = new Paint();
        paint2 = new Paint();

    }

    public void MakeDifumina(){

        ValorAlpha = 255;
        Wait = 99999;
        ChangeDirectionNumber = 0;

        // AnimationSeconds is converted to milliseconds, and Interval is the tick period.
        DifuminaDropIn = new CountDownTimerDropIn(AnimationSeconds * 1000, Interval) {
            public void onTick(long millisUntilFinished) {

                // The effect belongs to one panel state. When the game leaves that state, the
                // timer cancels itself before touching the alpha.
                if(MMGP.publicState != publicStateUsed){
                    CountDownTimerRunning = false;
                    DifuminaDropIn.cancel();
                    return;
                }

                //Inicializa el ciclo de animación con Alpha completo o tras cada ida y vuelta:
                if (ValorAlpha == 255 || ChangeDirectionNumber % 2 == 0 && ChangeDirectionNumber != 0){

                    //Escoger valor aleatorio entre 0 y All.size-1
                    RandomValue=randomGenerator.nextInt(Todas.size());
                    CountDownTimerRunning = true;
                    Direction = true; //True: decrementar valor alpha
                    ChangeDirectionNumber = 0;
                    Delta = 3; //Valor de decremento pintar atenuando, o incremento si pinto de vuelta
                    LimitDecrease = 0;
                    LimitIncrease = 255;
                    Vueltas = 0;
                }

                if (CountDownTimerRunning){

                    boolean WaitDone;
                    // Wait is reset to 0 at the bottom turn and then grows by one per tick. So
                    // ticks with Wait 1 to 4 hold the alpha at 0, and the tick with Wait 5 adds
                    // the first 3.
                    if(Wait<5){
                        WaitDone=false;
                    }
                    else{
                        WaitDone = true;
                    }

                    if (WaitDone){

                        if (Direction){
                            //Decrementar
                            ValorAlpha -= Delta;
                            paint2.setAlpha(ValorAlpha);
                        }
                        else{
                            //Incrementar hasta 255
                            ValorAlpha += Delta;
                            paint2.setAlpha(ValorAlpha);

                        }
                    }

                    if(Direction){
                        // With Delta 3, 255 drops to exactly 0 after 85 steps, and the <= check
                        // catches that value.
                        if(ValorAlpha<=LimitDecrease){ //Llegó al límite inferior, ahora hay que aumentar la Alpha
                            Direction = false;
                            Wait = 0;
                            ChangeDirectionNumber++;
                        }

                    }
                    else{
                        if(ValorAlpha>LimitIncrease){ //Superó el límite superior, ahora hay que disminuir la Alpha
                            Direction = true;
                            Vueltas++;
                            ChangeDirectionNumber++;
                        }
                    }

                    Wait++;

                    // This ends the effect for good and hands control back to the panel's
                    // ReInitializeGeneric.
                    if(Vueltas >=200){ //Límite de vueltas para evitar bucles infinitos.
                        CountDownTimerRunning = false;
                        DifuminaDropIn.cancel();

                        //Reactivar el juego.
                        MMGP.ReInitializeGeneric(false);
                    }
                }

                // The redraw is requested on every tick, even when no step ran.
                MMGP.invalidate(); //Para que se pinten cosas en el onDraw.
            }

            public void onFinish() {
                CountDownTimerRunning=false;
            }
        }.start();

    }

}
