package com.RenreVan;

/**
 * Checks every 0.1 s and runs the pending concurrentEvent while the panel is in state 1 with
 * globalTurned at 0.
 */
public class MainThread extends Thread {

    /**
     * Controla si el hilo sigue ejecutándose.
     */
    public boolean running;

    private long NewTime; //Este es el tiempo actual del sistema.
    private long LastTime; //Este es el valor que conservo, y que al inicio de cada corrida, se actualiza con NewTime.

    // LOG TAG
    private static final String TAG = MainThread.class
            .getSimpleName();

    private PreviousActivity OnePreviousActivity;

    public MainThread(
            PreviousActivity OriginalPreviousActivity)
    {

        OnePreviousActivity = OriginalPreviousActivity;

    }

    @Override
    public void run() {

        LastTime = 0;  //Inicia en 0, y al incio del bucle del thread se actualiza, si ya no es 0.

        //Cada 0.1 segundos se vuelve a llamar a la interacción pendiente del juego.
        while (running) {

            NewTime = System.nanoTime();
            // 0 works as "not started", so the first pass only stamps the time.
            if(LastTime == 0){
                LastTime = System.nanoTime();
            }
            else{
                if (NewTime - LastTime > 100000000){ //100,000,000 nanosegundos son 0.1 segundos.

                    System.out.println("Inicia ciclo run MainThread: "+OnePreviousActivity.myMainGamePanel.publicState);
                    // Resets from now, so each 0.1 s gap is measured from this point.
                    LastTime = System.nanoTime();
                    if(OnePreviousActivity.myMainGamePanel.publicState == 1 && OnePreviousActivity.myMainGamePanel.globalTurned == 0){
                        if(OnePreviousActivity.myMainGamePanel.concurrentEvent != null){

                            System.out.println("IMPORTANTE: EJECUTANDO DESDE AFUERA" + OnePreviousActivity.myMainGamePanel.globalTurned);
                            OnePreviousActivity.myMainGamePanel.manageGameInteraction(OnePreviousActivity.myMainGamePanel.concurrentEvent);
                        }
                    }
                }

            }
        }

    }

}
