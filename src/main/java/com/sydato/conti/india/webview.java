package com.sydato.conti.india;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the asset page named by the intent's "name" extra.
 */
public class webview extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("name"));
    }
}
