/*
 * Home-screen ad listener whose load-failure callback is empty, so a failed ad load has no effect
 * here.
 */
package c.d.a;

import com.google.android.gms.ads.AdListener;

import com.miveren.activity.HomeActivity;

public class HomeAdListener extends AdListener {
    public HomeAdListener(HomeActivity homeActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
