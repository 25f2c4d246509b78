package components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Turns a manifest component of this app (a receiver, a service) on or off while the app runs,
 * without killing the app.
 */
public final class ComponentToggler {

    private ComponentToggler() {
    }

    public static void setComponentEnabled(Context context, Class componentClass, boolean enabled) {
        ComponentName component = new ComponentName(context, componentClass);
        int state = enabled
                ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
