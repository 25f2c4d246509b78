package com.stripe.android.financialconnections.lite;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Plain stand-in for the payment SDK's bank connection web screen (outside code; no bank is
 * connected in this build): a web page under a horizontal progress bar. The app's chrome client
 * moves and hides the bar as the page loads, and its event handler loads pages into the web view.
 */
public class FinancialConnectionsSheetLiteActivity extends Activity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(webView);
        root.addView(progressBar);
        setContentView(root);
    }
}
