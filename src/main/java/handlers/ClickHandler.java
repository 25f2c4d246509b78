package handlers;

import app.compose.ui.OrientedFloat;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback picked by kind, remembered by a composable. Kind 4 is the scroll-delta
 * callback of a scrollable modifier over an OrientedFloat: given a delta in pixels it moves the
 * state's value by it, kept between 0 and maxValue, and gives back the part of the delta it used
 * (0 at either end), which the scroll controller reports as consumed. Kinds 3 (the semantics
 * block a progress indicator adds for its progress) and 13 (the select-item callback of the
 * pickup time screen) are not derivable from their callers, which show neither what they set nor
 * what the click does; they throw, as does any other kind. Kinds 9 and 10 (the confirm-order
 * screen's map padding and pin callbacks) go to receivers that are missing. They throw too.
 */
public final class ClickHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4: {
                OrientedFloat state = (OrientedFloat) this.target;
                float delta = ((Number) arg).floatValue();
                float old = state.value.floatValue();
                float moved = Math.max(0.0F, Math.min(old + delta, state.maxValue.floatValue()));
                state.value = moved;
                return moved - old;
            }
            default:
                throw new UnsupportedOperationException("ClickHandler kind " + this.kind);
        }
    }
}
