package com.bumptech.glide;

import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import app.payment6.Location2;
import app.payment6.LocationProvider;

/**
 * Stand-in for a shrunk library class (outside code) that holds helpers the app calls: B fills a
 * placeholder of a template, S turns a platform location into the app's location, y reads a nested bundle.
 */
public final class c_2 {
    private c_2() {
    }

    /** The template with every placeholder replaced by the value; null stays null. */
    public static String B(String template, String value, String placeholder) {
        return template == null ? null : template.replace(placeholder, value == null ? "" : value);
    }

    /** The app's location of the platform location: position, time, accuracy, bearing, speed, provider and whether it was mocked. */
    public static Location2 S(Location location) {
        Location2 result = new Location2(location.getLatitude(), location.getLongitude(), location.getTime());
        result.accuracy = location.getAccuracy();
        result.bearing = location.getBearing();
        result.speed = location.getSpeed();
        result.elapsedRealtime = location.getElapsedRealtimeNanos() / 1_000_000L;
        result.fake = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider();
        String provider = location.getProvider();
        result.provider = LocationManager.GPS_PROVIDER.equals(provider) ? LocationProvider.GPS
                : LocationManager.NETWORK_PROVIDER.equals(provider) ? LocationProvider.NETWORK
                : LocationManager.FUSED_PROVIDER.equals(provider) || "fused".equals(provider) ? LocationProvider.FUSED
                : LocationProvider.UNDEFINED;
        return result;
    }

    /** The bundle kept under the key, null when there is none. */
    public static android.os.Bundle y(String key, android.os.Bundle bundle) {
        return bundle.getBundle(key);
    }
}
