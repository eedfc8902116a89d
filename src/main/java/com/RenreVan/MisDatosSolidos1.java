package com.RenreVan;

/**
 * Solid blocks of levels 1 to 50, the same shape as MisDatos1era.Hoyos1era.
 * DatosSolidos[level - 1][row - 1][column - 1] is true where the block cannot be broken.
 */
public class MisDatosSolidos1 {

    public boolean[][][] DatosSolidos;

    public MisDatosSolidos1() {

        DatosSolidos = new boolean[50][][];

        for (int i = 0; i < 50; i++) {

            int nivel = i + 1;
            int renglones = 3 + (nivel - 1) / 25;
            int columnas = 6 + (nivel - 1) / 25;

            DatosSolidos[i] = new boolean[renglones][columnas];

            // Every fourth level has a solid block in every third column of the first row.
            if (nivel % 4 == 0) {
                for (int c = 0; c < columnas; c++) {
                    DatosSolidos[i][0][c] = (c % 3 == 1);
                }
            }
        }
    }
}
