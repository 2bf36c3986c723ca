package c.c.b.a.f.a;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Part of the ad service stand-in: the native ad that a test fills the loader with. */
public class d3 extends UnifiedNativeAd {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public NativeAd.Image icon;
    public final VideoController video = new VideoController();

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public NativeAd.Image getIcon() {
        return icon;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public VideoController getVideoController() {
        return video;
    }
}
