/*
 * Before each test, points AccountStore at this test's application with an empty account list and
 * a new preferences helper, and resets the ad fill settings; idle() runs queued main-looper work.
 */
package com.miveren;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.data.AccountStore;
import app.core.data.AccountStoreHelper;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.miveren.utils.MyAppLicationGlobal;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric keeps static fields across tests: each test starts from a new app's state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public MyAppLicationGlobal app;

    @Before
    public void newApp() {
        app = (MyAppLicationGlobal) RuntimeEnvironment.getApplication();
        // Its initializer ran only once, so it is reassigned to this test's application.
        AccountStore.app = app;
        AccountStore.accounts.clear();
        AccountStore.storeHelper = new AccountStoreHelper(app);
        // Ads start with no fill; a test that needs a loaded interstitial calls fill(true) itself.
        InterstitialAd.fill(false);
        AdLoader.fill(null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
