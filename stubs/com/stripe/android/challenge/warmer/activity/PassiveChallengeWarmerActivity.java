package com.stripe.android.challenge.warmer.activity;

import android.app.Activity;

/**
 * Plain stand-in for the payment SDK's challenge warm-up screen (outside code; nothing is warmed
 * up in this build): the app hands it its result and finishes it; H0 holds what the screen builds
 * its view model with, read back by the app's lambdas (null until set).
 */
public class PassiveChallengeWarmerActivity extends Activity {
    public Object H0;
}
