package com.stripe.android.challenge;

import android.app.Activity;

/**
 * Plain stand-in for the payment SDK's passive challenge screen (outside code; no challenge is run
 * in this build): the app hands it its result and finishes it, as with any activity.
 */
public class PassiveChallengeActivity extends Activity {
}
