/*
 * Shows one WebView, built in code as the whole content view, that loads the URL from the intent's
 * url extra with JavaScript enabled.
 */
package com.brametix.chaojisong.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A web page (the bind, recharge and H5 pages), opened with start(context, url).
 */
public class X5WebActivity extends AppCompatActivity {

    /**
     * Going through this helper keeps the extra key the same as the one onCreate reads.
     */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, X5WebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
