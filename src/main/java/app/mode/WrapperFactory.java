/*
 * Two-argument function that pairs an action value with a payload by constructing the event class
 * chosen by ordinal. Ordinals 0 to 28 each map to a fixed action type and event class, and any
 * other ordinal builds a ChatEvent. obj1 is cast to the action type and obj2 is passed on
 * unchanged. Ordinal 12 is the exception: it compares two SavedPlace values and returns a Boolean
 * rather than an event.
 */
package app.mode;

import app.events.CardPaymentFormEvent;
import app.events.AccountMergeEvent;
import app.events.ConfirmationDialogEvent;
import app.events.CardsListEvent;
import app.events.CustomerEvent;
import app.events.CvvDialogEvent;
import app.events.DocumentDeleteEvent;
import app.events.DocumentPreviewEvent;
import app.events.MainAction;
import app.events.MainEvent;
import app.events.MessageComposerEvent;
import app.events.NotificationEvent;
import app.events.OtpEvent;
import app.events.PaymentAccountEvent;
import app.events.PhoneRegionEvent;
import app.events.ThreeDsEvent;
import app.events.TransferFormEvent;
import app.events.WebLinkEvent;

import app.order.ui.AddressCommand;
import app.order.ui.BonusCommand;
import app.order.ui.CancellationCommand;
import app.order.ui.ChatEvent;
import app.order.ui.CouponAction;
import app.order.ui.CouponEvent;
import app.order.ui.DialogCommand;
import app.order.ui.DriverEvent;
import app.order.ui.MainCommand;
import app.order.ui.OnboardingAction;
import app.order.ui.OrderEvent;
import app.order.ui.OrderScreenAction;
import app.order.ui.PaymentEvent;
import app.order.ui.PlaceEvent;
import app.order.ui.PlacesCommand;
import app.order.ui.PreorderCommand;
import app.order.ui.ProfileEvent;
import app.order.ui.ReferralCommand;
import app.order.ui.RouteEvent;
import app.order.ui.SavedPlaceAction;
import app.order.ui.ShareEvent;
import app.order.ui.TimeEvent;
import app.order.ui.TimePickerAction;
import app.order.ui.ToolbarEvent;
import app.order.ui.TripEvent;
import app.order.ui.WaypointEvent;

import app.ui.actions.ConfirmEvent;
import app.ui.actions.FocusEvent;
import app.ui.actions.HoverEvent;
import app.ui.actions.OrderCancelAction;
import app.ui.actions.OrderMenuAction;
import app.ui.actions.PaymentMethodAction;
import app.ui.actions.PickupAction;
import app.ui.actions.PromoCodeAction;
import app.ui.actions.RetryEvent;
import app.ui.actions.SortEvent;
import app.ui.actions.TripListAction;
import app.ui.actions.ZoomEvent;

import app.ui.events.DateEvent;
import app.ui.events.RideFinishAction;

import app.places.SavedPlace;

import java.util.function.BiFunction;

public final class WrapperFactory implements BiFunction {

    /**
     * Fixed at construction. A value outside 0 to 28 does not fail; it falls into the ChatEvent
     * branch.
     */
    public final int ordinal;

    public WrapperFactory(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object apply(Object obj1, Object obj2) {
        switch (ordinal) {
            case 0: {
                // Only obj1 is cast, so obj2 may be any object, including null. A mismatched obj1,
                // such as a MainAction given to ordinal 1, throws ClassCastException.
                return new MainEvent((MainAction) obj1, obj2);
            }
            case 1: {
                // Ordinals 1 to 15 cast obj1 straight to the listed action type, and no check ties
                // the ordinal to the argument's class.
                return new ZoomEvent((OrderMenuAction) obj1, obj2);
            }
            case 2: {
                return new NotificationEvent((MessageComposerEvent) obj1, obj2);
            }
            case 3: {
                return new CardPaymentFormEvent((PhoneRegionEvent) obj1, obj2);
            }
            case 4: {
                return new ConfirmEvent((PromoCodeAction) obj1, obj2);
            }
            case 5: {
                return new SortEvent((TripListAction) obj1, obj2);
            }
            case 6: {
                return new OtpEvent((CardsListEvent) obj1, obj2);
            }
            case 7: {
                return new ConfirmationDialogEvent((AccountMergeEvent) obj1, obj2);
            }
            case 8: {
                return new FocusEvent((OrderCancelAction) obj1, obj2);
            }
            case 9: {
                return new RetryEvent((PaymentMethodAction) obj1, obj2);
            }
            case 10: {
                return new CustomerEvent((WebLinkEvent) obj1, obj2);
            }
            case 11: {
                return new TransferFormEvent((PaymentAccountEvent) obj1, obj2);
            }
            case 12: {
                // This branch returns a Boolean instead of an event. Either argument of another
                // type throws ClassCastException, and a null obj1 throws NullPointerException when
                // equals is called.
                return ((SavedPlace) obj1).equals((SavedPlace) obj2);
            }
            case 13: {
                return new HoverEvent((PickupAction) obj1, obj2);
            }
            case 14: {
                return new DocumentPreviewEvent((DocumentDeleteEvent) obj1, obj2);
            }
            case 15: {
                return new ThreeDsEvent((CvvDialogEvent) obj1, obj2);
            }
            case 16: {
                // From ordinal 16 onward, obj1 is cast first to Enum and then to the command type,
                // so a non-enum argument already fails at the Enum cast. Both casts let null
                // through.
                return new TripEvent((DialogCommand) (Enum) obj1, obj2);
            }
            case 17: {
                return new OrderEvent((BonusCommand) (Enum) obj1, obj2);
            }
            case 18: {
                return new PlaceEvent((CancellationCommand) (Enum) obj1, obj2);
            }
            case 19: {
                return new TimeEvent((CouponAction) (Enum) obj1, obj2);
            }
            case 20: {
                return new ShareEvent((SavedPlaceAction) (Enum) obj1, obj2);
            }
            case 21: {
                return new PaymentEvent((PlacesCommand) (Enum) obj1, obj2);
            }
            case 22: {
                return new WaypointEvent((MainCommand) (Enum) obj1, obj2);
            }
            case 23: {
                return new CouponEvent((OnboardingAction) (Enum) obj1, obj2);
            }
            case 24: {
                return new ProfileEvent((OrderScreenAction) (Enum) obj1, obj2);
            }
            case 25: {
                return new ToolbarEvent((TimePickerAction) (Enum) obj1, obj2);
            }
            case 26: {
                return new DriverEvent((PreorderCommand) (Enum) obj1, obj2);
            }
            case 27: {
                return new DateEvent((RideFinishAction) (Enum) obj1, obj2);
            }
            case 28: {
                return new RouteEvent((ReferralCommand) (Enum) obj1, obj2);
            }
            default: {
                // Reached for ordinal 29 and for any other unlisted value, including negative
                // ones. obj1 must then be an AddressCommand.
                return new ChatEvent((AddressCommand) (Enum) obj1, obj2);
            }
        }
    }
}
