package c.c.b.a.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Part of the ad service stand-in: wraps the native ad listener. */
public class m3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public m3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
