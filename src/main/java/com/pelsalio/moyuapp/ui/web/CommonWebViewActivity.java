/*
 * Sets the title from the "title" extra and loads the "url" extra in a WebView.
 */
package com.pelsalio.moyuapp.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class CommonWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        setPlainTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
