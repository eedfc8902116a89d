package com.RenreVan;

/**
 * Layout of the screen between levels (state 7): title, back button (item M), Next button and the
 * baselines of the four text lines (level, points, saved seconds, total seconds).
 */
public class MenuXYInterLevel {

    private double factorT, factorM, factorNext, factorYNext, factor1, factorPoints, factor3, factor5;

    public int xTitleSize, yTitleSize, xItemMSize, yItemMSize, xNextSize, yNextSize;

    public int xTitle, yTitle, xItemM, yItemM, xNext, yNext;

    public int yItem1, yPoints, yItem3, yItem5;

    public MenuXYInterLevel(int widthScreen, int heightScreen, int type) {

        if (heightScreen > widthScreen) { // Vertical (normal case)
            factorT = 0.11;
            factorM = 0.14;
            factorNext = 0.30;
            factorYNext = 0.64;
            factor1 = 0.33;
            factorPoints = 0.42;
            factor3 = 0.50;
            factor5 = 0.56;
        } else { // Horizontal
            factorT = 0.18;
            factorM = 0.20;
            factorNext = 0.45;
            factorYNext = 0.66;
            factor1 = 0.36;
            factorPoints = 0.46;
            factor3 = 0.54;
            factor5 = 0.61;
        }

        yTitleSize = (int) (heightScreen * factorT);
        xTitleSize = yTitleSize * 3;

        xItemMSize = (int) (heightScreen * factorM);
        yItemMSize = xItemMSize;

        // Next keeps a 3:1 width-to-height ratio, like the Pause buttons.
        xNextSize = (int) (heightScreen * factorNext);
        yNextSize = xNextSize / 3;

        xTitle = (widthScreen - xTitleSize) / 2;
        yTitle = (int) ((heightScreen * 0.25 - yTitleSize) / 2);

        // The text lines run down from a third of the height. Example, portrait 480x800:
        // baselines 264, 336, 400 and 448, then Next 240x80 at (120, 512).
        yItem1 = (int) (heightScreen * factor1);
        yPoints = (int) (heightScreen * factorPoints);
        yItem3 = (int) (heightScreen * factor3);
        yItem5 = (int) (heightScreen * factor5);

        xNext = (widthScreen - xNextSize) / 2;
        yNext = (int) (heightScreen * factorYNext);

        // The back button is pinned to the lower left corner.
        xItemM = 0;
        yItemM = heightScreen - yItemMSize;
    }
}
