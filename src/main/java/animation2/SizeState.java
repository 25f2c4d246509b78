package animation2;

import app.core6.ComposeUtils;

import app.core6.MutableBooleanState;

import unit.IntSize;

/**
 * Holds the current size of the content as state; the measure policy updates it.
 */
public final class SizeState {

    /**
     * Starts at 0x0 until the measure policy first writes a size.
     */
    public final MutableBooleanState size = ComposeUtils.mutableStateOf(new IntSize(0L));

}
