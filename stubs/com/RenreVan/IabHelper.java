package com.RenreVan;

/**
 * Stand-in for the in-app billing helper, which this build does not have. PreviousActivity only
 * disposes of it; nothing here talks to a store or reports a purchase.
 */
public class IabHelper {

    public void dispose() {
    }
}
