package com.RenreVan;

/**
 * Holes of levels 1 to 50. Hoyos1era[level - 1][row - 1][column - 1] is true where the level has a
 * hole (no block). The size of each level's table gives its rows and columns.
 */
public class MisDatos1era {

    public boolean[][][] Hoyos1era;

    public MisDatos1era() {

        Hoyos1era = new boolean[50][][];

        for (int i = 0; i < 50; i++) {

            int nivel = i + 1;
            // Rows and columns grow by one every 25 levels: 3x6 for levels 1-25 up to 6x9 for
            // levels 76-100. MisDatosSolidos1 uses the same sizes.
            int renglones = 3 + (nivel - 1) / 25;
            int columnas = 6 + (nivel - 1) / 25;

            Hoyos1era[i] = new boolean[renglones][columnas];

            for (int r = 0; r < renglones; r++) {
                for (int c = 0; c < columnas; c++) {
                    // Levels 2, 5, 8... have diagonal holes; levels 3, 6, 9... have gaps in the
                    // last row. The others are full.
                    if (nivel % 3 == 2) {
                        Hoyos1era[i][r][c] = ((r + c) % 4 == 3);
                    } else if (nivel % 3 == 0) {
                        Hoyos1era[i][r][c] = (r == renglones - 1 && c % 2 == 1);
                    }
                }
            }
        }
    }
}
