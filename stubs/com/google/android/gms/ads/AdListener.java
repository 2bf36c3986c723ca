package com.google.android.gms.ads;

/** Part of the ad service stand-in (the ads SDK is not rebuilt): the ad listener. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
