/*
 * Shows the privacy policy page in a WebView with JavaScript on. A blocking progress dialog stays
 * up until the WebViewClient reports the page finished. The up arrow closes the screen.
 */
package com.miveren.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.miveren.R;

public class PrivacyActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privicy_activity);

        // The dialog is indeterminate and is dismissed only from onPageFinished.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Please wait.....", true);
        webView = findViewById(R.id.webview);
        webView.loadUrl("https://policy.example/privacy.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Privacy Policy");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish is called first, so the activity closes whatever the superclass returns.
        finish();
        return super.onSupportNavigateUp();
    }
}
