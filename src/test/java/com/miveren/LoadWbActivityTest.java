/*
 * Drives the in-app browser screen for a stored account. The screen loads the account's home page
 * with the account's cookies and writes changed cookies and the last address back into
 * AccountStore. It injects a style sheet by script, swaps that sheet through a dark-mode dialog
 * kept in preferences, and hands video links on to the player screen. open() appends an account
 * and starts the screen on index 0; injected() reads the style sheet back out of the last script
 * the web view loaded.
 */
package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.webkit.CookieManager;

import app.core.data.AccountStore;
import app.core.model.Account;

import com.miveren.activity.DownloadVideoActivity;
import com.miveren.activity.LoadWbActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

public class LoadWbActivityTest extends AppTest {

    /**
     * Index 0 is the new account only when accounts starts empty.
     */
    public LoadWbActivity open(String cookie) {
        AccountStore.accounts.add(new Account(1, cookie, "Facebook", "facebook.com"));
        Intent intent = new Intent(app, LoadWbActivity.class).putExtra("Account", 0);
        return Robolectric.buildActivity(LoadWbActivity.class, intent).setup().get();
    }

    /**
     * Cuts the text from just past the first atob(' (six characters, hence + 6) up to the next '),
     * then base64-decodes it as UTF-8.
     */
    public String injected(LoadWbActivity activity) {
        String script = shadowOf(activity.webView).getLastLoadedUrl();
        int start = script.indexOf("atob('") + 6;
        String encoded = script.substring(start, script.indexOf("')", start));
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    @Test
    public void loadsWithTheAccountsCookiesAndSavesThemWhenAPageFinishes() throws Exception {
        LoadWbActivity activity = open("a=1; b=2");
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://m.facebook.com/home.php", web.getLastLoadedUrl());
        // Both pairs of the stored cookie string reach the cookie jar; b=2 checks the one after
        // the separator.
        assertTrue(CookieManager.getInstance().getCookie(activity.homeUrl).contains("b=2"));

        CookieManager.getInstance().setCookie(activity.homeUrl, "c_user=7");
        // A cookie the page set is read back when a page finishes, and it is saved both in memory
        // and under AccountCookies.
        web.getWebViewClient().onPageFinished(activity.webView, activity.homeUrl);
        assertTrue(AccountStore.accounts.get(0).cookie.contains("c_user=7"));
        assertTrue(AccountStore.storeHelper.getList("AccountCookies").get(0).contains("c_user=7"));
        // With dark mode not yet chosen, the injected sheet holds no rules.
        assertEquals("/* The page's own look: nothing is changed. */\n", injected(activity));

        activity.findViewById(R.id.img_home).performClick();
        assertEquals("https://m.facebook.com/home.php", web.getLastLoadedUrl());
        activity.findViewById(R.id.img_refresh).performClick();
        assertEquals(1, web.getReloadInvocations());
        // canGoBack is forced true so the back button is expected to call goBack once.
        web.setCanGoBack(true);
        activity.findViewById(R.id.img_back).performClick();
        assertEquals(1, web.getGoBackInvocations());

        activity.webView.loadUrl("https://m.facebook.com/profile.php");
        // Device back finishes the screen and saves the last loaded address under AccountUrls.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("https://m.facebook.com/profile.php", AccountStore.storeHelper.getList("AccountUrls").get(0));
    }

    @Test
    public void newAccountStartsWithNoCookies() {
        CookieManager.getInstance().setCookie("https://m.facebook.com/home.php", "old=1");
        // Opening an account with defaultCookie clears the jar, so the old cookie is gone.
        open(AccountStore.defaultCookie);
        assertEquals(null, CookieManager.getInstance().getCookie("https://m.facebook.com/home.php"));
    }

    @Test
    public void darkModeDialogSwitchesTheStyleSheet() {
        LoadWbActivity activity = open(null);
        shadowOf(activity).clickMenuItem(R.id.darkMode);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Yes stores true and reinjects a sheet with a black background at once.
        assertTrue(app.getSharedPreferences("com.multicolor", 0).getBoolean("amoledModeEnabled", false));
        assertTrue(injected(activity).contains("background-color: #000000"));
        // A later page gets the dark sheet too.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, activity.homeUrl);
        assertTrue(injected(activity).contains("background-color: #000000"));

        shadowOf(activity).clickMenuItem(R.id.darkMode);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Read with default true, so this passes only if false was really written.
        assertEquals(false, app.getSharedPreferences("com.multicolor", 0).getBoolean("amoledModeEnabled", true));
        // Turning it off reloads the page; one reload in all shows that Yes did not reload.
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
    }

    @Test
    public void processVideoOpensThePlayerOrToastsABadId() {
        LoadWbActivity activity = open(null);
        // A page at homeUrl is started first, and processVideo is accepted from it.
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, activity.homeUrl, null);
        activity.processVideo("https://video.example/v.mp4", "42");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://video.example/v.mp4", play.getStringExtra("Video"));
        // The file path is the videos folder with the id as the name and .mp4 after it.
        assertTrue(play.getStringExtra("VideoPath").endsWith("/FacebookVideos//42.mp4"));

        // An id with a parent-directory step is refused with a Download Failed toast.
        activity.processVideo("https://video.example/v.mp4", "../escape");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Failed"));

        // A link followed to an outside site: its page can't use the bridge.
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "https://outside.example/", null);
        activity.processVideo("https://video.example/v.mp4", "43");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Failed"));
    }

    @Test
    public void backWithoutAnAccountFinishes() {
        // Built with no Account extra; back still finishes it.
        LoadWbActivity activity = Robolectric.buildActivity(LoadWbActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
