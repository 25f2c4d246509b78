/*
 * Callbacks for the wallet top-up flow of TopUpConfirmationPresenter, with behaviour chosen by
 * mode. accept shows payment info (mode 0), stores a created wallet id (mode 1), enters the
 * progress state (mode 3), completes a successful top-up (mode 4), or reports an error (any other
 * mode). apply_2 ignores mode: it turns a BookingSnapshot into an amount and starts the top-up,
 * chaining a TopUpDone value of the kind mode 4 accepts.
 */
package app.flow2;

import app.analytics.EventBase;
import app.payment4.BookingSnapshot;
import app.booking.CardDetails;
import app.support2.AbstractApiClientFactory;
import app.core2.FormatUtils;
import app.messages.ApiPaymentError;
import app.messages.PaymentFailureReason;
import app.messages.PaymentMethod3;
import app.messages.WalletOperationResponse;
import app.payment6.Money;
import app.factory2.ObservableFactory;
import app.topup.TopUpDone;
import app.ui.events.PaymentAction;
import app.ui.events.PaymentSetup;
import app.ui.events.PhoneErrorType;
import app.factory.ScreenProvider;
import app.factory.ScreenRouter;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class WalletActionHandler implements h90.f_2, h90.j_2 {
    public final int mode;
    public final TopUpConfirmationPresenter owner;

    public WalletActionHandler(TopUpConfirmationPresenter topUpConfirmationPresenter, int mode) {
        this.mode = mode;
        this.owner = topUpConfirmationPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                TopUpConfirmationPresenter owner = this.owner;
                PaymentSetup paymentSetup = new PaymentSetup(
                        owner.topUpInfo,
                        (Money) ((Optional) obj).orElse(null),
                        owner.card,
                        owner.topUpState.method);
                owner.emitEventWithData(PaymentAction.SHOW_PAYMENT_INFO, paymentSetup);
                return;
            }
            case 1: {
                WalletOperationResponse typeWalletActionResponse = (WalletOperationResponse) obj;
                if (typeWalletActionResponse.success) {
                    // The wallet id is kept only on success; a failure leaves the previous
                    // walletId untouched.
                    this.owner.topUpState.walletId = typeWalletActionResponse.walletId;
                } else {
                    EventBase.logEvent("Wallet_SetupError");
                    this.owner.emitEvent(PaymentAction.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                return;
            }
            case 3: {
                f90.c_2 disposable = (f90.c_2) obj;
                TopUpConfirmationPresenter owner = this.owner;
                // inProgress is set before computing the flag, so the confirm button is disabled
                // (false) for as long as progress shows; WalletTaskRunnable's default mode
                // reverses both.
                owner.inProgress = true;
                owner.emitEventWithData(PaymentAction.SHOW_PROGRESS, Boolean.TRUE);
                Boolean confirmEnabled = !owner.inProgress;
                owner.emitEventWithData(PaymentAction.ENABLE_CONFIRM, confirmEnabled);
                return;
            }
            case 4: {
                TopUpDone result = (TopUpDone) obj;
                TopUpConfirmationPresenter owner = this.owner;
                EventBase.logEvent("Wallet_CardTopupSuccess");
                owner.topUpSucceeded = Boolean.TRUE;
                owner.finish2();
                return;
            }
            // Covers mode 2 and any unlisted mode, with obj taken as a Throwable.
            default: {
                Throwable exception = (Throwable) obj;
                TopUpConfirmationPresenter owner = this.owner;
                owner.logger.error(
                        exception,
                        "Error on topUp wallet by {}",
                        new Object[]{owner.topUpState.method});
                EventBase.logEvent("Wallet_CardTopupFailure");
                PhoneErrorType phoneErrorType = PhoneErrorType.COMMON;
                // COMMON is kept unless the exception carries an error list in which some entry
                // has INVALID_PHONE_NUMBER. The scan stops at the first match, and a null or empty
                // list keeps COMMON.
                if (exception instanceof VerificationException) {
                    List failBag = ((VerificationException) exception).errors;
                    if (failBag == null || failBag.isEmpty()) {
                    } else {
                        Iterator it = failBag.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((ApiPaymentError) it.next()).commonPaymentError == PaymentFailureReason.INVALID_PHONE_NUMBER) {
                                    phoneErrorType = PhoneErrorType.INVALID_PHONE_NUMBER;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                owner.emitEventWithData(PaymentAction.SHOW_ERROR_ON_TOP_UP, phoneErrorType);
                return;
            }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        BookingSnapshot bookingSnapshot = (BookingSnapshot) obj;
        TopUpConfirmationPresenter owner = this.owner;
        ObservableFactory observableFactory = owner.observableFactory;
        // The amount comes from the booking's primary and secondary statuses, each passed through
        // AbstractApiClientFactory.convert.
        Money amount = FormatUtils.toMoney(
                AbstractApiClientFactory.convert(bookingSnapshot.primaryStatus),
                AbstractApiClientFactory.convert(bookingSnapshot.secondaryStatus));
        CardDetails card = owner.card;
        // With no card, a null card id is passed to ScreenProvider.
        String cardId = card != null ? card.cardId() : null;
        PaymentMethod3 method = owner.topUpState.method;
        return observableFactory.executeTopUp(
                owner,
                new ScreenProvider(
                        observableFactory,
                        method,
                        amount,
                        cardId),
                new ScreenRouter(
                        observableFactory,
                        1))
                .d(e90.g_2.j(TopUpDone.INSTANCE));
    }
}
