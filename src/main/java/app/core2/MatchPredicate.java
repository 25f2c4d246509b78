/*
 * One Predicate class whose test is chosen by kind, with arg holding what that case needs: a
 * collection, a value to match, a screen or presenter, or a function object. Each case casts both
 * arg and the tested item to the types it expects, so a mismatched pair fails with
 * ClassCastException. Any kind outside 0 to 14 falls through to the default wallet check.
 */
package app.core2;

import app.codec.AbstractEncoder;
import app.core6.ExclusionState;
import app.customer2.CustomerMainScreen;
import app.elevation.MatchFunction;
import app.grpc.RequestScope;
import app.index.IndexBounds;
import app.messages.Fee;
import app.messages.PaymentGatewayInfo;
import app.messages.PaymentMethod2;
import app.model.Item;
import app.net2.Measure;
import app.order.confirm.CustomerOrderSummaryScreen;
import app.payment.MerchantGateways;
import app.payment.form.MappingFunction;
import app.payment6.PaymentMethod;
import app.rules.Condition;
import app.stripe.ui.CurrencyCode;
import app.tasks3.AccountDetails;
import app.zaltevex.util.PairFactory;
import app.wallet.topup.NotEnoughFundsPresenter;
import endpoints.ServerEndpoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {
	public final int kind;
	public final Object arg;

	@SuppressWarnings("rawtypes")
	@Override
	public final boolean test(Object it) {
		Object arg = this.arg;
		switch (this.kind) {
		case 0:
			if (((ArrayList) arg).contains(((MerchantGateways) it).key) == true) {
				return true;
			}
			return false;
		case 1:
			// Cases 1 and 2 compare by reference, not equals, so only the identical object
			// matches.
			if (arg == ((PaymentGatewayInfo) it).paymentType) {
				return true;
			}
			return false;
		case 2:
			if (arg == ((Fee) it).type) {
				return true;
			}
			return false;
		case 3:
			// Only the first element of the string array is used as the prefix.
			if (((String) it).startsWith(((String[]) arg)[0])) {
				return true;
			}
			return false;
		case 4:
			if (((Set) arg).contains((PaymentMethod) it)) {
				return true;
			}
			return false;
		case 5:
			// Inverted: an item passes only when its ancestorId is not among the excluded ids.
			if (((LinkedHashSet) ((ExclusionState) arg).excludedIds).contains(((ServerEndpoint) it).ancestorId)) {
				return false;
			}
			return true;
		case 6:
			return ((CustomerMainScreen) arg).paymentManager.accepts((List) it);
		case 7:
			// Apple Pay methods are rejected after calling lastObservableElement on the order's
			// driverStream; every other type passes.
			if (((PaymentMethod2) it).paymentMethodType == PaymentMethod.APPLE_PAY) {
				AbstractEncoder.lastObservableElement(((CustomerOrderSummaryScreen) arg).orderModel.driverStream);
				return false;
			}
			return true;
		case 8:
			// Passes only when the measure's value for the request scope is exactly 0.
			return ((Measure) it).valueFor((RequestScope) arg) == 0L;
		case 9:
			return !((HashSet) arg).contains(it);
		case 10:
			return !((AccountDetails) arg).balances.contains(it);
		case 11:
			return ((IndexBounds) it).matches((Condition) arg);
		case 12:
			return ((Boolean) ((CurrencyCode) arg).invoke(it)).booleanValue();
		case 13:
			return ((Boolean) ((MatchFunction) arg).invoke(it)).booleanValue();
		case 14:
			return Comparisons.areEquivalent((Item) arg, (Item) it, new PairFactory(14));
		default:
			return ((NotEnoughFundsPresenter) arg).wallet.accepts((List) it);
		}
	}

	/**
	 * Builds the kind-0 check that the item's key is contained in arg.
	 */
	public MatchPredicate(ArrayList arg, MappingFunction mapping) {
		this.kind = 0;
		this.arg = arg;
	}

	public MatchPredicate(Object arg, int kind) {
		this.kind = kind;
		this.arg = arg;
	}

}
