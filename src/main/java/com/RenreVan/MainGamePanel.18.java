package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;

/**
 * Drawing surface for the game. The public fields are filled in from outside before anything is
 * drawn. initializeChooseMenuRedux reads publicDifficulty, publicPantalla, publicLanguage4,
 * publicType, widthScreen, heightScreen, myParent, mainPaint and the static TheBackLandscape, so
 * all of them have to be set before it runs.
 */
public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback
{
	// variables para guardar la información obtenida desde la otra clase.
	public int publicType, publicDifficulty, publicPantalla;
	/**
	 * Compared with "port" to pick the title image, and any other value gets the default title. It
	 * must be non-null because equals is called on it.
	 */
	public String publicLanguage4;
	// variables públicas para guardar xey del tamaño de la pantalla
	public int widthScreen, heightScreen;
	// la actividad madre
	public PreviousActivity myParent;
	// Paint es para dibujar el contenido
	public Paint mainPaint;

	// se declaran las variables del menú para elegir el nivel

	public MenuXYChooseMenu myMenuXYChooseMenu;
	// variable que lleva el nivel liberado
	int PublicNumNivelHabilitado;

	// La imagen que se pintará de fondo en el menú para elegir el nivel
	public static Bitmap TheBackLandscape;

	// ThePantalla es el elemento del menú que no se pinta
	public void initializeChooseMenuRedux(Canvas canvas, int ThePantalla)
	{

		// Hay que liberar el nivel antes para poder pintar los candados
		PublicNumNivelHabilitado = ReadLevelLiberate(publicDifficulty);
		// si es cero, se le debe cambiar a 1 porque si no, no se podrá
		// mover a traves del juego
		if (PublicNumNivelHabilitado == 0)
			PublicNumNivelHabilitado = 1;
		// y lo cambiamos al caso especial por si estamos en pantalla 2, 3 o 4
		PublicNumNivelHabilitado = RegresaNivelArregladoBajada(
				publicPantalla, PublicNumNivelHabilitado);

		// variable de rectángulo para las medidas del candado
		Rect theLock = new Rect();

		// desbloquear la orientación
		myParent.UnLockOrientation();

		// From here the choose-level menu is drawn: a title, 25 level tiles and a back tile with
		// index 26. The ThePantalla parameter is the index of the one tile to leave undrawn, and
		// it is separate from the publicPantalla field, which picks the image set. Every bitmap
		// here is decoded again on each call.
		Bitmap joeLock = BitmapFactory.decodeResource(getResources(),
				R.drawable.candado);
		Bitmap MyChooseLevelImage;
		if (!publicLanguage4.equals("port"))
			MyChooseLevelImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.elijenivel);
		else
			MyChooseLevelImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.elijenivelpor);
		// The back tile image is the same for every page and every language.
		Bitmap MyChooseBackImage = BitmapFactory.decodeResource(getResources(),
				R.drawable.improvedback);

		// Slot k holds the image for tile k on the current page. Page p uses resource
		// ii(25*(p-1)+k), so page 1 covers ii1 to ii25 and, for example, page 3 tile 4 is ii54.
		Bitmap yMyItem100000001, yMyItem100000002, yMyItem100000003, yMyItem100000004, yMyItem100000005;
		Bitmap yMyItem100000006, yMyItem100000007, yMyItem100000008, yMyItem100000009, yMyItem100000010;
		Bitmap yMyItem100000011, yMyItem100000012, yMyItem100000013, yMyItem100000014, yMyItem100000015;
		Bitmap yMyItem100000016, yMyItem100000017, yMyItem100000018, yMyItem100000019, yMyItem100000020;
		Bitmap yMyItem100000021, yMyItem100000022, yMyItem100000023, yMyItem100000024, yMyItem100000025;

		// para anotar las imágenes con respecto en la pantalla en que estás.
		if (publicPantalla == 1)
		{
			yMyItem100000001 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii1);
			yMyItem100000002 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii2);
			yMyItem100000003 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii3);
			yMyItem100000004 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii4);
			yMyItem100000005 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii5);
			yMyItem100000006 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii6);
			yMyItem100000007 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii7);
			yMyItem100000008 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii8);
			yMyItem100000009 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii9);
			yMyItem100000010 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii10);
			yMyItem100000011 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii11);
			yMyItem100000012 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii12);
			yMyItem100000013 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii13);
			yMyItem100000014 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii14);
			yMyItem100000015 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii15);
			yMyItem100000016 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii16);
			yMyItem100000017 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii17);
			yMyItem100000018 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii18);
			yMyItem100000019 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii19);
			yMyItem100000020 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii20);
			yMyItem100000021 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii21);
			yMyItem100000022 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii22);
			yMyItem100000023 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii23);
			yMyItem100000024 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii24);
			yMyItem100000025 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii25);
		} else if (publicPantalla == 2)
		{
			// Page 2 continues the numbering, with ii26 for tile 1 through ii50 for tile 25.
			yMyItem100000001 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii26);
			yMyItem100000002 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii27);
			yMyItem100000003 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii28);
			yMyItem100000004 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii29);
			yMyItem100000005 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii30);
			yMyItem100000006 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii31);
			yMyItem100000007 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii32);
			yMyItem100000008 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii33);
			yMyItem100000009 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii34);
			yMyItem100000010 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii35);
			yMyItem100000011 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii36);
			yMyItem100000012 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii37);
			yMyItem100000013 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii38);
			yMyItem100000014 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii39);
			yMyItem100000015 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii40);
			yMyItem100000016 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii41);
			yMyItem100000017 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii42);
			yMyItem100000018 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii43);
			yMyItem100000019 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii44);
			yMyItem100000020 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii45);
			yMyItem100000021 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii46);
			yMyItem100000022 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii47);
			yMyItem100000023 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii48);
			yMyItem100000024 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii49);
			yMyItem100000025 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii50);
		} else if (publicPantalla == 3)
		{
			yMyItem100000001 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii51);
			yMyItem100000002 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii52);
			yMyItem100000003 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii53);
			yMyItem100000004 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii54);
			yMyItem100000005 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii55);
			yMyItem100000006 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii56);
			yMyItem100000007 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii57);
			yMyItem100000008 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii58);
			yMyItem100000009 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii59);
			yMyItem100000010 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii60);
			yMyItem100000011 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii61);
			yMyItem100000012 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii62);
			yMyItem100000013 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii63);
			yMyItem100000014 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii64);
			yMyItem100000015 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii65);
			yMyItem100000016 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii66);
			yMyItem100000017 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii67);
			yMyItem100000018 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii68);
			yMyItem100000019 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii69);
			yMyItem100000020 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii70);
			yMyItem100000021 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii71);
			yMyItem100000022 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii72);
			yMyItem100000023 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii73);
			yMyItem100000024 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii74);
			yMyItem100000025 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii75);
		} else if (publicPantalla == 4)
		{
			yMyItem100000001 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii76);
			yMyItem100000002 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii77);
			yMyItem100000003 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii78);
			yMyItem100000004 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii79);
			yMyItem100000005 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii80);
			yMyItem100000006 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii81);
			yMyItem100000007 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii82);
			yMyItem100000008 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii83);
			yMyItem100000009 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii84);
			yMyItem100000010 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii85);
			yMyItem100000011 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii86);
			yMyItem100000012 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii87);
			yMyItem100000013 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii88);
			yMyItem100000014 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii89);
			yMyItem100000015 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii90);
			yMyItem100000016 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii91);
			yMyItem100000017 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii92);
			yMyItem100000018 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii93);
			yMyItem100000019 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii94);
			yMyItem100000020 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii95);
			yMyItem100000021 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii96);
			yMyItem100000022 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii97);
			yMyItem100000023 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii98);
			yMyItem100000024 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii99);
			yMyItem100000025 = BitmapFactory.decodeResource(getResources(),
					R.drawable.ii100);
		} else
		{
			// Only pages 1 to 4 have images. Any other publicPantalla leaves all 25 slots null,
			// and each one is still handed to drawBitmap below unless ThePantalla skips that tile.
			// Callers therefore have to keep publicPantalla within 1 to 4.
			yMyItem100000001 = null;
			yMyItem100000002 = null;
			yMyItem100000003 = null;
			yMyItem100000004 = null;
			yMyItem100000005 = null;
			yMyItem100000006 = null;
			yMyItem100000007 = null;
			yMyItem100000008 = null;
			yMyItem100000009 = null;
			yMyItem100000010 = null;
			yMyItem100000011 = null;
			yMyItem100000012 = null;
			yMyItem100000013 = null;
			yMyItem100000014 = null;
			yMyItem100000015 = null;
			yMyItem100000016 = null;
			yMyItem100000017 = null;
			yMyItem100000018 = null;
			yMyItem100000019 = null;
			yMyItem100000020 = null;
			yMyItem100000021 = null;
			yMyItem100000022 = null;
			yMyItem100000023 = null;
			yMyItem100000024 = null;
			yMyItem100000025 = null;
		}

		// pintar el fondo
		canvas.drawColor(Color.WHITE);
		// y ahora pintar la imagen de fondo

		Rect src = new Rect();
		// Despite its name, this is the destination rectangle. With a null source, drawBitmap
		// scales the whole background image to cover 0,0 to widthScreen,heightScreen, whatever the
		// image's own size.
		src.left = 0;
		src.top = 0;
		src.right = widthScreen;
		src.bottom = heightScreen;
		// The white fill drawn just before is what shows through any transparent pixels of
		// TheBackLandscape.
		canvas.drawBitmap(TheBackLandscape, null, src, mainPaint);

		// Y AHORA NECESITAMOS PEDIR EL MENUCHOOSEMENU
		myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen, heightScreen,
				publicType);

		// cancelar los resultados del puntaje final
		CancelTitleResultAnima();
		// cancelar los hilos que todavia esten corriendo
		CancelaVariosHilos();

		// invalida el contenido anterior de la pantalla
		invalidate();

		// The layout object is built again on every call from the current widthScreen,
		// heightScreen and publicType, so the title and tile rectangles follow the latest screen
		// size. Each rectangle is position plus size, and Rect's right and bottom edges are
		// exclusive. For example, xTitle 40 with xTitleSize 200 covers pixels 40 to 239.
		Rect thatSrc = new Rect();
		thatSrc.left = myMenuXYChooseMenu.xTitle;
		thatSrc.top = myMenuXYChooseMenu.yTitle;
		thatSrc.right = myMenuXYChooseMenu.xTitle
				+ myMenuXYChooseMenu.xTitleSize;
		thatSrc.bottom = myMenuXYChooseMenu.yTitle
				+ myMenuXYChooseMenu.yTitleSize;

		// igual las imagenes a diferenciar el pixel de pixel
		mainPaint.setAntiAlias(true);
		// Anti-aliasing is switched on in the shared mainPaint and never switched off here. It
		// stays on for anything later drawn with this paint, including the back tile at the end,
		// which does not set it itself.
		canvas.drawBitmap(MyChooseLevelImage, null, thatSrc, mainPaint);

		// Tile k gets a lock whenever the unlocked level is below k. The count was raised to at
		// least 1 before RegresaNivelArregladoBajada adjusted it for the page, so the check on
		// tile 1 only matters if that adjustment returns less than 1. With an unlocked value of 7,
		// tiles 1 to 7 are drawn plain and tiles 8 to 25 get a lock.
		if (ThePantalla != 1)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem1;
			theSrc.top = myMenuXYChooseMenu.yItem1;
			theSrc.right = myMenuXYChooseMenu.xItem1
					+ myMenuXYChooseMenu.xItem1Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem1
					+ myMenuXYChooseMenu.yItem1Size;
			mainPaint.setAntiAlias(true);
			// The lock is drawn after the tile so that it lands on top of the tile image.
			canvas.drawBitmap(yMyItem100000001, null, theSrc, mainPaint);

			// quiere decir que no tienes 1 habilitado, debes asociarlo con el
			// candado

			if (PublicNumNivelHabilitado < 1)
			{
				// poner el candado enfrente
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		// Every tile block repeats this pattern with its own xItemN and yItemN fields and a
		// threshold equal to N. Adding a tile needs matching fields in MenuXYChooseMenu, a new
		// slot filled in each page branch, and its own index here so that ThePantalla can skip it.
		if (ThePantalla != 2)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem2;
			theSrc.top = myMenuXYChooseMenu.yItem2;
			theSrc.right = myMenuXYChooseMenu.xItem2
					+ myMenuXYChooseMenu.xItem2Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem2
					+ myMenuXYChooseMenu.yItem2Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000002, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 2)
			{
				// The same theLock rectangle and joeLock bitmap are passed to every DibujaCandado
				// call on this screen.
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 3)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem3;
			theSrc.top = myMenuXYChooseMenu.yItem3;
			theSrc.right = myMenuXYChooseMenu.xItem3
					+ myMenuXYChooseMenu.xItem3Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem3
					+ myMenuXYChooseMenu.yItem3Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000003, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 3)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 4)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem4;
			theSrc.top = myMenuXYChooseMenu.yItem4;
			theSrc.right = myMenuXYChooseMenu.xItem4
					+ myMenuXYChooseMenu.xItem4Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem4
					+ myMenuXYChooseMenu.yItem4Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000004, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 4)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 5)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem5;
			theSrc.top = myMenuXYChooseMenu.yItem5;
			theSrc.right = myMenuXYChooseMenu.xItem5
					+ myMenuXYChooseMenu.xItem5Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem5
					+ myMenuXYChooseMenu.yItem5Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000005, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 5)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 6)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem6;
			theSrc.top = myMenuXYChooseMenu.yItem6;
			theSrc.right = myMenuXYChooseMenu.xItem6
					+ myMenuXYChooseMenu.xItem6Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem6
					+ myMenuXYChooseMenu.yItem6Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000006, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 6)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 7)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem7;
			theSrc.top = myMenuXYChooseMenu.yItem7;
			theSrc.right = myMenuXYChooseMenu.xItem7
					+ myMenuXYChooseMenu.xItem7Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem7
					+ myMenuXYChooseMenu.yItem7Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000007, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 7)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 8)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem8;
			theSrc.top = myMenuXYChooseMenu.yItem8;
			theSrc.right = myMenuXYChooseMenu.xItem8
					+ myMenuXYChooseMenu.xItem8Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem8
					+ myMenuXYChooseMenu.yItem8Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000008, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 8)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 9)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem9;
			theSrc.top = myMenuXYChooseMenu.yItem9;
			theSrc.right = myMenuXYChooseMenu.xItem9
					+ myMenuXYChooseMenu.xItem9Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem9
					+ myMenuXYChooseMenu.yItem9Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000009, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 9)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 10)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem10;
			theSrc.top = myMenuXYChooseMenu.yItem10;
			theSrc.right = myMenuXYChooseMenu.xItem10
					+ myMenuXYChooseMenu.xItem10Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem10
					+ myMenuXYChooseMenu.yItem10Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000010, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 10)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 11)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem11;
			theSrc.top = myMenuXYChooseMenu.yItem11;
			theSrc.right = myMenuXYChooseMenu.xItem11
					+ myMenuXYChooseMenu.xItem11Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem11
					+ myMenuXYChooseMenu.yItem11Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000011, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 11)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 12)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem12;
			theSrc.top = myMenuXYChooseMenu.yItem12;
			theSrc.right = myMenuXYChooseMenu.xItem12
					+ myMenuXYChooseMenu.xItem12Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem12
					+ myMenuXYChooseMenu.yItem12Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000012, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 12)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 13)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem13;
			theSrc.top = myMenuXYChooseMenu.yItem13;
			theSrc.right = myMenuXYChooseMenu.xItem13
					+ myMenuXYChooseMenu.xItem13Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem13
					+ myMenuXYChooseMenu.yItem13Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000013, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 13)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 14)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem14;
			theSrc.top = myMenuXYChooseMenu.yItem14;
			theSrc.right = myMenuXYChooseMenu.xItem14
					+ myMenuXYChooseMenu.xItem14Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem14
					+ myMenuXYChooseMenu.yItem14Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000014, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 14)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 15)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem15;
			theSrc.top = myMenuXYChooseMenu.yItem15;
			theSrc.right = myMenuXYChooseMenu.xItem15
					+ myMenuXYChooseMenu.xItem15Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem15
					+ myMenuXYChooseMenu.yItem15Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000015, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 15)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 16)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem16;
			theSrc.top = myMenuXYChooseMenu.yItem16;
			theSrc.right = myMenuXYChooseMenu.xItem16
					+ myMenuXYChooseMenu.xItem16Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem16
					+ myMenuXYChooseMenu.yItem16Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000016, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 16)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 17)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem17;
			theSrc.top = myMenuXYChooseMenu.yItem17;
			theSrc.right = myMenuXYChooseMenu.xItem17
					+ myMenuXYChooseMenu.xItem17Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem17
					+ myMenuXYChooseMenu.yItem17Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000017, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 17)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 18)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem18;
			theSrc.top = myMenuXYChooseMenu.yItem18;
			theSrc.right = myMenuXYChooseMenu.xItem18
					+ myMenuXYChooseMenu.xItem18Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem18
					+ myMenuXYChooseMenu.yItem18Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000018, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 18)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}

		if (ThePantalla != 19)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem19;
			theSrc.top = myMenuXYChooseMenu.yItem19;
			theSrc.right = myMenuXYChooseMenu.xItem19
					+ myMenuXYChooseMenu.xItem19Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem19
					+ myMenuXYChooseMenu.yItem19Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000019, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 19)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 20)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem20;
			theSrc.top = myMenuXYChooseMenu.yItem20;
			theSrc.right = myMenuXYChooseMenu.xItem20
					+ myMenuXYChooseMenu.xItem20Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem20
					+ myMenuXYChooseMenu.yItem20Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000020, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 20)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 21)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem21;
			theSrc.top = myMenuXYChooseMenu.yItem21;
			theSrc.right = myMenuXYChooseMenu.xItem21
					+ myMenuXYChooseMenu.xItem21Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem21
					+ myMenuXYChooseMenu.yItem21Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000021, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 21)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 22)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem22;
			theSrc.top = myMenuXYChooseMenu.yItem22;
			theSrc.right = myMenuXYChooseMenu.xItem22
					+ myMenuXYChooseMenu.xItem22Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem22
					+ myMenuXYChooseMenu.yItem22Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000022, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 22)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 23)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem23;
			theSrc.top = myMenuXYChooseMenu.yItem23;
			theSrc.right = myMenuXYChooseMenu.xItem23
					+ myMenuXYChooseMenu.xItem23Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem23
					+ myMenuXYChooseMenu.yItem23Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000023, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 23)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 24)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem24;
			theSrc.top = myMenuXYChooseMenu.yItem24;
			theSrc.right = myMenuXYChooseMenu.xItem24
					+ myMenuXYChooseMenu.xItem24Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem24
					+ myMenuXYChooseMenu.yItem24Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000024, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 24)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		if (ThePantalla != 25)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItem25;
			theSrc.top = myMenuXYChooseMenu.yItem25;
			theSrc.right = myMenuXYChooseMenu.xItem25
					+ myMenuXYChooseMenu.xItem25Size;
			theSrc.bottom = myMenuXYChooseMenu.yItem25
					+ myMenuXYChooseMenu.yItem25Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(yMyItem100000025, null, theSrc, mainPaint);
			if (PublicNumNivelHabilitado < 25)
			{
				DibujaCandado(theLock, theSrc, joeLock, canvas);
			}
		}
		// Index 26 is the back tile. It never gets a lock, and it uses MyChooseBackImage, so it
		// looks the same on every page.
		if (ThePantalla != 26)
		{
			Rect theSrc = new Rect();
			theSrc.left = myMenuXYChooseMenu.xItemM;
			theSrc.top = myMenuXYChooseMenu.yItemM;
			theSrc.right = myMenuXYChooseMenu.xItemM
					+ myMenuXYChooseMenu.xItemMSize;
			theSrc.bottom = myMenuXYChooseMenu.yItemM
					+ myMenuXYChooseMenu.yItemMSize;
			canvas.drawBitmap(MyChooseBackImage, null, theSrc, mainPaint);
		}

	}
}
