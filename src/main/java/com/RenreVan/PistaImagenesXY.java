/*
 * Computes screen positions and sizes for five picture cards placed beside the board of blocks.
 * When numRows exceeds SwitchNumber, the cards form a row below the block at index
 * publicNumRows*(publicNumRows-1). Otherwise they form a column to the right of the block at index
 * publicNumRows-1. The panel's screen size, card size, image list and BlocksList must be set
 * before construction. The constructor also writes publicFinLetras back to the panel, as the
 * board's far edge.
 */
package com.RenreVan;

public class PistaImagenesXY {

	MainGamePanel MyMainGamePanel;
	/**
	 * All five card corners are set even when fewer images exist; only the spacing counts the
	 * images actually present.
	 */
	public int xItem1, xItem2, xItem3, xItem4, xItem5, yItem1, yItem2, yItem3, yItem4, yItem5;
	public int xItem5Size,xItem4Size,xItem3Size,xItem2Size,xItem1Size,yItem5Size,yItem4Size,yItem3Size,yItem2Size,yItem1Size;

	public PistaImagenesXY(MainGamePanel NewMainGamePanel, int SwitchNumber, int numRows , int NumColumns){

		this.MyMainGamePanel = NewMainGamePanel;
		int separacion = 0;

		if (numRows > SwitchNumber) {

			int MyImagesNumber = MyMainGamePanel.MisImagenesJuego.size();
			// Spreads the leftover width over n+1 equal gaps around n cards, truncated by integer
			// division. Width 800, card 100 and 5 images give (800-500)/6 = 50, so the cards start
			// at 50, 200, 350, 500 and 650.
			separacion = (MyMainGamePanel.widthScreen - MyMainGamePanel.cardWidth*MyImagesNumber)/(MyImagesNumber + 1);

			xItem1 = separacion;
			xItem2 = (separacion*2) + (1*MyMainGamePanel.cardWidth);
			xItem3 = (separacion*3) + (2*MyMainGamePanel.cardWidth);
			xItem4 = (separacion*4) + (3*MyMainGamePanel.cardWidth);
			xItem5 = (separacion*5) + (4*MyMainGamePanel.cardWidth);

			// Uses the panel's publicNumRows, not the numRows argument; with 4 rows this picks
			// block 12.
			int position = (MyMainGamePanel.publicNumRows*(MyMainGamePanel.publicNumRows-1));
			yItem1 = MyMainGamePanel.MyBlockController.BlocksList.get(position).yPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).ysize + MyMainGamePanel.MIN_Y_SPACE;
			yItem2 = MyMainGamePanel.MyBlockController.BlocksList.get(position).yPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).ysize + MyMainGamePanel.MIN_Y_SPACE;
			yItem3 = MyMainGamePanel.MyBlockController.BlocksList.get(position).yPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).ysize + MyMainGamePanel.MIN_Y_SPACE;
			yItem4 = MyMainGamePanel.MyBlockController.BlocksList.get(position).yPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).ysize + MyMainGamePanel.MIN_Y_SPACE;
			yItem5 = MyMainGamePanel.MyBlockController.BlocksList.get(position).yPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).ysize + MyMainGamePanel.MIN_Y_SPACE;

			// Bottom edge of the reference block, taken before the five-row shift below so that
			// shift does not move it.
			MyMainGamePanel.publicFinLetras = yItem1 - MyMainGamePanel.MIN_Y_SPACE;

			// On a five-row board every card is raised 10 pixels, into the MIN_Y_SPACE gap.
			if(MyMainGamePanel.publicNumRows == 5){

				yItem1 = yItem1 - 10;
				yItem2 = yItem2 - 10;
				yItem3 = yItem3 - 10;
				yItem4 = yItem4 - 10;
				yItem5 = yItem5 - 10;
			}

		}

		else {

			int MyImagesNumber = MyMainGamePanel.MisImagenesJuego.size();
			// Same even spacing as the row layout, applied to screen height and card height.
			separacion = (MyMainGamePanel.heightScreen - MyMainGamePanel.cardHeight*MyImagesNumber)/(MyImagesNumber + 1);

			yItem1 = separacion;
			yItem2 = (separacion*2) + (1*MyMainGamePanel.cardHeight);
			yItem3 = (separacion*3) + (2*MyMainGamePanel.cardHeight);
			yItem4 = (separacion*4) + (3*MyMainGamePanel.cardHeight);
			yItem5 = (separacion*5) + (4*MyMainGamePanel.cardHeight);

			// Cards sit one MIN_X_SPACE to the right of block publicNumRows-1; with 4 rows that is
			// block 3.
			int position = MyMainGamePanel.publicNumRows - 1;
			xItem1 = MyMainGamePanel.MyBlockController.BlocksList.get(position).xPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).xsize + MyMainGamePanel.MIN_X_SPACE;
			xItem2 = MyMainGamePanel.MyBlockController.BlocksList.get(position).xPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).xsize + MyMainGamePanel.MIN_X_SPACE;
			xItem3 = MyMainGamePanel.MyBlockController.BlocksList.get(position).xPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).xsize + MyMainGamePanel.MIN_X_SPACE;
			xItem4 = MyMainGamePanel.MyBlockController.BlocksList.get(position).xPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).xsize + MyMainGamePanel.MIN_X_SPACE;
			xItem5 = MyMainGamePanel.MyBlockController.BlocksList.get(position).xPosition + MyMainGamePanel.MyBlockController.BlocksList.get(position).xsize + MyMainGamePanel.MIN_X_SPACE;

			MyMainGamePanel.publicFinLetras = xItem1 - MyMainGamePanel.MIN_X_SPACE;

		}


		// Every card gets the panel's card size, whichever layout was chosen.
		xItem1Size = MyMainGamePanel.cardWidth;
		xItem2Size = MyMainGamePanel.cardWidth;
		xItem3Size = MyMainGamePanel.cardWidth;
		xItem4Size = MyMainGamePanel.cardWidth;
		xItem5Size = MyMainGamePanel.cardWidth;

		yItem1Size = MyMainGamePanel.cardHeight;
		yItem2Size = MyMainGamePanel.cardHeight;
		yItem3Size = MyMainGamePanel.cardHeight;
		yItem4Size = MyMainGamePanel.cardHeight;
		yItem5Size = MyMainGamePanel.cardHeight;

	}

}
