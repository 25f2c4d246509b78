/*
 * Implements one java.util.function.BiFunction whose combining rule is chosen by the kind given at
 * construction. Most kinds pair an action or event from the first argument with an arbitrary
 * second argument in a newly built event object. A few kinds compute a value instead: a counter
 * increment, a position comparison, a JSON lookup and a constant true. The class holds no state
 * beyond kind, so one instance can be reused across calls.
 */
package app.presenter;

import app.core2.GeoMath;

import app.messages.ExtendedTariff;

import app.ui.events.HomeAction;
import app.ui.events.TransactionsEvent;
import app.ui.events.PhoneEditAction;
import app.ui.events.CardsEvent;
import app.ui.events.AccountAction;
import app.ui.events.AccountEvent;

import app.events.AddressFormEvent;
import app.events.ThreeDsPageEvent;
import app.events.PaymentMethodEvent;
import app.events.NotificationListEvent;
import app.events.NotificationDetailEvent;
import app.events.TripRatingEvent;
import app.events.RatingEvent;
import app.events.PhoneCodeSearchEvent;
import app.events.EmergencyContactFormEvent;
import app.events.CodeEvent;
import app.events.LinkEvent;
import app.events.IdentityFormEvent;
import app.events.ProfileEvent;
import app.events.CardFormEvent;
import app.events.SelectionEvent;
import app.events.PhoneVerificationEvent;
import app.events.MenuAction;
import app.events.MenuEvent;
import app.events.ProfileAction;
import app.events.ProfileEvent2;

import app.order.ui.TripCommand;
import app.order.ui.CompanyEvent;
import app.order.ui.CardPaymentAction;
import app.order.ui.ServiceClassEvent;

import app.ui.actions.TripScreenAction;
import app.ui.actions.ToggleEvent;
import app.ui.actions.CalendarAction;
import app.ui.actions.HideEvent;
import app.ui.actions.DismissOnlyAction;
import app.ui.actions.LocationEvent;
import app.ui.actions.AddressAction;
import app.ui.actions.NavigateEvent;
import app.ui.actions.LocationResultAction;
import app.ui.actions.PickEvent;
import app.ui.actions.MultiSelectAction;
import app.ui.actions.ValidateEvent;
import app.ui.actions.ReplyEvent;
import app.ui.actions.CardSelectionAction;
import app.ui.actions.TapAction;
import app.ui.actions.TapEvent;
import app.ui.actions.CouponCodeAction;
import app.ui.actions.ExpandEvent;
import app.ui.actions.DeleteEvent;
import app.ui.actions.BonusAction;

import app.payment6.Point2;

import app.json.JsonObject;

import java.util.function.BiFunction;

public final class CombinerFactory implements BiFunction {
    public final int kind;

    public CombinerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return new HideEvent((CalendarAction) obj, obj2);
            case 1:
                // Ignores the first argument and treats the second as a running count: null gives
                // 1 and 5 gives 6. Long.MAX_VALUE would wrap to Long.MIN_VALUE.
                Long l = (Long) obj2;
                if (l != null) {
                    return Long.valueOf(l.longValue() + 1);
                }
                return Long.valueOf(1);
            case 2:
                // Casting through Enum first means the first argument must be an Enum instance as
                // well as an AccountAction. Kinds 4, 6, 8, 9 and 12 cast the same way.
                return new AccountEvent((AccountAction) ((Enum) obj), obj2);
            case 3:
                return new NotificationDetailEvent((NotificationListEvent) obj, obj2);
            case 4:
                return new TransactionsEvent((HomeAction) ((Enum) obj), obj2);
            case 5:
                return new LocationEvent((DismissOnlyAction) obj, obj2);
            case 6:
                return new CardsEvent((PhoneEditAction) ((Enum) obj), obj2);
            case 7:
                return new LinkEvent((CodeEvent) obj, obj2);
            case 8:
                // Kinds 8 and 9 build the same event.
                return new ServiceClassEvent((CardPaymentAction) ((Enum) obj), obj2);
            case 9:
                return new ServiceClassEvent((CardPaymentAction) ((Enum) obj), obj2);
            case 10:
                return new NavigateEvent((AddressAction) obj, obj2);
            case 11:
                return new ProfileEvent((IdentityFormEvent) obj, obj2);
            case 12:
                return new CompanyEvent((TripCommand) ((Enum) obj), obj2);
            case 13:
                return new PickEvent((LocationResultAction) obj, obj2);
            case 14:
                return new RatingEvent((TripRatingEvent) obj, obj2);
            case 15:
                return new ReplyEvent((CardSelectionAction) obj, obj2);
            case 16:
                // Boxes the result of GeoMath.samePosition for the two points, so callers receive
                // a Boolean rather than a primitive.
                return Boolean.valueOf(GeoMath.samePosition((Point2) obj, (Point2) obj2));
            case 17:
                return new EmergencyContactFormEvent((PhoneCodeSearchEvent) obj, obj2);
            case 18:
                return new TapEvent((TapAction) obj, obj2);
            case 19:
                return new ValidateEvent((MultiSelectAction) obj, obj2);
            case 20:
                // Looks up the second argument as a key in the JSON object, passing null as the
                // default for a missing key.
                return ((JsonObject) obj).valueOrDefault((String) obj2, null);
            case 21:
                return new SelectionEvent((CardFormEvent) obj, obj2);
            case 22:
                return new MenuEvent((MenuAction) obj, obj2);
            case 23:
                return new ExpandEvent((CouponCodeAction) obj, obj2);
            case 24:
                return new ProfileEvent2((ProfileAction) obj, obj2);
            case 25:
                ((ExtendedTariff) obj).getClass();
                ((ExtendedTariff) obj2).getClass();
                // Both arguments are cast to ExtendedTariff and dereferenced, so a null or
                // wrong-typed argument throws. Otherwise the result is always true.
                return Boolean.TRUE;
            case 26:
                return new ToggleEvent((TripScreenAction) obj, obj2);
            case 27:
                return new AddressFormEvent((PhoneVerificationEvent) obj, obj2);
            case 28:
                return new DeleteEvent((BonusAction) obj, obj2);
            default:
                // Every kind outside 0 to 28, including negative ones, wraps a ThreeDsPageEvent
                // together with the second argument.
                return new PaymentMethodEvent((ThreeDsPageEvent) obj, obj2);
        }
    }
}
