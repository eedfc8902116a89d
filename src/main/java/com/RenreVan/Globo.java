/*
 * Holds one balloon's bitmaps, position, size, direction and per-tick speeds. The constructor sets
 * only Techo to 0; the other fields keep their Java defaults.
 */
package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Globo {

    public Bitmap Imagen;
    public Bitmap ImagenExplotado;
    public float X;
    public float Y;
    public int Techo;
    public int NumImagen;
    public int Tamano;
    public boolean Visualizado;
    public int NivelExplotado;
    public Rect Recta;
    public int SentidoX;

    public float SpreadVelocidadX;
    public float SpreadVelocidadY;


    public Globo(){
        Techo = 0;
    }
}
