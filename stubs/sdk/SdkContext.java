package sdk;

import android.content.Context;

/** Stand-in for an outside analytics SDK: the application context it was initialized with. */
public final class SdkContext {
    private static volatile Context context;

    private SdkContext() {
    }

    public static void initialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static Context applicationContext() {
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return context;
    }
}
