/*
 * Computes pixel sizes and top-left positions for a dialog box and its controls (accept, cancel,
 * title, three bottom buttons, image and close item) from the screen size; callers read the public
 * fields after calling assignValues. Sizes scale with screen height, using factors chosen by
 * orientation, and the controls are then placed relative to the horizontally centered dialog.
 * Positions are recomputed on every call, so the fields always reflect the latest call.
 */
package com.RenreVan;

/*
   This DialogBox class will hold the force values and the control of the
   Dialog box, whatever the Dialog box it is used.
    */
public class MyDialogBox {

    // Variable local para saber si se va a usar el tamano grande o no
    public boolean Big;

    // Factores de tamano respecto a la altura de la pantalla
    public double factorDialog, factorAccept, factorCancel, factorDialogTitle, factorSpreadTitle, localFactorImage, factorYes, factorNot, factorNot2, factorClose;

    public int xDialogSize, yDialogSize, xAcceptSize, yAcceptSize, xCancelSize, yCancelSize, xDialogTitleSize, yDialogTitleSize,
            xYesSize, yYesSize, xNotSize, yNotSize, xNot2Size, yNot2Size, xImageSize, yImageSize, xItemCloseSize, yItemCloseSize;

    public int xDialog, yDialog, xAccept, yAccept, xCancel, yCancel, xDialogTitle, yDialogTitle, xYes, yYes, xNot, yNot, xNot2, yNot2,
            xImage, yImage, xItemClose, yItemClose;

    public MyDialogBox() {}

