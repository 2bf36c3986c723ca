/*
 * Runs the account screen. A tab bar swaps between the account list, add-account and video list
 * fragments in one container, and the list fragment is shown first. The options menu appends
 * accounts to AccountStore or opens the app's store listing. The account list is saved on every
 * pause and rebuilt from storage on every resume, so changes made in other activities show up when
 * this one returns.
 */
package com.miveren.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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

import com.google.android.material.tabs.TabLayout;
import com.miveren.R;

public class MyAccountListActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list_activity);
        // The store helper must be set before onResume calls loadAccounts.
        AccountStore.storeHelper = new AccountStoreHelper(getApplicationContext());


        tabLayout = findViewById(R.id.tabs);
        //set default
        currentFragment = new AccountListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Added unless the fragment manager has restored the fragment after a recreation
        if (savedInstanceState == null) {
            transaction.add(R.id.fn_fragment, currentFragment, null);
            transaction.commit();
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = MyAccountListActivity.this.getSupportFragmentManager().beginTransaction();
                switch (tab.getPosition()) {
                    case 0:
                        currentFragment = new AccountListFragment();
                        break;
                    case 1:
                        currentFragment = new AddAccountFragment();
                        break;
                    case 2:
                        currentFragment = new VideoListFragment();
                        break;
                    // Positions other than 0 to 2 return before anything is committed, so the
                    // begun transaction is dropped.
                    default:
                        return;
                }


                // replace removes the previous fragment. A fresh instance is made on each
                // selection, so a fragment's state is not kept across tab switches.
                transaction.replace(R.id.fn_fragment, currentFragment, null);
                transaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.addAccount:

                int i = AccountStore.accounts.size();

                // The new account's number is the list size plus one, so with two accounts it gets
                // 3. It reaches storage at the next onPause.
                AccountStore.accounts.add(new Account(i + 1, AccountStore.defaultCookie, "Facebook", "facebook.com"));
                RecyclerView.Adapter adapter = AccountListFragment.adapter;


                // The adapter field is static and stays null until the list fragment has set it,
                // for example while another tab is shown.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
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

        // Back asks for confirmation instead of finishing; each of the three buttons delegates to
        // a listener built with this activity.
        Log.e("Strieeee", AccountStore.accounts.toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Sure Exit?");

        //when positive (yes/ok) is clicked
        builder.setPositiveButton("Exit", new FinishAccountListener(this));
        //when negative (No/cancel) is clicked
        builder.setNegativeButton("Cancel", new DismissAccountDialogListener(this));

        //when neutral (review) is clicked

        builder.setNeutralButton("Review", new RateAppListener(this));
        builder.create().show();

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


        // Clearing first lets loadAccounts rebuild the list from storage instead of working on the
        // copy already in memory.
        AccountStore.accounts.clear();

        AccountStore.loadAccounts();
        super.onResume();
    }


}
