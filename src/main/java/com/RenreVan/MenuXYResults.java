package com.RenreVan;

/**
 * Layout of the results screen (state 2): the title image and the baseline of the result text.
 */
public class MenuXYResults {

    private double factorT, factor1;

    public int xTitleSize, yTitleSize;

    public int xTitle, yTitle, yItem1;

    public MenuXYResults(int widthScreen, int heightScreen, int type) {

        if (heightScreen > widthScreen) { // Vertical (normal case)
            factorT = 0.11;
            factor1 = 0.45;
        } else { // Horizontal
            factorT = 0.18;
            factor1 = 0.50;
        }

        yTitleSize = (int) (heightScreen * factorT);
        xTitleSize = yTitleSize * 3;

        // The title is centred in the top quarter; the result text line sits just under the
        // middle of the screen.
        xTitle = (widthScreen - xTitleSize) / 2;
        yTitle = (int) ((heightScreen * 0.25 - yTitleSize) / 2);
        yItem1 = (int) (heightScreen * factor1);
    }
}
