package com.miveren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.core.data.AccountStore;
import app.core.data.AccountStoreHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.miveren.R;

public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        AccountStore.storeHelper = new AccountStoreHelper(getApplicationContext());

        AccountStore.loadAccounts();
        Log.e("CookiesMap", "" + AccountStore.accounts.size());


        getSupportActionBar().hide();
        AccountStore.app.loadInterstitial();
        AccountStore.app.interstitial.a(new c.c.b.a.a.b_2() {
            @Override
            public void a() {
                StartActivity.this.openHome();
            }

            @Override
            public void a(int i) {
                StartActivity.this.openHome();
                Log.e("GAD", "onAdFailedToLoad");
            }

            @Override
            public void c() {
                Log.e("GAD", "onAdLeftApplication");
            }

            @Override
            public void e() {
                Log.e("GAD", "onAdOpened");
            }

            @Override
            public void d() {
                AccountStore.app.showInterstitial();
                Log.e("GAD", "onAdLoaded");
            }

        });
    }

    public void openHome() {
        AccountStore.app.adCount++;
        startActivity(new Intent(this, HomeActivity.class));
        this.finish();
    }
}
