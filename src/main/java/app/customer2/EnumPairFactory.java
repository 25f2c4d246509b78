/*
 * Two-argument function that either wraps an action enum and its payload into the matching event
 * type or reads a keyed value from a storage object, with kind selecting the branch. Most kinds
 * pair an action with data for a presenter; for example, kind 13 builds the LoadEvent that
 * CustomerEditPlacePresenter casts in onAction. Kinds 10, 14 and 15 read a value by key and differ
 * in how a failed read is reported. Any kind outside 0 to 28 falls to the default and builds a
 * NameEmailEvent.
 */
package app.customer2;

import app.actions.CouponAction2;
import app.ui.actions.JourneyEvent;
import app.ui.actions.JumpEvent;
import app.ui.actions.LoadEvent;
import app.ui.actions.PlaceEditAction;
import app.actions.WalletAction2;
import app.events.DocumentScreenEvent;
import app.documents.DocumentScreenUpdate;
import app.events.DocumentUploadEvent;
import app.documents.DocumentUploadUpdate;
import app.logging.Logs;
import app.order.ui.CardAction;
import app.order.ui.CouponAction;
import app.order.ui.CouponEvent;
import app.order.ui.MenuAction;
import app.order.ui.MenuEvent;
import app.order.ui.OrderAction;
import app.order.ui.OrderEvent2;
import app.order.ui.PaymentAction;
import app.order.ui.ReferralEvent;
import app.order.ui.TipsEvent2;
import app.order.ui.WalletCreationAction;
import app.order.ui.WalletEvent2;
import app.ui.events.CompaniesAction;
import app.ui.events.ConversationAction;
import app.ui.events.ConversationEvent;
import app.ui.events.DateAction;
import app.ui.events.EmergencyPhoneAction;
import app.ui.events.HomeAction;
import app.ui.events.MessagesAction;
import app.ui.events.MessagesEvent;
import app.ui.events.NameEmailEvent;
import app.ui.events.NumberAction;
import app.ui.events.NumberEvent;
import app.ui.events.PhoneCodeEvent;
import app.ui.events.PhoneNumberAction;
import app.ui.events.PhoneNumberEvent;
import app.ui.events.ProfileAction;
import app.ui.events.ProfileFieldEvent;
import app.ui.events.ProfilesAction;
import app.ui.events.RegistrationAction;
import app.ui.events.RegistrationEvent;
import app.ui.events.SendAction;
import app.ui.events.SendEvent;
import app.ui.events.StatusEvent;
import app.ui.events.TransactionsEvent;
import app.ui.events.UrlAction;
import app.ui.events.UrlEvent;
import app.ui.events.VerificationAction;
import app.ui.events.VerificationEvent;
import app.ui.events.ViewCommand;

import java.util.function.BiFunction;

public final class EnumPairFactory implements BiFunction {

    public final int kind;

    public EnumPairFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be the action type of the chosen case, or the cast throws
        // ClassCastException; the second is passed on unchanged.
        switch (kind) {
            case 0:
                return new CouponEvent((CouponAction) obj, obj2);
            case 1:
                return new OrderEvent2((OrderAction) obj, obj2);
            case 2:
                // Kind 2 builds the same OrderEvent2 as kind 1.
                return new OrderEvent2((OrderAction) obj, obj2);
            case 3:
                return new MenuEvent((MenuAction) obj, obj2);
            case 4:
                return new ReferralEvent(
                        (WalletCreationAction) obj, obj2);
            case 5:
                return new ConversationEvent(
                        (ConversationAction) obj, obj2);
            case 6:
                return new TipsEvent2(
                        (PaymentAction) obj, obj2);
            case 7:
                return new WalletEvent2((CardAction) obj, obj2);
            case 8:
                return new JourneyEvent((CouponAction2) obj, obj2);
            case 9:
                return new JumpEvent((WalletAction2) obj, obj2);
            // Reads a long by key and swallows any exception, so a failing read yields 0L and is
            // never logged. For example, a missing key returns 0L here, while kind 14 returns null
            // and logs.
            case 10: {
                final to.c_2 json = (to.c_2) obj;
                final String key = (String) obj2;
                long value = 0L;
                try {
                    value = json.e(key);
                } catch (Exception e) {
                }
                // The primitive is boxed to a Long on return.
                return value;
            }
            case 11:
                return new DocumentScreenUpdate((DocumentScreenEvent) obj,
                        obj2);
            case 12:
                return new DocumentUploadUpdate((DocumentUploadEvent) obj,
                        obj2);
            case 13:
                return new LoadEvent((PlaceEditAction) obj, obj2);
            // Unlike kind 10, only to.b_2 is caught: that failure is logged and gives null, and
            // any other exception propagates to the caller.
            case 14: {
                final to.c_2 json = (to.c_2) obj;
                final String key = (String) obj2;
                try {
                    return json.e(key);
                } catch (to.b_2 e) {
                    Logs.LOGGER.error("PermanentStorageUtils jsonToLongMapper (" + json + ", " + key
                            + "): JSONException", e);
                    return null;
                }
            }
            // Same pattern as kind 14, but reads the value as a String through json.g.
            case 15: {
                final to.c_2 json = (to.c_2) obj;
                final String key = (String) obj2;
                try {
                    return json.g(key);
                } catch (to.b_2 e) {
                    Logs.LOGGER.error("PermanentStorageUtils jsonToStringMapper (" + json + ", " + key
                            + "): JSONException", e);
                    return null;
                }
            }
            case 16:
                return new PhoneNumberEvent(
                        (PhoneNumberAction) obj, obj2);
            case 17:
                return new VerificationEvent(
                        (VerificationAction) obj, obj2);
            case 18:
                return new MessagesEvent((MessagesAction) obj, obj2);
            case 19:
                return new UrlEvent((UrlAction) obj, obj2);
            case 20:
                return new TransactionsEvent(
                        (HomeAction) obj, obj2);
            case 21:
                return new NumberEvent(
                        (NumberAction) obj, obj2);
            case 22:
                // Pairs a DateAction with a PhoneCodeEvent.
                return new PhoneCodeEvent(
                        (DateAction) obj, obj2);
            case 23:
                return new StatusEvent(
                        (SendAction) obj, obj2);
            case 24:
                return new RegistrationEvent(
                        (RegistrationAction) obj, obj2);
            case 25:
                return new ViewCommand(
                        (EmergencyPhoneAction) obj, obj2);
            // Kind 26 builds the same TransactionsEvent as kind 20.
            case 26:
                return new TransactionsEvent(
                        (HomeAction) obj, obj2);
            case 27:
                return new SendEvent(
                        (CompaniesAction) obj, obj2);
            case 28:
                return new ProfileFieldEvent(
                        (ProfilesAction) obj, obj2);
            // Every kind not listed above, including negative values, ends here and expects a
            // ProfileAction.
            default:
                return new NameEmailEvent(
                        (ProfileAction) obj, obj2);
        }
    }

}
