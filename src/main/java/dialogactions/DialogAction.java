package dialogactions;

import java.util.function.Supplier;

/**
 * The result a dialog button gives when it is pressed, picked by kind; the dialog host hands it
 * to the screen that showed the dialog. Kind 19 is the plain dismiss button (OK, Later, Close,
 * Cancel): it gives no result, so the dialog only closes and no event reaches the screen. No
 * caller shows which result the other kinds (20 to 25, the booking screen's link, subscription
 * and error actions) give, so they are not written: asking one for its result fails.
 */
public final class DialogAction implements Supplier {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 19) {
            return null;
        }
        throw new IllegalStateException("No result is known for dialog action kind " + kind);
    }
}
