/*
 * Handles the outcomes of showing the add-card controller for a CreditCardStep, with type choosing
 * the branch.
 */
package passenger.creditcard;

import functions.Consumer2;
import navigation.EnterAnimation;

public final class CreditCardStepCallback implements Consumer2 {
    public final int type;
    public final CreditCardStep step;

    public CreditCardStepCallback(CreditCardStep step, int type) {
        this.type = type;
        this.step = step;
    }

    // 0: add-card controller shown, 1: controller closed, other: showing it failed
    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    // Only records that the screen appeared; completing the step is left to the
                    // type 1 branch.
                    step.cardState.addCardShown = true;
                    return;
                }
            case 1:
                {
                    CreditCardStep current = step;
                    // The animation is set before complete(), so the next screen the host shows
                    // slides in right to left.
                    current.host.enterAnimation = EnterAnimation.RIGHT_TO_LEFT;
                    current.complete();
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    CreditCardStep current = step;
                    current.logger.error("Error on show PassengerAddCreditCardController.", e);
                    // On failure the error is logged, the reverse animation is set and the
                    // launcher is finished, rather than the step being completed.
                    current.host.enterAnimation = EnterAnimation.LEFT_TO_RIGHT;
                    current.getLauncher().finish();
                    return;
                }
        }
    }
}
