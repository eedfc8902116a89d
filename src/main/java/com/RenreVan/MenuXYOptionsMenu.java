package com.RenreVan;

/**
 * Options menu layout. MainGamePanel only declares a field of this type.
 */
public class MenuXYOptionsMenu {
}
