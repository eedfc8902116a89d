package com.RenreVan;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.RenreVanInfantil.R;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.graphics.ColorFilter;
import java.util.Locale;
import android.content.Intent;
import android.net.Uri;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.PathEffect;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.LightingColorFilter;
import android.app.ActivityManager;
import java.text.DateFormat;

/**
 * A SurfaceView reports through these holder callbacks when its drawing surface exists. Locking a
 * canvas from the holder only works between surfaceCreated and surfaceDestroyed, so any drawing
 * into this panel has to stay inside that window.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback  {

	public boolean banBolaPerdida = false;	
	
	public   ManageDataForPause miMDFP;
	
	/**
	 * PERDISTE and GANASTE are blank finals. Every constructor must assign each of them exactly
	 * once, and they cannot be reassigned afterwards, so their values stay fixed for the life of
	 * the panel.
	 */
	public final int PERDISTE;
	public final int GANASTE;
	
	/**
	 * Used as the Context for loading sounds and getting the vibrator, so it must be set before
	 * initializeSoundBrowse or initializeSounds runs.
	 */
	//Referencias a la actividad
	//Parent activity
	//Abstract
	// la actividad madre
	public PreviousActivity myParent;
	public ScoreData scoreData;
	

	//Context
	public Context publicContext;

	
	private MainThread thread; 
	/************/
	/**
	 * publicState is set to 4 once the choose menu has been drawn.
	 */
	//The current state in which the machine is (7 inter level screen, 9 pause menu)
	//public variables
	//Tells us in what context are we in;
	public int publicState = 0;				//	Estado en el que se encuentra el juego  
	//	Estado en el que se encuentra el juego
	public int globalTurned = 0;
	
	/**
	 * Upper limits for the waiting-images offset: MIN_Y_SPACE is used when the screen is taller
	 * than wide, MIN_X_SPACE otherwise, including a square screen.
	 */
	public int MIN_X_SPACE = 40;
	public int MIN_Y_SPACE = 40;
	
	public   BlockController MyBlockController ;

	public long publicTime = 0;

	public long publicLastTime = 0;
	/**
	 * The screen is selected by publicState: 0 shows the sound and background items, 2 the
	 * results, 6 the game type choice, 7 the inter-level banner and 8 the difficulty choice.
	 */
	//Screen type, used to choose sizes
	//Tells us in what context are we in;
	// variables para guardar la información obtenida desde la otra clase.
	public int publicType = 0;

	public MenuXY myMenuXY = null;
	public MenuXYResults myMenuXYResults = null;
	public MenuXYBestResults myMenuXYBestResults = null;
	public MenuXYChooseMenu myMenuXYChooseMenu = null;
	//Clases usadas
	public Pause   myPause;

    
    // Background images
    public Bitmap TheBackInGame = null;
    public Bitmap savedArea = null;
    public Block publicTurningBlock;

    public String ESTANDAR_BEST_RESULT_TEXT = "999.9 2013-06-14 20:00:00";
    public String ESTANDAR_RESULT_TEXT = "99 Segundos";

    /**
     * Fixed array of 99 slots; an index outside 0 to 98 throws at run time.
     */
    public int soundsToPlay[] = new int[99];


	//Bloque	
	//Bola	
	//browse1 ;	
	// ChooseMenuItem
	// sonido de la bola al tocar la barra
	private int soundID1, soundID2, soundID3, soundID4, soundID5, soundID6;
	private int soundToPlay;
	//Chispa
	//Plastico
	//Metal
	//Organico
	private int ChispaSound, GlassSound, MetalSound, OrganicSound, PlasticSound;
	private int SonidoGlobo, SonidoGloboExplotado, SonidoPajaro1, SonidoPajaro2;
	//alargaBarra
	private int alargaBarraSound;
	//premio
	private int premio;
	//seco
	private int seco;

	/**
	 * Sound IDs returned by SoundPool.load belong only to the pool that loaded them. Once that
	 * pool is released they no longer play.
	 */
	// this will help play the sound
	/**
	 * Must already hold soundID4 before menu touches arrive while publicSound is true. Each play
	 * uses full volume on both channels, priority 1, no loop and normal rate.
	 */
	private SoundPool soundPool;
	
	/**
	 * Calling vibrate on a Vibrator needs the VIBRATE permission declared in the manifest,
	 * otherwise the call throws a SecurityException.
	 */
	Vibrator vibrator;

	/*** CONSTANTES ***/
	public final int NUM_IMAGES = 254;							//	Número de imágenes o modelos diferentes que obtendremos del recurso de imágenes 

	/**
	 * Static, so this bitmap is shared by every instance of the panel and survives after one panel
	 * is discarded. A new panel sees whatever bitmap an earlier one left here, and the bitmap's
	 * memory stays held as long as the class is loaded.
	 */
	public static Bitmap ElFondo;
	/**
	 * Static as well, with the same sharing and lifetime as ElFondo.
	 */
	/*** VARIABLES ***/
	/**
	 * Static, so one landscape bitmap is shared by all panels. It must be assigned before the
	 * choose menu is drawn.
	 */
	//Bitmaps Backgrounds
	// La imagen que se pintará de fondo en el menú para elegir el nivel
	public static Bitmap TheBackLandscape;
	public Bitmap TheTitleImage;
	public Bitmap TheTitleResult = null;
	// alto fijo de la pantalla
	// altura del Title
	public int TitleSize;
	
	
	Paint textPaintItemResult;
	Typeface typefaceResult;


	// Sonidos y musica
	public Bitmap SoundYes = null; 
	public Bitmap SoundNot = null; 

	
	/**
	 * When false, menu touches still select items but play no sound.
	 */
	public boolean publicSound = true; 


	
	/**
	 * Filled by initializeImageListAndType in the constructor, together with ImageType.
	 */
	/**
	 * As with the other lists below, index 0 gets a placeholder from initializeImageListAndType,
	 * so real entries start at 1.
	 */
	public ArrayList<Integer> ImageList = new ArrayList<Integer>();	//	Listado de todas las imágenes Resource (Referencia R.drawable)
	//	Listado de todas las imágenes Resource (Referencia R.drawable)
	public ArrayList<Integer> ImageType = new ArrayList<Integer>(); 	//	Listado de todas las imágenes Tipo (Modelos que se repiten)     
	//	Listado de todas las imágenes Tipo (Modelos que se repiten)
	public ArrayList<Integer> ImageDeprecated = new ArrayList<Integer>(); 
	
	int NUM_MAX_CARDS = 23;
	public int cardWidth;
	public int cardHeight;
	
	
	public MenuXYOptionsMenu myMenuXYOptionsMenu = null;
	
	/**
	 * publicState is set to 4 once the choose menu has been drawn.
	 */
	// variables para guardar la información obtenida desde la otra clase.
	public int publicDifficulty = 2;
	
	int NUM_MAX_CARDS_FINAL = 28;
		
	public int PERCENT_TITLE_SIZE_PARADA = 7;
	public int PERCENT_TITLE_SIZE_ACOSTADA = 7;
	
	   //publicamos la difumina
	   public EfectoDifumina  efectoDifumina; 

       public int publicNegrita = 1;				//	Indica si debe ponerse en negrita el texto 
       //	Indica si debe ponerse en negrita el texto
       public String timer = "";      
              
       // Seconds saved in the last level
       public int NumSeconds = 0;          //Segundos para el cronometro menu de resultados
       public int NumSegundos;
       /**
        * Kept as a long, which holds about 292 years of nanoseconds. An int would wrap after 2^31
        * ns, about 2.1 seconds.
        */
       public long NumNanoseconds;
       
       
       //para que no se pueda utilizar el View mientras se carga el menu.
       //Para utilizar el timer de ghost.
       public boolean CDTFlag = false;

       //Active time counter
       public CountDownTimer CDT; 
       public CountDownTimerDropIn Anima ; 
       
       public CountDownTimerDropIn AnimaGlobos ; 

       //Animation of the next button on the inter level screen
       public CountDownTimerDropIn InterLevelAnima ;
       public CountDownTimerDropIn TitleResultAnima ;
       public CountDownTimerDropIn AnimacionMenu ;
       public CountDownTimerDropIn AnimacionTema ;
       public CountDownTimerDropIn AnimacionDifficultType ;
       public CountDownTimerDropIn AnimacionGameType ;
       public CountDownTimerDropIn AnimacionChooseMenu ;
       public CountDownTimerDropIn GameTypeAnima ;
       public CountDownTimerDropIn GameTypeAnima2 ;
       
       public CountDownTimerDropIn GameDifficultTypeAnima ;


       public CountDownTimerDropIn DifficultType ;
	   
       public boolean MATFlag = false; 
       
       public CountDownTimer MAT;

       public Blink BlinkFondoMenu;

       public Blink BlinkSonidoMenu;
       public Blink BlinkSonidoJuego;


       public int MAX_SECONDS = 600;    


       public int NUM_SECONDS_MENU_ANIMATION = 40;
       
       //para que el menu baje desde arriba de la pantalla.
       public int GNumY = 0;			//	Número de filas para esta partida   
       //	Número de filas para esta partida
       public int GNumX = 0;			//	Número de columnas para esta partida   

       float GXIni;
       float GYIni;
       float GXFin;
       float GYFin;

       public boolean TimerPaintResult = false;
       
       //	Número de columnas para esta partida
       //para que el menu baje desde arriba de la pantalla.
       //state para las acciones del menu.
       public int MATState = 0; 

       //Game type: 0 keeps records and offers saving the game
       public int publicGameType;
       
       public MenuXYDifficultType myMenuXYDifficultType ;
       public MenuXYTema myMenuXYTema ;
       public MenuXYGameType myMenuXYGameType = null;
       //Positions of the inter level menu
       public MenuXYInterLevel myMenuXYInterLevel = null;

       //*****************************************************************************************
       public String ESTANDAR_INTER_LEVEL_TEXT = "Nivel 1";
       
       // Arraylist of timing per level
       public ArrayList<Integer> TimeList = new ArrayList<Integer>();
       //state para las acciones del menu.
       //para que no se pueda utilizar el View mientras se carga el menu.
       public boolean MasterFlagTimer = false;
       
       //Number of points you have achieved from start
       public int publicNumPoints = 0; 
       public int INCREMENT_PAIRED = 10; 
       

       public String ESTANDARD_POINT_TEXT = "99 Puntos";
       //Last Time in the system
       public long LastTime = 0;
       
       /**
        * The elements are boxed Doubles, so reading a null element as a number throws
        * NullPointerException.
        */
       public ArrayList<Double> PreviewTimeList = new ArrayList<>();
       
       public int BACK_YSIZE = 325;		//	Tamaño Y para el bloque de fondo
       //	Tamaño Y para el bloque de fondo
       public int BACK_XSIZE = 450;		//	Tamaño X para el bloque de fondo
       
       public boolean runningPreviewThread ; 
       public PreviewThread MyPreviewThread;
       
       //	Tamaño X para el bloque de fondo
       public boolean CDTFlagResult = false;
       

       
       Paint PaintStar = new Paint();
       
       
       public boolean StarsRunning = false;
       public CountDownTimerDropIn Stars;
       public Bitmap StarImage;
       
       public boolean AnimaRunning = false; 
       public boolean AnimaAndJustStarsRunning = false; 
       
       public ImageAnimationClass AnimaImage;
       public ImageAnimationClass AnimaImageReverse;
       public int AnimaSize;
       public Rect RSun ;
       public Rect RSunReverse ;

       public Rect RStar1;
       public Rect RStar2;
       public Rect RStar3;
       public int StarsY;
       public int AnimaY;   // variable Anima Sun and Stars Sun and Flower
       public int AnimaYReverse;   // variable Anima Sun/Reverse
       public float AnimaX;   // variable Anima Sun
       public float AnimaXReverse;   // variable Anima SunReverse
       public float AnimaXDelta = 0;   // variable Anima Sun
       public int StarSize;   // variable Anima Sun
       public float Star1X;   // variable Anima Sun
       public float Star2X;   // variable Anima Sun
       public float Star3X;   // variable Anima Sun
       //	Incremento en X de la animación
       public int StarCicle = 0; //variable Anima Sun
       public float StarXDelta; //variable Anima Sun
       public int StarsDelta; //variable Anima Sun     
       public int AnimaNumImage;   
       public int AnimaNumImageReverse;   
       /**
        * Public flag. The only write shown here sets it to false when the M item is touched.
        */
       public boolean SafeManage = true; 
       // this will help play the sound
       public boolean DialogDelete = false; 
       int NUM_MAX_SAFE_EXIT = 12000;
       public boolean DialogPromo = false;
       public boolean AnimaTitleRunning = false;
       public int AnimaTitleX = 0;				//	Posición en X de la animación
       //	Posición en X de la animación
       public float AnimaTitleDelta = 0;
       public int AnimaTitleDirection = 0;
       public int   AnimaTitleXSize;
       public Rect AnimaTitleRect;

       public Paint PaintTitle = null;
       public Bitmap Lucecita;
       // pintura de la lucecita, con alpha variable
       public Paint LucecitaPaint;
       public int LucecitaCiclos;
       // pintura de la lucecita, con alpha variable
       public Rect LucecitaRect;
       
       //*****************************************************************************************
       public String ESTANDAR_INTER_LEVEL_POINTS = "9 PUNTOS";
       //Boolean to control the animation
       public boolean InterLevelAnimaRunning = false;
       //Number of iterations done
       public int InterLevelAnimaCount = 0;
       //Paint to be used only on inter level animation
       public Paint InterLevelAnimaPaint = null;
       /**
        * Centre x of the inter-level banner; InterLevelAnimaCount is its half-width.
        */
       //Where the animation is originating
       public int   InterLevelAnimaOrigin;
       //Total duration of animation (in seconds)
       public int NUM_SECONDS_INTERLEVEL_ANIMATION = 6;	//	Cantidad de segundos que dura esta animación
       //Next rectangle
       public Rect InterLevelAnimaRect;
       //Next image
       public Bitmap InterLevelAnimaImage;

       
       public boolean GameTypeAnimaRunning = false;
       /**
        * Despite the name, these counts are the current left x of each sliding item.
        */
       public int GameTypeAnimaCount1 = 0;
       public int GameTypeAnimaCount2 = 0;
       public Paint GameTypeAnimaPaint = null;
       public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION = 6;	//	Cantidad de segundos que dura esta animación
       public Rect GameTypeAnimaRect1;
       public Rect GameTypeAnimaRect2;
       public Rect GameTypeAnimaRect21;
       public Rect GameTypeAnimaRect22;
       public Bitmap GameTypeAnimaImage1;
       public Bitmap GameTypeAnimaImage2;
       public Bitmap GameTypeAnimaImage21;
       public Bitmap GameTypeAnimaImage22;
       //	Cantidad de segundos que dura esta animación
       public float GameTypeAnimaDelta = 0;
       
       public boolean GameDifficultTypeAnimaRunning = false;
       public int GameDifficultTypeAnimaCount1 = 0;
       public int GameDifficultTypeAnimaCount2 = 0;
       public Paint GameDifficultTypeAnimaPaint = null;
       public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION = 6;	//	Cantidad de segundos que dura esta animación
       public Rect GameDifficultTypeAnimaRect1;
       public Rect GameDifficultTypeAnimaRect2;
       public Bitmap GameDifficultTypeAnimaImage1;
       public Bitmap GameDifficultTypeAnimaImage2;
       //	Cantidad de segundos que dura esta animación
       public float GameDifficultTypeAnimaDelta = 0;

       
       public int PublicNumSecondsTrail = 0;
      
       public   Bitmap MATImage ;
       public String ESTANDAR_TEXT_TRAIL_SECONDS = "Segundos acumulados 99";
       
       public ArrayList<Integer> ImageCrashSound = new ArrayList<Integer>();
       
       public int AnimaImageStatus = 0;
       public int AnimaImageReverseStatus = 0;
       
       public CountDownTimerDropIn AnimacionCentral ;
       
       //Countdown to display the result
       public CountDownTimerDropIn CDTResult;        // medium y hard

       public boolean TitleResultAnimaRunning = false; 
       /**
        * Centre x of the results title; the title spreads TitleResultAnimaCount pixels to each side
        * of it.
        */
       public int TitleResultAnimaOrigin = 0;
       public boolean TitleResultAnimaJustPassed = false; 
       //	Animación de primer título de resultados
       public int TitleResultAnimaCount = 0; 
       public int TitleResultAnimaCount2 = 0; 
       public int TitleResultAnimaCount2Delta = 7; 
       public Paint TitleResultAnimaPaint;  
       public Rect TitleResultAnimaRect;
       public Bitmap TitleResultAnimaImage;

       public int ResultAccum;
       public float ResultDelta;
       public int ResultPoints;
       // Record to beat
       public int publicRecord;

       //                      *Para la animacion de juego*
       public boolean AnimacionCentralRunning;
       public int WidthTax = 0;
       public int HeightTax = 0;

       //***********ArrayLists con datos concretos de cada nivel************
       //el indice es el nivel - 1, porque el 1ro de estas listas es el 0, y el primer
       //nivel es el 1
       
       //	Array de referencia del mapa
       public ArrayList<Integer> Columnas = new ArrayList<Integer>();
       public ArrayList<Integer> Renglones = new ArrayList<Integer>();
       public ArrayList<Integer> Direcciones = new ArrayList<Integer>();
       public ArrayList<Integer> Tamanos = new ArrayList<Integer>();
       public ArrayList<Integer> Limites = new ArrayList<Integer>();
       public ArrayList<Integer> TipNivel = new ArrayList<Integer>();  //Imagenes Pide, Imagenes Propias, Imagenes Escondidas
                                            //Banderas, Tablero Propio, Partes Propias
       public ArrayList<String> TamanoImagenes = new ArrayList<String>();   //CH, ME, GR
       public ArrayList<String> Nombres = new ArrayList<String>();  //Nombre de las imagenes de cada nivel (nombre de la carpeta)
       
       public ArrayList<Integer> ListaPosicionesSorteada = new ArrayList<Integer>();   //Lista para sortear (barajear) las imágenes y sean mesclas de los tamaños
       public ArrayList<ImagenesJuego> MisImagenesJuego = new ArrayList<ImagenesJuego>();
       
       boolean GBanLinea = false;
       int NumImagenesMarcadas = 0;
       int MovimientoImagenesEnEspera = 0;
       float RealImagenesEnEspera = 0.0f;
       /**
        * 0 while the waiting offset grows; any other value while it shrinks.
        */
       int SentidoImagenesEnEspera;
       float DeltaImagenesEnEspera;
       
       /**
        * Highest tile number treated as unlocked. It is recomputed on every call to
        * initializeChooseMenu.
        */
       /**
        * Highest unlocked level. Level slot n is accepted only when this is at least n. With 0, only
        * level 1 can be chosen.
        */
       // variable que lleva el nivel liberado
       int PublicNumNivelHabilitado;   //Nivel en el que se ha atorado, puede tener dificultado = 1,2,3 ó más
                                              //Corresponde al nivel siguiente donde borró la pantalla
       boolean PublicBanTodos;
       
       //Seconds to subtract while paused
       public int NumSegundosARestarMientrasPausa;
       //***********ArrayLists con datos concretos de cada nivel************
       public String publicNombre;
       public ArrayList<String> NombresPOR;
       
       //variables publicas del panel de juego
       /**
        * Compared with "port" to pick the title image, and any other value gets the default title. It
        * must be non-null because equals is called on it.
        */
       public String publicLanguage4;
       
       /**
        * Variables para la animacion de los globos
        */
       public boolean AnimaGlobosRunning;  // Variable de la animación de los globos
       public float AnimaGlobosDelta;      // Variable de la animación de los globos
       
       public ArrayList<Integer> ListaImagenesGlobos;
       
       public ArrayList<Integer> ListaImagenesGlobosExplotado;
       
       public ArrayList<Globo> ListaGlobos;
       public GeneraGlobos MiGeneraGlobos;
       
       // true cuando ya no queda ningun bloque sin romper
       public int publicFondo;
       
       public GeneraPajaros MiGeneraPajaros;
       
       /**
        * Para la animacion del gametype
        */
       public boolean AnimacionGameTypeRunning;
       public Rect AnimacionGameTypeRect;
       public float AnimacionGameTypeDelta;
       public Bitmap AnimacionGameTypeImagen;
       public int AnimacionGameTypeTamano;
       public int AnimaGameTypeXPosInicial;
       public int AnimaGameTypeYPosInicial;

       public boolean AnimacionTemaRunning;
       public Rect AnimacionTemaRect;
       public float AnimacionTemaDelta;
       public Bitmap AnimacionTemaImagen;
       public int AnimacionTemaTamano;
       public int AnimaTemaXPosInicial;
       public int AnimaTemaYPosInicial;
       
       public boolean AnimacionDifficultTypeRunning;
       public Rect AnimacionDifficultTypeRect;
       public float AnimacionDifficultTypeDelta;
       public Bitmap AnimacionDifficultTypeImagen;
       public int AnimacionDifficultTypeTamano;
       public int AnimaDifficultTypeXPosInicial;
       public int AnimaDifficultTypeYPosInicial;

       public ArrayList<Imagen> ListaImagenes=null;
       public ArrayList<Integer> ListaImagenesEstrellas;
       
       public GeneraImagenes MiGeneraImagenes;
       
       public float AnimaImagenesDelta;

       /**
        * Screen size in pixels. It sizes the full-screen background rect and the menu layout.
        */
       //Screen height
       //Screen Sizes
       //Logic screen Size
       // variables públicas para guardar xey del tamaño de la pantalla
       // ancho de la pantalla
       // alto de la pantalla
       public int heightScreen;
       /**
        * Screen size in pixels. It sizes the full-screen background rect and the menu layout.
        */
       //Screen width
       //Screen Sizes
       //Logic screen Size
       // variables públicas para guardar xey del tamaño de la pantalla
       // ancho de la pantalla
       public int widthScreen;
       // altura real de la pantalla
       public int heightScreenReal;
       
       public boolean AnimacionMenuRunning;
       public Rect AnimacionMenuRect;
       public float AnimacionMenuDelta;
       public Bitmap AnimacionMenuImagen;
       public int AnimacionMenuTamano;
       // coordenadas X e Y de la posición inicial de la animación
       public int AnimaMenuXPosInicial;
       // coordenadas X e Y de la posición inicial de la animación
       public int AnimaMenuYPosInicial;

       public boolean DifficultTypeRunning;
       public int DifficultTypeX1;
       public int DifficultTypeX2;
       public int DifficultTypeX3;
       public int DifficultTypeX4;
       public int DifficultTypeY1;
       public int DifficultTypeY2;
       public int DifficultTypeY3;
       public int DifficultTypeY4;
       public int DifficultTypeDelta;
       public Paint DifficultTypePaint;
       public int DifficultTypeSizeX1;
       public int DifficultTypeSizeX2;
       public int DifficultTypeSizeX3;
       public int DifficultTypeSizeX4;
       public int DifficultTypeSizeY1;
       public int DifficultTypeSizeY2;
       public int DifficultTypeSizeY3;
       public int DifficultTypeSizeY4;
       public int DifficultTypeWait;
       public Bitmap DifficultTypeImage1;
       public Bitmap DifficultTypeImage2;
       public Bitmap DifficultTypeImage3;
       public Bitmap DifficultTypeImage4;
       public Rect DifficultTypeRect1;
       public Rect DifficultTypeRect2;
       public Rect DifficultTypeRect3;
       public Rect DifficultTypeRect4;

       public boolean AnimacionChooseMenuRunning;
       public Rect AnimacionChooseMenuRect;
       public float AnimacionChooseMenuDelta;
       /**
        * Image for the most recently accepted item. It is replaced by each level or P touch and kept
        * on an M touch.
        */
       public Bitmap AnimacionChooseMenuImagen;
       public int AnimacionChooseMenuTamano;
       public int AnimaChooseMenuXPosInicial;
       public int AnimaChooseMenuYPosInicial;

       /**
        * Tile animation. It is only replaced when tiles are animated and at least one tile is
        * unlocked.
        */
       // Blinking of the pause menu options
       public Parpa ChooseParpa;
       // monta donde esta el valor de la animacion del chooseMenu
       // posición y tamaño del elemento elegido en el menú de elección
       public int ChooseXX;
       // monta donde esta el valor de la animacion del chooseMenu
       public int ChooseXXSize;
       // monta donde esta el valor de la animacion del chooseMenu
       public int ChooseYY;
       // monta donde esta el valor de la animacion del chooseMenu
       public int ChooseYYSize;

       /**
        * This is a boxed Boolean, so it starts as null, not false. Testing it in an if or with !
        * before it is assigned throws NullPointerException.
        */
       //Para el centelleo, indica si brinco los ciclos que determina ParpadeoCiclosEsperaNum
       Boolean ParpadeoCiclosEsperaBan;
       //Para el centelleo, indica si brinco los ciclos que determina ParpadeoCiclosEsperaNum
       int ParpadeoCiclosEsperaNum;
       int ParpadeoDelta;
       /**
        * Boxed Boolean, null until assigned, like ParpadeoCiclosEsperaBan.
        */
       Boolean ParpadeoDirection;
       Bitmap ParpadeoImage1;
       int ParpadeoLimitDecrease1;
       int ParpadeoLimitIncrease1;
       Paint ParpadeoPaint;
       Rect ParpadeoRect1;
       int ParpadeoSizeX1;
       int ParpadeoSizeY1;
       int ParpadeoVueltas;
       //Informacion del elemento BOTON PLAY
       int ParpadeoX1;
       //Informacion del elemento BOTON PLAY
       int ParpadeoY1;

       public boolean GameTypeAnimaRunning2;
       public int GameTypeAnimaX21;
       public int GameTypeAnimaY21;
       public int GameTypeAnimaX22;
       public int GameTypeAnimaY22;
       public double GameTypeAnimaDelta2;
       public Paint GameTypeAnimaPaintTitle;
       public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;
       public boolean GameTypeAnima2Direction;
       public int GameTypeAnimaXY21LimitDecrease;
       public int GameTypeAnimaXY21LimitIncrease;
       public int GameTypeAnimaXY22LimitDecrease;
       public int GameTypeAnimaXY22LimitIncrease;
       public int GameTypeAnima2Vueltas;
       public int GameTypeAnima21XSize;
       public int GameTypeAnima21YSize;
       public int GameTypeAnima22XSize;
       public int GameTypeAnima22YSize;
       public int GameTypeAnimaWait;

       public CountDownTimerDropIn BotonPlay;
       /**
        * Boxed Boolean, null until assigned. Reading it as a condition first throws
        * NullPointerException.
        */
       Boolean BotonPlayRunning;
       int YAro;
       int XAro;
       /**
        * A value of 0 means no ring is drawn.
        */
       int Radio;
       int RadioDelta;
       int NumCicloRadio;

       /**
        * Boxed Boolean, null until assigned, like BotonPlayRunning.
        */
       Boolean AroRunning;
       Paint PaintRadio;
       CountDownTimerDropIn AroPlay;
       
       public int INFORMATIVO;
       public boolean DialogInform;
       
       public int NumSubeBaja;
       public boolean BanSubeBaja;
       public float DeltaSubeBaja;
       public float LimiteSubeBaja;
       
       public ArrayList<Pajaro> ListaPajaros;
       public ArrayList<Integer> ListaImagenesPajaros;
       public ArrayList<Integer> ListaImagenesPajarosTocados;
       public ArrayList<Integer> ListaImagenesPajarosAlterna;
       public Paint mainPaintPajaros;
       
       public int publicNumGlobosExplotados;
       
       boolean BanSwitch;
       
       /**
        * PINTA_BOTONES and NO_PINTA_BOTONES are blank final booleans that every constructor must
        * set once. They cannot change afterwards.
        */
       public final boolean PINTA_BOTONES;
       public final boolean NO_PINTA_BOTONES;
       public int NumTurnosGlobosParaPintarBotones;
       
       public int ResultadoJuego;
       
       public int NumSecondsReversa;
       
       
       int TiempoSegundos;
       int TiempoSegundosOriginal;
       
       public float LineaTiempoAncho;
       public float LineaTiempoPosicion;
       public float LineaTiempoDelta;
       Paint LineaTiempoPaint;
       Paint LineaPaint;
       public ArrayList<Integer> BolaFuego = new ArrayList<Integer>();
       public ArrayList<Integer> AchicaBarra;
       public ArrayList<Integer> AgrandaBarra = new ArrayList<Integer>();
       
       /**
        * Both of these are boxed Booleans that start as null. They must be assigned before any
        * condition reads them.
        */
       public Boolean banApuntandoInicial;
       public Boolean VieneDeOtroNivel;
       
       /**
        * Unlike the other lists, this one gets no placeholder, so its six entries sit at indices 0 to
        * 5.
        */
       public ArrayList<DatosConcretos> LosDatosConcretos;
       
       /**
        * This is a boxed Double, null until assigned. Arithmetic on it before then throws
        * NullPointerException.
        */
       public Double FACTOR_ESPACIO_IZQUIERDA_DERECHA;

       public int ANIMACION_CENTRAL_SEGUNDOS;

       public String LEVEL_NAME_SPANISH;
       public String LEVEL_NAME_PORTUGUESE;
       public String SCORE_NAME_SPANISH;
       public String SCORE_NAME_PORTUGUESE;
       public String RECORD_NAME_SPANISH;
       public String RECORD_NAME_PORTUGUESE;

       /**
        * Blank final: assigned once per constructor and fixed for the life of the panel.
        */
       public final int PUNTOS_POR_BLOQUE;
               
   
       //**********************************************************
       // ************** Las Bolas y la barra ********************
       //**********************************************************

       
       public Double FACTOR_ESPACIO_ABAJO;
       
       // sonido de la bola al tocar la barra
       public Bitmap backData;
       
       public Bitmap BarraImage;
       
       public Rect BarraRecta;
       
       public Bitmap BolaImage;
       public Bitmap BolaImageArrDer;
       public Bitmap BolaImageArrIzq;
       public Bitmap BolaImageAbaDer;
       public Bitmap BolaImageAbaIzq;
       
       public Rect BolaRecta;
       
       /**
        * The spread values are boxed Doubles, null until assigned. Any arithmetic on them must
        * come after they are set.
        */
       //Lo que se recorre en puntos en memoria
       public Double BolaSpreadX;
       //Lo que se recorre en puntos en memoria
       public Double BolaSpreadY;
       
       //Informacion del elemento BARRA
       public int BarraY;
       public int BolaY;
       
       //Informacion del elemento BARRA
       public int BarraX;
       public int BolaX;
     
       /**
        * 0 moves right (X grows), 1 moves left.
        */
       public int BolaSentidoX;
       /**
        * 0 moves up (Y shrinks), 1 moves down.
        */
       public int BolaSentidoY;
       
       
       /**
        * Boxed Boolean, null until assigned, like the other Boolean flags.
        */
       public Boolean publicEnJuego;
       
       Random publicRandomAdicionales;

       public Bitmap solidoImage;
       public Bitmap Explosion;
       
       // alto fijo de la pantalla
       public int heightFixScreen;
       
       /**
        * Cycles since the last hit on a breakable block or the bar.
        */
       public int numCiclosSeguroSalida;

       public int BarraYSize;
       public int BarraXSize;
       
       public int BolaYSize;
       public int BolaXSize;
       
       public double SEGUNDOS_BOLA_FUEGO;
       public double SEGUNDOS_AGRANDA_BARRA;
       
       public int numCiclosAnimacionFuego=0;
       
       //Para el fuego
       public Bitmap BolaFuegoSenalImage;
       public Rect BolaFuegoSenalRecta;
       public int BolaFuegoSenalX;
       public int BolaFuegoSenalY;
       public int BolaFuegoSenalYSize;
       public int BolaFuegoSenalXSize;
       /**
        * Boxed Doubles, null until assigned, like BolaSpreadX and BolaSpreadY.
        */
       public Double BolaFuegoSenalSpreadX;
       public Double BolaFuegoSenalSpreadY;
       /**
        * pBanFuego1 and pBanFuego2 are boxed Booleans that start as null. Reading either one as a
        * condition before it is set throws NullPointerException.
        */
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
       public int AgrandaBarraSenalYSize;
       public int AgrandaBarraSenalXSize;
       /**
        * Boxed Doubles, null until assigned, like BolaFuegoSenalSpreadX and BolaFuegoSenalSpreadY.
        */
       public Double AgrandaBarraSenalSpreadX;
       public Double AgrandaBarraSenalSpreadY;
       /**
        * Boxed Booleans, null until assigned, like pBanFuego1 and pBanFuego2.
        */
       /**
        * Same two-stage scheme as fire: falling signal, then active enlarged bar.
        */
       public Boolean pBanAgrandaBarra1;
       public Boolean pBanAgrandaBarra2;
       public long AgrandaBarraInicio;
       
       public int ExtremoIzquierdo;
       public int ExtremoDerecho;
       public int ExtremoAbajo;
       
       public int InicioY;
       
       public int NumCiclos;
       /**
        * A Rect is mutable and the list stores references, not copies. Changing a Rect after
        * adding it changes the stored entry too, and adding the same Rect twice gives two entries
        * that always move together.
        */
       public List<Rect> RectasBolas;
       public boolean publicBanBolaNueva;
       public boolean publicBanPerdiste;
       public int publicResultado;
       public boolean publicBanPintaBotones;
       public int publicNumBolas;
       // Current level
       /**
        * Level chosen on the menu, after adjustment by RegresaNivelArreglado. Only level touches
        * write it.
        */
       public int publicNumNivel;
       public int publicNumCiclosBolaNueva;
       
       /**
        * Private boxed Doubles, null until assigned. Only this class can set them, so the
        * assignment must happen here before any read.
        */
       private Double EmergenciaLugarToque;
       private Double EmergenciaBolaSpreadX;
       
       public int publicNumCiclosBolaPerdida;
       
       /**
        * Current screen number, passed to RegresaNivelArreglado with each level choice.
        */
       // variables para guardar la información obtenida desde la otra clase.
       public int publicPantalla;         // 0.- Intro 1.- Menú Principal 2.- Final Game
       
       public int publicFondoUsado;
       
       public Bitmap savedAreaMainMenu;
       
       //Menu imagenes
       public List<Bitmap> Imagenes;
       public List<Bitmap> ImagenesDifumina;
       //Menu rectas
       public List<Rect> Rectas;
       public List<Rect> RectasDifumina;
       /**
        * Todas, Imagenes and Rectas are parallel lists. Entry i in each describes the same tile, in
        * tile order. TodasDifumina, ImagenesDifumina and RectasDifumina are parallel in the same way.
        * Any add to one list must be matched in the other two, or the indices drift apart.
        */
       //Menu coordinates
       public List<Coordenada> Todas;
       public List<Coordenada> TodasDifumina;
       public int publicNumRows;
       public int publicNumColumns;
       public int publicFinLetras;
       
       public MisDatos1era misDatos1era;
       public MisDatos2da misDatos2da;
       public MisDatosSolidos1 misDatosSolidos1;
       public MisDatosSolidos2 misDatosSolidos2;

       
       public int publicChoosenGame;               // 0.- Clásico    1.- Destruyelos a todos
       public DialogoFinal MiDialogoFinal;
       public PistaImagenesXY MiPistaImagenesXY;
   	   public int publicImageNumber;
   	   /**
   	    * Boxed Boolean, null until assigned. Testing it as a condition first throws
   	    * NullPointerException.
   	    */
   	   // true cuando ya no queda ningun bloque sin romper
   	   public Boolean publicYaTodos;
   	   
   	   public Block BloqueSolidoUltimo;
   	   
   	   public long publicLastSoundChange;
   	   
   	   // altura del Title
   	   Rect RectSoundOnGame;
   	   Rect ItemSRect;
   	   Rect ItemFondo;
   	   Bitmap FondoImagen0;
   	   Bitmap FondoImagen1;
   	   
   	   public MyDialogBox MyMyDialogBox;
   	   
   	   public boolean TheValidatePaintPromoDialog;
   	   
   	   public Results OneResult; 
   	  
   	   float localXPosResult; 
   	   
   	   public MotionEvent concurrentEvent;
   	   
   	   //General paint object
   	   //Paint
   	   //Paint for all
   	   /** The main program paint */
   	   // Paint es para dibujar el contenido
   	   public Paint mainPaint;
   
    public MainGamePanel(Context context, PreviousActivity ParentActivity) {
        super(context);
        // These assignments run after the field initializers of the class, so any default given
        // here wins over one given at the declaration.
        SentidoImagenesEnEspera = 0;
        DeltaImagenesEnEspera = 0.0F;
        PublicNumNivelHabilitado = 1;
        PublicBanTodos = false;
        NumSegundosARestarMientrasPausa = 0;
        publicNombre = "";
        NombresPOR = new ArrayList<>();
        publicLanguage4 = "";
        AnimaGlobosRunning = false;
        AnimaGlobosDelta = 0.0F;
        ListaImagenesGlobos = new ArrayList<>();
        ListaImagenesGlobosExplotado = new ArrayList<>();
        ListaGlobos = new ArrayList<>();
        publicFondo = 0;
        AnimacionGameTypeRunning = false;
        AnimacionGameTypeRect = null;
        AnimacionGameTypeDelta = 0.0F;
        AnimacionGameTypeImagen = null;
        AnimacionGameTypeTamano = 0;
        AnimaGameTypeXPosInicial = 0;
        AnimaGameTypeYPosInicial = 0;
        AnimacionTemaRunning = false;
        AnimacionTemaRect = null;
        AnimacionTemaDelta = 0.0F;
        AnimacionTemaImagen = null;
        AnimacionTemaTamano = 0;
        AnimaTemaXPosInicial = 0;
        AnimaTemaYPosInicial = 0;
        AnimacionDifficultTypeRunning = false;
        AnimacionDifficultTypeRect = null;
        AnimacionDifficultTypeDelta = 0.0F;
        AnimacionDifficultTypeImagen = null;
        AnimacionDifficultTypeTamano = 0;
        AnimaDifficultTypeXPosInicial = 0;
        AnimaDifficultTypeYPosInicial = 0;
        ListaImagenes = new ArrayList<>();
        ListaImagenesEstrellas = new ArrayList<>();
        AnimaImagenesDelta = 0.0F;
        heightScreenReal = 0;
        AnimacionMenuRunning = false;
        AnimacionMenuRect = null;
        AnimacionMenuDelta = 0.0F;
        AnimacionMenuImagen = null;
        AnimacionMenuTamano = 0;
        AnimaMenuXPosInicial = 0;
        AnimaMenuYPosInicial = 0;
        DifficultTypeRunning = false;
        DifficultTypeX1 = 0;
        DifficultTypeX2 = 0;
        DifficultTypeX3 = 0;
        DifficultTypeX4 = 0;
        DifficultTypeY1 = 0;
        DifficultTypeY2 = 0;
        DifficultTypeY3 = 0;
        DifficultTypeY4 = 0;
        DifficultTypeDelta = 0;
        DifficultTypePaint = null;
        DifficultTypeSizeX1 = 0;
        DifficultTypeSizeX2 = 0;
        DifficultTypeSizeX3 = 0;
        DifficultTypeSizeX4 = 0;
        DifficultTypeSizeY1 = 0;
        DifficultTypeSizeY2 = 0;
        DifficultTypeSizeY3 = 0;
        DifficultTypeSizeY4 = 0;
        DifficultTypeWait = 0;
        AnimacionChooseMenuRunning = false;
        AnimacionChooseMenuRect = null;
        AnimacionChooseMenuDelta = 0.0F;
        AnimacionChooseMenuImagen = null;
        AnimacionChooseMenuTamano = 0;
        AnimaChooseMenuXPosInicial = 0;
        AnimaChooseMenuYPosInicial = 0;
        GameTypeAnimaRunning2 = false;
        GameTypeAnimaX21 = 0;
        GameTypeAnimaY21 = 0;
        GameTypeAnimaX22 = 0;
        GameTypeAnimaY22 = 0;
        GameTypeAnimaDelta2 = 0.0;
        GameTypeAnimaPaintTitle = null;
        NUM_SECONDS_GAMETYPE_TITLE_ANIMATION = 90000;
        GameTypeAnima2Direction = true;
        GameTypeAnimaXY21LimitDecrease = 0;
        GameTypeAnimaXY21LimitIncrease = 0;
        GameTypeAnimaXY22LimitDecrease = 0;
        GameTypeAnimaXY22LimitIncrease = 0;
        GameTypeAnima2Vueltas = 0;
        GameTypeAnima21XSize = 0;
        GameTypeAnima21YSize = 0;
        GameTypeAnima22XSize = 0;
        GameTypeAnima22YSize = 0;
        GameTypeAnimaWait = 0;
        BotonPlayRunning = false;
        XAro = 0;
        RadioDelta = 0;
        NumCicloRadio = 0;
        AroRunning = false;
        INFORMATIVO = 1;
        DialogInform = false;
        PERDISTE = 1;
        GANASTE = 2;
        NumSubeBaja = 0;
        BanSubeBaja = true;
        DeltaSubeBaja = 0.0F;
        LimiteSubeBaja = 0.0F;
        ListaPajaros = new ArrayList<>();
        ListaImagenesPajaros = new ArrayList<>();
        ListaImagenesPajarosTocados = new ArrayList<>();
        ListaImagenesPajarosAlterna = new ArrayList<>();
        publicNumGlobosExplotados = 0;
        BanSwitch = false;
        PINTA_BOTONES = true;
        NO_PINTA_BOTONES = false;
        NumTurnosGlobosParaPintarBotones = 0;
        ResultadoJuego = 0;
        NumSecondsReversa = 0;
        TiempoSegundos = 0;
        TiempoSegundosOriginal = 0;
        LineaTiempoAncho = 0.0F;
        LineaTiempoDelta = 0.0F;
        LineaTiempoPosicion = 0.0F;
        BolaFuego = new ArrayList<>();
        AchicaBarra = new ArrayList<>();
        AgrandaBarra = new ArrayList<>();
        LosDatosConcretos = new ArrayList<>();
        FACTOR_ESPACIO_IZQUIERDA_DERECHA = 0.02;
        AnimacionCentralRunning = false;
        ANIMACION_CENTRAL_SEGUNDOS = 9999;
        FACTOR_ESPACIO_ABAJO = 0.14;
        publicEnJuego = false;
        // This generator is not seeded explicitly, so each panel gets a different sequence and
        // runs cannot be replayed.
        publicRandomAdicionales = new Random();
        SEGUNDOS_BOLA_FUEGO = 11.0;
        SEGUNDOS_AGRANDA_BARRA = 12.0;
        numCiclosAnimacionFuego = 0;
        banApuntandoInicial = false;
        VieneDeOtroNivel = false;
        LEVEL_NAME_SPANISH = "Nivel";
        LEVEL_NAME_PORTUGUESE = "N\u00edvel";
        SCORE_NAME_SPANISH = "Puntos";
        SCORE_NAME_PORTUGUESE = "Pontos";
        RECORD_NAME_SPANISH = "Record";
        RECORD_NAME_PORTUGUESE = "Record";
        PUNTOS_POR_BLOQUE = 1;
        NumCiclos = 0;
        RectasBolas = null;
        publicBanBolaNueva = false;
        publicBanPerdiste = false;
        publicResultado = 0;
        publicBanPintaBotones = false;
        EmergenciaLugarToque = 0.0;
        EmergenciaBolaSpreadX = 0.0;
        publicPantalla = 1;
        publicImageNumber = 99;
        BloqueSolidoUltimo = null;
        numCiclosSeguroSalida = 0;
        publicLastSoundChange = 0L;
        ItemSRect = new Rect();
        ItemFondo = new Rect();
        FondoImagen0 = null;
        FondoImagen1 = null;
        // The context and parent activity are stored before the reads and initializations below,
        // so those calls can already reach them.
        publicContext = context;
        myParent = ParentActivity;
        // adding the callback (this) to the surface holder to intercept events
        getHolder().addCallback(this);

        // make the GamePanel focusable so it can handle events
        setFocusable(true);

        mainPaint = new Paint(Color.BLUE);
        publicState = 0;
        TheBackInGame = BitmapFactory.decodeResource(getResources(), R.drawable.back);

        // The image lists are filled before the sound, difficulty and background values are read.
        initializeImageListAndType();

        publicSound = readSoundValue();

        publicDifficulty = readDifficultyValue();

        // The stored background value must be read before the bitmap is chosen. Zero selects the
        // landscape image and any other value selects noche6.
        publicFondo = readFondoValue();
        // TheBackLandscape is static, so building another panel replaces the background for every
        // instance.
        if (publicFondo == 0)
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        else
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.noche6);

        // Runs after publicSound has been read from storage.
        initializeSoundBrowse();

        // SurfaceView skips onDraw by default, so this line is needed for any drawing done through
        // onDraw.
        setWillNotDraw(false);

        //  Crea el TimeList con las variantes de controles por niveles
        initializeTimeList();
    }

    //	Guarda los datos de la partida para la pausa, solo en los estados 1 y 7
    public void MakeCaseForPause() {
        // Any other state returns before the manager is created, so miMDFP stays null until a
        // pause happens in state 1 or 7.
        if (publicState != 1 && publicState != 7) {
            return;
        }
        // The manager is created on the first qualifying pause and reused afterwards, so every
        // later SaveData call goes through the same instance bound to this panel.
        if (miMDFP == null) {
            miMDFP = new ManageDataForPause(this);
        }
        miMDFP.SaveData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PintaAnimacionCentral(canvas);

        // On screen 0, while a Blink timer runs, its icon is drawn in the blink's moving rect
        // instead of the resting item rect.
        if(publicState == 0) {
            if ((BlinkSonidoMenu != null) && (BlinkSonidoMenu.CountDownTimerRunning)) {
                if (publicSound)
                    canvas.drawBitmap(SoundYes, null, BlinkSonidoMenu.LaRecta, mainPaint);
                else
                    canvas.drawBitmap(SoundNot, null, BlinkSonidoMenu.LaRecta, mainPaint);
            }

            else if (ItemSRect != null) {
                if (publicSound ) {
                    if (SoundYes != null)
                        canvas.drawBitmap(SoundYes, null, ItemSRect, mainPaint);
                }
                else if (SoundNot != null)
                    canvas.drawBitmap(SoundNot, null, ItemSRect, mainPaint);
            }

            // publicFondo 0 selects FondoImagen0, and any other value selects FondoImagen1.
            if((BlinkFondoMenu != null) && (BlinkFondoMenu.CountDownTimerRunning)) {
                if(publicFondo == 0)
                    canvas.drawBitmap(FondoImagen0, null, BlinkFondoMenu.LaRecta, mainPaint);
                else
                    canvas.drawBitmap(FondoImagen1, null, BlinkFondoMenu.LaRecta, mainPaint);
            }
            else {
                if(publicFondo == 0) {
                    if(FondoImagen0 != null) {
                        canvas.drawBitmap(FondoImagen0, null, ItemFondo, mainPaint);
                    }
                }
                else {
                    if(FondoImagen1 != null) {
                        canvas.drawBitmap(FondoImagen1, null, ItemFondo, mainPaint);
                    }
                }
            }

        }

        // A radius of 0 skips the ring, even when the ring is flagged as running.
        if(AroRunning && (Radio != 0)) {
            canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
        }

        int i;

        // The image at index RandomValue is drawn in the moving rect, and every other image is
        // drawn in its own slot. Imagenes is read with the indexes of Rectas, so it needs at least
        // as many entries.
        if(!DialogDelete) {
            if((ChooseParpa != null) && (ChooseParpa.CountDownTimerRunning) &&
                    (ChooseParpa.ParpaDropIn != null) && (mainPaint != null)) {

                for (i = 0; i < Rectas.size(); i++) {
                    if (i == ChooseParpa.RandomValue)
                        canvas.drawBitmap(Imagenes.get(i), null, ChooseParpa.TheMovingRect, mainPaint);
                    else
                        canvas.drawBitmap(Imagenes.get(i), null, Rectas.get(i), mainPaint);
                }
            }
        }

        if ((efectoDifumina != null) && (efectoDifumina.CountDownTimerRunning) &&
                (efectoDifumina.DifuminaDropIn != null) &&
                (efectoDifumina.paint1 != null) && (efectoDifumina.paint2 != null)) {

            // publicPantalla counts from 1, so the current screen is at index publicPantalla-1 and
            // gets paint2. For example, publicPantalla 3 highlights index 2. With publicPantalla
            // 0, no entry matches and every entry uses paint1.
            for (i = 0; i < RectasDifumina.size(); i++) {
                if (i == (publicPantalla-1))
                    canvas.drawBitmap(ImagenesDifumina.get(i), null, RectasDifumina.get(i), efectoDifumina.paint2);
                else
                    canvas.drawBitmap(ImagenesDifumina.get(i), null, RectasDifumina.get(i), efectoDifumina.paint1);
            }
        }

        // This pass runs after the fade layer, so the tiles end up on top of it.
        if(!DialogDelete) {
            if((ChooseParpa != null) && (ChooseParpa.CountDownTimerRunning) &&
                    (ChooseParpa.ParpaDropIn != null) && (mainPaint != null)) {

                for (i = 0; i < Rectas.size(); i++) {
                    if (i == ChooseParpa.RandomValue)
                        canvas.drawBitmap(Imagenes.get(i), null, ChooseParpa.TheMovingRect, mainPaint);
                    else
                        canvas.drawBitmap(Imagenes.get(i), null, Rectas.get(i), mainPaint);
                }
            }
        }

        if(AnimacionMenuRunning && (publicState == 0)) {
            if ((mainPaint != null) && (AnimacionMenuImagen != null) && (AnimacionMenuRect != null)) {
                canvas.drawBitmap(AnimacionMenuImagen, null, AnimacionMenuRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        // The play button rect is rebuilt from its position and size on every frame. The button
        // and its ring are hidden while the inform dialog is shown.
        if(BotonPlayRunning) {
            if(!DialogInform) {
                if((ParpadeoRect1 != null) && (ParpadeoImage1 != null)) {
                    ParpadeoRect1.left = ParpadeoX1;
                    ParpadeoRect1.top = ParpadeoY1;
                    ParpadeoRect1.right = ParpadeoX1 + ParpadeoSizeX1;
                    ParpadeoRect1.bottom = ParpadeoY1 + ParpadeoSizeY1;

                    canvas.drawBitmap(ParpadeoImage1, null, ParpadeoRect1, ParpadeoPaint);
                }
                if (Radio != 0)
                    canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
            }
        }

        if(AroRunning) {
            if (Radio != 0)
                canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
        }

        if(AnimacionChooseMenuRunning && (publicState == 4)) {
            if ((mainPaint != null) && (AnimacionChooseMenuImagen != null) && (AnimacionChooseMenuRect != null)) {
                canvas.drawBitmap(AnimacionChooseMenuImagen, null, AnimacionChooseMenuRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        if(AnimacionDifficultTypeRunning && (publicState == 8)) {
            if ((mainPaint != null) && (AnimacionDifficultTypeImagen != null) && (AnimacionDifficultTypeRect != null)) {
                canvas.drawBitmap(AnimacionDifficultTypeImagen, null, AnimacionDifficultTypeRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        if(AnimacionTemaRunning && (publicState == 11)) {
            if((mainPaint != null) && (AnimacionTemaImagen != null) && (AnimacionTemaRect != null)) {
                canvas.drawBitmap(AnimacionTemaImagen, null, AnimacionTemaRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        // When this flag is set, all four difficulty rects, bitmaps and sizes must be in place,
        // because none of them is null-checked.
        if(DifficultTypeRunning && (publicState == 8)) {

            DifficultTypeRect1.left = DifficultTypeX1;
            DifficultTypeRect1.top = DifficultTypeY1;
            DifficultTypeRect1.right = DifficultTypeX1 + DifficultTypeSizeX1;
            DifficultTypeRect1.bottom = DifficultTypeY1 + DifficultTypeSizeY1;

            canvas.drawBitmap(DifficultTypeImage1, null, DifficultTypeRect1, DifficultTypePaint);

            DifficultTypeRect2.left = DifficultTypeX2;
            DifficultTypeRect2.top = DifficultTypeY2;
            DifficultTypeRect2.right = DifficultTypeX2 + DifficultTypeSizeX2;
            DifficultTypeRect2.bottom = DifficultTypeY2 + DifficultTypeSizeY2;

            canvas.drawBitmap(DifficultTypeImage2, null, DifficultTypeRect2, DifficultTypePaint);

            DifficultTypeRect3.left = DifficultTypeX3;
            DifficultTypeRect3.top = DifficultTypeY3;
            DifficultTypeRect3.right = DifficultTypeX3 + DifficultTypeSizeX3;
            DifficultTypeRect3.bottom = DifficultTypeY3 + DifficultTypeSizeY3;

            canvas.drawBitmap(DifficultTypeImage3, null, DifficultTypeRect3, DifficultTypePaint);

            DifficultTypeRect4.left = DifficultTypeX4;
            DifficultTypeRect4.top = DifficultTypeY4;
            DifficultTypeRect4.right = DifficultTypeX4 + DifficultTypeSizeX4;
            DifficultTypeRect4.bottom = DifficultTypeY4 + DifficultTypeSizeY4;

            canvas.drawBitmap(DifficultTypeImage4, null, DifficultTypeRect4, DifficultTypePaint);

        }

        if(GameTypeAnimaRunning2 && (publicState == 6)) {
            GameTypeAnimaRect21.left = GameTypeAnimaX21;
            GameTypeAnimaRect21.top = GameTypeAnimaY21;
            GameTypeAnimaRect21.right = GameTypeAnimaX21 + GameTypeAnima21XSize;
            GameTypeAnimaRect21.bottom = GameTypeAnimaY21 + GameTypeAnima21YSize;

            canvas.drawBitmap(GameTypeAnimaImage21, null, GameTypeAnimaRect21, GameTypeAnimaPaintTitle);

            GameTypeAnimaRect22.left = GameTypeAnimaX22;
            GameTypeAnimaRect22.top = GameTypeAnimaY22;
            GameTypeAnimaRect22.right = GameTypeAnimaX22 + GameTypeAnima22XSize;
            GameTypeAnimaRect22.bottom = GameTypeAnimaY22 + GameTypeAnima22YSize;

            canvas.drawBitmap(GameTypeAnimaImage22, null, GameTypeAnimaRect22, GameTypeAnimaPaintTitle);

        }

        if(AnimacionGameTypeRunning  && (publicState == 6)) {
            if ((mainPaint != null) && (AnimacionGameTypeImagen != null) && (AnimacionGameTypeRect != null)) {
                canvas.drawBitmap(AnimacionGameTypeImagen, null, AnimacionGameTypeRect, mainPaint);

                for (int kk = 0; kk < ListaImagenes.size(); kk++) {
                    if ((ListaImagenes.get(kk).Visualizado) && (ListaImagenes.get(kk).Recta != null)) {
                        canvas.drawBitmap(ListaImagenes.get(kk).Imagen, null, ListaImagenes.get(kk).Recta, mainPaint);
                    }
                }
            }
        }

        if(AnimaGlobosRunning) {
            for (int kk = 0; kk < ListaGlobos.size(); kk++) {
                if ((ListaGlobos.get(kk).Visualizado) && (ListaGlobos.get(kk).Recta != null)) {
                    canvas.drawBitmap(ListaGlobos.get(kk).Imagen, null, ListaGlobos.get(kk).Recta, mainPaint);
                }
            }
        }

        // Any language value other than "port" gets the Spanish labels. Score and record boxes are
        // drawn only for game type 0.
        if(CDTFlag) {
            if(publicGameType == 0) {
                if(!publicLanguage4.equals("port")) {
                    canvas.drawText(SCORE_NAME_SPANISH, scoreData.xScoreLabel, scoreData.yLabel, scoreData.paintLabel);
                    canvas.drawText(RECORD_NAME_SPANISH, scoreData.xRecordLabel, scoreData.yLabel, scoreData.paintLabel);
                }
                else {
                    canvas.drawText(SCORE_NAME_PORTUGUESE, scoreData.xScoreLabel, scoreData.yLabel, scoreData.paintLabel);
                    canvas.drawText(RECORD_NAME_PORTUGUESE, scoreData.xRecordLabel, scoreData.yLabel, scoreData.paintLabel);
                }

                canvas.drawBitmap(backData, null, scoreData.rectScore, scoreData.paintLabel);
                canvas.drawBitmap(backData, null, scoreData.rectRecord, scoreData.paintLabel);
            }
        }
        else if(MasterFlagTimer) {
            MasterFlagTimer = false;

            if(publicGameType == 1) {
                Canvas lockedCanvas;
                if((lockedCanvas = getHolder().lockCanvas()) != null)
                    getHolder().unlockCanvasAndPost(lockedCanvas);
            }
        }

        // Shows the running tally ResultAccum, in points for game type 1 and in seconds otherwise.
        // The sound is played on every frame while this flag and publicSound are both set.
        if(CDTFlagResult) {
            if(publicGameType == 1)
                canvas.drawText(String.valueOf(ResultAccum) + " puntos", (widthScreen-localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
            else
                canvas.drawText(String.valueOf(ResultAccum) + " segundos", (widthScreen-localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);

            if(publicSound)
                soundPool.play(soundID1, 1, 1, 1, 0, 1f);
        }
        else {
            // Final result on screen 2, skipped while the promo dialog is up. The text x is
            // (widthScreen - localXPosResult) / 2. For example, 1080 and 280 give 400, which
            // centres a text of width localXPosResult.
            if(publicState == 2) {
                if(!DialogPromo) {
                    if (canvas != null) {
                        if(myMenuXYResults != null) {
                            AssignTextPaintItemResult();

                            if (publicGameType == 1)
                                canvas.drawText(String.valueOf(publicNumPoints) + " puntos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
                            else
                                canvas.drawText(String.valueOf(ResultPoints) + " segundos", (widthScreen - localXPosResult) / 2, myMenuXYResults.yItem1, textPaintItemResult);
                        }
                    }
                }
            }
        }

        // Star x is a float truncated to int. A star is drawn only when its left and top are both
        // above 0, so a star at x 0 or further left stays hidden.
        if(StarsRunning){
            RStar1.left = (int) Star1X;
            RStar1.top = StarsY;
            RStar1.right = (int) (Star1X + StarSize);
            RStar1.bottom = StarsY + StarSize;

            RStar2.left = (int) Star2X;
            RStar2.top = StarsY;
            RStar2.right = (int) (Star2X + StarSize);
            RStar2.bottom = StarsY + StarSize;

            RStar3.left = (int) Star3X;
            RStar3.top = StarsY;
            RStar3.right = (int) (Star3X + StarSize);
            RStar3.bottom = StarsY + StarSize;

            if((RStar1.left > 0) && (RStar1.top > 0))
                canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
            if((RStar2.left > 0) && (RStar2.top > 0))
                canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
            if((RStar3.left > 0) && (RStar3.top > 0))
                canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
        }

        if(AnimaTitleRunning) {
            AnimaTitleRect.left = AnimaTitleX;
            AnimaTitleRect.top = myMenuXY.yTitle;
            AnimaTitleRect.right = AnimaTitleRect.left + AnimaTitleXSize;
            AnimaTitleRect.bottom = AnimaTitleRect.top + myMenuXY.yTitleSize;

            canvas.drawBitmap (TheTitleImage, null, AnimaTitleRect, PaintTitle);
        }

        // The star row is repeated here only when AnimaAndJustStarsRunning is also set. Each sun
        // rect is three AnimaSize wide and one high; for example, AnimaSize 40 gives 120 by 40.
        if(AnimaRunning) {
            if(AnimaAndJustStarsRunning) {
                RStar1.left = (int) Star1X;
                RStar1.top = StarsY;
                RStar1.right = (int) (Star1X + StarSize);
                RStar1.bottom = StarsY + StarSize;

                RStar2.left = (int) Star2X;
                RStar2.top = StarsY;
                RStar2.right = (int) (Star2X + StarSize);
                RStar2.bottom = StarsY + StarSize;

                RStar3.left = (int) Star3X;
                RStar3.top = StarsY;
                RStar3.right = (int) (Star3X + StarSize);
                RStar3.bottom = StarsY + StarSize;

                if((RStar1.left > 0) && (RStar1.top > 0))
                    canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
                if((RStar2.left > 0) && (RStar2.top > 0))
                    canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
                if((RStar3.left > 0) && (RStar3.top > 0))
                    canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
            }

            RSun.left = (int) AnimaX;
            RSun.top = AnimaY;
            RSun.right = (int) (AnimaX + AnimaSize * 3);
            RSun.bottom = AnimaY + AnimaSize;

            canvas.drawBitmap(AnimaImage.TheImage, null, RSun, PaintStar);

            RSunReverse.left = (int) AnimaXReverse;
            RSunReverse.top = AnimaYReverse;
            RSunReverse.right = (int) (AnimaXReverse + AnimaSize * 3);
            RSunReverse.bottom = AnimaYReverse + AnimaSize;

            canvas.drawBitmap(AnimaImageReverse.TheImage, null, RSunReverse, PaintStar);
        }

        // The banner grows symmetrically around its origin. Origin 540 with count 100 gives left
        // 440 and right 640, a width of twice the count.
        if(InterLevelAnimaRunning  && (publicState == 7)) {
            InterLevelAnimaRect.left = InterLevelAnimaOrigin - InterLevelAnimaCount;
            InterLevelAnimaRect.top = myMenuXYInterLevel.yNext;
            InterLevelAnimaRect.right = InterLevelAnimaOrigin + InterLevelAnimaCount;
            InterLevelAnimaRect.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;

            canvas.drawBitmap(InterLevelAnimaImage, null, InterLevelAnimaRect, InterLevelAnimaPaint);
        }

        // The results layout is created on the first results frame if it does not exist yet.
        if(publicState == 2) {

            if(myMenuXYResults == null)
                myMenuXYResults = new MenuXYResults (widthScreen,heightScreen,publicType);

            // While the title animation runs, it widens around TitleResultAnimaOrigin in the same
            // way as the banner. After the animation, it is drawn at the fixed title rect from the
            // layout.
            if(TitleResultAnimaRunning) {
                TitleResultAnimaRect.left = TitleResultAnimaOrigin - TitleResultAnimaCount;
                TitleResultAnimaRect.top = myMenuXYResults.yTitle;
                TitleResultAnimaRect.right = TitleResultAnimaOrigin + TitleResultAnimaCount;
                TitleResultAnimaRect.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;

                canvas.drawBitmap(TitleResultAnimaImage, null, TitleResultAnimaRect, TitleResultAnimaPaint);
            }
            else {
                if(TitleResultAnimaJustPassed) {
                    Rect TitleResultAnimaRect2 = new Rect();

                    TitleResultAnimaRect2.left = myMenuXYResults.xTitle;
                    TitleResultAnimaRect2.top = myMenuXYResults.yTitle;
                    TitleResultAnimaRect2.right = myMenuXYResults.xTitle + myMenuXYResults.xTitleSize;
                    TitleResultAnimaRect2.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;

                    // Anti-aliasing stays switched on in the shared mainPaint for every later draw
                    // that uses it.
                    mainPaint.setAntiAlias(true);
                    canvas.drawBitmap(TheTitleResult, null, TitleResultAnimaRect2, mainPaint);
                }
            }

        }

        // Only the left x slides; width and height come from the game type layout.
        if(GameTypeAnimaRunning  && (publicState == 6)) {
            GameTypeAnimaRect1.left = GameTypeAnimaCount1;
            GameTypeAnimaRect1.top = myMenuXYGameType.yItem1;
            GameTypeAnimaRect1.right = GameTypeAnimaCount1 + myMenuXYGameType.xItem1Size;
            GameTypeAnimaRect1.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;

            canvas.drawBitmap(GameTypeAnimaImage1, null, GameTypeAnimaRect1, GameTypeAnimaPaint);

            GameTypeAnimaRect2.left = GameTypeAnimaCount2;
            GameTypeAnimaRect2.top = myMenuXYGameType.yItem2;
            GameTypeAnimaRect2.right = GameTypeAnimaCount2 + myMenuXYGameType.xItem2Size;
            GameTypeAnimaRect2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;

            canvas.drawBitmap(GameTypeAnimaImage2, null, GameTypeAnimaRect2, GameTypeAnimaPaint);

        }

        // The two sliding difficulty images sit on the rows of items 1 and 4 of the layout.
        if(GameDifficultTypeAnimaRunning  && (publicState == 8)) {
            GameDifficultTypeAnimaRect1.left = GameDifficultTypeAnimaCount1;
            GameDifficultTypeAnimaRect1.top = myMenuXYDifficultType.yItem1;
            GameDifficultTypeAnimaRect1.right = GameDifficultTypeAnimaCount1 + myMenuXYDifficultType.xItem1Size;
            GameDifficultTypeAnimaRect1.bottom = myMenuXYDifficultType.yItem1 + myMenuXYDifficultType.yItem1Size;

            canvas.drawBitmap(GameDifficultTypeAnimaImage1, null, GameDifficultTypeAnimaRect1, GameDifficultTypeAnimaPaint);

            GameDifficultTypeAnimaRect2.left = GameDifficultTypeAnimaCount2;
            GameDifficultTypeAnimaRect2.top = myMenuXYDifficultType.yItem4;
            GameDifficultTypeAnimaRect2.right = GameDifficultTypeAnimaCount2 + myMenuXYDifficultType.xItem4Size;
            GameDifficultTypeAnimaRect2.bottom = myMenuXYDifficultType.yItem4 + myMenuXYDifficultType.yItem4Size;

            canvas.drawBitmap(GameDifficultTypeAnimaImage2, null, GameDifficultTypeAnimaRect2, GameDifficultTypeAnimaPaint);

        }
        
        // The selection line is recoloured from NumImagenesMarcadas before each draw.
        if((publicState == 1) || (publicState == 12) || (publicState == 9)) {
            if ((GBanLinea)) {
                AjustaColorLinea(NumImagenesMarcadas);
                canvas.drawLine(GXIni, GYIni, GXFin, GYFin, LineaPaint);
            }

            // The waiting offset moves by one Delta per drawn frame, so its speed follows the
            // frame rate. With minSpace 20 and Delta 6, the values run 6, 12, 18, then 24 reverses
            // back to 18, then 12, 6, 0, and 0 reverses back to 6. The value stays above 0 and
            // below minSpace as long as Delta is smaller than minSpace.
            int minSpace = heightScreen > widthScreen ? MIN_Y_SPACE : MIN_X_SPACE;

            if (SentidoImagenesEnEspera == 0) {
                RealImagenesEnEspera += DeltaImagenesEnEspera;

                if (RealImagenesEnEspera >= minSpace) {
                    SentidoImagenesEnEspera = 1;                // Cambia sentido
                    RealImagenesEnEspera -= DeltaImagenesEnEspera;
                }
            } else {
                RealImagenesEnEspera -= DeltaImagenesEnEspera;

                if (RealImagenesEnEspera <= 0) {
                    SentidoImagenesEnEspera = 0;                // Cambia sentido
                    RealImagenesEnEspera += DeltaImagenesEnEspera;
                }
            }

            // Truncated to whole pixels; the fraction is kept in RealImagenesEnEspera.
            MovimientoImagenesEnEspera = (int) RealImagenesEnEspera;

            if (heightScreen > widthScreen) {

            } else {

            }
        }

        // A visible balloon draws its normal image. A burst balloon draws its burst image while
        // NivelExplotado is between 1 and 6, advancing one level per frame, which gives six
        // frames. Level 0 draws nothing.
        if (AnimaGlobosRunning) {
            for (int kk = 0; kk < ListaGlobos.size(); kk++) {
                if (ListaGlobos.get(kk).Visualizado) {      // Esta visualizado ?

                    if (ListaGlobos.get(kk).Recta != null) {
                        canvas.drawBitmap(ListaGlobos.get(kk).Imagen, null, ListaGlobos.get(kk).Recta, mainPaint);
                    }
                } else {                                    // Globo explota


                    if ((ListaGlobos.get(kk).NivelExplotado <= 6) && (ListaGlobos.get(kk).NivelExplotado != 0)) {
                        if (ListaGlobos.get(kk).Recta != null) {
                            canvas.drawBitmap(ListaGlobos.get(kk).ImagenExplotado, null, ListaGlobos.get(kk).Recta, mainPaint);
                            ListaGlobos.get(kk).NivelExplotado++;
                        }
                    } else if (ListaGlobos.get(kk).NivelExplotado >= 6) {

                        ListaGlobos.get(kk).Recta = null;
                    }
                }
            }

            // The repeated size check keeps get(kk) in range if the list is shortened during the
            // loop. Birds use the main image while TurnoAnimacion is below 5 and the alternate
            // image from 5 up.
            for (int kk = 0; kk < ListaPajaros.size(); kk++) {
                if (ListaPajaros.size() > kk) {
                    if (ListaPajaros.get(kk).Visualizado) {      // Esta visualizado ?

                        if (ListaPajaros.get(kk).Recta != null) {
                            if (ListaPajaros.get(kk).TurnoAnimacion < 5) {
                                canvas.drawBitmap(ListaPajaros.get(kk).Imagen, null, ListaPajaros.get(kk).Recta, mainPaintPajaros);
                            } else {
                                canvas.drawBitmap(ListaPajaros.get(kk).ImagenAlterna, null, ListaPajaros.get(kk).Recta, mainPaintPajaros);
                            }
                        }
                    }
                }
            }
        }
    }

	
	/**
	 * Always builds a new pool with up to 10 streams at once. A sound ID only plays on the pool
	 * that loaded it, so IDs from an earlier initializeSounds call stay tied to the old pool after
	 * this runs.
	 */
	public void initializeSoundBrowse() {      
		
		   
		    soundPool = new SoundPool(10,AudioManager.STREAM_MUSIC,0);

				// load returns at once and decodes in the background, so a play call made before
				// decoding ends can give no sound.
				soundID4 = soundPool.load(myParent, R.raw.browse1, 1);
				soundID5 = soundPool.load(myParent, R.raw.thick2, 1);   
				OrganicSound = soundPool.load(myParent, R.raw.organic, 1); 
				MetalSound = soundPool.load(myParent, R.raw.metal, 1);  
				PlasticSound = soundPool.load(myParent, R.raw.plastic, 1); 
				alargaBarraSound = soundPool.load(myParent, R.raw.good4, 1);    
				ChispaSound = soundPool.load(myParent, R.raw.chispa, 1);   
				seco = soundPool.load(myParent, R.raw.seco, 1);   
				premio = soundPool.load(myParent, R.raw.premio, 1);   
				
		
		}

	
	
	/**
	 * Reuses the pool from initializeSoundBrowse if there is one, so the browse sounds stay
	 * playable alongside these.
	 */
	public void initializeSounds() {	
		if (soundPool==null) {
		soundPool = new SoundPool(10,AudioManager.STREAM_MUSIC,0);			
		}
		
		
		// nextInt(3) yields 0, 1 or 2, so exactly one branch runs and soundID1 is always set. Each
		// call may pick a different block sound.
		int numberInt=(new Random()).nextInt(3);
		if (numberInt==0) {
			soundID1 = soundPool.load(myParent, R.raw.thick1, 1);
		} else	if (numberInt==1) {
			soundID1 = soundPool.load(myParent, R.raw.thick2, 1);
		} else	if (numberInt==2) {
			soundID1 = soundPool.load(myParent, R.raw.thick3, 1);
		}	
		

		soundID2 = soundPool.load(myParent, R.raw.end2, 1);
		soundID3 = soundPool.load(myParent, R.raw.explosion3, 1);	

		vibrator = (Vibrator)(myParent).getSystemService(myParent.VIBRATOR_SERVICE);	
		
              
			
	}

	
	
	/**
	 * Appends to every list and never clears them, so it must run once, on lists that are already
	 * created and empty. A second call adds another placeholder after the first set, and new
	 * entries would no longer sit at the indices given below.
	 */
	public void initializeImageListAndType() {
		
				// slot 0 of every list is a placeholder
				Columnas.add(0);
				Renglones.add(0);
				Direcciones.add(0);
				Tamanos.add(0);	
				TipNivel.add(0);				
				TamanoImagenes.add("");		
				Nombres.add("");		
				Limites.add(0);		
				BolaFuego.add(0);		
				AgrandaBarra.add(0);				
				AchicaBarra.add(0);				
				NombresPOR.add("");	
				
				ListaImagenesGlobos.add(0);	
				ListaImagenesGlobosExplotado.add(0);
				ListaImagenesPajaros.add(0);
				ListaImagenesPajarosTocados.add(0);
				ListaImagenesPajarosAlterna.add(0);
				ListaImagenesEstrellas.add(0);	
				ImageList.add(0);
				
				// TipNivel, TamanoImagenes, Nombres and NombresPOR end with two entries, at
				// indices 0 and 1. Direcciones, Tamanos and Limites keep only the placeholder.
				TipNivel.add(1);
				TamanoImagenes.add("344");
				Nombres.add("");	
			
				NombresPOR.add("");	
				// Nine colours, at indices 1 to 9.
				ImageList.add(R.drawable.amarilloclaro);	
				ImageList.add(R.drawable.anaranjado);	
				ImageList.add(R.drawable.azul);	
				ImageList.add(R.drawable.azulclaro);	
				ImageList.add(R.drawable.cafe);	
				ImageList.add(R.drawable.morado);	
				ImageList.add(R.drawable.rojooscuro);	
				ImageList.add(R.drawable.rosa);
				ImageList.add(R.drawable.verde);	
				// Renglones and Columnas each get seven values, so indices 1 to 7 pair up; for
				// example, index 6 pairs Renglones 12 with Columnas 8.
				Renglones.add(2);
				Renglones.add(3);
				Renglones.add(4);
				Renglones.add(5);
				Renglones.add(6);
				Renglones.add(12);
				Renglones.add(18);				
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);				
				
				// 177 entries here, at indices 1 to 177: 3 at indices 6, 8, 10, 12 and 14, and 4
				// everywhere else.
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);				
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				
				// Indices 178 to 180 hold 5 and 181 to 182 hold 6, so BolaFuego ends with 183
				// entries counting the placeholder.
				BolaFuego.add(5);
				BolaFuego.add(5);
				BolaFuego.add(5);
				BolaFuego.add(6);
				BolaFuego.add(6);	
				
				// Indices 1 to 100 all hold 2.
				for (int jj=0;jj<100;jj++) {
					AgrandaBarra.add(2);	
				}
				
				// AchicaBarra ends with 3 at indices 1 and 2, and 6 at indices 3 to 7.
				for (int jj=0;jj<2;jj++) {
					AchicaBarra.add(3);	
				}
				
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				
				
				ListaImagenesGlobos.add(R.drawable.globo1);			
				ListaImagenesGlobos.add(R.drawable.globo2);
				ListaImagenesGlobos.add(R.drawable.globo3);
				ListaImagenesGlobos.add(R.drawable.globo4);
				ListaImagenesGlobos.add(R.drawable.globo5);
				ListaImagenesGlobos.add(R.drawable.globo6);
				ListaImagenesGlobos.add(R.drawable.globo7);
				ListaImagenesGlobos.add(R.drawable.globo8);
				ListaImagenesGlobos.add(R.drawable.globo9);
				ListaImagenesGlobos.add(R.drawable.globo10);
				
				
				// add keeps the reference, so each entry needs its own object; reusing one object
				// would leave every entry with the last values set.
				DatosConcretos cada= new DatosConcretos();				
				cada.NumNivel=2;
				cada.NumColumna=5; 
				cada.NumRenglon=2;
				
				LosDatosConcretos.add(cada);
				
				DatosConcretos cadaA= new DatosConcretos();				
				cadaA.NumNivel=3;
				cadaA.NumColumna=6; 
				cadaA.NumRenglon=3;
				
				LosDatosConcretos.add(cadaA);
				
				
				DatosConcretos cadaB= new DatosConcretos();				
				cadaB.NumNivel=3;
				cadaB.NumColumna=7; 
				cadaB.NumRenglon=3;
				
				LosDatosConcretos.add(cadaB);
				
				DatosConcretos cadaC= new DatosConcretos();				
				cadaC.NumNivel=3;
				cadaC.NumColumna=8; 
				cadaC.NumRenglon=3;
				
				LosDatosConcretos.add(cadaC);
				
				DatosConcretos cadaD= new DatosConcretos();				
				cadaD.NumNivel=3;
				cadaD.NumColumna=9; 
				cadaD.NumRenglon=3;
				
				LosDatosConcretos.add(cadaD);
				
				DatosConcretos cadaE= new DatosConcretos();				
				cadaE.NumNivel=3;
				cadaE.NumColumna=10; 
				cadaE.NumRenglon=3;
				
				LosDatosConcretos.add(cadaE);
				
				
				// Lines up with ListaImagenesGlobos index for index only from 1 to 10.
				ListaImagenesGlobosExplotado.add(R.drawable.globo1explotado);			
				ListaImagenesGlobosExplotado.add(R.drawable.globo2explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo3explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo4explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo5explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo6explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo7explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo8explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo9explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo10explotado);
			
				// ListaImagenesPajaros and ListaImagenesPajarosAlterna each hold six images at 1
				// to 6, in matching order. ListaImagenesPajarosTocados keeps only the placeholder.
				ListaImagenesPajaros.add(R.drawable.pajaro1);		          
				ListaImagenesPajaros.add(R.drawable.pajaro2);
				ListaImagenesPajaros.add(R.drawable.pajaro3);
				ListaImagenesPajaros.add(R.drawable.pajaro4);
				ListaImagenesPajaros.add(R.drawable.pajaro5);
				ListaImagenesPajaros.add(R.drawable.pajaro6);
				
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro11);            
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro21);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro31);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro41);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro51);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro61);
				
				ListaImagenesEstrellas.add(R.drawable.star);				
				
				// These go to indices 11 to 15 and repeat globo1 to globo5;
				// ListaImagenesGlobosExplotado has nothing past index 10.
				ListaImagenesGlobos.add(R.drawable.globo1);		
				ListaImagenesGlobos.add(R.drawable.globo2);
				ListaImagenesGlobos.add(R.drawable.globo3);
				ListaImagenesGlobos.add(R.drawable.globo4);
				ListaImagenesGlobos.add(R.drawable.globo5);
				// A second star leaves ListaImagenesEstrellas indices 1 and 2 holding the same
				// image.
				ListaImagenesEstrellas.add(R.drawable.star);				

	}

    // Metodos para gestion de la ventana (SurfaceView)
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Canvas canvas=holder.lockCanvas();

        // lockCanvas gives null when the surface can't be drawn on. Nothing is locked then, so the
        // method leaves without posting.
        if(canvas==null){

            myParent.getOut();

            return;

        }

        // Only the first four letters of the display language are kept. Shorter names fall back to
        // "espa".
        if(Locale.getDefault().getDisplayLanguage().length()>=4) {
            publicLanguage4 = Locale.getDefault().getDisplayLanguage().substring(0, 4);
        }
        else{
            publicLanguage4="espa";
        }
        widthScreen = canvas.getWidth();
        heightScreen = canvas.getHeight();
        heightScreenReal = canvas.getHeight();

        misDatos1era=new MisDatos1era();
        misDatos2da=new MisDatos2da();
        misDatosSolidos1=new MisDatosSolidos1();
        misDatosSolidos2=new MisDatosSolidos2();

        // Clasifica la pantalla segun su resolucion (1 = pequena ... 4 = grande)
        if ((widthScreen >= 1000 && heightScreen >= 720) ||
                (widthScreen >= 720 && heightScreen >= 1000)) {
            // For example, 800x480 fails types 4 and 3 but reaches type 2 because the width is at
            // least 640. 320x240 ends up as type 1.
            publicType=4;
        } else if ((widthScreen >= 600 && heightScreen >= 950)||
                (widthScreen >= 950 && heightScreen >= 600) ||
                (widthScreen >= 550 && heightScreen >= 1024)||
                (widthScreen >= 1024 && heightScreen >= 550)) {
            publicType=3;
        } else if ((widthScreen >= 400 && widthScreen < heightScreen) ||
                widthScreen >= 640 || heightScreen >= 500 ) {
            publicType=2;
        } else {
            publicType=1;
        }

        System.out.println("RMPBLQ Resolucion");
        System.out.println("RMPBLQ "+widthScreen);
        System.out.println("RMPBLQ "+heightScreen);
        System.out.println("RMPBLQ PublicType:");
        System.out.println("RMPBLQ "+publicType);
        System.out.println("RMPBLQ Language: ");
        System.out.println("RMPBLQ "+publicLanguage4);

        showBanner();

        if(miMDFP==null){
            miMDFP=new ManageDataForPause(this);
        }

        // Saved pause data is restored in one of three ways. A grave fault goes back to the menu,
        // state 10 resumes the next-level screen, and anything else opens the pause screen.
        if(miMDFP.RestoreData()){
            System.out.println("RMPBLQ Encontrando informacion de pausa");
            if(miMDFP.GraveFault){
                initializeMenu(canvas,true);
            }
            else if(publicState==10){
                DialogDelete=false;
                publicState=1;
                AsignaFondo();
                AsignaDatosABarraYBola(true);
                InitializeNextLevel(canvas,publicResultado,publicBanPintaBotones);
            }
            else{
                DialogDelete=false;
                initializePause(canvas);
            }
        }
        else{
            initializeMenu(canvas,true);
        }
        // Every path that got a canvas reaches this post.
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        System.out.println("RMPBLQ IMPORTANTE: DENTRO DE surfaceDestroyed (publicState): "+publicState);
        System.out.println("RMPBLQ IMPORTANTE: DENTRO DE surfaceDestroyed (MainActivity.BackPressed): "+MainActivity.BackPressed);

        // Data is saved only when the surface goes away without Back and during states 1, 7 or 10.
        // The flag is then cleared so the next destroy decides again.
        if(MainActivity.BackPressed==false && (publicState==1 || publicState==7 || publicState==10)){
            if(miMDFP==null){
                miMDFP=new ManageDataForPause(this);
            }
            miMDFP.SaveData();
        }

        MainActivity.BackPressed=false;

        // Each timer and animation is cancelled and its flag cleared, so none keeps running after
        // the surface is gone.
        if(CDT!=null){
            CDT.cancel();
        }
        CDTFlag=false;
        MasterFlagTimer=false;

        if(CDTResult!=null){
            CDTResult.cancel();
        }
        CDTFlagResult=false;
        TimerPaintResult=false;

        if(Anima!=null){
            Anima.cancel();
        }
        AnimaRunning=false;
        AnimaTitleRunning=false;

        if(InterLevelAnima!=null){
            InterLevelAnima.cancel();
        }
        InterLevelAnimaRunning=false;

        if(GameTypeAnima!=null){
            GameTypeAnima.cancel();
        }
        GameTypeAnimaRunning=false;

        if(GameDifficultTypeAnima!=null){
            GameDifficultTypeAnima.cancel();
        }
        GameDifficultTypeAnimaRunning=false;

        CancelTitleResultAnima();
        CancelaVariosHilos();

        CancelaAnimacionCentral();

        invalidate();

    }

    public void initializeGame(Canvas canvas,boolean FlagTurnedBlocks,boolean ResultTitle,boolean WithPause, boolean SuccessTitle){

        System.out.println("RMPBLQ Ejecutando initializeGame");
        Random mRandom=new Random();

        // A fresh board clears the balloons and birds and picks a random background from 0 to 9. A
        // board with turned blocks keeps the current background.
        if(FlagTurnedBlocks==false){
            CancelaVariosHilos();

            ListaGlobos.clear();
            ListaPajaros.clear();

            publicFondoUsado=mRandom.nextInt(10);

            CancelaAnimacionCentral();
        }
        else{
            CancelaVariosHilos();
            CancelaAnimacionCentral();
        }
        // While a result title is shown, publicState is left as it was.
        if(ResultTitle==false){
            publicState = 1;
        }

        GBanLinea=false;
        myParent.LockOrientation();
        // updateMIN_SPACE reads heightFixScreen, so calculateHeightFixScreen has to run before it.
        calculateHeightFixScreen();
        CalculateTax();
        updateMIN_SPACE();
        CalculateRowsColumnsImproved();

        CalculaTamanioBloques();

        scoreData = new ScoreData(this);

        LeeMejorResultadoPorPuntos();

        backData = BitmapFactory.decodeResource(getResources(), R.drawable.backdata);

        AsignaFondo();

        MyBlockController = new BlockController(this,FlagTurnedBlocks);

        // The sound button's hit area copies the controller's sound position and size, so it has
        // to be built after MyBlockController.
        RectSoundOnGame=new Rect();
        RectSoundOnGame.left=MyBlockController.xSound;
        RectSoundOnGame.top=MyBlockController.ySound;
        RectSoundOnGame.right=MyBlockController.xSound+MyBlockController.xSoundSize;
        RectSoundOnGame.bottom=MyBlockController.ySound+MyBlockController.ySoundSize;

        BlinkSonidoJuego=null;

        if(FlagTurnedBlocks){
            // The color filter is saved before painting and only put back when a result title is
            // shown.
            ColorFilter mColorFilter=mainPaint.getColorFilter();

            paintBoard(canvas,null,false,WithPause,SuccessTitle);

            if(ResultTitle){
                AsignaDatosABarraYBola(true);

                PintaObjetosEnPausa(canvas);

                mainPaint.setColorFilter(mColorFilter);
            }

        }
        else{
            NumImagenesMarcadas=0;
            paintBoard(canvas,null,true,WithPause,SuccessTitle);

        }

        if(ResultTitle==false){
			initializeSounds();
        }

        globalTurned=0;

        publicTime= publicLastTime = System.nanoTime();
        publicLastSoundChange=0;

        if(FlagTurnedBlocks==false) {
            NumNanoseconds = 0;

            // Game type 0 uses -1 for NumSeconds. Other types add the level's TimeList entry plus
            // one, indexed by publicNumNivel itself, not publicNumNivel-1.
            if(publicGameType==0)
                NumSeconds=-1;
            else
                NumSeconds=NumSeconds+(TimeList.get(publicNumNivel)+1);
        }

        BanSwitch=false;

        if(FlagTurnedBlocks==true){
            BanSwitch=true;
        }
        else{
            NumSeconds=0;
        }

        // The central animation and the ring start only when no countdown is running and no result
        // title is shown.
        if(!CDTFlag && ResultTitle==false) {
            publicEnJuego=false;

            banApuntandoInicial=true;

            EjecutaAnimacionCentral(FlagTurnedBlocks);

            IniciaAro();
        }
    }

    public void updateMIN_SPACE(){

        // The factor 0.0 makes MIN_X_SPACE always 0. MIN_Y_SPACE is 0.5% of heightFixScreen, so
        // 1000 gives 5.
        MIN_X_SPACE=(int)(widthScreen*0.0);

        MIN_Y_SPACE=(int)(heightFixScreen*0.005);
    }

    public void CalculateRowsColumnsImproved(){

        // Levels count from 1: levels 1 to 50 read Hoyos1era at index level-1, and level 51 and up
        // read Hoyos2da at index level-51. A level of 0 or less gives a negative index and throws.
        if((publicNumNivel-1)<=49) {

            // Rows come from the outer array length and columns from the length of the first row,
            // so every row of a level is taken to be that long.
            publicNumRows=misDatos1era.Hoyos1era[(publicNumNivel-1)].length;
            publicNumColumns=misDatos1era.Hoyos1era[(publicNumNivel-1)][0].length;
        }
        else{
            publicNumRows=misDatos2da.Hoyos2da[(publicNumNivel-1)-50].length;
            publicNumColumns=misDatos2da.Hoyos2da[(publicNumNivel-1)-50][0].length;
        }

        System.out.println("RMPBLQ Valor de Renglones:"+publicNumRows);
        System.out.println("RMPBLQ Valor de Columnas :"+publicNumColumns);
    }

    public void CalculaRenglonesYColumnasPorTema(){

        if(heightScreen>widthScreen){
            publicNumRows = 9;
            publicNumColumns = 9;
        }else{
            publicNumRows = 9;
            publicNumColumns = 9;
        }

        // For example, width 720 and heightFixScreen 1000 with MIN_Y_SPACE 5 give 80 and 110
        // (995/9). Both become 80, and then at most BACK_YSIZE.
        cardWidth = (widthScreen - MIN_X_SPACE) / publicNumColumns;

        cardHeight = (heightFixScreen - MIN_Y_SPACE) / publicNumRows;

        if(cardWidth<cardHeight)
            cardHeight=cardWidth;
        else
            cardWidth=cardHeight;

        if (cardWidth > BACK_YSIZE) {

            cardHeight = BACK_YSIZE;
            cardWidth = BACK_YSIZE;

        }
    }

    public void calculateHeightFixScreen(){

        // Integer percentage: a heightScreen of 1280 at 10 percent gives a TitleSize of 128 and a
        // heightFixScreen of 1152.
        TitleSize = (PERCENT_TITLE_SIZE_PARADA * heightScreen) / 100;

        heightFixScreen = heightScreen - TitleSize;
    }

    /**
     * A cardWidth of 0 throws ArithmeticException here. getNumRows does the same with cardHeight.
     */
    public int getNumColumns(){

        return(widthScreen/ cardWidth);
    }

    public int getNumRows(){

        return(heightFixScreen/ cardHeight);
    }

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
        Bitmap ImagenDifumina1 = BitmapFactory.decodeResource(getResources(), R.drawable.iip1);
        Bitmap ImagenDifumina2 = BitmapFactory.decodeResource(getResources(), R.drawable.iip2);
        Bitmap ImagenDifumina3 = BitmapFactory.decodeResource(getResources(), R.drawable.iip3);
        Bitmap ImagenDifumina4 = BitmapFactory.decodeResource(getResources(), R.drawable.iip4);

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
        ImagenesDifumina.add(ImagenDifumina1);
        RectasDifumina.add(destItem26Rect);


        //Difuminate full top right
        Rect destItem27Rect = new Rect();
        destItem27Rect.left = myMenuXYChooseMenu.xItemP2;
        destItem27Rect.top = myMenuXYChooseMenu.yItemP2;
        destItem27Rect.right = myMenuXYChooseMenu.xItemP2 + myMenuXYChooseMenu.xItemP2Size;
        destItem27Rect.bottom = myMenuXYChooseMenu.yItemP2 + myMenuXYChooseMenu.yItemP2Size;

        Coordenada myNewCoordenada2 = new Coordenada(destItem27Rect.left, destItem27Rect.top, destItem27Rect.right, destItem27Rect.bottom);
        TodasDifumina.add(myNewCoordenada2);
        ImagenesDifumina.add(ImagenDifumina2);
        RectasDifumina.add(destItem27Rect);

        //Difuminate full borton left
        Rect destItem28Rect = new Rect();
        destItem28Rect.left = myMenuXYChooseMenu.xItemP3;
        destItem28Rect.top = myMenuXYChooseMenu.yItemP3;
        destItem28Rect.right = myMenuXYChooseMenu.xItemP3 + myMenuXYChooseMenu.xItemP3Size;
        destItem28Rect.bottom = myMenuXYChooseMenu.yItemP3 + myMenuXYChooseMenu.yItemP3Size;

        Coordenada myNewCoordenada3 = new Coordenada(destItem28Rect.left, destItem28Rect.top, destItem28Rect.right, destItem28Rect.bottom);
        TodasDifumina.add(myNewCoordenada3);
        ImagenesDifumina.add(ImagenDifumina3);
        RectasDifumina.add(destItem28Rect);


        //Difuminate full borton right
        Rect destItem29Rect = new Rect();
        destItem29Rect.left = myMenuXYChooseMenu.xItemP4;
        destItem29Rect.top = myMenuXYChooseMenu.yItemP4;
        destItem29Rect.right = myMenuXYChooseMenu.xItemP4 + myMenuXYChooseMenu.xItemP4Size;
        destItem29Rect.bottom = myMenuXYChooseMenu.yItemP4 + myMenuXYChooseMenu.yItemP4Size;

        Coordenada myNewCoordenada4 = new Coordenada(destItem29Rect.left, destItem29Rect.top, destItem29Rect.right, destItem29Rect.bottom);
        TodasDifumina.add(myNewCoordenada4);
        ImagenesDifumina.add(ImagenDifumina4);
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

	
	/*
	 * Game-type selection screen: draws the menu background, title and items,
	 * then starts the slide-in animation and/or the pulsing item animation.
	 */
	public void initializeGameType(Canvas canvas, boolean slideIn, boolean Banda) {
		
		showBanner();
		myParent.UnLockOrientation();
		LastTime = System.nanoTime();
		
		Bitmap bmGameType;
		if (!publicLanguage4.equals("port"))
			bmGameType = BitmapFactory.decodeResource(getResources(),R.drawable.gametypetype2);
		else
			bmGameType = BitmapFactory.decodeResource(getResources(),R.drawable.gametypetype2por);
		
		Bitmap bmMenuBack = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
		
		Bitmap bmGameType1;
		Bitmap bmGameType2;
		if (!publicLanguage4.equals("port"))
		{
			bmGameType1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2);
			bmGameType2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2);
		}
		else
		{
			bmGameType1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2por);
			bmGameType2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2por);
		}
		
		// Clears to white first so areas the background bitmap does not cover are not left over
		// from the previous screen.
		canvas.drawColor(Color.WHITE);
		Rect dst = new Rect();
		dst.left = 0;
		dst.top = 0;
		dst.right = widthScreen;
		dst.bottom = heightScreen;
		
		canvas.drawBitmap(TheBackLandscape, null, dst, mainPaint);
		
		myMenuXYGameType = new MenuXYGameType(widthScreen,heightScreen,publicType);
		
		Rect rTitle = new Rect();
		rTitle.left = myMenuXYGameType.xTitle;
		rTitle.top = myMenuXYGameType.yTitle;
		rTitle.right = myMenuXYGameType.xTitle+myMenuXYGameType.xTitleSize;
		rTitle.bottom = myMenuXYGameType.yTitle+myMenuXYGameType.yTitleSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(bmGameType, null, rTitle, mainPaint);
		
		// Items are drawn statically only when no animation will draw them
		if (!slideIn && !Banda)
		{
			Rect rGameType1 = new Rect();
			rGameType1.left = myMenuXYGameType.xItem1;
			rGameType1.top = myMenuXYGameType.yItem1;
			rGameType1.right = myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size;
			rGameType1.bottom = myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(bmGameType1, null, rGameType1, mainPaint);
		
			Rect rGameType2 = new Rect();
			rGameType2.left = myMenuXYGameType.xItem2;
			rGameType2.top = myMenuXYGameType.yItem2;
			rGameType2.right = myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size;
			rGameType2.bottom = myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(bmGameType2, null, rGameType2, mainPaint);	
		}
		
		Rect rGameTypeM = new Rect();
		rGameTypeM.left = myMenuXYGameType.xItemM;
		rGameTypeM.top = myMenuXYGameType.yItemM;
		rGameTypeM.right = myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize;
		rGameTypeM.bottom = myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize;
		canvas.drawBitmap(bmMenuBack, null, rGameTypeM, mainPaint);
		
		// Other animations are stopped before publicState becomes 6, so their ticks cannot draw
		// over this screen.
		if (Anima != null)
			Anima.cancel();
		AnimaRunning = false;
		AnimaTitleRunning = false;
		
		CancelTitleResultAnima();
		
		CancelaVariosHilos();
		CancelaAnimacionCentral();
				
		invalidate();
		
		// Both timers below stop themselves when this state changes.
		publicState = 6;
		
		if (slideIn)
		{
			GameTypeAnimaCount1 = 0;
			// Ticks every 5 ms for NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION seconds. Each tick
			// stops itself as soon as publicState leaves 6, so a screen change ends the slide.
			GameTypeAnima = new CountDownTimerDropIn(NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION*1000, 5){

				@Override
				public void onTick(long millisUntilFinished) 
				{
					if (publicState!=6)
					{
						GameTypeAnimaRunning = false;
						GameTypeAnima.cancel();
						return;
					}
					
					// A count of 0 marks the first tick, which sets up state and bitmaps. Count1
					// becomes 1 right away, so this block runs once.
					if ((GameTypeAnimaCount1==0))
					{
						GameTypeAnimaRunning = true;
						GameTypeAnimaCount1 = 1;
						GameTypeAnimaCount2 = widthScreen-myMenuXYGameType.xItem2Size;
						// The step is at least 1 px, so the int truncation below still moves the
						// item. For example, a width of 800 gives 10 px per tick.
						if (widthScreen<80) GameTypeAnimaDelta = 1; else  GameTypeAnimaDelta = widthScreen/80.0F;
						
						if (GameTypeAnimaRect1==null)
							GameTypeAnimaRect1 = new Rect();
						if (GameTypeAnimaRect2==null)
							GameTypeAnimaRect2 = new Rect();
						if (!publicLanguage4.equals("port"))
						{
							GameTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2);
							GameTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2);
						}
						else
						{
							GameTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2por);
							GameTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2por);
						}
						
						if (GameTypeAnimaPaint==null)
							GameTypeAnimaPaint = new Paint();
					}
					
					if (GameTypeAnimaRunning)
					{
						GameTypeAnimaCount1 = (int) (GameTypeAnimaCount1+GameTypeAnimaDelta);
						// Item 2 mirrors item 1 from the right edge, so both items converge while
						// item 1 slides in from the left.
						GameTypeAnimaCount2 = widthScreen-GameTypeAnimaCount1-myMenuXYGameType.xItem2Size;
						// The slide ends once item 1 passes its resting x. The last step can
						// overshoot xItem1 by up to one delta.
						if (GameTypeAnimaCount1>myMenuXYGameType.xItem1)
							GameTypeAnimaRunning = false;
						
						if (publicState!=6)
						{
							GameTypeAnimaRunning = false;
							GameTypeAnima.cancel();
						}
					}
						
					invalidate();
					
				}

				@Override
				public void onFinish() {
					GameTypeAnimaRunning = false;
				}
				
			}.start();
		}
		
		if (Banda)
		{
			// An X21 of 0 marks the first tick, so it must be reset here before each start.
			GameTypeAnimaX21 = 0;
			GameTypeAnimaX22 = 0;
			// A large initial wait lets the pulse move on the very first tick.
			GameTypeAnimaWait = 99999;
			// Ticks every 45 ms for NUM_SECONDS_GAMETYPE_TITLE_ANIMATION seconds.
			GameTypeAnima2 = new CountDownTimerDropIn(NUM_SECONDS_GAMETYPE_TITLE_ANIMATION*1000, 45){

				@Override
				public void onTick(long millisUntilFinished) 
				{
					if (publicState!=6)
					{
						GameTypeAnimaRunning2 = false;
						GameTypeAnima2.cancel();
						return;
					}
					
					if ((GameTypeAnimaX21==0))
					{
						GameTypeAnima2Vueltas = 0;
						GameTypeAnimaRunning2 = true;
						GameTypeAnima2Direction = false;
						GameTypeAnimaX21 = myMenuXYGameType.xItem1;
						GameTypeAnimaY21 = myMenuXYGameType.yItem1;
						GameTypeAnima21XSize = myMenuXYGameType.xItem1Size;
						GameTypeAnima21YSize = myMenuXYGameType.yItem1Size;
						GameTypeAnimaX22 = myMenuXYGameType.xItem2;
						GameTypeAnimaY22 = myMenuXYGameType.yItem2;
						GameTypeAnima22XSize = myMenuXYGameType.xItem2Size;
						GameTypeAnima22YSize = myMenuXYGameType.yItem2Size;
						if (heightScreen>widthScreen)
						{
							if (widthScreen<80)
								GameTypeAnimaDelta2 = 1;
							else  
								GameTypeAnimaDelta2 = widthScreen/320;
						}
						else
						{
							if (heightScreen<80)
								GameTypeAnimaDelta2 = 1;
							else  
								GameTypeAnimaDelta2 = heightScreen/320;
						}
						if (GameTypeAnimaDelta2<1)
							GameTypeAnimaDelta2 = 1;
						
						// Item 1 flips direction when its x leaves a band of ±7% of its width. For
						// example, x=100 and width 200 give limits 86 and 114.
						GameTypeAnimaXY21LimitDecrease = (int) (myMenuXYGameType.xItem1-0.07*myMenuXYGameType.xItem1Size);
						GameTypeAnimaXY21LimitIncrease = (int) (myMenuXYGameType.xItem1+0.07*myMenuXYGameType.xItem1Size);
						
						GameTypeAnimaXY22LimitDecrease = (int) (myMenuXYGameType.xItem2-0.07*myMenuXYGameType.xItem2Size);
						GameTypeAnimaXY22LimitIncrease = (int) (myMenuXYGameType.xItem2+0.07*myMenuXYGameType.xItem2Size);
						
						if (GameTypeAnimaRect21==null)
							GameTypeAnimaRect21 = new Rect();
						if (GameTypeAnimaRect22==null)
							GameTypeAnimaRect22 = new Rect();
						if (!publicLanguage4.equals("port"))
						{
							GameTypeAnimaImage21 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2);
							GameTypeAnimaImage22 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2);
						}
						else
						{
							GameTypeAnimaImage21 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype1type2por);
							GameTypeAnimaImage22 = BitmapFactory.decodeResource(getResources(),R.drawable.gametype2type2por);
						}
						
						if (GameTypeAnimaPaintTitle==null)
							GameTypeAnimaPaintTitle = new Paint();
						
					}
					
					if (GameTypeAnimaRunning2)
					{
						// Moving x and y by delta while changing the size by 2·delta keeps each
						// item's center fixed. The items shrink while Direction is false and grow
						// while it is true.
						if (GameTypeAnimaWait>=2)
						{
							if (GameTypeAnima2Direction)
							{
								GameTypeAnimaX21 = (int) (GameTypeAnimaX21-GameTypeAnimaDelta2);
								GameTypeAnimaY21 = (int) (GameTypeAnimaY21-GameTypeAnimaDelta2);
								GameTypeAnima21XSize = (int) (GameTypeAnima21XSize+GameTypeAnimaDelta2*2);
								GameTypeAnima21YSize = (int) (GameTypeAnima21YSize+GameTypeAnimaDelta2*2);
						
								GameTypeAnimaX22 = (int) (GameTypeAnimaX22-GameTypeAnimaDelta2);
								GameTypeAnimaY22 = (int) (GameTypeAnimaY22-GameTypeAnimaDelta2);
								GameTypeAnima22XSize = (int) (GameTypeAnima22XSize+GameTypeAnimaDelta2*2);
								GameTypeAnima22YSize = (int) (GameTypeAnima22YSize+GameTypeAnimaDelta2*2);
							}
							else
							{
								GameTypeAnimaX21 = (int) (GameTypeAnimaX21+GameTypeAnimaDelta2);
								GameTypeAnimaY21 = (int) (GameTypeAnimaY21+GameTypeAnimaDelta2);
								GameTypeAnima21XSize = (int) (GameTypeAnima21XSize-GameTypeAnimaDelta2*2);
								GameTypeAnima21YSize = (int) (GameTypeAnima21YSize-GameTypeAnimaDelta2*2);
						
								GameTypeAnimaX22 = (int) (GameTypeAnimaX22+GameTypeAnimaDelta2);
								GameTypeAnimaY22 = (int) (GameTypeAnimaY22+GameTypeAnimaDelta2);
								GameTypeAnima22XSize = (int) (GameTypeAnima22XSize-GameTypeAnimaDelta2*2);
								GameTypeAnima22YSize = (int) (GameTypeAnima22YSize-GameTypeAnimaDelta2*2);
							}
								
						}
						
						// Only item 1's position is tested, so both items flip together on item
						// 1's limits.
						if (GameTypeAnima2Direction)
						{
							if (GameTypeAnimaX21<GameTypeAnimaXY21LimitDecrease)
							{
								GameTypeAnima2Direction = false;
								// After reaching full size, Wait restarts at 0 and is incremented
								// to 1 below. The next tick then skips movement, which holds the
								// largest size for one 45 ms tick.
								GameTypeAnimaWait = 0;
							}
						}
						else
						{
							if (GameTypeAnimaX21>GameTypeAnimaXY21LimitIncrease)
							{
								GameTypeAnima2Direction = true;
								// Vueltas counts shrink-to-grow flips, one per full pulse.
								GameTypeAnima2Vueltas++;
							}
						}
						
						GameTypeAnimaWait++;
						
						// After 200 pulses the pulse stops itself and the screen is rebuilt
						// without it.
						if (GameTypeAnima2Vueltas>=200)
						{
							GameTypeAnimaRunning2 = false;
							GameTypeAnima2.cancel();
							
							ReInitializeGameType(false);
							
							
						}
							
					}
						
					invalidate();
					
				}

				@Override
				public void onFinish() {
					GameTypeAnimaRunning2 = false;
				}
				
			}.start();
		}
	}

    /**
     * Builds the pause menu on mCanvas, which must not be null. It draws the game snapshot,
     * restores or initializes game data, draws the dialog and its options, and then sets state 9
     * and starts the blinking. TheBackInGame and publicLanguage4 must already be set.
     */
    public void initializePause(Canvas mCanvas) {
        Bitmap ImagenBack = null;
        Bitmap ImagenGetOut = null;
        Bitmap ImagenSave = null;
        Bitmap ImagenNext = null;
        Bitmap ImagenClose = null;
        Rect PlaceDoIt = new Rect();

        // Orientation stays unlocked while the pause menu is shown. The option lists are kept so
        // the menu can be redrawn after rotation.
        myParent.UnLockOrientation();
        if (!publicLanguage4.equals("port")) {
            ImagenGetOut = BitmapFactory.decodeResource(getResources(), R.drawable.getoutmejorado);
            ImagenSave = BitmapFactory.decodeResource(getResources(), R.drawable.guardarmejorado);
            ImagenNext = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejorado);
        } else {
            ImagenGetOut = BitmapFactory.decodeResource(getResources(), R.drawable.getoutmejoradopor);
            ImagenSave = BitmapFactory.decodeResource(getResources(), R.drawable.guardarmejoradopor);
            ImagenNext = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejoradopor);
        }
        ImagenBack = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
        ImagenClose = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);

        //If playing in game type 0
        if (publicGameType == 0) {
            //If new record
            if (publicNumPoints >= publicRecord) {
                GuardaResultado();
            }
        }

        //cancel running animations and timers
        CancelTitleResultAnima();
        postInvalidate();
        if (CDTResult != null) {
            CDTResult.cancel();
        }
        CDTFlagResult = false;
        TimerPaintResult = false;
        if (InterLevelAnima != null) {
            InterLevelAnima.cancel();
        }
        InterLevelAnimaRunning = false;
        if (GameTypeAnima != null) {
            GameTypeAnima.cancel();
        }
        GameTypeAnimaRunning = false;
        if (GameDifficultTypeAnima != null) {
            GameDifficultTypeAnima.cancel();
        }
        GameDifficultTypeAnimaRunning = false;

        CancelaVariosHilos();
        CancelaAnimacionCentral();

        postInvalidate();

        //Copy already made snapshot from game
        PlaceDoIt.left = 0;
        PlaceDoIt.top = 0;
        PlaceDoIt.right = widthScreen;
        PlaceDoIt.bottom = heightScreen;
        mCanvas.drawColor(Color.WHITE);
        // A null source rect stretches the whole snapshot over the full screen.
        mCanvas.drawBitmap(TheBackInGame, null, PlaceDoIt, mainPaint);
        if (publicGameType == 1) {
            myPause = new Pause(widthScreen, heightScreen, publicType, true);
        } else {
            myPause = new Pause(widthScreen, heightScreen, publicType, false);
        }
        //Instantiate new class for game data storage and retrieval
        if (miMDFP == null) {
            miMDFP = new ManageDataForPause(this);
        }

        //Restore games data
        if (!miMDFP.RestoreData()) {
            initializeGame(mCanvas, false, false, true, false);
        } else {
            initializeGame(mCanvas, true, true, false, false);
        }

        //Dialog background
        PlaceDoIt.left = myPause.xDialog;
        PlaceDoIt.top = myPause.yDialog;
        PlaceDoIt.right = myPause.xDialog + myPause.xDialogSize;
        PlaceDoIt.bottom = myPause.yDialog + myPause.yDialogSize;
        mCanvas.drawBitmap(ImagenBack, null, PlaceDoIt, mainPaint);
        // Todas, Imagenes and Rectas are rebuilt on every pause and stay parallel. Index 0 is
        // Next, index 1 is get out, and index 2 is save, which exists only in game type 0. So the
        // lists hold 3 entries in type 0 and 2 otherwise.
        Todas = new ArrayList<>();
        Imagenes = new ArrayList<>();
        Rectas = new ArrayList<>();

        //Next option
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myPause.yItemR;
        PlaceDoIt.left = myPause.xItemR;
        PlaceDoIt.right = myPause.xItemR + myPause.xItemRSize;
        PlaceDoIt.bottom = myPause.yItemR + myPause.yItemRSize;
        this.mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenNext, null, PlaceDoIt, mainPaint);
        Coordenada coordenada = new Coordenada(PlaceDoIt.left, PlaceDoIt.top, PlaceDoIt.right, PlaceDoIt.bottom);
        Todas.add(coordenada);
        Imagenes.add(ImagenNext);
        Rectas.add(PlaceDoIt);

        //Get out option
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myPause.yItemM;
        PlaceDoIt.left = myPause.xItemM;
        PlaceDoIt.right = myPause.xItemM + myPause.xItemMSize;
        PlaceDoIt.bottom = myPause.yItemM + myPause.yItemMSize;
        this.mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenGetOut, null, PlaceDoIt, mainPaint);
        //Añado la imagen a los arrayList para no tener problemas despois de rotación
        coordenada = new Coordenada(PlaceDoIt.left, PlaceDoIt.top, PlaceDoIt.right, PlaceDoIt.bottom);
        Todas.add(coordenada);
        Imagenes.add(ImagenGetOut);
        Rectas.add(PlaceDoIt);

        //Save option only in game type 0
        if (publicGameType == 0) {
            PlaceDoIt = new Rect();
            PlaceDoIt.top = myPause.yItemMM;
            PlaceDoIt.left = myPause.xItemMM;
            PlaceDoIt.right = myPause.xItemMM + myPause.xItemMMSize;
            PlaceDoIt.bottom = myPause.yItemMM + myPause.yItemMMSize;
            this.mainPaint.setAntiAlias(true);
            mCanvas.drawBitmap(ImagenSave, null, PlaceDoIt, mainPaint);
            coordenada = new Coordenada(PlaceDoIt.left, PlaceDoIt.top, PlaceDoIt.right, PlaceDoIt.bottom);
            Todas.add(coordenada);
            Imagenes.add(ImagenSave);
            Rectas.add(PlaceDoIt);
        }

        //Close button (not added to the blinking lists)
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myPause.yItemClose;
        PlaceDoIt.left = myPause.xItemClose;
        PlaceDoIt.right = myPause.xItemClose + myPause.xItemCloseSize;
        PlaceDoIt.bottom = myPause.yItemClose + myPause.yItemCloseSize;
        this.mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenClose, null, PlaceDoIt, mainPaint);

        // The state is set before Parpa is created because publicState is passed to its
        // constructor.
        publicState = 9;    // pause menu
        // The seconds counted while paused start again from zero on each pause.
        NumSegundosARestarMientrasPausa = 0;
        // Blinking is built from Todas, so only the options added to the lists blink. The close
        // button never does.
        ChooseParpa = new Parpa(90 * 1000, 120, publicState, Todas, this, 0.01);
        ChooseParpa.MakeParpa();
    }

    /**
     * Draws the inter level screen, cancels all running timers and animations, and sets state 7.
     * With AnimaNext true, the Next button is not drawn statically and is animated instead; such
     * calls are only accepted from states 1 and 6.
     */
    public void initializeInterLevel(Canvas mCanvas, boolean AnimaNext) {
        //Attribute values image and coordinates used for inter level
        Bitmap ImagenBackInterLevel = null;
        Bitmap ImagenTitleInterLevel = null;
        Bitmap ImagenBackNext = null;

        //Main paint for all basic operations
        Paint paintPRO = new Paint();
        Paint paintPRO2 = new Paint();
        Paint paintPRO3 = new Paint();
        Paint paintPRO4 = new Paint();
        Typeface myTypeFont = Typeface.create("Arial", Typeface.BOLD);
        Typeface myTypeShadow = Typeface.create("Verdana", Typeface.BOLD_ITALIC);

        // Runs before the state check, so even a rejected animated call shows the banner.
        showBanner();

        //The animated call only goes on from states 1 and 6
        if (AnimaNext && publicState != 1 && publicState != 6) {
            return;
        }

        //**********************
        // IMAGENES INTER LEVEL DE FONDO Y NEXT
        //**********************
        //Language condition because images have text as well
        if (!publicLanguage4.equals("port")) {
            ImagenTitleInterLevel = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2);
        } else {
            ImagenTitleInterLevel = BitmapFactory.decodeResource(getResources(), R.drawable.interleveltitletype2por);
        }
        ImagenBackInterLevel = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
        ImagenBackNext = BitmapFactory.decodeResource(getResources(), R.drawable.next);

        // In case View on Pause
        if (mCanvas == null) {
            return;
        }
        Rect PlaceDoIt = new Rect();
        mCanvas.drawColor(Color.WHITE);

        PlaceDoIt.left = 0;
        PlaceDoIt.top = 0;
        PlaceDoIt.right = widthScreen;
        PlaceDoIt.bottom = heightScreen;

        mCanvas.drawBitmap(TheBackLandscape, null, PlaceDoIt, mainPaint);

        //**********************
        // OBJETO MENÚ INTER LEVEL
        //**********************
        myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, heightScreen, publicType);

        //Title
        PlaceDoIt = new Rect();
        PlaceDoIt.top = myMenuXYInterLevel.yTitle;
        PlaceDoIt.left = myMenuXYInterLevel.xTitle;
        PlaceDoIt.right = myMenuXYInterLevel.xTitle + myMenuXYInterLevel.xTitleSize;
        PlaceDoIt.bottom = myMenuXYInterLevel.yTitle + myMenuXYInterLevel.yTitleSize;
        mainPaint.setAntiAlias(true);
        mCanvas.drawBitmap(ImagenTitleInterLevel, null, PlaceDoIt, mainPaint);

        PlaceDoIt = new Rect();
        PlaceDoIt.top = myMenuXYInterLevel.yItemM;
        PlaceDoIt.left = myMenuXYInterLevel.xItemM;
        PlaceDoIt.right = myMenuXYInterLevel.xItemM + myMenuXYInterLevel.xItemMSize;
        PlaceDoIt.bottom = myMenuXYInterLevel.yItemM + myMenuXYInterLevel.yItemMSize;
        mCanvas.drawBitmap(ImagenBackInterLevel, null, PlaceDoIt, mainPaint);

        //The NEXT button is drawn here only when it is not animated
        if (!AnimaNext) {
            PlaceDoIt = new Rect();
            PlaceDoIt.top = myMenuXYInterLevel.yNext;
            PlaceDoIt.left = myMenuXYInterLevel.xNext;
            PlaceDoIt.right = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize;
            PlaceDoIt.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;
            mCanvas.drawBitmap(ImagenBackNext, null, PlaceDoIt, mainPaint);
        }

        //TEXTO CARTELLO con el nivel
        paintPRO2.setARGB(255, 56, 84, 124);
        paintPRO2.setTypeface(myTypeFont);
        paintPRO2.setTextAlign(Paint.Align.LEFT);
        paintPRO2.setAntiAlias(true);
        if (publicType == 1) {
            paintPRO2.setTextSize(50);
        } else if (publicType == 4) {
            paintPRO2.setTextSize(70);
        } else {
            paintPRO2.setTextSize(60);
        }

        // The width comes from ESTANDAR_INTER_LEVEL_TEXT, not from the string actually drawn. The
        // text is only centred if that reference string is about as long as the level label.
        float textWidth2 = paintPRO2.measureText(ESTANDAR_INTER_LEVEL_TEXT);

        if (!publicLanguage4.equals("port")) {
            // publicNumNivel is zero based, so level index 0 is shown as "Nivel 1".
            mCanvas.drawText("Nivel " + (publicNumNivel + 1), (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem1, paintPRO2);
        } else {
            mCanvas.drawText("N\u00edvel " + (publicNumNivel + 1), (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem1, paintPRO2);
        }


        //texto de puntos, only after the first level
        paintPRO3 = new Paint();
        paintPRO3.setARGB(255, 56, 84, 124);
        paintPRO3.setTypeface(myTypeFont);
        paintPRO3.setTextAlign(Paint.Align.LEFT);
        paintPRO3.setAntiAlias(true);
        if (publicType == 1) {
            paintPRO3.setTextSize(24);
        } else if (publicType == 4) {
            paintPRO3.setTextSize(44);
        } else {
            paintPRO3.setTextSize(34);
        }
        if (publicNumNivel > 0) {
            // This width is also measured on a reference string rather than on the points text
            // that is drawn.
            float textWidth = paintPRO3.measureText(ESTANDAR_INTER_LEVEL_POINTS);
            mCanvas.drawText(publicNumPoints + " Puntos", (widthScreen - textWidth) / 2, myMenuXYInterLevel.yPoints, paintPRO3);
        }

        //Seconds texts
        paintPRO = new Paint();
        paintPRO.setARGB(255, 0, 153, 0);
        paintPRO.setTypeface(myTypeShadow);
        paintPRO.setTextAlign(Paint.Align.LEFT);
        paintPRO.setAntiAlias(true);

        paintPRO4 = new Paint();
        paintPRO4.setARGB(255, 0, 153, 0);
        paintPRO4.setTypeface(myTypeShadow);
        paintPRO4.setTextAlign(Paint.Align.LEFT);
        paintPRO4.setAntiAlias(true);
        if (publicType == 1) {
            paintPRO.setTextSize(12);
            paintPRO4.setTextSize(12);
        } else if (publicType == 4) {
            paintPRO.setTextSize(32);
            paintPRO4.setTextSize(32);
        } else {
            paintPRO.setTextSize(22);
            paintPRO4.setTextSize(22);
        }

        // On the first level there are no saved seconds, so the total shown is just the time of
        // the next level.
        if (publicNumNivel == 0) {
            NumSeconds = 0;
        }
        //tratame diversamente si é o primeiro nivel
        if (publicNumNivel != 0) {
            textWidth2 = paintPRO.measureText("N\u00famero de segundos ahorrados " + NumSeconds);
            mCanvas.drawText("N\u00famero de segundos ahorrados " + NumSeconds, (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem3, paintPRO);
        }

        //Saved seconds plus the time of the next level
        int TotalSeconds = NumSeconds + TimeList.get(publicNumNivel + 1);
        textWidth2 = paintPRO4.measureText("Total segundos para siguiente nivel " + TotalSeconds);
        mCanvas.drawText("Total segundos para siguiente nivel " + TotalSeconds, (widthScreen - textWidth2) / 2, myMenuXYInterLevel.yItem5, paintPRO4);

        //there are also timers which need formal ending
        if (CDT != null) {
            CDT.cancel();
        }
        CDTFlag = false;
        MasterFlagTimer = false;
        if (InterLevelAnima != null) {
            InterLevelAnima.cancel();
        }
        InterLevelAnimaRunning = false;
        if (GameTypeAnima != null) {
            GameTypeAnima.cancel();
        }
        GameTypeAnimaRunning = false;
        if (GameDifficultTypeAnima != null) {
            GameDifficultTypeAnima.cancel();
        }
        GameDifficultTypeAnimaRunning = false;

        CancelTitleResultAnima();
        CancelaVariosHilos();

        postInvalidate();

        //there are also timers which need formal ending
        if (CDTResult != null) {
            CDTResult.cancel();
        }
        CDTFlagResult = false;
        TimerPaintResult = false;
        postInvalidate();

        //*******************************************************************************************************
        // LE DAMOS EL VALOR DE 7 A publicState
        //*******************************************************************************************************
        publicState = 7;

        //*******************************************************************************************************
        // EMPEZAMOS A REPRESENTAR LA ANIMACIÓN DEL BOTÓN NEXT DE LA PANTALLA
        //*******************************************************************************************************
        if (AnimaNext) {
            // The animation timer is created and started from the parent activity's UI thread.
            myParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count is reset even when an animation is already running. A zero count
                    // makes the next tick rerun the setup, so a running sweep starts over.
                    InterLevelAnimaCount = 0;

                    //InterLevelAnimaRunning flags that animation is taking place
                    if (!InterLevelAnimaRunning) {
                        // Total duration is NUM_SECONDS_INTERLEVEL_ANIMATION * 1000, with a tick
                        // argument of 5.
                        InterLevelAnima = new CountDownTimerDropIn(NUM_SECONDS_INTERLEVEL_ANIMATION * 1000, 5) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Leaving state 7, for example by pausing into state 9, stops the
                                // timer at once.
                                if (publicState != 7) {
                                    InterLevelAnimaRunning = false;
                                    InterLevelAnima.cancel();
                                    return;
                                }

                                // A zero count marks the first tick, which prepares the origin,
                                // rectangle, image and paint.
                                if (InterLevelAnimaCount == 0) {
                                    InterLevelAnimaRunning = true;
                                    InterLevelAnimaCount = 0;
                                    // The sweep starts at the horizontal centre of the Next
                                    // button.
                                    InterLevelAnimaOrigin = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize / 2;
                                    if (InterLevelAnimaRect == null) {
                                        InterLevelAnimaRect = new Rect();
                                    }
                                    InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.next);
                                    //reused to avoid gc work
                                    if (InterLevelAnimaPaint == null) {
                                        InterLevelAnimaPaint = new Paint();
                                    }
                                }

                                if (InterLevelAnimaRunning) {
                                    // Each tick advances 7 pixels. With xNextSize 140 the origin
                                    // is xNext + 70, and the sweep ends on the 11th tick, when the
                                    // count reaches 77 and origin minus count drops below xNext.
                                    InterLevelAnimaCount += 7;

                                    if (InterLevelAnimaOrigin - InterLevelAnimaCount < myMenuXYInterLevel.xNext) {
                                        InterLevelAnimaRunning = false;
                                        // The timer itself is not cancelled here. Later ticks skip
                                        // this block because the flag is false, and they only
                                        // invalidate until onFinish.
                                        ReInitializeInterLevel();
                                    }

                                    // The state is checked again after the step, so the timer
                                    // stops if the screen changed during this tick.
                                    if (publicState != 7) {
                                        InterLevelAnimaRunning = false;
                                        InterLevelAnima.cancel();
                                    }
                                }
                                invalidate();
                            }

                            @Override
                            public void onFinish() {
                                // Clearing the flag lets the next animated call create a new
                                // timer.
                                InterLevelAnimaRunning = false;
                            }
                        }.start();
                    }
                }
            });
        }
    }

    public void initializeMenu(Canvas canvas, boolean isFirstTime) {

        myParent.UnLockOrientation();

        Rect GlobalRect;
        Bitmap TitleImage, ThePlayImage, theMailImage, ResetItemImage, ItemImage2, ItemImage3;

        LastTime = System.nanoTime();

        // Any language code other than "port" falls back to the default title bitmap.
        if(!publicLanguage4.equals("port"))
            TitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
        else
            TitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);

        ThePlayImage=BitmapFactory.decodeResource(getResources(),R.drawable.play);
        ItemImage2=BitmapFactory.decodeResource(getResources(),R.drawable.price);
        ItemImage3=BitmapFactory.decodeResource(getResources(),R.drawable.out);
        SoundYes=BitmapFactory.decodeResource(getResources(),R.drawable.soundtype2);
        SoundNot=BitmapFactory.decodeResource(getResources(),R.drawable.soundnottype2);
        theMailImage=BitmapFactory.decodeResource(getResources(),R.drawable.correo);
        FondoImagen0=BitmapFactory.decodeResource(getResources(),R.drawable.sol);
        FondoImagen1=BitmapFactory.decodeResource(getResources(),R.drawable.luna);
        ResetItemImage=BitmapFactory.decodeResource(getResources(),R.drawable.reset);

        canvas.drawColor(Color.WHITE);

        myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);

        // BACKGROUND
        GlobalRect=new Rect();
        // The background fills the whole screen; with a null source rect the bitmap is stretched
        // to fit.
        GlobalRect.left=0;GlobalRect.top=0;GlobalRect.right=widthScreen;GlobalRect.bottom=heightScreen;
        if(publicFondo==0)
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        else
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.noche6);
        // The background must be drawn first, because every menu item below is painted over it.
        canvas.drawBitmap(TheBackLandscape, null, GlobalRect, mainPaint);

        // ITEM PLAY
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItemPlayRedux;GlobalRect.top=myMenuXY.yItemPlayRedux;GlobalRect.right=myMenuXY.xItemPlayRedux+myMenuXY.xItemPlayReduxSize;GlobalRect.bottom=myMenuXY.yItemPlayRedux+myMenuXY.yItemPlayReduxSize;
        canvas.drawBitmap(ThePlayImage, null, GlobalRect, mainPaint);

        // ITEM 2
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItem2;GlobalRect.top=myMenuXY.yItem2;GlobalRect.right=myMenuXY.xItem2+myMenuXY.xItem2Size;GlobalRect.bottom=myMenuXY.yItem2+myMenuXY.yItem2Size;
        canvas.drawBitmap(ItemImage2, null, GlobalRect, mainPaint);

        // ITEM 3
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItem3;GlobalRect.top=myMenuXY.yItem3;GlobalRect.right=myMenuXY.xItem3+myMenuXY.xItem3Size;GlobalRect.bottom=myMenuXY.yItem3+myMenuXY.yItem3Size;
        canvas.drawBitmap(ItemImage3, null, GlobalRect, mainPaint);

        // TITLE IMAGE
        if(!isFirstTime){
            // On first entry the static title is skipped, because the timer below slides it in
            // instead.
            GlobalRect=new Rect();
            GlobalRect.left=myMenuXY.xTitle;GlobalRect.top=myMenuXY.yTitle;GlobalRect.right=myMenuXY.xTitle+myMenuXY.xTitleSize;GlobalRect.bottom=myMenuXY.yTitle+myMenuXY.yTitleSize;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(TitleImage, null, GlobalRect, mainPaint);
        }

        //SOUND ITEM
        ItemSRect=new Rect();
        // Only the bounds of the sound item are set here; they are kept in a field and no bitmap
        // is drawn for it in this method.
        ItemSRect.left=myMenuXY.xItemS;ItemSRect.top=myMenuXY.yItemS;ItemSRect.right=myMenuXY.xItemS+myMenuXY.xItemSSize;ItemSRect.bottom=myMenuXY.yItemS+myMenuXY.yItemSSize;
        mainPaint.setAntiAlias(true);
        BlinkSonidoMenu=null;BlinkFondoMenu=null;

        //MAIL ITEM
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItemMail;GlobalRect.top=myMenuXY.yItemMail;GlobalRect.right=myMenuXY.xItemMail+myMenuXY.xItemMailSize;GlobalRect.bottom=myMenuXY.yItemMail+myMenuXY.yItemMailSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(theMailImage, null, GlobalRect, mainPaint);

        //fondo ITEM
        ItemFondo=new Rect();
        ItemFondo.left=myMenuXY.xItemFondo;ItemFondo.top=myMenuXY.yItemFondo;ItemFondo.right=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;ItemFondo.bottom=myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
        mainPaint.setAntiAlias(true);

        //RESET ITEM
        GlobalRect=new Rect();
        GlobalRect.left=myMenuXY.xItemReset;GlobalRect.top=myMenuXY.yItemReset;GlobalRect.right=myMenuXY.xItemReset+myMenuXY.xItemResetSize;GlobalRect.bottom=myMenuXY.yItemReset+myMenuXY.yItemResetSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(ResetItemImage, null, GlobalRect, mainPaint);

        // State 0 marks the menu; the timer stops itself as soon as this changes.
        publicState=0;

        MATFlag=true;
        GNumY=heightScreen;
        MATState=2;
        // Any earlier timer is cancelled before a new animation may start, so two timers never run
        // at once.
        if(CDT!=null)
            CDT.cancel();
        CDTFlag=false;
        MasterFlagTimer=false;
        CancelaVariosHilos();

        // The intro only runs on first entry and only while neither phase is already running.
        if(isFirstTime)
            if(!AnimaRunning) {
                if(!AnimaTitleRunning) {

                    // Runs for NUM_SECONDS_MENU_ANIMATION*1500 ms with a tick every 10 ms; for
                    // example, 4 gives 6000 ms, about 600 ticks.
                    Anima=new CountDownTimerDropIn(NUM_SECONDS_MENU_ANIMATION*1500, 10) {

                public void onTick(long millisUntilFinished) {

                        // Leaving the menu clears every running flag and cancels the timer before
                        // any drawing state is touched.
                        if (publicState != 0){
                            AnimaRunning=false; AnimaAndJustStarsRunning=false;AnimaTitleRunning=false;
                            Anima.cancel();return;
                        }

                        if(!AnimaTitleRunning)
                            if(!AnimaRunning){
                                AnimaTitleRunning=true;
                                if(AnimaTitleRect==null)
                                    AnimaTitleRect=new Rect();
                                // The title starts one pixel inside the left edge, with all but
                                // one column off screen.
                                AnimaTitleX=0-myMenuXY.xTitleSize+1;
                                // For example, a width of 1050 gives 10 px per tick. AnimaTitleX
                                // is an int, so each += drops the fraction: 1000/105 (about 9.52)
                                // moves 9 px.
                                AnimaTitleDelta=widthScreen/105.0f;
                                AnimaTitleDirection=1;
                                if(!publicLanguage4.equals("port"))
                                    TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
                                else
                                    TheTitleImage = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);

                                if(PaintTitle==null) {
                                    PaintTitle = new Paint();
                                    PaintTitle.setARGB(255, 255, 255, 255);
                                }
                            }

                            if(AnimaTitleRunning) {
                                if(AnimaTitleDirection==1){
                                    AnimaTitleX+=AnimaTitleDelta;
                                    // The drawn width is clipped while the title sticks out past
                                    // the right edge.
                                    if(AnimaTitleX+ myMenuXY.xTitleSize>widthScreen)
                                        AnimaTitleXSize=widthScreen-AnimaTitleX;
                                    else
                                        AnimaTitleXSize=myMenuXY.xTitleSize;
                                    // The title turns back once a third of its width has passed
                                    // the right edge.
                                    if(AnimaTitleX+myMenuXY.xTitleSize/1.5>=widthScreen)
                                        AnimaTitleDirection=2;

                                }else if(AnimaTitleDirection==2){
                                    AnimaTitleX-=AnimaTitleDelta;
                                    if(AnimaTitleX+ myMenuXY.xTitleSize>widthScreen)
                                        AnimaTitleXSize=widthScreen-AnimaTitleX;
                                    else
                                        AnimaTitleXSize=myMenuXY.xTitleSize;
                                    // The slide ends when the title is back at its resting x, and
                                    // the menu is redrawn there.
                                    if(AnimaTitleX<=myMenuXY.xTitle){
                                        AnimaTitleRunning = false;
                                        ReInitializeMenu();
                                    }
                                }

                                if (publicState != 0){
                                    AnimaTitleRunning=false;
                                    Anima.cancel();
                                }
                            }

                            // The star phase is set up in the same tick that the title phase ends.
                            if(!AnimaTitleRunning) {
                                if (!AnimaRunning) {
                                    // Portrait uses 9% of the height for a star and landscape uses
                                    // 14%.
                                    if (heightScreen > widthScreen)
                                        StarSize = (int) (heightScreen * 0.09);
                                    else
                                        StarSize = (int) (heightScreen * 0.14);

                                    // Stars rise from mid-screen to the top in about 25 ticks.
                                    StarsDelta = heightScreen / 50;
                                    Star1X = (int) ((widthScreen - StarSize) * 0.5);Star2X=Star1X; Star3X=Star1X;

                                    StarImage = BitmapFactory.decodeResource(getResources(), R.drawable.star);
                                    AnimaImage = GetRandomImage(); AnimaImageReverse = GetRandomImage();
                                    AnimaImageStatus = 0; AnimaImageReverseStatus = 0;
                                    StarsY = heightScreen / 2;
                                    PaintStar.setARGB(255, 255, 255, 255);
                                    AnimaRunning = true; AnimaAndJustStarsRunning=true;
                                    if (RStar1 == null)
                                        RStar1 = new Rect();
                                    if (RStar2 == null)
                                        RStar2 = new Rect();
                                    if (RStar3 == null)
                                        RStar3 = new Rect();
                                    if (RSun == null)
                                        RSun = new Rect();
                                    if (RSunReverse == null)
                                        RSunReverse = new Rect();
                                    AnimaSize = (int) (heightScreen * 0.06);
                                    AnimaX = 1;AnimaXReverse=widthScreen;
                                    AnimaY = GetRandomY(AnimaSize);AnimaYReverse=GetRandomY(AnimaSize);
                                    // This step makes the outer stars reach x = 0 as StarsY
                                    // reaches 0. For example, width 1000, height 1000 and StarSize
                                    // 100 give Star1X 450, StarsY 500, StarsDelta 20 and
                                    // StarXDelta 18, so 25 ticks cover the 450 px.
                                    StarXDelta = (Star1X / StarsY) * StarsDelta;
                                    // A sprite crosses the screen in about 210 ticks, roughly 2.1
                                    // s.
                                    AnimaXDelta = widthScreen / 210.0f;
                                    StarCicle=0;
                                } else {
                                    AnimaX += AnimaXDelta;AnimaXReverse -= AnimaXDelta;
                                    StarsY -= StarsDelta;
                                    Star1X -= StarXDelta;Star3X+=StarXDelta;

                                    if (StarsY <= 0) {
                                        StarCicle++;
                                        // The stars burst twice. After the second burst only the
                                        // sprites keep moving, and the play button animation
                                        // starts unless it is already running.
                                        if(StarCicle>=2) {
                                            AnimaAndJustStarsRunning = false;
                                            if(!BotonPlayRunning)
                                                BotonPlayEjecuta();
                                        }
                                        else{
                                            StarsY=heightScreen/2;
                                            Star1X = (int) ((widthScreen - StarSize) * 0.5);Star2X=Star1X; Star3X=Star1X;
                                        }
                                    }

                                    // The left-to-right sprite wraps around with a new image and a
                                    // new height.
                                    if (AnimaX >= widthScreen) {
                                        AnimaImage = GetRandomImage();
                                        AnimaImageStatus = 0;
                                        AnimaY = GetRandomY(AnimaSize);
                                        AnimaX = 1;
                                    }

                                    // The reverse sprite wraps only once its right edge has left
                                    // the screen.
                                    if (AnimaXReverse + AnimaSize <= 0) {
                                        AnimaImageReverse = GetRandomImage();
                                        AnimaImageReverseStatus = 0;
                                        AnimaYReverse = GetRandomY(AnimaSize);
                                        AnimaXReverse=widthScreen;
                                    }

                                    if (publicState != 0) {
                                        AnimaAndJustStarsRunning=false; AnimaRunning=false;AnimaTitleRunning=false;
                                        Anima.cancel();
                                    }
                                }
                            }

                        // A redraw is requested on every tick, so that onDraw shows the new
                        // positions.
                        invalidate();

                    }

                // Clearing the flags at the end lets a later first-time call start the animation
                // again.
                public void onFinish() { AnimaRunning=false;AnimaAndJustStarsRunning=false;AnimaTitleRunning=false;  }

                    }.start();
                }
            }

        CancelTitleResultAnima();

        invalidate();

    }

    /**
     * Draws the whole best-results screen onto the given canvas, cancels running animations and
     * timers, then sets publicState to 3.
     */
    public void initializeBestResults(final Canvas canvas){
        showBanner();
        LastTime = System.nanoTime();
        myParent.UnLockOrientation();

        //Set background
        Bitmap Resultstype2bmp;
        // Only the language value "port" picks the alternate title image; any other value uses the
        // default one.
        if(publicLanguage4.equals("port")) {
            Resultstype2bmp = BitmapFactory.decodeResource(getResources(),R.drawable.resultstype2por);
        }else {
            Resultstype2bmp = BitmapFactory.decodeResource(getResources(),R.drawable.resultstype2);
        }
        Bitmap improvedbackbmp = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
        Bitmap item5type2bmp = BitmapFactory.decodeResource(getResources(),R.drawable.item5type2);
        Bitmap calificabmp = BitmapFactory.decodeResource(getResources(),R.drawable.califica);
        canvas.drawColor(android.graphics.Color.WHITE);
        Rect dest = new Rect();
        dest.left = 0;
        dest.top = 0;
        dest.right = widthScreen;
        dest.bottom = heightScreen;
        // A null source rect draws the whole bitmap, scaled to the full logical screen size.
        canvas.drawBitmap(TheBackLandscape, null, dest, mainPaint);

        myMenuXYBestResults = new MenuXYBestResults(widthScreen,heightScreen,publicType);

        //Title
        Rect destTitle = new Rect();


        //resultstype2
        destTitle.left = myMenuXYBestResults.xTitle;
        destTitle.top = myMenuXYBestResults.yTitle;
        destTitle.right = myMenuXYBestResults.xTitle + myMenuXYBestResults.xTitleSize;
        destTitle.bottom = myMenuXYBestResults.yTitle + myMenuXYBestResults.yTitleSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(Resultstype2bmp, null, destTitle, mainPaint);

        //improvedback
        Rect destItem4 = new Rect();
        destItem4.left = myMenuXYBestResults.xItem4;
        destItem4.top = myMenuXYBestResults.yItem4;
        destItem4.right = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size;
        destItem4.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
        canvas.drawBitmap(improvedbackbmp, null, destItem4, mainPaint);

        //item5type2
        Rect destItem5 = new Rect();
        destItem5.left = myMenuXYBestResults.xItem5;
        destItem5.top = myMenuXYBestResults.yItem5;
        destItem5.right = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size;
        destItem5.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
        canvas.drawBitmap(item5type2bmp, null, destItem5, mainPaint);

        //Print TEXT

        //--> Times List
        Typeface.createFromAsset(publicContext.getAssets(), "MouseMemoirs-Regular.ttf");
        Paint textPaint = new Paint();
        textPaint.setARGB(0xff,56,84,124);
        textPaint.setTypeface(Typeface.createFromAsset(publicContext.getAssets(), "MouseMemoirs-Regular.ttf"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Font size follows publicType: 10 for type 1, 30 for type 4, 20 otherwise. Row spacing
        // below uses the same split.
        if (publicType==1) {
            textPaint.setTextSize(10);
        }else if (publicType==4) {
            textPaint.setTextSize(30);
        }else{
            textPaint.setTextSize(20);
        }
        textPaint.setAntiAlias(true);

        int RecordsTable = 2;
        DBAdapter helper = new DBAdapter();
        helper.open(publicContext.getFilesDir()+"/RenreVanInfantilDB");
        // numtotalitems comes from ReadNumRecords, not from the results table, so it can differ
        // from resultados.size().
        int numtotalitems = helper.ReadNumRecords().size();
        ArrayList<Results> resultados = helper.ReadResultsTable(RecordsTable);
        // The connection is closed before drawing; only the returned list and count are used after
        // this.
        helper.close();

        float textwidth;
        textwidth = textPaint.measureText(ESTANDAR_BEST_RESULT_TEXT);
        int sep;

        // At most five rows are drawn; an empty table draws none.
        for(int j=0;(j<resultados.size()) && (j<5);j++){
            Results resultado = new Results();
            resultado = resultados.get(j);
            String resul = resultado.Time + "    " + resultado.Date;

            if (publicType==1) {
                sep=30;
            }else if (publicType==4) {
                sep=50;
            }else{
                sep=40;
            }

            // Every row starts at the x that would center ESTANDAR_BEST_RESULT_TEXT, so rows share
            // a left edge. With widthScreen 480 and textwidth 200, x is 140; with publicType 4,
            // rows sit at yItem1, +50, +100 and so on.
            canvas.drawText(resul, (widthScreen-textwidth)/2, myMenuXYBestResults.yItem1 + (j * sep), textPaint);
        }

        // --> Show Califica Button, only if there are at least 4 records
        if (numtotalitems >= 4) {
            if(readRateValue() == 0) {
                //if it was not rated
                Rect destRate = new Rect();
                destRate.left = myMenuXYBestResults.xRate;
                destRate.top = myMenuXYBestResults.yRate;
                destRate.right = myMenuXYBestResults.xRate + myMenuXYBestResults.xRateSize;
                destRate.bottom = myMenuXYBestResults.yRate + myMenuXYBestResults.yRateSize;
                canvas.drawBitmap(calificabmp, null, destRate, mainPaint);
                myMenuXYBestResults.RatePrinted = true;
            }
        }else{
            myMenuXYBestResults.RatePrinted = false;
        }


        //---> Mejor Partida
        Typeface.create("Arial", Typeface.BOLD);
        Paint textPaint1 = new Paint();
        textPaint1.setARGB(0xff,56,84,124);
        textPaint1.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        textPaint1.setTextAlign(Paint.Align.LEFT);
        if (publicType==1) {
            textPaint1.setTextSize(20);
        }else if (publicType==4) {
            textPaint1.setTextSize(42);
        }else{
            textPaint1.setTextSize(32);
        }
        textPaint1.setAntiAlias(true);

        //Stop Stars
        if (Stars!=null){
            Stars.cancel();
        }
        StarsRunning = false;
        if (Anima!=null){Anima.cancel();}
        AnimaRunning = false;

        AnimaTitleRunning = false;
        CancelTitleResultAnima();

        CancelaVariosHilos();

        //Change State
        publicState = 3;
        invalidate();
        DialogDelete = false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // States not listed here ignore the touch.
        if(publicState==1){
            manageGameInteraction(event);
        }
        else if(publicState==0){
            manageMenuInteraction(event);
        }else if(publicState==3){
            manageBestResult(event);
        }else if(publicState==4){
            manageChooseMenu(event);
        }else if(publicState==6){
            manageGameType(event);
        }else if(publicState==7){
            manageInterLevel(event);
        }else if(publicState==9){
            managePause(event);
        }else if(publicState==10){
            manageNextLevel(event);
        }else if(publicState==14){
            manageMenuInteractionResetDialog(event);
        }
        // Returning true consumes every event, including ignored ones, so the view keeps receiving
        // the rest of the gesture.
        return true;
    }

	
	
	/**
	 * Hit-tests one touch against level slots 1 to 25, then P1 to P4, then M, in that order, and
	 * acts on the first match only. Each rectangle includes both its edges, so a touch on an edge
	 * shared by two items goes to the one tested first. A touch outside every rectangle changes
	 * nothing. myMenuXYChooseMenu must be set before the first touch arrives.
	 */
	public void manageChooseMenu(MotionEvent event){
 		// Only the initial press is handled. Move and up events of the same gesture fall through,
 		// so dragging a finger across the menu never selects a second item.
 		if (event.getAction() == MotionEvent.ACTION_DOWN) {
 			
 			// Level Item 1
 			if (event.getY() >= myMenuXYChooseMenu.yItem1
 					&& event.getY() <= (myMenuXYChooseMenu.yItem1 + myMenuXYChooseMenu.yItem1Size)
 					&& event.getX() >= myMenuXYChooseMenu.xItem1
 					&& event.getX() <= (myMenuXYChooseMenu.xItem1 + myMenuXYChooseMenu.xItem1Size)
 					) {
 				// play sound
 				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

 				// Level 1 has no lock test, so it always responds, whatever
 				// PublicNumNivelHabilitado holds, including zero or a negative value.
 				publicNumNivel=1;
 				// The slot number is only an input. The value kept in publicNumNivel is what
 				// RegresaNivelArreglado returns for the current publicPantalla, so the same slot
 				// can give different levels on different screens.
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				// The touched item's rectangle is copied into the Choose fields so the animation
 				// is drawn over that item. All four values must come from the same item or the
 				// highlight is misplaced.
 				ChooseXX=myMenuXYChooseMenu.xItem1;
 				ChooseYY=myMenuXYChooseMenu.yItem1;
 				ChooseXXSize=myMenuXYChooseMenu.xItem1Size;
 				ChooseYYSize=myMenuXYChooseMenu.yItem1Size;
 				// A bitmap is decoded on every accepted touch and replaces the previous reference.
 				// The image resource number matches the slot number, so item 7 shows ii7.
 				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii1);
 				
 				// The argument is the slot number, not the adjusted publicNumNivel, so the
 				// animation code knows which item was touched.
 				EjecutaAnimacionChooseMenu(1);
 			}else 
 			// Level Item 2
 			if (event.getY() >= myMenuXYChooseMenu.yItem2
 					&& event.getY() <= (myMenuXYChooseMenu.yItem2 + myMenuXYChooseMenu.yItem2Size)
 					&& event.getX() >= myMenuXYChooseMenu.xItem2
 					&& event.getX() <= (myMenuXYChooseMenu.xItem2 + myMenuXYChooseMenu.xItem2Size) 
 					) {
 				// a touch on a locked level is ignored
 				if (PublicNumNivelHabilitado<2) return;
 				// play sound
 				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

 				publicNumNivel=2;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				ChooseXX=myMenuXYChooseMenu.xItem2;
 				ChooseYY=myMenuXYChooseMenu.yItem2;
 				ChooseXXSize=myMenuXYChooseMenu.xItem2Size;
 				ChooseYYSize=myMenuXYChooseMenu.yItem2Size;
 				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii2);
 				
 				EjecutaAnimacionChooseMenu(2);
 			}else 
 			// Level Item 3
 			if (event.getY() >= myMenuXYChooseMenu.yItem3
 					&& event.getY() <= (myMenuXYChooseMenu.yItem3 + myMenuXYChooseMenu.yItem3Size)
 					&& event.getX() >= myMenuXYChooseMenu.xItem3
 					&& event.getX() <= (myMenuXYChooseMenu.xItem3 + myMenuXYChooseMenu.xItem3Size)
 					) {
 				// The lock test runs before the sound and before any field is written, so a touch
 				// on a locked level is silent and leaves the chosen level, the highlight rectangle
 				// and the image as they were. Level n opens only when PublicNumNivelHabilitado is
 				// at least n. With a value of 3, levels 1 to 3 respond and 4 to 25 do not. The
 				// return ends the whole handler, so no later item is tested for the same touch.
 				if (PublicNumNivelHabilitado<3) return;
 				// play sound
 				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

 				publicNumNivel=3;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				ChooseXX=myMenuXYChooseMenu.xItem3;
 				ChooseYY=myMenuXYChooseMenu.yItem3;
 				ChooseXXSize=myMenuXYChooseMenu.xItem3Size;
 				ChooseYYSize=myMenuXYChooseMenu.yItem3Size;
 				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii3);
 				
 				EjecutaAnimacionChooseMenu(3);
 			}else 
			// Level Item 4
			if (event.getY() >= myMenuXYChooseMenu.yItem4
					&& event.getY() <= (myMenuXYChooseMenu.yItem4 + myMenuXYChooseMenu.yItem4Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem4
					&& event.getX() <= (myMenuXYChooseMenu.xItem4 + myMenuXYChooseMenu.xItem4Size)
					) {
				if (PublicNumNivelHabilitado<4) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

				publicNumNivel=4;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
				ChooseXX=myMenuXYChooseMenu.xItem4;
				ChooseYY=myMenuXYChooseMenu.yItem4;
				ChooseXXSize=myMenuXYChooseMenu.xItem4Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem4Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii4);
				
				EjecutaAnimacionChooseMenu(4);
			}else 
			// Level Item 5
			if (event.getY() >= myMenuXYChooseMenu.yItem5
					&& event.getY() <= (myMenuXYChooseMenu.yItem5 + myMenuXYChooseMenu.yItem5Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem5
					&& event.getX() <= (myMenuXYChooseMenu.xItem5 + myMenuXYChooseMenu.xItem5Size)
					) {
				if (PublicNumNivelHabilitado<5) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=5;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem5;
				ChooseYY=myMenuXYChooseMenu.yItem5;
				ChooseXXSize=myMenuXYChooseMenu.xItem5Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem5Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii5);
				
				EjecutaAnimacionChooseMenu(5);
			}else 
			// Level Item 6
			if (event.getY() >= myMenuXYChooseMenu.yItem6
					&& event.getY() <= (myMenuXYChooseMenu.yItem6 + myMenuXYChooseMenu.yItem6Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem6
					&& event.getX() <= (myMenuXYChooseMenu.xItem6 + myMenuXYChooseMenu.xItem6Size) 
					) {
				if (PublicNumNivelHabilitado<6) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=6;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem6;
				ChooseYY=myMenuXYChooseMenu.yItem6;
				ChooseXXSize=myMenuXYChooseMenu.xItem6Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem6Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii6);
				
				EjecutaAnimacionChooseMenu(6);
			}else 
			// Level Item 7
			if (event.getY() >= myMenuXYChooseMenu.yItem7
					&& event.getY() <= (myMenuXYChooseMenu.yItem7 + myMenuXYChooseMenu.yItem7Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem7
					&& event.getX() <= (myMenuXYChooseMenu.xItem7 + myMenuXYChooseMenu.xItem7Size) 
					) {
				if (PublicNumNivelHabilitado<7) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=7;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem7;
				ChooseYY=myMenuXYChooseMenu.yItem7;
				ChooseXXSize=myMenuXYChooseMenu.xItem7Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem7Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii7);
				
				EjecutaAnimacionChooseMenu(7);
			}else 
			// Level Item 8
			if (event.getY() >= myMenuXYChooseMenu.yItem8
					&& event.getY() <= (myMenuXYChooseMenu.yItem8 + myMenuXYChooseMenu.yItem8Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem8
					&& event.getX() <= (myMenuXYChooseMenu.xItem8 + myMenuXYChooseMenu.xItem8Size)
					) {
				if (PublicNumNivelHabilitado<8) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=8;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem8;
				ChooseYY=myMenuXYChooseMenu.yItem8;
				ChooseXXSize=myMenuXYChooseMenu.xItem8Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem8Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii8);
				
				EjecutaAnimacionChooseMenu(8);
			}else 
			// Level Item 9
			if (event.getY() >= myMenuXYChooseMenu.yItem9
					&& event.getY() <= (myMenuXYChooseMenu.yItem9 + myMenuXYChooseMenu.yItem9Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem9
					&& event.getX() <= (myMenuXYChooseMenu.xItem9 + myMenuXYChooseMenu.xItem9Size) 
					) {
				if (PublicNumNivelHabilitado<9) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=9;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem9;
				ChooseYY=myMenuXYChooseMenu.yItem9;
				ChooseXXSize=myMenuXYChooseMenu.xItem9Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem9Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii9);
				
				EjecutaAnimacionChooseMenu(9);
			}else 
			// Level Item 10
			if (event.getY() >= myMenuXYChooseMenu.yItem10
					&& event.getY() <= (myMenuXYChooseMenu.yItem10 + myMenuXYChooseMenu.yItem10Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem10
					&& event.getX() <= (myMenuXYChooseMenu.xItem10 + myMenuXYChooseMenu.xItem10Size) 
					) {
				if (PublicNumNivelHabilitado<10) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=10;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem10;
				ChooseYY=myMenuXYChooseMenu.yItem10;
				ChooseXXSize=myMenuXYChooseMenu.xItem10Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem10Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii10);
				
				EjecutaAnimacionChooseMenu(10);
			}else 
			// Level Item 11
			if (event.getY() >= myMenuXYChooseMenu.yItem11
					&& event.getY() <= (myMenuXYChooseMenu.yItem11 + myMenuXYChooseMenu.yItem11Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem11
					&& event.getX() <= (myMenuXYChooseMenu.xItem11 + myMenuXYChooseMenu.xItem11Size) 
					) {
				if (PublicNumNivelHabilitado<11) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=11;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem11;
				ChooseYY=myMenuXYChooseMenu.yItem11;
				ChooseXXSize=myMenuXYChooseMenu.xItem11Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem11Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii11);
				
				EjecutaAnimacionChooseMenu(11);
			}else 
			// Level Item 12
			if (event.getY() >= myMenuXYChooseMenu.yItem12
					&& event.getY() <= (myMenuXYChooseMenu.yItem12 + myMenuXYChooseMenu.yItem12Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem12
					&& event.getX() <= (myMenuXYChooseMenu.xItem12 + myMenuXYChooseMenu.xItem12Size) 
					) {
				if (PublicNumNivelHabilitado<12) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=12;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem12;
				ChooseYY=myMenuXYChooseMenu.yItem12;
				ChooseXXSize=myMenuXYChooseMenu.xItem12Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem12Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii12);				
				
				EjecutaAnimacionChooseMenu(12);
			}else 
			// Level Item 13
			if (event.getY() >= myMenuXYChooseMenu.yItem13
					&& event.getY() <= (myMenuXYChooseMenu.yItem13 + myMenuXYChooseMenu.yItem13Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem13
					&& event.getX() <= (myMenuXYChooseMenu.xItem13 + myMenuXYChooseMenu.xItem13Size)
					) {
				if (PublicNumNivelHabilitado<13) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=13;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem13;
				ChooseYY=myMenuXYChooseMenu.yItem13;
				ChooseXXSize=myMenuXYChooseMenu.xItem13Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem13Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii13);
				
				EjecutaAnimacionChooseMenu(13);
			}else 
			// Level Item 14
			if (event.getY() >= myMenuXYChooseMenu.yItem14
					&& event.getY() <= (myMenuXYChooseMenu.yItem14 + myMenuXYChooseMenu.yItem14Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem14
					&& event.getX() <= (myMenuXYChooseMenu.xItem14 + myMenuXYChooseMenu.xItem14Size)
					) {
				if (PublicNumNivelHabilitado<14) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=14;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem14;
				ChooseYY=myMenuXYChooseMenu.yItem14;
				ChooseXXSize=myMenuXYChooseMenu.xItem14Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem14Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii14);
				
				EjecutaAnimacionChooseMenu(14);
			}else 
			// Level Item 15
			if (event.getY() >= myMenuXYChooseMenu.yItem15
					&& event.getY() <= (myMenuXYChooseMenu.yItem15 + myMenuXYChooseMenu.yItem15Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem15
					&& event.getX() <= (myMenuXYChooseMenu.xItem15 + myMenuXYChooseMenu.xItem15Size)
					) {
				if (PublicNumNivelHabilitado<15) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=15;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem15;
				ChooseYY=myMenuXYChooseMenu.yItem15;
				ChooseXXSize=myMenuXYChooseMenu.xItem15Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem15Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii15);
				
				EjecutaAnimacionChooseMenu(15);
			}else 
			// Level Item 16
			if (event.getY() >= myMenuXYChooseMenu.yItem16
					&& event.getY() <= (myMenuXYChooseMenu.yItem16 + myMenuXYChooseMenu.yItem16Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem16
					&& event.getX() <= (myMenuXYChooseMenu.xItem16 + myMenuXYChooseMenu.xItem16Size)
					) {
				if (PublicNumNivelHabilitado<16) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=16;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem16;
				ChooseYY=myMenuXYChooseMenu.yItem16;
				ChooseXXSize=myMenuXYChooseMenu.xItem16Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem16Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii16);
				
				EjecutaAnimacionChooseMenu(16);
			}else 
			// Level Item 17
			if (event.getY() >= myMenuXYChooseMenu.yItem17
					&& event.getY() <= (myMenuXYChooseMenu.yItem17 + myMenuXYChooseMenu.yItem17Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem17
					&& event.getX() <= (myMenuXYChooseMenu.xItem17 + myMenuXYChooseMenu.xItem17Size)
					) {
				if (PublicNumNivelHabilitado<17) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=17;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem17;
				ChooseYY=myMenuXYChooseMenu.yItem17;
				ChooseXXSize=myMenuXYChooseMenu.xItem17Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem17Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii17);
				
				EjecutaAnimacionChooseMenu(17);
			}else 
			// Level Item 18
			if (event.getY() >= myMenuXYChooseMenu.yItem18
					&& event.getY() <= (myMenuXYChooseMenu.yItem18 + myMenuXYChooseMenu.yItem18Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem18
					&& event.getX() <= (myMenuXYChooseMenu.xItem18 + myMenuXYChooseMenu.xItem18Size)
					) {
				if (PublicNumNivelHabilitado<18) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=18;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem18;
				ChooseYY=myMenuXYChooseMenu.yItem18;
				ChooseXXSize=myMenuXYChooseMenu.xItem18Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem18Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii18);
				
				EjecutaAnimacionChooseMenu(18);
			}else 
			// Level Item 19
			if (event.getY() >= myMenuXYChooseMenu.yItem19
					&& event.getY() <= (myMenuXYChooseMenu.yItem19 + myMenuXYChooseMenu.yItem19Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem19
					&& event.getX() <= (myMenuXYChooseMenu.xItem19 + myMenuXYChooseMenu.xItem19Size)
					) {
				if (PublicNumNivelHabilitado<19) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=19;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem19;
				ChooseYY=myMenuXYChooseMenu.yItem19;
				ChooseXXSize=myMenuXYChooseMenu.xItem19Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem19Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii19);
				
				EjecutaAnimacionChooseMenu(19);
			}else 
			// Level Item 20
			if (event.getY() >= myMenuXYChooseMenu.yItem20
					&& event.getY() <= (myMenuXYChooseMenu.yItem20 + myMenuXYChooseMenu.yItem20Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem20
					&& event.getX() <= (myMenuXYChooseMenu.xItem20 + myMenuXYChooseMenu.xItem20Size)
					) {
				if (PublicNumNivelHabilitado<20) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=20;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem20;
				ChooseYY=myMenuXYChooseMenu.yItem20;
				ChooseXXSize=myMenuXYChooseMenu.xItem20Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem20Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii20);
				
				EjecutaAnimacionChooseMenu(20);
			}else 
			// Level Item 21
			if (event.getY() >= myMenuXYChooseMenu.yItem21
					&& event.getY() <= (myMenuXYChooseMenu.yItem21 + myMenuXYChooseMenu.yItem21Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem21
					&& event.getX() <= (myMenuXYChooseMenu.xItem21 + myMenuXYChooseMenu.xItem21Size)
					) {
				if (PublicNumNivelHabilitado<21) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=21;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem21;
				ChooseYY=myMenuXYChooseMenu.yItem21;
				ChooseXXSize=myMenuXYChooseMenu.xItem21Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem21Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii21);
				
				EjecutaAnimacionChooseMenu(21);
			}else 
			// Level Item 22
			if (event.getY() >= myMenuXYChooseMenu.yItem22
					&& event.getY() <= (myMenuXYChooseMenu.yItem22 + myMenuXYChooseMenu.yItem22Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem22
					&& event.getX() <= (myMenuXYChooseMenu.xItem22 + myMenuXYChooseMenu.xItem22Size)
					) {
				if (PublicNumNivelHabilitado<22) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=22;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem22;
				ChooseYY=myMenuXYChooseMenu.yItem22;
				ChooseXXSize=myMenuXYChooseMenu.xItem22Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem22Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii22);
				
				EjecutaAnimacionChooseMenu(22);
			}else 
			// Level Item 23
			if (event.getY() >= myMenuXYChooseMenu.yItem23
					&& event.getY() <= (myMenuXYChooseMenu.yItem23 + myMenuXYChooseMenu.yItem23Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem23
					&& event.getX() <= (myMenuXYChooseMenu.xItem23 + myMenuXYChooseMenu.xItem23Size)
					) {
				if (PublicNumNivelHabilitado<23) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=23;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem23;
				ChooseYY=myMenuXYChooseMenu.yItem23;
				ChooseXXSize=myMenuXYChooseMenu.xItem23Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem23Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii23);
				
				EjecutaAnimacionChooseMenu(23);
			}else 
			// Level Item 24
			if (event.getY() >= myMenuXYChooseMenu.yItem24
					&& event.getY() <= (myMenuXYChooseMenu.yItem24 + myMenuXYChooseMenu.yItem24Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem24
					&& event.getX() <= (myMenuXYChooseMenu.xItem24 + myMenuXYChooseMenu.xItem24Size)
					) {
				if (PublicNumNivelHabilitado<24) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=24;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem24;
				ChooseYY=myMenuXYChooseMenu.yItem24;
				ChooseXXSize=myMenuXYChooseMenu.xItem24Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem24Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii24);
				
				EjecutaAnimacionChooseMenu(24);
			}else 
			// Level Item 25
			if (event.getY() >= myMenuXYChooseMenu.yItem25
					&& event.getY() <= (myMenuXYChooseMenu.yItem25 + myMenuXYChooseMenu.yItem25Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem25
					&& event.getX() <= (myMenuXYChooseMenu.xItem25 + myMenuXYChooseMenu.xItem25Size)
					) {
				if (PublicNumNivelHabilitado<25) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=25;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem25;
				ChooseYY=myMenuXYChooseMenu.yItem25;
				ChooseXXSize=myMenuXYChooseMenu.xItem25Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem25Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii25);
				
				EjecutaAnimacionChooseMenu(25);
			} else 
			// Item P1
			if (event.getY() >= myMenuXYChooseMenu.yItemP1
					&& event.getY() <= (myMenuXYChooseMenu.yItemP1 + myMenuXYChooseMenu.yItemP1Size)
					&& event.getX() >= myMenuXYChooseMenu.xItemP1
					&& event.getX() <= (myMenuXYChooseMenu.xItemP1 + myMenuXYChooseMenu.xItemP1Size)
					) {
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				// The P items have no lock test and respond on every touch inside their rectangle.
				ChooseXX=myMenuXYChooseMenu.xItemP1;
				ChooseYY=myMenuXYChooseMenu.yItemP1;
				ChooseXXSize=myMenuXYChooseMenu.xItemP1Size;
				ChooseYYSize=myMenuXYChooseMenu.yItemP1Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip1);
				
				// P1 to P4 pass 27 to 30 and M passes 26, all above the level codes 1 to 25, so
				// each code names exactly one item. These items leave publicNumNivel untouched, so
				// whatever level was chosen last stays in place.
				EjecutaAnimacionChooseMenu(27);
				
			}  else 
			// Item P2
			if (event.getY() >= myMenuXYChooseMenu.yItemP2
					&& event.getY() <= (myMenuXYChooseMenu.yItemP2 + myMenuXYChooseMenu.yItemP2Size)
					&& event.getX() >= myMenuXYChooseMenu.xItemP2
					&& event.getX() <= (myMenuXYChooseMenu.xItemP2 + myMenuXYChooseMenu.xItemP2Size)
					) {
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				ChooseXX=myMenuXYChooseMenu.xItemP2;
				ChooseYY=myMenuXYChooseMenu.yItemP2;
				ChooseXXSize=myMenuXYChooseMenu.xItemP2Size;
				ChooseYYSize=myMenuXYChooseMenu.yItemP2Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip2);
				
				EjecutaAnimacionChooseMenu(28);
				
			}  else 
			// Item P3
			if (event.getY() >= myMenuXYChooseMenu.yItemP3
					&& event.getY() <= (myMenuXYChooseMenu.yItemP3 + myMenuXYChooseMenu.yItemP3Size)
					&& event.getX() >= myMenuXYChooseMenu.xItemP3
					&& event.getX() <= (myMenuXYChooseMenu.xItemP3 + myMenuXYChooseMenu.xItemP3Size)
					) {
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				ChooseXX=myMenuXYChooseMenu.xItemP3;
				ChooseYY=myMenuXYChooseMenu.yItemP3;
				ChooseXXSize=myMenuXYChooseMenu.xItemP3Size;
				ChooseYYSize=myMenuXYChooseMenu.yItemP3Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip3);
				
				EjecutaAnimacionChooseMenu(29);
				
			}  else 
     			// Item P4
     			if (event.getY() >= myMenuXYChooseMenu.yItemP4
     						&& event.getY() <= (myMenuXYChooseMenu.yItemP4 + myMenuXYChooseMenu.yItemP4Size)
     						&& event.getX() >= myMenuXYChooseMenu.xItemP4
     						&& event.getX() <= (myMenuXYChooseMenu.xItemP4 + myMenuXYChooseMenu.xItemP4Size)
     						) {
     				// play sound
     				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
     					
     				ChooseXX=myMenuXYChooseMenu.xItemP4;
     				ChooseYY=myMenuXYChooseMenu.yItemP4;
     				ChooseXXSize=myMenuXYChooseMenu.xItemP4Size;
     				ChooseYYSize=myMenuXYChooseMenu.yItemP4Size;
     				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip4);
     					
     					EjecutaAnimacionChooseMenu(30);
     					
 			 } else 
  			// Item M
  			if (event.getY() >= myMenuXYChooseMenu.yItemM
  						&& event.getY() <= (myMenuXYChooseMenu.yItemM + myMenuXYChooseMenu.yItemMSize)
  						&& event.getX() >= myMenuXYChooseMenu.xItemM
  						&& event.getX() <= (myMenuXYChooseMenu.xItemM + myMenuXYChooseMenu.xItemMSize)
  						) {
  				// play sound
  				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
  				
  				// Only the M item clears SafeManage, and it does so before the animation starts,
  				// so EjecutaAnimacionChooseMenu already sees false. M sets no highlight rectangle
  				// or image, so the ones from the previous accepted touch remain.
  				SafeManage=false;
  				
  				EjecutaAnimacionChooseMenu(26);
  				
 			 }
            }
    }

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
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);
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
					soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1.0f);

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
				// As after Next, lifting the finger from this tap does not launch the ball.
				VieneDeOtroNivel = true;
				getHolder().unlockCanvasAndPost(canvasAux);
			} else if (event.getY() >= myPause.yItemM
					&& event.getY() <= myPause.yItemM + myPause.yItemMSize
					&& event.getX() >= myPause.xItemM
					&& event.getX() <= myPause.xItemM + myPause.xItemMSize) {

				InitializeGetOutOfGame();

			} else if (publicGameType == 0 && event.getY() >= myPause.yItemMM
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
					InitializeNextLevel(canvasAux, GANASTE, PINTA_BOTONES);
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

	public void manageMenuInteraction(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN) 
        {
             long AhoraTime = System.nanoTime() ;
             
             // A tap less than 600000000 ns (0.6 s) after LastTime is dropped before any hit test.
             // LastTime is not updated here, so whatever sets it decides when the window starts.
             if((AhoraTime - LastTime) < 600000000)
            	 return ;
             
    		// Any publicType outside 1..4 leaves the previous card size unchanged.
    		if(publicType == 1) { cardWidth = 60 ; cardHeight = 60 ; } 
    		else if(publicType == 2) { cardWidth = 124 ;  cardHeight = 124 ; }
    		else if(publicType == 3) { cardWidth = 142 ;  cardHeight = 142 ; }
    		else if(publicType == 4) { cardWidth = 172 ;  cardHeight = 172 ; }	
    		
        	// Menu positions are computed once from the screen size at the first touch and reused
        	// after that.
        	if(myMenuXY == null)
        		myMenuXY = new MenuXY(widthScreen, heightScreen  ,publicType) ;
        		
        	// While any animation runs, touches on the animated images are handled first and a hit
        	// ends the method. The two checks are not else-linked, so one touch can hit both
        	// images.
        	if(AnimaRunning || AnimaAndJustStarsRunning || 
        			AnimaTitleRunning)
        	{
        		boolean AnimaHit = false ;
        		
       			// si estoy en animas y aprieta sobre alguno de los dos
       			//
     			if((AnimaImageStatus == 0) && 
     					event.getY() >= AnimaY && event.getX() >= AnimaX &&
     					event.getY() <= (AnimaY + AnimaSize) && event.getX() <= (AnimaX + AnimaSize * 3))
           		{
     				AnimaHit = true ;// tengo hit
     				
                    this.PlayBlownSoundPalabras(AnimaImage) ;
                    
           			// ahora debo hacer efecto de soltada...
       				AnimaImage.TheImage = getBlownImage(AnimaImage) ;
           		}
           		
           		if((AnimaImageReverseStatus == 0) && 
     					event.getY() >= AnimaYReverse && event.getX() >= AnimaXReverse &&
     					event.getY() <= (AnimaYReverse + AnimaSize) && event.getX() <= (AnimaXReverse + AnimaSize * 3))
           		{
     				AnimaHit = true ;
     				
                    this.PlayBlownSoundPalabras(AnimaImageReverse) ;
                    
           			// ahora debo hacer efecto de soltada...
       				AnimaImageReverse.TheImage = getBlownImage(AnimaImageReverse) ;
           		}
     			
     			if(AnimaHit)
     				return ;
        	}

    		
           	 // The 110 px square at GNumX/GNumY is tested before the menu items, so it wins over
           	 // any item it overlaps.
           	 if(event.getY() >= GNumY && event.getX() >= GNumX 
					&& event.getY() <= (GNumY + 110) && event.getX() <= (GNumX + 110))
           	 {
           		if(publicSound) soundPool.play(soundID4, 1, 1, 1, 0, 1f);
           		MATState = 1 ;
           		return ;
           	 }
        			
             // This is an else-if chain: only the first matching item acts, and the order decides
             // overlaps.
             if(event.getY() >= myMenuXY.yItem1 && event.getX() >= myMenuXY.xItem1 
				&& event.getY() <= (myMenuXY.yItem1 + myMenuXY.yItem1Size) && event.getX() <= (myMenuXY.xItem1 + myMenuXY.xItem1Size))
             {
        	  	if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 EjecutaAnimacionMenu(1) ;
             }
             else     
             if(event.getY() >= myMenuXY.yItem2 && event.getX() >= myMenuXY.xItem2 
 				&& event.getY() <= (myMenuXY.yItem2 + myMenuXY.yItem2Size) && event.getX() <= (myMenuXY.xItem2 + myMenuXY.xItem2Size))
             {
        	  	if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 EjecutaAnimacionMenu(2) ;
             }
             else            
             if(event.getY() >= myMenuXY.yItem3 && event.getX() >= myMenuXY.xItem3 
 				&& event.getY() <= (myMenuXY.yItem3 + myMenuXY.yItem3Size) && event.getX() <= (myMenuXY.xItem3 + myMenuXY.xItem3Size))
             {
        	  	if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 myParent.getOut() ; 
             }              
             else     
             if(event.getY() >= myMenuXY.yItemS && event.getX() >= myMenuXY.xItemS 
 				&& event.getY() <= (myMenuXY.yItemS + myMenuXY.yItemSSize) && event.getX() <= (myMenuXY.xItemS + myMenuXY.xItemSSize))
             {    	  	
            	 System.out.println("Ejecutando push de boton sonido")  ;
            	 
         		// The blink is drawn with the current state before the sound value changes.
         		BlinkSonidoMenu = new Blink(myMenuXY.xItemS,myMenuXY.yItemS,myMenuXY.xItemSSize,myMenuXY.yItemSSize,publicState,this) ;
        		BlinkSonidoMenu.MakeBlink() ;           	
            	 
            	 // Sound is toggled before the click plays, so the click is heard only when sound
            	 // is switched on. The new value is saved at once.
            	 publicSound = !publicSound ;
            	 
            	 if(publicSound)
					 soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 
                 DBAdapter myDB = new DBAdapter();
                 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   
                 myDB.WriteParam(publicSound);
                 myDB.close();
             }             
             else
            if(event.getY() >= myMenuXY.yItemFondo && event.getX() >= myMenuXY.xItemFondo 
 				&& event.getY() <= (myMenuXY.yItemFondo + myMenuXY.yItemFondoSize) && event.getX() <= (myMenuXY.xItemFondo + myMenuXY.xItemFondoSize))
 			{ 
            	// Any value other than 0 becomes 0, so publicFondo only ever moves between 0 and 1
            	// here.
            	if(publicFondo == 0) publicFondo = 1 ;
            	else publicFondo = 0 ;
           	
				if(publicSound)
					soundPool.play(soundID4, 1, 1, 1, 0, 1f);
            	 
 				BlinkFondoMenu = new Blink(myMenuXY.xItemFondo,myMenuXY.yItemFondo,myMenuXY.xItemFondoSize,myMenuXY.yItemFondoSize,publicState,this) ;
            	BlinkFondoMenu.MakeBlink() ;           	
            	
                DBAdapter myDB = new DBAdapter();
                myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   
                
                myDB.WriteParamFondo(publicFondo);
                myDB.close();
                
       		 	// The menu is rebuilt after the new background value is saved.
       		 	ReInitializeMenu() ;
 			}
            else 
            if(event.getY() >= myMenuXY.yItemMail && event.getX() >= myMenuXY.xItemMail 
 				&& event.getY() <= (myMenuXY.yItemMail + myMenuXY.yItemMailSize) && event.getX() <= (myMenuXY.xItemMail + myMenuXY.xItemMailSize))
 			{
                if(publicSound)
                  soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                 Intent emailMe = new Intent(android.content.Intent.ACTION_SENDTO,
                 Uri.fromParts("mailto","support@studio.example", null));
                // Any language other than "port" gets the Spanish subject. publicLanguage4 must
                // not be null here.
                if (! publicLanguage4.equals("port") )
                 emailMe.putExtra(android.content.Intent.EXTRA_SUBJECT,"Pregunta sobre Rompe Bloques Infantil");
                else
                 emailMe.putExtra(android.content.Intent.EXTRA_SUBJECT,"Pergunta sobre Quebra Blocos Infantil");
                myParent.startActivity(Intent.createChooser(emailMe,"Enviar..."));
 	
            }
            else
            if(event.getY() >= myMenuXY.yItemReset && event.getX() >= myMenuXY.xItemReset
 				&& event.getY() <= (myMenuXY.yItemReset + myMenuXY.yItemResetSize) && event.getX() <= (myMenuXY.xItemReset + myMenuXY.xItemResetSize))
            {
              if(publicSound)
                soundPool.play(soundID4, 1, 1, 1, 0, 1f);

               Canvas c = getHolder().lockCanvas();
               initializeMenuResetDialog(c);
               getHolder().unlockCanvasAndPost(c) ;
            }
        }
        
        return ;
	}

	// ----------------------------------------------------------------------
	public void paintBoard(Canvas canvas,Block blockNow,boolean WithErase,boolean WithPause,boolean Drag)
	{
		// Outside state 1, a timed game (publicGameType 1) with no seconds left draws nothing, and
		// the previous frame stays on screen.
		if(publicState != 1)
		   if(publicGameType == 1) // Si es de tiempo
		     if(NumSeconds <= 0)
		        return ;
		
		if(canvas == null)
			return ;
		
		// Drawing happens only when blockNow is null. With a block it returns before anything is
		// drawn, so every step below assumes blockNow is null.
		if(blockNow == null)
		{
		    canvas.drawColor(Color.WHITE) ;			// Fondo blanco
			
			Rect myRect = new Rect() ;
			
			myRect.left = 0 ;
			myRect.top = 0 ;
			myRect.right = widthScreen  ;
			myRect.bottom = heightScreen ;
			
			canvas.drawBitmap(ElFondo, null,myRect, mainPaint) ;
		}
	    else
	    {
	    	return ;
	    }
	    
       	Bitmap pauseImage = null ;
       	Bitmap bitmapTitle ;
		// Aqui pongo la imagen de pausa
		//
			if(publicType == 1)
			    pauseImage  = BitmapFactory.decodeResource(getResources(),R.drawable.pause) ;
			else if(publicType >= 2) 
				pauseImage  = BitmapFactory.decodeResource(getResources(),R.drawable.pause) ;
			
			bitmapTitle  = BitmapFactory.decodeResource(getResources(),R.drawable.titleback) ;
		
		// The controller and score data are created on first paint. The pause rectangle and labels
		// below read from them.
		if(MyBlockController == null)
		{
	    	MyBlockController = new BlockController(this,false) ;
		}
		 
		// The best result is loaded only once, when scoreData is first created.
		if(scoreData == null)
		{
	    	scoreData = new ScoreData(this) ;
            LeeMejorResultadoPorPuntos();
         }		
		 
		if(backData == null)
			backData = BitmapFactory.decodeResource(getResources(),R.drawable.backdata) ;
		
		if(WithPause)
		{
			  Rect pause = new Rect() ;
		      pause.left = MyBlockController.xPause ;
		      pause.top  = MyBlockController.yPause ;
		      pause.right = MyBlockController.xPause + MyBlockController.xPauseSize ;
		      pause.bottom = MyBlockController.yPause + MyBlockController.yPauseSize ;
		
		      canvas.drawBitmap(pauseImage, null, pause, mainPaint);
		}

		 String Names ;
		 if(publicGameType == 0)
		 {		 		
		    Names = "Nivel" ;
		    
		    if(publicLanguage4.equals("port"))
		    	Names = "N\u00edvel" ;
		 	
		    canvas.drawText(Names, scoreData.xLevelLabel, scoreData.yLabel, scoreData.paintLabel) ;
		    canvas.drawBitmap(backData, null,scoreData.rectLevel, scoreData.paintLabel);
		    	  
		    // Dibuja valor
		    String myValues = "" + publicNumNivel ;						    
		      
		    float MyLength = scoreData.paintData.measureText(myValues) ;
		    
		    // The level box sits against the right screen edge and the text is centred in it. For
		    // example, width 480, box 100 and text 20 give 380 + 40 = 420.
		    canvas.drawText(myValues,
		    		widthScreen - scoreData.xLevelLabelSize + (scoreData.xLevelLabelSize - (int)MyLength ) / 2,					 
		    scoreData.yData, scoreData.paintData) ;
		    
		    if(! publicLanguage4.equals("port"))
		    {
		         canvas.drawText(SCORE_NAME_SPANISH,scoreData.xScoreLabel,scoreData.yLabel,scoreData.paintLabel) ;
		         canvas.drawText(RECORD_NAME_SPANISH,scoreData.xRecordLabel,scoreData.yLabel,scoreData.paintLabel) ;
		    }
		    else
		    {		    	
		         canvas.drawText(SCORE_NAME_PORTUGUESE,scoreData.xScoreLabel,scoreData.yLabel,scoreData.paintLabel) ;
		         canvas.drawText(RECORD_NAME_PORTUGUESE,scoreData.xRecordLabel,scoreData.yLabel,scoreData.paintLabel) ;
		    }

		    // Dibuja ahora los recuadros...
		    canvas.drawBitmap(backData, null,scoreData.rectScore, scoreData.paintLabel);
		    canvas.drawBitmap(backData, null,scoreData.rectRecord, scoreData.paintLabel);
		    
		    // Aqui los datos los pongo a centrar
		    float scoreV = scoreData.paintData.measureText(String.valueOf(publicNumPoints)) ;
		    
		    // The value is centred in its box. Float division here keeps half-pixel offsets,
		    // unlike the int cast used for the level.
		    canvas.drawText(String.valueOf(publicNumPoints),
		    		scoreData.xScoreLabel + (scoreData.xScoreLabelSize - scoreV) / 2,					 
		    scoreData.yData, scoreData.paintData) ;
		    		    
    	    float recV = scoreData.paintData.measureText(String.valueOf(publicRecord)) ;
		    
		    canvas.drawText(String.valueOf(publicRecord),
		    		scoreData.xRecordLabel + (scoreData.xRecordLabelSize - recV) / 2,					 
		    scoreData.yData, scoreData.paintData) ;
		    
		 }
		 else
		 {
			    // Game types other than 0 show only the level, with no score or record.
			    Names = "Nivel" ;
			 	
			    if(publicLanguage4.equals("port"))
			    	Names = "N\u00edvel" ;
			 	
			    canvas.drawText(Names, scoreData.xLevelLabel, scoreData.yLabel, scoreData.paintLabel) ;
			    canvas.drawBitmap(backData, null,scoreData.rectLevel, scoreData.paintLabel);
			    	  
			    // Dibuja valor
			    String myValues = "" + publicNumNivel ;						    
			      
			    float MyLength = scoreData.paintData.measureText(myValues) ;

			    canvas.drawText(myValues,
			    		widthScreen - scoreData.xLevelLabelSize + (scoreData.xLevelLabelSize - (int)MyLength ) / 2,					 
			    		scoreData.yData, scoreData.paintData) ;
		 }
		      
  
	}

					
	// ----------------------------------------------------------------------
	public void paintBoardSpecial(Canvas canvas,Block Items) 
	{
		Bitmap TempImage ;
		
		// The image is decoded before the null canvas check, so a null canvas still costs one
		// decode.
		TempImage = BitmapFactory.decodeResource(getResources(),R.drawable.minus) ;

		if(canvas == null)
			return ;
		
    	canvas.drawBitmap(TempImage, null,Items.rectBlock, mainPaint);
    	
    	// The block is marked not turned once the minus image has been drawn over it.
    	Items.isTurned = false ;
    	
    	if(publicSound)
    	   soundPool.play(soundID5, 1, 1, 1, 0, 1);
	}

	
	// ----------------------------------------------------------------------
	public Block getTouched(float X,float Y)
	{
		Block tempBlock ;
		
		int i ;
		for(i=0;i<MyBlockController.BlocksList.size();i++)
		{
			tempBlock = MyBlockController.BlocksList.get(i) ;
			
			// Each block's hit area is widened by xSpace and ySpace on every side, so a touch in
			// the gap next to a block still counts. Left and top edges are inclusive, right and
			// bottom exclusive. Where widened areas overlap, the first block in BlocksList wins.
			if(X >= tempBlock.xPosition - MyBlockController.xSpace  && X < (tempBlock.xPosition + tempBlock.xsize + MyBlockController.xSpace) && 
				Y >= tempBlock.yPosition - MyBlockController.ySpace && Y < (tempBlock.yPosition + tempBlock.ysize + MyBlockController.ySpace))
		        return tempBlock ;
		}
		
		return null ;
	}

	
	
	// ----------------------------------------------------------------------
	public Bitmap getBitmap(int XNum) 
	{
		// XNum must be a valid index. The stored value is a drawable resource id, decoded again on
		// each call.
		return BitmapFactory.decodeResource(getResources(), ImageList.get(XNum));
	}

	
	// ----------------------------------------------------------------------
    public void playSoundEndGame(int Opcion)
    {    	
    	if(publicSound)
    	{
    	  // Opcion 2 plays soundID2, and any other value plays soundID3. An id of 0 is skipped as
    	  // not loaded.
    	  if(Opcion == GANASTE)
    	  {
            if(soundPool != null)
            if(soundID2 != 0)
              soundPool.play(soundID2, 1, 1, 1, 0, 1);      		    		  
    	  }
    	  else
    	  {
  			if(soundPool != null)
  			if(soundID3 != 0)
  			   soundPool.play(soundID3, 1, 1, 1, 0, 1);
  		  }
  			
    	  // The 128 ms vibration happens only when sound is on.
    	  if(vibrator != null)
              vibrator.vibrate(128L) ;
    	}
    }

    

	// ------------------------------------------------------------------
	public boolean readSoundValue()
	{
   	     // Each read or write opens the database file in the app files directory and closes it
   	     // again.
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 boolean Temp = myDB.ReadParam() ;
		 myDB.close() ;

		 return Temp ;
	}

	// ------------------------------------------------------------------
	public int readDifficultyValue()
	{
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 int Temp = myDB.ReadParamDifficulty() ;
		 myDB.close() ;

		 return Temp ;
	}

	// ------------------------------------------------------------------
	public int readRateValue()
	{
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 int Temp = myDB.ReadParamRate() ;
		 myDB.close() ;

		 return Temp ;		
	}

	
	// ------------------------------------------------------------------
	public void writeRateValue(int OppValue)
	{
   	     DBAdapter myDB = new DBAdapter();
    	 myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   		
		 myDB.WriteParamRate(OppValue) ;
		 myDB.close() ;
	}

	
	
	// ----------------------------------------------------------------------		
	// Elige una imagen al azar distinta de la 0; null si se agotan los intentos
	public ImageAnimationClass GetRandomImage()
	{
		int TempNum = 1 ;
		int cicle = 0 ;
		
		ImageAnimationClass ImageCard ;
    			
		ImageCard = new ImageAnimationClass() ;
		
		Random rGen = new Random() ;
		
		boolean hit = false ;
		while(hit == false)
		{
			cicle++ ;
			
			if(cicle >= NUM_MAX_SAFE_EXIT)
				return null ;
			
			// Index 0 is never returned. The limit check runs before each draw, so at most
			// NUM_MAX_SAFE_EXIT - 1 draws happen. With one image the result is always null, and an
			// empty ImageList makes nextInt throw.
			TempNum = rGen.nextInt(ImageList.size()) ;
			
			if(TempNum != 0) hit = true ;
		}
		 
		ImageCard.TheImage = getBitmap(TempNum) ;
		ImageCard.TheImageNumber = TempNum ;
		
		return ImageCard ;
	}

	// ----------------------------------------------------------------------		
	// Y al azar entre 1 y heightScreen - 1 - height
	public int GetRandomY(int height)
	{
		Random rGen = new Random() ;
		
		// nextInt needs a positive bound, so height must be at most heightScreen - 2. For example,
		// heightScreen 800 and height 100 give nextInt(699) + 1, so Y is 1..699 and the bottom
		// edge is at most 799.
		return rGen.nextInt(heightScreen - 1  - height) + 1 ;
		
	}

	public void InitializeDeleteDialog()
	{
	 	int xDialog, yDialog, xDialogSize, yDialogSize ;
	 	int xAccept, yAccept, xAcceptSize, yAcceptSize ;
	 	int xCancel, yCancel, xCancelSize, yCancelSize ;
	 	
		int xDialogTitle, yDialogTitle, xDialogTitleSize, yDialogTitleSize ;

		Bitmap DialogBack ;
		
		Bitmap BlueAccept ;
		Bitmap BlueCancel ;
		
		Bitmap WhatTitle ;
		
		Rect rectAccept ;				
		Rect rectCancel ;				
		Rect rectDialog ;				
		Rect rectDialogTitle ;
		
		Bitmap BlueItem5 ;
		
			
	    DialogBack  = BitmapFactory.decodeResource(getResources(),R.drawable.dialogback) ; // Fondo de dialogo

	    if(! publicLanguage4.equals("port"))
	    {
	      BlueAccept  = BitmapFactory.decodeResource(getResources(),R.drawable.yesbutton) ;
	      BlueCancel = BitmapFactory.decodeResource(getResources(),R.drawable.nobutton) ;
          WhatTitle = BitmapFactory.decodeResource(getResources(),R.drawable.confirmdelete) ;
	    }
	    else
	    {
	      BlueAccept  = BitmapFactory.decodeResource(getResources(),R.drawable.yesbuttonpor) ;
	      BlueCancel = BitmapFactory.decodeResource(getResources(),R.drawable.nobuttonpor) ;
          WhatTitle = BitmapFactory.decodeResource(getResources(),R.drawable.confirmdeletepor) ;
	    }
	    
	    BlueItem5 = BitmapFactory.decodeResource(getResources(),R.drawable.item5type2) ;
		
		// -----------------------------------
        if(MyMyDialogBox == null)
        	MyMyDialogBox = new MyDialogBox() ;
		
        // Positions are recomputed on every call, so the dialog follows the current screen size
        // and type.
        MyMyDialogBox.assignValues(widthScreen, heightScreen,publicType,false) ;
		
		xDialog = MyMyDialogBox.xDialog ;
		yDialog = MyMyDialogBox.yDialog ;
		xDialogSize = MyMyDialogBox.xDialogSize ;
		yDialogSize = MyMyDialogBox.yDialogSize ;
		xAccept = MyMyDialogBox.xAccept  ;
		xAcceptSize = MyMyDialogBox.xAcceptSize ;
		yAccept = MyMyDialogBox.yAccept ;
		yAcceptSize = MyMyDialogBox.yAcceptSize ;
		xCancel = MyMyDialogBox.xCancel  ;
		xCancelSize = MyMyDialogBox.xCancelSize ;
		yCancel = MyMyDialogBox.yCancel ;
		yCancelSize = MyMyDialogBox.yCancelSize ;
		xDialogTitle = MyMyDialogBox.xDialogTitle ;
		yDialogTitle = MyMyDialogBox.yDialogTitle ;
		xDialogTitleSize = MyMyDialogBox.xDialogTitleSize ;
		yDialogTitleSize = MyMyDialogBox.yDialogTitleSize ;
		
		
		rectDialog = new Rect() ;
		
		rectDialog.left = xDialog ;
		rectDialog.top = yDialog ;
		rectDialog.right = xDialog + xDialogSize ;
		rectDialog.bottom = yDialog + yDialogSize ;
		
 		// --------------------------------------------
		rectAccept = new Rect() ;				
 		
		rectAccept.left = xAccept ;
		rectAccept.top = yAccept ;
		rectAccept.right = xAccept + xAcceptSize ;
		rectAccept.bottom = yAccept + yAcceptSize ;
		
 		// --------------------------------------------
		rectCancel = new Rect() ;				
 		
		rectCancel.left = xCancel ;
		rectCancel.top = yCancel ;
		rectCancel.right = xCancel + xCancelSize ;
		rectCancel.bottom = yCancel + yCancelSize ;

 		// --------------------------------------------
		rectDialogTitle = new Rect() ;				
 		
		rectDialogTitle.left = xDialogTitle ;
		rectDialogTitle.top = yDialogTitle ;
		rectDialogTitle.right = xDialogTitle + xDialogTitleSize ;
		rectDialogTitle.bottom = yDialogTitle + yDialogTitleSize ;
		

		
		// Y aqui debo agregarle la imagen
		int TamanoFotoMenu = 200 ;
		
		// The thumbnail size is capped at BACK_YSIZE. The crop takes the top-left square of
		// TheBackInGame, so that image must be at least that size in both directions.
		if(TamanoFotoMenu >= BACK_YSIZE)
		   TamanoFotoMenu = BACK_YSIZE ;
		
		Bitmap tempImage = null ;
		
	    if(TheBackInGame != null)
	  	 tempImage =  Bitmap.createBitmap(TheBackInGame, 0, 0,  
	    		TamanoFotoMenu, TamanoFotoMenu) ;
		
		// Only the dialog rectangle is locked and redrawn; the rest of the screen keeps its
		// previous content.
		Canvas CanvasBack = getHolder().lockCanvas(rectDialog);
		
		if(tempImage != null)
		    CanvasBack.drawBitmap(tempImage, null,rectDialog, mainPaint);
		
	    // The dialog background is drawn over the thumbnail, and the buttons, title and close item
	    // go on top in that order.
	    CanvasBack.drawBitmap(DialogBack, null,rectDialog, mainPaint);
		
	    CanvasBack.drawBitmap(BlueAccept, null,rectAccept, mainPaint);
	    CanvasBack.drawBitmap(BlueCancel, null,rectCancel, mainPaint);
		
	    CanvasBack.drawBitmap(WhatTitle, null,rectDialogTitle, mainPaint);		
	    
	    Rect rectItem5 = new Rect() ;				
	    rectItem5.left = MyMyDialogBox.xItemClose ;
	    rectItem5.top = MyMyDialogBox.yItemClose ;
	    rectItem5.right = MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize ;
	    rectItem5.bottom = MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize ;		
		
        CanvasBack.drawBitmap(BlueItem5, null, rectItem5, mainPaint) ;
		
		// ---------------------------------------------
		
		getHolder().unlockCanvasAndPost(CanvasBack);
	}

	public void ConfirmDelete()
	{
        DBAdapter myDB = new DBAdapter() ;
		myDB.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");   
		
		myDB.DeleteResultsTable(2) ; 
		myDB.close() ;

        if(publicSound)
           soundPool.play(soundID4, 1, 1, 1, 0, 1f);
        
        Canvas c = getHolder().lockCanvas() ;

    	// SafeManage is cleared before the best-results screen is drawn again after the delete.
    	SafeManage = false ;
    	initializeBestResults(c);
        getHolder().unlockCanvasAndPost(c) ;
 		
	}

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
		Bitmap ItemImageClose2 = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);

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
		c.drawBitmap(ItemImageClose2, null, ItemRectClose2, mainPaint);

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
		return Bitmap.createBitmap(mutableBmp, 0, 0, mutableBmp.getWidth(), mutableBmp.getHeight(), mat,
				true);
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
		if (publicResultado == PERDISTE)
			publicBanPerdiste = true;
		if (publicGameType == 0 && publicResultado == PERDISTE)
			GuardaResultado();

		if (publicResultado == GANASTE)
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
			if (publicResultado == PERDISTE)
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
			if (publicResultado == PERDISTE)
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
				if (CurrentLevel < 100 || publicResultado == PERDISTE) {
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
				if (CurrentLevel == 100 && publicResultado == GANASTE) {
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

		if (myResultado == GANASTE) {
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

		if (myResultado == PERDISTE) {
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
		publicState = myState;
		Tick = 90000;
		// Only the buttons collected in Todas are handed to Parpa.
		ChooseParpa = new Parpa(Tick, 120, myState, Todas, this, 0.01);
		ChooseParpa.MakeParpa();
	}

    /**
     * Returns true only if every entry has a nonzero Ya. An empty list returns true.
     */
    public boolean ValidaTodos() {
        for (int i = 0; i < MisImagenesJuego.size(); i++) {
            if (MisImagenesJuego.get(i).Ya == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Administra Metodo onTouch para el modo de next level
     */
    public void manageNextLevel(MotionEvent event) {
        // Only the press is handled, so one tap triggers at most one action and moves or releases
        // are ignored.
        if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
            {

                System.out.println("RMPBLQ: Valor de DialogDelete: " + DialogDelete);
                // While the exit confirmation dialog is flagged as shown, taps go only to its
                // accept, cancel and close buttons. Otherwise they go to the end-of-level dialog.
                if ((MyMyDialogBox != null) && (DialogDelete == true)) {
                    /**
                     * Presiona el boton de aceptar
                     */
                    if (((event.getY() >= MyMyDialogBox.yAccept) &&
                            (event.getY() <= MyMyDialogBox.yAccept + MyMyDialogBox.yAcceptSize)) &&
                            ((event.getX() >= MyMyDialogBox.xAccept) &&
                                    (event.getX() <= MyMyDialogBox.xAccept + MyMyDialogBox.xAcceptSize))) {
                        /**
                         * Confirma la salida del juego
                         */
                        ConfirmGetOutOfGame();
                        DialogDelete = false;
                    } else {
                        /**
                         * "Click" en botton cancel
                         */
                        if (((event.getY() >= MyMyDialogBox.yCancel) &&
                                (event.getY() <= MyMyDialogBox.yCancel + MyMyDialogBox.yCancelSize)) &&
                                ((event.getX() >= MyMyDialogBox.xCancel) &&
                                        (event.getX() <= MyMyDialogBox.xCancel + MyMyDialogBox.xCancelSize))) {
                            DialogDelete = false;
                            // Every lockCanvas here is paired with unlockCanvasAndPost after
                            // drawing, so the frame is shown and the surface is released.
                            Canvas canvas = getHolder().lockCanvas();
                            if (publicSound == true) {
                                soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                            }
                            // Cancel and close both play the sound and call InitializeNextLevel
                            // with the same arguments.
                            InitializeNextLevel(canvas, publicResultado, true);
                            getHolder().unlockCanvasAndPost(canvas);
                            /**
                             * Presiona el boton de cerrar
                             */
                        } else {
                            if (((event.getY() >= MyMyDialogBox.yItemClose) &&
                                    (event.getY() <= MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize)) &&
                                    ((event.getX() >= MyMyDialogBox.xItemClose) &&
                                            (event.getX() <= MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize))) {
                                DialogDelete = false;
                                Canvas canvas = getHolder().lockCanvas();
                                if (publicSound == true) {
                                    soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                                }
                                InitializeNextLevel(canvas, publicResultado, true);
                                getHolder().unlockCanvasAndPost(canvas);
                            }
                        }
                    }
                }
                /**
                 * "Click" en el dialogo de fin
                 */
                else {
                    /**
                     * "Click" en el boton para seguir jugando
                     */
                    if ((event.getY() >= MiDialogoFinal.yItemR) && (event.getY() <= MiDialogoFinal.yItemR + MiDialogoFinal.yItemRSize) &&
                            (event.getX() >= MiDialogoFinal.xItemR) && (event.getX() <= MiDialogoFinal.xItemR + MiDialogoFinal.xItemRSize)) {
                        // Once level 100 is won, the continue button is not drawn and does nothing.
                        if ((publicNumNivel >= 100) && !publicBanPerdiste) {
                        } else {
                            Canvas canvas = getHolder().lockCanvas();
                            if (publicSound == true) {
                                soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                            }
                            if (publicGameType == 0) {
                                // After a loss in game type 0, play restarts from level 0 with 0
                                // points and 3 balls. The increment below then makes it level 1.
                                if (publicBanPerdiste == true) {
                                    publicNumNivel = 0;
                                    publicNumPoints = 0;
                                    publicNumBolas = 3;
                                }
                                publicNumNivel++;
                                VieneDeOtroNivel = true;
                                initializeGame(canvas, false, false, true, false);
                            } else {
                                // In the other game type, a loss replays the same level and only a
                                // win advances it.
                                if (!publicBanPerdiste) {
                                    publicNumNivel++;
                                }
                                VieneDeOtroNivel = true;
                                initializeGame(canvas, false, false, true, false);
                            }
                            getHolder().unlockCanvasAndPost(canvas);
                        }
                    } else {
                        /**
                         * "Click" en el boton de menu
                         */
                        if ((event.getY() >= MiDialogoFinal.yItemM) && (event.getY() <= MiDialogoFinal.yItemM + MiDialogoFinal.yItemMSize) &&
                                (event.getX() >= MiDialogoFinal.xItemM) && (event.getX() <= MiDialogoFinal.xItemM + MiDialogoFinal.xItemMSize)) {
                            // Game type 0 leaves through InitializeGetOutOfGame. Other game types
                            // clear the saved record and return to the choose menu.
                            if (publicGameType == 0) {
                                InitializeGetOutOfGame();
                            } else {
                                /**
                                 * Borra el record del modo administrado por
                                 * los niveles
                                 */
                                if (miMDFP == null) {
                                    // Created on first use if it does not exist yet.
                                    miMDFP = new ManageDataForPause(this);
                                }
                                miMDFP.ClearRecord();
                                Canvas canvas = getHolder().lockCanvas();
                                if (publicSound == true) {
                                    soundPool.play(soundID4, 1, 1, 1, 0, 1f);
                                }
                                if (publicGameType == 0) {
                                    initializeGameType(canvas, true, false);
                                } else {
                                    initializeChooseMenu(canvas, true);
                                }
                                getHolder().unlockCanvasAndPost(canvas);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that returns the first block at that column and row, or null if there is none.
     */
    private Block EncuentraBlockPorCoordenadas(int columanNumber, int rowNumber) {
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            Block block = MyBlockController.BlocksList.get(i);
            if (block.columnNumber == columanNumber && block.rowNumber == rowNumber) {
                return block;
            }
        }
        return null;
    }

    /**
     * Determina la animacion de globos
     */
    public void EjecutaAnimacionGlobos() {
        /**
         * Cancela varios hilos
         */
        CancelaVariosHilos();
        /**
         * Genera ObjetoGeneraGlobos
         */
        if (MiGeneraGlobos == null) {
            MiGeneraGlobos = new GeneraGlobos(this);
        }
        // Integer division happens before the float assignment. A 1280 px height gives 6, not 6.4,
        // and any height under 200 gives 0.
        AnimaGlobosDelta = heightScreen / 200;
        if (AnimaGlobosDelta == 0) {
            // Falls back to 2 so balloons still rise on short screens.
            AnimaGlobosDelta = 2;
        }
        /**
         * Limpia los procesados anteriores
         */
        ListaGlobos.clear();
        /**
         * Ejecuta el loop de 22 segundos (para asegurar que van a todos desaparecer)
         */
        AnimaGlobosRunning = true;
        // Runs for 22000 ms in 20 ms ticks. Balloons are only generated during the first 7
        // seconds, which leaves 15 seconds for all of them to float off the top.
        AnimaGlobos = new CountDownTimerDropIn(22000, 20) {
            public void onTick(long millisUntilFinished) {
                /**
                 * Genera globos segun el tiempo
                 */
                if (millisUntilFinished >= 15000) {
                    if (publicGameType == 0) {
                        MiGeneraGlobos.GeneraGlobosLista(4);
                    } else {
                        MiGeneraGlobos.GeneraGlobosLista(4);
                    }
                }
                /**
                 * Acomoda los globos para mover hacia arriba
                 */
                for (int j = 0; j < ListaGlobos.size(); j++) {
                    if (ListaGlobos.get(j).Visualizado == true) {
                        // The rectangle is created the first time a visible balloon is processed,
                        // and it is set to null again once the balloon leaves the screen.
                        if (ListaGlobos.get(j).Recta == null) {
                            ListaGlobos.get(j).Recta = new Rect();
                            ListaGlobos.get(j).Recta.left = (int) ListaGlobos.get(j).X;
                            ListaGlobos.get(j).Recta.right = ListaGlobos.get(j).Recta.left + ListaGlobos.get(j).Tamano;
                            ListaGlobos.get(j).Recta.top = (int) ListaGlobos.get(j).Y;
                            ListaGlobos.get(j).Recta.bottom = heightScreen + ListaGlobos.get(j).Tamano;
                        }
                        // SentidoX 0 moves right and 1 moves left. The direction reverses when the
                        // balloon touches the right edge or reaches x <= 0.
                        if (ListaGlobos.get(j).SentidoX == 0) {
                            ListaGlobos.get(j).X += ListaGlobos.get(j).SpreadVelocidadX;
                            if (ListaGlobos.get(j).X + ListaGlobos.get(j).Tamano >= widthScreen) {
                                ListaGlobos.get(j).SentidoX = 1;
                            }
                        } else {
                            ListaGlobos.get(j).X -= ListaGlobos.get(j).SpreadVelocidadX;
                            if (ListaGlobos.get(j).X <= 0) {
                                ListaGlobos.get(j).SentidoX = 0;
                            }
                        }
                        // Y decreases, so the balloon moves up by the shared step plus its own
                        // extra vertical speed.
                        ListaGlobos.get(j).Y -= AnimaGlobosDelta + ListaGlobos.get(j).SpreadVelocidadY;
                        ListaGlobos.get(j).Recta.top = (int) ListaGlobos.get(j).Y;
                        ListaGlobos.get(j).Recta.bottom = (int) (ListaGlobos.get(j).Y + ListaGlobos.get(j).Tamano);
                        ListaGlobos.get(j).Recta.left = (int) ListaGlobos.get(j).X;
                        ListaGlobos.get(j).Recta.right = (int) (ListaGlobos.get(j).X + ListaGlobos.get(j).Tamano);
                        /**
                         * Si ya sale del area de dibujo, lo desactiva
                         */
                        if (ListaGlobos.get(j).Recta.bottom <= 0) {
                            ListaGlobos.get(j).Visualizado = false;
                            ListaGlobos.get(j).Recta = null;
                        }
                    }
                }
                // Asks for a redraw after every tick so the new positions are painted.
                invalidate();
            }

            public void onFinish() {
                System.out.println("RMPBLQ TERMINANDO HILO");
                AnimaGlobosRunning = false;
            }
        };
        AnimaGlobos.start();
    }

    /**
     * Obtiene la imagen de globo de la lista segun su indice
     */
    public Bitmap getBitmapGlobo(int NumBitmap) {
        // NumBitmap must be a valid index into ListaImagenesGlobos. A new bitmap is decoded on
        // every call.
        return BitmapFactory.decodeResource(getResources(), ListaImagenesGlobos.get(NumBitmap));
    }

    /**
     * Lee el valor del fondo de la base de datos
     */
    public int readFondoValue() {
        // The database file in the app files directory is opened and closed on each read.
        DBAdapter db = new DBAdapter();
        db.open(publicContext.getFilesDir() + "/" + "RenreVanInfantilDB");
        int Fondo = db.ReadParamFondo();
        db.close();
        return Fondo;
    }

    public void EjecutaAnimacionGameType(int Opcion) {
        // Redraws the game type screen without the button for Opcion, so the animated copy drawn
        // over it is the only one visible.
        Canvas canvas = getHolder().lockCanvas();
        initializeGameTypeRedux(canvas,Opcion);
        getHolder().unlockCanvasAndPost(canvas);
        /**
         * Determina el objeto para generar
         * imagenes
         */
        if (MiGeneraImagenes==null){
            MiGeneraImagenes = new GeneraImagenes(this);
        }
        /**
         * Dimensiones y velocidades de las imagenes
         */
        ListaImagenes.clear();
        // Float division, so the result is 0 only when the height is 0. For example, 1280 gives
        // 12.8.
        AnimaImagenesDelta = heightScreen/100f;
        if (AnimaImagenesDelta == 0) {
            AnimaImagenesDelta = 2;
        }
        /**
         * Branch de definicion dependiendo de la opcion recibida
         */
        AnimaGameTypeXPosInicial = 0;
        AnimaGameTypeYPosInicial = 0;
        if (myMenuXYGameType == null){
            myMenuXYGameType = new MenuXYGameType(widthScreen,heightScreen,publicType);
        }
        AnimacionGameTypeRect = new Rect();
        // Opcion 1 and 2 use the language-specific game type images and Opcion 3 uses the back
        // button. Any other value leaves the rectangle empty and keeps the previous image and
        // size.
        if (Opcion == 1){
            AnimacionGameTypeRect.left = myMenuXYGameType.xItem1;
            AnimacionGameTypeRect.right = myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size;
            AnimacionGameTypeRect.top = myMenuXYGameType.yItem1;
            AnimacionGameTypeRect.bottom = myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size;
            // publicLanguage4 must not be null. "port" selects the alternate image set.
            if (!publicLanguage4.equals("port")) {
                AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
            } else {
                AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2por);
            }
            AnimaGameTypeXPosInicial = myMenuXYGameType.xItem1;
            AnimaGameTypeYPosInicial = myMenuXYGameType.yItem1;
            AnimacionGameTypeTamano = myMenuXYGameType.xItem1Size;
        }else{
            if (Opcion == 2){
                AnimacionGameTypeRect.left = myMenuXYGameType.xItem2;
                AnimacionGameTypeRect.right = myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size;
                AnimacionGameTypeRect.top = myMenuXYGameType.yItem2;
                AnimacionGameTypeRect.bottom = myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size;
                if (!publicLanguage4.equals("port")) {
                    AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
                } else {
                    AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2por);
                }
                AnimaGameTypeXPosInicial = myMenuXYGameType.xItem2;
                AnimaGameTypeYPosInicial = myMenuXYGameType.yItem2;
                AnimacionGameTypeTamano = myMenuXYGameType.xItem2Size;
            }else{
                if (Opcion == 3){
                    AnimacionGameTypeRect.left = myMenuXYGameType.xItemM;
                    AnimacionGameTypeRect.right = myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize;
                    AnimacionGameTypeRect.top = myMenuXYGameType.yItemM;
                    AnimacionGameTypeRect.bottom = myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize;
                    AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
                    AnimaGameTypeXPosInicial = myMenuXYGameType.xItemM;
                    AnimaGameTypeYPosInicial = myMenuXYGameType.yItemM;
                    AnimacionGameTypeTamano = myMenuXYGameType.xItemMSize;
                }
            }
        }
        // The step comes from the button width, so smaller buttons bounce with smaller steps.
        AnimacionGameTypeDelta = DeterminaDelta(AnimacionGameTypeTamano);
        // 2000 ms at 20 ms ticks allows about 100 steps for the shrink and regrow to finish.
        AnimacionGameType = new CountDownTimerDropIn(2000, 20) {
            public void onTick(long millisUntilFinished) {
                /**
                 * Realiza calculo de desplazamiento y tamaño
                 */
                if (AnimacionGameTypeDelta > 0) {
                    // Positive delta shrinks the rectangle toward its centre. Once the left edge
                    // has moved in by a seventh of the button size, the sign flips and the
                    // rectangle grows back out.
                    if (AnimacionGameTypeRect.left >= (AnimaGameTypeXPosInicial + (AnimacionGameTypeTamano / 7))) {
                        AnimacionGameTypeDelta *= -1;
                    }
                }
                if (AnimacionGameTypeDelta < 0) {
                    // Growing back ends when the left or top edge reaches the starting position.
                    // Only then is the chosen option acted on, and the timer is cancelled.
                    if ((AnimacionGameTypeRect.left <= AnimaGameTypeXPosInicial) || AnimacionGameTypeRect.top <= AnimaGameTypeYPosInicial   ) {
                        // If the 2000 ms timer runs out before the rectangle gets back, onFinish
                        // only clears this flag, and no option action is triggered.
                        AnimacionGameTypeRunning = false;
                        Canvas canvas = getHolder().lockCanvas();
                        if (Opcion == 1){
                            // Opcion 1 hands off to the points-based action, Opcion 2 switches to
                            // game type 1 on screen 1, and Opcion 3 returns to the main menu.
                            DeterminaAccionDesdeGameTypePorPuntos(canvas);
                        }else if (Opcion == 2){
                                publicGameType = 1;
                                publicPantalla = 1;
                                initializeChooseMenu(canvas, true);
                        }else if (Opcion == 3){
                            initializeMenu(canvas, true);
                        }
                        getHolder().unlockCanvasAndPost(canvas);
                        cancel();
                    }
                }
                // Left and top move by delta while right and bottom move by minus delta. Each side
                // therefore changes by twice delta per tick and the centre stays fixed.
                AnimacionGameTypeRect.left += AnimacionGameTypeDelta;
                AnimacionGameTypeRect.right -= AnimacionGameTypeDelta;
                AnimacionGameTypeRect.top += AnimacionGameTypeDelta;
                AnimacionGameTypeRect.bottom -= AnimacionGameTypeDelta;
                CalculaCoordenadasImagenes(AnimacionGameTypeRect.left,AnimacionGameTypeRect.right - AnimacionGameTypeRect.left,AnimacionGameTypeRect.top, (int)(AnimacionGameTypeDelta));
                invalidate();
            }

            public void onFinish() {
                AnimacionGameTypeRunning = false;
                System.out.println("RMPBLQ Finalizado");
            }
        };
        AnimacionGameType.start();
        AnimacionGameTypeRunning = true;
        System.out.println("RMPBLQ INICIANDO NUEVO HILO DE GAME TYPE");
    }

    public void initializeGameTypeRedux(Canvas canvas, int Opcion) {
        myParent.UnLockOrientation();



        LastTime = System.nanoTime();

        Bitmap TituloLFondo;
        //Titulo de tipo de juego
        if (!publicLanguage4.equals("port")) {
            TituloLFondo = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2);
        } else {
            TituloLFondo = BitmapFactory.decodeResource(getResources(), R.drawable.gametypetype2por);
        }
        Bitmap BotonMenu;
        BotonMenu = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);

        Bitmap GTOpcion1, GTOpcion2;


        if (!publicLanguage4.equals("port")) {
            GTOpcion1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
            GTOpcion2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
        } else {
            GTOpcion1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2por);
            GTOpcion2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2por);

        }
        /**
         * Dibuja el Background
         */
        canvas.drawColor(Color.WHITE);
        Rect RectFondo = new Rect();

        RectFondo.left = 0;
        RectFondo.top = 0;
        RectFondo.right = widthScreen;
        RectFondo.bottom = heightScreen;
        canvas.drawBitmap(TheBackLandscape, null, RectFondo, mainPaint);
        // Rebuilt on every call so positions always match the current width, height and
        // publicType.
        myMenuXYGameType = new MenuXYGameType(widthScreen, heightScreen, publicType);
        Rect RectTitulo = new Rect();
        RectTitulo.left = myMenuXYGameType.xTitle;
        RectTitulo.top = myMenuXYGameType.yTitle;
        RectTitulo.right = myMenuXYGameType.xTitle + myMenuXYGameType.xTitleSize;
        RectTitulo.bottom = myMenuXYGameType.yTitle + myMenuXYGameType.yTitleSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(TituloLFondo, null, RectTitulo, mainPaint);
        //Si no viene de la opcion 1
        if (Opcion != 1) {
            Rect RectOpcion1 = new Rect();
            RectOpcion1.left = myMenuXYGameType.xItem1;
            RectOpcion1.top = myMenuXYGameType.yItem1;
            RectOpcion1.right = myMenuXYGameType.xItem1 + myMenuXYGameType.xItem1Size;
            RectOpcion1.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(GTOpcion1, null, RectOpcion1, mainPaint);
        }
        //Si no viene de la opcion 2
        if (Opcion != 2) {
            //Pinta el boton de la opcion 2
            Rect RectOpcion2 = new Rect();
            RectOpcion2.left = myMenuXYGameType.xItem2;
            RectOpcion2.top = myMenuXYGameType.yItem2;
            RectOpcion2.right = myMenuXYGameType.xItem2 + myMenuXYGameType.xItem2Size;
            RectOpcion2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(GTOpcion2, null, RectOpcion2, mainPaint);
        }
        if (Opcion != 3) {
            //Boton de regresar al menu
            Rect RectMenu = new Rect();
            RectMenu.left = myMenuXYGameType.xItemM;
            RectMenu.top = myMenuXYGameType.yItemM;
            RectMenu.right = myMenuXYGameType.xItemM + myMenuXYGameType.xItemMSize;
            RectMenu.bottom = myMenuXYGameType.yItemM + myMenuXYGameType.yItemMSize;
            canvas.drawBitmap(BotonMenu, null, RectMenu, mainPaint);
        }
        // After the screen is drawn, any running main, title, result and other animations are
        // stopped so their ticks do not draw over this screen.
        if (Anima != null) {
            Anima.cancel();
        }
        AnimaRunning = false;
        AnimaTitleRunning = false;
        CancelTitleResultAnima();
        CancelaVariosHilos();
    }

    /**
     * Converts a button side length into the per-tick inset step for the game type animation. The
     * result is always even and at least 2. For example, 350 gives 350/7 = 50, doubled to 100,
     * divided by 50 to 2, rounded to 2 and doubled to 4. Any side under 18 rounds to 0, is raised
     * to 1 and returns 2.
     */
    public int DeterminaDelta(int tamanoLado) {
        int num = 2;
        float tamano = tamanoLado / 7f;
        tamano = tamano + (tamano);
        tamano = tamano/50;
        num = Math.round(tamano);
        if (num == 0) {
            num = 1;
        }
        num = num*2;
        return num;
    }

  
  /**
   * Stops every menu animation timer and clears its running flag, so draw code stops using it.
   * Each timer is cancelled only if it exists, but its flag and images are cleared regardless.
   */
  public void CancelaVariosHilos(){
	  //Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter Globos
	  if(AnimaGlobos!=null)
	  	  {
		  	  AnimaGlobos.cancel();
		  	  
		  }
	  	  AnimaGlobosRunning=false;
	  
	  //Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter GameType
	  if(AnimacionGameType!=null)
	  	  {
		  	  AnimacionGameType.cancel();
		  	  
		  }
	  	  AnimacionGameTypeRunning=false;
	  	  AnimacionGameTypeImagen=null;
		  //Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter Tema
	  	  if(AnimacionTema!=null)
	  	  {
	  		  AnimacionTema.cancel();
		  	  
		  }
		  AnimacionTemaRunning=false;
		  AnimacionTemaImagen=null;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter DifficultType
	  	  if(AnimacionDifficultType!=null)
	  	  {
	  		AnimacionDifficultType.cancel();
		  	  
		  }
		  AnimacionDifficultTypeRunning=false;
		  AnimacionDifficultTypeImagen=null;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, Animacion Enter Menu
	  	  if(AnimacionMenu!=null)
	  	  {
	  		AnimacionMenu.cancel();
		  	  
		  }
		  AnimacionMenuRunning=false;
		  AnimacionMenuImagen=null;
		//Solo necesitamos cancelar los hilos si existe este recurso, DifficultType
	  	  if(DifficultType!=null)
	  	  {
	  		DifficultType.cancel();
		  	  
		  }
		  DifficultTypeImage1 = null;
		  DifficultTypeImage2 = null;
		  DifficultTypeImage3 = null;
		  DifficultTypeImage4 = null;
		  DifficultTypeRunning=false;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionChooseMenu
		  if(AnimacionChooseMenu!=null)
		  {
			  AnimacionChooseMenu.cancel();
			  
		  }
		  AnimacionChooseMenuRunning=false;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionGameType2
		  if(GameTypeAnima2!=null)
		  {
			  GameTypeAnima2.cancel();
			  
		  }
		  GameTypeAnimaRunning2=false;
		  GameTypeAnimaImage21=null;
		  GameTypeAnimaImage22=null;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionBotonPlay
		  if(BotonPlay!=null)
		  {
			  BotonPlay.cancel();
			  
		  }
		  BotonPlayRunning=false;
		 
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionBotonPlay
		  
		  if(ParpadeoImage1!=null)
		  {
			  // The bitmap is recycled and its reference dropped together, so nothing later draws
			  // a recycled bitmap.
			  ParpadeoImage1.recycle();
			  ParpadeoImage1 = null;
			  
		  }
		  
		  if(AroPlay!=null)
		  {
			  AroPlay.cancel();
			  
		  }
		  AroRunning=false;
		  
		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionMenu
		  if(ChooseParpa!=null)
		  {
  			// The timer is cancelled and its flag cleared before the reference is dropped.
  			// Otherwise a pending tick could still run against the dropped object.
  			if(ChooseParpa.ParpaDropIn!=null)
  				ChooseParpa.ParpaDropIn.cancel();
			  
  			ChooseParpa.CountDownTimerRunning = false;
			  ChooseParpa=null;
			  
		  }

		//Solo necesitamos cancelar los hilos si existe este recurso, AnimacionEfectoDifumina
		  if(efectoDifumina!=null)
		  {
			  if(efectoDifumina.DifuminaDropIn!=null)
				  efectoDifumina.DifuminaDropIn.cancel();
			  efectoDifumina.CountDownTimerRunning=false;
			  efectoDifumina=null;
			  
			  
		  }
		  
	        // New lists replace the old ones rather than clearing them. Any other holder of the
	        // old lists keeps their contents.
	        Todas = new ArrayList<Coordenada>();
	        Imagenes = new ArrayList<Bitmap>();
	        Rectas = new ArrayList<Rect>();
  }

  public void initializeMenuResetDialog(Canvas canvas){

    Bitmap MyTitleBitmapBack = null;
    Bitmap MyItem1Bitmap = null;
    Bitmap MyItem2Bitmap = null;
    Bitmap MyItem3Bitmap = null;
    
    Bitmap MyItemMail = null;
    
    Bitmap MyItemReset = null;
    myParent.UnLockOrientation();
    LastTime = System.nanoTime();
	
	// Any language value other than "port" uses the default images. publicLanguage4 must not be
	// null, or equals throws.
	if(publicLanguage4.equals("port")==false)
	  MyTitleBitmapBack= BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);//fondo para dibujar con buen contraste la letra
	else
	  MyTitleBitmapBack= BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);//fondo para dibujar con buen contraste la letra
	  
	  MyItem1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.play);
	  MyItem2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.price);
	  MyItem3Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out);
	  
	  SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
	  SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
	  
	  BitmapFactory.decodeResource(getResources(), R.drawable.bn);
	  BitmapFactory.decodeResource(getResources(), R.drawable.b);
	  
	  MyItemMail = BitmapFactory.decodeResource(getResources(), R.drawable.correo);
	  
	  FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.sol);
	  FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.luna);
	  
	  MyItemReset= BitmapFactory.decodeResource(getResources(), R.drawable.reset);
	  
	  canvas.drawColor(Color.WHITE);

	  myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);
	  
		  // The menu is drawn dimmed behind the dialog. The filter multiplies each channel by
		  // 99/255, so a white pixel becomes about 39% grey. The previous filter is kept so it can
		  // be restored.
		  ColorFilter myColorFilter = mainPaint.getColorFilter();
		  mainPaint.setColorFilter(new LightingColorFilter(Color.rgb(99, 99, 99), 0));
		  
		  Rect rect = new Rect();
		   rect.left = 0;
		   rect.top = 0;
		   rect.right = widthScreen;
		   rect.bottom = heightScreen;
		   // A null source rect stretches the whole background over the full screen.
		   canvas.drawBitmap(TheBackLandscape, null, rect, mainPaint);

	 Rect myRect1 = new Rect();
	  // Each rect spans position to position plus size. For example, x 40 with size 100 covers 40
	  // to 140.
	  myRect1.left = myMenuXY.xItem1;
	  myRect1.top = myMenuXY.yItem1;
	  myRect1.right = myMenuXY.xItem1+myMenuXY.xItem1Size;
	  myRect1.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
	  canvas.drawBitmap(MyItem1Bitmap,null,myRect1,mainPaint);
	  
	  Rect myRect2 = new Rect();
	  myRect2.left = myMenuXY.xItem2;
	  myRect2.top = myMenuXY.yItem2;
	  myRect2.right = myMenuXY.xItem2+myMenuXY.xItem2Size;
	  myRect2.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
	  canvas.drawBitmap(MyItem2Bitmap,null,myRect2,mainPaint);

	  
	  Rect myRect3 = new Rect();
	  myRect3.left = myMenuXY.xItem3;
	  myRect3.top = myMenuXY.yItem3;
	  myRect3.right = myMenuXY.xItem3+myMenuXY.xItem3Size;
	  myRect3.bottom = myMenuXY.yItem3+myMenuXY.yItem3Size;
	  canvas.drawBitmap(MyItem3Bitmap,null,myRect3,mainPaint);
			  
	  Rect Rect5 = new Rect();
	  Rect5.left = myMenuXY.xTitle;
	  Rect5.top = myMenuXY.yTitle;
	  Rect5.right = myMenuXY.xTitle+myMenuXY.xTitleSize;
	  Rect5.bottom = myMenuXY.yTitle+myMenuXY.yTitleSize;
	  
	  mainPaint.setAntiAlias(true);
	  canvas.drawBitmap(MyTitleBitmapBack,null,Rect5,mainPaint);
	  
	  
	  Rect rect6 = new Rect();
	  rect6.left = myMenuXY.xItemS;
	  rect6.top = myMenuXY.yItemS;
	  rect6.right = myMenuXY.xItemS+myMenuXY.xItemSSize;
	  rect6.bottom = myMenuXY.yItemS+myMenuXY.yItemSSize;
	  
      mainPaint.setAntiAlias(true);
      // The sound icon shows the current publicSound setting.
      if(publicSound==true)
      {
    	  canvas.drawBitmap(SoundYes,null,rect6,mainPaint);
    	  
      }
      else
      {
      	  canvas.drawBitmap(SoundNot,null,rect6,mainPaint);
      	  
      }

      Rect rect7 = new Rect();
  	  rect7.left = myMenuXY.xItemMail;
  	  rect7.top = myMenuXY.yItemMail;
  	  rect7.right = myMenuXY.xItemMail+myMenuXY.xItemMailSize;
  	  rect7.bottom = myMenuXY.yItemMail+myMenuXY.yItemMailSize;
  	  
        mainPaint.setAntiAlias(true);
  	  	canvas.drawBitmap(MyItemMail,null,rect7,mainPaint);
  	  
        Rect rect8 = new Rect();
    	rect8.left = myMenuXY.xItemFondo;
    	rect8.top = myMenuXY.yItemFondo;
    	rect8.right = myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
    	rect8.bottom = myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
    	  
        mainPaint.setAntiAlias(true);
        // publicFondo 0 shows the sun icon. Any other value shows the moon.
        if(publicFondo==0)
        {
      	  canvas.drawBitmap(FondoImagen0,null,rect8,mainPaint);
      	  
        }
        else
        {
        	  canvas.drawBitmap(FondoImagen1,null,rect8,mainPaint);
        	  
        }
        
        
        
        Rect rect9 = new Rect();
    	rect9.left = myMenuXY.xItemReset;
    	rect9.top = myMenuXY.yItemReset;
    	rect9.right = myMenuXY.xItemReset+myMenuXY.xItemResetSize;
    	rect9.bottom = myMenuXY.yItemReset+myMenuXY.yItemResetSize;
      
    	
       mainPaint.setAntiAlias(true);
   	  canvas.drawBitmap(MyItemReset,null,rect9,mainPaint);
   	  
   	  
   	  	//Limpiamos la variable de color
   	  
      mainPaint.setColorFilter(myColorFilter);
      
      // The filter is restored first, so the dialog is drawn at full brightness on top of the
      // dimmed menu.
      InitializeResetDialog(canvas);

      // State 14 routes touches to manageMenuInteractionResetDialog. GNumY starts at the screen
      // height, the starting value the menu uses to come down from the top.
      publicState=14;
      MATFlag = true;
	  GNumY = heightScreen;  							
	  MATState=2;
	  
	  
	  //Limpiar el countDownTimer antes de utilizarlo
	  if(CDT!=null)
	  {
		  // The shared timer is stopped before reuse, and CDTFlag is cleared so its ticks are
		  // ignored.
		  CDT.cancel();
	  }
	  CDTFlag=false;

	//Ya se puede utilizar el View general
	  MasterFlagTimer = false;
	  
	//Cancelamos todos los Hilos que puedan existir y son de teclado.
	  CancelaVariosHilos();
	  
	//Cancelamos todos los Hilos que puedan existir y son del result del juego
      CancelTitleResultAnima();

	  // The running flags are cleared only when Anima exists. Otherwise they keep whatever value
	  // they had.
	  if(Anima!=null)
	  {
		  Anima.cancel();
		  AnimaRunning=false;
		  AnimaAndJustStarsRunning=false;
		  AnimaTitleRunning=false;
	  }

	  
	  invalidate();
	
  }

  public void InitializeResetDialog(Canvas canvas){
	  
	    Rect myMasterRect = new Rect(); 
	    Rect myRect1 = new Rect();
	    Rect myRect2 = new Rect();
	    Rect myRect4 = new Rect();
	    
	    Bitmap MyDialogBackBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
	    
	    Bitmap MyItem1Bitmap = null;
	    Bitmap MyItem2Bitmap = null;
	    Bitmap MyDialogTitleBitmap = null;
	    
	    Bitmap MyCloseBitmap = null; 

	    if(publicLanguage4.equals("port")==false)
	    {
	    	MyItem1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
	    	MyItem2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
	    	MyDialogTitleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciar);
	    	
	    }
	    else
	    {
	    	MyItem1Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
	    	MyItem2Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
	    	MyDialogTitleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciarpor);
	    	
	    }

	    MyCloseBitmap =BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);


	  	  if(MyMyDialogBox==null)
	  	  {
		  	  MyMyDialogBox = new MyDialogBox();
		  	  
	  	  }
	  	  // Layout is recomputed on every call, so the rects follow the current screen size and
	  	  // type.
	  	  MyMyDialogBox.assignValues(widthScreen, heightScreen, publicType,false);
	  	  myRect1.left = MyMyDialogBox.xDialog;
	  	  myRect1.top = MyMyDialogBox.yDialog;
	  	  myRect1.right = MyMyDialogBox.xDialog+MyMyDialogBox.xDialogSize;
	  	  myRect1.bottom = MyMyDialogBox.yDialog+MyMyDialogBox.yDialogSize;
			  
			  
		  myRect2.left = MyMyDialogBox.xAccept;
		  myRect2.top = MyMyDialogBox.yAccept;
		  myRect2.right = MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize;
		  myRect2.bottom = MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize;
		  
		  myRect4.left = MyMyDialogBox.xCancel;
		  myRect4.top = MyMyDialogBox.yCancel;
		  myRect4.right = MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize;
		  myRect4.bottom = MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize;
		  
		  myMasterRect.left = MyMyDialogBox.xDialogTitle;
		  myMasterRect.top = MyMyDialogBox.yDialogTitle;
		  myMasterRect.right = MyMyDialogBox.xDialogTitle+MyMyDialogBox.xDialogTitleSize;
		  myMasterRect.bottom = MyMyDialogBox.yDialogTitle+MyMyDialogBox.yDialogTitleSize;
		  
		  // theSize is the smaller of 200 and BACK_YSIZE. For example, BACK_YSIZE 150 gives 150.
		  int theSize = 200;
		  
	      if(theSize>=BACK_YSIZE)
	      {
	    	  theSize = BACK_YSIZE;
	    	  
	      }
	      if(TheBackInGame!=null)
	      {
	  	  	Bitmap.createBitmap(TheBackInGame,0,0,theSize,theSize);
	      	
	      }


	      canvas.drawBitmap(MyDialogBackBitmap, null, myRect1, mainPaint);
	      
	      canvas.drawBitmap(MyItem1Bitmap, null, myRect2, mainPaint);

	      canvas.drawBitmap(MyItem2Bitmap, null, myRect4, mainPaint);
	      
	      canvas.drawBitmap(MyDialogTitleBitmap, null, myMasterRect, mainPaint);	
	      
      	  Rect rect10 = new Rect();
      	rect10.left = MyMyDialogBox.xItemClose;
      	rect10.top = MyMyDialogBox.yItemClose;
      	rect10.right = MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize;
      	rect10.bottom = MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize;
    	  
      	  canvas.drawBitmap(MyCloseBitmap,null,rect10,mainPaint);

	    }

    public void manageMenuInteractionResetDialog(MotionEvent event){

	      // Only the first touch of a gesture acts. Moves and releases are ignored, so one tap
	      // triggers one action.
	      if(event.getAction()==MotionEvent.ACTION_DOWN)
	      {

	    	// Created here so the hit tests below never dereference null.
	    	if(MyMyDialogBox==null)
	    	{
	    		MyMyDialogBox = new MyDialogBox();
	    		
	    	}
	    	if(MyMyDialogBox!=null)
	    	{

  			    // Hit tests include the edges. A tap exactly on the right or bottom border still
  			    // counts.
  			    if(event.getY()>=MyMyDialogBox.yAccept&&event.getY()<=MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize&&
	    		    	event.getX()>=MyMyDialogBox.xAccept&&event.getX()<=MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize) 
	    		{
	    			// Levels are deleted before the menu is redrawn, so the menu already reflects
	    			// the reset.
	    			ConfirmReset();	
	        		// The canvas stays locked until unlockCanvasAndPost, so the menu is drawn in a
	        		// single frame.
	        		Canvas c = getHolder().lockCanvas();
	        		
	        		if(publicSound==true)
	        		{
	    				//Esto es el efecto de sonido
	        			soundPool.play(soundID4, 1, 1, 1, 0, 1f);
	          	  	
	        		}
	        		
	  			    initializeMenu(c,true);
	  			    
	        	  	getHolder().unlockCanvasAndPost(c);
	    			  
	    		 }
	    		 else if(
	    		    	(event.getY()>=MyMyDialogBox.yCancel&&event.getY()<=MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize&&
	    		    	event.getX()>=MyMyDialogBox.xCancel&&event.getX()<=MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize)||
    		    		(event.getY()>=MyMyDialogBox.yItemClose&&event.getY()<=MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize&&
   		    	     event.getX()>=MyMyDialogBox.xItemClose&&event.getX()<=MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize)	
	    		 
	    		 )
	    		 {
	        		// Cancel and the close button behave the same: the dialog is dismissed and
	        		// nothing is deleted.
	        		DialogDelete = false;
	        		Canvas c = getHolder().lockCanvas();
	        		if(publicSound==true)
	        		{
	       				//Esto es el efecto de sonido
	        			soundPool.play(soundID4, 1, 1, 1, 0, 1f);
	   	  	
	        		}
	        		
	  			    initializeMenu(c,true);
	  			    getHolder().unlockCanvasAndPost(c);
	    			   
	    		 }

	    	}
	    	else
	    	{
	    	  if(event.getY()>=myMenuXY.yItemReset&&
	      			event.getX()>=myMenuXY.xItemReset&&
	      			event.getY()<=myMenuXY.yItemReset+myMenuXY.yItemResetSize&&
	      			event.getX()<=myMenuXY.xItemReset+myMenuXY.xItemResetSize)
	      		    			   
       			  {
       				  if(publicSound==true)
       				  {
       	  				//Esto es el efecto de sonido
       					  soundPool.play(soundID4, 1, 1, 1, 0, 1f);
   	  	  	  	  	
       				  }
       	      		  Canvas c = getHolder().lockCanvas();
       	      		  initializeMenuResetDialog(c);
		        		  getHolder().unlockCanvasAndPost(c);
	      		  
	      	  }
	    		
	    	}

	    	
	      }
	    	
	    }

	  
	    /**
	     * Opens the database file in the app's private files directory, deletes the liberated
	     * levels and closes the database on every call, so no connection is left open.
	     */
	    public void ConfirmReset(){//Para borrar los niveles liberados de la base de datos

	  	  DBAdapter myDBADapter = new DBAdapter();
	  	  myDBADapter.open(publicContext.getFilesDir() + "/RenreVanInfantilDB");

	    		    myDBADapter.DeleteLiberatedLevels();
	    	        
	  	  myDBADapter.close();
	  	  
	    }

	    /**
	     * P indexes ListaImagenesEstrellas, which holds resource ids. An index out of range throws
	     * IndexOutOfBoundsException. Each call decodes a new bitmap.
	     */
	    public Bitmap getBitmapImagenAnima(int P) {
	    	
	    		return BitmapFactory.decodeResource(getResources(), ListaImagenesEstrellas.get(P));
	    	
	    }

	    public void CalculaCoordenadasImagenes(int Inicio,int Ancho,int Alto, int Delta) {//Para la Animacion de Imagenes
	    	
	    		// A non-negative Delta regenerates 5 images before moving them. A negative
	    		// value only advances the images already in ListaImagenes.
	    		if (Delta>=0) {
	    				
		    			//***************************************Se lo Generamos Aleatoriamente******************************************************
		    			
		    			if (MiGeneraImagenes==null)
		    			{
		    				MiGeneraImagenes = new GeneraImagenes(this);
		    				
		    			}
		    			MiGeneraImagenes.GeneraImagenesLista(5, Inicio, Ancho, Alto);
	    				
	    		}
	    		
	    		// Only visible images move. Hidden ones keep their last position until
	    		// regenerated.
	    		for (int K = 0;K<ListaImagenes.size();K++) {//Se Mueven los Puntos en la Escena
	    			
	    				if (ListaImagenes.get(K).Visualizado) {
	    					
	    					
	    					// This first layout is overwritten below in the same pass. It only
	    					// guarantees a non-null Recta before the coordinates are updated.
	    					if (ListaImagenes.get(K).Recta == null) {
	    						
	    							ListaImagenes.get(K).Recta = new Rect();
	    							ListaImagenes.get(K).Recta.left = (int)ListaImagenes.get(K).X;
	    			    			ListaImagenes.get(K).Recta.right = (int)(ListaImagenes.get(K).Recta.left + ListaImagenes.get(K).Tamano);
	    			    			ListaImagenes.get(K).Recta.top = (int)ListaImagenes.get(K).Y;
	    			    			ListaImagenes.get(K).Recta.bottom = (int)(heightScreen + ListaImagenes.get(K).Tamano);
	    			    			
	    					}

	    			    		//*****************************************Calculamos Las Coordenadas de la Recta*******************************	
	    			    		//--------------------------Recta en X (Horizontal)---------------------------------------
	    			    		if (ListaImagenes.get(K).SentidoX==0) {
	    			    				
	    			    				ListaImagenes.get(K).X+=ListaImagenes.get(K).SpreadVelocidadX;
	    			    				// Horizontal bounce between 0 and widthScreen. With width
	    			    				// 480, X 470, Tamano 20 and speed 5, X becomes 475, the
	    			    				// right edge 495 reaches 480, and the image turns left.
	    			    				if ((ListaImagenes.get(K).X+ListaImagenes.get(K).Tamano)>=widthScreen) {
	    			    						
	    			    						//-----Negamos la Velocidad-----
	    			    						ListaImagenes.get(K).SentidoX = 1;
	    			    						
	    			    				}
	    			    				
	    			    		}
	    			    		else {
	    			    				
	    			    				ListaImagenes.get(K).X-=ListaImagenes.get(K).SpreadVelocidadX;
	    			    				if (ListaImagenes.get(K).X<=0) {
	    			    						//-----Negamos la Velocidad-----
	    			    						ListaImagenes.get(K).SentidoX = 0;
	    			    						
	    			    				}
	    			    				
	    			    		}	    				
	    			    		
	    			    		//--------------------------Recta en Y (Vertical)---------------------------------------
	    			    		
	    			    		ListaImagenes.get(K).Y-=AnimaImagenesDelta + ListaImagenes.get(K).SpreadVelocidadY;
	    			    		
	    			    		
	    				        // Size shrinks by a sixth of the upward step, so with
	    				        // AnimaImagenesDelta 6 an image loses 1 pixel of side per call as
	    				        // it rises.
	    				        ListaImagenes.get(K).Tamano -= AnimaImagenesDelta/6;
	    			    		
	    			    		
	    			    		ListaImagenes.get(K).Recta.top = (int)ListaImagenes.get(K).Y;
	   			    			ListaImagenes.get(K).Recta.bottom = (int)(ListaImagenes.get(K).Y + ListaImagenes.get(K).Tamano);
	   			    			ListaImagenes.get(K).Recta.left = (int)ListaImagenes.get(K).X;
	   			    			ListaImagenes.get(K).Recta.right = (int)(ListaImagenes.get(K).X + ListaImagenes.get(K).Tamano);
	    			    		
	    			    		// Once the bottom edge passes the top of the screen the image is
	    			    		// hidden and its Recta dropped. If it is made visible again, the
	    			    		// null check above rebuilds the Recta.
	    			    		if (ListaImagenes.get(K).Recta.bottom<=0) {
	    			    			
	    			    				ListaImagenes.get(K).Visualizado = false;
	    			    				ListaImagenes.get(K).Recta = null;
	    			    				
	    			    		}
	    		
	    				}
	    				
	    		}

	    }

	
    /**
     * Only delegates to hideBanner, so the full screen height is always used.
     */
    private void showBanner() {

        hideBanner();		// no hay banner ya	
    }

    private void hideBanner() {

    	// Restores the full height, so later layouts use the whole screen.
    	heightScreen = heightScreenReal;

    }

	
	/**
	 * Draws the menu without the chosen item, then starts a timer that shrinks and regrows that
	 * item. When it returns to its starting size it opens the game type screen (1) or the best
	 * results (2).
	 */
	public void EjecutaAnimacionMenu (final int Opcion) {		// Opcion 1: jugar, Opcion 2: mejores resultados

		Canvas canvas = getHolder().lockCanvas();
		initializeMenuRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
		
		if (MiGeneraImagenes==null) {
			MiGeneraImagenes = new GeneraImagenes(this);
		}
		
		ListaImagenes.clear();
		
		// Step for the floating images is 1% of the screen height, for example 800 px gives 8.0.
		// It is only zero when the height is zero, and then it falls back to 2.
		AnimaImagenesDelta = heightScreen/100.0F;
		if (AnimaImagenesDelta==0) {
			AnimaImagenesDelta=2;
		}
		
		AnimaMenuXPosInicial = 0;						// cada vez que se ejecuta una animación se ponen a 0 las coord. iniciales
		AnimaMenuYPosInicial = 0;
		
		// The menu layout is only built here if initializeMenuRedux has not already created it.
		if (myMenuXY==null) {
			myMenuXY = new MenuXY(widthScreen,heightScreen,publicType);
		}
		
		AnimacionMenuRect = new Rect();
		if (Opcion==1) {
			AnimacionMenuRect.left = myMenuXY.xItem1;
			AnimacionMenuRect.right = myMenuXY.xItem1+myMenuXY.xItem1Size;
			AnimacionMenuRect.top = myMenuXY.yItem1;
			AnimacionMenuRect.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
			AnimacionMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.play);
			// The start corner is what the animation compares against to know when it has come
			// back.
			AnimaMenuXPosInicial = myMenuXY.xItem1; AnimaMenuYPosInicial = myMenuXY.yItem1;			// las variables de la posición inicial se ponen a los valores con los que se crea el cuadrado
			AnimacionMenuTamano = myMenuXY.yItem1Size;
		} else if (Opcion==2) {
			AnimacionMenuRect.left = myMenuXY.xItem2;
			AnimacionMenuRect.right = myMenuXY.xItem2+myMenuXY.xItem2Size;
			AnimacionMenuRect.top = myMenuXY.yItem2;
			AnimacionMenuRect.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
			AnimacionMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.price);
			AnimaMenuXPosInicial = myMenuXY.xItem2; AnimaMenuYPosInicial = myMenuXY.yItem2;
			AnimacionMenuTamano = myMenuXY.yItem2Size;
		}
						
		AnimacionMenuDelta = DeterminaDelta(AnimacionMenuTamano);
		
		// Runs for at most 2000 ms with an 8 ms tick. The screen switch only happens inside
		// onTick, so if the shrink and return take longer than that, onFinish just clears the
		// running flag and the screen stays on the menu.
		AnimacionMenu = new CountDownTimerDropIn(2000, 8) {

	    	     public void onTick(long millisUntilFinished) {

	    	    	// al llegar al tope se invierte el sentido; al volver a la posición inicial pasamos a la siguiente pantalla

	    	    	 if (AnimacionMenuDelta>0) {
	    	    		// Shrink phase: once the left edge has moved in by a seventh of the item
	    	    		// size (for example 140 px gives 20 px), the direction is reversed so the
	    	    		// rectangle grows back.
	    	    		if (AnimacionMenuRect.left>=(AnimaMenuXPosInicial + AnimacionMenuTamano/7)) {
	    	    			AnimacionMenuDelta = AnimacionMenuDelta * (-1);
	    	    		}
	    	    	 }
	    	    	 
	    	    	 if (AnimacionMenuDelta<0) {
	    	    		// Grow phase: when the rectangle is back at its starting corner the press
	    	    		// effect is over and the next screen is drawn. Either edge reaching the
	    	    		// start is enough, so small rounding differences still end the animation.
	    	    		if (AnimacionMenuRect.left<=AnimaMenuXPosInicial || AnimacionMenuRect.top<=AnimaMenuYPosInicial) {
	    	    			// según la opción, vamos al menú de tipo de juego o a los BestResults
	    	    			if (Opcion==1) {
					    		Canvas canvas = getHolder().lockCanvas(); 
					    		SafeManage = true;
	    						initializeGameType(canvas, false, true);
	    						getHolder().unlockCanvasAndPost(canvas);
	    	    				
	    	    				cancel();
	    	    			} else
		    	    			if (Opcion==2) {
		    	    				Canvas canvas = getHolder().lockCanvas();
		    	    				SafeManage = true;
		    	    				initializeBestResults(canvas);
		    	    				getHolder().unlockCanvasAndPost(canvas);
		    	    				
		    	    				cancel();
		    	    			}
	    	    		}
	    	    	 }
	    	    	 
	    	    	 // Each tick moves opposite sides toward each other by the same delta, so the
	    	    	 // image shrinks around its centre. The int casts truncate, so fractional
	    	    	 // deltas lose their remainder on every step.
	    	    	 AnimacionMenuRect.left = (int)(AnimacionMenuRect.left + AnimacionMenuDelta);
	    	    	 AnimacionMenuRect.right = (int)(AnimacionMenuRect.right - AnimacionMenuDelta);
	    	    	 AnimacionMenuRect.top = (int)(AnimacionMenuRect.top + AnimacionMenuDelta);
	    	    	 AnimacionMenuRect.bottom = (int)(AnimacionMenuRect.bottom - AnimacionMenuDelta);
	    	    	 
					CalculaCoordenadasImagenes(AnimacionMenuRect.left, AnimacionMenuRect.right-AnimacionMenuRect.left, AnimacionMenuRect.top, (int) AnimacionMenuDelta);

    	    	 invalidate();
	    	     
	    	     }

	    	     public void onFinish() {
	    	    	 
	    	    	 AnimacionMenuRunning = false;
	    	    	 System.out.println("RMPBLQ Finalizado");
	    	     } 
	    	  }.start();
	    	  
    	  // Set after start(); onFinish clears it.
    	  AnimacionMenuRunning = true;
	}

	
	/**
	 * Redraws the whole main menu and resets the menu state. The item given in Quitar is left out
	 * so the animated copy can be drawn in its place.
	 */
	public void initializeMenuRedux(Canvas canvas, int Quitar) {		// Quitar: opción (1 ó 2) del menú que no se dibuja

		myParent.UnLockOrientation();		// se vuelve a permitir girar el móvil

		LastTime = System.nanoTime();

		Bitmap titletype2;
		
		if (publicLanguage4.equals("port")) {
			titletype2 = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);
		} else {
			titletype2 = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
		}
		Bitmap MyPlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.play);
		Bitmap MyPriceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.price);
		Bitmap outtype2 = BitmapFactory.decodeResource(getResources(), R.drawable.out);		// "out" es salir
		
		SoundYes = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);
		SoundNot = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
		Bitmap aboutus = BitmapFactory.decodeResource(getResources(), R.drawable.correo);
		
		FondoImagen0 = BitmapFactory.decodeResource(getResources(), R.drawable.sol);
		FondoImagen1 = BitmapFactory.decodeResource(getResources(), R.drawable.luna);
		
		Bitmap reset = BitmapFactory.decodeResource(getResources(), R.drawable.reset);
		
		canvas.drawColor(Color.WHITE);
		
		// Rebuilt on every redraw so item positions follow the current widthScreen and
		// heightScreen.
		myMenuXY = new MenuXY(widthScreen, heightScreen, publicType);
		
		Rect r = new Rect();
		r.left = 0;
		r.top = 0;
		r.right = widthScreen;
		r.bottom = heightScreen;
		// TheBackLandscape is static and must already be loaded; it is stretched over the whole
		// screen.
		canvas.drawBitmap(TheBackLandscape, null, r, mainPaint);
		
		// dibujamos los elementos del menú
		
		if (Quitar!=1) {
			Rect r1 = new Rect();
			r1.left = myMenuXY.xItem1;
			r1.top = myMenuXY.yItem1;
			r1.right = myMenuXY.xItem1 + myMenuXY.xItem1Size;
			r1.bottom = myMenuXY.yItem1 + myMenuXY.yItem1Size;
			canvas.drawBitmap(MyPlayBitmap, null, r1, mainPaint);
		}
		
		// i2

		if (Quitar!=2) {
			Rect r2 = new Rect();
			r2.left = myMenuXY.xItem2;
			r2.top = myMenuXY.yItem2;
			r2.right = myMenuXY.xItem2 + myMenuXY.xItem2Size;
			r2.bottom = myMenuXY.yItem2 + myMenuXY.yItem2Size;
			canvas.drawBitmap(MyPriceBitmap, null, r2, mainPaint);
		}
		
		// i3 (salir)

		Rect r3 = new Rect();
		r3.left = myMenuXY.xItem3;
		r3.top = myMenuXY.yItem3;
		r3.right = myMenuXY.xItem3 + myMenuXY.xItem3Size;
		r3.bottom = myMenuXY.yItem3 + myMenuXY.yItem3Size;
		canvas.drawBitmap(outtype2, null, r3, mainPaint);
		
		// Título
		
		if (AnimaTitleRunning==false) {
			Rect rTitle = new Rect();
			rTitle.left = myMenuXY.xTitle;
			rTitle.top = myMenuXY.yTitle;
			rTitle.right = myMenuXY.xTitle + myMenuXY.xTitleSize;
			rTitle.bottom = myMenuXY.yTitle + myMenuXY.yTitleSize;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(titletype2, null, rTitle, mainPaint);
		}
		
		// Sonido
		
		Rect rSound = new Rect();
		rSound.left = myMenuXY.xItemS;
		rSound.top = myMenuXY.yItemS;
		rSound.right = myMenuXY.xItemS + myMenuXY.xItemSSize;
		rSound.bottom = myMenuXY.yItemS + myMenuXY.yItemSSize;
		mainPaint.setAntiAlias(true);
		if (publicSound == true) {
			canvas.drawBitmap(SoundYes, null, rSound, mainPaint);
		} else {
			canvas.drawBitmap(SoundNot, null, rSound, mainPaint);
		}
	
		// Correo
		
		Rect rMail = new Rect();
		rMail.left = myMenuXY.xItemMail;
		rMail.top = myMenuXY.yItemMail;
		rMail.right = myMenuXY.xItemMail + myMenuXY.xItemMailSize;
		rMail.bottom = myMenuXY.yItemMail + myMenuXY.yItemMailSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(aboutus, null, rMail, mainPaint);

		// Fondo
		
		Rect rFondo = new Rect();
		rFondo.left = myMenuXY.xItemFondo;
		rFondo.top = myMenuXY.yItemFondo;
		rFondo.right = myMenuXY.xItemFondo + myMenuXY.xItemFondoSize;
		rFondo.bottom = myMenuXY.yItemFondo + myMenuXY.yItemFondoSize;
		mainPaint.setAntiAlias(true);
		if (publicFondo == 0) {
			canvas.drawBitmap(FondoImagen0, null, rFondo, mainPaint);
		} else {
			canvas.drawBitmap(FondoImagen1, null, rFondo, mainPaint);
		}
		
		// Reset
		
		Rect rReset = new Rect();
		rReset.left = myMenuXY.xItemReset;
		rReset.top = myMenuXY.yItemReset;
		rReset.right = myMenuXY.xItemReset + myMenuXY.xItemResetSize;
		rReset.bottom = myMenuXY.yItemReset + myMenuXY.yItemResetSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(reset, null, rReset, mainPaint);
		
    	// Back to the menu state: the countdown timer is stopped and its flags are cleared, so no
    	// game timer keeps running behind the menu.
    	publicState = 0;

    	MATFlag = true;
    	GNumY = heightScreen;
    	MATState = 2;
        if (CDT != null) {
        	CDT.cancel();
        }
    	CDTFlag = false;
    	MasterFlagTimer = false;
    	
    	CancelaVariosHilos();
    	
    	// Runs after drawing, so any title animation that was still running stops once the menu is
    	// shown.
    	CancelTitleResultAnima();				// cancelamos la animación del título si la hubiera

    	invalidate();
	}

	
	/**
	 * Same press animation for the level chooser. 1..25 starts that level, 26 goes back to the
	 * game type menu, and 27..30 change the page. The level and page buttons take their rectangle
	 * from ChooseXX/ChooseYY, which must be set before the call.
	 */
	public void EjecutaAnimacionChooseMenu (final int Opcion) {		// Opcion: 1-25 nivel elegido, 26 volver al menú de tipo de juego, 27-30 cambio de página
		
		Canvas canvas = getHolder().lockCanvas();
		initializeChooseMenuRedux(canvas, Opcion);
		getHolder().unlockCanvasAndPost(canvas);
		
		if (MiGeneraImagenes==null) {
			MiGeneraImagenes = new GeneraImagenes(this);
		}
		
		ListaImagenes.clear();
		
		AnimaImagenesDelta = heightScreen/100.0F;
		if (AnimaImagenesDelta==0) {
			AnimaImagenesDelta=2;
		}
		
		AnimaChooseMenuXPosInicial = 0; AnimaChooseMenuYPosInicial = 0;			// cada vez que se ejecuta una animación se ponen a 0 las coord. iniciales
		
		if (myMenuXYChooseMenu==null) {
			myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen,heightScreen,publicType);
		}
		AnimacionChooseMenuRect = new Rect();
		if (Opcion==26) {
			AnimacionChooseMenuRect.left = myMenuXYChooseMenu.xItemM;
			AnimacionChooseMenuRect.right = myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
			AnimacionChooseMenuRect.top = myMenuXYChooseMenu.yItemM;
			AnimacionChooseMenuRect.bottom = myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
			AnimacionChooseMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
			AnimaChooseMenuXPosInicial = myMenuXYChooseMenu.xItemM; AnimaChooseMenuYPosInicial = myMenuXYChooseMenu.yItemM;
			// For the back button the width is used as the animation size, while the main menu
			// uses the item height.
			AnimacionChooseMenuTamano = myMenuXYChooseMenu.xItemMSize; 	// volver al menú
		} else if (Opcion>=1 && Opcion<=25) {
			AnimacionChooseMenuRect.left = ChooseXX;
			AnimacionChooseMenuRect.right = ChooseXX+ChooseXXSize;
			AnimacionChooseMenuRect.top = ChooseYY;
			AnimacionChooseMenuRect.bottom = ChooseYY+ChooseYYSize;
			AnimaChooseMenuXPosInicial = ChooseXX; AnimaChooseMenuYPosInicial = ChooseYY;
			AnimacionChooseMenuTamano = ChooseXXSize;												// nivel
			AnimacionChooseMenuImagen = BitmapFactory.decodeResource(getResources(), R.drawable.ii);
		} else if (Opcion>=27 && Opcion<=30) {
			AnimacionChooseMenuRect.left = ChooseXX;
			AnimacionChooseMenuRect.right = ChooseXX+ChooseXXSize;
			AnimacionChooseMenuRect.top = ChooseYY;
			AnimacionChooseMenuRect.bottom = ChooseYY+ChooseYYSize;
			AnimaChooseMenuXPosInicial = ChooseXX; AnimaChooseMenuYPosInicial = ChooseYY;
			AnimacionChooseMenuTamano = ChooseXXSize;												// página
		}

		AnimacionChooseMenuDelta = DeterminaDelta(AnimacionChooseMenuTamano);
		
		// Same press effect as the main menu but with a 20 ms tick, so each step is spaced further
		// apart in time.
		AnimacionChooseMenu = new CountDownTimerDropIn(2000, 20) {

	    	     public void onTick(long millisUntilFinished) {

	    	    	// al llegar al tope se invierte el sentido; al volver a la posición inicial pasamos a la siguiente pantalla

	    	    	 if (AnimacionChooseMenuDelta>0) {
	    	    		if (AnimacionChooseMenuRect.left>=(AnimaChooseMenuXPosInicial + AnimacionChooseMenuTamano/7)) {
	    	    			AnimacionChooseMenuDelta = AnimacionChooseMenuDelta * (-1);
	    	    		}
	    	    	 }
	    	    	 
	    	    	 if (AnimacionChooseMenuDelta<0) {
	    	    		if (AnimacionChooseMenuRect.left<=AnimaChooseMenuXPosInicial || AnimacionChooseMenuRect.top<=AnimaChooseMenuYPosInicial) {
	    	    			
	    	    			// The flag is cleared here, before drawing the next screen, rather
	    	    			// than waiting for onFinish.
	    	    			AnimacionChooseMenuRunning = false;
	    	    			
				    		Canvas canvas = getHolder().lockCanvas();
				    		
	    	    			if (Opcion==26) {		// volver al menú
	    	    				// game type menu
	    	    				
	    						initializeGameType(canvas, false, true);
	    						
	    	    			} else if (Opcion>=1 && Opcion<=25) {		// nivel
	    	    				 				
	    	    				initializeGame(canvas, false, false, true, false);
	    						
	    	    			} else if (Opcion>=27 && Opcion<=30) {		// cambio de página
	    	    				
	    	    				// Maps the page buttons 27..30 to pages 1..4. For example, 28
	    	    				// gives page 2.
	    	    				publicPantalla = Opcion-26;
	    	    				initializeChooseMenu(canvas, true);
	    	    			}
	    	    			
		    				getHolder().unlockCanvasAndPost(canvas);
	    	    				
	    	    			cancel();		// cancelamos la animación pues ya hemos llegado a la posición inicial
	    	    		}
	    	    	 } 
	    	    	 
	    	    	 AnimacionChooseMenuRect.left = (int)(AnimacionChooseMenuRect.left + AnimacionChooseMenuDelta);
	    	    	 AnimacionChooseMenuRect.right = (int)(AnimacionChooseMenuRect.right - AnimacionChooseMenuDelta);
	    	    	 AnimacionChooseMenuRect.top = (int)(AnimacionChooseMenuRect.top + AnimacionChooseMenuDelta);
	    	    	 AnimacionChooseMenuRect.bottom = (int)(AnimacionChooseMenuRect.bottom - AnimacionChooseMenuDelta);
	    	    	 
	    	    	 // calculamos las coordenadas de las imágenes de la animación
	    	    	 
					CalculaCoordenadasImagenes(AnimacionChooseMenuRect.left, AnimacionChooseMenuRect.right-AnimacionChooseMenuRect.left, AnimacionChooseMenuRect.top, (int) AnimacionChooseMenuDelta);
	    	    	 
	    	    	 invalidate();

	    	     }

	    	     public void onFinish() {
	    			AnimacionChooseMenuRunning = false;
	    	    	// Cleared here once the choose-menu animation's timer finishes.
	    	    	VieneDeOtroNivel = false;
	    	    	 System.out.println("RMPBLQ Finalizado");
	    	     } 
	    	  }.start();
	    	  
    	  AnimacionChooseMenuRunning = true;
	}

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

	
	/**
	 * initializeGameType runs even when lockCanvas returns null, so it must accept a null canvas;
	 * only a canvas actually obtained is posted back.
	 */
	public void ReInitializeGameType(boolean bRegReadsXY) {
		Canvas canvas = getHolder().lockCanvas();
		initializeGameType(canvas, false, bRegReadsXY);
		if (canvas == null) {
			return;
		}
		getHolder().unlockCanvasAndPost(canvas);
	}

	public void BotonPlayEjecuta() {
		// A wait count already past the limit of 2 ends the wait on the first running tick, so the
		// pulse starts at once.
		this.ParpadeoCiclosEsperaNum = 10000;
		this.ParpadeoCiclosEsperaBan = true;
		// Zero makes the first tick of ProcesaSoloBotonPlay reload position, size and limits from
		// myMenuXY.
		this.ParpadeoX1 = 0;
		if (this.ParpadeoRect1 == null) {
			this.ParpadeoRect1 = new Rect();
		}
		if (this.ParpadeoImage1 == null) {
			this.ParpadeoImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
		}
		if (this.ParpadeoPaint == null) {
			this.ParpadeoPaint = new Paint();
		}
		this.XAro = 0;
		this.Radio = 0;
		// Ticks every 24 ms for up to 600000 ms; ProcesaSoloBotonPlay usually cancels it earlier.
		this.BotonPlay = new CountDownTimerDropIn(600000, 24) {
			
			public void onTick(long millisUntilFinished) {
				MainGamePanel.this.ProcesaSoloBotonPlay();
				MainGamePanel.this.ProcesaAro();
				MainGamePanel.this.invalidate();
			}
			
			public void onFinish() {
				MainGamePanel.this.BotonPlayRunning = false;
			}
		}.start();
	}

	public void ProcesaSoloBotonPlay() {
		// Leaving menu state 0 stops the pulse and the timer.
		if (this.publicState != 0) {
			this.BotonPlayRunning = false;
			this.BotonPlay.cancel();
			return;
		}
		if (this.ParpadeoX1 == 0) {
			this.ParpadeoVueltas = 0;
			this.BotonPlayRunning = true;
			this.ParpadeoDirection = true;
			this.ParpadeoX1 = this.myMenuXY.xItem1;
			this.ParpadeoY1 = this.myMenuXY.yItem1;
			this.ParpadeoSizeX1 = this.myMenuXY.xItem1Size;
			this.ParpadeoSizeY1 = this.myMenuXY.yItem1Size;
			// The step grows with the smaller screen side, one pixel per 320, never below 1; a
			// 720x1280 portrait screen gives 2.
			if (this.heightScreen > this.widthScreen) {
				if (this.widthScreen < 80) {
					this.ParpadeoDelta = 1;
				} else {
					this.ParpadeoDelta = this.widthScreen / 320;
				}
			} else if (this.heightScreen < 80) {
				this.ParpadeoDelta = 1;
			} else {
				this.ParpadeoDelta = this.heightScreen / 320;
			}
			if (this.ParpadeoDelta < 1) {
				this.ParpadeoDelta = 1;
			}
			// The pulse swings ±7% of the item width around xItem1; xItem1 100 and width 200 give
			// limits 114 and 86.
			this.ParpadeoLimitIncrease1 = (int) (this.myMenuXY.xItem1 + this.myMenuXY.xItem1Size * 0.07d);
			this.ParpadeoLimitDecrease1 = (int) (this.myMenuXY.xItem1 - this.myMenuXY.xItem1Size * 0.07d);
		}
		if (this.BotonPlayRunning) {
			if (this.ParpadeoCiclosEsperaBan) {                 //Si estoy en espera, le aumento los numero y verifico si ya llego al limite de espera
				this.ParpadeoCiclosEsperaNum++;
				if (this.ParpadeoCiclosEsperaNum >= 2) {
					this.ParpadeoCiclosEsperaBan = false;
				}
			} else {
				// Moving X and Y back by delta while adding 2*delta to the size keeps the image
				// centred while it grows or shrinks.
				if (this.ParpadeoDirection) {
					this.ParpadeoX1 -= this.ParpadeoDelta;
					this.ParpadeoY1 -= this.ParpadeoDelta;
					this.ParpadeoSizeX1 += this.ParpadeoDelta * 2;
					this.ParpadeoSizeY1 += this.ParpadeoDelta * 2;
				} else {
					this.ParpadeoX1 += this.ParpadeoDelta;
					this.ParpadeoY1 += this.ParpadeoDelta;
					this.ParpadeoSizeX1 -= this.ParpadeoDelta * 2;
					this.ParpadeoSizeY1 -= this.ParpadeoDelta * 2;
				}
				if (this.ParpadeoDirection) {
					if (this.ParpadeoX1 < this.ParpadeoLimitDecrease1) {
						this.ParpadeoDirection = false;
					}
				} else if (this.ParpadeoX1 > this.ParpadeoLimitIncrease1) {
					this.ParpadeoDirection = true;
					this.ParpadeoVueltas++;
					this.ParpadeoCiclosEsperaBan = true;
					this.ParpadeoCiclosEsperaNum = 0;
				}
				// After 250 loops the pulse stops on its own.
				if (this.ParpadeoVueltas >= 250) {
					this.BotonPlayRunning = false;
					this.BotonPlay.cancel();
				}
			}
		}
	}

	
	/**
	 * Same lock pattern as ReInitializeGameType; bRegeneraDatos is not read here.
	 */
	public void ReInitializeGeneric(boolean bRegeneraDatos) {
		Canvas canvas = getHolder().lockCanvas();
		initializeMenu(canvas, true);
		if (canvas == null) {
			return;
		}
		getHolder().unlockCanvasAndPost(canvas);
	}

	
	/**
	 * Returns null when decoding throws an Exception or runs out of memory, so callers must handle
	 * a missing bitmap.
	 */
	public Bitmap getBitmapGloboExplotado(int i) {
		int iEsteIdImagen = this.ListaImagenesGlobosExplotado.get(i);
		try {
			return BitmapFactory.decodeResource(getResources(), iEsteIdImagen);
		} catch (Exception | OutOfMemoryError e) {
			System.out.println("RMPBLQ MEMORIA ACABADA EN GENERACION GLOBOS EXPLOTADOS");
			e.printStackTrace();
			return null;
		}
	}

	public Bitmap getBitmapPajaro(int i) {
		int iEsteIdImagen = this.ListaImagenesPajaros.get(i);
		try {
			return BitmapFactory.decodeResource(getResources(), iEsteIdImagen);
		} catch (Exception | OutOfMemoryError e) {
			System.out.println("RMPBLQ MEMORIA ACABADA EN GENERACION PAJAROS");
			e.printStackTrace();
			return null;
		}
	}

	public Bitmap getBitmapPajaroAlterna(int i) {
		int iEsteIdImagen = this.ListaImagenesPajarosAlterna.get(i);
		DespliegaMemoriaLibre();
		try {
			return BitmapFactory.decodeResource(getResources(), iEsteIdImagen);
		} catch (Exception | OutOfMemoryError e) {
			System.out.println("RMPBLQ MEMORIA ACABADA EN GENERACION PAJAROS ALTERNOS");
			e.printStackTrace();
			return null;
		}
	}

	public void DespliegaMemoriaLibre() {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) this.myParent.getSystemService(
				Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// availMem is in bytes; dividing by 1048576 logs MiB. Needs myParent set.
		System.out.println("RMPBLQ AVAILABLE MEMORY: " + (mi.availMem / 1048576L));
	}

	
	//------------------------------------------------------------------------------------
	public void EjecutaAnimacionCentral(Boolean pConservaResto) {
		this.NumSegundosARestarMientrasPausa = 0;
		// Cancelling first keeps two timers from driving the game logic at once.
		if (this.AnimacionCentral != null) {
			this.AnimacionCentral.cancel();
		}
		this.AnimacionCentralRunning = true;
		AsignaDatosABarraYBola(pConservaResto);
		AsignaBolasARectas();
		this.LucecitaRect = null;
		this.LucecitaPaint = new Paint();
		this.BolaImageArrDer = BitmapFactory.decodeResource(getResources(), R.drawable.bolaarrder);
		this.BolaImageArrIzq = BitmapFactory.decodeResource(getResources(), R.drawable.bolaarrizq);
		this.BolaImageAbaDer = BitmapFactory.decodeResource(getResources(), R.drawable.bolaabader);
		this.BolaImageAbaIzq = BitmapFactory.decodeResource(getResources(), R.drawable.bolaabaizq);
		
		this.Lucecita = BitmapFactory.decodeResource(getResources(), R.drawable.lucecita);
		this.Explosion = BitmapFactory.decodeResource(getResources(), R.drawable.explosion);
		// With pConservaResto true the ball keeps its position, direction and speed.
		if (!pConservaResto) {
			this.BolaSentidoY = 0;
			this.BolaSentidoX = 0;
			// Speed is a screen percentage per tick: 1% of a 1280 high screen is 12.8 px
			// vertically, 0.3% of 720 wide is 2.16 px horizontally.
			this.BolaSpreadY = RegresaSpreadY(1.0);
			this.BolaSpreadX = RegresaSpreadX(0.3);
			// The ball starts resting on top of the bar, aligned with its left edge.
			this.BolaY = this.BarraY - this.BolaYSize;
			this.BolaX = this.BarraX;
		}
		
		this.publicYaTodos = false;
		this.publicEnJuego = false;
		this.banApuntandoInicial = true;
		this.pBanFuego1 = false;
		this.pBanFuego2 = false;
		this.pBanAgrandaBarra1 = false;
		this.pBanAgrandaBarra2 = false;
		this.NumCiclos = 0;
		this.NumSegundos = 0;
		this.numCiclosAnimacionFuego = 0;
		this.publicBanBolaNueva = false;
		this.publicNumCiclosBolaNueva = 0;
		this.banBolaPerdida = false;
		this.BloqueSolidoUltimo = null;
		System.out.println("RMPBLQ publicYaTodos antes de inicia hilo: " + this.publicYaTodos);
		this.AnimacionCentral = new CountDownTimerDropIn(this.ANIMACION_CENTRAL_SEGUNDOS * 1000, 20) {
			
			public void onTick(long millisUntilFinished) {
				MainGamePanel.this.NumCiclos++;
				if (MainGamePanel.this.NumCiclos >= 50) {      //50 ciclos de 20 milisegundos son un segundo
					MainGamePanel.this.NumCiclos = 0;
					MainGamePanel.this.NumSegundos++;
				}
				if (MainGamePanel.this.publicBanBolaNueva) {
					MainGamePanel.this.publicNumCiclosBolaNueva++;
					// At 20 ms per tick, 200 ticks keep the new-ball state for 4 seconds.
					if (MainGamePanel.this.publicNumCiclosBolaNueva >= 200) {
						MainGamePanel.this.publicBanBolaNueva = false;
					}
				}
				// LogicaCentral runs first in each tick; the power-up logic and
				// LogicaQuitaAgregados follow in this order.
				MainGamePanel.this.LogicaCentral();
				MainGamePanel.this.LogicaBolaFuego();
				MainGamePanel.this.LogicaAgrandaBarra();
				MainGamePanel.this.LogicaQuitaAgregados();
			}
			
			public void onFinish() {
				MainGamePanel.this.AnimacionCentralRunning = false;
			}
		}.start();
		this.AnimacionCentralRunning = true;
	}

	
	//------------------------------------------------------------------------------------
	public void CalculaTamanioBloques() {
		System.out.println("RMPBLQ CalculaTamanioBloques");
		System.out.println("RMPBLQ " + this.widthScreen);
		System.out.println("RMPBLQ " + this.FACTOR_ESPACIO_IZQUIERDA_DERECHA);
		System.out.println("RMPBLQ " + this.MIN_X_SPACE);
		System.out.println("RMPBLQ " + this.publicNumColumns);
		// Card width is the screen width less both side margins and the gaps between columns,
		// split across columns; 720 wide, factor 0.05, gap 4 and 8 columns give (720-72-28)/8 =
		// 77, height 25. publicNumColumns must be at least 1.
		this.cardWidth = (int) ((this.widthScreen - this.widthScreen * this.FACTOR_ESPACIO_IZQUIERDA_DERECHA * 2.0d - this.MIN_X_SPACE * (this.publicNumColumns - 1)) / this.publicNumColumns);
		this.cardHeight = this.cardWidth / 3;
	}

	
	//------------------------------------------------------------------------------------
	public Bitmap getBitmapBloque(int i) {
		return BitmapFactory.decodeResource(getResources(), this.ImageList.get(i));
	}

	
	//------------------------------------------------------------------------------------
	
	//Regresa en porcentaje que tanto toco la barra, si ni le pego entonces regresa 0
	private double BolaTocaBarra() {
		int pIzquierdaBola = this.BolaX;
		int pPrimeraBarraPosicion = this.BarraX;
		// A miss is a ball fully left or right of the bar, or with its centre below BarraY.
		if ((pIzquierdaBola + this.BolaXSize < pPrimeraBarraPosicion) || (pIzquierdaBola > this.BarraXSize + pPrimeraBarraPosicion) || this.BolaY + (this.BolaYSize / 2) > this.BarraY) {
			return 0.0d;
		}
		// Measured from the bar's left edge to the ball's left X: BarraX 100, width 200, BolaX 150
		// gives 25. A ball overlapping the left edge gives a negative value, and one level with
		// that edge gives 0, the same as a miss.
		return (pIzquierdaBola - pPrimeraBarraPosicion) * 100.0d / BarraXSize;
	}

	
	//---------------------------------------------------------------------------------------
	public Double RegresaSpreadX(Double pPorcentaje) {
		return Double.valueOf((pPorcentaje.doubleValue() * this.widthScreen) / 100.0d);
	}

	
	//--------------------------------------------------------------------------------------
	public Double RegresaSpreadY(Double pPorcentaje) {
		return Double.valueOf((pPorcentaje.doubleValue() * this.heightScreen) / 100.0d);
	}

	public Block BloqueTocado() {
		Block tBloque = null;
		// Only the top-centre point of the ball is tested against blocks.
		int pX = (this.BolaRecta.right - this.BolaRecta.left) / 2 + this.BolaRecta.left;
		int pY = this.BolaRecta.top;
		// The first block in list order whose hit rect holds that point wins; null rects, holes
		// and broken blocks are skipped.
		for (int i = 0; i < this.MyBlockController.BlocksList.size(); i++) {
			if (this.MyBlockController.BlocksList.get(i).rectForHit != null && !this.MyBlockController.BlocksList.get(i).hoyo && this.MyBlockController.BlocksList.get(i).rectForHit.contains(pX, pY)) {
				if (!this.MyBlockController.BlocksList.get(i).estaRoto) {
					tBloque = this.MyBlockController.BlocksList.get(i);
					break;
				}
			}
		}
		if (tBloque != null) {
			if (tBloque.hoyo) {
				return null;
			}
			return tBloque;
		}
		return null;
	}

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
            InitializeNextLevel(canvas,GANASTE,PINTA_BOTONES);
            if(publicGameType == 0)
            {
                GuardaResultado();
            }
            getHolder().unlockCanvasAndPost(canvas);
            
        }


        Block bloque = BloqueTocado();
        // Cleared once the ball touches no block, so a ball still inside a solid block bounces
        // off it only once.
        if(bloque==null)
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
                            InitializeNextLevel(canvas,PERDISTE,PINTA_BOTONES);
                            getHolder().unlockCanvasAndPost(canvas);
                        }
                        else
                        {
                            if(publicNumBolas == 0)
                            {
                                publicEnJuego=false;
                                Canvas canvas = getHolder().lockCanvas();

                                InitializeNextLevel(canvas,PERDISTE,PINTA_BOTONES);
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
	    Random rand = new Random();
	    return rand.nextInt((Maximo - Minimo)) + 1 + Minimo;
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

    /**
     * Draws one frame: the ball on the paddle while aiming, then, while the central animation
     * runs, the sound icon, glow, explosion, blocks, paddle, ball, power-up signals and
     * scoreboard, in that order.
     */
    public void PintaAnimacionCentral(Canvas mCanvas) {
        // dibujo la barra y la bola mientras se apunta
        if (publicState == 1 && !publicEnJuego && banApuntandoInicial) {
            if (BarraImage != null && BarraRecta != null) {
                // While aiming, the ball rests on the paddle, centred on it, also when a resumed
                // game had it in the air.
                BolaX = BarraX + BarraXSize / 2 - BolaXSize / 2;
                BolaY = BarraY - BolaYSize;
                mCanvas.drawBitmap(BarraImage, null, BarraRecta, mainPaint);

                if (BolaRecta == null) {
                    BolaRecta = new Rect();
                }
                BolaRecta.left = BolaX;
                BolaRecta.top = BolaY;
                BolaRecta.right = BolaRecta.left + BolaXSize;
                BolaRecta.bottom = BolaRecta.top + BolaYSize;
                mCanvas.drawBitmap(BolaImage, null, BolaRecta, mainPaint);
            }
        }


        if (AnimacionCentralRunning) {
            Boolean VerdaderoAlgunoSinRomper = false;
            if (publicEnJuego || publicState == 1) {
                if (publicSound) {
                    // The icon bitmap is decoded on first use and then reused.
                    if (SoundYes == null) {
                        SoundYes = BitmapFactory.decodeResource(getResources(),
                                R.drawable.soundtype2);
                    }
                    // While the blink timer runs, the icon is drawn only in the blink rect, and
                    // only when BlinkDropIn and LaRecta are set. Otherwise it sits in the fixed
                    // RectSoundOnGame.
                    if (BlinkSonidoJuego != null
                            && BlinkSonidoJuego.CountDownTimerRunning) {
                        if (BlinkSonidoJuego.BlinkDropIn != null
                                && BlinkSonidoJuego.LaRecta != null) {
                            mCanvas.drawBitmap(SoundYes, null,
                                    BlinkSonidoJuego.LaRecta, mainPaint);
                        }
                    } else if (RectSoundOnGame != null) {

                        mCanvas.drawBitmap(SoundYes, null, RectSoundOnGame, mainPaint);
                    }
                } else {
                    if (SoundNot == null) {
                        SoundNot = BitmapFactory.decodeResource(getResources(),
                                R.drawable.soundnottype2);
                    }

                    if (BlinkSonidoJuego != null
                            && BlinkSonidoJuego.CountDownTimerRunning) {
                        if (BlinkSonidoJuego.BlinkDropIn != null
                                && BlinkSonidoJuego.LaRecta != null) {
                            mCanvas.drawBitmap(SoundNot, null,
                                    BlinkSonidoJuego.LaRecta, mainPaint);
                        }
                    } else if (RectSoundOnGame != null) {
                        mCanvas.drawBitmap(SoundNot, null, RectSoundOnGame, mainPaint);
                    }
                }

                if (LucecitaRect != null) {
                    // Each frame adds 40 to the alpha, and the glow is dropped once it passes 250,
                    // keeping setAlpha inside 0–255. Starting from 0 it draws at 40, 80, …, 240
                    // (six frames) and clears at 280. The rect grows by LucecitaCiclos / 100
                    // pixels per frame: 0, 0, 1, 1, 2, 2.
                    LucecitaCiclos += 40;
                    if (LucecitaCiclos <= 250) {
                        if (Lucecita != null) {
                            LucecitaPaint.setAlpha(LucecitaCiclos);
                            LucecitaRect.bottom += LucecitaCiclos / 100;
                            LucecitaRect.right += LucecitaCiclos / 100;
                            if (pBanFuego2)
                                mCanvas.drawBitmap(Explosion, null, LucecitaRect,
                                        LucecitaPaint);
                            else
                                mCanvas.drawBitmap(Lucecita, null, LucecitaRect,
                                        LucecitaPaint);
                        }
                    } else
                        LucecitaRect = null;
                }


                // Si estoy en explosion dibujo las imagenes mientras vive la
                // animacion
                if (pBanFuego2 && numCiclosAnimacionFuego <= 70) {
                    for (int i = 0; i < ListaImagenes.size(); i++) {
                        if (ListaImagenes.get(i).Visualizado && ListaImagenes.get(i).Recta != null)
                            mCanvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta, mainPaint);
                    }
                }


                for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
                    if (MyBlockController.BlocksList.get(i).solido) {
                        if (BarraImage != null)
                            mCanvas.drawBitmap(solidoImage, null, MyBlockController.BlocksList.get(i).rectBlock,
                                    mainPaint);
                    } else if (!MyBlockController.BlocksList.get(i).estaRoto
                            && !MyBlockController.BlocksList.get(i).hoyo) {
                        mCanvas.drawBitmap(MyBlockController.BlocksList.get(i).Imagen, null,
                                MyBlockController.BlocksList.get(i).rectBlock, mainPaint);
                        VerdaderoAlgunoSinRomper = true;
                    }
                }
            }
            // Solid blocks and holes never count as unbroken. The flag can only turn true inside
            // the block loop above, which runs only when publicEnJuego or publicState == 1.
            if (!VerdaderoAlgunoSinRomper)
                publicYaTodos = true;
            if (BarraImage != null && BarraRecta != null) {
                mCanvas.drawBitmap(BarraImage, null, BarraRecta, mainPaint);
            }

            // bola de fuego: la imagen depende del sentido de la bola
            if (pBanFuego2) {
                if (BolaImageArrDer != null && BolaImageArrIzq != null
                        && BolaImageAbaIzq != null && BolaImageAbaDer != null
                        && BolaRecta != null) {
                    // The image is picked from the direction flags: BolaSentidoY 0 takes the Arr
                    // images, otherwise Aba. BolaSentidoX 0 takes Der, otherwise Izq.
                    if (BolaSentidoY == 0) {
                        if (BolaSentidoX == 0)
                            mCanvas.drawBitmap(BolaImageArrDer, null, BolaRecta, mainPaint);
                        else
                            mCanvas.drawBitmap(BolaImageArrIzq, null, BolaRecta, mainPaint);
                    } else {
                        if (BolaSentidoX == 0)
                            mCanvas.drawBitmap(BolaImageAbaDer, null, BolaRecta, mainPaint);
                        else
                            mCanvas.drawBitmap(BolaImageAbaIzq, null, BolaRecta, mainPaint);
                    }
                }
            } else
                mCanvas.drawBitmap(BolaImage, null, BolaRecta, mainPaint);

            if (pBanFuego1) {
                if (BolaFuegoSenalImage != null && BolaFuegoSenalRecta != null) {
                    mCanvas.drawBitmap(BolaFuegoSenalImage, null,
                            BolaFuegoSenalRecta, mainPaint);
                }
            }

            if (pBanAgrandaBarra1) {
                if (AgrandaBarraSenalImage != null
                        && AgrandaBarraSenalRecta != null) {
                    mCanvas.drawBitmap(AgrandaBarraSenalImage, null,
                            AgrandaBarraSenalRecta, mainPaint);
                }
            }
            // ---------------END SENALES-----------------------------------

            // Dibuja marcador de puntos y bolas
            if (publicGameType == 0) {
                if (backData != null) {
                    mCanvas.drawBitmap(backData, null, scoreData.rectScore, scoreData.paintLabel);
                    mCanvas.drawBitmap(backData, null, scoreData.rectRecord, scoreData.paintLabel);
                }

                // Text is centred in its label box. A box 200 wide with text 60 wide starts 70
                // pixels in.
                float Medida = scoreData.paintData.measureText(String
                        .valueOf(publicNumPoints));
                // While the glow rect is alive, the score is drawn with paintDataAlter, so the
                // score changes look for as long as the glow lasts.
                if (LucecitaRect == null) {
                    mCanvas.drawText(String.valueOf(publicNumPoints),
                            (scoreData.xScoreLabel + (scoreData.xScoreLabelSize - Medida) / 2),
                            scoreData.yData, scoreData.paintData);
                } else {
                    mCanvas.drawText(String.valueOf(publicNumPoints),
                            (scoreData.xScoreLabel + (scoreData.xScoreLabelSize - Medida) / 2),
                            scoreData.yData, scoreData.paintDataAlter);
                }

                // Presenta los puntos maximos, el record
                Medida = scoreData.paintData.measureText(String
                        .valueOf(publicRecord));
                mCanvas.drawText(String.valueOf(publicRecord),
                        (scoreData.xRecordLabel + (scoreData.xRecordLabelSize - Medida) / 2),
                        scoreData.yData, scoreData.paintData);

                // pone las bolas restantes arriba; con bola nueva parpadean
                for (int i = 0; i < publicNumBolas; i++) {

                    if (publicBanBolaNueva) {
                        // The new ball blinks in steps of 10 cycles. Cycles 0–9 draw it, 10–19
                        // hide it, 20–29 draw it again.
                        if ((publicNumCiclosBolaNueva / 10) % 2 == 0)
                            mCanvas.drawBitmap(BolaImage, null, RectasBolas.get(i), mainPaint);
                    } else
                        mCanvas.drawBitmap(BolaImage, null, RectasBolas.get(i), mainPaint);
                }
            }
            // END DIBUJA MARCADOR DE PUNTOS
        }
    }

    /**
     *
     * @param mCanvas canvas donde se dibujan los objetos en pausa
     */
    public void PintaObjetosEnPausa(Canvas mCanvas) {
        System.out.println("RMPBLQDentro de PintaObjetosEnPausa");
        // dibujar los bloques, la bola y la barra
        if (solidoImage == null)
            solidoImage = BitmapFactory.decodeResource(getResources(),
                    R.drawable.solido);
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            if (MyBlockController.BlocksList.get(i).solido)
                mCanvas.drawBitmap(solidoImage, null, MyBlockController.BlocksList.get(i).rectBlock,
                        mainPaint);
            else if (!MyBlockController.BlocksList.get(i).estaRoto
                    && !MyBlockController.BlocksList.get(i).hoyo) {
                mCanvas.drawBitmap(MyBlockController.BlocksList.get(i).Imagen, null,
                        MyBlockController.BlocksList.get(i).rectBlock, mainPaint);
            }
        }

        // The ball rect is rebuilt from BolaX/BolaY, so the pause screen shows the ball where the
        // game left it.
        if (BolaRecta == null) {
            BolaRecta = new Rect();
        }
        BolaRecta.left = BolaX;
        BolaRecta.top = BolaY;
        BolaRecta.right = BolaRecta.left + BolaXSize;
        BolaRecta.bottom = BolaRecta.top + BolaYSize;
        mCanvas.drawBitmap(BolaImage, null, BolaRecta, mainPaint);

        if (BarraImage != null && BarraRecta != null)
            mCanvas.drawBitmap(BarraImage, null, BarraRecta, mainPaint);
    }

    /**
     *
     * @param ban si es false se recalculan el ancho y la posicion de la barra y la bola
     */
    public void AsignaDatosABarraYBola(Boolean ban) {

        // With ban true, the current paddle width and X are kept, along with the ball position.
        // The paddle height, Y, rects and bitmaps are still rebuilt.
        if (!ban) {
            // The paddle is a quarter of the screen width and centred. A 1080-wide screen gives
            // BarraXSize 270 and BarraX 405.
            BarraXSize = (int) (widthScreen * 0.25);
            BarraX = (widthScreen - BarraXSize) / 2;
        }
        BarraYSize = (int) (heightFixScreen * 0.05);
        // The paddle's bottom sits FACTOR_ESPACIO_ABAJO × heightFixScreen above the screen bottom.
        // Its height is 5% of heightFixScreen, so 96 for 1920.
        BarraY = (int) (heightScreen - heightFixScreen
                * FACTOR_ESPACIO_ABAJO - BarraYSize);
        BarraRecta = new Rect();
        BarraRecta.left = BarraX;
        BarraRecta.top = BarraY;
        BarraRecta.right = BarraRecta.left + BarraXSize;
        BarraRecta.bottom = BarraRecta.top + BarraYSize;
        BarraImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.barra);
        solidoImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.solido);

        // The ball is square, 5% of the screen width: 54 for 1080. AsignaBolasARectas relies on
        // this size, so it has to run after this method.
        BolaXSize = (int) (widthScreen * 0.05);
        BolaYSize = BolaXSize;

        if (!ban) {
            // The ball starts centred on the paddle and resting on its top. With the numbers
            // above, BolaX = 405 + 135 − 27 = 513.
            BolaX = BarraX + BarraXSize / 2 - (BolaXSize / 2);
            BolaY = BarraY - BolaYSize;
        }
        BolaRecta = new Rect();
        BolaRecta.left = BolaX;
        BolaRecta.top = BolaY;
        BolaRecta.right = BolaRecta.left + BolaXSize;
        BolaRecta.bottom = BolaRecta.top + BolaYSize;
        BolaImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.bola);
    }

    /**
     * Clearing the flag stops PintaAnimacionCentral from drawing the in-play elements, even when
     * no timer exists to cancel.
     */
    public void CancelaAnimacionCentral() {
        if (AnimacionCentral != null)
            AnimacionCentral.cancel();
        AnimacionCentral = null;
        AnimacionCentralRunning = false;
    }

