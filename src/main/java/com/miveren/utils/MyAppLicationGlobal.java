package com.miveren.utils;

import android.app.Application;
import android.content.Context;

import c.c.b.a.a.d;
import c.c.b.a.a.i;

import com.miveren.R;

public class MyAppLicationGlobal extends Application {

    public static Context appContext;
    public i interstitial;

    public int adCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until Android runs this onCreate, so static readers must not run earlier.
        appContext = this.getApplicationContext();
    }

    // Builds an ad request and starts loading the interstitial ad for the configured unit id.
    public void loadInterstitial() {
        d adRequest = new d.a_2().a();
        interstitial = new i(this);
        interstitial.a(getString(R.string.glgInter));
        interstitial.a.a(adRequest.a);
    }

    // Shows the interstitial ad only once it has finished loading.
    public void showInterstitial() {
        // Call loadInterstitial first; until then interstitial is null and this line throws.
        if (interstitial.a()) interstitial.a.c();
    }

}
