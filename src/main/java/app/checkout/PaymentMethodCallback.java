/*
 * Callback for CustomerSelectPaymentPresenter whose accept branch is chosen by the kind given at
 * construction, while apply_2 ignores the kind. Kind 0 turns a card returned by the add-card
 * screen into a CREDIT_CARD selection with the ids accepted for its display name. Kind 1 rebuilds
 * the list on any card update and ignores the value. Any other kind takes the pickup point's
 * method list.
 */
package app.checkout;

import app.payment4.PaymentCard;

import h90.f_2;
import h90.j_2;

import java.util.HashSet;
import java.util.List;

import app.messages.PaymentMethod2;

import app.payment6.PaymentMethod;

import n90.k_2;

import app.factory2.LeftRightTransitionSupplier;
import app.factory2.ObservableFactory;
import app.factory2.RideScreenLaunchConsumer;

import app.rx.completable.SchedulerHolder;

import app.events3.g_2;

public final class PaymentMethodCallback implements f_2, j_2 {
    public final int kind;
    public final CustomerSelectPaymentPresenter presenter;

    public PaymentMethodCallback(CustomerSelectPaymentPresenter customerSelectPaymentPresenter, int i) {
        this.kind = i;
        this.presenter = customerSelectPaymentPresenter;
    }

    @Override
    public void accept(Object obj) {
        int callbackKind = this.kind;
        CustomerSelectPaymentPresenter customerSelectPaymentPresenter = this.presenter;
        switch (callbackKind) {
            case 0:
                PaymentCard paymentCard = (PaymentCard) obj;
                HashSet hashSet = customerSelectPaymentPresenter.paymentFlow.collectAcceptedIds(paymentCard.getDisplayName());
                customerSelectPaymentPresenter.selectPaymentMethod(new PaymentMethod2(PaymentMethod.CREDIT_CARD), hashSet);
                return;
            case 1:
                SchedulerHolder schedulerHolder = (SchedulerHolder) obj;
                customerSelectPaymentPresenter.updateItems();
                return;
            default:
                List list = (List) obj;
                customerSelectPaymentPresenter.getClass();
                // Exactly one method becomes the preselected one, and zero or several clear it;
                // for example, a one-element list preselects its element while a two-element list
                // yields null.
                customerSelectPaymentPresenter.selectedMethod = list.size() == 1 ? (PaymentMethod2) list.iterator().next() : null;
                customerSelectPaymentPresenter.updateItems();
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // True yields g_2.n(k_2.a) without opening anything. False opens the wallet screen with a
        // LeftRightTransitionSupplier and a RideScreenLaunchConsumer built from walletHelper.
        if (((Boolean) obj).booleanValue()) {
            return g_2.n(k_2.a);
        }
        CustomerSelectPaymentPresenter customerSelectPaymentPresenter = this.presenter;
        ObservableFactory observableFactory = customerSelectPaymentPresenter.walletHelper;
        observableFactory.getClass();
        return observableFactory.openScreen(customerSelectPaymentPresenter, new LeftRightTransitionSupplier(observableFactory, 16), new RideScreenLaunchConsumer(observableFactory, 13));
    }
}
