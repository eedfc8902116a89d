/*
 * Computes pixel sizes and top-left positions for the main menu from the screen size. Screen
 * orientation picks a set of height fractions, and each size is the screen height times one of
 * them. The qDensity branches 1 and 2-or-more compute identical values, while any other qDensity
 * leaves every size at 0. Positions are then derived from the sizes: the title and the large items
 * are centred horizontally, items 2 and 3 sit in the bottom corners, and the small items form a
 * row along the top edge.
 */
package com.RenreVan;

public class MenuXY 
{
  /**
   * Fractions of screen height used as item sizes, set by orientation in the constructor.
   */
  private double factorT;
  private double factor1;
  private double factor2;
  private double factor3;
  private double factorO;
  private double factorRedux;
  private double factorAllOptions;
  
  public int yTitleSize;
  public int xTitleSize;
  public int xItem1Size;
  public int yItem1Size;
  
  public int xItemPlayReduxSize;  
  public int yItemPlayReduxSize;
  
  public int xItem2Size;
  public int yItem2Size;
  public int xItem3Size;
  public int yItem3Size;
  public int xItemSSize;
  public int yItemSSize;
  public int xItemPSize;
  public int yItemPSize;  
  public int xItemMailSize;
  public int yItemMailSize;  
  public int xItemFondoSize;
  public int yItemFondoSize;
  public int xItemResetSize;
  public int yItemResetSize;
  
  public int xTitle;
  public int yTitle;
  public int xItem1;
  public int yItem1;
  
  public int xItemPlayRedux;
  public int yItemPlayRedux;
  
  public int xItem2;
  public int yItem2;
  public int xItem3;
  public int yItem3;
  public int xItemS;
  public int yItemS;
  public int xItemP;
  public int yItemP;  
  public int xItemMail;
  public int yItemMail;
  public int xItemFondo;
  public int yItemFondo;
  public int xItemReset;
  public int yItemReset;
  
  
  public MenuXY(int mScreenWidth, int mScreenHeight, int qDensity)
  {	
	  // Portrait is any screen taller than wide; a square screen takes the landscape factors.
	  if (mScreenHeight > mScreenWidth){ // Vertical (normal case)
		  factor1=0.23; factor2=0.14; factor3=0.14; factorO=0.14; factorT=0.14; 
		  factorAllOptions=0.10; factorRedux=0.17;
	  }
	  
	  else{ // Horizontal
		  factor1=0.34; factor2=0.20; factor3=0.20; factorO=0.20; factorT=0.18; 
		  factorRedux=0.26; factorAllOptions=0.16;
	  }	  
	  
	  
	  if (qDensity == 1){ //By size
		  // For a 480x800 portrait screen, 800*0.14 gives 112, so the title is 336 by 112.
		  yTitleSize = (int)(mScreenHeight * factorT); //Titulo tam
		  xTitleSize = yTitleSize * 3;
		  xItem1Size = (int)(mScreenHeight * factor1); //Menu item 1 tam del logo
		  // Menu items are square, using the same value for both sides.
		  yItem1Size = xItem1Size;
		  xItemPlayReduxSize = (int)(mScreenHeight * factorRedux); //Menu item 1 tam del redux		  
		  yItemPlayReduxSize = xItemPlayReduxSize;		  		  
		  xItem2Size = (int)(mScreenHeight * factor2);
		  yItem2Size = xItem2Size;
		  xItem3Size = (int)(mScreenHeight * factor3);
		  yItem3Size = xItem3Size;
		  xItemSSize = (int)(mScreenHeight * factorAllOptions); //Menu item S tam
		  yItemSSize = xItemSSize;
		  // Sound, P, Mail, Fondo and Reset all share the sound icon size, which keeps the top row
		  // evenly spaced.
		  xItemPSize = xItemSSize; //Menu item P tam
		  yItemPSize = xItemSSize;		  
		  xItemMailSize = xItemSSize; 
		  yItemMailSize = xItemSSize;
		  xItemFondoSize = xItemSSize;
		  yItemFondoSize = xItemSSize;
		  xItemResetSize = xItemSSize;
		  yItemResetSize = xItemSSize;
	  }
	  else if (qDensity >= 2){ //By resolution
		  yTitleSize = (int)(mScreenHeight * factorT); //Titulo tam
		  xTitleSize = yTitleSize * 3;
		  xItem1Size = (int)(mScreenHeight * factor1); //Menu item 1 tam del logo
		  yItem1Size = xItem1Size;
		  xItemPlayReduxSize = (int)(mScreenHeight * factorRedux); //Menu item 1 tam del Play Redux		  
		  yItemPlayReduxSize = xItemPlayReduxSize;		  		  
		  xItem2Size = (int)(mScreenHeight * factor2);
		  yItem2Size = xItem2Size;
		  xItem3Size = (int)(mScreenHeight * factor3);
		  yItem3Size = xItem3Size;
		  xItemSSize = (int)(mScreenHeight * factorAllOptions); //Menu item S tam
		  yItemSSize = xItemSSize;
		  xItemPSize = xItemSSize; //Menu item P tam
		  yItemPSize = xItemSSize;		  
		  xItemMailSize = xItemSSize; 
		  yItemMailSize = xItemSSize;
		  xItemFondoSize = xItemSSize;
		  yItemFondoSize = xItemSSize;
		  xItemResetSize = xItemSSize;
		  yItemResetSize = xItemSSize;
	  }
	  xTitle = (mScreenWidth - xTitleSize)/2; //Titulo	 	 
	  // Centres the title vertically within the top 60% of the screen: for 480x800, (480-112)/2
	  // gives 184.
	  yTitle = (int) ((mScreenHeight * 0.6 - yTitleSize)/2);
	  xItem1 = (mScreenWidth - xItem1Size)/2; //Menu item 1   logo
	  yItem1 = (int) (mScreenHeight * 0.45);	 
	  xItemPlayRedux = (mScreenWidth - xItemPlayReduxSize)/2; //Menu item  Play Redux
	  yItemPlayRedux = (int) (mScreenHeight * 0.49);	 	  		  
	  xItem2 = 0; //Menu item 2    //Lower left corner
	  yItem2 = mScreenHeight - yItem2Size;
	  xItem3 = mScreenWidth - xItem3Size;//Menu item 3    Lower right corner
	  yItem3 = mScreenHeight - yItem3Size;	  	    
	  // The top row is placed right to left with 5-pixel gaps. On 480x800 with 80-pixel icons, S
	  // is at 400, Mail at 315, Fondo at 230 and Reset at 145.
	  xItemS = mScreenWidth - xItemSSize;//Menu item Sound selection
	  yItemS = 1;
	  xItemMail = mScreenWidth - xItemSSize-xItemMailSize - 5;//Menu item Email note
	  yItemMail = 1;		  
	  xItemFondo = mScreenWidth-xItemFondoSize-xItemSSize-xItemMailSize - 10;//Menu item Fondo
	  yItemFondo = 1;
      xItemReset = mScreenWidth-xItemResetSize-xItemFondoSize-xItemSSize-xItemMailSize - 15;//Menu Reset items
	  yItemReset = 1;
   }  
}
