package sdk;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

/**
 * The social network SDK's settings in the form the app's SDK helpers read them (outside code):
 * its application context and id, and whether a logging behaviour is on. Hands on to the SDK,
 * which throws while it is not initialized.
 */
public final class FeatureRegistry {
    private FeatureRegistry() {
    }

    public static Context applicationContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static boolean isBehaviorEnabled(LoggingBehavior behavior) {
        return FacebookSdk.isLoggingBehaviorEnabled(behavior);
    }
}
