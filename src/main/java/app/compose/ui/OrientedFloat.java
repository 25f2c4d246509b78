package app.compose.ui;

import app.core6.MutableBooleanState;
import app.fling.Orientation;

/**
 * Scroll state of a scrollable along one orientation: the current scroll value and the largest
 * value it may reach (maxValue, 0 when there is nothing to scroll). The orientation is held as
 * state so the modifier that reads it follows a change; a saved state restores value and
 * orientation. Until the content is measured, maxValue is Float.MAX_VALUE.
 */
public final class OrientedFloat {
    public final MutableBooleanState orientation;
    public Float value;
    public Float maxValue;

    public OrientedFloat(Orientation orientation, float value) {
        this.orientation = new MutableBooleanState(orientation, null);
        this.value = value;
        this.maxValue = Float.MAX_VALUE;
    }
}
