/*
 * Runs the action held by a StatusHolder and returns Unit, using a guarded path or a direct one
 * chosen by mode.
 */
package app.elevation;

import t20.StatusHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvokerWrapper implements Function0 {
    public final int mode;
    public final StatusHolder holder;

    public ActionInvokerWrapper(StatusHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Mode 0 does nothing when the holder or its action is null. Any other mode calls straight
        // through and throws NullPointerException if either is null.
        switch (mode) {
            case 0:
                StatusHolder currentHolder = holder;
                if (currentHolder != null) {

                    Function0 action = currentHolder.getAction();
                    if(action != null) {
                        action.invoke();
                    }

                }

                break;
            default:
                holder.getAction().invoke();
                break;
    }
        return Unit.INSTANCE;
}
}
