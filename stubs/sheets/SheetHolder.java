package sheets;

import app.core6.MutableBooleanState;
import app.core6.MutableValueState;

/**
 * Stand-in for the outside UI toolkit's bottom sheet state: whether the sheet is shown, held in a
 * state its screen reads and callers write (false hides the sheet). It starts hidden.
 */
public final class SheetHolder implements StateProvider {
    private final MutableValueState visibility = new MutableBooleanState(Boolean.FALSE, null);

    public MutableValueState getVisibility() {
        return visibility;
    }
}
