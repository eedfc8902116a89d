package com.RenreVan;

/**
 * Theme menu layout. MainGamePanel only declares a field of this type.
 */
public class MenuXYTema {
}
