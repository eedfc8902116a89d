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

/**
 * A SurfaceView reports through these holder callbacks when its drawing surface exists. Locking a
 * canvas from the holder only works between surfaceCreated and surfaceDestroyed, so any drawing
 * into this panel has to stay inside that window.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback  {

	public boolean banBolaPerdida;	
	
	public   ManageDataForPause miMDFP;
	
	/**
	 * PERDISTE and GANASTE are blank finals. Every constructor must assign each of them exactly
	 * once, and they cannot be reassigned afterwards, so their values stay fixed for the life of
	 * the panel.
	 */
	public final int PERDISTE;
	public final int GANASTE;
	
	public PreviousActivity myParent;
	public ScoreData scoreData;
	

	public Context publicContext;

	
	private MainThread thread; 
	public int  publicState;  
	public int   globalTurned ;
	
	public int MIN_X_SPACE ;
	public int MIN_Y_SPACE ;
	
	public   BlockController MyBlockController ;

	public  long publicTime;

	public long publicLastTime;
	public int  publicType ;

	public MenuXY  myMenuXY;
	public MenuXYResults  myMenuXYResults;
	public MenuXYBestResults  myMenuXYBestResults;
	public MenuXYChooseMenu  myMenuXYChooseMenu;
	public Pause   myPause;

    
    public Bitmap TheBackInGame;
    public Bitmap savedArea;
    public Block publicTurningBlock;

    public String ESTANDAR_BEST_RESULT_TEXT;
    public String ESTANDAR_RESULT_TEXT;

    public int [] soundsToPlay;


	private int soundID1, soundID2, soundID3, soundID4, soundID5, soundID6;
	private int soundToPlay;
	private int ChispaSound, GlassSound, MetalSound, OrganicSound, PlasticSound;
	private int SonidoGlobo, SonidoGloboExplotado, SonidoPajaro1, SonidoPajaro2;
	private int alargaBarraSound;
	private int premio;
	private int seco;

	/**
	 * Sound IDs returned by SoundPool.load belong only to the pool that loaded them. Once that
	 * pool is released they no longer play.
	 */
	private SoundPool soundPool;
	
	/**
	 * Calling vibrate on a Vibrator needs the VIBRATE permission declared in the manifest,
	 * otherwise the call throws a SecurityException.
	 */
	Vibrator vibrator;

	/**
	 * Blank final like PERDISTE: it must be set once in every constructor and is fixed after that.
	 */
	public final int NUM_IMAGES; 

	/**
	 * Static, so this bitmap is shared by every instance of the panel and survives after one panel
	 * is discarded. A new panel sees whatever bitmap an earlier one left here, and the bitmap's
	 * memory stays held as long as the class is loaded.
	 */
	public static Bitmap ElFondo;
	/**
	 * Static as well, with the same sharing and lifetime as ElFondo.
	 */
	public static Bitmap TheBackLandscape;
	public Bitmap TheTitleImage;
	public Bitmap TheTitleResult;
	public int TitleSize;
	
	
	Paint textPaintItemResult;
	Typeface typefaceResult;


	public   Bitmap SoundYes; 
	public   Bitmap SoundNot; 

	
	public   boolean publicSound; 


	
	public ArrayList<Integer> ImageList ;
	public ArrayList<Integer> ImageType ;     
	public ArrayList<Integer> ImageDeprecated; 
	
	int NUM_MAX_CARDS;
	public int cardWidth;
	public int cardHeight;
	
	
	public MenuXYOptionsMenu  myMenuXYOptionsMenu ;
	
	public int publicDifficulty;
	
	int NUM_MAX_CARDS_FINAL;
		
	public int PERCENT_TITLE_SIZE_PARADA;
	public int PERCENT_TITLE_SIZE_ACOSTADA;
	
	   public EfectoDifumina  efectoDifumina; 

       public int  publicNegrita; 
       public String  timer ;      
              
       public int NumSeconds;          //Segundos para el cronometro menu de resultados
       public int NumSegundos;
       /**
        * Kept as a long, which holds about 292 years of nanoseconds. An int would wrap after 2^31
        * ns, about 2.1 seconds.
        */
       public long NumNanoseconds;
       
       
       public boolean CDTFlag;

       public CountDownTimer CDT; 
       public CountDownTimerDropIn Anima ; 
       
       public CountDownTimerDropIn AnimaGlobos ; 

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
	   
       public boolean MATFlag; 
       
       public CountDownTimer MAT;

       public Blink BlinkFondoMenu;

       public Blink BlinkSonidoMenu;
       public Blink BlinkSonidoJuego;


       public int MAX_SECONDS;    


       public int NUM_SECONDS_MENU_ANIMATION;
       
       public int GNumY;   
       public int GNumX;   

       float GXIni;
       float GYIni;
       float GXFin;
       float GYFin;

       public boolean TimerPaintResult;
       
       public int MATState; 

       public int publicGameType;
       
       public MenuXYDifficultType myMenuXYDifficultType ;
       public MenuXYTema myMenuXYTema ;
       public MenuXYGameType myMenuXYGameType ;
       public MenuXYInterLevel myMenuXYInterLevel ;

       public String ESTANDAR_INTER_LEVEL_TEXT;
       
       public ArrayList<Integer> TimeList;
       public boolean MasterFlagTimer;
       
       public int publicNumPoints ; 
       public int INCREMENT_PAIRED; 
       

       public String ESTANDARD_POINT_TEXT ;
       public long LastTime;
       
       /**
        * The elements are boxed Doubles, so reading a null element as a number throws
        * NullPointerException.
        */
       public ArrayList<Double> PreviewTimeList;
       
       public int BACK_YSIZE;
       public int BACK_XSIZE;
       
       public boolean runningPreviewThread ; 
       public PreviewThread MyPreviewThread;
       
       public boolean CDTFlagResult;
       

       
       Paint PaintStar;
       
       
       public boolean StarsRunning ;
       public CountDownTimerDropIn Stars;
       public Bitmap StarImage;
       
       public boolean AnimaRunning; 
       public boolean AnimaAndJustStarsRunning; 
       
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
       public float AnimaXDelta;   // variable Anima Sun
       public int StarSize;   // variable Anima Sun
       public float Star1X;   // variable Anima Sun
       public float Star2X;   // variable Anima Sun
       public float Star3X;   // variable Anima Sun
       public int StarCicle; //variable Anima Sun
       public float StarXDelta; //variable Anima Sun
       public int StarsDelta; //variable Anima Sun     
       public int AnimaNumImage;   
       public int AnimaNumImageReverse;   
       public boolean SafeManage; 
       public boolean DialogDelete; 
       int NUM_MAX_SAFE_EXIT;
       public boolean DialogPromo;
       public boolean AnimaTitleRunning;
       public int   AnimaTitleX;
       public float   AnimaTitleDelta;
       public int   AnimaTitleDirection;
       public int   AnimaTitleXSize;
       public Rect AnimaTitleRect;

       public Paint   PaintTitle;
       public Bitmap Lucecita;
       public Paint LucecitaPaint;
       public int LucecitaCiclos;
       public Rect LucecitaRect;
       
       public String ESTANDAR_INTER_LEVEL_POINTS;
       public boolean InterLevelAnimaRunning;
       public int   InterLevelAnimaCount;
       public Paint   InterLevelAnimaPaint;
       public int   InterLevelAnimaOrigin;
       public int NUM_SECONDS_INTERLEVEL_ANIMATION;
       public Rect InterLevelAnimaRect;
       public Bitmap InterLevelAnimaImage;

       
       public boolean GameTypeAnimaRunning;
       public int   GameTypeAnimaCount1;
       public int   GameTypeAnimaCount2;
       public Paint   GameTypeAnimaPaint;
       public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION;
       public Rect GameTypeAnimaRect1;
       public Rect GameTypeAnimaRect2;
       public Rect GameTypeAnimaRect21;
       public Rect GameTypeAnimaRect22;
       public Bitmap GameTypeAnimaImage1;
       public Bitmap GameTypeAnimaImage2;
       public Bitmap GameTypeAnimaImage21;
       public Bitmap GameTypeAnimaImage22;
       public float GameTypeAnimaDelta;
       
       public boolean GameDifficultTypeAnimaRunning;
       public int   GameDifficultTypeAnimaCount1;
       public int   GameDifficultTypeAnimaCount2;
       public Paint   GameDifficultTypeAnimaPaint;
       public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION;
       public Rect GameDifficultTypeAnimaRect1;
       public Rect GameDifficultTypeAnimaRect2;
       public Bitmap GameDifficultTypeAnimaImage1;
       public Bitmap GameDifficultTypeAnimaImage2;
       public float GameDifficultTypeAnimaDelta;

       
       public int  PublicNumSecondsTrail;
      
       public   Bitmap MATImage ;
       public String ESTANDAR_TEXT_TRAIL_SECONDS;
       
       public ArrayList<Integer> ImageCrashSound;
       
       public int AnimaImageStatus;
       public int AnimaImageReverseStatus;
       
       public CountDownTimerDropIn AnimacionCentral ;
       
       public CountDownTimerDropIn CDTResult;        // medium y hard

       public boolean TitleResultAnimaRunning; 
       public int TitleResultAnimaOrigin;
       public boolean TitleResultAnimaJustPassed; 
       public int TitleResultAnimaCount; 
       public int TitleResultAnimaCount2; 
       public int TitleResultAnimaCount2Delta; 
       public Paint TitleResultAnimaPaint;  
       public Rect TitleResultAnimaRect;
       public Bitmap TitleResultAnimaImage;

       public int ResultAccum;
       public float ResultDelta;
       public int ResultPoints;
       public int publicRecord;

       public boolean AnimacionCentralRunning;
       public int WidthTax;
       public int HeightTax;

       //***********ArrayLists con datos concretos de cada nivel************
       //el indice es el nivel - 1, porque el 1ro de estas listas es el 0, y el primer
       //nivel es el 1
       
       public ArrayList<Integer> Columnas;
       public ArrayList<Integer> Renglones;
       public ArrayList<Integer> Direcciones;
       public ArrayList<Integer> Tamanos;
       public ArrayList<Integer> Limites;
       public ArrayList<Integer> TipNivel;  //Imagenes Pide, Imagenes Propias, Imagenes Escondidas
                                            //Banderas, Tablero Propio, Partes Propias
       public ArrayList<String> TamanoImagenes;   //CH, ME, GR
       public ArrayList<String> Nombres;  //Nombre de las imagenes de cada nivel (nombre de la carpeta)
       
       public ArrayList<Integer> ListaPosicionesSorteada;   //Lista para sortear (barajear) las imágenes y sean mesclas de los tamaños
       public ArrayList<ImagenesJuego> MisImagenesJuego;
       
       boolean GBanLinea;
       int NumImagenesMarcadas;
       int MovimientoImagenesEnEspera;
       float RealImagenesEnEspera;
       int SentidoImagenesEnEspera;
       float DeltaImagenesEnEspera;
       
       int PublicNumNivelHabilitado;   //Nivel en el que se ha atorado, puede tener dificultado = 1,2,3 ó más
                                              //Corresponde al nivel siguiente donde borró la pantalla
       boolean PublicBanTodos;
       
       public int NumSegundosARestarMientrasPausa;
       //***********ArrayLists con datos concretos de cada nivel************
       public String publicNombre;
       public ArrayList<String> NombresPOR;
       
       public String publicLanguage4;
       
       public boolean AnimaGlobosRunning;  // Variable de la animación de los globos
       public float AnimaGlobosDelta;      // Variable de la animación de los globos
       
       public ArrayList<Integer> ListaImagenesGlobos;
       
       public ArrayList<Integer> ListaImagenesGlobosExplotado;
       
       public ArrayList<Globo> ListaGlobos;
       public GeneraGlobos MiGeneraGlobos;
       
       public int publicFondo;
       
       public GeneraPajaros MiGeneraPajaros;
       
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

       public ArrayList<Imagen> ListaImagenes;
       public ArrayList<Integer> ListaImagenesEstrellas;
       
       public GeneraImagenes MiGeneraImagenes;
       
       public float AnimaImagenesDelta;

       public int heightScreen;
       public int widthScreen;
       public int heightScreenReal;
       
       public boolean AnimacionMenuRunning;
       public Rect AnimacionMenuRect;
       public float AnimacionMenuDelta;
       public Bitmap AnimacionMenuImagen;
       public int AnimacionMenuTamano;
       public int AnimaMenuXPosInicial;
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
       public Paint DifficultTypePain;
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
       public Bitmap AnimacionChooseMenuImagen;
       public int AnimacionChooseMenuTamano;
       public int AnimaChooseMenuXPosInicial;
       public int AnimaChooseMenuYPosInicial;

       public Parpa ChooseParpa;
       public int ChooseXX;
       public int ChooseXXSize;
       public int ChooseYY;
       public int ChooseYYSize;

       /**
        * This is a boxed Boolean, so it starts as null, not false. Testing it in an if or with !
        * before it is assigned throws NullPointerException.
        */
       Boolean ParpadeoCiclosEsperaBan;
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
       int ParpadeoX1;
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
       public ArrayList<Integer> BolaFuego;
       public ArrayList<Integer> AchicaBarra;
       public ArrayList<Integer> AgrandaBarra;
       
       /**
        * Both of these are boxed Booleans that start as null. They must be assigned before any
        * condition reads them.
        */
       public Boolean banApuntandoInicial;
       public Boolean VieneDeOtroNivel;
       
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
       public Double BolaSpreadX;
       public Double BolaSpreadY;
       
       public int BarraY;
       public int BolaY;
       
       public int BarraX;
       public int BolaX;
     
       public int BolaSentidoX;
       public int BolaSentidoY;
       
       
       /**
        * Boxed Boolean, null until assigned, like the other Boolean flags.
        */
       public Boolean publicEnJuego;
       
       Random publicRandomAdicionales;

       public Bitmap solidoImage;
       public Bitmap Explosion;
       
       public int heightFixScreen;
       
       public int numCiclosSeguroSalida;

       public int BarraYSize;
       public int BarraXSize;
       
       public int BolaYSize;
       public int BolaXSize;
       
       public double SEGUNDOS_BOLA_FUEGO;
       public double SEGUNDOS_AGRANDA_BARRA;
       
       public int numCiclosAnimacionFuego;
       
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
       public Boolean pBanFuego1;
       public Boolean pBanFuego2;
       public long BolaFuegoInicio;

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
       public int publicNumNivel;
       public int publicNumCiclosBolaNueva;
       
       /**
        * Private boxed Doubles, null until assigned. Only this class can set them, so the
        * assignment must happen here before any read.
        */
       private Double EmergenciaLugarToque;
       private Double EmergenciaBolaSpreadX;
       
       public int publicNumCiclosBolaPerdida;
       
       public int publicPantalla;         // 0.- Intro 1.- Menú Principal 2.- Final Game
       
       public int publicFondoUsado;
       
       public Bitmap savedAreaMainMenu;
       
       public List<Bitmap> Imagenes;
       public List<Bitmap> ImagenesDifumina;
       public List<Rect> Rectas;
       public List<Rect> RectasDifumina;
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
   	   public Boolean publicYaTodos;
   	   
   	   public Block BloqueSolidoUltimo;
   	   
   	   public long publicLastSoundChange;
   	   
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
   	   
   	   public Paint mainPaint;
   }
