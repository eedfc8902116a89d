package com.RenreVan;

import java.util.Random;

/**
 * Spawns balloons into MMGP.ListaGlobos, reusing free slots before growing the list.
 */
public class GeneraGlobos {

    public MainGamePanel MMGP;

    public int NumeroAleatorio, NumeroEscogido, NumeroImagen;
    public float SpreadX, SpreadY;


    public GeneraGlobos(MainGamePanel TheMMGP){
        this.MMGP = TheMMGP;
    }

    /**
     * Maximo is a chance out of 400: 40 gives 10% per call, 0 or less never spawns, and 400 or
     * more always spawns.
     */
    public void GeneraGlobosLista(int Maximo) {


        //PROBABILIDAD DE GENERAR UN NUEVO GLOBO.
        //DA UN NUMERO ENTRE 1 Y 400, SI ES MAYOR AL UMBRAL, SALIR.
        Random RandomObject = new Random();
        NumeroAleatorio = RandomObject.nextInt(400) +1;
        boolean Hecho = false;

        if(NumeroAleatorio>Maximo){
            return;
        }

        //Reutilizar un globo libre de la lista, si lo hay:
        int j=0;
        for (j=0;j < MMGP.ListaGlobos.size();j++){

            // A slot is free only when it is hidden and has no Recta. A hidden one that still has
            // a Recta is not reused.
            if(MMGP.ListaGlobos.get(j).Visualizado == false && MMGP.ListaGlobos.get(j).Recta == null){
                Hecho = true;
                break;
            }
        }

        if(Hecho == false){
            Globo unGlobo = new Globo();
            MMGP.ListaGlobos.add(unGlobo);
            j = MMGP.ListaGlobos.size()-1;
        }

        System.out.println("GENERANDO NUEVO: " + j);

        Random RandomObjectGlobo = new Random();

        MMGP.ListaGlobos.get(j).NumImagen = RandomObjectGlobo.nextInt(10) + 1;
        MMGP.ListaGlobos.get(j).NivelExplotado = 0; //Nivel globoexplotado inicializa con 0
        MMGP.ListaGlobos.get(j).Imagen = MMGP.getBitmapGlobo(MMGP.ListaGlobos.get(j).NumImagen);
        // The slot stays in the list hidden, so a later call can reuse it.
        if(MMGP.ListaGlobos.get(j).Imagen ==null){//Si por error la imagen es nula, lo que simplemente se hace es marcar a ese globo que no está en uso.
            MMGP.ListaGlobos.get(j).Visualizado = false;
            return;
        }
        MMGP.ListaGlobos.get(j).ImagenExplotado = MMGP.getBitmapGloboExplotado(MMGP.ListaGlobos.get(j).NumImagen);


        //DETERMINAR LA POSICIÓN VERTICAL: sube o baja entre el límite y la altura de la pantalla.
        if(MMGP.BanSubeBaja == true){
            // NumSubeBaja zigzags between LimiteSubeBaja and heightScreen, moving by DeltaSubeBaja
            // for each balloon spawned.
            MMGP.NumSubeBaja = (int)(MMGP.NumSubeBaja-MMGP.DeltaSubeBaja);

            if(MMGP.LimiteSubeBaja > MMGP.NumSubeBaja){
                MMGP.BanSubeBaja = false;
            }
        }
        else{
            MMGP.NumSubeBaja = (int)(MMGP.NumSubeBaja+(MMGP.DeltaSubeBaja));
            if(MMGP.heightScreen < MMGP.NumSubeBaja){
                MMGP.BanSubeBaja = true;
            }
        }
        Random RandomObjectGeneradorXYGlobo = new Random();
        // Width 1000 gives size 170 and X in [0, 830). widthScreen must exceed Tamano, or nextInt
        // throws.
        MMGP.ListaGlobos.get(j).Tamano = (int)(MMGP.widthScreen*0.17);

        //X
        MMGP.ListaGlobos.get(j).X = RandomObjectGeneradorXYGlobo.nextInt(MMGP.widthScreen-MMGP.ListaGlobos.get(j).Tamano) ;
        //Y
        MMGP.ListaGlobos.get(j).Y = MMGP.NumSubeBaja;

        MMGP.ListaGlobos.get(j).Visualizado = true;

        //CALCULAR LOS VALORES DE SPREAD EN X E Y PARA ESTE GLOBO:


        Random RandomObjetoVelocidad = new Random();

        //En dificultad 2, la velocidad máxima en X es menor:
        if(MMGP.publicDifficulty == 2){
            // Difficulty 2 caps the X step at 0.74% of width, otherwise 1.03%. For width 1000 that
            // is up to 7.4 or 10.3.
            MMGP.ListaGlobos.get(j).SpreadVelocidadX = ((RandomObjetoVelocidad.nextInt(75)/100.0f)*MMGP.widthScreen/100.0f);
        }
        else{
            MMGP.ListaGlobos.get(j).SpreadVelocidadX =((RandomObjetoVelocidad.nextInt(104)/100.0f)*MMGP.widthScreen/100.0f);

        }
        MMGP.ListaGlobos.get(j).SpreadVelocidadY =((RandomObjetoVelocidad.nextInt(12)/100.0f)*MMGP.heightScreen/100.0f);


        //Sentido en X:
        MMGP.ListaGlobos.get(j).SentidoX = RandomObjetoVelocidad.nextInt(2);

        System.out.println("SPREAD X e Y. " + MMGP.ListaGlobos.get(j).SpreadVelocidadX + " / " + MMGP.ListaGlobos.get(j).SpreadVelocidadY);

    }


}
