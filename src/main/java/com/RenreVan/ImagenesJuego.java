/*
 * Holds one game image with its bitmap, its bounding Rect, start and end rows and columns, start
 * and end Blocks, and an int Ya. The constructor explicitly sets each of them to null or 0.
 */
package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ImagenesJuego {

    public Rect Rectangulo;
    public int NumImagen;
    public int NumRenglonIni;
    public int NumColumnaIni;
    public int NumRenglonFin;
    public int NumColumnaFin;
    public int Ya;
    public Bitmap LaImagen;
    public Block BlockIni, BlockFin;

    public ImagenesJuego(){

        LaImagen = null;
        Rectangulo = null;
        NumImagen = 0;
        NumRenglonIni = 0;
        NumColumnaIni = 0;
        NumRenglonFin = 0;
        NumColumnaFin = 0;
        BlockIni = null;
        BlockFin = null;
        Ya=0;

    }

}
