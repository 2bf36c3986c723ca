package com.miveren.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.AccountStore;
import app.core.data.AccountStoreHelper;
import app.core.fragment.AccountListFragment;
import app.core.fragment.AddAccountFragment;
import app.core.fragment.VideoListFragment;
import c.d.a.DismissAccountDialogListener;
import c.d.a.FinishAccountListener;
import c.d.a.RateAppListener;
import app.core.model.Account;

import b.b.k.k;
import b.b.k.l;
import b.k.a.q;

import com.google.android.material.tabs.TabLayout;
import com.miveren.R;

public class MyAccountListActivity extends l {

    public TabLayout tabLayout;
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list_activity);
        AccountStore.storeHelper = new AccountStoreHelper(getApplicationContext());


        tabLayout = findViewById(R.id.tabs);
        //set default
        currentFragment = new AccountListFragment();
        q fm = g().a();

        // 1: add, unless the fragment manager has restored the fragment after a recreation
        if (savedInstanceState == null) {
            fm.a(R.id.fn_fragment, currentFragment, null, 1);
            fm.a();
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.d() {
            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {
                q fm = MyAccountListActivity.this.g().a();
                switch (tab.d) {
                    case 0:
                        currentFragment = new AccountListFragment();
                        break;
                    case 1:
                        currentFragment = new AddAccountFragment();
                        break;
                    case 2:
                        currentFragment = new VideoListFragment();
                        break;
                    default:
                        return;
                }


                // 2: replace
                fm.a(R.id.fn_fragment, currentFragment, null, 2);
                fm.a();
            }

            @Override
            public void c(TabLayout.g tab) {

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.addAccount:

                int i = AccountStore.accounts.size();

                AccountStore.accounts.add(new Account(i + 1, AccountStore.defaultCookie, "Facebook", "facebook.com"));
                RecyclerView.f fm = AccountListFragment.adapter;


                if (fm != null) {
                    fm.a_5.a();
                }

                return true;

            case R.id.rate:

                Log.e("rate", "rate");
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(rateApp);
                } catch (ActivityNotFoundException e) {

                }

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_settings, menu);
        return true;
    }


    @Override
    public void onBackPressed() {

        Log.e("Strieeee", AccountStore.accounts.toString());
        k.a_2 builder = new k.a_2(this);
        builder.a.h = "Sure Exit?";

        //when positive (yes/ok) is clicked
        builder.a.i = "Exit";
        builder.a.k = new FinishAccountListener(this);
        //when negative (No/cancel) is clicked
        builder.a.l = "Cancel";
        builder.a.n = new DismissAccountDialogListener(this);

        //when neutral (review) is clicked

        builder.a.o = "Review";
        builder.a.q = new RateAppListener(this);
        builder.a().show();

    }

    @Override
    public void onPause() {
        Log.e("onpause", "pause");

        AccountStore.saveAccounts();
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.e("onpause", "resume");


        AccountStore.accounts.clear();

        AccountStore.loadAccounts();
        super.onResume();
    }


}
