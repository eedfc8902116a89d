/*
 * Sets the title and spacing sizes for a panel and reloads the balloon and bird bitmaps from each
 * item's stored image number. The constructor runs these three steps in sequence, reading from and
 * writing back to MainGamePanel.
 */
package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculates the title and space sizes of the MainGamePanel and restores
 * the images of its balloons and birds.
 *
 *
 */
public class CopyOfBlockController {

    // The Blocks currently being played
    ArrayList<Block> BlocksList = new ArrayList<Block>();
    List NumbersList = new ArrayList();

    int xSpace;
    int ySpace;
    public int yPause;
    public int xPause;
    public int yPauseSize;
    public int xPauseSize;

    public int yItemD;
    public int xItemD;
    public int yItemDSize;
    public int xItemDSize;

    public int xItemB;
    public int xItemBSize;
    public int yItemB;
    public int yItemBSize;

    public final int NUM_IMAGES = 254;

    Block LocalBlock;

    int NUM_MAX_SAFE_EXIT = 12000;

    /** Reference to the main game panel. */
    MainGamePanel MMGP;




    /**
     * Instantiates a new block controller.
     *
     * @param mainGamePanel the main game panel
     * @param ModoContinuar whether the game is being continued
     */
    public CopyOfBlockController(MainGamePanel mainGamePanel, boolean ModoContinuar) {
    

      

          MMGP = mainGamePanel;

          calculateTitle();

          calculateSpaces();

          RestauraDatosAdicionales();


      }

      
    /**
     * Same top-strip layout as BlockController, except the pause width is not capped at the screen
     * width and no sound button is placed.
     */
    public void calculateTitle() {


        yPauseSize = MMGP.TitleSize;


        xPauseSize = (int)(MMGP.TitleSize * 1.5);

        // Valores soporte
        xPause = 0;
        yPause = 0;

        yItemBSize = MMGP.TitleSize;
        xItemBSize = MMGP.widthScreen;

        yItemB = 0;
        xItemB = 0;

    }

      
      /**
       * Splits the width left after WidthTax and the cards evenly into columns + 1 gaps, e.g.
       * (1000 - 100 - 4 * 200) / 5 = 20; the vertical gap does the same with heightFixScreen,
       * HeightTax and rows. Integer division drops any remainder.
       */
      public void calculateSpaces() {

          // Hay multiplos espacios
          // El espacio restante es para la separación
          xSpace = (MMGP.widthScreen - MMGP.WidthTax - (MMGP.cardWidth  * MMGP.publicNumColumns) )/ ( MMGP.publicNumColumns + 1 );
          ySpace = (MMGP.heightFixScreen - MMGP.HeightTax - (MMGP.cardHeight * MMGP.publicNumRows)  )/  ( MMGP.publicNumRows + 1 );

      }

      /**
       * Each balloon gets its normal and burst bitmap and each bird its two frames, all chosen by
       * NumImagen.
       */
      public void RestauraDatosAdicionales(){

          for(int i = 0; i < MMGP.ListaGlobos.size(); i++){

              MMGP.ListaGlobos.get(i).Imagen = MMGP.getBitmapGlobo( MMGP.ListaGlobos.get(i).NumImagen);
              MMGP.ListaGlobos.get(i).ImagenExplotado = MMGP.getBitmapGloboExplotado(MMGP.ListaGlobos.get(i).NumImagen);


          }

          for(int i = 0; i < MMGP.ListaPajaros.size(); i++){

              MMGP.ListaPajaros.get(i).Imagen = MMGP.getBitmapPajaro(MMGP.ListaPajaros.get(i).NumImagen);
              MMGP.ListaPajaros.get(i).ImagenAlterna = MMGP.getBitmapPajaroAlterna(MMGP.ListaPajaros.get(i).NumImagen);


              // Refleja horizontalmente las imágenes del pájaro
              if (MMGP.ListaPajaros.get(i).SentidoX != 0){
                  // For a bird with non-zero SentidoX both frames are scaled to a Tamano square
                  // and then mirrored by the -1 x scale, so it faces the other way.
                  Matrix matrix = new Matrix();

                  matrix.preScale(-1, 1);

                  Bitmap TemporalPajaro = Bitmap.createScaledBitmap(MMGP.ListaPajaros.get(i).Imagen, MMGP.ListaPajaros.get(i).Tamano, MMGP.ListaPajaros.get(i).Tamano, true);
                  MMGP.ListaPajaros.get(i).Imagen = Bitmap.createBitmap(TemporalPajaro, 0, 0, TemporalPajaro.getWidth(), TemporalPajaro.getHeight(), matrix, true);

                  TemporalPajaro = Bitmap.createScaledBitmap(MMGP.ListaPajaros.get(i).ImagenAlterna, MMGP.ListaPajaros.get(i).Tamano, MMGP.ListaPajaros.get(i).Tamano, true);
                  MMGP.ListaPajaros.get(i).ImagenAlterna = Bitmap.createBitmap(TemporalPajaro, 0, 0, TemporalPajaro.getWidth(), TemporalPajaro.getHeight(), matrix, true);
              }


          }












        }


}
