/*
 * Lacks callbacks such as onAdOpened that the real listener has.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener of an ad's events.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
