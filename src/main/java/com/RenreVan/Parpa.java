package com.RenreVan;

import android.graphics.Rect;

import java.util.List;
import java.util.Random;

/*
   Animacion de parpadeo: hace crecer y encoger un rectangulo sobre una caja
   elegida al azar de la lista, mientras el estado del panel no cambie.
   */
public class Parpa {

    public Random randomGenerator;
    public boolean CountDownTimerRunning;
    public CountDownTimerDropIn ParpaDropIn;
    // All the variables defined and instance of their classes to be used
    public int AnimationSeconds, Interval, publicStateUsed, Wait, ChangeDirectionNumber, LimitIncrease, LimitDecrease, RandomValue, Vueltas, ItemXSize, ItemYSize, ItemX, ItemY;
    public Double factor;
    public float Delta;
    public boolean Direction;
    public Rect TheMovingRect;
    /**
     * The list is kept by reference and read on every new pick, so the caller's later changes are
     * seen.
     */
    public List<Coordenada> Todas;
    public MainGamePanel MMGP;

    // Duracion en segundos, intervalo del tick en ms, estado del panel, cajas, panel y factor de los limites
    public Parpa(int AnimationSeconds, int Interval, int publicStateUsed, List<Coordenada> Todas, MainGamePanel MMGP, Double factor) {
        // Only stores values; nothing runs until MakeParpa.
        this.AnimationSeconds = AnimationSeconds;
        this.Interval = Interval;
        this.publicStateUsed = publicStateUsed;
        this.MMGP = MMGP;
        this.Todas = Todas;
        this.factor = factor;
        this.randomGenerator = new Random();
    }

    // Hacer el parpadeo
    public void MakeParpa() {

        // Incial los valores
        ItemX = 0;
        // Wait starts high so the first tick already moves the rectangle. A reversal sets it to 0,
        // but the Wait++ later in the same tick brings it back to 1, so movement goes on next
        // tick.
        Wait = 99999;

        // ItemX 0 and no reversals force the first tick to pick a box.
        ChangeDirectionNumber = 0;
        TheMovingRect = new Rect();

        ParpaDropIn =
                new CountDownTimerDropIn(this.AnimationSeconds * 1000, this.Interval) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The animation stops as soon as the panel leaves the state it was created
                        // for.
                        if (MMGP.publicState != publicStateUsed) {
                            CountDownTimerRunning = false;
                            ParpaDropIn.cancel();
                            return;
                        } else {

                            // Hay que comprobar si esto ya se inicializado
                            if ((ItemX == 0) || (ChangeDirectionNumber % 2 == 0) && (ChangeDirectionNumber != 0)) {

                                // Generar el random de acuerdo al tamano de todas la lista de cajas bonus
                                System.out.println("Tamanio de Todas: " + Todas.size());

                                // Reached when ItemX is 0 or after an even, nonzero number of
                                // reversals, because && binds before ||. With an empty list the
                                // previous box values stay.
                                if (Todas.size() > 0) {
                                    RandomValue = randomGenerator.nextInt(Todas.size());

                                    // Utilizar el random para obtener el X --- > X XX
                                    ItemX = Todas.get(RandomValue).X;
                                    ItemY = Todas.get(RandomValue).Y;
                                    // Sizes come from the opposite corners XX and YY.
                                    ItemXSize = Todas.get(RandomValue).XX - ItemX;
                                    ItemYSize = Todas.get(RandomValue).YY - ItemY;
                                }

                                Vueltas = 0;
                                CountDownTimerRunning = true;
                                Direction = true;
                                ChangeDirectionNumber = 0;

                                // Calcular el delta de movimiento tambien
                                if (MMGP.heightScreen > MMGP.widthScreen) {
                                    // The step is about one pixel per 320 px of the smaller side,
                                    // never below 1.
                                    if (MMGP.widthScreen < 80) {
                                        Delta = 1f;
                                    } else {
                                        Delta = MMGP.widthScreen / 320;
                                    }
                                } else if (MMGP.heightScreen < 80) {
                                    Delta = 1f;
                                } else {
                                    Delta = MMGP.heightScreen / 320;
                                }

                                if (Delta < 1) {
                                    Delta = 1f;
                                }

                                // Determinar el tamano de los limites para cambiar la direccion tambien
                                LimitDecrease = (int) (ItemX - (ItemXSize * factor));
                                LimitIncrease = (int) (ItemX + (ItemXSize * factor));

                            }

                            if (CountDownTimerRunning) {

                                if (Wait >= 1) {

                                    // Crecer Delta pixeles y ajustar el size a la vez
                                    if (Direction) {
                                        // Left and top move by Delta while the size grows by
                                        // Delta, so the right and bottom edges stay fixed.
                                        ItemX = (int) (ItemX - Delta);
                                        ItemY = (int) (ItemY - Delta);

                                        ItemXSize = (int) (ItemXSize + (Delta * 1));
                                        ItemYSize = (int) (ItemYSize + (Delta * 1));
                                    } else { // Decrementar un pixel
                                        ItemX = (int) (ItemX + Delta);
                                        ItemY = (int) (ItemY + Delta);

                                        ItemXSize = (int) (ItemXSize - (Delta * 1));
                                        ItemYSize = (int) (ItemYSize - (Delta * 1));
                                    }

                                }

                                // Ajustar el Rectangulo
                                TheMovingRect.left = ItemX;
                                TheMovingRect.right = ItemX + ItemXSize;
                                TheMovingRect.top = ItemY;
                                TheMovingRect.bottom = ItemY + ItemYSize;

                                // Determinar el cambio de direccion
                                if (Direction) {
                                    // Each reversal is counted; two reversals trigger a new pick.
                                    if (ItemX < LimitDecrease) {
                                        Direction = false;
                                        Wait = 0;

                                        ChangeDirectionNumber++;
                                    }
                                } else {
                                    if (ItemX > LimitIncrease) {
                                        Direction = true;
                                        Vueltas++;

                                        ChangeDirectionNumber++;
                                    }
                                }

                                Wait++;

                                if (Vueltas >= 200) {
                                    CountDownTimerRunning = false;
                                    ParpaDropIn.cancel();

                                    MMGP.ReInitializeGeneric(false);
                                }

                            }

                        }

                        // Hacer el update del canvas
                        MMGP.invalidate();

                    }

                    @Override
                    public void onFinish() {
                        // Only clears the flag; it neither cancels nor redraws.
                        CountDownTimerRunning = false;
                    }
                }.start();

    }
}
