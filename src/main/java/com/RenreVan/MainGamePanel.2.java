package com.RenreVan;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.Random;

/**
 * Game surface that registers itself as the callback of its own SurfaceHolder and keeps the whole
 * game state, menus and animation flags in fields that other classes read and write directly.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    /*** CONSTANTES ***/
    public final int NUM_IMAGES = 254;							//	Número de imágenes o modelos diferentes que obtendremos del recurso de imágenes
    /************/

    /*** VARIABLES ***/
    public static Bitmap TheBackLandscape;
    /************/
    public int publicState = 0;				//	Estado en el que se encuentra el juego
    public int globalTurned = 0;

    public int MIN_X_SPACE = 40;
    public int MIN_Y_SPACE = 40;

    public long publicTime = 0;
    public long publicLastTime = 0;

    public int publicType = 0;

    public MenuXY myMenuXY = null;
    public MenuXYBestResults myMenuXYBestResults = null;
    public MenuXYResults myMenuXYResults = null;
    public MenuXYChooseMenu myMenuXYChooseMenu = null;
    public Bitmap savedArea = null;
    public Bitmap TheBackInGame = null;

    public String ESTANDAR_BEST_RESULT_TEXT = "999.9 2013-06-14 20:00:00";

    public String ESTANDAR_RESULT_TEXT = "99 Segundos";

    /**
     * Fixed array of 99 slots; an index outside 0 to 98 throws at run time.
     */
    public int soundsToPlay[] = new int[99];
    // Sonidos y musica
    public Bitmap SoundYes = null;
    public Bitmap SoundNot = null;
    public boolean publicSound = true;
    /**
     * Filled by initializeImageListAndType in the constructor, together with ImageType.
     */
    public ArrayList<Integer> ImageList = new ArrayList<Integer>();	//	Listado de todas las imágenes Resource (Referencia R.drawable)
    public ArrayList<Integer> ImageType = new ArrayList<Integer>(); 	//	Listado de todas las imágenes Tipo (Modelos que se repiten)
    public ArrayList<Integer> ImageDeprecated = new ArrayList<Integer>();
    int NUM_MAX_CARDS = 23;
    public MenuXYOptionsMenu myMenuXYOptionsMenu = null;
    public int publicDifficulty = 2;
    int NUM_MAX_CARDS_FINAL = 28;
    public int PERCENT_TITLE_SIZE_PARADA = 7;
    public int PERCENT_TITLE_SIZE_ACOSTADA = 7;

    public int publicNegrita = 1;				//	Indica si debe ponerse en negrita el texto
    public String timer = "";
    public int NumSeconds = 0;
    public boolean CDTFlag = false;
    public int MAX_SECONDS = 600;
    public boolean MATFlag = false;
    public int NUM_SECONDS_MENU_ANIMATION = 40;
    public int GNumY = 0;			//	Número de filas para esta partida
    public int GNumX = 0;			//	Número de columnas para esta partida
    public int MATState = 0;
    public int publicGameType;
    public MenuXYGameType myMenuXYGameType = null;
    public MenuXYInterLevel myMenuXYInterLevel = null;
    public String ESTANDAR_INTER_LEVEL_TEXT = "Nivel 1";
    public ArrayList<Integer> TimeList = new ArrayList<Integer>();
    public boolean MasterFlagTimer = false;
    public int publicNumPoints = 0;
    public int INCREMENT_PAIRED = 10;
    public String ESTANDARD_POINT_TEXT = "99 Puntos";
    public long LastTime = 0;
    public ArrayList<Double> PreviewTimeList = new ArrayList<>();

    public int BACK_YSIZE = 325;		//	Tamaño Y para el bloque de fondo
    public int BACK_XSIZE = 450;		//	Tamaño X para el bloque de fondo
    public boolean CDTFlagResult = false;
    public boolean TimerPaintResult = false;
    public boolean StarsRunning = false;
    Paint PaintStar = new Paint();
    public boolean AnimaRunning = false;
    public boolean AnimaAndJustStarsRunning = false;
    int NUM_MAX_SAFE_EXIT = 12000;
    public float AnimaXDelta = 0;				//	Incremento en X de la animación
    public int StarCicle = 0;
    public boolean SafeManage = true;
    public boolean DialogDelete = false;
    public boolean DialogPromo = false;
    public boolean AnimaTitleRunning = false;
    public int AnimaTitleX = 0;				//	Posición en X de la animación
    public float AnimaTitleDelta = 0;
    public int AnimaTitleDirection = 0;
    public Paint PaintTitle = null;

    public String ESTANDAR_INTER_LEVEL_POINTS = "9 PUNTOS";
    public boolean InterLevelAnimaRunning = false;
    public int InterLevelAnimaCount = 0;
    public Paint InterLevelAnimaPaint = null;
    public int NUM_SECONDS_INTERLEVEL_ANIMATION = 6;	//	Cantidad de segundos que dura esta animación

    public boolean GameTypeAnimaRunning = false;
    public int GameTypeAnimaCount1 = 0;
    public int GameTypeAnimaCount2 = 0;
    public Paint GameTypeAnimaPaint = null;
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION = 6;	//	Cantidad de segundos que dura esta animación
    public float GameTypeAnimaDelta = 0;

    public boolean GameDifficultTypeAnimaRunning = false;
    public int GameDifficultTypeAnimaCount1 = 0;
    public int GameDifficultTypeAnimaCount2 = 0;
    public Paint GameDifficultTypeAnimaPaint = null;
    public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION = 6;	//	Cantidad de segundos que dura esta animación
    public float GameDifficultTypeAnimaDelta = 0;

    public int PublicNumSecondsTrail = 0;
    public String ESTANDAR_TEXT_TRAIL_SECONDS = "Segundos acumulados 99";

    public ArrayList<Integer> ImageCrashSound = new ArrayList<Integer>();

    public int AnimaImageStatus = 0;
    public int AnimaImageReverseStatus = 0;

    //	Animación de primer título de resultados
    public int TitleResultAnimaCount = 0;
    public boolean TitleResultAnimaRunning = false;
    public int TitleResultAnimaOrigin = 0;
    public boolean TitleResultAnimaJustPassed = false;
    public int TitleResultAnimaCount2 = 0;
    public int TitleResultAnimaCount2Delta = 7;
    public Bitmap TheTitleResult = null;
    public int WidthTax = 0;
    public int HeightTax = 0;
    //	Array de referencia del mapa
    public ArrayList<Integer> Columnas = new ArrayList<Integer>();
    public ArrayList<Integer> Renglones = new ArrayList<Integer>();
    public ArrayList<Integer> Direcciones = new ArrayList<Integer>();
    public ArrayList<Integer> Tamanos = new ArrayList<Integer>();
    public ArrayList<Integer> Limites = new ArrayList<Integer>();
    public ArrayList<Integer> TipNivel = new ArrayList<Integer>();
    public ArrayList<String> TamanoImagenes = new ArrayList<String>();
    public ArrayList<String> Nombres = new ArrayList<String>();
    boolean GBanLinea = false;
    int NumImagenesMarcadas = 0;
    int MovimientoImagenesEnEspera = 0;
    float RealImagenesEnEspera = 0.0f;
    public ArrayList<Integer> ListaPosicionesSorteada = new ArrayList<Integer>();
    public ArrayList<ImagenesJuego> MisImagenesJuego = new ArrayList<ImagenesJuego>();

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
        DifficultTypePain = null;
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

}
