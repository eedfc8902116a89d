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
import java.util.ArrayList;
import java.util.List;

/**
 * Game panel drawn on a SurfaceView. This method builds the level-choice screen: background,
 * title, 25 level tiles, four blur areas and a back button.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {


    /**
     * Static, so one landscape bitmap is shared by all panels. It must be assigned before the
     * choose menu is drawn.
     */
    public static Bitmap TheBackLandscape;

    /**
     * Screen size in pixels. It sizes the full-screen background rect and the menu layout.
     */
    public int widthScreen, heightScreen;

    public Paint mainPaint;

    /**
     * Highest tile number treated as unlocked. It is recomputed on every call to
     * initializeChooseMenu.
     */
    int PublicNumNivelHabilitado;

    public MenuXYChooseMenu myMenuXYChooseMenu;


    //variables publicas del panel de juego
    public String publicLanguage4;

    public int publicPantalla;

    public int publicType;


    //publicamos la difumina
    public EfectoDifumina efectoDifumina;
    /**
     * Todas, Imagenes and Rectas are parallel lists. Entry i in each describes the same tile, in
     * tile order. TodasDifumina, ImagenesDifumina and RectasDifumina are parallel in the same way.
     * Any add to one list must be matched in the other two, or the indices drift apart.
     */
    public List<Coordenada> Todas;
    public List<Coordenada> TodasDifumina;
    public List<Bitmap> Imagenes;
    public List<Bitmap> ImagenesDifumina;
    public List<Rect> Rectas;
    public List<Rect> RectasDifumina;

    /**
     * Tile animation. It is only replaced when tiles are animated and at least one tile is
     * unlocked.
     */
    public Parpa ChooseParpa;


    /**
     * publicState is set to 4 once the choose menu has been drawn.
     */
    public int publicDifficulty, publicState;


    //Referencias a la actividad
    public PreviousActivity myParent;


    /**
     * Draws the whole level-choice screen once onto the given canvas and rebuilds the six tile and
     * blur lists from scratch. Every call decodes all of its bitmaps anew. AnimateTiles is a boxed
     * Boolean and is unboxed below, so it must not be null.
     */
    public void initializeChooseMenu(Canvas canvas, Boolean AnimateTiles) {
        // The banner is shown before any drawing or list setup.
        showBanner();
        //metemos el banner

        Todas = new ArrayList<>();
        // Tile images, parallel to Todas.
        Imagenes = new ArrayList<>();
        // Tile destination rects, parallel to Todas.
        Rectas = new ArrayList<>();

        // The blur lists always end up with four entries, one per corner area.
        TodasDifumina = new ArrayList<>();
        ImagenesDifumina = new ArrayList<>();
        RectasDifumina = new ArrayList<>();


        PublicNumNivelHabilitado = ReadLevelLiberate(publicDifficulty);
        System.out.println("RMPBLQ: Nivel liberado:" + PublicNumNivelHabilitado);

        // A stored level of 0 is raised to 1, so at least the first tile counts as open before the
        // adjustment on the next line.
        if (PublicNumNivelHabilitado == 0) PublicNumNivelHabilitado = 1;

        // The adjustment depends on both the current screen and the stored level. Its result feeds
        // only the log output, because of the override below.
        PublicNumNivelHabilitado = RegresaNivelArregladoBajada(publicPantalla, PublicNumNivelHabilitado);

        //se sobrescribe: todos los niveles quedan desbloqueados
        PublicNumNivelHabilitado = 99;

        // Scratch rect passed to every padlock draw.
        Rect MisCuadritos = new Rect();
        //Unlock orientation
        myParent.UnLockOrientation();

        //Load all bitmaps
        Bitmap candado = BitmapFactory.decodeResource(getResources(), R.drawable.candado);
        // The title image depends on the language setting.
        Bitmap ElijeNivel;

        // publicLanguage4 must be non-null here, because equals is called on it. Only the exact
        // value "port" selects the alternate title image. Every other value gets the default one.
        if (publicLanguage4.equals("port"))
            ElijeNivel = BitmapFactory.decodeResource(getResources(), R.drawable.elijenivelpor);
        else
            ElijeNivel = BitmapFactory.decodeResource(getResources(), R.drawable.elijenivel);


        // Image for the back button area, drawn last.
        Bitmap back = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);

        // These start as null so that the single chain of drawing code below can serve every
        // screen. Only the branch for the current publicPantalla fills them.
        Bitmap iL1ii1 = null;
        Bitmap iL1ii2 = null;
        Bitmap iL1ii3 = null;
        Bitmap iL1ii4 = null;
        Bitmap iL1ii5 = null;
        Bitmap iL1ii6 = null;
        Bitmap iL1ii7 = null;
        Bitmap iL1ii8 = null;
        Bitmap iL1ii9 = null;
        Bitmap iL1ii10 = null;
        Bitmap iL1ii11 = null;
        Bitmap iL1ii12 = null;
        Bitmap iL1ii13 = null;
        Bitmap iL1ii14 = null;
        Bitmap iL1ii15 = null;
        Bitmap iL1ii16 = null;
        Bitmap iL1ii17 = null;
        Bitmap iL1ii18 = null;
        Bitmap iL1ii19 = null;
        Bitmap iL1ii20 = null;
        Bitmap iL1ii21 = null;
        Bitmap iL1ii22 = null;
        Bitmap iL1ii23 = null;
        Bitmap iL1ii24 = null;
        Bitmap iL1ii25 = null;

        // Screen n loads resources ii(25*(n-1)+1) through ii(25*n). For example, screen 3 loads
        // ii51 to ii75. publicPantalla must be 1 to 4. Any other value leaves all 25 tile bitmaps
        // null when they are drawn below.
        if (publicPantalla == 1) {
            iL1ii1 = BitmapFactory.decodeResource(getResources(), R.drawable.ii1);
            iL1ii2 = BitmapFactory.decodeResource(getResources(), R.drawable.ii2);
            iL1ii3 = BitmapFactory.decodeResource(getResources(), R.drawable.ii3);
            iL1ii4 = BitmapFactory.decodeResource(getResources(), R.drawable.ii4);
            iL1ii5 = BitmapFactory.decodeResource(getResources(), R.drawable.ii5);
            iL1ii6 = BitmapFactory.decodeResource(getResources(), R.drawable.ii6);
            iL1ii7 = BitmapFactory.decodeResource(getResources(), R.drawable.ii7);
            iL1ii8 = BitmapFactory.decodeResource(getResources(), R.drawable.ii8);
            iL1ii9 = BitmapFactory.decodeResource(getResources(), R.drawable.ii9);
            iL1ii10 = BitmapFactory.decodeResource(getResources(), R.drawable.ii10);
            iL1ii11 = BitmapFactory.decodeResource(getResources(), R.drawable.ii11);
            iL1ii12 = BitmapFactory.decodeResource(getResources(), R.drawable.ii12);
            iL1ii13 = BitmapFactory.decodeResource(getResources(), R.drawable.ii13);
            iL1ii14 = BitmapFactory.decodeResource(getResources(), R.drawable.ii14);
            iL1ii15 = BitmapFactory.decodeResource(getResources(), R.drawable.ii15);
            iL1ii16 = BitmapFactory.decodeResource(getResources(), R.drawable.ii16);
            iL1ii17 = BitmapFactory.decodeResource(getResources(), R.drawable.ii17);
            iL1ii18 = BitmapFactory.decodeResource(getResources(), R.drawable.ii18);
            iL1ii19 = BitmapFactory.decodeResource(getResources(), R.drawable.ii19);
            iL1ii20 = BitmapFactory.decodeResource(getResources(), R.drawable.ii20);
            iL1ii21 = BitmapFactory.decodeResource(getResources(), R.drawable.ii21);
            iL1ii22 = BitmapFactory.decodeResource(getResources(), R.drawable.ii22);
            iL1ii23 = BitmapFactory.decodeResource(getResources(), R.drawable.ii23);
            iL1ii24 = BitmapFactory.decodeResource(getResources(), R.drawable.ii24);
            iL1ii25 = BitmapFactory.decodeResource(getResources(), R.drawable.ii25);
        } else if (publicPantalla == 2) {
            iL1ii1 = BitmapFactory.decodeResource(getResources(), R.drawable.ii26);
            iL1ii2 = BitmapFactory.decodeResource(getResources(), R.drawable.ii27);
            iL1ii3 = BitmapFactory.decodeResource(getResources(), R.drawable.ii28);
            iL1ii4 = BitmapFactory.decodeResource(getResources(), R.drawable.ii29);
            iL1ii5 = BitmapFactory.decodeResource(getResources(), R.drawable.ii30);
            iL1ii6 = BitmapFactory.decodeResource(getResources(), R.drawable.ii31);
            iL1ii7 = BitmapFactory.decodeResource(getResources(), R.drawable.ii32);
            iL1ii8 = BitmapFactory.decodeResource(getResources(), R.drawable.ii33);
            iL1ii9 = BitmapFactory.decodeResource(getResources(), R.drawable.ii34);
            iL1ii10 = BitmapFactory.decodeResource(getResources(), R.drawable.ii35);
            iL1ii11 = BitmapFactory.decodeResource(getResources(), R.drawable.ii36);
            iL1ii12 = BitmapFactory.decodeResource(getResources(), R.drawable.ii37);
            iL1ii13 = BitmapFactory.decodeResource(getResources(), R.drawable.ii38);
            iL1ii14 = BitmapFactory.decodeResource(getResources(), R.drawable.ii39);
            iL1ii15 = BitmapFactory.decodeResource(getResources(), R.drawable.ii40);
            iL1ii16 = BitmapFactory.decodeResource(getResources(), R.drawable.ii41);
            iL1ii17 = BitmapFactory.decodeResource(getResources(), R.drawable.ii42);
            iL1ii18 = BitmapFactory.decodeResource(getResources(), R.drawable.ii43);
            iL1ii19 = BitmapFactory.decodeResource(getResources(), R.drawable.ii44);
            iL1ii20 = BitmapFactory.decodeResource(getResources(), R.drawable.ii45);
            iL1ii21 = BitmapFactory.decodeResource(getResources(), R.drawable.ii46);
            iL1ii22 = BitmapFactory.decodeResource(getResources(), R.drawable.ii47);
            iL1ii23 = BitmapFactory.decodeResource(getResources(), R.drawable.ii48);
            iL1ii24 = BitmapFactory.decodeResource(getResources(), R.drawable.ii49);
            iL1ii25 = BitmapFactory.decodeResource(getResources(), R.drawable.ii50);

        } else if (publicPantalla == 3) {
            iL1ii1 = BitmapFactory.decodeResource(getResources(), R.drawable.ii51);
            iL1ii2 = BitmapFactory.decodeResource(getResources(), R.drawable.ii52);
            iL1ii3 = BitmapFactory.decodeResource(getResources(), R.drawable.ii53);
            iL1ii4 = BitmapFactory.decodeResource(getResources(), R.drawable.ii54);
            iL1ii5 = BitmapFactory.decodeResource(getResources(), R.drawable.ii55);
            iL1ii6 = BitmapFactory.decodeResource(getResources(), R.drawable.ii56);
            iL1ii7 = BitmapFactory.decodeResource(getResources(), R.drawable.ii57);
            iL1ii8 = BitmapFactory.decodeResource(getResources(), R.drawable.ii58);
            iL1ii9 = BitmapFactory.decodeResource(getResources(), R.drawable.ii59);
            iL1ii10 = BitmapFactory.decodeResource(getResources(), R.drawable.ii60);
            iL1ii11 = BitmapFactory.decodeResource(getResources(), R.drawable.ii61);
            iL1ii12 = BitmapFactory.decodeResource(getResources(), R.drawable.ii62);
            iL1ii13 = BitmapFactory.decodeResource(getResources(), R.drawable.ii63);
            iL1ii14 = BitmapFactory.decodeResource(getResources(), R.drawable.ii64);
            iL1ii15 = BitmapFactory.decodeResource(getResources(), R.drawable.ii65);
            iL1ii16 = BitmapFactory.decodeResource(getResources(), R.drawable.ii66);
            iL1ii17 = BitmapFactory.decodeResource(getResources(), R.drawable.ii67);
            iL1ii18 = BitmapFactory.decodeResource(getResources(), R.drawable.ii68);
            iL1ii19 = BitmapFactory.decodeResource(getResources(), R.drawable.ii69);
            iL1ii20 = BitmapFactory.decodeResource(getResources(), R.drawable.ii70);
            iL1ii21 = BitmapFactory.decodeResource(getResources(), R.drawable.ii71);
            iL1ii22 = BitmapFactory.decodeResource(getResources(), R.drawable.ii72);
            iL1ii23 = BitmapFactory.decodeResource(getResources(), R.drawable.ii73);
            iL1ii24 = BitmapFactory.decodeResource(getResources(), R.drawable.ii74);
            iL1ii25 = BitmapFactory.decodeResource(getResources(), R.drawable.ii75);

        } else if (publicPantalla == 4) {
            iL1ii1 = BitmapFactory.decodeResource(getResources(), R.drawable.ii76);
            iL1ii2 = BitmapFactory.decodeResource(getResources(), R.drawable.ii77);
            iL1ii3 = BitmapFactory.decodeResource(getResources(), R.drawable.ii78);
            iL1ii4 = BitmapFactory.decodeResource(getResources(), R.drawable.ii79);
            iL1ii5 = BitmapFactory.decodeResource(getResources(), R.drawable.ii80);
            iL1ii6 = BitmapFactory.decodeResource(getResources(), R.drawable.ii81);
            iL1ii7 = BitmapFactory.decodeResource(getResources(), R.drawable.ii82);
            iL1ii8 = BitmapFactory.decodeResource(getResources(), R.drawable.ii83);
            iL1ii9 = BitmapFactory.decodeResource(getResources(), R.drawable.ii84);
            iL1ii10 = BitmapFactory.decodeResource(getResources(), R.drawable.ii85);
            iL1ii11 = BitmapFactory.decodeResource(getResources(), R.drawable.ii86);
            iL1ii12 = BitmapFactory.decodeResource(getResources(), R.drawable.ii87);
            iL1ii13 = BitmapFactory.decodeResource(getResources(), R.drawable.ii88);
            iL1ii14 = BitmapFactory.decodeResource(getResources(), R.drawable.ii89);
            iL1ii15 = BitmapFactory.decodeResource(getResources(), R.drawable.ii90);
            iL1ii16 = BitmapFactory.decodeResource(getResources(), R.drawable.ii91);
            iL1ii17 = BitmapFactory.decodeResource(getResources(), R.drawable.ii92);
            iL1ii18 = BitmapFactory.decodeResource(getResources(), R.drawable.ii93);
            iL1ii19 = BitmapFactory.decodeResource(getResources(), R.drawable.ii94);
            iL1ii20 = BitmapFactory.decodeResource(getResources(), R.drawable.ii95);
            iL1ii21 = BitmapFactory.decodeResource(getResources(), R.drawable.ii96);
            iL1ii22 = BitmapFactory.decodeResource(getResources(), R.drawable.ii97);
            iL1ii23 = BitmapFactory.decodeResource(getResources(), R.drawable.ii98);
            iL1ii24 = BitmapFactory.decodeResource(getResources(), R.drawable.ii99);
            iL1ii25 = BitmapFactory.decodeResource(getResources(), R.drawable.ii100);


        }


        // The four blur images are the same on every screen, unlike the tile images.
        Bitmap ID1 = BitmapFactory.decodeResource(getResources(), R.drawable.iip1);
        Bitmap ID2 = BitmapFactory.decodeResource(getResources(), R.drawable.iip2);
        Bitmap ID3 = BitmapFactory.decodeResource(getResources(), R.drawable.iip3);
        Bitmap ID4 = BitmapFactory.decodeResource(getResources(), R.drawable.iip4);

        // The white fill comes first, and the landscape is then stretched over the full screen.
        // Any transparent area of the landscape shows white rather than the previous frame.
        canvas.drawColor(Color.WHITE);

        Rect destSelectMenuRect = new Rect();
        destSelectMenuRect.left = 0;
        destSelectMenuRect.top = 0;
        destSelectMenuRect.right = widthScreen;
        destSelectMenuRect.bottom = heightScreen;
        // TheBackLandscape is static and is not loaded in this method, so it must already hold a
        // bitmap. A null source rect scales the whole bitmap into the screen rect.
        canvas.drawBitmap(TheBackLandscape, null, destSelectMenuRect, mainPaint);

        // The layout is rebuilt from the current screen size and publicType on each call. Every
        // destination rect below reads its position and size from it.
        myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen, heightScreen, publicType);

        // These calls come after the new lists were assigned at the top of the method. The lists
        // that earlier work referenced are no longer the fields' values.
        CancelTitleResultAnima();
        CancelaVariosHilos();
        invalidate();
        CancelaAnimacionCentral();


        // Each destination rect is built as right = x + size and bottom = y + size. For example,
        // xTitle 40 with xTitleSize 400 gives left 40 and right 440.
        Rect destElijeNivelRect = new Rect();
        destElijeNivelRect.left = myMenuXYChooseMenu.xTitle;
        destElijeNivelRect.top = myMenuXYChooseMenu.yTitle;
        destElijeNivelRect.right = myMenuXYChooseMenu.xTitle + myMenuXYChooseMenu.xTitleSize;
        destElijeNivelRect.bottom = myMenuXYChooseMenu.yTitle + myMenuXYChooseMenu.yTitleSize;
        // Anti-aliasing is a setting on the shared mainPaint. Once set here, it stays on for every
        // later draw that uses this paint. The landscape above was drawn with whatever setting the
        // paint already had.
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(ElijeNivel, null, destElijeNivelRect, mainPaint);

        Rect destItem1Rect = new Rect();
        destItem1Rect.left = myMenuXYChooseMenu.xItem1;
        destItem1Rect.top = myMenuXYChooseMenu.yItem1;
        destItem1Rect.right = myMenuXYChooseMenu.xItem1 + myMenuXYChooseMenu.xItem1Size;
        destItem1Rect.bottom = myMenuXYChooseMenu.yItem1 + myMenuXYChooseMenu.yItem1Size;

        mainPaint.setAntiAlias(true);
        // The tile is drawn before the padlock check so that the padlock, when drawn, lies on top
        // of the tile image.
        canvas.drawBitmap(iL1ii1, null, destItem1Rect, mainPaint);
        // Tile k is locked while the enabled level is below k. Locking only ever cuts off the
        // tail, so level k unlocks exactly tiles 1 to k, capped at 25. Only unlocked tiles enter
        // Todas, Imagenes and Rectas, so their size is min(level, 25). Level 3 gives three
        // entries, for tiles 1 to 3, and level 99 gives 25.
        if (PublicNumNivelHabilitado < 1) {
            // MisCuadritos is one scratch Rect shared by every padlock call in this method.
            DibujaCandado(MisCuadritos, destItem1Rect, candado, canvas);
        } else {
            // The Coordenada copies the four edges as ints. The Rect object itself goes into
            // Rectas. Each tile builds a new Rect, so no two list entries share one.
            Coordenada myNewCoordenada = new Coordenada(destItem1Rect.left, destItem1Rect.top, destItem1Rect.right, destItem1Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii1);
            Rectas.add(destItem1Rect);
        }

        Rect destItem2Rect = new Rect();
        destItem2Rect.left = myMenuXYChooseMenu.xItem2;
        destItem2Rect.top = myMenuXYChooseMenu.yItem2;
        destItem2Rect.right = myMenuXYChooseMenu.xItem2 + myMenuXYChooseMenu.xItem2Size;
        destItem2Rect.bottom = myMenuXYChooseMenu.yItem2 + myMenuXYChooseMenu.yItem2Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii2, null, destItem2Rect, mainPaint);
        if (PublicNumNivelHabilitado < 2) {
            DibujaCandado(MisCuadritos, destItem2Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem2Rect.left, destItem2Rect.top, destItem2Rect.right, destItem2Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii2);
            Rectas.add(destItem2Rect);
        }

        Rect destItem3Rect = new Rect();
        destItem3Rect.left = myMenuXYChooseMenu.xItem3;
        destItem3Rect.top = myMenuXYChooseMenu.yItem3;
        destItem3Rect.right = myMenuXYChooseMenu.xItem3 + myMenuXYChooseMenu.xItem3Size;
        destItem3Rect.bottom = myMenuXYChooseMenu.yItem3 + myMenuXYChooseMenu.yItem3Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii3, null, destItem3Rect, mainPaint);
        if (PublicNumNivelHabilitado < 3) {
            DibujaCandado(MisCuadritos, destItem3Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem3Rect.left, destItem3Rect.top, destItem3Rect.right, destItem3Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii3);
            Rectas.add(destItem3Rect);
        }

        Rect destItem4Rect = new Rect();
        destItem4Rect.left = myMenuXYChooseMenu.xItem4;
        destItem4Rect.top = myMenuXYChooseMenu.yItem4;
        destItem4Rect.right = myMenuXYChooseMenu.xItem4 + myMenuXYChooseMenu.xItem4Size;
        destItem4Rect.bottom = myMenuXYChooseMenu.yItem4 + myMenuXYChooseMenu.yItem4Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii4, null, destItem4Rect, mainPaint);
        if (PublicNumNivelHabilitado < 4) {
            DibujaCandado(MisCuadritos, destItem4Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem4Rect.left, destItem4Rect.top, destItem4Rect.right, destItem4Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii4);
            Rectas.add(destItem4Rect);
        }

        Rect destItem5Rect = new Rect();
        destItem5Rect.left = myMenuXYChooseMenu.xItem5;
        destItem5Rect.top = myMenuXYChooseMenu.yItem5;
        destItem5Rect.right = myMenuXYChooseMenu.xItem5 + myMenuXYChooseMenu.xItem5Size;
        destItem5Rect.bottom = myMenuXYChooseMenu.yItem5 + myMenuXYChooseMenu.yItem5Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii5, null, destItem5Rect, mainPaint);
        if (PublicNumNivelHabilitado < 5) {
            DibujaCandado(MisCuadritos, destItem5Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem5Rect.left, destItem5Rect.top, destItem5Rect.right, destItem5Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii5);
            Rectas.add(destItem5Rect);
        }


        Rect destItem6Rect = new Rect();
        destItem6Rect.left = myMenuXYChooseMenu.xItem6;
        destItem6Rect.top = myMenuXYChooseMenu.yItem6;
        destItem6Rect.right = myMenuXYChooseMenu.xItem6 + myMenuXYChooseMenu.xItem6Size;
        destItem6Rect.bottom = myMenuXYChooseMenu.yItem6 + myMenuXYChooseMenu.yItem6Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii6, null, destItem6Rect, mainPaint);
        if (PublicNumNivelHabilitado < 6) {
            DibujaCandado(MisCuadritos, destItem6Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem6Rect.left, destItem6Rect.top, destItem6Rect.right, destItem6Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii6);
            Rectas.add(destItem6Rect);
        }

        Rect destItem7Rect = new Rect();
        destItem7Rect.left = myMenuXYChooseMenu.xItem7;
        destItem7Rect.top = myMenuXYChooseMenu.yItem7;
        destItem7Rect.right = myMenuXYChooseMenu.xItem7 + myMenuXYChooseMenu.xItem7Size;
        destItem7Rect.bottom = myMenuXYChooseMenu.yItem7 + myMenuXYChooseMenu.yItem7Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii7, null, destItem7Rect, mainPaint);
        if (PublicNumNivelHabilitado < 7) {
            DibujaCandado(MisCuadritos, destItem7Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem7Rect.left, destItem7Rect.top, destItem7Rect.right, destItem7Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii7);
            Rectas.add(destItem7Rect);
        }

        Rect destItem8Rect = new Rect();
        destItem8Rect.left = myMenuXYChooseMenu.xItem8;
        destItem8Rect.top = myMenuXYChooseMenu.yItem8;
        destItem8Rect.right = myMenuXYChooseMenu.xItem8 + myMenuXYChooseMenu.xItem8Size;
        destItem8Rect.bottom = myMenuXYChooseMenu.yItem8 + myMenuXYChooseMenu.yItem8Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii8, null, destItem8Rect, mainPaint);
        if (PublicNumNivelHabilitado < 8) {
            DibujaCandado(MisCuadritos, destItem8Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem8Rect.left, destItem8Rect.top, destItem8Rect.right, destItem8Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii8);
            Rectas.add(destItem8Rect);
        }


        Rect destItem9Rect = new Rect();
        destItem9Rect.left = myMenuXYChooseMenu.xItem9;
        destItem9Rect.top = myMenuXYChooseMenu.yItem9;
        destItem9Rect.right = myMenuXYChooseMenu.xItem9 + myMenuXYChooseMenu.xItem9Size;
        destItem9Rect.bottom = myMenuXYChooseMenu.yItem9 + myMenuXYChooseMenu.yItem9Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii9, null, destItem9Rect, mainPaint);
        if (PublicNumNivelHabilitado < 9) {
            DibujaCandado(MisCuadritos, destItem9Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem9Rect.left, destItem9Rect.top, destItem9Rect.right, destItem9Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii9);
            Rectas.add(destItem9Rect);
        }

        Rect destItem10Rect = new Rect();
        destItem10Rect.left = myMenuXYChooseMenu.xItem10;
        destItem10Rect.top = myMenuXYChooseMenu.yItem10;
        destItem10Rect.right = myMenuXYChooseMenu.xItem10 + myMenuXYChooseMenu.xItem10Size;
        destItem10Rect.bottom = myMenuXYChooseMenu.yItem10 + myMenuXYChooseMenu.yItem10Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii10, null, destItem10Rect, mainPaint);
        if (PublicNumNivelHabilitado < 10) {
            DibujaCandado(MisCuadritos, destItem10Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem10Rect.left, destItem10Rect.top, destItem10Rect.right, destItem10Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii10);
            Rectas.add(destItem10Rect);
        }

        Rect destItem11Rect = new Rect();
        destItem11Rect.left = myMenuXYChooseMenu.xItem11;
        destItem11Rect.top = myMenuXYChooseMenu.yItem11;
        destItem11Rect.right = myMenuXYChooseMenu.xItem11 + myMenuXYChooseMenu.xItem11Size;
        destItem11Rect.bottom = myMenuXYChooseMenu.yItem11 + myMenuXYChooseMenu.yItem11Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii11, null, destItem11Rect, mainPaint);
        if (PublicNumNivelHabilitado < 11) {
            DibujaCandado(MisCuadritos, destItem11Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem11Rect.left, destItem11Rect.top, destItem11Rect.right, destItem11Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii11);
            Rectas.add(destItem11Rect);
        }

        Rect destItem12Rect = new Rect();
        destItem12Rect.left = myMenuXYChooseMenu.xItem12;
        destItem12Rect.top = myMenuXYChooseMenu.yItem12;
        destItem12Rect.right = myMenuXYChooseMenu.xItem12 + myMenuXYChooseMenu.xItem12Size;
        destItem12Rect.bottom = myMenuXYChooseMenu.yItem12 + myMenuXYChooseMenu.yItem12Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii12, null, destItem12Rect, mainPaint);
        if (PublicNumNivelHabilitado < 12) {
            DibujaCandado(MisCuadritos, destItem12Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem12Rect.left, destItem12Rect.top, destItem12Rect.right, destItem12Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii12);
            Rectas.add(destItem12Rect);
        }

        Rect destItem13Rect = new Rect();
        destItem13Rect.left = myMenuXYChooseMenu.xItem13;
        destItem13Rect.top = myMenuXYChooseMenu.yItem13;
        destItem13Rect.right = myMenuXYChooseMenu.xItem13 + myMenuXYChooseMenu.xItem13Size;
        destItem13Rect.bottom = myMenuXYChooseMenu.yItem13 + myMenuXYChooseMenu.yItem13Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii13, null, destItem13Rect, mainPaint);
        if (PublicNumNivelHabilitado < 13) {
            DibujaCandado(MisCuadritos, destItem13Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem13Rect.left, destItem13Rect.top, destItem13Rect.right, destItem13Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii13);
            Rectas.add(destItem13Rect);
        }

        Rect destItem14Rect = new Rect();
        destItem14Rect.left = myMenuXYChooseMenu.xItem14;
        destItem14Rect.top = myMenuXYChooseMenu.yItem14;
        destItem14Rect.right = myMenuXYChooseMenu.xItem14 + myMenuXYChooseMenu.xItem14Size;
        destItem14Rect.bottom = myMenuXYChooseMenu.yItem14 + myMenuXYChooseMenu.yItem14Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii14, null, destItem14Rect, mainPaint);
        if (PublicNumNivelHabilitado < 14) {
            DibujaCandado(MisCuadritos, destItem14Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem14Rect.left, destItem14Rect.top, destItem14Rect.right, destItem14Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii14);
            Rectas.add(destItem14Rect);
        }

        Rect destItem15Rect = new Rect();
        destItem15Rect.left = myMenuXYChooseMenu.xItem15;
        destItem15Rect.top = myMenuXYChooseMenu.yItem15;
        destItem15Rect.right = myMenuXYChooseMenu.xItem15 + myMenuXYChooseMenu.xItem15Size;
        destItem15Rect.bottom = myMenuXYChooseMenu.yItem15 + myMenuXYChooseMenu.yItem15Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii15, null, destItem15Rect, mainPaint);
        if (PublicNumNivelHabilitado < 15) {
            DibujaCandado(MisCuadritos, destItem15Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem15Rect.left, destItem15Rect.top, destItem15Rect.right, destItem15Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii15);
            Rectas.add(destItem15Rect);
        }

        Rect destItem16Rect = new Rect();
        destItem16Rect.left = myMenuXYChooseMenu.xItem16;
        destItem16Rect.top = myMenuXYChooseMenu.yItem16;
        destItem16Rect.right = myMenuXYChooseMenu.xItem16 + myMenuXYChooseMenu.xItem16Size;
        destItem16Rect.bottom = myMenuXYChooseMenu.yItem16 + myMenuXYChooseMenu.yItem16Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii16, null, destItem16Rect, mainPaint);
        if (PublicNumNivelHabilitado < 16) {
            DibujaCandado(MisCuadritos, destItem16Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem16Rect.left, destItem16Rect.top, destItem16Rect.right, destItem16Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii16);
            Rectas.add(destItem16Rect);
        }

        Rect destItem17Rect = new Rect();
        destItem17Rect.left = myMenuXYChooseMenu.xItem17;
        destItem17Rect.top = myMenuXYChooseMenu.yItem17;
        destItem17Rect.right = myMenuXYChooseMenu.xItem17 + myMenuXYChooseMenu.xItem17Size;
        destItem17Rect.bottom = myMenuXYChooseMenu.yItem17 + myMenuXYChooseMenu.yItem17Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii17, null, destItem17Rect, mainPaint);
        if (PublicNumNivelHabilitado < 17) {
            DibujaCandado(MisCuadritos, destItem17Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem17Rect.left, destItem17Rect.top, destItem17Rect.right, destItem17Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii17);
            Rectas.add(destItem17Rect);
        }

        Rect destItem18Rect = new Rect();
        destItem18Rect.left = myMenuXYChooseMenu.xItem18;
        destItem18Rect.top = myMenuXYChooseMenu.yItem18;
        destItem18Rect.right = myMenuXYChooseMenu.xItem18 + myMenuXYChooseMenu.xItem18Size;
        destItem18Rect.bottom = myMenuXYChooseMenu.yItem18 + myMenuXYChooseMenu.yItem18Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii18, null, destItem18Rect, mainPaint);
        if (PublicNumNivelHabilitado < 18) {
            DibujaCandado(MisCuadritos, destItem18Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem18Rect.left, destItem18Rect.top, destItem18Rect.right, destItem18Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii18);
            Rectas.add(destItem18Rect);
        }

        Rect destItem19Rect = new Rect();
        destItem19Rect.left = myMenuXYChooseMenu.xItem19;
        destItem19Rect.top = myMenuXYChooseMenu.yItem19;
        destItem19Rect.right = myMenuXYChooseMenu.xItem19 + myMenuXYChooseMenu.xItem19Size;
        destItem19Rect.bottom = myMenuXYChooseMenu.yItem19 + myMenuXYChooseMenu.yItem19Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii19, null, destItem19Rect, mainPaint);
        if (PublicNumNivelHabilitado < 19) {
            DibujaCandado(MisCuadritos, destItem19Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem19Rect.left, destItem19Rect.top, destItem19Rect.right, destItem19Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii19);
            Rectas.add(destItem19Rect);
        }

        Rect destItem20Rect = new Rect();
        destItem20Rect.left = myMenuXYChooseMenu.xItem20;
        destItem20Rect.top = myMenuXYChooseMenu.yItem20;
        destItem20Rect.right = myMenuXYChooseMenu.xItem20 + myMenuXYChooseMenu.xItem20Size;
        destItem20Rect.bottom = myMenuXYChooseMenu.yItem20 + myMenuXYChooseMenu.yItem20Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii20, null, destItem20Rect, mainPaint);
        if (PublicNumNivelHabilitado < 20) {
            DibujaCandado(MisCuadritos, destItem20Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem20Rect.left, destItem20Rect.top, destItem20Rect.right, destItem20Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii20);
            Rectas.add(destItem20Rect);
        }

        Rect destItem21Rect = new Rect();
        destItem21Rect.left = myMenuXYChooseMenu.xItem21;
        destItem21Rect.top = myMenuXYChooseMenu.yItem21;
        destItem21Rect.right = myMenuXYChooseMenu.xItem21 + myMenuXYChooseMenu.xItem21Size;
        destItem21Rect.bottom = myMenuXYChooseMenu.yItem21 + myMenuXYChooseMenu.yItem21Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii21, null, destItem21Rect, mainPaint);
        if (PublicNumNivelHabilitado < 21) {
            DibujaCandado(MisCuadritos, destItem21Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem21Rect.left, destItem21Rect.top, destItem21Rect.right, destItem21Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii21);
            Rectas.add(destItem21Rect);
        }

        Rect destItem22Rect = new Rect();
        destItem22Rect.left = myMenuXYChooseMenu.xItem22;
        destItem22Rect.top = myMenuXYChooseMenu.yItem22;
        destItem22Rect.right = myMenuXYChooseMenu.xItem22 + myMenuXYChooseMenu.xItem22Size;
        destItem22Rect.bottom = myMenuXYChooseMenu.yItem22 + myMenuXYChooseMenu.yItem22Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii22, null, destItem22Rect, mainPaint);
        if (PublicNumNivelHabilitado < 22) {
            DibujaCandado(MisCuadritos, destItem22Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem22Rect.left, destItem22Rect.top, destItem22Rect.right, destItem22Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii22);
            Rectas.add(destItem22Rect);
        }

        Rect destItem23Rect = new Rect();
        destItem23Rect.left = myMenuXYChooseMenu.xItem23;
        destItem23Rect.top = myMenuXYChooseMenu.yItem23;
        destItem23Rect.right = myMenuXYChooseMenu.xItem23 + myMenuXYChooseMenu.xItem23Size;
        destItem23Rect.bottom = myMenuXYChooseMenu.yItem23 + myMenuXYChooseMenu.yItem23Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii23, null, destItem23Rect, mainPaint);
        if (PublicNumNivelHabilitado < 23) {
            DibujaCandado(MisCuadritos, destItem23Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem23Rect.left, destItem23Rect.top, destItem23Rect.right, destItem23Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii23);
            Rectas.add(destItem23Rect);
        }

        Rect destItem24Rect = new Rect();
        destItem24Rect.left = myMenuXYChooseMenu.xItem24;
        destItem24Rect.top = myMenuXYChooseMenu.yItem24;
        destItem24Rect.right = myMenuXYChooseMenu.xItem24 + myMenuXYChooseMenu.xItem24Size;
        destItem24Rect.bottom = myMenuXYChooseMenu.yItem24 + myMenuXYChooseMenu.yItem24Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii24, null, destItem24Rect, mainPaint);
        if (PublicNumNivelHabilitado < 24) {
            DibujaCandado(MisCuadritos, destItem24Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem24Rect.left, destItem24Rect.top, destItem24Rect.right, destItem24Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii24);
            Rectas.add(destItem24Rect);
        }

        Rect destItem25Rect = new Rect();
        destItem25Rect.left = myMenuXYChooseMenu.xItem25;
        destItem25Rect.top = myMenuXYChooseMenu.yItem25;
        destItem25Rect.right = myMenuXYChooseMenu.xItem25 + myMenuXYChooseMenu.xItem25Size;
        destItem25Rect.bottom = myMenuXYChooseMenu.yItem25 + myMenuXYChooseMenu.yItem25Size;

        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(iL1ii25, null, destItem25Rect, mainPaint);
        if (PublicNumNivelHabilitado < 25) {
            DibujaCandado(MisCuadritos, destItem25Rect, candado, canvas);
        } else {
            Coordenada myNewCoordenada = new Coordenada(destItem25Rect.left, destItem25Rect.top, destItem25Rect.right, destItem25Rect.bottom);
            Todas.add(myNewCoordenada);
            Imagenes.add(iL1ii25);
            Rectas.add(destItem25Rect);
        }

        //Define difuminate


        //Difuminate top left
        Rect destItem26Rect = new Rect();
        // The four blur rectangles are not drawn here. They are only stored, in the order top
        // left, top right, bottom left, bottom right, and they are added regardless of any tile
        // lock.
        destItem26Rect.left = myMenuXYChooseMenu.xItemP1;
        destItem26Rect.top = myMenuXYChooseMenu.yItemP1;
        destItem26Rect.right = myMenuXYChooseMenu.xItemP1 + myMenuXYChooseMenu.xItemP1Size;
        destItem26Rect.bottom = myMenuXYChooseMenu.yItemP1 + myMenuXYChooseMenu.yItemP1Size;

        // This name is free at method scope because every earlier myNewCoordenada was declared
        // inside an else block.
        Coordenada myNewCoordenada = new Coordenada(destItem26Rect.left, destItem26Rect.top, destItem26Rect.right, destItem26Rect.bottom);
        TodasDifumina.add(myNewCoordenada);
        ImagenesDifumina.add(ID1);
        RectasDifumina.add(destItem26Rect);


        //Difuminate full top right
        Rect destItem27Rect = new Rect();
        destItem27Rect.left = myMenuXYChooseMenu.xItemP2;
        destItem27Rect.top = myMenuXYChooseMenu.yItemP2;
        destItem27Rect.right = myMenuXYChooseMenu.xItemP2 + myMenuXYChooseMenu.xItemP2Size;
        destItem27Rect.bottom = myMenuXYChooseMenu.yItemP2 + myMenuXYChooseMenu.yItemP2Size;

        Coordenada myNewCoordenada2 = new Coordenada(destItem27Rect.left, destItem27Rect.top, destItem27Rect.right, destItem27Rect.bottom);
        TodasDifumina.add(myNewCoordenada2);
        ImagenesDifumina.add(ID2);
        RectasDifumina.add(destItem27Rect);

        //Difuminate full borton left
        Rect destItem28Rect = new Rect();
        destItem28Rect.left = myMenuXYChooseMenu.xItemP3;
        destItem28Rect.top = myMenuXYChooseMenu.yItemP3;
        destItem28Rect.right = myMenuXYChooseMenu.xItemP3 + myMenuXYChooseMenu.xItemP3Size;
        destItem28Rect.bottom = myMenuXYChooseMenu.yItemP3 + myMenuXYChooseMenu.yItemP3Size;

        Coordenada myNewCoordenada3 = new Coordenada(destItem28Rect.left, destItem28Rect.top, destItem28Rect.right, destItem28Rect.bottom);
        TodasDifumina.add(myNewCoordenada3);
        ImagenesDifumina.add(ID3);
        RectasDifumina.add(destItem28Rect);


        //Difuminate full borton right
        Rect destItem29Rect = new Rect();
        destItem29Rect.left = myMenuXYChooseMenu.xItemP4;
        destItem29Rect.top = myMenuXYChooseMenu.yItemP4;
        destItem29Rect.right = myMenuXYChooseMenu.xItemP4 + myMenuXYChooseMenu.xItemP4Size;
        destItem29Rect.bottom = myMenuXYChooseMenu.yItemP4 + myMenuXYChooseMenu.yItemP4Size;

        Coordenada myNewCoordenada4 = new Coordenada(destItem29Rect.left, destItem29Rect.top, destItem29Rect.right, destItem29Rect.bottom);
        TodasDifumina.add(myNewCoordenada4);
        ImagenesDifumina.add(ID4);
        RectasDifumina.add(destItem29Rect);


        Rect destItemM = new Rect();
        destItemM.left = myMenuXYChooseMenu.xItemM;
        destItemM.top = myMenuXYChooseMenu.yItemM;
        destItemM.right = myMenuXYChooseMenu.xItemM + myMenuXYChooseMenu.xItemMSize;
        destItemM.bottom = myMenuXYChooseMenu.yItemM + myMenuXYChooseMenu.yItemMSize;

        // The back button is drawn last so it sits above the background and the tiles.
        canvas.drawBitmap(back, null, destItemM, mainPaint);


        // The state is set before the animation objects are created because they take its current
        // value as a constructor argument.
        publicState = 4;


        // Without animation, no new Parpa or EfectoDifumina is created. ChooseParpa and
        // efectoDifumina keep whatever objects they referred to before this call.
        if (!AnimateTiles) CancelaVariosHilos();

        if (AnimateTiles) {

            //crear hilo
            if (Todas.size() > 0) {
                // This guard keeps Parpa from being built over an empty tile list. With the level
                // forced to 99, Todas holds 25 entries by this point. Parpa receives publicState
                // as an int copy, so later changes to the field do not reach it.
                ChooseParpa = new Parpa(90000, 90, publicState, Todas, this, 0.12);
                ChooseParpa.MakeParpa();
            }

            // The blur effect needs no size guard: TodasDifumina always holds exactly four
            // entries, added unconditionally above.
            efectoDifumina = new EfectoDifumina(90000, 15, publicState, TodasDifumina, this, 0.12);
            efectoDifumina.MakeDifumina();
        }


    }
}
