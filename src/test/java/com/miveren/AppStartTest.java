package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.miveren.activity.HomeActivity;
import com.miveren.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would and prints the screen that then shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startGoesOnToHome() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("Screen: " + next.getComponent().getShortClassName());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
