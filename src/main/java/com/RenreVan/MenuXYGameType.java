package com.RenreVan;

/**
 * Layout of the game-type screen (state 6): title, points mode (item 1), level mode (item 2) and
 * the back arrow (item M). Sizes are fractions of the screen height.
 */
public class MenuXYGameType {

    private double factorT, factorI, factorM, factorY1, factorY2;

    public int xTitleSize, yTitleSize, xItem1Size, yItem1Size, xItem2Size, yItem2Size, xItemMSize, yItemMSize;

    public int xTitle, yTitle, xItem1, yItem1, xItem2, yItem2, xItemM, yItemM;

    public MenuXYGameType(int widthScreen, int heightScreen, int type) {

        if (heightScreen > widthScreen) { // Vertical (normal case)
            factorT = 0.11;
            factorI = 0.30;
            factorM = 0.14;
            factorY1 = 0.30;
            factorY2 = 0.50;
        } else { // Horizontal
            factorT = 0.18;
            factorI = 0.50;
            factorM = 0.20;
            factorY1 = 0.28;
            factorY2 = 0.58;
        }

        // The title is three times wider than tall, as in MenuXY.
        yTitleSize = (int) (heightScreen * factorT);
        xTitleSize = yTitleSize * 3;

        // Both mode buttons are twice as wide as tall. Example, portrait 480x800: 240x120.
        xItem1Size = (int) (heightScreen * factorI);
        yItem1Size = xItem1Size / 2;
        xItem2Size = xItem1Size;
        yItem2Size = yItem1Size;

        xItemMSize = (int) (heightScreen * factorM);
        yItemMSize = xItemMSize;

        // The title is centred in the top quarter, as in MenuXYChooseMenu.
        xTitle = (widthScreen - xTitleSize) / 2;
        yTitle = (int) ((heightScreen * 0.25 - yTitleSize) / 2);

        // Both buttons are centred across the width, one under the other. The slide-in animation
        // brings item 2 to widthScreen - xItem1 - xItem2Size, which is xItem2 while both are
        // centred and equal. At 480x800 item 1 spans y 240-360 and item 2 y 400-520.
        xItem1 = (widthScreen - xItem1Size) / 2;
        yItem1 = (int) (heightScreen * factorY1);
        xItem2 = (widthScreen - xItem2Size) / 2;
        yItem2 = (int) (heightScreen * factorY2);

        // The back arrow is pinned to the lower left corner: 112 square at (0, 688) for 480x800.
        xItemM = 0;
        yItemM = heightScreen - yItemMSize;
    }
}
