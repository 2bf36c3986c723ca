package com.google.android.gms.ads;

/** Part of the ad service stand-in: an ad request. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
