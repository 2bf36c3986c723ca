package com.miveren;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.data.AccountStore;
import app.core.data.AccountStoreHelper;
import c.c.b.a.a.c_2;
import c.c.b.a.a.i;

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
        AccountStore.app = app;
        AccountStore.accounts.clear();
        AccountStore.storeHelper = new AccountStoreHelper(app);
        i.fill(false);
        c_2.fill(null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
