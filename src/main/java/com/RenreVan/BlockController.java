/*
 * Builds the grid of blocks for the panel's current level and lays it out below the title strip.
 * The constructor's order matters: title sizes and the block list come first, then spacing, pixel
 * positions and hit rects, screen edges and the shared image. When a saved game is continued,
 * saved image numbers, paired and seen flags and broken marks are copied onto the blocks by list
 * index, which follows the row-major order of createBlocks. Sizes, level tables and saved data are
 * all read from MainGamePanel.
 */
package com.RenreVan;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Creates the blocks of the current level, places them on the
 * MainGamePanel and assigns their images and, when continuing a game,
 * the saved data.
 *
 *
 */
public class BlockController {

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

    public int xSound;
    public int xSoundSize;
    public int ySound;
    public int ySoundSize;

    public final int NUM_IMAGES = 11;

    int NUM_MAX_SAFE_EXIT = 12000;


    Block LocalBlock;



    /** Reference to the main game panel. */
    MainGamePanel MyMainGamePanel;

    /**
     * Instantiates a new block controller.
     *
     * @param mainGamePanel the main game panel
     * @param ModoContinuar whether the saved game data is restored
     */
    public BlockController(MainGamePanel mainGamePanel, boolean ModoContinuar) {
    

      

          MyMainGamePanel = mainGamePanel;

          calculateTitle();

          createBlocks();

          calculateSpaces();

          assignCoordinate();

    	  CalculaExtremos();

          assignImagesToBlocks(ModoContinuar);

          if (ModoContinuar) {


              assignDataToBlocks();

              asignaDatosBloquesDesdePausa();
              
          }
      }

      

      
      
      /**
       * Stores the playable edges on the panel: with width 1000 and a side factor of 0.05 the left
       * edge is 50 and the right 950; the bottom edge sits heightFixScreen * FACTOR_ESPACIO_ABAJO
       * above the screen bottom.
       */
      public void CalculaExtremos() {

    	  MyMainGamePanel.ExtremoIzquierdo = (int) (MyMainGamePanel.FACTOR_ESPACIO_IZQUIERDA_DERECHA * MyMainGamePanel.widthScreen);
    	  MyMainGamePanel.ExtremoDerecho = (int) (MyMainGamePanel.widthScreen - (MyMainGamePanel.FACTOR_ESPACIO_IZQUIERDA_DERECHA * MyMainGamePanel.widthScreen));
    	  MyMainGamePanel.ExtremoAbajo = (int) (MyMainGamePanel.heightScreen - (MyMainGamePanel.heightFixScreen * MyMainGamePanel.FACTOR_ESPACIO_ABAJO));


      }
      
    /**
     * The pause button is TitleSize tall and 1.5 times as wide, capped at the screen width, and
     * the sound button follows it with the same size; with TitleSize 100 the pause spans x 0 to
     * 150 and sound starts at 150.
     */
    public void calculateTitle() {


        yPauseSize = MyMainGamePanel.TitleSize;


        xPauseSize = (int)(MyMainGamePanel.TitleSize * 1.5);

        if (xPauseSize > MyMainGamePanel.widthScreen)
            xPauseSize = MyMainGamePanel.widthScreen;
        
        // Valores soporte
        xPause = 0;
        yPause = 0;

        xSoundSize = xPauseSize;
        ySoundSize = yPauseSize;

        ySound = 0;
        xSound = xPause + xPauseSize;

        yItemBSize = MyMainGamePanel.TitleSize;
        xItemBSize = MyMainGamePanel.widthScreen;

        yItemB = 0;
        xItemB = 0;

    }
      
