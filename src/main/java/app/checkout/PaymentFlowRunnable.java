/*
 * Runs one of three follow-up steps for CustomerSelectPaymentPresenter, chosen by the kind given
 * at construction. Kind 0 finishes the screen, kind 1 hides the progress indicator, and any other
 * kind selects CREDIT_CARD with the card ids accepted for the presenter's selectedTag.
 * handleAction uses kind 0 at the end of the wallet check and kinds 1 and 2 around the filtered
 * card query.
 */
package app.checkout;

import h90.a_2;

import app.messages.PaymentMethod2;

import app.payment6.PaymentMethod;

import app.order.ui.CardPaymentAction;

public final class PaymentFlowRunnable implements a_2 {
    public final int kind;
    public final CustomerSelectPaymentPresenter presenter;

    public PaymentFlowRunnable(CustomerSelectPaymentPresenter customerSelectPaymentPresenter, int i) {
        this.kind = i;
        this.presenter = customerSelectPaymentPresenter;
    }

    @Override
    public final void run() {
        int runKind = this.kind;
        CustomerSelectPaymentPresenter customerSelectPaymentPresenter = this.presenter;
        switch (runKind) {
            case 0:
                customerSelectPaymentPresenter.finish();
                return;
            case 1:
                customerSelectPaymentPresenter.updateView(CardPaymentAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                customerSelectPaymentPresenter.selectPaymentMethod(new PaymentMethod2(PaymentMethod.CREDIT_CARD), customerSelectPaymentPresenter.paymentFlow.collectAcceptedIds(customerSelectPaymentPresenter.selectedTag));
                return;
        }
    }
}