/*****
 * Descripcion :Asigna la recta de cada una de las bolas del marcador
 */
public void AsignaBolasARectas() {

	RectasBolas = new ArrayList<>();
	// espacio libre del marcador entre el sonido y el record
	float EspacioLibre = scoreData.xRecordLabel
			- ( MyBlockController.xSound +  MyBlockController.xSoundSize + 5*BolaXSize);
	float EspacioEntreBola = EspacioLibre / 6;
	RectasBolas.clear();
	// creo las 5 bolas que se muestran en la parte superior
	int EspacioInicial = MyBlockController.xSound + MyBlockController.xSoundSize +
	 			  (int)EspacioEntreBola;
	for (int i = 0; i < 5; i++) {
		Rect recta = new Rect();
		recta.left = EspacioInicial;
		// The balls' bottoms line up with the bottom of the title band.
		recta.top = TitleSize-BolaYSize;
		recta.right = recta.left + BolaXSize;
		recta.bottom = recta.top + BolaYSize;
		RectasBolas.add(recta);
        // Gaps are truncated to int each step, so the last ball can end a few pixels short of the
        // record label.
        EspacioInicial = recta.right + (int)EspacioEntreBola;
	}
}

	public void playTicBarrBall() {
		if (publicSound) {
			// Arguments: full left and right volume, priority 1, no loop, normal rate. Nothing
			// plays while sound is off.
			soundPool.play(soundID5, 1f, 1f, 1, 0, 1f); 	
		}
	}

	public void playBallBlock() {
		if (publicSound) {
		    // A fire ball hitting a block plays ChispaSound instead of the normal hit sound.
		    if (!pBanFuego2)
		        soundPool.play(seco, 1f, 1f, 1, 0, 1f);  
		    else
		        soundPool.play(ChispaSound, 1f, 1f, 1, 0, 1f);  
		}
	}

	public void playBallSolid() {
		if (publicSound) {
			soundPool.play(MetalSound, 1f, 1f, 1, 0, 1f);  			}
		}

	public void playAlargaBarraSound() {
		if (publicSound) {
			soundPool.play(alargaBarraSound, 1f, 1f, 1, 0, 1f);  			}
		}

	public void IncrementaPuntos () {
	// si aun queda tiempo le otorgo mas puntos
	 	int PuntoAnterior=publicNumPoints;
		// Points per hit are 1 plus a time bonus of (60 − NumSegundos) / 10 in integer division,
		// and no bonus once NumSegundos passes 60. For example, NumSegundos 15 gives 45 / 10 = 4,
		// so +5. NumSegundos 0 gives +7, and 60 or more gives +1.
		publicNumPoints+=(PUNTOS_POR_BLOQUE+((NumSegundos > 60 ? 0 : 60-NumSegundos))/10);
		// A ball is awarded each time the score crosses a multiple of 1000, up to 33000; no
		// crossing beyond that adds a ball. For a non-negative NumSegundos the gain is at most 7,
		// so one call crosses at most one threshold.
		if (publicNumPoints >    publicRecord)  
			    publicRecord= publicNumPoints;
		// cada 1000 puntos se gana una bola
		if ( (PuntoAnterior < 1000 && publicNumPoints >=1000)
		||   (PuntoAnterior < 2000 && publicNumPoints >=2000)
		||   (PuntoAnterior < 3000 && publicNumPoints >=3000)
		||   (PuntoAnterior < 4000 && publicNumPoints >=4000)
		||   (PuntoAnterior < 5000 && publicNumPoints >=5000)   
		||   (PuntoAnterior < 6000 && publicNumPoints >=6000)   
		||   (PuntoAnterior < 7000 && publicNumPoints >=7000)	
		||   (PuntoAnterior < 8000 && publicNumPoints >=8000)
		||   (PuntoAnterior < 9000 && publicNumPoints >=9000)	
		||   (PuntoAnterior < 10000 && publicNumPoints >=10000)
		||   (PuntoAnterior < 11000 && publicNumPoints >=11000)
		||   (PuntoAnterior < 12000 && publicNumPoints >=12000)   
		||   (PuntoAnterior < 13000 && publicNumPoints >=13000)   
		||   (PuntoAnterior < 14000 && publicNumPoints >=14000)	
		||   (PuntoAnterior < 15000 && publicNumPoints >=15000)	
		||   (PuntoAnterior < 16000 && publicNumPoints >=16000)   
		||   (PuntoAnterior < 17000 && publicNumPoints >=17000)   
		||   (PuntoAnterior < 18000 && publicNumPoints >=18000)	
		||   (PuntoAnterior < 19000 && publicNumPoints >=19000)	
		||   (PuntoAnterior < 20000 && publicNumPoints >=20000)	
		||   (PuntoAnterior < 21000 && publicNumPoints >=21000)	
		||   (PuntoAnterior < 22000 && publicNumPoints >=22000)   
		||   (PuntoAnterior < 23000 && publicNumPoints >=23000)   
		||   (PuntoAnterior < 24000 && publicNumPoints >=24000)	
		||   (PuntoAnterior < 25000 && publicNumPoints >=25000)	
		||   (PuntoAnterior < 26000 && publicNumPoints >=26000)   
		||   (PuntoAnterior < 27000 && publicNumPoints >=27000)   
		||   (PuntoAnterior < 28000 && publicNumPoints >=28000)	
		||   (PuntoAnterior < 29000 && publicNumPoints >=29000)	
		||   (PuntoAnterior < 30000 && publicNumPoints >=30000)	
		||   (PuntoAnterior < 31000 && publicNumPoints >=31000)	
		||   (PuntoAnterior < 32000 && publicNumPoints >=32000)	
		||   (PuntoAnterior < 33000 && publicNumPoints >=33000)) {	 
						// como maximo 5 bolas
		           		if (publicNumBolas < 5) {
		           			// la bola nueva parpadea en el marcador
		           			publicNumCiclosBolaNueva=0;
		           			// publicNumBolas must not exceed 5: the scoreboard loop reads
		           			// RectasBolas.get(i) for each ball, and AsignaBolasARectas creates
		           			// exactly 5 rects.
		           			publicBanBolaNueva=true;
		           			publicNumBolas++;
		           			playBolaNueva();
		           		}
		  }
	}

	// END INCREMENTAR PUNTOS
	
	// fondo de dia o de noche segun publicFondo
	public void AsignaFondo() {
	    // publicFondo 0 picks the day set and any other value the night set. publicFondoUsado 0–8
	    // picks a specific image, and any other value, negative included, falls to the tenth.
	    // ElFondo is static, so every panel shares the last background assigned.
	    if (publicFondo==0) {
            if (publicFondoUsado == 0)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia);
            else if (publicFondoUsado == 1)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia2);
            else if (publicFondoUsado == 2)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia3);
            else if (publicFondoUsado == 3)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia4);
            else if (publicFondoUsado == 4)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia5);
            else if (publicFondoUsado == 5)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia6);
            else if (publicFondoUsado == 6)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia7);
            else if (publicFondoUsado == 7)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia8);
            else if (publicFondoUsado == 8)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia9);
            else
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dia10);
        } else {
            if (publicFondoUsado == 0)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche);
            else if (publicFondoUsado == 1)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche2);
            else if (publicFondoUsado == 2)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche3);
            else if (publicFondoUsado == 3)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche4);
            else if (publicFondoUsado == 4)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche5);
            else if (publicFondoUsado == 5)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche6);
            else if (publicFondoUsado == 6)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche7);
            else if (publicFondoUsado == 7)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche8);
            else if (publicFondoUsado == 8)
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche9);
            else
                ElFondo = BitmapFactory.decodeResource(getResources(), R.drawable.noche10);
        }
	}

	
	/**
	 * Called immediately after width or the height of the surface has been set. This is always called at least
	 * once after surfaceCreated. Information: What is a surface? A Surface holds a graphic buffer that can be
	 * rendered into and that can be composited to the display.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
		// not required here.
	}

	/** Height of a text line drawn with the given paint. */
	public float CalculateFontHeight(Paint paint) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Ascent is negative, so this gives the full line height. For example, ascent -28 and
		// descent 7 give 35.
		return fm.descent - fm.ascent;
		
	}

	public int EncuentraTamanioFuente(Paint p) {
		int TamanioFuente;
		double RangeLimit;
		Double Rango;
		Boolean FuenteEscogida;
			
		TamanioFuente = 2;
		FuenteEscogida = false;
		
			RangeLimit = 0.15;
			
		// Grows the text size until the text is taller than 15% of the screen height
		while (FuenteEscogida != true) {
			p.setTextSize(TamanioFuente);
			Rango = (double) CalculateFontHeight(p);
			// The size steps up by 2 until the line height passes 15% of the screen height, then
			// steps back to the last size that fit. For example, with heightScreen 800 the limit
			// is 120 px. If even size 2 is too tall, the result is 0.
			if (Rango > RangeLimit * heightScreen) {
				TamanioFuente = TamanioFuente -2;
				FuenteEscogida = true;
			}
			else {
				TamanioFuente = TamanioFuente + 2;
			}
			// The loop stops at 50 as soon as it is reached, so 50 is returned without being
			// measured.
			if (TamanioFuente >= 50 ) {
				//max 50	
					FuenteEscogida = true;
				}
			
			}
			
			
		System.out.println("RMPBLQ Valor de fuente: " + TamanioFuente);	
		return TamanioFuente;
	}

    public void initializeTimeList() { 
    	
    	int i;
    	// Index 0 is a placeholder so that the following values start at index 1.
    	TimeList.add(0);
    	
    	//Llena array dejando el primer valor
    		TimeList.add(12);
    		TimeList.add(14);
    		TimeList.add(15);
    		TimeList.add(16);
    		TimeList.add(18);
    	
    		TimeList.add(26);
    		TimeList.add(42);
    		TimeList.add(50);
    		TimeList.add(74);
    	
    		TimeList.add(88);
    		
    		TimeList.add(100);
    		TimeList.add(120);
    		TimeList.add(100);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		TimeList.add(40);
    		
    	//Termina de llenar arreglo
    		for (i=30;i<101;i++) {
    			TimeList.add(40);	
    		}
    		
    	//Tiempos del overlaid
    		PreviewTimeList.add(0.07);
    		PreviewTimeList.add(0.07);
    		PreviewTimeList.add(0.08);
    		PreviewTimeList.add(0.1);
    		PreviewTimeList.add(0.12);
    		PreviewTimeList.add(0.14);
    		PreviewTimeList.add(0.16);
    		
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		PreviewTimeList.add(0.17);
    		
    }

	public void PoneLucecita(Block bloque) {
		
			if (LucecitaRect == null) {
				LucecitaRect  = new Rect();	
			}
			
			LucecitaRect.top = bloque.yPosition;
			LucecitaRect.left = bloque.xPosition;
			LucecitaRect.right = bloque.xPosition + (int)(widthScreen * 0.06);
			// The bottom is top plus the width, so the rectangle is a square with a side of 6% of
			// the screen width. For example, a 720 px screen gives a 43 px square at the block's
			// top-left corner.
			LucecitaRect.bottom = LucecitaRect.top + LucecitaRect.right - LucecitaRect.left;
			
			// Resetting the counter restarts the highlight for the new block.
			LucecitaCiclos = 0;
	}

	public void playBolaNueva() {
		
		if (publicSound == true) {
			// Loop 0 plays the sound once at normal rate. Nothing plays while publicSound is
			// false.
			soundPool.play(premio, 1, 1, 1, 0, 1f);
		}
	}

	public void DeterminaAccionDesdeGameTypePorPuntos(Canvas canvas) {
		
	//Detecta si hay datos en pausa para recuperarlos, si no los hay, inicia normalmente
		
			if (miMDFP == null) {
				miMDFP = new ManageDataForPause(this);
			}
			
			if (miMDFP.RestoreData() == true) {
				
				System.out.println("RMPBLQ Encontrando informacion de pausa");
					if (miMDFP.GraveFault == true) {
						initializeMenu(canvas,true);
					}
					else if (publicState == 10) {
						// A saved state of 10 resumes on the next-level screen, which sets the
						// state back to 10.
						publicState = 1;
						AsignaFondo();
						AsignaDatosABarraYBola(true);
						InitializeNextLevel(canvas,publicResultado,publicBanPintaBotones);
					}	
					else {
						initializePause(canvas);
					
					}
			}
			
			else {
				publicGameType = 0;
				publicNumNivel = 1;
				publicNumPoints = 0;
				publicNumBolas = 3;
				initializeGame(canvas,false,false,true,false);
			}
			
	}

    
	
	//5TA OPCION: CONFIRMAR QUE SE DABA POR PERDIDO O DESEA SEGUIR
    public void InitializeGetOutOfGame() {
    	
    	Rect AreaDialog, AreaButtonAceptar, AreaButtonCancelar, AreaTexto2, AreaItemExit;
    	Bitmap ImagenFondo = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		Bitmap ImagenButtonAceptar, ImagenButtonCancelar,ImagenButtonTexto,ImagenItemExit;
		Canvas canvas;
		
		// DialogDelete stays true while this dialog is shown. ConfirmGetOutOfGame sets it back to
		// false.
		DialogDelete = true;
		
		AreaDialog 		   = new Rect();
		AreaButtonAceptar  = new Rect();
		AreaButtonCancelar = new Rect();
		AreaTexto2         = new Rect();
		AreaItemExit       = new Rect();
		
		// Any language value other than "port" uses the default images.
		if (publicLanguage4.equals("port") != true) {	
			ImagenButtonAceptar= BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
			ImagenButtonCancelar= BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
			ImagenButtonTexto= BitmapFactory.decodeResource(getResources(), R.drawable.confirmsalir);
		}
		else {
			ImagenButtonAceptar= BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
			ImagenButtonCancelar= BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
			ImagenButtonTexto= BitmapFactory.decodeResource(getResources(), R.drawable.confirmsalirpor);
		}
		
		ImagenItemExit= BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
		
    	if (MyMyDialogBox == null) {
    		MyMyDialogBox   = new MyDialogBox();
    	}
    	
		MyMyDialogBox.assignValues(widthScreen, heightScreen,publicType,false);
		
		AreaDialog.left = MyMyDialogBox.xDialog;
		AreaDialog.top = MyMyDialogBox.yDialog;
		AreaDialog.right = MyMyDialogBox.xDialog+ MyMyDialogBox.xDialogSize;
		AreaDialog.bottom = MyMyDialogBox.yDialog + MyMyDialogBox.yDialogSize;
			
		AreaButtonAceptar.left = MyMyDialogBox.xAccept;
    	AreaButtonAceptar.top = MyMyDialogBox.yAccept;
    	AreaButtonAceptar.right = MyMyDialogBox.xAccept+ MyMyDialogBox.xAcceptSize;
    	AreaButtonAceptar.bottom = MyMyDialogBox.yAccept + MyMyDialogBox.yAcceptSize;
     	
    	AreaButtonCancelar.left = MyMyDialogBox.xCancel;
    	AreaButtonCancelar.top = MyMyDialogBox.yCancel;
    	AreaButtonCancelar.right = MyMyDialogBox.xCancel+ MyMyDialogBox.xCancelSize;
    	AreaButtonCancelar.bottom = MyMyDialogBox.yCancel + MyMyDialogBox.yCancelSize;
				
    	AreaTexto2.left = MyMyDialogBox.xDialogTitle;
		AreaTexto2.top = MyMyDialogBox.yDialogTitle;
		AreaTexto2.right = MyMyDialogBox.xDialogTitle+ MyMyDialogBox.xDialogTitleSize;
		AreaTexto2.bottom = MyMyDialogBox.yDialogTitle + MyMyDialogBox.yDialogTitleSize;
   	
		//xSize yseize seran iguales para las imagenes de fondo
		
		int BACK_XSIZE = 200;
		
		// The crop is square, at most 200 px and at most BACK_YSIZE, and is taken from the
		// top-left of the background.
		if (BACK_XSIZE >= BACK_YSIZE) {
			BACK_XSIZE = BACK_YSIZE;
			
		}
		
		
		Bitmap BitmapCortadoDialog = null;
		if (TheBackInGame != null) {
			 BitmapCortadoDialog = Bitmap.createBitmap(TheBackInGame , 0, 0, BACK_XSIZE, BACK_XSIZE);
		}
		
		// Only the dialog rectangle is locked, so drawing outside it is clipped. Each lock must be
		// matched by the unlockCanvasAndPost call below.
		canvas = this.getHolder().lockCanvas(AreaDialog);	
		
		if (BitmapCortadoDialog != null) {
			canvas.drawBitmap(BitmapCortadoDialog,null,AreaDialog,mainPaint);
		}	
		
		//Pinta encima
		
		canvas.drawBitmap(ImagenFondo, null,AreaDialog,mainPaint);
		canvas.drawBitmap(ImagenButtonAceptar, null,AreaButtonAceptar,mainPaint);
		canvas.drawBitmap(ImagenButtonCancelar, null,AreaButtonCancelar,mainPaint);
		canvas.drawBitmap(ImagenButtonTexto, null,AreaTexto2,mainPaint);
		
    	//-----------------ITEM CLOSE DIALOG Inicio

		AreaItemExit.left = MyMyDialogBox.xItemClose;
		AreaItemExit.top = MyMyDialogBox.yItemClose;
		AreaItemExit.right = MyMyDialogBox.xItemClose+ MyMyDialogBox.xItemCloseSize;
		AreaItemExit.bottom = MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize;
		
		canvas.drawBitmap(ImagenItemExit,null,AreaItemExit,mainPaint);
			
		this.getHolder().unlockCanvasAndPost(canvas);	
	}

      public void ConfirmGetOutOfGame() {
    	  
    	  DialogDelete = false;
    	  Canvas canvas2;
    	  
    	  if (miMDFP == null) {
    		  miMDFP = new ManageDataForPause(this);
    	  }
    	  
    	  miMDFP.ClearRecord();  
    	  canvas2 = this.getHolder().lockCanvas();
    	  
    	  if (publicSound == true) {
    	        	soundPool.play(soundID4, 1, 1, 1, 0, 1f);
    	        }		 
    	  
    	  
    	  // Game type 0 returns to the game type screen, and other types return to the choose
    	  // menu. Both draw on the canvas locked above.
    	  if (publicGameType == 0) {
    		  initializeGameType(canvas2,false,true);
    	  }
    	  else {
    		  initializeChooseMenu(canvas2,true);
    	  }	
    	  getHolder().unlockCanvasAndPost(canvas2);
      }

    	 
      
	//----------------------FUNCIONES PARA RESULTADOS
	public void LeeMejorResultadoPorPuntos() {
		
		DBAdapter miBase = new DBAdapter();
		ArrayList <Results> ListaResultados;
			
		miBase.open(publicContext.getFilesDir()+"/RenreVanInfantilDB");
		publicRecord = 0;
		// Table 2 holds the points-mode results. publicRecord stays 0 when the list is null or
		// empty, and otherwise takes the first row's Time, cast to int.
		ListaResultados = miBase.ReadResultsTable(2);
		if (ListaResultados != null) {
				if (ListaResultados.size() > 0) {
						publicRecord = (int) ListaResultados.get(0).Time;
				}	
		}
		miBase.close();
	}

	public void GuardaResultado() {
		String currentDateTimeString;
		DBAdapter miBase = new DBAdapter();	
		
		OneResult = new Results();
		
		OneResult.Who = "noname";
		// In points mode the Time field stores the score.
		OneResult.Time = publicNumPoints;
		DateFormat sdf;
		Date currentTime;
		
		// The date is formatted with the default time zone.
		sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		currentTime = new Date();
		currentDateTimeString = sdf.format(currentTime);
		OneResult.Date = currentDateTimeString;
		
		miBase.open(publicContext.getFilesDir()+"/RenreVanInfantilDB");
		miBase.WriteResultsTable(OneResult,2);
		miBase.close();
	}

	public void ProcesaAro() {
		
		int limiteciclos = 0;
				
		// The ring is animated only in states 0, 1, 2 and 7. Any other state leaves it unchanged.
		switch (publicState) {
				case 0:
				case 2:
				case 1:	
				case 7:	
					
				// XAro 0 marks the ring as not yet set up. IniciaAro resets it so the centre, step
				// and paint are recomputed.
				if (XAro == 0) {
							NumCicloRadio = 0;
							XAro = widthScreen/2;
							// The centre sits halfway between InicioY and the bottom of the
							// screen.
							YAro = InicioY + (heightScreen-InicioY)/2;
						// RadioDelta is the shorter screen side divided by 80, and never less than
						// 1. For example, a 720 px wide portrait screen grows the ring 9 px per
						// tick.
						if (heightScreen > widthScreen) {
								if (widthScreen < 80) {
									RadioDelta  = 1;
								}
								else {
									RadioDelta = widthScreen / 80;
								}
							}
						else {
								if (heightScreen < 80) {
									RadioDelta  = 1;
								}
								else {
									RadioDelta = heightScreen / 80;
								}
							}
						if (RadioDelta == 0) {
							RadioDelta = 1;
						}
						PaintRadio = new Paint();
						PaintRadio.setStyle(Paint.Style.STROKE);
						PaintRadio.setColor(Color.WHITE);
						
							// The alpha is chosen only at setup, so a later change of publicState
							// keeps the earlier alpha until IniciaAro runs again.
							if (publicState == 1) {	
								PaintRadio.setAlpha(70);
							}
							else {
								PaintRadio.setAlpha(135);
							}
						}
						
			
					if (publicState == 1) {
						limiteciclos = 360;
					}
					else {
						limiteciclos = 90;	
					}
					
					// The ring waits 360 ticks in state 1 and 90 in the other states, then grows
					// by RadioDelta on every tick. The wait counter does not advance while the
					// ring grows.
					if (NumCicloRadio >= limiteciclos) {
								Radio = Radio + RadioDelta;
								// The ring restarts when its radius reaches half of either screen
								// side, or when its top edge reaches InicioY.
								if ( (Radio >= (heightScreen/2)) || (Radio >= (widthScreen/2)) ) {
										NumCicloRadio = 0;
										Radio = 0;
							}
					
							if ((YAro-Radio) <= InicioY ) {
								//inicializa contador a 0 y radio a 0
								NumCicloRadio = 0;
								Radio = 0;
							}
					} 
					else {
								NumCicloRadio = NumCicloRadio + 1;
					}	
					break;		
		}
	}

		public void IniciaAro() 
			{
				XAro = 0;
				Radio = 0;
				AroRunning = true;
									
				// 10*60*1000 is 600,000, which is ten minutes in milliseconds. ProcesaAro runs on
				// every 10 ms tick, so a wait of 360 ticks is about 3.6 seconds.
				AroPlay = new CountDownTimerDropIn(10*60*1000, 10) 
					{
						@Override
						public void onTick(long millisUntilFinished2) 
						{
							ProcesaAro();
						}
								
						@Override
						public void onFinish() 
						{
							AroRunning = false;
						}
					}.start();		
			}

		int RegresaNivelArreglado(int pantalla, int nivel) {
			//nivel/revaloracion (subida)
			if (pantalla == 1) {
				// Pages 1 to 4 add offsets of 0, 25, 50 and 75 to nivel. For example, pantalla 3 with
				// nivel 4 gives 54. Any other pantalla returns 1 and ignores nivel.
				return 0+ nivel; 
			}
			else if (pantalla == 2) {
				return 25+nivel;
			}
			else if (pantalla == 3) {
				return 50+nivel;
			}
			else if (pantalla == 4) {
				return 75+nivel;
			}
			else {
				return 1; 
			} 
		}

		int RegresaNivelArregladoBajada(int pantalla, int nivel) {
			//nivel/revaloracion (bajada)
			if (pantalla == 1) {
				return 0+ nivel; 
			}
			else if (pantalla == 2) {
				// This reverses the mapping above. For example, pantalla 3 with nivel 54 gives 4. Any
				// other pantalla returns 1.
				return -25+nivel;
			}
			else if (pantalla == 3) {
				return -50+nivel;
			}
			else if (pantalla == 4) {
				return -75+nivel;
			}
			else {
				return 1; 
			} 
		}

		public boolean isOnline() {
		    // This always reports offline.
		    return false;
		}

}
