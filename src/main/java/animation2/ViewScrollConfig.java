/*
 * Reads the platform scroll friction once, when the class loads.
 */
package animation2;

import android.view.ViewConfiguration;

public abstract class ViewScrollConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
