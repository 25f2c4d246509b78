/*
 * Provides one callback class for a WalletTopUpPresenter, where the kind fixed at construction
 * chooses the branch that accept and apply_2 run. The accept branches react to a value in one of
 * three ways: they call a presenter click or top-up action, emit an EmergencyPhoneRequest event
 * carrying the value, or store a value into presenter fields such as walletBalance, balance,
 * selectedCard and topUpLimitChecker. The apply_2 branches turn an EntityId into a further call:
 * they launch a payment flow or mobile money payment through the presenter's paymentProcessor, or
 * fetch through one of its order holders, while kind 10 supplies a default balance instead. All
 * instances write into the same presenter, so branches that set the same field overwrite one
 * another in the order they run.
 */
package app.flow2;

import app.messages.ApiMoney;
import app.messages.PaymentMethodType;

import app.ui.events.EmergencyPhoneRequest;

import java.util.Optional;

import app.payment6.Money;
import app.payment6.EntityId;

public final class PaymentCallback implements h90.f_2, h90.j_2 {
    /**
     * Accept handles 0, 2, 3, 5, 6, 8, 11 to 19, 21, 22, 24, 25 and 28, and sends 1 and any
     * unlisted kind to the wallet balance branch. Apply_2 handles 1, 4, 7, 9, 10, 20, 23 and 26,
     * and sends every other kind to the session flow branch.
     */
    public final int kind;

    public final WalletTopUpPresenter presenter;

    public PaymentCallback(final WalletTopUpPresenter presenter, final int kind) {
        this.kind = kind;

        this.presenter = presenter;
    }

    /**
     * The argument's runtime type must match the cast in the chosen branch or a ClassCastException
     * is thrown; the click branches 0, 2, 3, 5 and 8 ignore the value.
     */
    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 0:
                this.presenter.onConfirmClicked();
                break;
            case 2:
                this.presenter.onCardClicked();
                break;
            case 3:
                this.presenter.onAmountClicked();
                break;
            case 5:
                this.presenter.startMobileMoneyTopUp(PaymentMethodType.BY_MTN);
                break;
            case 6:
                // An empty Optional still emits SHOW_FEE, with null as its data.
                final var feeMaybe = (Optional<Money>) o;

                this.presenter.emitEventWithData(EmergencyPhoneRequest.SHOW_FEE, feeMaybe.orElse(null));

                break;
            case 8:
                this.presenter.startMobileMoneyTopUp(PaymentMethodType.BY_MPESA);
                break;
            case 11:
                final var cardBalance = (Money) o;

                this.presenter.emitEventWithData(EmergencyPhoneRequest.SHOW_BALANCE, cardBalance);

                break;
            case 12:
                final Optional<Money> balanceMaybe = (Optional<Money>) o;
                final var topUpModelPresenter = this.presenter;

                // An empty Optional stores null.
                topUpModelPresenter.balance = balanceMaybe.orElse(null);

                break;
            case 13:
                final var presenter = this.presenter;
                // Finds the card payment method for the top-up currency and resolves it to a card,
                // which may be null.
                final var cardEl = presenter.topUpParamsFactory.findCard(
                        presenter.topUpParams.paymentMethods.find(PaymentMethodType.BY_CARD, presenter.topUpParams.currency));

                presenter.selectedCard = cardEl;
                // With no card, walletBalance is cleared to null; otherwise it is converted from
                // the card details' ApiMoney amount, which requires details to be a
                // PaymentMethodDetails.
                presenter.walletBalance = cardEl != null
                        ? money.MoneyConverter.toMoney((ApiMoney) ((app.callback2.PaymentMethodDetails) cardEl.details).amount)
                        : null;

                // The event, refreshFee and refreshState run only after both selectedCard and
                // walletBalance are assigned.
                presenter.emitEventWithData(EmergencyPhoneRequest.SHOW_CARD, presenter.selectedCard);
                presenter.refreshFee();
                presenter.refreshState();

                break;
            case 14:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 15:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 16:
                final var allowMaybe = (Optional<Boolean>) o;
                final var presenter3 = this.presenter;

                // An empty Optional stores null here.
                presenter3.topUpLimitChecker = allowMaybe.orElse(null);

                // The presenter closes when the value is absent or true and stays open only for an
                // explicit false, so Optional.empty() closes it and Optional.of(false) does not.
                if (presenter3.topUpLimitChecker == null || presenter3.topUpLimitChecker.booleanValue()) {
                    presenter3.close();
                }

                break;
            case 17:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 18:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 19:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 21:
                final var info = (app.ideal.account.IDealAccountInfo) o;

