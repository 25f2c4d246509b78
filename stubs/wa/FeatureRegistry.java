package wa;

import android.content.Context;

/**
 * Plain stand-in for the social sign-in SDK's settings (outside code): the application context the
 * SDK was set up with. Nothing sets the SDK up in this build, so it is null until applicationContext
 * is given.
 */
public final class FeatureRegistry {
    public static volatile Context applicationContext;

    private FeatureRegistry() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
