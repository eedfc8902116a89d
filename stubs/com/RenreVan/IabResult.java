package com.RenreVan;

/**
 * Stand-in for the in-app billing result that IabException carries: a response code and its
 * message. Nothing here reports a purchase.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() { return mMessage; }
}
