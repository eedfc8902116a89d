/*
 * Holds one animated image's bitmap, position, size, direction and per-tick speeds. Every field
 * keeps its Java default after construction.
 */
package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Imagen {

    public Bitmap Imagen;
    public float X;
    public float Y;
    public float Tamano;
    public int NumImagen;
    public boolean Visualizado;
    public int NivelExplotado;
    public Rect Recta;
    public int SentidoX;

    public float SpreadVelocidadX;
    public float SpreadVelocidadY;

    public Imagen(){
        //Ninguna inicialización necesaria.
    }
}