    /**
     * A mode below 1 skips both size blocks, so the sizes keep their values from the previous call
     * (zero before any call), while the positions are still recomputed from them.
     */
    public void assignValues(int widthscreen, int heightscreen, int mode, boolean Big) {

        this.Big = Big;

        // Portrait screens (taller than wide) use the smaller factor set. A square screen takes
        // the landscape set.
        if (heightscreen > widthscreen) {
            factorDialog = 0.4;
            factorAccept = 0.12;
            factorCancel = 0.12;
            factorDialogTitle = 0.35;
            factorSpreadTitle = 0.02;
            localFactorImage = 0.7;
            factorYes = 0.09;
            factorNot = 0.09;
            factorNot2 = 0.09;
            factorClose = 0.05;
        } else {
            factorDialog = 0.6;
            factorAccept = 0.14;
            factorCancel = 0.14;
            factorDialogTitle = 0.45;
            factorSpreadTitle = 0.02;
            localFactorImage = 0.7;
            factorYes = 0.13;
            factorNot = 0.13;
            factorNot2 = 0.13;
            factorClose = 0.07;
        }

        // Big enlarges only the dialog factor, by 14%: portrait 0.4 becomes 0.456. The buttons,
        // title and close item keep their size, but the image grows because it derives from the
        // dialog width.
        if (Big) {
            factorDialog = factorDialog * 1.14;
        }

        // The mode 1 branch and the mode 2-or-more branch compute identical values.
        if (mode == 1) {
            xDialogSize = (int) (heightscreen * factorDialog);
            // A Big dialog is square; otherwise it is half as tall as it is wide. On a 1920-high
            // portrait screen, not Big, the sizes are xDialogSize = 768 and yDialogSize = 384.
            if (Big) {
                yDialogSize = xDialogSize;
            } else {
                yDialogSize = xDialogSize / 2;
            }
            xAcceptSize = (int) (heightscreen * factorAccept);
            // Buttons are 1.5 times wider than tall: 1920 * 0.12 gives 230, then 230 / 1.5 gives
            // 153.
            yAcceptSize = (int) (xAcceptSize / 1.5);
            xCancelSize = (int) (heightscreen * factorCancel);
            yCancelSize = (int) (xCancelSize / 1.5);
            xDialogTitleSize = (int) (heightscreen * factorDialogTitle);
            yDialogTitleSize = xDialogTitleSize / 5;

            xYesSize = (int) (heightscreen * factorYes);
            yYesSize = (int) (xYesSize / 1.5);
            xNotSize = (int) (heightscreen * factorNot);
            yNotSize = (int) (xNotSize / 1.5);
            xNot2Size = (int) (heightscreen * factorNot2);
            yNot2Size = (int) (xNot2Size / 1.5);
            xImageSize = (int) (xDialogSize * localFactorImage);
            yImageSize = xImageSize;

            yItemCloseSize = (int) (heightscreen * factorClose);
            xItemCloseSize = yItemCloseSize;

        } else if (mode >= 2) {
            xDialogSize = (int) (heightscreen * factorDialog);
            if (Big) {
                yDialogSize = xDialogSize;
            } else {
                yDialogSize = xDialogSize / 2;
            }
            xAcceptSize = (int) (heightscreen * factorAccept);
            yAcceptSize = (int) (xAcceptSize / 1.5);
            xCancelSize = (int) (heightscreen * factorCancel);
            yCancelSize = (int) (xCancelSize / 1.5);
            xDialogTitleSize = (int) (heightscreen * factorDialogTitle);
            yDialogTitleSize = xDialogTitleSize / 5;

            xYesSize = (int) (heightscreen * factorYes);
            yYesSize = (int) (xYesSize / 1.5);
            xNotSize = (int) (heightscreen * factorNot);
            yNotSize = (int) (xNotSize / 1.5);
            xNot2Size = (int) (heightscreen * factorNot2);
            yNot2Size = (int) (xNot2Size / 1.5);
            xImageSize = (int) (xDialogSize * localFactorImage);
            yImageSize = xImageSize;

            yItemCloseSize = (int) (heightscreen * factorClose);
            xItemCloseSize = yItemCloseSize;

        }

        // The dialog is centered horizontally: (1080 - 768) / 2 = 156. A Big dialog is also
        // centered vertically ((1920 - 875) / 2 = 522); otherwise its top sits at 40% of the
        // screen height (768).
        xDialog = (widthscreen - xDialogSize) / 2;
        if (Big) {
            yDialog = (heightscreen - yDialogSize) / 2;
        } else {
            yDialog = (int) (heightscreen * 0.4);
        }
        // Accept is centered in the left half of the dialog and Cancel in the right half, both at
        // its vertical middle. Both use xAcceptSize, which equals xCancelSize because the two
        // factors are the same.
        xAccept = xDialog + (xDialogSize / 2 - xAcceptSize) / 2;
        yAccept = yDialog + yDialogSize / 2;

        xCancel = xDialog + xDialogSize / 2 + (xDialogSize / 2 - xAcceptSize) / 2;
        yCancel = yDialog + yDialogSize / 2;

        xDialogTitle = xDialog + (xDialogSize - xDialogTitleSize) / 2;
        yDialogTitle = (int) (yDialog + heightscreen * factorSpreadTitle);

        // The three bottom buttons are centered in successive thirds of the dialog width, at six
        // sevenths of its height. The division runs first, so 384 / 7 * 6 = 324, not 329.
        xYes = xDialog + (xDialogSize / 3 - xYesSize) / 2;
        yYes = yDialog + yDialogSize / 7 * 6;

        xNot = xDialog + xDialogSize / 3 + (xDialogSize / 3 - xYesSize) / 2;
        yNot = yDialog + yDialogSize / 7 * 6;

        xNot2 = xDialog + xDialogSize / 3 + xDialogSize / 3 + (xDialogSize / 3 - xYesSize) / 2;
        yNot2 = yDialog + yDialogSize / 7 * 6;

        // The image is centered horizontally and sits 10 px below the dialog top.
        xImage = xDialog + (xDialogSize - xImageSize) / 2;
        yImage = yDialog + 10;

        // The close item's right edge lines up with the dialog's right edge, and its top with the
        // dialog's top.
        xItemClose = xDialog + xDialogSize - xItemCloseSize / 1;
        yItemClose = yDialog;

    }

}
