/*
 * A callback for a ChatPresenter. Id 0 appends an incoming PaymentOption, advances lastSeenTime
 * and refreshes the state. Any other id casts its input to Disposable and asks the view to show
 * progress.
 */
package app.flow2;

import checkout.PaymentOption;
import app.rx.disposables.Disposable;
import functions.Consumer2;
import app.ui.events.MessagesAction;

public final class StateUpdateConsumer implements Consumer2 {
    public final int getLayoutId;
    public final ChatPresenter getFormController;

    public StateUpdateConsumer(ChatPresenter form, int layoutId) {
        getLayoutId = layoutId;
        getFormController = form;
    }

    @Override
    public final void accept(Object input) {
        switch (getLayoutId) {
            case 0:
                PaymentOption option = (PaymentOption) input;
                ChatPresenter presenter = getFormController;
                presenter.messages.add(option);
                // Math.max keeps lastSeenTime from going backwards. With 500 stored, an option id
                // of 300 leaves it at 500, while 700 raises it to 700.
                presenter.lastSeenTime = Math.max(presenter.lastSeenTime, option.resolveId(1).longValue());
                presenter.updateState();
                return;
            default:
                // The input is only cast, which throws ClassCastException for anything that is not
                // a Disposable, and it is not used further.
                Disposable disposable = (Disposable) input;
                MessagesAction action = MessagesAction.SHOW_PROGRESS;
                Boolean show = Boolean.TRUE;
                getFormController.emitEventWithData(action, show);
                return;
        }
    }
}
