/*
 * Bundles many small callbacks into one object whose kind picks the behaviour, so the same number
 * can mean different things in apply_2, test and a. Most apply_2 kinds unwrap a holder's value as
 * a ConnectionManager2 and return an Optional of its connectionStatus or poller. Other kinds
 * return a shared scheduler holder, Boolean.TRUE, a set, a combined result code or a gateway. The
 * loader classes in this package build it with fixed kinds.
 */
package app.cards;

import app.callback2.ConnectionManager2;
import app.zaltevex.payment.ZaltevexAccountParams;
import app.ideal.account.IDealAccountInfo;
import app.messages.PaymentValidationStatus;
import app.messages.ResultCode;
import app.model3.LabeledRequest;
import app.payment.GatewayKey;
import app.payment4.PaymentCard;
import app.payment6.EntityId;
import app.payment6.Money;
import app.route4.RouteRequest;
import app.rows.FareSelectionRowPresenter;
import app.rx.completable.SchedulerHolder;
import app.wrap.ObjectWrapper;
import payment.model.TokenRequest;
import wrapper.ValueHolder;

import h90.h_2;
import h90.j_2;
import h90.k_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class CardRuleMapper implements j_2, k_2, h_2 {
    /**
     * Fixed at construction. In apply_2, any kind without its own case, such as 1, 2, 6 or 27,
     * falls to the default branch.
     */
    public final int kind;

    public CardRuleMapper(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind. Streams obj and keeps the elements accepted by HotelProductRowPresenter0 kind
     * 1, built with obj2. It flat-maps each one through FareSelectionRowPresenter kind 26, then
     * filters again with kind 2, built with obj3. Finally it reduces the elements pairwise with a
     * FeedTipRowPresenter built around obj4. The one-argument reduce returns an Optional, which is
     * empty when no element survives.
     */
    @Override
    public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        return ((Collection) obj).stream().filter(new HotelProductRowPresenter0(1, (Collection) obj2)).flatMap(new FareSelectionRowPresenter(26)).filter(new HotelProductRowPresenter0(2, (Collection) obj3)).reduce(new FeedTipRowPresenter((Optional) obj4));
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                return SchedulerHolder.INSTANCE;
            case 3:
                return (EntityId) ((ConnectionManager2) ((PaymentCard) obj).value).target;
            case 4:
                // Duplicates collapse, so [a, a, b] gives a two-element set, and the list order is
                // not kept.
                return new HashSet<>((List) obj);
            case 5: {
                // The first failing result decides; OK only when every result succeeded.
                for (ResultCode resultCode : (List<ResultCode>) obj) {
                    int ordinal = resultCode.ordinal();
                    // Ordinal 0 returns ERROR at once and ordinal 2 returns
                    // CARD_HAS_ACTIVE_PAYMENTS at once. Ordinal 1 is skipped, and any other
                    // ordinal throws when reached. Ordinals [1, 2, 0] give
                    // CARD_HAS_ACTIVE_PAYMENTS, and an empty list gives OK.
                    if (ordinal == 0) {
                        return ResultCode.ERROR;
                    }
                    if (ordinal == 1) {
                        continue;
                    }
                    if (ordinal != 2) {
                        throw new IllegalArgumentException("Unknown type of DeleteCardResult");
                    }
                    return ResultCode.CARD_HAS_ACTIVE_PAYMENTS;
                }
                return ResultCode.OK;
            }
            case 7:
                return SchedulerHolder.INSTANCE;
            case 8:
                // Kinds 8 to 26, apart from those returning Boolean.TRUE, cast the input to one
                // holder type and use Optional.ofNullable. A null field therefore gives an empty
                // Optional, while a wrong holder type throws ClassCastException.
                return Optional.ofNullable(((ConnectionManager2) ((ObjectWrapper) obj).value).connectionStatus);
            case 9:
                return Optional.ofNullable(((ConnectionManager2) ((ObjectWrapper) obj).value).poller);
            case 10:
                return Boolean.TRUE;
            case 11:
                return Optional.ofNullable(((ConnectionManager2) ((RouteRequest) obj).value).poller);
            case 12:
                return Optional.ofNullable(((ConnectionManager2) ((RouteRequest) obj).value).connectionStatus);
            case 13:
                return Boolean.TRUE;
            case 14:
                return Optional.ofNullable(((ConnectionManager2) ((ZaltevexAccountParams) obj).value).connectionStatus);
            case 15:
                return Optional.ofNullable(((ConnectionManager2) ((ZaltevexAccountParams) obj).value).poller);
            case 16:
                return Optional.ofNullable(((ConnectionManager2) ((ValueHolder) obj).value).connectionStatus);
            case 17:
                return Optional.ofNullable(((ConnectionManager2) ((ValueHolder) obj).value).poller);
            case 18:
                return Boolean.TRUE;
            case 19:
                return Optional.ofNullable(((ConnectionManager2) ((LabeledRequest) obj).value).connectionStatus);
            case 20:
                return Optional.ofNullable(((ConnectionManager2) ((LabeledRequest) obj).value).poller);
            case 21:
                return Boolean.TRUE;
            case 22:
                return Optional.ofNullable(((ConnectionManager2) ((IDealAccountInfo) obj).value).poller);
            case 23:
                return Optional.ofNullable(((ConnectionManager2) ((IDealAccountInfo) obj).value).connectionStatus);
            case 24:
                return Boolean.TRUE;
            case 25:
                return Optional.ofNullable(((ConnectionManager2) ((TokenRequest) obj).value).poller);
            case 26:
                return Optional.ofNullable(((ConnectionManager2) ((TokenRequest) obj).value).connectionStatus);
            case 28:
                // First gateway that has a route with a negative amount.
                for (GatewayKey gatewayKey : (Collection<GatewayKey>) obj) {
                    Iterator it = gatewayKey.routes.iterator();
                    while (it.hasNext()) {
                        Money money = (Money) it.next();
                        // Null route entries are skipped and a zero amount does not count. If no
                        // gateway matches, or the collection is empty, the result is
                        // Optional.empty.
                        if (money != null && money.amount < 0) {
                            return Optional.of(gatewayKey);
                        }
                    }
                }
                return Optional.empty();
            default:
                // Expects a Collection and returns a boxed Boolean that is true when it holds at
                // least one element.
                return !((Collection) obj).isEmpty();
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 1 passes any card whose status is not EXPIRED. Kind 2 passes inactive cards, and
        // every other kind passes active ones, so kind 2 and the default split a card list between
        // them.
        switch (this.kind) {
            case 1:
                return ((PaymentValidationStatus) ((ConnectionManager2) ((PaymentCard) obj).value).threads) != PaymentValidationStatus.EXPIRED;
            case 2:
                return !((ConnectionManager2) ((PaymentCard) obj).value).active;
            default:
                return ((ConnectionManager2) ((PaymentCard) obj).value).active;
        }
    }
}
