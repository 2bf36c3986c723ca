package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Part of the ad service stand-in: what native ads share, here their images. */
public class NativeAd {

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
