package app.compose.ui;

import kotlin.jvm.functions.Function0;

/**
 * Boolean check over an OrientedFloat's value, selected by kind.
 */
public final class ScrollStateCheck implements Function0 {

    public final int kind;

    public final OrientedFloat state;

    public ScrollStateCheck(OrientedFloat state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // Kind 0 checks room ahead of the current value, any other kind checks room behind it.
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    OrientedFloat state = this.state;
                    // True while the value is below maxValue; at maxValue there is no room ahead.
                    return state.value.floatValue() < state.maxValue.floatValue();
                }
            default:
                // True while the value is above 0; at 0 or below there is no room behind.
                return this.state.value.floatValue() > 0.0F;
        }
    }
}
