/*
 * Computes, in its constructor, pixel sizes and positions for a pause dialog with three stacked
 * items (R, M, MM), a close item and a central image, all from the screen size. The factors, and
 * the item and close sizes, are only set on portrait screens; otherwise they stay 0, so the dialog
 * and the items come out with zero size.
 */
package com.RenreVan;

public class Pause {
    public int xItemR, yItemR, xItemM, yItemM, xItemMM, yItemMM, xItemClose, yItemClose,
            xImage, yImage, yPalabra,
            xItemRSize, yItemRSize, xItemMSize, yItemMSize, xItemMMSize, yItemMMSize, xItemCloseSize, yItemCloseSize, xImageSize, yImageSize,
            xDialog, xDialogSize, yDialog, yDialogSize;
    public double factorClose, factorDialog, factorR, factorM, factorImage;

    public Pause(int widthscreen, int heightscreen, int mode, boolean Big) {

        if (heightscreen > widthscreen) {
            // Mode 1 gets slightly wider items (0.48 versus 0.45 of the height), and M shares R's
            // factor.
            if (mode == 1) {
                factorR = 0.48;
            } else {
                factorR = 0.45;
            }
            factorM = factorR;
            factorDialog = 0.56;
            factorClose = 0.05;
            factorImage = 0.65;
        }

        xDialogSize = (int) (heightscreen * factorDialog);
        // Big makes the dialog flatter: on a 1920-high screen, 1075 wide gives 716 tall, against
        // 1023 otherwise.
        if (Big) {
            yDialogSize = (int) (xDialogSize / 1.5);
        } else {
            yDialogSize = (int) (xDialogSize / 1.05);
        }
        if (heightscreen > widthscreen) {
            xItemRSize = (int) (heightscreen * factorR);
            // All three items are equal and three times wider than tall: 921 x 307 at a height of
            // 1920 in mode 1.
            yItemRSize = xItemRSize / 3;
            xItemMSize = xItemRSize;
            yItemMSize = yItemRSize;

            xItemMMSize = xItemRSize;
            yItemMMSize = yItemMSize;

            yItemCloseSize = (int) (heightscreen * factorClose);
            xItemCloseSize = yItemCloseSize;
        }

        // The items are centered on the screen width: (1080 - 921) / 2 = 79.
        xItemR = (widthscreen - xItemRSize) / 2;
        xItemM = (widthscreen - xItemMSize) / 2;
        xItemMM = (widthscreen - xItemMMSize) / 2;

        if (heightscreen > widthscreen) {
            xDialog = (widthscreen - xDialogSize) / 2;
            // With Big, only R and M get a vertical position and yItemMM stays 0. Otherwise the
            // three items are spaced 17% of the screen height apart, starting just below the
            // dialog top.
            if (Big) {
                yDialog = (int) (0.34 * heightscreen);
                yItemR = (int) (0.37 * heightscreen);
                yItemM = (int) (0.54 * heightscreen);
            } else {
                yDialog = (int) (0.29 * heightscreen);
                yItemR = (int) (0.32 * heightscreen);
                yItemM = (int) (0.49 * heightscreen);
                yItemMM = (int) (0.66 * heightscreen);
            }
            xItemClose = xDialog + xDialogSize - xItemCloseSize / 1;
            // The close item straddles the dialog's top edge by half its height, with its right
            // edge on the dialog's right edge.
            yItemClose = yDialog - yItemCloseSize / 2;
        }

        // The square image is 65% of the dialog height, centered in the dialog: 664 on a height of
        // 1023.
        yImageSize = (int) (yDialogSize * factorImage);
        xImageSize = yImageSize;

        yImage = yDialog + (yDialogSize - yImageSize) / 2;
        xImage = xDialog + (xDialogSize - xImageSize) / 2;

        // yPalabra sits 4% of the dialog height above its bottom edge: 556 + 1023 - 40.92
        // truncates to 1538.
        yPalabra = (int) (yDialog + yDialogSize - yDialogSize * 0.04);
    }
}
