/*
 * Home screen that requests a native ad, fetches a remote notice and offers start, share, privacy
 * and rate actions. onCreate builds the ad loader, registers listener objects that get this
 * activity, then fetches a notice from an address stored Base64-encoded in resources; DialogHost
 * turns the JSON reply into an alert. Start branches on the parity of AccountStore.app.adCount:
 * even counts go through showInterstitialAd, odd ones go straight to the account list.
 * proceedToAccountList increments the count, so the branch alternates between visits. The static
 * helpers proceedFromAd and populateNativeAdFrom let outside listener classes call back into a
 * given instance.
 */
package com.miveren.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import b.r.y;

import c.c.b.a.f.a.g9;
import c.c.b.a.f.a.m12;
import c.c.b.a.f.a.m3;
import c.c.b.a.f.a.r02;
import c.c.b.a.f.a.t12;

import c.d.a.HomeAdListener;
import c.d.a.HomeNativeAdListener;
import app.core.data.AccountStore;
import c.d.a.DismissDialogListener;
import c.d.a.OpenLinkAndDismissListener;
import c.d.a.OpenLinkAndFinishListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.miveren.R;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
    public LinearLayout startLayout, shareLayout, privacyLayout, rateLayout, adLayout;
    public ImageView appLogo;
    public TextView appNameView, appDescriptionView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        startLayout = findViewById(R.id.ll_start);
        shareLayout = findViewById(R.id.ll_share);
        privacyLayout = findViewById(R.id.ll_privacy);
        rateLayout = findViewById(R.id.ll_rate);
        adLayout = findViewById(R.id.ll_ad_layout);
        appLogo = findViewById(R.id.iv_app_logo);
        appNameView = findViewById(R.id.tv_app_name);
        appDescriptionView = findViewById(R.id.tv_app_description);

        // Build the native ad loader with its listeners, then request an ad.
        String adUnitId = getString(R.string.glgNative);
        y.checkNotNull(this, "context cannot be null");
        t12 adLoaderBuilder = m12.j.b.a(this, adUnitId, new g9());
        // Both listener objects hold this activity so their callbacks can reach it.
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this);
        // Each registration has its own try, so a failure in one is logged and the next step is
        // still attempted.
        try {
            adLoaderBuilder.a(new m3(nativeAdListener));
        } catch (RemoteException e1) {
            y.logWarning("Failed to add google native ad listener", e1);
        }
        HomeAdListener adListener = new HomeAdListener(this);
        try {
            adLoaderBuilder.a(new r02(adListener));
        } catch (RemoteException e1) {
            y.logWarning("Failed to set AdListener.", e1);
        }
        // Declared outside the try so it is in scope for the load call below.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.t0());
        } catch (RemoteException e1) {
            adLoader = null;
            y.logError("Failed to build AdLoader.", e1);
        }
        adLoader.loadAd(new AdRequest.Builder().build());
        // The notice request starts right after the ad request; the two do not wait for each
        // other.
        decodeAndLoad();

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, adCount 0 tries an interstitial; after proceedToAccountList raises
                // it to 1, the next start goes straight on.
                if(AccountStore.app.adCount % 2 == 0){
                    showInterstitialAd();
                }else{
                    proceedFromAd(HomeActivity.this);
                }


            }
        });


        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while building or launching the share chooser is swallowed, so the
                // click then does nothing.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    String shareBodyText = "https://play.google.com/store/apps/details?id=com.miveren";

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    startActivity(Intent.createChooser(shareIntent, "Choose one"));
                }catch (Exception ignored){}



            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, PrivacyActivity.class));
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this package's page through the market scheme; with no app to handle it,
                // the exception is caught and nothing happens.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

    }


    /**
     * Binds each ad asset to a view by id inside adView. The layout must hold those ids with the
     * cast types (MediaView, TextView, Button, ImageView, RatingBar), or the casts fail. The
     * headline is always set. Other missing assets are hidden with INVISIBLE, which keeps their
     * space, except the icon, which uses GONE. setNativeAd comes after all views are registered
     * and filled.
     */
    public final void populateNativeAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // These assets may be missing, so check before trying to display them.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hand the populated view its native ad.
        adView.setNativeAd(unifiedNativeAd);

        // Get the video controller for the ad.
        VideoController vc = unifiedNativeAd.getVideoController();

        // Attach an empty video lifecycle callback when the controller reports video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });

        }
    }

    /**
     * From API 19 the resource string is Base64-decoded as UTF-8 into the request address; on
     * older versions the address stays null.
     */
    public void decodeAndLoad() {
        String notificationUrl = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            byte[] data = Base64.decode(getResources().getString(R.string.mynotiur), Base64.DEFAULT);
            notificationUrl = new String(data, StandardCharsets.UTF_8);
        }

        fetchUrl(notificationUrl);
    }

    public void fetchUrl(final String notificationUrl) {

        // The non-cancelable dialog blocks the screen until the success listener (DialogHost) or
        // the error listener closes it.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading...");
        progress.setCancelable(false);
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, notificationUrl, new DialogHost(this, progress), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
            }
        });
        // Each call builds its own queue with a disk cache under the app cache's "volley" folder,
        // instead of sharing one.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getCacheDir(), "volley");
        DiskBasedCache cache = new DiskBasedCache(cacheDir);
        RequestQueue requestQueue = new RequestQueue(cache, network);

        // Stops any running dispatchers, then starts a fresh cache dispatcher and network
        // dispatchers.
        requestQueue.start();
        // The request is added after start, so the running dispatchers pick it up.
        requestQueue.add(stringRequest);
    }

    /**
     * Takes the notice, JSON with message, url and force: closes the loading dialog, then shows a
     * non-empty message with "Open", and "Later" unless forced.
     */
    public static class DialogHost implements Response.Listener<String> {
        public final HomeActivity activity;
        public final ProgressDialog progress;

        public DialogHost(HomeActivity activity, ProgressDialog progress) {
            this.activity = activity;
            this.progress = progress;
        }

        @Override
        public void onResponse(String response) {
            // Dismissed before parsing, so the dialog closes even when the reply is not valid
            // JSON.
            progress.dismiss();
            try {
                JSONObject notice = new JSONObject(response);
                String message = notice.optString("message");
                // optString yields an empty string for a missing key, so a notice without
                // "message" shows nothing.
                if (message.isEmpty()) {
                    return;
                }
                String url = notice.optString("url");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message);
                // optBoolean is false when "force" is absent. A forced notice cannot be cancelled
                // and offers only Open, whose listener also gets a finish-named handler.
                if (notice.optBoolean("force")) {
                    builder.setCancelable(false);
                    builder.setPositiveButton("Open", new OpenLinkAndFinishListener(this, url));
                } else {
                    builder.setPositiveButton("Open", new OpenLinkAndDismissListener(this, url));
                    builder.setNegativeButton("Later", new DismissDialogListener(this));
                }
                builder.create().show();
            } catch (JSONException e) {
                Log.e("notice", "unreadable", e);
            }
        }
    }

    /**
     * Lets code that holds only the activity reference continue to the account list.
     */
    public static void proceedFromAd(HomeActivity context) {
        context.proceedToAccountList();
    }

    /**
     * Lets code that holds only the activity reference fill a native ad view.
     */
    public static void populateNativeAdFrom(HomeActivity context, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        context.populateNativeAd(unifiedNativeAd, adView);
    }

    @Override
    public void onBackPressed() {
        // Back closes the home screen.
        finish();
    }

    public final void proceedToAccountList() {
        // Incremented before leaving, which flips the parity that start and showInterstitialAd
        // check next time.
        AccountStore.app.adCount++;
        startActivity(new Intent(HomeActivity.this, MyAccountListActivity.class));
        finish();
    }


    /**
     * The non-cancelable dialog blocks input until a listener callback runs. The parity check
     * repeats the caller's. A load failure and the close callback dismiss the dialog and move on
     * to the account list; so does an interstitial that is already loaded, without a new load.
     */
    public void showInterstitialAd() {
        final ProgressDialog progress = new ProgressDialog(HomeActivity.this);
        progress.setMessage("Loading Ads...");
        progress.setCancelable(false);
        progress.show();

        // When no interstitial is loaded and the count is even, a load starts and the listener
        // decides when to move on.
        if (!AccountStore.app.interstitial.isLoaded()) {
            if(AccountStore.app.adCount % 2 == 0) {
                AccountStore.app.loadInterstitial();
                // The listener is set after the load call and covers its load, fail and close
                // callbacks.
                AccountStore.app.interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The dialog stays open while the ad shows; onAdClosed closes it and moves
                        // on.
                        AccountStore.app.showInterstitial();
                        Log.e("GAD", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        progress.dismiss();
                        proceedFromAd(HomeActivity.this);
                        Log.e("GAD", "onAdFailedToLoad");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.e("GAD", "onAdLeftApplication");
                    }

                    @Override
                    public void onAdOpened() {
                        Log.e("GAD", "onAdOpened");
                    }

                    @Override
                    public void onAdClosed() {
                        progress.dismiss();
                        proceedFromAd(HomeActivity.this);
                    }
                });
            }

        } else {
            progress.dismiss();
            proceedFromAd(HomeActivity.this);
        }
    }
}
