package activityoptions;

import android.app.ActivityOptions;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Stand-in for the Android support library's wrapper of platform activity options (outside code):
 * the compat options a launcher takes, carrying the given platform options as its bundle.
 */
public final class ActivityOptionsWrapper extends ActivityOptionsCompat {
    private final ActivityOptions options;

    public ActivityOptionsWrapper(ActivityOptions options) {
        this.options = options;
    }

    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
