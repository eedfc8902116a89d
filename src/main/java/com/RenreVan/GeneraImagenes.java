package com.RenreVan;

import java.util.Random;

/**
 * Spawns floating images into MMGP.ListaImagenes, reusing hidden slots that have no Recta.
 */
public class GeneraImagenes {

    public MainGamePanel MMGP;

    public int NumeroAleatorio, NumeroEscogido, NumeroImagen;
    public float SpreadX, SpreadY;


    public GeneraImagenes(MainGamePanel TheMMGP){
        this.MMGP = TheMMGP;
    }

    /**
     * Maximo is a chance out of 5, so 1 gives 20%. X falls in [Inicio, Inicio+Alcance), and
     * Alcance must be positive.
     */
    public void GeneraImagenesLista(int Maximo, int Inicio, int Alcance, int Altura) {


        //PROBABILIDAD DE GENERAR UNA NUEVA IMAGEN.
        //DA UN NUMERO ENTRE 1 Y 5, SI ES MAYOR AL UMBRAL, SALIR.
        Random RandomObject = new Random();
        NumeroAleatorio = RandomObject.nextInt(5) +1;
        boolean Hecho = false;

        if(NumeroAleatorio>Maximo){
            return;
        }

        //Reutilizar una imagen libre de la lista, si la hay:
        int j=0;
        for (j=0;j < MMGP.ListaImagenes.size();j++){

            if(MMGP.ListaImagenes.get(j).Visualizado == false && MMGP.ListaImagenes.get(j).Recta == null){
                Hecho = true;
                break;
            }
        }

        if(Hecho == false){
            Imagen unaImagen = new Imagen();
            MMGP.ListaImagenes.add(unaImagen);
            j = MMGP.ListaImagenes.size()-1;
        }


        Random RandomObjectImagenes = new Random();

        // nextInt(1) always returns 0, so NumImagen is always 1.
        MMGP.ListaImagenes.get(j).NumImagen = RandomObjectImagenes.nextInt(1) + 1;
        MMGP.ListaImagenes.get(j).NivelExplotado = 0; //Nivel imagenexplotada inicializa con 0
        MMGP.ListaImagenes.get(j).Imagen = MMGP.getBitmapImagenAnima(MMGP.ListaImagenes.get(j).NumImagen);

        Random RandomObjectGeneradorXYImagenes = new Random();
        // The size is 2% of width in landscape and 3% in portrait.
        if(MMGP.widthScreen > MMGP.heightScreen){
            MMGP.ListaImagenes.get(j).Tamano = (int)(MMGP.widthScreen*0.02);
        }
        else {
            MMGP.ListaImagenes.get(j).Tamano = (int) (MMGP.widthScreen * 0.03);
        }

        //X
        MMGP.ListaImagenes.get(j).X = Inicio + RandomObjectGeneradorXYImagenes.nextInt(Alcance) ;
        //Y
        MMGP.ListaImagenes.get(j).Y = Altura;

        MMGP.ListaImagenes.get(j).Visualizado = true;

        //CALCULAR LOS VALORES DE SPREAD EN X E Y PARA ESTA IMAGEN:


        Random RandomObjetoVelocidad = new Random();

        // Speeds are absolute, not scaled to the screen: X from 0.00 to 4.00, Y from 0.00 to 1.00.
        MMGP.ListaImagenes.get(j).SpreadVelocidadX =((RandomObjetoVelocidad.nextInt(401)/100.0f));
        MMGP.ListaImagenes.get(j).SpreadVelocidadY =((RandomObjetoVelocidad.nextInt(101)/100.0f));


        //Sentido en X:
        MMGP.ListaImagenes.get(j).SentidoX = RandomObjetoVelocidad.nextInt(2);

    }


}
