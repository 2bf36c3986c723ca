/*
 * Shows the mobile Facebook home page in a WebView for one stored account, picked by the "Account"
 * intent extra as an index into AccountStore.accounts, with -1 meaning no account. onCreate
 * empties the cookie jar, puts back the account's saved cookie string, wires the navigation
 * buttons and installs a WebViewClient. On every page load, the client records the page URL,
 * rewrites inline video elements so a click calls the FBDownloader bridge, saves the cookies back
 * to the account and injects a stylesheet. processVideo, called from page JavaScript, checks the
 * page host and the video id and then hands the video URL and a target file path to
 * DownloadVideoActivity.
 */
package com.miveren.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.data.AccountStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import b.r.y;

import com.miveren.R;

import java.io.File;
import java.io.InputStream;

public class LoadWbActivity extends AppCompatActivity {
    public ImageView backButton, forwardButton, refreshButton, homeButton;
    public String homeUrl = "https://m.facebook.com/home.php";
    public WebView webView;
    /**
     * Position in AccountStore.accounts, or -1 when the intent had no "Account" extra; cookie
     * reads and writes are skipped for -1.
     */
    public int accountIndex;
    // The page the WebView shows; the FBDownloader bridge serves only Facebook's pages.
    public volatile String pageUrl;

    @Override
    public void onBackPressed() {
        // Records the last shown URL on the account before persisting; saveAccounts runs even when
        // there is no account.
        if (accountIndex != -1)
            AccountStore.accounts.get(accountIndex).url=webView.getUrl();
        AccountStore.saveAccounts();
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Unlike the back key, the up arrow finishes without storing the current URL.
                this.finish();
                return false;
            case R.id.darkMode:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoadWbActivity.this);
                // Setting Dialog Title

