package com.RenreVan;

/**
 * Layout of the end-of-level dialog (state 10): the dialog, the retry or next-level button (item R)
 * and the exit button (item M) inside it, and the baseline of its text line.
 */
public class DialogoFinal {

    private double factorDialog, factorYDialog, factorItem;

    public int xDialogSize, yDialogSize, xItemRSize, yItemRSize, xItemMSize, yItemMSize;

    public int xDialog, yDialog, xItemR, yItemR, xItemM, yItemM, yPalabra1;

    public DialogoFinal(int widthScreen, int heightScreen, int type) {

        if (heightScreen > widthScreen) { // Vertical (normal case)
            factorDialog = 0.5;
            factorYDialog = 0.3;
        } else { // Horizontal
            factorDialog = 0.72;
            factorYDialog = 0.2;
        }
        factorItem = 0.7;

        // The dialog is square, a fraction of the height, but never wider than 90% of the screen
        // (a tall phone, 1080x2400, would otherwise get 1200).
        xDialogSize = (int) (heightScreen * factorDialog);
        if (xDialogSize > widthScreen * 0.9) {
            xDialogSize = (int) (widthScreen * 0.9);
        }
        yDialogSize = xDialogSize;

        // Both buttons are 70% of the dialog wide with a 3:1 ratio, like the Pause buttons.
        xItemRSize = (int) (xDialogSize * factorItem);
        yItemRSize = xItemRSize / 3;
        xItemMSize = xItemRSize;
        yItemMSize = yItemRSize;

        // The dialog is centred across the width. Its top leaves room above it for the points
        // line that MainGamePanel draws at 85% of yDialog.
        xDialog = (widthScreen - xDialogSize) / 2;
        yDialog = (int) (heightScreen * factorYDialog);

        // Inside the dialog, from the top: text baseline at 20%, R from 32% to 55%, M from 62%
        // to 85%. Example, portrait 480x800: dialog 400 square at (40, 240), text at 320, R and M
        // 280x93 at (100, 368) and (100, 488).
        yPalabra1 = yDialog + (int) (yDialogSize * 0.2);

        xItemR = xDialog + (xDialogSize - xItemRSize) / 2;
        yItemR = yDialog + (int) (yDialogSize * 0.32);
        xItemM = xDialog + (xDialogSize - xItemMSize) / 2;
        yItemM = yDialog + (int) (yDialogSize * 0.62);
    }
}
