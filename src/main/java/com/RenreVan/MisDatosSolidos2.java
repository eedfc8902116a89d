package com.RenreVan;

/**
 * Solid blocks of levels 51 to 100, the same shape as MisDatos2da.Hoyos2da.
 * DatosSolidos[level - 51][row - 1][column - 1] is true where the block cannot be broken.
 */
public class MisDatosSolidos2 {

    public boolean[][][] DatosSolidos;

    public MisDatosSolidos2() {

        DatosSolidos = new boolean[50][][];

        for (int i = 0; i < 50; i++) {

            int nivel = i + 51;
            int renglones = 3 + (nivel - 1) / 25;
            int columnas = 6 + (nivel - 1) / 25;

            DatosSolidos[i] = new boolean[renglones][columnas];

            // Every even level has a solid block in every third column of the second row.
            if (nivel % 2 == 0) {
                for (int c = 0; c < columnas; c++) {
                    DatosSolidos[i][1][c] = (c % 3 == 1);
                }
            }
        }
    }
}
