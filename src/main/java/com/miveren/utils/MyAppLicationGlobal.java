package com.miveren.utils;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.miveren.R;

public class MyAppLicationGlobal extends Application {

    public static Context appContext;
    public InterstitialAd interstitial;

    public int adCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until Android runs this onCreate, so static readers must not run earlier.
        appContext = this.getApplicationContext();
    }

    // Builds an ad request and starts loading the interstitial ad for the configured unit id.
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.glgInter));
        interstitial.loadAd(adRequest);
    }

    // Shows the interstitial ad only once it has finished loading.
    public void showInterstitial() {
        // Call loadInterstitial first; until then interstitial is null and this line throws.
        if (interstitial.isLoaded()) interstitial.show();
    }

}
