/*
 * Holds a bitmap, its number, an exploded flag and a cycle counter.
 */
package com.RenreVan;

import android.graphics.Bitmap;

public class ImageAnimationClass {

    Bitmap TheImage;
    int TheImageNumber;
    boolean Explotado = false;
    int NumCiclos = 0;

    public ImageAnimationClass(){
        //Ninguna inicialización necesaria.
    }
}
