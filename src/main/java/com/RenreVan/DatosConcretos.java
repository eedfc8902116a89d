package com.RenreVan;

/**
 * One position of a level: level, column and row numbers.
 */
public class DatosConcretos {

    public int NumNivel;
    public int NumColumna;
    public int NumRenglon;
}
