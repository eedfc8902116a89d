package com.RenreVan;

/**
 * Positions of the two difficulty images that slide in on state 8. MainGamePanel only reads these
 * fields and never creates the object.
 */
public class MenuXYDifficultType {

    public int xItem1Size, yItem1Size, xItem4Size, yItem4Size;

    public int yItem1, yItem4;
}