                alertDialogBuilder.setTitle("Dark Mode Settings");
                // Setting Dialog Message
                alertDialogBuilder.setMessage("Are you sure you want to Enable/Disable Dark Mode");
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("Enable",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                y.setDarkMode(getApplicationContext(),true);
                                injectStylesheet("dark.css");
                                dialog.dismiss();
                            }
                        });
                alertDialogBuilder.setNegativeButton("Disable",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                y.setDarkMode(getApplicationContext(),false);
                                injectStylesheet("default.css");
                                dialog.dismiss();
                                // The reload drops the dark style element appended earlier,
                                // because injected style elements are never removed from the page;
                                // onPageFinished then injects a stylesheet again.
                                webView.reload();
                            }
                        });
                // Setting Icon to Dialog
                alertDialogBuilder.setIcon(R.drawable.icon_playstore_icon);
                // Showing Alert Message
                alertDialogBuilder.create().show();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the cookie header string the CookieManager holds for homeUrl and stores it on the
     * account. It is called after every finished page, so a login done in the page is kept.
     */
    public void saveCookies() {
        String cookie = CookieManager.getInstance().getCookie(homeUrl);
        Log.e("Cokkieeeee", "Save==Cookie");
        if (accountIndex != -1) {
            Log.e("Cookie", "0");
            AccountStore.accounts.get(accountIndex).cookie = cookie;
            AccountStore.saveAccounts();
        }
    }

    /**
     * Restores the saved cookie string by splitting it on ';' and setting each piece for homeUrl.
     * For example, "c_user=1; xs=ab" gives "c_user=1" and " xs=ab", with the leading space kept
     * from the split. A null cookie clears the jar instead.
     */
    public void restoreCookies() {

        if (accountIndex != -1) {
            Log.e("Cookie", "0");
            String unsplittedCookies = AccountStore.accounts.get(accountIndex).cookie;


            if (unsplittedCookies == null)
                CookieManager.getInstance().removeAllCookie();

            else {
                String[] cookieSet = unsplittedCookies.split(";");

                CookieManager.getInstance().setCookie(homeUrl, cookieSet[0]);
                for (int i = 0; i < cookieSet.length; i++) {
                    Log.e("split", "Cookie=====");

                    CookieManager.getInstance().setCookie(homeUrl, cookieSet[i]);

                }

            }
        }
    }


    /**
     * Reads a CSS asset in full, Base64-encodes it and has the page decode it with atob into a new
     * style element in head. The encoding keeps quotes and newlines in the CSS from breaking the
     * single-quoted JavaScript literal. Any failure, such as a missing asset, is printed and
     * ignored.
     */
    public void injectStylesheet(String name) {
        try {
            InputStream inputStream = getAssets().open(name);

            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // NO_WRAP keeps the encoded text on one line, as a JavaScript string literal requires.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fblite_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = findViewById(R.id.webview);
        backButton = findViewById(R.id.img_back);
        forwardButton = findViewById(R.id.img_forward);
        refreshButton = findViewById(R.id.img_refresh);
        homeButton = findViewById(R.id.img_home);
        accountIndex = getIntent().getIntExtra("Account", -1);

        // Clearing first means the session comes only from the chosen account's saved cookies, not
        // from whichever account was opened before.
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.createInstance(getApplicationContext());
        CookieSyncManager.getInstance().stopSync();

        restoreCookies();
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();

            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.loadUrl("https://m.facebook.com/home.php");
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });

        //Load FB
        webView.loadUrl("https://m.facebook.com/home.php");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // volatile because methods marked @JavascriptInterface run on a WebView thread
                // rather than the UI thread that writes this field.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Finds divs whose data-sigil contains "inlineVideo" and parses each one's
                // data-store JSON. It sets an onClick that passes its src and videoID to
                // FBDownloader.processVideo, and deletes the sigil so that running the script
                // again leaves already wired elements alone.
                webView.loadUrl("javascript:(function() { " +
                        "var el = document.querySelectorAll('div[data-sigil]');" +
                        "for(var i=0;i<el.length; i++){" +
                        "var sigil = el[i].dataset.sigil;" +
                        "if(sigil.indexOf('inlineVideo') > -1){" +
                        "delete el[i].dataset.sigil;" +
                        "var jsonData = JSON.parse(el[i].dataset.store);" +
                        "el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\");');" +
                        "}" +
                        "}" +
                        "})()");

                // Starts the first video element; on a page without one the script throws inside
                // the page and nothing else happens.
                webView.loadUrl("javascript:(function() { " +
                        "document.getElementsByTagName('video')[0].play(); " +
                        "})()");
                // The buttons are only ever made visible here, never hidden again.
                if (webView.canGoBack()) {
                    backButton.setVisibility(View.VISIBLE);
                }
                if (webView.canGoForward()) {
                    forwardButton.setVisibility(View.VISIBLE);
                }

                saveCookies();
                // The stylesheet follows the "amoledModeEnabled" flag in the "com.multicolor"
                // preferences, which defaults to false and so to default.css.
                if (LoadWbActivity.this.getApplicationContext().getSharedPreferences("com.multicolor",Context.MODE_PRIVATE).getBoolean("amoledModeEnabled",false))
                    injectStylesheet("dark.css");
                else
                    injectStylesheet("default.css");

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                webView.loadUrl("javascript:(window.prepareVideo=function prepareVideo() { " +
                        "var el = document.querySelectorAll('div[data-sigil]');" +
                        "for(var i=0;i<el.length; i++){" +
                        "var sigil = el[i].dataset.sigil;" +
                        "if(sigil.indexOf('inlineVideo') > -1){" +
                        "delete el[i].dataset.sigil;" +
                        "console.log(i);" +
                        "var jsonData = JSON.parse(el[i].dataset.store);" +
                        "el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\");');" +
                        "}" +
                        "}" +
                        "})()");


                webView.loadUrl("javascript:(function() { window.onload=prepareVideo; })()");
            }
        });
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Registers this activity under the name the injected onClick handlers call; only methods
        // annotated @JavascriptInterface are reachable from the page.
        webView.addJavascriptInterface(this, "FBDownloader");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.web_settings, menu);
        return true;
    }

    @JavascriptInterface
    public void processVideo(String videoUrl, String id) {
        Log.e("processVideo", "processVideo");

        try {
            // Only a host equal to facebook.com or ending in ".facebook.com" passes. For example,
            // "m.facebook.com" is accepted, while "notfacebook.com" fails because the dot is
            // required.
            String host = Uri.parse(pageUrl).getHost();
            if (host == null || !(host.equals("facebook.com") || host.endsWith(".facebook.com"))) {
                throw new IllegalArgumentException("Not a Facebook page");
            }
            String path = Environment.getExternalStorageDirectory() + File.separator + "FacebookVideos" + File.separator;
            File folder = new File(path);
            if (!folder.exists()) {
                new File(path).mkdir();
            }

            // Canonicalising resolves ".." and separators in the id, so the parent must still be
            // the download folder. For example, id "123" gives FacebookVideos/123.mp4, which is
            // accepted, while "a/b" gives a parent of FacebookVideos/a, which is rejected.
            File videoFile = new File(folder, id + ".mp4").getCanonicalFile();
            File videoParent = videoFile.getParentFile();
            if (videoParent == null || !videoParent.equals(folder.getCanonicalFile())) {
                throw new IllegalArgumentException("Invalid video id");
            }

            String savedVideoPath = "file://" + path + "/" + id + ".mp4";
            Uri videoURI = Uri.parse(videoUrl);
            // DownloadVideoActivity receives the source as "Video" and the target file URI as
            // "VideoPath".
            Intent in = new Intent(this, DownloadVideoActivity.class);
            in.putExtra("Video", videoURI.toString());
            in.putExtra("VideoPath", savedVideoPath);
            this.startActivity(in);

        } catch (Exception e) {
            // Every failure, including a rejected host or id, ends here as a toast with the
            // exception text.
            Toast.makeText(this, "Download Failed: " + e.toString(), Toast.LENGTH_LONG).show();
        }


    }
}
