package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * An object representing the location of a block with an X and Y position,
 * its size, its image and the Rects used to draw it and to detect hits.
 *
 *
 */
public class Block {

    public Bitmap Imagen;




   
    public int yPosition;

    public int xPosition;
    public Rect rectBlock;
    public Rect rectForHit;


    /** The block's image number. */
    public int imageNumber;

    /** The block's row number. */
    public int rowNumber;

    /** The block's column number. */
    public int columnNumber;


    /** Whether or not the block is turned over. */
    public boolean isTurned;

    /** Whether or not the block has been paired **/
    public boolean isPaired;

    public boolean hoyo;

    public int xsize;
    public int ysize;

    public boolean Visualizado;

    public boolean solido;

    /**
     * Both edges are inclusive, so a touch exactly on x + xsize or y + ysize counts as a hit.
     */
    public boolean isTouched(int valuex, int valuey){
         if ((valuex >= xPosition) && (valuex <= (xPosition + xsize))) {
            if ((valuey >= yPosition) && (valuey <= (yPosition + ysize)))
                return true;
            else
                return false;
        }
        else
            return false;
    }

    // Se debera invocar cuando se cambia xsize ysize o se cambie de posición xPosition yPosition
    public void calculateRects(){
        // Fresh Rects are built on each call, so holders of the old ones keep the old bounds.
        rectBlock = new Rect();
        rectBlock.left = xPosition;
        rectBlock.top = yPosition;
        rectBlock.right = xPosition + xsize;
        rectBlock.bottom = yPosition + ysize;

        rectForHit = new Rect();
        // Left widens by 5% of xPosition, right by 5% of xsize. With xPosition 200 and xsize 100,
        // the hit area runs from 190 to 305.
        rectForHit.left = xPosition - (int)(0.05 * xPosition);
        rectForHit.top = yPosition;
        rectForHit.right = xPosition + xsize + (int)(0.05 * xsize);
        rectForHit.bottom = yPosition + ysize;

        System.out.println("RMPBLQ: Valor anterior: "+ rectBlock.right + " valor nuevo "+ rectForHit.right);

    }


    // Indica si el cuadro se rompió
    public boolean estaRoto;








}
