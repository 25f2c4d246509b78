package app.launch;

import android.content.Intent;

/**
 * Holds the intent a screen was launched with.
 */
public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
