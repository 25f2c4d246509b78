package navigation;

import java.util.Map;

/**
 * Where a link or notification asks the app to go: its parameters by name, such as
 * NAVIGATION_INFO_TYPE and the ids the destination needs.
 */
public final class NavigationInfo implements state.Snapshot, app.launch.LaunchIntentConfig {
    public final Map<String, String> extras;

    public NavigationInfo(Map<String, String> extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "NavigationInfo" + extras;
    }
}
