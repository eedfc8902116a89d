/*
 * Animates a pulsing rectangle: MakeBlink starts a timer that ticks every 25 ms, and each tick
 * grows or shrinks LaRecta's height around its fixed centre, then asks MainGamePanel to redraw.
 * The first tick of a run restores the original bounds and derives the step and turning limits.
 * The pulse swings between those limits, slows after each full swing and stops after three. A run
 * also ends as soon as the panel's publicState differs from the state given to the constructor.
 */
package com.RenreVan;

import android.graphics.Rect;

public class Blink  {

    public int xOriginal;
    public int xSizeOriginal;
    public int yOriginal;
    public int ySizeOriginal;

    public int x;
    public int xSize;
    public int y;
    public int ySize;
    public MainGamePanel MMGP;
    /**
     * Panel state in which the pulse may run; a tick in any other state ends the run.
     */
    public int publicStateUsed;
    /**
     * False until the first tick of a run and again after it ends, so the next MakeBlink
     * reinitialises from the original bounds.
     */
    public boolean CountDownTimerRunning;
    public boolean Direction;
    public Rect LaRecta;


    public CountDownTimerDropIn BlinkDropIn;
    public int Wait;      // Para esperar después de cada parpadeo
    /**
     * Ticks needed between moves; it is set to the number of completed swings, so each swing runs
     * slower than the last.
     */
    public int LimiteWait;

    /**
     * Completed swings, counted each time the shrinking phase passes LimitIncrease; three end the
     * run.
     */
    public int Vueltas;

    public int ChangeDirectionNumber;
    public int Delta;  // La cantidad de pixeles en que aumenta o decrementa el y

    // Para aumentar un 10% por parpadeo
    public Double factor;

    public int LimitDecrease; // Limite de parpadeo hacia abajo
    public int LimitIncrease; // Limite de parpadeo hacia delante

    public Blink(int xoriginalpassed, int yoriginalpassed, int sizeoriginalx, int sizeoriginaly, int stateused, MainGamePanel mainGamePanel) {

        xOriginal = xoriginalpassed;
        yOriginal = yoriginalpassed;
        xSizeOriginal = sizeoriginalx;
        ySizeOriginal = sizeoriginaly;
        publicStateUsed = stateused;
        MMGP = mainGamePanel;

        // With 0.1 the top edge travels 10% of the original height each way, e.g. y 200 and ySize
        // 100 give limits 190 and 210.
        factor = 0.1;

    }

    /**
     * The first tick, with CountDownTimerRunning still false, reinitialises everything. Wait starts
     * high so that tick already moves the rectangle.
     */
    public void MakeBlink() {


        x = 0;
        Wait =  99999;
        ChangeDirectionNumber = 0;

        LaRecta = new Rect();

        // 15 * 60 * 1000 ms caps a run at 15 minutes; onTick runs every 25 ms on the timer's
        // Handler until cancelled.
        BlinkDropIn = new CountDownTimerDropIn(15 * 60 * 1000, 25) {
            public void onTick(long millisUntilFinished) {


                // Leaving the state cancels the timer and returns before invalidate, so no redraw
                // is requested for that tick.
                if (MMGP.publicState != publicStateUsed){

                    CountDownTimerRunning = false;
                    BlinkDropIn.cancel();
                    return;


                } else {

                    // The first tick lands here and loads the original bounds, also for an x of 0.
                    if(!CountDownTimerRunning) {


                        Vueltas = 0;

                        CountDownTimerRunning = true;
                        Direction = true;
                        ChangeDirectionNumber = 0;
                        LimiteWait = 1;

                        x = xOriginal;
                        y = yOriginal;
                        xSize = xSizeOriginal;
                        ySize = ySizeOriginal;

                        // Delta follows the smaller screen side: below 80 px it is 1, otherwise
                        // side / (side * 0.25), which is 4.
                        if (MMGP.heightScreen > MMGP.widthScreen) {

                            if (MMGP.widthScreen < 80)
                                Delta = 1;
                            else
                                Delta = (int) (MMGP.widthScreen / (MMGP.widthScreen * 0.25));

                        } else {

                            if (MMGP.heightScreen < 80)
                                Delta = 1;
                            else
                                Delta = (int) (MMGP.heightScreen / (MMGP.heightScreen * 0.25));

                        }

                        if (Delta < 1)
                            Delta = 1;



                        LimitDecrease = (int) (y - (factor * ySize)); // Limite de parpadeo hacia abajo
                        LimitIncrease = (int) (y + (factor * ySize)); // Limite de parpadeo hacia delante

                    }

                    // y moves by Delta while ySize changes by twice Delta, so the centre stays
                    // put: y 200, ySize 100, Delta 4 becomes y 196, ySize 108, centre still 250.
                    if (CountDownTimerRunning == true) {

                        // Wait also rises after the limit checks, so between moves it climbs by
                        // two per tick: with LimiteWait 1 or 2 the rectangle moves every tick,
                        // with 3 every other tick.
                        Wait++;
                        if (Wait >= LimiteWait) {

                            Wait = 0;

                            if (Direction == true) {

                                y = y - Delta;
                                ySize = ySize + 2 * Delta;

                            } else {
                                y = y + Delta;
                                ySize = ySize - 2 * Delta;
                            }

                        }

                        LaRecta.left = x;
                        LaRecta.right = x + xSize;
                        LaRecta.top = y;
                        LaRecta.bottom = y + ySize;

                        // Limits are checked after the move, so y overshoots them: with limits 190
                        // and 210 and Delta 4, the top turns at 188 and at 212.
                        if (Direction == true) {
                            if (y < LimitDecrease) {
                                Direction = false;
                                ChangeDirectionNumber++;
                            }

                        } else {

                            if (y > LimitIncrease) {
                                Direction = true;
                                Vueltas++;

                                // La espera aumenta con relación a las vueltas
                                if (Vueltas == 1)
                                    LimiteWait = 1;
                                else {
                                    if (Vueltas == 2)
                                        LimiteWait = 2;
                                    else {
                                        if (Vueltas == 3)
                                            LimiteWait = 3;
                                        else {

                                            if (Vueltas == 4)
                                                LimiteWait = 4;
                                            else {
                                                if (Vueltas == 5)
                                                    LimiteWait = 5;
                                                else {
                                                    if (Vueltas >= 6)
                                                        LimiteWait = 6;
                                                }
                                            }
                                        }
                                    }
                                }


                                ChangeDirectionNumber++;
                            }

                        }

                        Wait++;

                        if (Vueltas >= 3) {

                            CountDownTimerRunning = false;
                            BlinkDropIn.cancel();

                        }

                    }

                }

                MMGP.invalidate();

            }

            public void onFinish() {
                CountDownTimerRunning = false;
            }
        };









        BlinkDropIn.start();


    }



}
