/*
 * Reveals the board's blocks one at a time in random order, drawing each through paintBoardSpecial
 * into a canvas locked to that block's rectangle. run first builds a shuffled list of every block
 * index, then polls the clock with no sleep and draws the next block once the interval has passed.
 * The caller must set running to true before start, or run exits right after shuffling. Clearing
 * gamePanel.runningPreviewThread stops the thread at its next draw.
 */
package com.RenreVan;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PreviewThread extends Thread {

	private static final String TAG = MainThread.class.getSimpleName();

	private SurfaceHolder surfaceHolder;
	private MainGamePanel gamePanel;
	public boolean running;
	private long NewTime, LastTime; 
	/**
	 * Drawing order: each index from 0 to rows*columns-1 exactly once.
	 */
	List<Integer> myIntArray = new ArrayList<Integer>();




	public PreviewThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
		super();
		this.surfaceHolder = surfaceHolder;
		this.gamePanel = gamePanel;
		System.out.println("INICIANDO PREVIEW THREAD");
	}

	@Override
	public void run() {

		System.out.println("INICIANDO RUN de PREVIEW THREAD");
		double Time;
		LastTime = 0;
		int MyCount = 0;
		boolean EntroPrimero = true;
		boolean SalirAhora = false;

		Random rand = new Random();
		getRandomNumbers();
		System.out.println(myIntArray);

		while (running) {
			Canvas canvas = null;
			NewTime = System.nanoTime();
			// The first pass only records the start time; the next pass draws at once because
			// EntroPrimero is still true.
			if(LastTime == 0) {LastTime = System.nanoTime();} 
			else {
				// Interval in seconds, taken per level from PreviewTimeList for game type 1 and
				// 0.07 otherwise; 0.07 becomes 70,000,000 ns below.
				if (gamePanel.publicGameType == 1) {Time = (gamePanel.PreviewTimeList.get(gamePanel.publicNumNivel)).doubleValue();} 
				else {Time = 0.07;}
				if (((NewTime - LastTime) > (Time * 1E9)) || EntroPrimero) {

					System.out.println("Inicia ciclo run PreviewThread");

					LastTime = System.nanoTime();	
					EntroPrimero = false;


					try {
						// The break still runs the finally block, where SalirAhora ends the loop.
						if(!gamePanel.runningPreviewThread){SalirAhora = true; break;}

						int whichOne = myIntArray.get(MyCount);
						Block ModifBl = (gamePanel.MyBlockController.BlocksList.get(whichOne));
						canvas = this.surfaceHolder.lockCanvas(ModifBl.rectBlock);  
						synchronized (surfaceHolder) 
						{
							MyCount++;
							gamePanel.paintBoardSpecial(canvas, ModifBl);	
						}
					}
					finally {
						// in case of an exception the surface is not left in
						// an inconsistent state
						if (canvas != null && gamePanel.runningPreviewThread) 
						{
							surfaceHolder.unlockCanvasAndPost(canvas);
						}
						// Stops once every block has been drawn, e.g. after 12 draws on a 3x4
						// board.
						if ((gamePanel.publicNumRows * gamePanel.publicNumColumns) <= MyCount || SalirAhora) { 

							System.out.println("Finalizando previewThread");
							boolean retry = true;
							while (retry) {
								try {
									System.out.println("Tratando cerrar previewThread");
									running = false;
									// The thread cannot wait for its own end; the loop ends once running is false.
									if (Thread.currentThread() != this) this.join();
									retry = false;
									System.out.println("cerrado");
									retry = false;
								} catch (InterruptedException e) {
									System.out.println("En la excepcion de cerrado");
									System.out.println(e);
								}
							}
						}
					}   // end finally
					
				}  //end if execTime
			}  //end else
		}  // while (running)

	} // end Run 

	public void getRandomNumbers(){
		Random rand = new Random();


		for(int i = 0; i < gamePanel.publicNumRows * gamePanel.publicNumColumns; i++){

			int randomNum = 0;
			// Draws again until a value not yet listed turns up, so later slots take more attempts
			// as the list fills.
			do {randomNum = rand.nextInt(gamePanel.publicNumRows * gamePanel.publicNumColumns);} while (isAlready(randomNum));

			myIntArray.add(randomNum);
		}		
	}

	public boolean isAlready(int number){

		for( int t = 0; t < gamePanel.publicNumRows * gamePanel.publicNumColumns; t++){

			// The size check keeps get inside the list, which is shorter than rows*columns while
			// being filled.
			if(myIntArray.size() > t && myIntArray.get(t) != null && myIntArray.get(t) == number) { return true; }

		}

		return false;
	}

}  // end PreviewThread
