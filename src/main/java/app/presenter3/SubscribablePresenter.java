/*
 * Screen presenter that posts its single ViewAction to the Dispatcher after the base attach and
 * posts null before the base detach. The same action instance is reused across attaches, and flag
 * exposes the subscriptions list through HasFlag.
 */
package app.presenter3;

import java.util.function.Function;

import app.model.BaseConfig;
import app.util.CallbackList;
import app.payment5.ViewAction;
import app.ui.list.HasFlag;
import ui.widget.Dispatcher;

public abstract class SubscribablePresenter extends BaseScreenPresenter implements HasFlag {

    public final CallbackList subscriptions;
    public final ViewAction action;

    public SubscribablePresenter(final BaseConfig baseConfig, final Function function) {
        super(baseConfig, function);
        this.subscriptions = new CallbackList();
        this.action = new ViewAction(this, 25);
    }

    @Override
    public final void attach(final Object o) {
        final Dispatcher dispatcher = (Dispatcher) o;
        super.attach(dispatcher);
        dispatcher.post(action);
    }

    @Override
    public final void detach(final Object o) {
        final Dispatcher dispatcher = (Dispatcher) o;
        dispatcher.post(null);
        super.detach(dispatcher);
    }

    @Override
    public final CallbackList flag() {
        return this.subscriptions;
    }
}
