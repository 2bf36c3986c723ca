/*
 * When a native ad finishes loading, this inflates the ad layout, fills it through
 * HomeActivity.populateNativeAdFrom and puts it into the home screen's placeholder frame.
 */
package c.d.a;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.miveren.R;
import com.miveren.activity.HomeActivity;

public class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with a null parent, so it is not attached to anything until
        // addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        HomeActivity.populateNativeAdFrom(this.activity, nativeAd, adView);
        // The frame is cleared first, so it holds only the newest ad when several loads complete.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
