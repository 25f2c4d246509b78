package com.stripe.hcaptcha.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the challenge library's web view (outside code): the web view the challenge page
 * is shown in, with the platform's behaviour.
 */
public class HCaptchaWebView extends WebView {
    public HCaptchaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
