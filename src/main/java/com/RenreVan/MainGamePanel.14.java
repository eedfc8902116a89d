package com.RenreVan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SurfaceView that draws the game screens, the end-of-level dialog and the promo dialog straight
 * onto its holder's canvas, and reads and writes progress through DBAdapter.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	private SoundPool soundPool;
	public int publicGameType;
	public int publicState;
	public int publicType;
	public Bitmap BarraImage;
	public Bitmap solidoImage;
	public Bitmap TheBackInGame;
	public int widthScreen;
	public int heightScreen;

	public int BACK_YSIZE;
	public boolean publicSound;
	public List<Coordenada> Todas;
	public List<Bitmap> Imagenes;
	public List<Rect> Rectas;
	public int publicDifficulty;
	public boolean CDTFlag;
	public boolean MasterFlagTimer;
	public CountDownTimer CDT;
	public int publicNumPoints;
	public int cardWidth;
	private int PlasticSound;
	Paint textPaintItemResult;
	Typeface typefaceResult;
	Paint LineaPaint;
	public Parpa ChooseParpa;
	public DialogoFinal MiDialogoFinal;
	public PreviousActivity myParent;
	public int publicNumNivel;
	public int publicRecord;
	public Results OneResult;
	public boolean CDTFlagResult;
	public CountDownTimerDropIn CDTResult;
	public boolean TimerPaintResult;
	public CountDownTimerDropIn InterLevelAnima;
	public int WidthTax;
	public int HeightTax;
	public CountDownTimerDropIn TitleResultAnima;
	public boolean InterLevelAnimaRunning;
	public boolean TitleResultAnimaRunning;
	public boolean TitleResultAnimaJustPassed;
	public String publicLanguage4;
	public int publicResultado;
	public boolean publicBanPintaBotones;
	public Boolean publicEnJuego;
	public boolean publicBanPerdiste;

	/** The main program paint */
	public Paint mainPaint;
	public Context publicContext;

	public boolean DialogPromo;
	public MyDialogBox MyMyDialogBox;

	public void PaintPromoDialog() {
		MyMyDialogBox = new MyDialogBox();
		MyMyDialogBox.assignValues(this.widthScreen, this.heightScreen, publicType, true);

		Rect Rectangulo1, Rectangulo2, Rectangulo3, DrawingRect;
		Rect ItemRectImage;
		Bitmap ItemImage, ItemImage2, ItemImageClose;
		Canvas c = null;
		Rectangulo1 = new Rect();
		Rectangulo2 = new Rect();
		Rectangulo3 = new Rect();
		DrawingRect = new Rect();
		ItemRectImage = new Rect();
		Bitmap ItemDialogImage = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		// Any value other than "port" gets the default images. publicLanguage4 must not be null,
		// since equals is called on it.
		if (!publicLanguage4.equals("port")) {
			ItemImage = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
			ItemImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
			ItemImageClose = BitmapFactory.decodeResource(getResources(), R.drawable.neverbutton);
		} else {
			ItemImage = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
			ItemImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
			ItemImageClose = BitmapFactory.decodeResource(getResources(), R.drawable.neverbuttonpor);
		}
		Bitmap myBigBitmapKind = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);

		DrawingRect.left = MyMyDialogBox.xDialog;
		DrawingRect.top = MyMyDialogBox.yDialog;
		DrawingRect.right = MyMyDialogBox.xDialog + MyMyDialogBox.xDialogSize;
		DrawingRect.bottom = MyMyDialogBox.yDialog + MyMyDialogBox.yDialogSize;
		Rectangulo1.left = MyMyDialogBox.xYes;
		Rectangulo1.top = MyMyDialogBox.yYes;
		Rectangulo1.right = MyMyDialogBox.xYes + MyMyDialogBox.xYesSize;
		Rectangulo1.bottom = MyMyDialogBox.yYes + MyMyDialogBox.yYesSize;
		Rectangulo2.left = MyMyDialogBox.xNot;
		Rectangulo2.top = MyMyDialogBox.yNot;
		Rectangulo2.right = MyMyDialogBox.xNot + MyMyDialogBox.xNotSize;
		Rectangulo2.bottom = MyMyDialogBox.yNot + MyMyDialogBox.yNotSize;
		Rectangulo3.left = MyMyDialogBox.xNot2;
		Rectangulo3.top = MyMyDialogBox.yNot2;
		Rectangulo3.right = MyMyDialogBox.xNot2 + MyMyDialogBox.xNot2Size;
		Rectangulo3.bottom = MyMyDialogBox.yNot2 + MyMyDialogBox.yNot2Size;
		ItemRectImage.left = MyMyDialogBox.xImage;
		ItemRectImage.top = MyMyDialogBox.yImage;
		ItemRectImage.right = MyMyDialogBox.xImage + MyMyDialogBox.xImageSize;
		ItemRectImage.bottom = MyMyDialogBox.yImage + MyMyDialogBox.yImageSize;

		int Minimo;
		Bitmap TheCopyBackInGame;
		Minimo = 200;
		if (Minimo >= BACK_YSIZE)
			Minimo = BACK_YSIZE;

		if (TheBackInGame != null) {
			// Crops a square from the top-left corner of the background, Minimo = min(200,
			// BACK_YSIZE). With BACK_YSIZE 150 this is 150x150, stretched into DrawingRect. The
			// background must be at least Minimo pixels wide and tall.
			TheCopyBackInGame = Bitmap.createBitmap(TheBackInGame, 0, 0, Minimo, Minimo);
		} else
			TheCopyBackInGame = null;

		// Only DrawingRect is locked. Drawing outside it is clipped and the rest of the surface
		// keeps its previous frame, so the dialog appears over whatever was already shown.
		c = getHolder().lockCanvas(DrawingRect);
		// Draw order matters: background crop, then dialog image, then buttons, each over the one
		// before.
		if (TheCopyBackInGame != null)
			c.drawBitmap(TheCopyBackInGame, null, DrawingRect, mainPaint);
		c.drawBitmap(ItemDialogImage, null, DrawingRect, mainPaint);
		c.drawBitmap(ItemImage, null, Rectangulo1, mainPaint);
		c.drawBitmap(ItemImage2, null, Rectangulo2, mainPaint);
		c.drawBitmap(ItemImageClose, null, Rectangulo3, mainPaint);

		Rect ItemRectClose2;
		ItemRectClose2 = new Rect();
		ItemRectClose2.left = MyMyDialogBox.xItemClose;
		ItemRectClose2.top = MyMyDialogBox.yItemClose;
		ItemRectClose2.right = MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize;
		ItemRectClose2.bottom = MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize;
		c.drawBitmap(myBigBitmapKind, null, ItemRectClose2, mainPaint);

		getHolder().unlockCanvasAndPost(c);

		// Set only after the frame is posted.
		DialogPromo = true;
	}

	public void ShowMarketPro() {
		Intent LaunchIntent = new Intent(Intent.ACTION_VIEW);
		// startActivity throws ActivityNotFoundException when no installed app handles the market:
		// scheme.
		LaunchIntent.setData(Uri.parse("market://details?id=com.JuegoPalabrasInfantilPro"));
		myParent.startActivity(LaunchIntent);
	}

	public int readProValue() {
		DBAdapter db = new DBAdapter();

		String myDatabasePath;
		// Every database helper builds the same path under the app's files directory and opens and
		// closes its own connection per call.
		myDatabasePath = this.publicContext.getFilesDir() + "/RenreVanInfantilDB";

		db.open(myDatabasePath);
		int valueleido = db.ReadParamPro();

		db.close();
		return valueleido;
	}

	public void writeProValue(int resultadoguarda)

	{
		DBAdapter db = new DBAdapter();

		String myDatabasePath;
		myDatabasePath = this.publicContext.getFilesDir() + "/RenreVanInfantilDB";

		db.open(myDatabasePath);
		db.WriteParamPro(resultadoguarda);

		db.close();
	}

	public void ReInitializeMenu() {
		Canvas c = getHolder().lockCanvas();
		initializeMenu(c, false);
		getHolder().unlockCanvasAndPost(c);
	}

	public void ReInitializeInterLevel() {
		Canvas c = getHolder().lockCanvas();
		initializeInterLevel(c, false);
		if (c == null)
			return;
		getHolder().unlockCanvasAndPost(c);
	}

	// La promo se muestra cada tres registros guardados, salvo si ya se eligió no verla mas (valor 2)
	public boolean ValidatePaintPromoDialog() {
		if (readProValue() == 2)
			return false;

		DBAdapter db = new DBAdapter();

		String myDatabasePath;
		myDatabasePath = this.publicContext.getFilesDir() + "/RenreVanInfantilDB";

		db.open(myDatabasePath);
		int numRegistros = db.ReadNumRecords().size();

		db.close();
		// Shows on 4, 7, 10 and so on records. 1 also gives (1 - 1) % 3 == 0 but is excluded by
		// the minimum of 3, and 3 gives 2, so no promo.
		return numRegistros >= 3 && (numRegistros - 1) % 3 == 0;
	}

	public void PlayBlownSoundPalabras(ImageAnimationClass auxClass) {
		if (publicSound)
			soundPool.play(PlasticSound, 1, 1, 1, 0, 1f);
	}

	public Bitmap getBlownImage(ImageAnimationClass auxClass) {
		Bitmap immutableBmp = auxClass.TheImage;
		// Copied to a mutable ARGB_8888 bitmap, then rotated 90 degrees with filtering. Width and
		// height swap, so a 40x60 image comes back 60x40.
		Bitmap mutableBmp = immutableBmp.copy(Bitmap.Config.ARGB_8888, true);
		Matrix mat = new Matrix();
		mat.postRotate(90);
		Bitmap nuevoBitmap = Bitmap.createBitmap(mutableBmp, 0, 0, mutableBmp.getWidth(), mutableBmp.getHeight(), mat,
				true);
		return nuevoBitmap;
	}

	public void CancelTitleResultAnima() {
		if (TitleResultAnima != null)
			TitleResultAnima.cancel();

		TitleResultAnimaRunning = false;
		TitleResultAnimaJustPassed = false;
	}

	public void AssignTextPaintItemResult()

	{
		// Built only once. Text size follows publicType as it was at the first call, and later
		// changes are not reflected.
		if (textPaintItemResult != null)
			return;

		textPaintItemResult = new Paint();
		textPaintItemResult.setARGB(255, 56, 84, 124);
		typefaceResult = Typeface.create("Arial", Typeface.BOLD);
		textPaintItemResult.setTypeface(typefaceResult);
		textPaintItemResult.setTextAlign(Align.LEFT);
		if (publicType == 1)
			textPaintItemResult.setTextSize(24);
		else if (publicType == 4)
			textPaintItemResult.setTextSize(40);
		else
			textPaintItemResult.setTextSize(36);
		textPaintItemResult.setAntiAlias(true);
	}

	/**
	 * Reserves 15% of the longer side. Portrait 720x1280 gives HeightTax 192 and WidthTax 0. A
	 * square screen counts as landscape.
	 */
	public void CalculateTax() {
		WidthTax = 0;
		HeightTax = 0;
		if (heightScreen > widthScreen) {
			HeightTax = (int) (heightScreen * .15);
		} else {
			WidthTax = (int) (widthScreen * .15);
		}
	}

	public void CreaLineaPaint() {

		LineaPaint = new Paint(Color.BLUE);
		LineaPaint.setColor(Color.MAGENTA);
		// The line is as thick as one card.
		LineaPaint.setStrokeWidth(cardWidth);
		// setColor also replaces the alpha with the color's own, so the 130 alpha has to be set
		// after the color, never before.
		LineaPaint.setAlpha(130);
		LineaPaint.setStrokeJoin(Join.ROUND);
		LineaPaint.setStrokeCap(Cap.ROUND);
		PathEffect effect = new CornerPathEffect(10);
		LineaPaint.setPathEffect(effect);

		LineaPaint.setAntiAlias(true);
	}

	public void AjustaColorLinea(int myVeces) {
		if (myVeces == 0)
			LineaPaint.setColor(Color.BLUE);
		else if (myVeces == 1)
			LineaPaint.setColor(Color.MAGENTA);
		else if (myVeces == 2)
			LineaPaint.setColor(Color.RED);
		else if (myVeces == 3)
			LineaPaint.setColor(Color.DKGRAY);
		else if (myVeces >= 4)
			LineaPaint.setColor(Color.LTGRAY);

		// Each setColor above resets alpha to the color's opaque value, so 130 is reapplied here.
		// A negative myVeces matches no branch and only this alpha is set.
		LineaPaint.setAlpha(130);
	}

	public void WriteLevelLiberate(int publicDifficulty, int publicLevel)

	{
		DBAdapter db = new DBAdapter();

		String myDatabasePath;
		myDatabasePath = this.publicContext.getFilesDir() + "/RenreVanInfantilDB";

		db.open(myDatabasePath);
		db.WriteLevelLiberate(publicDifficulty, publicLevel);

		db.close();
	}

	public int ReadLevelLiberate(int publicDifficulty)

	{
		DBAdapter db = new DBAdapter();

		String myDatabasePath;
		myDatabasePath = this.publicContext.getFilesDir() + "/RenreVanInfantilDB";

		db.open(myDatabasePath);
		int nivelliberar = db.ReadLevelLiberate(publicDifficulty);

		db.close();
		return nivelliberar;
	}

	/**
	 * Puts the lock over the bottom-right quarter of ItemRect1. For an item spanning 100 to 200 on
	 * x, the lock spans 150 to 200. The passed Rect is overwritten. A Rect created here for a null
	 * argument is not visible to the caller.
	 */
	private void DibujaCandado(Rect myCandado, Rect ItemRect1, Bitmap ItemCandado, Canvas c) {
		if (myCandado == null)
			myCandado = new Rect();
		myCandado.left = ItemRect1.left + (ItemRect1.right - ItemRect1.left) / 2;
		myCandado.top = ItemRect1.top + (ItemRect1.bottom - ItemRect1.top) / 2;
		myCandado.right = ItemRect1.right;
		myCandado.bottom = ItemRect1.bottom;
		c.drawBitmap(ItemCandado, null, myCandado, mainPaint);
	}

	public void InitializeNextLevel(Canvas c, int myResultado, boolean myBanPintaBotones) {
		Rect DrawingRect, ItemRect, ItemRect5;
		Bitmap ItemDialogImage;
		Bitmap ItemImage, ItemImage3, ItemImage4;
		int CurrentLevel;

		System.out.println("RMPBLQ Entrando a InitializeNextLevel");

		DrawingRect = new Rect();
		ItemRect = new Rect();
		ItemRect5 = new Rect();
		ItemDialogImage = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);

		publicResultado = myResultado;
		publicBanPintaBotones = myBanPintaBotones;
		myParent.UnLockOrientation();

		publicBanPerdiste = false;

		// publicResultado 1 is a loss. Below, 2 is a completed level, which unlocks publicNumNivel
		// + 1 in the database before anything is drawn.
		if (publicResultado == 1)
			publicBanPerdiste = true;
		if (publicGameType == 0 && publicResultado == 1)
			GuardaResultado();

		if (publicResultado == 2)
			WriteLevelLiberate(publicDifficulty, publicNumNivel + 1);

		playSoundEndGame(myResultado);

		if (!publicLanguage4.equals("port")) {
			ItemImage = BitmapFactory.decodeResource(getResources(), R.drawable.getout);
			ItemImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.felicidades);

		} else {
			ItemImage = BitmapFactory.decodeResource(getResources(), R.drawable.getoutpor);
			ItemImage4 = BitmapFactory.decodeResource(getResources(), R.drawable.felicidades);

		}
		if (publicGameType == 0) {
			if (publicNumPoints > publicRecord)
				GuardaResultado();
			if (publicResultado == 1)
				if (!publicLanguage4.equals("port"))
					ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.reintentar);
				else
					ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.reintentarpor);
			else if (!publicLanguage4.equals("port"))
				ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.siguientenivel);
			else
				ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.siguientenivelpor);
		}

		else {
			if (publicResultado == 1)
				if (!publicLanguage4.equals("port"))
					ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.reintentar);
				else
					ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.reintentarpor);
			else if (!publicLanguage4.equals("port"))
				ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.siguientenivel);
			else
				ItemImage3 = BitmapFactory.decodeResource(getResources(), R.drawable.siguientenivelpor);
		}

		// Apagamos el time
		if (CDT != null)
			CDT.cancel();
		CDTFlag = false;
		MasterFlagTimer = false;
		CancelTitleResultAnima();
		this.postInvalidate();
		if (CDTResult != null)
			CDTResult.cancel();
		CDTFlagResult = false;
		TimerPaintResult = false;
		if (InterLevelAnima != null)
			InterLevelAnima.cancel();
		InterLevelAnimaRunning = false;
		publicEnJuego = false;
		BarraImage = null;
		solidoImage = null;
		this.postInvalidate();

		c.drawColor(Color.WHITE);

		ItemRect.left = 0;
		ItemRect.top = 0;
		ItemRect.right = widthScreen;
		ItemRect.bottom = heightScreen;
		// Unlike PaintPromoDialog, this draw has no null check, so TheBackInGame must be set
		// before a level ends.
		c.drawBitmap(TheBackInGame, null, ItemRect, mainPaint);

		MiDialogoFinal = null;
		MiDialogoFinal = new DialogoFinal(widthScreen, heightScreen, publicType);

		// Pinta los bloques y las demás animaciones
		paintBoard(c, null, false, true, false);
		PintaObjetosEnPausa(c);

		DrawingRect.left = MiDialogoFinal.xDialog;
		DrawingRect.top = MiDialogoFinal.yDialog;
		DrawingRect.right = MiDialogoFinal.xDialog + MiDialogoFinal.xDialogSize;
		DrawingRect.bottom = MiDialogoFinal.yDialog + MiDialogoFinal.yDialogSize;
		c.drawBitmap(ItemDialogImage, null, DrawingRect, mainPaint);

		CurrentLevel = publicNumNivel;

		Coordenada Uno;
		// These three lists are rebuilt on every call and filled in parallel: index i in each
		// refers to the same button. When publicBanPintaBotones is false they stay empty.
		Todas = new ArrayList<Coordenada>();
		Imagenes = new ArrayList<Bitmap>();
		Rectas = new ArrayList<Rect>();

		if (publicBanPintaBotones) {

			{
				// The retry or next-level button is left out only when level 100 is won.
				if (CurrentLevel < 100 || publicResultado == 1) {
					ItemRect.left = MiDialogoFinal.xItemR;
					ItemRect.top = MiDialogoFinal.yItemR;
					ItemRect.right = MiDialogoFinal.xItemR + MiDialogoFinal.xItemRSize;
					ItemRect.bottom = MiDialogoFinal.yItemR + MiDialogoFinal.yItemRSize;
					mainPaint.setAntiAlias(true);
					c.drawBitmap(ItemImage3, null, ItemRect, mainPaint);
					Uno = new Coordenada(ItemRect.left, ItemRect.top, ItemRect.right, ItemRect.bottom);
					Todas.add(Uno);
					Imagenes.add(ItemImage3);
					Rectas.add(ItemRect);
				}

				// Ahora el salir
				ItemRect5 = new Rect();

				// Winning level 100 stores a result with Who "noname" and the points in Time, and
				// draws the congratulations image. That image is not added to Todas, so it is not
				// part of the button lists.
				if (CurrentLevel == 100 && publicResultado == 2) {
					// Ponemos al usuario mensaje y su tiempo record
					OneResult = new Results();
					OneResult.Who = "noname";
					OneResult.Time = publicNumPoints;

					// Uses the default locale and time zone of the device.
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

					Date date = new Date();
					OneResult.Date = dateFormat.format(date);

					DBAdapter db = new DBAdapter();

					String myDatabasePath;
					myDatabasePath = this.publicContext.getFilesDir() + "/RenreVanInfantilDB";

					db.open(myDatabasePath);
					db.WriteResultsTable(OneResult, 2);
					db.close();

					ItemRect5.left = MiDialogoFinal.xItemM;
					ItemRect5.top = MiDialogoFinal.yItemM;
					ItemRect5.right = MiDialogoFinal.xItemM + MiDialogoFinal.xItemMSize;
					ItemRect5.bottom = MiDialogoFinal.yItemM + MiDialogoFinal.yItemMSize;
					mainPaint.setAntiAlias(true);
					c.drawBitmap(ItemImage4, null, ItemRect5, mainPaint);

				} else {
					ItemRect5.left = MiDialogoFinal.xItemM;
					ItemRect5.top = MiDialogoFinal.yItemM;
					ItemRect5.right = MiDialogoFinal.xItemM + MiDialogoFinal.xItemMSize;
					ItemRect5.bottom = MiDialogoFinal.yItemM + MiDialogoFinal.yItemMSize;
					mainPaint.setAntiAlias(true);
					c.drawBitmap(ItemImage, null, ItemRect5, mainPaint);
					Uno = new Coordenada(ItemRect5.left, ItemRect5.top, ItemRect5.right, ItemRect5.bottom);
					Todas.add(Uno);
					Imagenes.add(ItemImage);
					Rectas.add(ItemRect5);
				}
			}
		}

		Paint p1 = null;

		p1 = new Paint();
		p1.setColor(Color.WHITE);
		p1.setTypeface(Typeface
				.createFromAsset(publicContext.getAssets(),
						"MouseMemoirs-Regular.ttf"));
		p1.setTextScaleX(1.5f);
		p1.setTextAlign(Align.LEFT);
		p1.setAntiAlias(true);
		if (publicType == 1)
			p1.setTextSize(10);
		else if (publicType == 4)
			p1.setTextSize(30);
		else
			p1.setTextSize(22);
		float wid1;
		String PalabraFicha;

		if (myResultado == 2) {
			if (CurrentLevel >= 100) {
				if (!publicLanguage4.equals("port"))
					PalabraFicha = "Juego Finalizado";
				else
					PalabraFicha = "Fim";
			} else {
				if (!publicLanguage4.equals("port"))
					PalabraFicha = "Nivel finalizado";
				else
					PalabraFicha = "Nível completo";
			}
			wid1 = p1.measureText(PalabraFicha);
			// Centers the text in the dialog: x = (dialog width - text width) / 2 + dialog x. With
			// dialog x 100, width 400 and text 200, x is 200.
			c.drawText(PalabraFicha, (MiDialogoFinal.xDialogSize - wid1) / 2 + MiDialogoFinal.xDialog,
					MiDialogoFinal.yPalabra1, p1);
		}

		if (myResultado == 1) {
			if (publicGameType == 1) {
				if (!publicLanguage4.equals("port"))
					PalabraFicha = "SUERTE LA PROXIMA!!";
				else
					PalabraFicha = "SORTE PARA A PROXIMA!!";
			} else {
				Paint AuxPaint = new Paint();
				AuxPaint.setColor(Color.WHITE);
				AuxPaint.setTypeface(Typeface.createFromAsset(publicContext
						.getAssets(), "MouseMemoirs-Regular.ttf"));
				AuxPaint.setTextScaleX(1.5f);
				AuxPaint.setTextAlign(Align.LEFT);
				AuxPaint.setAntiAlias(true);
				AuxPaint.setTextSize(EncuentraTamanioFuente(AuxPaint));
				if (!publicLanguage4.equals("port"))
					PalabraFicha = String.valueOf(publicNumPoints) + " Puntos";
				else
					PalabraFicha = String.valueOf(publicNumPoints) + " Pontos";
				wid1 = AuxPaint.measureText(PalabraFicha);
				AuxPaint.getFontSpacing();
				// Baseline at 85% of yDialog, which puts it above the dialog's top edge. With
				// yDialog 200 the text sits at 170.
				c.drawText(PalabraFicha, (MiDialogoFinal.xDialogSize - wid1) / 2 + MiDialogoFinal.xDialog,
						MiDialogoFinal.yDialog - (int) (MiDialogoFinal.yDialog * .15), AuxPaint);

				if (!publicLanguage4.equals("port"))
					PalabraFicha = String.valueOf(publicNumPoints) + " Puntos";
				else
					PalabraFicha = String.valueOf(publicNumPoints) + " Pontos";
			}
		} else {
			if (CurrentLevel < 100) {
				if (!publicLanguage4.equals("port"))
					PalabraFicha = "GANASTE!!";
				else
					PalabraFicha = "JOGO GANHADO!!";
			} else
				PalabraFicha = "";
		}

		wid1 = p1.measureText(PalabraFicha);
		p1.getFontSpacing();

		int myState, Tick;
		myState = 10;
		Tick = 90000;
		// Only the buttons collected in Todas are handed to Parpa.
		ChooseParpa = new Parpa(Tick, 120, myState, Todas, this, 0.01);
		ChooseParpa.MakeParpa();
	}

}
