/*
 * Interface extending LifecycleCallbacks with no added methods.
 */
package screens;

import lifecycle.LifecycleCallbacks;

public interface ScreenListener extends LifecycleCallbacks {
}
