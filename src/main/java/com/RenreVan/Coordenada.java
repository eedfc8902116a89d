package com.RenreVan;

/**
 * An object holding two X and two Y values.
 *
 *
 */
public class Coordenada {




   
    public int X;
    public int XX;

    public int Y;
    public int YY;


    /**
     * The arguments come in the order x, y, xx, yy.
     */
    public Coordenada(int x, int y, int xx, int yy){

        X = x;
        Y = y;
        XX = xx;
        YY = yy;

    }



   


}
