/*
 * Computes pixel sizes and positions for the best-results screen from the screen size, in the same
 * way as the main menu layout. Orientation chooses height fractions for the title, the corner
 * items, the right box and the rate image. The logo item alone has fixed sizes, 144x48 when
 * qDensity is 1 and 240x80 when it is 2 or more; any other qDensity leaves all sizes at 0.
 */
package com.RenreVan;

public class MenuXYBestResults 
{
  private double factorT;
  private double factor4;
  private double factor5;
  private double factorRate;
  
  public boolean RatePrinted;
  
  public int yTitleSize;
  public int xTitleSize;
  public int xItem1Size;
  public int yItem1Size;
  public int xItem4Size;
  public int yItem4Size;
  public int xItem5Size;
  public int yItem5Size;  
  public int xItemRightSize;
  public int yItemRightSize;  
  public int xRateSize;
  public int yRateSize;
  
  public int xTitle;
  public int yTitle;
  public int xItem1;
  public int yItem1;
  public int xItem4;
  public int yItem4;
  public int xItem5;
  public int yItem5;
  public int xItemRight;
  public int yItemRight;
  public int ySubtitle;
  //
  public int xRate;
  public int yRate;
  
  
  public MenuXYBestResults(int mScreenWidth, int mScreenHeight, int qDensity)
  {	
	  if (mScreenHeight > mScreenWidth){ // Vertical (normal case)
		  // Portrait: on a 480x800 screen the title is 216 by 72 and the rate image is 240 by 80.
		  factorT=0.09; factor4=0.14; factor5=0.14; factorRate=0.3;
	   }	  
	  else{ // Horizontal
		  factorT=0.14; factor4=0.20; factor5=0.20; factorRate=0.35;
	  }	  

	  if (qDensity == 1){ //By size
		  yTitleSize = (int)(mScreenHeight * factorT); //Titulo tam
		  xTitleSize = yTitleSize * 3;
		  xItem1Size = 144; //Menu item 1 tam del logo
		  yItem1Size = 48;		  
		  xItem4Size = (int)(mScreenHeight * factor4);
		  yItem4Size = xItem4Size;
		  xItem5Size = (int)(mScreenHeight * factor5);
		  yItem5Size = xItem5Size;
		  // The right box uses factor4, so it is the same size as item 4.
		  xItemRightSize = (int)(mScreenHeight * factor4);
		  yItemRightSize = xItemRightSize;
		  xRateSize = (int)(mScreenHeight * factorRate); //Rate tamano
		  yRateSize = xRateSize/3;
	  }
	  else if (qDensity >= 2){ //By resolution
		  yTitleSize = (int)(mScreenHeight * factorT); //Titulo tam
		  xTitleSize = yTitleSize * 3;
		  xItem1Size = 240; //Menu item 1 tam del logo
		  yItem1Size = 80;		  		  
		  xItem4Size = (int)(mScreenHeight * factor4);
		  yItem4Size = xItem4Size;
		  xItem5Size = (int)(mScreenHeight * factor5);
		  yItem5Size = xItem5Size;
		  xItemRightSize = (int)(mScreenHeight * factor4);
		  yItemRightSize = xItemRightSize;
		  xRateSize = (int)(mScreenHeight * factorRate); //Rate tamano
		  yRateSize = xRateSize/3;
	  }
	  xTitle = (mScreenWidth - xTitleSize)/2; //Titulo	 	 
	  // Centres the title within the top quarter: for 480x800, (200-72)/2 gives 64.
	  yTitle = (int) ((mScreenHeight * 0.25 - yTitleSize)/2);
	  xItem1 = (mScreenWidth - xItem1Size)/2; //Menu item 1   logo
	  yItem1 = (int) (mScreenHeight * 0.35);	 
	  //
	  xItem4 = 0; //Menu item 4    //Lower left corner
	  yItem4 = mScreenHeight - yItem4Size;
	  xItem5 = mScreenWidth - xItem5Size;//Menu item 5   Lower right corner
	  yItem5 = mScreenHeight - yItem5Size;	  	    
	  xItemRight = mScreenWidth - xItemRightSize;//Menu item Right box	  
	  // The right box is flush with the right edge and starts at 45% of the screen height.
	  yItemRight = (int) (mScreenHeight * 0.45);
	  //Para margenes  Left y Top
	  ySubtitle = (int) (mScreenHeight * 0.28);	 
	  //
	  xRate = (mScreenWidth - xRateSize)/2; //Rate imagen
	  // The rate image is centred horizontally along the bottom edge: for 480x800 it is at 120,
	  // 720.
	  yRate = mScreenHeight - yRateSize;
	  System.out.println("Ubicacion item3X: "+this.xItem5);
	  System.out.println("Ubicacion item3Y: "+this.yItem5);	  
  }  
}
