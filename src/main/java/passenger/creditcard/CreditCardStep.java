/*
 * Runs the add-credit-card screen as one step of CustomerLauncher's flow. shouldSkip passes over
 * it when a card can already be submitted, when the address mode is HIDDEN or when the required
 * card already exists. subscribeStatus shows the child controller and sends its outcome to
 * CreditCardStepCallback.
 */
package passenger.creditcard;

import app.messages.AddressMode;
import app.messages.BrandConfigUpdatedEvent;

import app.permission.ScreenController;

import steps.StepActions;
import steps.StepCallbacks;

public final class CreditCardStep extends steps.BaseStep {
    public final CustomerLauncher launcher;
    public final cards.CardState cardState;

    public CreditCardStep(CustomerLauncher launcher, CustomerLauncher host, cards.CardState cardState) {
        super(host);
        this.launcher = launcher;
        this.cardState = cardState;
    }

    @Override
    public final String getStepName() {
        return "CreditCardStep";
    }

    @Override
    public final boolean shouldSkip() {
        CustomerLauncher host = this.host;
        // canSubmitCard already consults hasMatchingCard when the mode is REQUIRED, and the ||
        // chain stops at the first true.
        return host.canSubmitCard() || ((BrandConfigUpdatedEvent) ((state.StateStore) host.paymentSession.store).current.value).mode == AddressMode.HIDDEN || host.hasMatchingCard();
    }

    @Override
    public final void subscribeStatus() {
        // When the step is not ready, nothing is shown or subscribed.
        if (!isReady()) {
            return;
        }
        tasks.ControllerFactory factory = new tasks.ControllerFactory(this, 5);
        StepCallbacks stepCallbacks = new StepCallbacks(this, 14);
        ScreenController host = this.host;
        // doOnSuccess sets addCardShown before callback 1 completes the step. Callback 2 receives
        // a failure as a Throwable.
        host.navigator.showChild(host, factory, stepCallbacks).doOnSuccess(new CreditCardStepCallback(this, 0)).subscribe(new CreditCardStepCallback(this, 1), new CreditCardStepCallback(this, 2), new StepActions(this, 9));
    }
}
