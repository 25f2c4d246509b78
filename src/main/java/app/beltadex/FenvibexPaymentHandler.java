/*
 * Serves as both filter and callback in FenvibexPaymentPresenter's order-update chain, choosing
 * its test by switcher. With switcher 0 it passes only updates whose order id equals the
 * presenter's accountDetails; any other switcher passes every order. accept works the same for
 * every switcher: it turns the order into a payment draft, using the use case for the presenter's
 * payment method, and finishes the screen.
 */
package app.beltadex;

import app.messages.PaymentMethod3;
import app.messages.ApiUpdateTopUpPaymentOrderMessage;
import app.messages.ApiPaymentOrder;

import app.zaltevex.payment.ZaltevexPaymentDraft;

import functions.Consumer2;
import app.functions.Predicate2;

public final class FenvibexPaymentHandler implements Predicate2, Consumer2 {
	public FenvibexPaymentHandler(FenvibexPaymentPresenter presenter, int switcher) {
		this.switcher = switcher;
		this.presenter = presenter;
	}

	public final int switcher;

	public final FenvibexPaymentPresenter presenter;

	@Override
	public void accept(Object value) {
		ApiPaymentOrder order = (ApiPaymentOrder) value;
		// M-Pesa payments use the M-Pesa use case, and every other method uses the Fenvibex one.
		// The screen finishes after either.
		if (this.presenter.paymentMethod == PaymentMethod3.BY_MPESA) {
			this.presenter.paymentResult = (ZaltevexPaymentDraft) this.presenter.mpesaUseCase.createNode(order);
		} else {
			this.presenter.paymentResult = (ZaltevexPaymentDraft) this.presenter.fenvibexUseCase.createNode(order);
		}

		this.presenter.finish2();
	}

	@Override
	public boolean test(Object value) {
		switch (this.switcher) {
			case 0: {
				ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage) value;
				FenvibexPaymentPresenter paymentPresenter = this.presenter;
				// Equality is called on the message's order id, with accountDetails as the
				// argument.
				return message.order.id.equals(paymentPresenter.accountDetails);
			}
			default: {
				ApiPaymentOrder order = (ApiPaymentOrder) value;
				return true;
			}
		}
	}
}
