package security;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stand-in for the shrunk platform services security-provider installer (outside code): the
 * availability checker it reports failures through. The install itself is {@link InstallTask}.
 */
public final class ProviderSetup {
    public static final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();

    private ProviderSetup() {
    }
}
