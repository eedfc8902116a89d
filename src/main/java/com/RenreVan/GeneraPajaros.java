package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Random;

/**
 * Spawns birds into MMGP.ListaPajaros, reusing hidden slots that have no Recta.
 */
public class GeneraPajaros {

    public MainGamePanel MMGP;

    public int NumeroAleatorio, NumeroEscogido, NumeroImagen;


    public GeneraPajaros(MainGamePanel TheMMGP){
        this.MMGP = TheMMGP;
    }

    /**
     * Maximo is a chance out of 500. Values of 0 or less never spawn a bird.
     */
    public void GeneraPajarosLista(int Maximo) {


        //PROBABILIDAD DE GENERAR UN NUEVO PAJARO.
        //DA UN NUMERO ENTRE 1 Y 500, SI ES MAYOR AL UMBRAL, SALIR.
        Random RandomObject = new Random();
        NumeroAleatorio = RandomObject.nextInt(500) +1;
        boolean Hecho = false;

        if(NumeroAleatorio>Maximo){
            return;
        }

        //Reutilizar un pájaro libre de la lista, si lo hay:
        int j=0;
        for (j=0;j < MMGP.ListaPajaros.size();j++){

            if(MMGP.ListaPajaros.get(j).Visualizado == false && MMGP.ListaPajaros.get(j).Recta == null){
                Hecho = true;
                break;
            }
        }

        if(Hecho == false){
            Pajaro unPajaro = new Pajaro();
            MMGP.ListaPajaros.add(unPajaro);
            j = MMGP.ListaPajaros.size()-1;
        }

        System.out.println("GENERANDO NUEVO PAJARO: " + j);

        Random RandomObjectPajaro = new Random();

        MMGP.ListaPajaros.get(j).NumImagen = RandomObjectPajaro.nextInt(6) + 1;
        MMGP.ListaPajaros.get(j).Tamano = (int)(MMGP.widthScreen*0.15);
        MMGP.ListaPajaros.get(j).NivelExplotado = 0;
        MMGP.ListaPajaros.get(j).Imagen = MMGP.getBitmapPajaro(MMGP.ListaPajaros.get(j).NumImagen);
        MMGP.ListaPajaros.get(j).ImagenAlterna = MMGP.getBitmapPajaroAlterna(MMGP.ListaPajaros.get(j).NumImagen);

        // Both bitmaps are needed for the animation, so a missing one leaves the slot hidden for
        // reuse.
        if(MMGP.ListaPajaros.get(j).Imagen ==null || MMGP.ListaPajaros.get(j).ImagenAlterna ==null){//Si por error la imagen es nula, lo que simplemente se hace es marcar a ese pájaro que no está en uso.
            MMGP.ListaPajaros.get(j).Visualizado = false;
            return;
        }

        MMGP.ListaPajaros.get(j).TurnoAnimacion = 1;
        Random RandomObjectGeneradorXYPajaro = new Random();

        //Y
        MMGP.ListaPajaros.get(j).Y = RandomObjectGeneradorXYPajaro.nextInt(MMGP.heightScreen+MMGP.TitleSize);

        MMGP.ListaPajaros.get(j).Visualizado = true;

        //CALCULAR LOS VALORES DE SPREAD EN X E Y PARA ESTE PAJARO:


        Random RandomObjetoVelocidad = new Random();

        // The random part is up to 0.51% of width, and a fixed 0.5% is added next. For width 1000
        // that gives 5.0 to 10.1.
        MMGP.ListaPajaros.get(j).SpreadVelocidadX = ((RandomObjetoVelocidad.nextInt(52)/100.0f)*MMGP.widthScreen/100.0f);

        MMGP.ListaPajaros.get(j).SpreadVelocidadX = (float)(MMGP.ListaPajaros.get(j).SpreadVelocidadX + (0.005*MMGP.widthScreen));
        MMGP.ListaPajaros.get(j).SpreadVelocidadY =((RandomObjetoVelocidad.nextInt(12)/100.0f)*MMGP.heightScreen/100.0f);


        //Sentido en X:
        MMGP.ListaPajaros.get(j).SentidoX = RandomObjetoVelocidad.nextInt(2);
        MMGP.ListaPajaros.get(j).Tocado = 0;
        System.out.println("SPREAD PAJAROS: " + MMGP.ListaPajaros.get(j).SpreadVelocidadX + " " + MMGP.ListaPajaros.get(j).SpreadVelocidadY);

        //Posición inicial, a la izquierda o a la derecha, dependiendo del sentido:
        Random RandomObjectSentidoPajaro = new Random();
        // Direction 0 starts at the left edge. Direction 1 starts at the right edge with both
        // images mirrored.
        if(MMGP.ListaPajaros.get(j).SentidoX == 0){
            MMGP.ListaPajaros.get(j).X = 0;
        }
        else{
            Matrix matriz = new Matrix();

            //Voltear horizontalmente las imágenes
            matriz.preScale(-1.0f,1.0f);
            // Only mirrored birds are scaled to Tamano here, before flipping. Unflipped ones keep
            // their source size.
            Bitmap ImagenOrig = Bitmap.createScaledBitmap(MMGP.ListaPajaros.get(j).Imagen, MMGP.ListaPajaros.get(j).Tamano, MMGP.ListaPajaros.get(j).Tamano, true);
            MMGP.ListaPajaros.get(j).Imagen = Bitmap.createBitmap(ImagenOrig, 0, 0, ImagenOrig.getWidth(), ImagenOrig.getHeight(), matriz, true);

            Bitmap ImagenOrig2 = Bitmap.createScaledBitmap(MMGP.ListaPajaros.get(j).ImagenAlterna, MMGP.ListaPajaros.get(j).Tamano, MMGP.ListaPajaros.get(j).Tamano, true);
            MMGP.ListaPajaros.get(j).ImagenAlterna = Bitmap.createBitmap(ImagenOrig2, 0, 0, ImagenOrig2.getWidth(), ImagenOrig2.getHeight(), matriz, true);

            MMGP.ListaPajaros.get(j).X = MMGP.widthScreen;
        }

    }


}
