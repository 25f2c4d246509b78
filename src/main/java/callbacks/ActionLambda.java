package callbacks;

import app.dialogs.BaseCardInfo;
import buttons.ButtonModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action of a dialog, picked by kind: kind 5 is a button's click, which hands the
 * button's model (argument) to the dialog's (target's) result listener.
 */
public final class ActionLambda implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Unit invoke() {
        if (kind == 5) {
            ((BaseCardInfo) target).listener.onResult((ButtonModel) argument);
        }
        return Unit.INSTANCE;
    }
}
