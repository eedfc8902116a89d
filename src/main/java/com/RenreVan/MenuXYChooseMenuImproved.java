/*
 * Computes pixel sizes and positions for a twelve-item selection menu, a title and a bottom-left
 * menu button. Portrait screens get three rows of four items and other screens get two rows of
 * six. The constructor alone fills the public fields: it chooses factors by orientation, then sets
 * square item sizes, then grid positions, then title and button placement. Items are numbered row
 * by row.
 */
package com.RenreVan;

/**
 * Cálculo de las posiciones (x,y) de los elementos del menú de selección
 */
public class MenuXYChooseMenuImproved {
    /**
     * Square item side: 22% of the width in portrait and 18% of the height otherwise, so it scales
     * with the shorter side.
     */
    int SizeItems;
    public int xItem1Size, xItem2Size, xItem3Size, xItem4Size, xItem5Size, xItem6Size, xItem7Size, xItem8Size, xItem9Size, xItem10Size, xItem11Size, xItem12Size;
    public int yItem1Size, yItem2Size, yItem3Size, yItem4Size, yItem5Size, yItem6Size, yItem7Size, yItem8Size, yItem9Size, yItem10Size, yItem11Size, yItem12Size;
    int SpaceBetweenItemsX, SpaceBetweenItemsY;
    public int xItem1, xItem2, xItem3, xItem4, xItem5, xItem6, xItem7, xItem8, xItem9, xItem10, xItem11, xItem12;
    public int yItem1, yItem2, yItem3, yItem4, yItem5, yItem6, yItem7, yItem8, yItem9, yItem10, yItem11, yItem12;
    public int yTitleSize, xTitleSize, xItemMSize, yItemMSize, xTitle, yTitle, xItemM, yItemM;
    private double factorT, factorM, factorI, factorBetweenY;
    /**
     * Constructor para la obtención de las posiciones (x,y) de los elementos
     * @param SCREEN_WIDTH Ancho de la pantalla del dispositivo
     * @param SCREEN_HEIGHT Alto de la pantalla del dispositivo
     * @param qDensity 1 sizes by screen size, 2 or more by resolution
     */
    public MenuXYChooseMenuImproved(int SCREEN_WIDTH, int SCREEN_HEIGHT,int qDensity) {
        // Portrait example: for 1080x1920, SizeItems = (int)(1080*0.22) = 237.
        if(SCREEN_HEIGHT>SCREEN_WIDTH){
            //Constantes vertical
            factorT = 0.11;
            factorM = 0.14;
            factorI = 0.22;
            factorBetweenY = 0.02;
            //Cálculos pantalla dividida
            SizeItems = (int) (SCREEN_WIDTH * factorI);
        }else{
            //Constantes horizontal
            factorT = 0.14;
            // Landscape example: for 1920x1080, items are (int)(1080*0.18) = 194 square.
            factorM = 0.2;
            factorI = 0.18;
            factorBetweenY = 0.03;
            //Cálculos pantalla dividida
            SizeItems = (int) (SCREEN_HEIGHT * factorI);
        }

        // The grid starts a quarter of the way down, right below the title band: 480 for a height
        // of 1920 and 270 for 1080.
        int upScreen = (int) (SCREEN_HEIGHT * 0.25);
        xItem1Size = SizeItems; xItem2Size = SizeItems; xItem3Size = SizeItems; xItem4Size = SizeItems; xItem5Size = SizeItems;
        xItem6Size = SizeItems; xItem7Size = SizeItems; xItem8Size = SizeItems; xItem9Size = SizeItems; xItem10Size = SizeItems;
        xItem11Size = SizeItems; xItem12Size = SizeItems;
        yItem1Size = SizeItems; yItem2Size = SizeItems; yItem3Size = SizeItems; yItem4Size = SizeItems; yItem5Size = SizeItems;
        yItem6Size = SizeItems; yItem7Size = SizeItems; yItem8Size = SizeItems; yItem9Size = SizeItems; yItem10Size = SizeItems;
        yItem11Size = SizeItems; yItem12Size = SizeItems;


        if(SCREEN_HEIGHT>SCREEN_WIDTH) {
            // los espacios son locales; los campos del mismo nombre no se asignan
            int SpaceBetweenItemsX = (SCREEN_WIDTH-SizeItems*4)/5;
            int SpaceBetweenItemsY = (int) (SCREEN_HEIGHT * factorBetweenY);

            // Column k (1 to 4) starts after k gaps and k-1 item widths: xItem2 = 52 + 237 = 289
            // and xItem4 = 104 + 711 = 815.
            xItem1 = SpaceBetweenItemsX * 1; xItem2 = SpaceBetweenItemsX * 2 + xItem1Size; xItem3 = SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size; xItem4 = SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size;
            xItem5 = SpaceBetweenItemsX * 1; xItem6 = SpaceBetweenItemsX * 2 + xItem5Size; xItem7 = SpaceBetweenItemsX * 3 + xItem5Size + xItem6Size; xItem8 = SpaceBetweenItemsX * 4 + xItem5Size + xItem6Size + xItem7Size;
            xItem9 = SpaceBetweenItemsX * 1; xItem10 = SpaceBetweenItemsX * 2 + xItem9Size; xItem11 = SpaceBetweenItemsX * 3 + xItem9Size + xItem10Size; xItem12 = SpaceBetweenItemsX * 4 + xItem9Size + xItem10Size + xItem11Size ;

            // The row gap is (int)(1920*0.02) = 38, so row two starts at 480 + 237 + 38 = 755 and
            // row three at 1030.
            yItem1 = upScreen; yItem2 = upScreen; yItem3 = upScreen; yItem4 = upScreen;
            yItem5 = upScreen + yItem1Size + SpaceBetweenItemsY * 1; yItem6 = upScreen + yItem2Size + SpaceBetweenItemsY * 1; yItem7 = upScreen + yItem3Size + SpaceBetweenItemsY * 1; yItem8 = upScreen + yItem4Size + SpaceBetweenItemsY * 1;
            yItem9 = upScreen + yItem1Size + yItem5Size + SpaceBetweenItemsY * 2; yItem10 = upScreen + yItem2Size + yItem6Size + SpaceBetweenItemsY * 2; yItem11 = upScreen + yItem3Size + yItem7Size + SpaceBetweenItemsY * 2; yItem12 = upScreen + yItem4Size + yItem8Size + SpaceBetweenItemsY * 2;

        }else{// horizontalScreen

            // Six columns share seven gaps: (1920 - 6*194)/7 = 108, so the row fills 6*194 + 7*108
            // = 1920 exactly.
            int SpaceBetweenItemsX = (SCREEN_WIDTH-SizeItems*6)/7;
            int SpaceBetweenItemsY = (int) (SCREEN_HEIGHT * factorBetweenY);

            xItem1 = SpaceBetweenItemsX * 1; xItem2 = SpaceBetweenItemsX * 2 + xItem1Size; xItem3 = SpaceBetweenItemsX * 3 + xItem1Size + xItem2Size; xItem4 = SpaceBetweenItemsX * 4 + xItem1Size + xItem2Size + xItem3Size; xItem5 = SpaceBetweenItemsX * 5 + xItem1Size + xItem2Size + xItem3Size + xItem4Size; xItem6 = SpaceBetweenItemsX * 6 + xItem1Size + xItem2Size + xItem3Size + xItem4Size + xItem5Size;
            xItem7= SpaceBetweenItemsX * 1; xItem8 = SpaceBetweenItemsX * 2 + xItem7Size; xItem9 = SpaceBetweenItemsX * 3 + xItem7Size + xItem8Size; xItem10 = SpaceBetweenItemsX * 4 + xItem7Size + xItem8Size + xItem9Size; xItem11 = SpaceBetweenItemsX * 5 + xItem7Size + xItem8Size + xItem9Size + xItem10Size; xItem12 = SpaceBetweenItemsX * 6 + xItem7Size + xItem8Size + xItem9Size + xItem10Size + xItem11Size;

            // Two rows of six; a gap of (int)(1080*0.03) = 32 puts row two at 270 + 194 + 32 =
            // 496.
            yItem1 = upScreen; yItem2 = upScreen; yItem3 = upScreen; yItem4 = upScreen; yItem5 = upScreen; yItem6 = upScreen;
            yItem7 = upScreen + yItem1Size + SpaceBetweenItemsY * 1; yItem8 = upScreen + yItem2Size + SpaceBetweenItemsY * 1; yItem9 = upScreen + yItem3Size + SpaceBetweenItemsY * 1; yItem10 = upScreen + yItem4Size + SpaceBetweenItemsY * 1; yItem11 = upScreen + yItem5Size + SpaceBetweenItemsY * 1; yItem12 = upScreen + yItem6Size + SpaceBetweenItemsY * 1;
        }

        //Escalas coma multiplicadores
        if (qDensity==1) {
            // Both branches derive the sizes from the height; with the landscape factors the title
            // is 151 high and 302 wide, and the button is 216 square. If qDensity is below 1, all
            // these sizes stay 0.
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

        // The title is centred horizontally and within the top quarter vertically; in landscape x
        // is (1920-302)/2 = 809, and y is (270-151)/2 = 59.5, truncated to 59.
        xTitle = ((SCREEN_WIDTH-xTitleSize)/2);
        yTitle = (int) (((SCREEN_HEIGHT*0.25 - yTitleSize))/2);

        //position of the menu button
        xItemM = 0;
        // The button sits in the bottom-left corner: 1080 - 216 = 864.
        yItemM = SCREEN_HEIGHT - yItemMSize;
    }
}
