package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ad service stand-in: an interstitial ad. Every load answers "no fill" later on the
 * main looper, unless a test has called fill(true): then the load answers onAdLoaded() and a show
 * answers onAdOpened() then onAdClosed().
 */
public class InterstitialAd {
    public static final int NO_FILL = 3;
    private static boolean filling;

    public final Context context;
    public String unitId;
    public AdListener listener = new AdListener();
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** For tests only: whether loads from now on fill. */
    public static void fill(boolean fill) {
        filling = fill;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean fills = filling;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = fills;
            if (fills) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(NO_FILL);
            }
        });
    }

    /**
     * Opened and closed fire at once; the SDK closes only when the user dismisses the ad.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
