/*
 * Checks that building StartActivity loads accounts saved beforehand and, once queued main-thread
 * work has run, starts HomeActivity with one ad counted.
 */
package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.core.data.AccountStore;
import app.core.model.Account;

import com.miveren.activity.HomeActivity;
import com.miveren.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Starts the app as Android would and prints the screen that then shows (the README's start command). */
public class AppStartTest extends AppTest {
    @Test
    public void startLoadsAccountsAndGoesOnToHome() {
        AccountStore.accounts.add(new Account(1, "c=1", "Saved", "u"));
        AccountStore.saveAccounts();
        // Clearing after saving means the title seen below can only have come back from
        // preferences during startup.
        AccountStore.accounts.clear();

        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("Saved", AccountStore.accounts.get(0).title);
        // Idling first lets the queued start-up work run before the started intent is read.
        idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("Screen: " + next.getComponent().getShortClassName());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, app.adCount);
    }
}