      /**
       * Fills BlocksList with one block per grid cell, reading the level's holes and solid blocks
       * from the panel's tables.
       */
      public void createBlocks() {


              int CounterSecurity = 0;
              int RowGenerator = 1;
              int ColumnGenerator = 1;


              // Si el nivel es superior a 50, tomará los datos del segundo archivo

              System.out.println("PublicNumNivel: "+MyMainGamePanel.publicNumNivel);
              System.out.println("publicNumRows: "+MyMainGamePanel.publicNumRows);
              System.out.println("publicNumColumns: "+MyMainGamePanel.publicNumColumns);

              // Clearing first keeps a repeated call from stacking a second grid on the old one.
              BlocksList.clear();

              // The column is tested before each block is built, so passing the last column wraps
              // to the next row first: with 3 columns the cells come out (1,1), (1,2), (1,3),
              // (2,1), rows * columns blocks in all.
              while (CounterSecurity < (MyMainGamePanel.publicNumRows * MyMainGamePanel.publicNumColumns)){


                  if (ColumnGenerator <= MyMainGamePanel.publicNumColumns){

                      // Para cada columna
                  }
                  else{
                      // Modificar columna y renglón
                      RowGenerator++;
                      ColumnGenerator = 1;
                  }

                  LocalBlock = new Block();
                  LocalBlock.columnNumber = ColumnGenerator;
                  LocalBlock.rowNumber = RowGenerator;
                  LocalBlock.isTurned = false;
                  LocalBlock.isPaired = false;
                  LocalBlock.xsize = MyMainGamePanel.cardWidth;
                  LocalBlock.ysize = MyMainGamePanel.cardHeight;
                  LocalBlock.solido = false;

                  System.out.println("Row: "+RowGenerator +" Column: "+ColumnGenerator );

                  // Levels 1 to 50 read the first tables at index level - 1; higher levels read
                  // the second tables at index level - 51, e.g. level 53 uses entry 2.
                  if ((MyMainGamePanel.publicNumNivel - 1) <= 49){

                      System.out.println("Tamaño de renglones para nivel : "+MyMainGamePanel.misDatos1era.Hoyos1era[MyMainGamePanel.publicNumNivel - 1].length);

                      if(MyMainGamePanel.misDatos1era.Hoyos1era[MyMainGamePanel.publicNumNivel - 1][RowGenerator - 1][ColumnGenerator - 1]){
                          // Si en esta posición hay un hoyo
                          LocalBlock.hoyo = true;
                      }


                      // Only rows that the solid table holds are checked. Other rows stay non-solid.
                      if (MyMainGamePanel.misDatosSolidos1.DatosSolidos[MyMainGamePanel.publicNumNivel - 1].length >= RowGenerator) {

                          // Si hay un bloque sólido intacto en este nivel
                          if (MyMainGamePanel.misDatosSolidos1.DatosSolidos[MyMainGamePanel.publicNumNivel - 1][RowGenerator - 1][ColumnGenerator - 1]) {
                              // Si en esta posición hay un bloque solido
                              LocalBlock.solido = true;
                              // A solid block is never a hole, even when the hole table marks the
                              // cell.
                              LocalBlock.hoyo = false;
                          }
                      }
                  }
                  else{

                      System.out.println("Tamaño de renglones para nivel : "+MyMainGamePanel.misDatos2da.Hoyos2da[MyMainGamePanel.publicNumNivel - 1  - 50].length);

                      if(MyMainGamePanel.misDatos2da.Hoyos2da[MyMainGamePanel.publicNumNivel - 1 - 50][RowGenerator - 1][ColumnGenerator - 1]){
                          // Si en esta posición hay un hoyo
                          LocalBlock.hoyo = true;
                      }

                      if (MyMainGamePanel.misDatosSolidos2.DatosSolidos[MyMainGamePanel.publicNumNivel - 1 - 50].length >= RowGenerator) {

                          // Si hay un bloque sólido intacto en este nivel
                          if (MyMainGamePanel.misDatosSolidos2.DatosSolidos[MyMainGamePanel.publicNumNivel - 1 - 50][RowGenerator - 1][ColumnGenerator - 1]) {
                              // Si en esta posición hay un bloque solido
                              LocalBlock.solido = true;
                              LocalBlock.hoyo = false;
                          }
                      }

                  }

                  LocalBlock.estaRoto = false;

                  BlocksList.add(LocalBlock);



                  CounterSecurity++;
                  ColumnGenerator++;
              }







      }
      
      public void calculateSpaces() {
          xSpace = MyMainGamePanel.MIN_X_SPACE;
          ySpace = MyMainGamePanel.MIN_Y_SPACE;
      }
      
