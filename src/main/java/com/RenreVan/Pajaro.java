/*
 * Mutable data holder for one animated sprite: position, per-axis speed, horizontal direction, hit
 * state, animation turn, bitmaps and bounding rect, with no behavior of its own.
 */
package com.RenreVan;

import android.graphics.Bitmap;
import android.graphics.Rect;

/*
   X and Y coordinates, and bitmap "handle"
    */
public class Pajaro {
    public int Tocado = 0;
    public int NivelExplotado;
    public int Tamano;
    public int TurnoAnimacion = 1;
    public float X;
    public float Y;
    public float SpreadVelocidadX, SpreadVelocidadY;
    public Bitmap Imagen, ImagenAlterna, ImagenExplotado;
    public Rect Recta;
    public int NumImagen, NumImagenAlterna;
    public int SentidoX;
    public boolean Visualizado;
}
