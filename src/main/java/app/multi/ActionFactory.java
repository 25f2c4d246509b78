/*
 * Supplier that returns a value chosen by the integer type given at construction. Most types build
 * a new event that pairs an action constant with an optional argument. Type 2 creates an AES key,
 * type 19 returns null, and unknown types return an empty list. Every call except type 19 builds a
 * new object.
 */
package app.multi;

import app.events.AccountMergeEvent;
import app.events.AddressFormEvent;
import app.events.CardPaymentFormEvent;
import app.events.ConfirmationDialogEvent;
import app.events.CvvDialogEvent;
import app.events.DocumentEditEvent;
import app.events.PaymentMethodEvent;
import app.events.PhoneRegionEvent;
import app.events.PhoneVerificationEvent;
import app.events.ProfileEditEvent;
import app.events.ThreeDsEvent;
import app.events.ThreeDsPageEvent;
import app.ui.actions.ConfirmEvent;
import app.ui.actions.FocusEvent;
import app.ui.actions.HoverEvent;
import app.ui.actions.OrderCancelAction;
import app.ui.actions.OrderMenuAction;
import app.ui.actions.PickupAction;
import app.ui.actions.PromoCodeAction;
import app.ui.actions.ReferralAction;
import app.ui.actions.ShowEvent;
import app.ui.actions.ZoomEvent;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

public final class ActionFactory
        implements Supplier {
    public final int type;

    public ActionFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case  0: return new AddressFormEvent(PhoneVerificationEvent.CALL_WARNING_ACCEPTED, null);
            case  1: return new PaymentMethodEvent(ThreeDsPageEvent.CANCEL_3DS, null);
            case  2:
                try {
                    // Type 2 produces a new random 128-bit AES key on each call.
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(128);
                    return generator.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    // Rethrown unchecked because Supplier.get cannot declare checked exceptions.
                    throw new RuntimeException("Crypto service initialization error", e);
                }
            case  3: return new ZoomEvent(OrderMenuAction.REMOVE_RECENT_ORDER, null);
            case  4: return new CardPaymentFormEvent(PhoneRegionEvent.EXIT, null);
            case  5: return new ConfirmEvent(PromoCodeAction.EXIT, null);
            // Types 5 and 6 build equal events. The same holds for 8 to 11, for 14, 15 and 18, and
            // for 26 and 27.
            case  6: return new ConfirmEvent(PromoCodeAction.EXIT, null);
            case  7: return new ConfirmationDialogEvent(AccountMergeEvent.CALL_WARNING_ACCEPTED, null);
            case  8: return new ConfirmationDialogEvent(AccountMergeEvent.EXIT, null);
            case  9: return new ConfirmationDialogEvent(AccountMergeEvent.EXIT, null);
            case 10: return new ConfirmationDialogEvent(AccountMergeEvent.EXIT, null);
            case 11: return new ConfirmationDialogEvent(AccountMergeEvent.EXIT, null);
            case 12: return new ConfirmationDialogEvent(AccountMergeEvent.AGREE_TO_MERGE, null);
            case 13: return new FocusEvent(OrderCancelAction.CANCEL_ORDER_WITH_CONFIRMED_FEE, null);
            case 14: return new FocusEvent(OrderCancelAction.EXIT, null);
            case 15: return new FocusEvent(OrderCancelAction.EXIT, null);
            case 16: return new FocusEvent(OrderCancelAction.CALL_TO_COMPANY, null);
            case 17: return new FocusEvent(OrderCancelAction.MAIL_TO_COMPANY, null);
            case 18: return new FocusEvent(OrderCancelAction.EXIT, null);
            // Type 19 supplies null instead of an object, so callers must handle a null result.
            case 19: return null;
            case 20: return new HoverEvent(PickupAction.EXIT_BACK, null);
            case 21: return new HoverEvent(PickupAction.CANCEL_CONFIRMED, null);
            // Types 22 and 23 differ only in the Boolean argument, TRUE versus FALSE.
            case 22: return new HoverEvent(PickupAction.PICK_NEW_OR_OLD_TIME, Boolean.TRUE);
            case 23: return new HoverEvent(PickupAction.PICK_NEW_OR_OLD_TIME, Boolean.FALSE);
            case 24: return new HoverEvent(PickupAction.UPDATE_PRICE, null);
            case 25: return new HoverEvent(PickupAction.PICKUP_TIME, null);
            // The argument here is itself an event: a referral ShowEvent nested inside a CUSTOM
            // document edit event.
            case 26: return new DocumentEditEvent(ProfileEditEvent.CUSTOM, new ShowEvent(ReferralAction.REFERRAL_STATUS_CONFIRMED, null));
            case 27: return new DocumentEditEvent(ProfileEditEvent.CUSTOM, new ShowEvent(ReferralAction.REFERRAL_STATUS_CONFIRMED, null));
            case 28: return new ThreeDsEvent(CvvDialogEvent.CLOSE_DIALOG, null);
            // Any type outside 0 to 28, negatives included, yields a new empty ArrayList.
            default: return new ArrayList<>();
        }
    }
}