      /**
       * Column c starts at the side margin plus (c - 1) card widths plus c gaps; row r starts
       * below the title at (r - 1) card heights plus r gaps. With width 1000, side factor 0.05,
       * card width 80 and gap 10, column 3 starts at 50 + 160 + 30 = 240.
       */
      public void assignCoordinate(){


          for (int i = 0; i < BlocksList.size(); i++) {

              LocalBlock = BlocksList.get(i);
              LocalBlock.xPosition = (int)((MyMainGamePanel.FACTOR_ESPACIO_IZQUIERDA_DERECHA * MyMainGamePanel.widthScreen) + (  (LocalBlock.columnNumber - 1) * MyMainGamePanel.cardWidth + xSpace * LocalBlock.columnNumber) );

              LocalBlock.yPosition  = (( LocalBlock.rowNumber - 1) * MyMainGamePanel.cardHeight + ySpace * LocalBlock.rowNumber + MyMainGamePanel.TitleSize);


              // The draw and hit rects are built from the position, so they are rebuilt right
              // after it is set.
              LocalBlock.calculateRects();

          }


      }

    /**
     * Every block gets the same image. A continued game keeps the saved publicImageNumber unless
     * it is 99; otherwise a random number from 1 to ImageList.size() - 1 is drawn, so ImageList
     * needs at least two entries, as nextInt rejects a zero bound. The choice is stored on the
     * panel for a later continue.
     */
    public void assignImagesToBlocks(boolean fromthepause){


        int NewImageNumber = 0;
        Random rn1 = new Random();


        if (fromthepause) {

            if (MyMainGamePanel.publicImageNumber != 99) {

                NewImageNumber = MyMainGamePanel.publicImageNumber;

            }else
            // Generar un numero entre 1 y ImageList.size() - 1
            NewImageNumber = rn1.nextInt(MyMainGamePanel.ImageList.size() -1) + 1;

        }else
        // Generar un numero entre 1 y ImageList.size() - 1
        NewImageNumber = rn1.nextInt(MyMainGamePanel.ImageList.size() -1) + 1;

        MyMainGamePanel.publicImageNumber = NewImageNumber;

        for (int i = 0; i < BlocksList.size(); i++) {



            BlocksList.get(i).imageNumber = NewImageNumber;

            BlocksList.get(i).Imagen = MyMainGamePanel.getBitmapBloque(BlocksList.get(i).imageNumber);


        }



    }


    /**
     * Copies saved state by list index and stops at the first block past the end of ImagesList,
     * leaving later blocks as created; PairedList is read at the same indexes without a length
     * check. A value of 1 sets a flag, and a missing or shorter ListaVisualizadas leaves
     * Visualizado false.
     */
    public void assignDataToBlocks(){

        System.out.println(BlocksList.size());

        for(int i = 0; i < BlocksList.size(); i++){

           System.out.println(i);

            Block LocalBlock = BlocksList.get(i);
            if (i < MyMainGamePanel.miMDFP.ImagesList.size()) {
                LocalBlock.imageNumber = (Integer) MyMainGamePanel.miMDFP.ImagesList.get(i);
            }else
                return;


            if ((Integer) MyMainGamePanel.miMDFP.PairedList.get(i) == 1)
                LocalBlock.isPaired = true;
            else
                LocalBlock.isPaired = false;


            if (MyMainGamePanel.miMDFP.ListaVisualizadas != null){

                if (MyMainGamePanel.miMDFP.ListaVisualizadas.size() > i){
                    if ((Integer) MyMainGamePanel.miMDFP.ListaVisualizadas.get(i) == 1)
                        LocalBlock.Visualizado = true;
                    else
                        LocalBlock.Visualizado = false;
                } else
                    LocalBlock.Visualizado = false;



            }else
                LocalBlock.Visualizado = false;










         }
    }
    
    /**
     * LosTocados holds one character per cell in the same row-major order, with '1' marking the
     * block broken; it must be at least rows * columns long, or substring throws.
     */
    public void asignaDatosBloquesDesdePausa(){

        for(int i = 0; i < (MyMainGamePanel.publicNumRows * MyMainGamePanel.publicNumColumns); i++){

            if (MyMainGamePanel.miMDFP.LosTocados.substring(i, i+1).equals("1"))
                BlocksList.get(i).estaRoto = true;
            else
                BlocksList.get(i).estaRoto = false;
        }

    }

    
    
}
