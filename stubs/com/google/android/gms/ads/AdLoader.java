package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.f.a.d3;
import c.c.b.a.f.a.t12;

/**
 * Part of the ad service stand-in: the native ad loader. A load answers "no fill" to the ad
 * listener later on the main looper, unless a test has called fill(ad): then the native listener
 * gets that ad and the ad listener onAdLoaded().
 */
public class AdLoader {
    private static d3 filling;

    public final Context context;
    public final t12 built;

    public AdLoader(Context context, t12 built) {
        this.context = context;
        this.built = built;
    }

    /** For tests only: the ad that loads from now on fill with, or null for none. */
    public static void fill(d3 ad) {
        filling = ad;
    }

    /**
     * Fetches nothing, unlike the SDK's network load: the answer is whatever fill set when loadAd
     * ran.
     */
    public void loadAd(AdRequest request) {
        final d3 ad = filling;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                if (built.adListener != null) built.adListener.a.onAdFailedToLoad(InterstitialAd.NO_FILL);
                return;
            }
            if (built.nativeListener != null) built.nativeListener.a.onUnifiedNativeAdLoaded(ad);
            if (built.adListener != null) built.adListener.a.onAdLoaded();
        });
    }
}
