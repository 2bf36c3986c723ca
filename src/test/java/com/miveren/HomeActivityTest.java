/*
 * Exercises the home screen: the start button with its interstitial and loading dialog before the
 * account list, the share, rate and privacy links, and the native ad slot. It also covers a notice
 * fetched as JSON from a local HTTP server. The ad stubs' static fill switches and app.adCount
 * carry over between screens built in one test, so each test sets them before calling home(). A
 * test puts JSON in served, then builds a screen that is expected to fetch it through the server's
 * handler.
 */
package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.c.b.a.f.a.d3;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.miveren.activity.HomeActivity;
import com.miveren.activity.MyAccountListActivity;
import com.miveren.activity.PrivacyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class HomeActivityTest extends AppTest {

    /**
     * Starts an interstitial load and idles so it can answer first; every new screen then finds
     * the ad already loaded or already refused.
     */
    public HomeActivity home() {
        app.loadInterstitial();
        idle();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startButtonShowsTheInterstitialEveryOtherTime() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_start).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The first press only raises the loading dialog; nothing starts yet.
        assertTrue(loading.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();
        // Once idled, the dialog is down, the list has started and adCount is 1.
        assertFalse(loading.isShowing());
        assertEquals(MyAccountListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, app.adCount);

        // A second screen with adCount at 1: the press starts the list at once, with no wait, and
        // adCount becomes 2.
        HomeActivity again = home();
        again.findViewById(R.id.ll_start).performClick();
        assertEquals(MyAccountListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, app.adCount);
    }

    @Test
    public void filledInterstitialIsShownBeforeTheAccountList() {
        InterstitialAd.fill(true);
        HomeActivity home = home();
        // Showing it clears loaded, and the new load is still queued at the press, so the screen
        // must wait for it.
        app.interstitial.show();
        app.loadInterstitial();
        home.findViewById(R.id.ll_start).performClick();
        idle();
        // With loads filling, only show() clears loaded, so false means the ad was shown once the
        // load answered, before the list.
        assertFalse(app.interstitial.isLoaded());
        assertEquals(MyAccountListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Loaded already and not shown: the screen goes on, no dialog is left up.
        app.adCount = 2;
        HomeActivity again = home();
        assertTrue(app.interstitial.isLoaded());
        again.findViewById(R.id.ll_start).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MyAccountListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRateAndPrivacy() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        home.findViewById(R.id.ll_rate).performClick();
        assertEquals("market://details?id=com.miveren", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.ll_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Built directly, because getNextStartedActivity only records intents and launches
        // nothing.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("https://policy.example/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void nativeAdFillsThePlaceholder() {
        FrameLayout placeholder = home().findViewById(R.id.fl_adplaceholder);
        idle();
        // No ad was filled, so the loader's answer adds no child.
        assertEquals(0, placeholder.getChildCount());

        d3 ad = new d3();
        ad.headline = "Headline";
        ad.callToAction = "Install";
        ad.starRating = 4.5;
        AdLoader.fill(ad);
        placeholder = home().findViewById(R.id.fl_adplaceholder);
        idle();
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((Button) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The null body keeps its space as INVISIBLE; the missing icon drops out as GONE.
        assertEquals(TextView.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(TextView.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(ad, adView.nativeAd);
    }

    /**
     * The body the local server sends for every request; notice() sets it first.
     */
    public String[] served = {""};

    /**
     * Serves json, builds a new screen into home[0] and waits while the latest dialog is a
     * ProgressDialog that is still showing. It makes up to 100 tries 50 ms apart, about 5 s,
     * idling after each. It returns null if that loading dialog, now closed, is the latest, and
     * otherwise the AlertDialog that followed.
     */
    public AlertDialog notice(String json, HomeActivity[] home) throws Exception {
        served[0] = json;
        home[0] = home();
        Dialog latest = ShadowDialog.getLatestDialog();
        for (int tries = 0; tries < 100 && latest instanceof ProgressDialog && latest.isShowing(); tries++) {
            Thread.sleep(50);
            idle();
            latest = ShadowDialog.getLatestDialog();
        }
        assertFalse(latest instanceof ProgressDialog && latest.isShowing());
        return latest instanceof ProgressDialog ? null : (AlertDialog) latest;
    }

    @Test
    public void noticeFromTheLocalServer() throws Exception {
        // Port 8808 on localhost; backlog 0 leaves the queue length to the system.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8808), 0);
        server.createContext("/notice.json", exchange -> {
            byte[] body = served[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            showsTheNotice();
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Three notices go through one server: an optional one, a forced one, and one with an empty
     * message, which shows nothing.
     */
    public void showsTheNotice() throws Exception {
        HomeActivity[] home = new HomeActivity[1];
        AlertDialog dialog = notice("{\"message\":\"Update\",\"url\":\"http://localhost/new\",\"force\":false}", home);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home[0].isFinishing());
        // Shown again for the positive button, which opens the url and finishes home.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://localhost/new", shadowOf(home[0]).getNextStartedActivity().getDataString());
        assertTrue(home[0].isFinishing());

        dialog = notice("{\"message\":\"Must update\",\"url\":\"http://localhost/new\",\"force\":true}", home);
        // A forced notice can't be cancelled and hides its negative button, leaving the positive
        // one as the only way on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://localhost/new", shadowOf(home[0]).getNextStartedActivity().getDataString());
        assertTrue(home[0].isFinishing());

        assertNull(notice("{\"message\":\"\"}", home));
    }

    @Test
    public void noticeServerDownOnlyClosesTheLoadingDialog() throws Exception {
        // No server runs here, so the fetch can't succeed; the loading dialog must still close,
        // with no notice.
        assertNull(notice("", new HomeActivity[1]));
    }
}
