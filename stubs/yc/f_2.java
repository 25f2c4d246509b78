package yc;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stand-in for the shrunk platform services utilities (outside code): a is the lowest platform
 * services version this app was built against.
 */
public final class f_2 {
    public static final int a = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private f_2() {
    }
}
