package app.map;

import android.view.View;

/**
 * Handed to a screen that lays views over the map: each view it names keeps the map's controls
 * and route clear of it, at the top or at the bottom, by the given extra padding.
 */
public interface DynamicPaddingsScope {
    void applyTopPadding(View view, int padding);

    void applyBottomPadding(View view, int padding);
}