                // Only the account number goes into the event, not the whole info object.
                this.presenter.emitEventWithData(EmergencyPhoneRequest.SHOW_PIX_ACCOUNT, info.accountNumber);

                break;
            case 22:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 24:
                final var details = (app.route4.RouteRequest) o;

                this.presenter.emitEventWithData(EmergencyPhoneRequest.SHOW_ZALTEVEX_ACCOUNT, details.accountNumber);

                break;
            case 25:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
            case 28:
                final var accountDetails = (app.zaltevex.payment.ZaltevexAccountParams) o;
                // Packs the details' method type and the account number into one FenvibexAccount,
                // so the event carries both.
                final var args = new app.ui.events.FenvibexAccount(
                        (PaymentMethodType) ((app.callback2.PaymentMethodDetails) accountDetails.details).methodType,
                        accountDetails.accountNumber);

                this.presenter.emitEventWithData(EmergencyPhoneRequest.SHOW_FENVIBEX_ACCOUNT, args);

                break;
            // Kind 1 and any unlisted kind land here, so the value must be an ApiMoney.
            case 1:
            default:
                this.presenter.walletBalance = money.MoneyConverter.toMoney((ApiMoney) o);

                break;
        }
    }

    @Override
    public Object apply_2(final Object o) {
        switch (this.kind) {
            case 1: {
                final var walletId = (EntityId) o;
                final var componentCmp = this.presenter.paymentProcessor;
                // Kind 1 launches a flow with starter code 3 and handler code 27, then maps it
                // with ResultMapping(25); the default branch repeats this shape with 1, 18 and 20.
                final var starter = new app.factory.PaymentFlowStarter(componentCmp, walletId, 3);
                final var resultHandler = new app.factory.FlowResultHandler(componentCmp, 27);
                final e90.g_2 flow = ((fn.FlowLauncher) componentCmp.flowLauncher).launch(this.presenter, starter, resultHandler);

                return xa.g_2.o(new l90.b_2(flow, new mapping.ResultMapping(25), 0));
            }
            case 4: {
                final var walletId3 = (EntityId) o;

                // Kinds 4, 7 and 9 differ only in the method passed: BY_MTN, BY_MPESA and
                // BY_ORANGE_MONEY.
                return this.presenter.paymentProcessor.startMobileMoneyPayment(this.presenter, walletId3, PaymentMethodType.BY_MTN);
            }
            case 7: {
                final var walletId2 = (EntityId) o;

                return this.presenter.paymentProcessor.startMobileMoneyPayment(this.presenter, walletId2, PaymentMethodType.BY_MPESA);
            }
            case 9: {
                final var walletId4 = (EntityId) o;

                return this.presenter.paymentProcessor.startMobileMoneyPayment(this.presenter, walletId4, PaymentMethodType.BY_ORANGE_MONEY);
            }
            case 10: {
                final Optional<Money> walletMaybe = (Optional<Money>) o;
                final app.messages.ApiCurrency currency = this.presenter.topUpParams.currency;

                // When empty, the result is an amount of 0 in the currency parsed from
                // topUpParams.currency.code, or with a null currency when that currency is null.
                // The default Money is built even when a value is present, because orElse
                // evaluates its argument eagerly.
                return walletMaybe.orElse(
                        new Money(Long.valueOf(0L), currency != null ? app.payment6.CurrencyParser.parse(
                                currency.code) : null));
            }
            case 20: {
                final var cmpId = (EntityId) o;

                // Kinds 20, 23 and 26 each cast a different holder's value to its fetcher type and
                // fetch by the id; a holder holding another type makes the cast fail.
                return ((app.address.OrderFetcher) this.presenter.orderFetcher.value).fetch(cmpId);
            }
            case 23: {
                final var paymentOrderId = (EntityId) o;

                return ((app.address.OrderRefresher) this.presenter.orderRefresher.value).fetch(paymentOrderId);
            }
            case 26: {
                final var tripId2 = (EntityId) o;

                return ((app.address.OrderPoller) this.presenter.orderPoller.value).fetch(tripId2);
            }
            default: {
                // Kind 0 and every kind not listed above end up here.
                final var sessionId = (EntityId) o;
                final var sessionCmp = this.presenter.paymentProcessor;
                final var starter = new app.factory.PaymentFlowStarter(sessionCmp, sessionId, 1);
                final var resultHandler = new app.factory.FlowResultHandler(sessionCmp, 18);
                final e90.g_2 flow = ((fn.FlowLauncher) sessionCmp.flowLauncher).launch(this.presenter, starter, resultHandler);

                return xa.g_2.o(new l90.b_2(flow, new mapping.ResultMapping(20), 0));
            }
        }
    }
}
