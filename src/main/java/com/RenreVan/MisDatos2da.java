package com.RenreVan;

/**
 * Holes of levels 51 to 100. Hoyos2da[level - 51][row - 1][column - 1] is true where the level has
 * a hole (no block). The size of each level's table gives its rows and columns.
 */
public class MisDatos2da {

    public boolean[][][] Hoyos2da;

    public MisDatos2da() {

        Hoyos2da = new boolean[50][][];

        for (int i = 0; i < 50; i++) {

            int nivel = i + 51;
            // Same sizes as MisDatos1era, continued: 5x8 for levels 51-75, 6x9 for 76-100.
            // MisDatosSolidos2 uses the same sizes.
            int renglones = 3 + (nivel - 1) / 25;
            int columnas = 6 + (nivel - 1) / 25;

            Hoyos2da[i] = new boolean[renglones][columnas];

            for (int r = 0; r < renglones; r++) {
                for (int c = 0; c < columnas; c++) {
                    if (nivel % 3 == 2) {
                        Hoyos2da[i][r][c] = ((r + c) % 4 == 3);
                    } else if (nivel % 3 == 0) {
                        Hoyos2da[i][r][c] = (r == renglones - 1 && c % 2 == 1);
                    }
                }
            }
        }
    }
}
