package com.RenreVan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Game surface that routes touches to a handler per screen (game-type menu, pause, inter-level,
 * best results, gameplay). Every hit test below is inclusive on both edges of a button's
 * rectangle.
 */
@SuppressWarnings("deprecation")
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	public int widthScreen, heightScreen;

	public Context publicContext;

	private MainThread thread;

	private SoundPool soundPool;

	private int soundID4, soundID6;

	public int publicNumNivel, publicNumBolas, publicGameType,
			publicNumPoints, publicPantalla;

	public int publicState;

	public boolean publicSound;

	public long publicLastSoundChange;

	public Boolean VieneDeOtroNivel;

	public PreviousActivity myParent;

	public BlockController MyBlockController;

	public Pause myPause;

	public ManageDataForPause miMDFP;

	public Boolean publicEnJuego;

	public PreviewThread MyPreviewThread;

	public MotionEvent concurrentEvent;

	public Blink BlinkSonidoJuego;

	public int BarraXSize, BarraYSize, BarraX, BarraY;

	public Rect BarraRecta;

	public boolean banBolaPerdida;

	public Boolean banApuntandoInicial;

	public MenuXYGameType myMenuXYGameType;

	public MenuXYInterLevel myMenuXYInterLevel;

	public MenuXYBestResults myMenuXYBestResults;

	public MyDialogBox MyMyDialogBox;

	public boolean DialogDelete, AnimacionGameTypeRunning,
			GameTypeAnimaRunning, SafeManage;

	public long LastTime;


	public void manageGameType(MotionEvent event) {
		// Taps are ignored while this animation runs.
		if (AnimacionGameTypeRunning)
			return;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (event.getY() >= myMenuXYGameType.yItem1
					&& event.getY() <= myMenuXYGameType.yItem1
							+ myMenuXYGameType.yItem1Size
					&& event.getX() >= myMenuXYGameType.xItem1
					&& event.getX() <= myMenuXYGameType.xItem1
							+ myMenuXYGameType.xItem1Size) {
				if (publicSound)
					soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1.0f);
				// The first tap on an item starts its animation. A tap while the animation is
				// still running acts on the item at once.
				if (GameTypeAnimaRunning == false)
					EjecutaAnimacionGameType(1);
				else {
					// Every lockCanvas here is paired with unlockCanvasAndPost in the same branch,
					// so the surface is released after each redraw.
					Canvas canvasAux;
					canvasAux = this.getHolder().lockCanvas();
					DeterminaAccionDesdeGameTypePorPuntos(canvasAux);
					getHolder().unlockCanvasAndPost(canvasAux);
				}
			} else if (event.getY() >= myMenuXYGameType.yItem2
					&& event.getY() <= myMenuXYGameType.yItem2
							+ myMenuXYGameType.yItem2Size
					&& event.getX() >= myMenuXYGameType.xItem2
					&& event.getX() <= myMenuXYGameType.xItem2
							+ myMenuXYGameType.xItem2Size) {
				if (publicSound)
					soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1.0f);

				if (GameTypeAnimaRunning == false)
					EjecutaAnimacionGameType(2);
				else {
					Canvas canvasAux;
					canvasAux = this.getHolder().lockCanvas();
					// New-game defaults: game type 1, level 0, no points, 3 balls, screen 1.
					publicGameType = 1;
					publicNumNivel = 0;
					publicNumPoints = 0;
					publicNumBolas = 3;
					publicPantalla = 1;
					initializeChooseMenu(canvasAux, true);
					getHolder().unlockCanvasAndPost(canvasAux);
				}
			} else if (event.getY() >= myMenuXYGameType.yItemM
					&& event.getY() <= myMenuXYGameType.yItemM
							+ myMenuXYGameType.yItemMSize
					&& event.getX() >= myMenuXYGameType.xItemM
					&& event.getX() <= myMenuXYGameType.xItemM
							+ myMenuXYGameType.xItemMSize) {
				// Taps on this item are ignored for 0.6 s after LastTime while SafeManage is set:
				// 60000000 * 10 = 600,000,000 ns, which still fits in an int, so the product does
				// not overflow.
				if (SafeManage)
					if ((System.nanoTime() - LastTime) < 60000000 * 10)
						return;

				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
				EjecutaAnimacionGameType(3);
			}

		}
	}

	public void managePause(MotionEvent event) {
		Canvas canvasAux;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			System.out.println("Valor de DialogDelete: " + DialogDelete);
			// While the dialog is open, touches are tested only against its buttons, never against
			// the screen behind it.
			if (MyMyDialogBox != null && DialogDelete == true) {
				if (event.getY() >= MyMyDialogBox.yAccept
						&& event.getY() <= MyMyDialogBox.yAccept
								+ MyMyDialogBox.yAcceptSize
						&& event.getX() >= MyMyDialogBox.xAccept
						&& event.getX() <= MyMyDialogBox.xAccept
								+ MyMyDialogBox.xAcceptSize) {

					ConfirmGetOutOfGame();
					DialogDelete = false;

				} else if ((event.getY() >= MyMyDialogBox.yCancel
						&& event.getY() <= MyMyDialogBox.yCancel
								+ MyMyDialogBox.yCancelSize
						&& event.getX() >= MyMyDialogBox.xCancel && event
						.getX() <= MyMyDialogBox.xCancel
						+ MyMyDialogBox.xCancelSize)
						|| (event.getY() >= MyMyDialogBox.yItemClose
								&& event.getY() <= MyMyDialogBox.yItemClose
										+ MyMyDialogBox.yItemCloseSize
								&& event.getX() >= MyMyDialogBox.xItemClose && event
								.getX() <= MyMyDialogBox.xItemClose
								+ MyMyDialogBox.xItemCloseSize)) {

					DialogDelete = false;
					canvasAux = this.getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
					initializePause(canvasAux);
					getHolder().unlockCanvasAndPost(canvasAux);
				}

			} else if ((event.getY() >= myPause.yItemR && event.getY() <= myPause.yItemR
					+ myPause.yItemRSize
					&& event.getX() >= myPause.xItemR && event.getX() <= myPause.xItemR
					+ myPause.xItemRSize)
					|| (event.getY() >= myPause.yItemClose
							&& event.getY() <= myPause.yItemClose
									+ myPause.yItemCloseSize
							&& event.getX() >= myPause.xItemClose && event
							.getX() <= myPause.xItemClose
							+ myPause.xItemCloseSize)) {
				canvasAux = this.getHolder().lockCanvas();
				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);

				if (miMDFP == null)
					miMDFP = new ManageDataForPause(this);

				// If no saved state can be restored, the level starts fresh. Otherwise the record
				// is cleared once used and the game resumes from it.
				if (miMDFP.RestoreData() == false) {
					initializeGame(canvasAux, false, false, true, false);
				} else {
					miMDFP.ClearRecord();
					initializeGame(canvasAux, true, false, true, false);
				}
				getHolder().unlockCanvasAndPost(canvasAux);
			} else if (event.getY() >= myPause.yItemM
					&& event.getY() <= myPause.yItemM + myPause.yItemMSize
					&& event.getX() >= myPause.xItemM
					&& event.getX() <= myPause.xItemM + myPause.xItemMSize) {

				InitializeGetOutOfGame();

			} else if (event.getY() >= myPause.yItemMM
					&& event.getY() <= myPause.yItemMM + myPause.yItemMMSize
					&& event.getX() >= myPause.xItemMM
					&& event.getX() <= myPause.xItemMM + myPause.xItemMMSize) {

				canvasAux = this.getHolder().lockCanvas();
				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
				initializeMenu(canvasAux, true);
				getHolder().unlockCanvasAndPost(canvasAux);
			}
		}
	}

	public void manageInterLevel(MotionEvent event) {
		Canvas canvasAux;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			System.out.println("Valor de DialogDelete: " + DialogDelete);
			if (MyMyDialogBox != null && DialogDelete == true) {
				if (event.getY() >= MyMyDialogBox.yAccept
						&& event.getY() <= MyMyDialogBox.yAccept
								+ MyMyDialogBox.yAcceptSize
						&& event.getX() >= MyMyDialogBox.xAccept
						&& event.getX() <= MyMyDialogBox.xAccept
								+ MyMyDialogBox.xAcceptSize) {
					ConfirmGetOutOfGame();
					DialogDelete = false;

				} else if ((event.getY() >= MyMyDialogBox.yCancel
						&& event.getY() <= MyMyDialogBox.yCancel
								+ MyMyDialogBox.yCancelSize
						&& event.getX() >= MyMyDialogBox.xCancel && event
						.getX() <= MyMyDialogBox.xCancel
						+ MyMyDialogBox.xCancelSize)
						|| (event.getY() >= MyMyDialogBox.yItemClose
								&& event.getY() <= MyMyDialogBox.yItemClose
										+ MyMyDialogBox.yItemCloseSize
								&& event.getX() >= MyMyDialogBox.xItemClose && event
								.getX() <= MyMyDialogBox.xItemClose
								+ MyMyDialogBox.xItemCloseSize)) {
					DialogDelete = false;
					canvasAux = this.getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
					InitializeNextLevel(canvasAux, 2, true);
					getHolder().unlockCanvasAndPost(canvasAux);
				}
				// Touches during the dialog end here, so they never reach the inter-level buttons.
				return;
			} else if (event.getY() >= myMenuXYInterLevel.yItemM
					&& event.getY() <= myMenuXYInterLevel.yItemM
							+ myMenuXYInterLevel.yItemMSize
					&& event.getX() >= myMenuXYInterLevel.xItemM
					&& event.getX() <= myMenuXYInterLevel.xItemM
							+ myMenuXYInterLevel.xItemMSize) {
				canvasAux = this.getHolder().lockCanvas();
				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
				initializeMenu(canvasAux, true);
				getHolder().unlockCanvasAndPost(canvasAux);

			} else if (event.getY() >= myMenuXYInterLevel.yNext
					&& event.getY() <= myMenuXYInterLevel.yNext
							+ myMenuXYInterLevel.yNextSize
					&& event.getX() >= myMenuXYInterLevel.xNext
					&& event.getX() <= myMenuXYInterLevel.xNext
							+ myMenuXYInterLevel.xNextSize) {
				canvasAux = this.getHolder().lockCanvas();
				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);

				// The level is advanced before initializeGame so that it loads the next level. The
				// pause record is cleared afterwards so a state saved on the previous level is
				// never restored.
				publicNumNivel++;
				initializeGame(canvasAux, false, false, true, false);
				getHolder().unlockCanvasAndPost(canvasAux);
				if (miMDFP == null)
					miMDFP = new ManageDataForPause(this);
				miMDFP.ClearRecord();
			}
		}
	}


	public void manageBestResult(MotionEvent event) {
		Canvas canvasAux;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (MyMyDialogBox != null && DialogDelete == true) {
				if (event.getY() >= MyMyDialogBox.yAccept
						&& event.getY() <= MyMyDialogBox.yAccept
								+ MyMyDialogBox.yAcceptSize
						&& event.getX() >= MyMyDialogBox.xAccept
						&& event.getX() <= MyMyDialogBox.xAccept
								+ MyMyDialogBox.xAcceptSize) {
					ConfirmDelete();
					DialogDelete = false;

				} else if ((event.getY() >= MyMyDialogBox.yCancel
						&& event.getY() <= MyMyDialogBox.yCancel
								+ MyMyDialogBox.yCancelSize
						&& event.getX() >= MyMyDialogBox.xCancel && event
						.getX() <= MyMyDialogBox.xCancel
						+ MyMyDialogBox.xCancelSize)
						|| (event.getY() >= MyMyDialogBox.yItemClose
								&& event.getY() <= MyMyDialogBox.yItemClose
										+ MyMyDialogBox.yItemCloseSize
								&& event.getX() >= MyMyDialogBox.xItemClose && event
								.getX() <= MyMyDialogBox.xItemClose
								+ MyMyDialogBox.xItemCloseSize)) {
					DialogDelete = false;
					canvasAux = this.getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
					initializeBestResults(canvasAux);
					getHolder().unlockCanvasAndPost(canvasAux);
				}
				// Touches during the dialog end here, so they never reach the results screen
				// behind it.
				return;
			} else if (event.getY() >= myMenuXYBestResults.yItem5
					&& event.getY() <= myMenuXYBestResults.yItem5
							+ myMenuXYBestResults.yItem5Size
					&& event.getX() >= myMenuXYBestResults.xItem5
					&& event.getX() <= myMenuXYBestResults.xItem5
							+ myMenuXYBestResults.xItem5Size) {
				// The flag is set after the dialog is built, so the next touch is routed to the
				// dialog's Accept and Cancel buttons.
				InitializeDeleteDialog();
				DialogDelete = true;

			} else if (event.getY() >= myMenuXYBestResults.yRate
					&& event.getY() <= myMenuXYBestResults.yRate
							+ myMenuXYBestResults.yRateSize
					&& event.getX() >= myMenuXYBestResults.xRate
					&& event.getX() <= myMenuXYBestResults.xRate
							+ myMenuXYBestResults.xRateSize
					&& myMenuXYBestResults.RatePrinted) {
				// The rating is recorded before the store page is opened.
				this.writeRateValue(1);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("market://details?id=com.RenreVanInfantil"));
				myParent.startActivity(intent);

			} else {
				// Any other tap on the results screen returns to the menu, with the same 0.6 s
				// guard as the game-type menu.
				if (SafeManage) {
					if ((System.nanoTime() - LastTime) < 60000000 * 10) {
						return;
					}
				}

				canvasAux = this.getHolder().lockCanvas();
				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
				initializeMenu(canvasAux, true);
				getHolder().unlockCanvasAndPost(canvasAux);
			}
		}
	}

	public void manageGameInteraction(MotionEvent concurrentEvent) {
		if (concurrentEvent.getAction() == MotionEvent.ACTION_DOWN
				|| concurrentEvent.getAction() == MotionEvent.ACTION_MOVE) {
			// While the preview thread runs, the touch is only stored for it to pick up. No button
			// or paddle handling happens until it stops.
			if (MyPreviewThread != null) {
				if (MyPreviewThread.running == true) {
					this.concurrentEvent = concurrentEvent;
					return;
				}
			}

			int touchedYCoord = heightScreen;
			int touchedXCoord = widthScreen;

			if (concurrentEvent.getY() >= MyBlockController.yPause
					&& concurrentEvent.getX() >= MyBlockController.xPause
					&& concurrentEvent.getY() <= MyBlockController.yPause
							+ MyBlockController.yPauseSize
					&& concurrentEvent.getX() <= MyBlockController.xPause
							+ MyBlockController.xPauseSize) {

				if (miMDFP == null)
					miMDFP = new ManageDataForPause(this);

				// The game state is saved before the pause screen is drawn, so that Resume
				// (managePause) can restore it.
				miMDFP.SaveData();

				Canvas canvasAux;
				canvasAux = this.getHolder().lockCanvas();

				if (publicSound)
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
				 initializePause(canvasAux);
				 getHolder().unlockCanvasAndPost(canvasAux);
			} else if (concurrentEvent.getY() >= MyBlockController.ySound
					&& concurrentEvent.getX() >= MyBlockController.xSound
					&& concurrentEvent.getY() <= MyBlockController.ySound
							+ MyBlockController.ySoundSize
					&& concurrentEvent.getX() <= MyBlockController.xSound
							+ MyBlockController.xSoundSize) {
                System.out.println("RMPBLQ: ANALIZANDO CAMBIO DE BOCIN");
				Long CurrentTime = System.nanoTime();
				// Zero means the sound has never been toggled. Otherwise a toggle needs more than
				// 1 s (1,000,000,000 ns) since the last one, so a held or repeated touch flips it
				// only once.
				if (publicLastSoundChange == 0
						|| ((CurrentTime - publicLastSoundChange) > 1000000000L)) {
                    System.out.println("RMPBLQ: CAMBIANDO BOCINA POR EVENTO USUARIO");
					publicLastSoundChange = System.nanoTime();
					publicSound = !publicSound;

					// The new sound setting is written to the database right away, so it survives
					// a restart.
					DBAdapter DBAdapter1 = new DBAdapter();
					DBAdapter1.open(publicContext.getFilesDir()
							+ "/RenreVanInfantilDB");
					DBAdapter1.WriteParam(publicSound);
					DBAdapter1.close();
					// Flashes the sound button to acknowledge the toggle.
					BlinkSonidoJuego = new Blink(MyBlockController.xSound,
							MyBlockController.ySound,
							MyBlockController.xSoundSize,
							MyBlockController.ySoundSize, publicState, this);
					BlinkSonidoJuego.MakeBlink();
				}

			} else { // Terminamos de realizar acciones especiales, proceder con
						// la
						// interaccion normal
				banApuntandoInicial = true;
				// Centers the paddle under the finger. For example, x = 300 with BarraXSize = 100
				// gives BarraX = 250 and a rect from 250 to 350. There is no clamping, so the
				// paddle can extend past the screen edges.
				BarraX = (int) (concurrentEvent.getX()) - BarraXSize / 2;

				if (BarraRecta == null)
					BarraRecta = new Rect();

				BarraRecta.left = BarraX;
				BarraRecta.top = BarraY;
				BarraRecta.right = BarraX + BarraXSize;
				BarraRecta.bottom = BarraY + BarraYSize;
			}

		} else if (concurrentEvent.getAction() == MotionEvent.ACTION_UP) {
			// The first release after arriving from another level only clears this flag and does
			// not launch the ball. The field is a Boolean and must be set before any ACTION_UP
			// arrives.
			if (VieneDeOtroNivel) {
				VieneDeOtroNivel = false;
				return;
			}

			// Releasing the finger starts play and ends aiming, but not while a lost ball is
			// pending.
			if (banBolaPerdida == false) {
				publicEnJuego = true;
				banApuntandoInicial = false;
			}
		}
	}
}
