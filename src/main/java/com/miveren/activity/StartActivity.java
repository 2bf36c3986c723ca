/*
 * Serves as the splash screen. It sets up the account store and loads the saved accounts, then
 * requests an interstitial ad. A loaded ad is shown at once, and the app moves to HomeActivity
 * when the ad closes or fails to load.
 */
package com.miveren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.core.data.AccountStore;
import app.core.data.AccountStoreHelper;

import com.google.android.gms.ads.AdListener;

import androidx.appcompat.app.AppCompatActivity;

import com.miveren.R;

public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // The helper must be in place before loadAccounts reads storage.
        AccountStore.storeHelper = new AccountStoreHelper(getApplicationContext());

        AccountStore.loadAccounts();
        Log.e("CookiesMap", "" + AccountStore.accounts.size());


        getSupportActionBar().hide();
        AccountStore.app.loadInterstitial();
        AccountStore.app.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Only closing or a failed load leads on to HomeActivity; opening the ad or
                // leaving the app just logs.
                StartActivity.this.openHome();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                StartActivity.this.openHome();
                Log.e("GAD", "onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("GAD", "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                Log.e("GAD", "onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                AccountStore.app.showInterstitial();
                Log.e("GAD", "onAdLoaded");
            }

        });
    }

    /**
     * Counts one more pass through adCount, opens HomeActivity and finishes, so the back key does
     * not return to the splash screen.
     */
    public void openHome() {
        AccountStore.app.adCount++;
        startActivity(new Intent(this, HomeActivity.class));
        this.finish();
    }
}
