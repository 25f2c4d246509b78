package factories;

import kotlin.jvm.functions.Function0;

import noop.NoOpInfoView;
import noop.NoOpPaymentMethodsView;

/**
 * Builds, by index, the stand-in view of a part a screen does not show, for the screen's lazy
 * fields: 25 is the payment methods slider, 26 and 27 an info view (the saved-place map screen's
 * top-up and fine options). Each invoke builds a new view.
 */
public final class DefaultViewFactory implements Function0<Object> {
    public final int index;

    public DefaultViewFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 25:
                return new NoOpPaymentMethodsView();
            case 26:
            case 27:
                return new NoOpInfoView();
            default:
                throw new IllegalArgumentException("No default view with index " + index);
        }
    }
}
