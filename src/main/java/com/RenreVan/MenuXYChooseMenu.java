/*
 * Computes pixel sizes and positions for a selection menu on a portrait screen. The menu has a 5x5
 * grid of square items, a row of four wider P items beneath it, a title near the top and a menu
 * button in the bottom-left corner. The constructor does all the work and stores the results in
 * public fields that callers read afterwards. Nothing is recalculated later, so a change of screen
 * size needs a new instance. Grid items are numbered row by row, so item n sits in row (n-1)/5 and
 * column (n-1)%5.
 */
package com.RenreVan;

/**
 * Cálculo de las posiciones (x,y) de los elementos del menú de selección
 */
public class MenuXYChooseMenu {
    /**
     * Side length shared by every square grid item, derived from the screen width and assigned
     * only when height exceeds width.
     */
    int SizeItems;
    /**
     * Item widths: every grid width equals SizeItems and every P width equals 1.4 times it,
     * truncated.
     */
    public int xItem1Size, xItem2Size, xItem3Size, xItem4Size, xItem5Size, xItem6Size, xItem7Size, xItem8Size, xItem9Size, xItem10Size, xItem11Size, xItem12Size, xItem13Size, xItem14Size, xItem15Size, xItem16Size, xItem17Size, xItem18Size, xItem19Size, xItem20Size, xItem21Size, xItem22Size, xItem23Size, xItem24Size, xItem25Size, xItemP1Size, xItemP2Size, xItemP3Size, xItemP4Size;
    public int yItem1Size, yItem2Size, yItem3Size, yItem4Size, yItem5Size, yItem6Size, yItem7Size, yItem8Size, yItem9Size, yItem10Size, yItem11Size, yItem12Size, yItem13Size, yItem14Size, yItem15Size, yItem16Size, yItem17Size, yItem18Size, yItem19Size, yItem20Size, yItem21Size, yItem22Size, yItem23Size, yItem24Size, yItem25Size, yItemP1Size, yItemP2Size, yItemP3Size, yItemP4Size;
    /**
     * Horizontal gap and side margin for the grid, the same pair with the P suffix for the
     * four-item row, and the vertical gap between rows.
     */
    int SpaceBetweenItemsX, SpaceAtCornersX, SpaceBetweenItemsXP, SpaceAtCornersXP, SpaceBetweenItemsY;
    public int xItem1, xItem2, xItem3, xItem4, xItem5, xItem6, xItem7, xItem8, xItem9, xItem10, xItem11, xItem12, xItem13, xItem14, xItem15, xItem16, xItem17, xItem18, xItem19, xItem20, xItem21, xItem22, xItem23, xItem24, xItem25, xItemP1, xItemP2, xItemP3, xItemP4;
    public int yItem1, yItem2, yItem3, yItem4, yItem5, yItem6, yItem7, yItem8, yItem9, yItem10, yItem11, yItem12, yItem13, yItem14, yItem15, yItem16, yItem17, yItem18, yItem19, yItem20, yItem21, yItem22, yItem23, yItem24, yItem25, yItemP1, yItemP2, yItemP3, yItemP4;
    public int yTitleSize, xTitleSize, xItemMSize, yItemMSize, xTitle, yTitle, xItemM, yItemM;
    /**
     * Fractions of the screen used for title height, menu button side, item side and row gap.
     */
    private double factorT, factorM, factorI, factorBetweenY;
    /**
     * Constructor para la obtención de las posiciones (x,y) de los elementos
     * @param SCREEN_WIDTH Ancho de la pantalla del dispositivo
     * @param SCREEN_HEIGHT Alto de la pantalla del dispositivo
     * @param qDensity 1 sizes by screen size, 2 or more by resolution
     */
    public MenuXYChooseMenu(int SCREEN_WIDTH, int SCREEN_HEIGHT,int qDensity) {
        // Example used below: for a 1080x1920 screen, SizeItems = (int)(1080*0.14) = 151.
        if(SCREEN_HEIGHT>SCREEN_WIDTH){
        //Constantes vertical
        factorT = 0.11;
        factorM = 0.14;
        factorI = 0.14;
        factorBetweenY = 0.015;

        //Cálculos panatalla dividida
        SizeItems = (int) (SCREEN_WIDTH * factorI);
        }

        // The grid begins 23% down the screen, below the band where the title is centred. For a
        // height of 1920 this gives 441.
        int upScreen = (int) (SCREEN_HEIGHT * 0.23);
        xItem1Size = SizeItems; xItem2Size = SizeItems; xItem3Size = SizeItems; xItem4Size = SizeItems; xItem5Size = SizeItems;
        xItem6Size = SizeItems; xItem7Size = SizeItems; xItem8Size = SizeItems; xItem9Size = SizeItems; xItem10Size = SizeItems;
        xItem11Size = SizeItems; xItem12Size = SizeItems; xItem13Size = SizeItems; xItem14Size = SizeItems; xItem15Size = SizeItems;
        xItem16Size = SizeItems; xItem17Size = SizeItems; xItem18Size = SizeItems; xItem19Size = SizeItems; xItem20Size = SizeItems;
        xItem21Size = SizeItems; xItem22Size = SizeItems; xItem23Size = SizeItems; xItem24Size = SizeItems; xItem25Size = SizeItems;

        // P items are 1.4 times as wide as grid items: 1.4*151 = 211.4, truncated to 211.
        xItemP1Size = (int) (1.4*SizeItems); xItemP2Size = (int) (1.4*SizeItems); xItemP3Size = (int) (1.4*SizeItems); xItemP4Size = (int) (1.4*SizeItems);

        yItem1Size = SizeItems; yItem2Size = SizeItems; yItem3Size = SizeItems; yItem4Size = SizeItems; yItem5Size = SizeItems;
        yItem6Size = SizeItems; yItem7Size = SizeItems; yItem8Size = SizeItems; yItem9Size = SizeItems; yItem10Size = SizeItems;
        yItem11Size = SizeItems; yItem12Size = SizeItems; yItem13Size = SizeItems; yItem14Size = SizeItems; yItem15Size = SizeItems;
        yItem16Size = SizeItems; yItem17Size = SizeItems; yItem18Size = SizeItems; yItem19Size = SizeItems; yItem20Size = SizeItems;
        yItem21Size = SizeItems; yItem22Size = SizeItems; yItem23Size = SizeItems; yItem24Size = SizeItems; yItem25Size = SizeItems;

        // P items keep a 3:2 width-to-height ratio: 211/1.5 = 140.67, truncated to 140.
        yItemP1Size = (int) (xItemP1Size/1.5); yItemP2Size = (int) (xItemP2Size/1.5); yItemP3Size = (int) (xItemP3Size/1.5); yItemP4Size = (int) (xItemP4Size/1.5);

        // Gaps and positions are assigned only in this portrait branch.
        if(SCREEN_HEIGHT>SCREEN_WIDTH) {
            // espacio entre los items: 1.5% del ancho
            SpaceBetweenItemsX = (int) (SCREEN_WIDTH * 0.015);
            // margen lateral para centrar las 5 columnas
            SpaceAtCornersX = (SCREEN_WIDTH - (SpaceBetweenItemsX * (5 - 1) + SizeItems * 5)) / 2;

            SpaceBetweenItemsXP = (int) (SCREEN_WIDTH * 0.016);
            // Centres four P items with three gaps, as the grid does with five. For width 1080 the
            // P gap is (int)17.28 = 17 and the margin is (1080-(51+844))/2 = 92. The grid gap is
            // 16 and its margin is (1080-(64+755))/2 = 130.
            SpaceAtCornersXP = (SCREEN_WIDTH - (SpaceBetweenItemsXP * 3 + xItemP1Size * 4)) / 2;

            // Row gap is 1.5% of the height: (int)(1920*0.015) = 28.
            SpaceBetweenItemsY = (int) (SCREEN_HEIGHT * factorBetweenY);

            // Column k (0 to 4) starts at the margin plus k gaps plus the widths of the k items to
            // its left, so items in one column share x; xItem2 = 130 + 16 + 151 = 297. Every row
            // sums the widths of items 1 to 4, which holds only because all grid widths are equal.
            xItem1 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
            xItem2 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
            xItem3 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
            xItem4 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
            xItem5 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;
            xItem6 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
            xItem7 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
            xItem8 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
            xItem9 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
            xItem10 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;
            xItem11 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
            xItem12 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
            xItem13 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
            xItem14 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
            xItem15 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;
            xItem16 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
            xItem17 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
            xItem18 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
            xItem19 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
            xItem20 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;
            xItem21 = SpaceAtCornersX + SpaceBetweenItemsX * 0;
            xItem22 = SpaceAtCornersX + SpaceBetweenItemsX * 1 + xItem1Size;
            xItem23 = SpaceAtCornersX + SpaceBetweenItemsX * 2 + xItem1Size + xItem2Size;
            xItem24 = SpaceAtCornersX + SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size + xItem3Size;
            xItem25 = SpaceAtCornersX + SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size + xItem4Size;

            // The P row follows the same pattern with its own margin, gap and wider items.
            xItemP1 = SpaceAtCornersXP + SpaceBetweenItemsXP * 0;
            xItemP2 = SpaceAtCornersXP + SpaceBetweenItemsXP * 1 + xItemP1Size;
            xItemP3 = SpaceAtCornersXP + SpaceBetweenItemsXP * 2 + xItemP1Size + xItemP2Size;
            xItemP4 = SpaceAtCornersXP + SpaceBetweenItemsXP * 3 + xItemP1Size + xItemP2Size + xItemP3Size;

            // Row r (0 to 4) starts at upScreen plus the heights of the r items above it and r
            // gaps; in the example, row two starts at 441 + 151 + 28 = 620.
            yItem1 = upScreen;
            yItem2 = upScreen;
            yItem3 = upScreen;
            yItem4 = upScreen;
            yItem5 = upScreen;
            yItem6 = upScreen + yItem1Size + SpaceBetweenItemsY * 1;
            yItem7 = upScreen + yItem2Size + SpaceBetweenItemsY * 1;
            yItem8 = upScreen + yItem3Size + SpaceBetweenItemsY * 1;
            yItem9 = upScreen + yItem4Size + SpaceBetweenItemsY * 1;
            yItem10 = upScreen + yItem5Size + SpaceBetweenItemsY * 1;
            yItem11 = upScreen + yItem1Size + yItem6Size + SpaceBetweenItemsY * 2;
            yItem12 = upScreen + yItem2Size + yItem7Size + SpaceBetweenItemsY * 2;
            yItem13 = upScreen + yItem3Size + yItem8Size + SpaceBetweenItemsY * 2;
            yItem14 = upScreen + yItem4Size + yItem9Size + SpaceBetweenItemsY * 2;
            yItem15 = upScreen + yItem5Size + yItem10Size + SpaceBetweenItemsY * 2;
            yItem16 = upScreen + yItem1Size + yItem6Size + yItem11Size + SpaceBetweenItemsY * 3;
            yItem17 = upScreen + yItem2Size + yItem7Size + yItem12Size + SpaceBetweenItemsY * 3;
            yItem18 = upScreen + yItem3Size + yItem8Size + yItem13Size + SpaceBetweenItemsY * 3;
            yItem19 = upScreen + yItem4Size + yItem9Size + yItem14Size + SpaceBetweenItemsY * 3;
            yItem20 = upScreen + yItem5Size + yItem10Size + yItem15Size + SpaceBetweenItemsY * 3;
            yItem21 = upScreen + yItem1Size + yItem6Size + yItem11Size + yItem16Size + SpaceBetweenItemsY * 4;
            yItem22 = upScreen + yItem2Size + yItem7Size + yItem12Size + yItem17Size + SpaceBetweenItemsY * 4;
            yItem23 = upScreen + yItem3Size + yItem8Size + yItem13Size + yItem18Size + SpaceBetweenItemsY * 4;
            yItem24 = upScreen + yItem4Size + yItem9Size + yItem14Size + yItem19Size + SpaceBetweenItemsY * 4;
            yItem25 = upScreen + yItem5Size + yItem10Size + yItem15Size + yItem20Size + SpaceBetweenItemsY * 4;

            // The P row sits one gap below the fifth grid row: 441 + 5*151 + 5*28 = 1336.
            yItemP1 = upScreen + yItem1Size + yItem6Size + yItem11Size + yItem16Size + yItem21Size + SpaceBetweenItemsY * 5;
            yItemP2 = upScreen + yItem2Size + yItem7Size + yItem12Size + yItem17Size + yItem22Size + SpaceBetweenItemsY * 5;
            yItemP3 = upScreen + yItem3Size + yItem8Size + yItem13Size + yItem18Size + yItem23Size + SpaceBetweenItemsY * 5;
            yItemP4 = upScreen + yItem4Size + yItem9Size + yItem14Size + yItem19Size + yItem24Size + SpaceBetweenItemsY * 5;
        }

        //Escalas coma multiplicadores
        if (qDensity==1) {
            // Both qDensity branches derive identical title and button sizes from the height; if
            // qDensity is below 1, neither runs and the sizes stay 0. For a height of 1920 the
            // title is 211 high and 422 wide, and the button is 268 square.
            yTitleSize = (int) (SCREEN_HEIGHT * factorT);
            xTitleSize = 2 * yTitleSize;
            xItemMSize = (int) (SCREEN_HEIGHT * factorM);
            yItemMSize = xItemMSize;
        }
        else if (qDensity >= 2) {
            yTitleSize = (int) (SCREEN_HEIGHT * factorT);
            xTitleSize = 2 * yTitleSize;
            xItemMSize = (int) (SCREEN_HEIGHT * factorM);
            yItemMSize = xItemMSize;
        }

        // The title is centred horizontally and within the top quarter of the height: (1080-422)/2
        // = 329, and (480-211)/2 = 134.5, truncated to 134.
        xTitle = ((SCREEN_WIDTH-xTitleSize)/2);
        yTitle = (int) (((SCREEN_HEIGHT*0.25 - yTitleSize))/2);

        //position of the menu button
        xItemM = 0;
        // The button is anchored to the bottom-left corner, so its y is the height minus its side:
        // 1920 - 268 = 1652.
        yItemM = SCREEN_HEIGHT - yItemMSize;
    }
}
