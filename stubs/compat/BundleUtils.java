package compat;

import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for the outside androidx core library's bundle helper: a typed parcelable read that
 * uses the platform's typed form where it has one.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    @SuppressWarnings("deprecation")
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, type);
        }
        Object value = bundle.getParcelable(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
