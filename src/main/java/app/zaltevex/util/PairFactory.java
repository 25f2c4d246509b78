/*
 * BiFunction whose kind selects one of many two-argument operations. Most kinds pair an action or
 * step enum with a payload into an event object. Kinds 8, 13 and 14, and any kind outside 0 to 22,
 * instead test equality and return a Boolean, while kind 22 returns the result of a library
 * helper. Each argument is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.zaltevex.util;

import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.events.RegistrationAction;
import app.events.RegistrationEvent;
import app.events.PersonalDetailsEvent;
import app.events.CardPaymentEvent;
import app.events.ExitEvent;
import app.events.ContactDetailsEvent;
import app.events.ProfileNameEvent;
import app.events.TransferEvent;
import app.events.TripExitEvent;
import app.events.RatingFormEvent;
import app.events.PhoneCodeExitEvent;
import app.events.EmergencyContactPickerEvent;
import app.events.DetailsAction;
import app.events.DetailsEvent;
import app.messages.PaymentMethod2;
import app.order.ui.TipsEvent;
import app.order.ui.PickupEvent;
import app.order.ui.RideFormAction;
import app.order.ui.ServiceCommand;
import app.payment.profile.PersonalInfoEffect;
import app.payment.profile.ShowEffect;
import app.payment.profile.PersonalInfoAction;
import app.payment.profile.ActionEvent;
import app.payment6.EntityId;
import app.payment6.Place;
import app.prompt.EnumKey;
import app.prompt.PrePermissionStep;
import app.ui.actions.FilterEvent;
import app.ui.actions.PlacesAction;
import app.ui.actions.UpdateEvent;
import app.ui.actions.ResizeEvent;
import app.ui.actions.ConfirmOrderAction;
import app.ui.actions.DismissEvent;
import app.ui.actions.ServiceOrderAction;
import app.ui.actions.BookingAction;
import app.ui.events.ProfileEditAction;
import app.ui.events.UserRoleEvent;
import app.ui.events.InstructionAction;
import app.ui.events.HomeEvent;
import app.ui.events.ProfileNameAction;
import app.ui.events.ProfileEvent;
import screens.MainScreen;

import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

public final class PairFactory implements BiFunction {
    /**
     * Not range-checked: a value with no matching case falls through to the EntityId comparison at
     * the end.
     */
    public final int kind;

    public PairFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object s1, Object s2) {
        int i = this.kind;
        // i2 starts as a match and z as false. The comparison kinds clear i2 on a mismatch and set
        // z to true only if i2 survived.
        int i2 = 1;
        boolean z = false;
        switch (i) {
            case 0:
                // Kind 0 builds the RegistrationEvent that ZaltevexDetailsPresenter.handleAction
                // unpacks by ordinal.
                return new RegistrationEvent((RegistrationAction) s1, s2);
            case 1:
                return new RatingFormEvent((TripExitEvent) s1, s2);
            case 2:
                return new UpdateEvent((PlacesAction) s1, s2);
            case 3:
                return new EnumKey((PrePermissionStep) s1, s2);
            case 4:
                return new UserRoleEvent((ProfileEditAction) s1, s2);
            case 5:
                return new HomeEvent((InstructionAction) s1, s2);
            case 6:
                return new DetailsEvent((DetailsAction) s1, s2);
            case 7:
                return new EmergencyContactPickerEvent((PhoneCodeExitEvent) s1, s2);
            case 8:
                // Two places match only when GeoMath.samePosition holds for their points and their
                // placeIds are equal. For example, the same point with ids "a" and "b" clears i2
                // and returns false.
                Place place = (Place) s1;
                Place place2 = (Place) s2;
                int i3 = GeoMath.ZERO;
                if (!GeoMath.samePosition(place.point, place2.point) || !Objects.equals(place.placeId, place2.placeId)) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 9:
                return new CardPaymentEvent((PersonalDetailsEvent) s1, s2);
            case 10:
                return new ContactDetailsEvent((ExitEvent) s1, s2);
            case 11:
                return new PickupEvent((RideFormAction) s1, s2);
            case 12:
                return new ResizeEvent((ConfirmOrderAction) s1, s2);
            case 13:
                // Each Optional is unwrapped to its value or to null, and CollectionUtils.matches
                // compares the two using a new kind 14 instance as the element comparison.
                return Boolean.valueOf(CollectionUtils.matches((MainScreen) ((Optional) s1).orElse(null), (MainScreen) ((Optional) s2).orElse(null), new PairFactory(14)));
            case 14:
                MainScreen mainScreen = (MainScreen) s1;
                MainScreen mainScreen2 = (MainScreen) s2;
                // Uses null-safe Objects.equals on primary, secondary and tertiary; all three must
                // match to return true.
                boolean equals = Objects.equals(mainScreen.primary, mainScreen2.primary);
                boolean equals2 = Objects.equals(mainScreen.secondary, mainScreen2.secondary);
                if (!Objects.equals(mainScreen.tertiary, mainScreen2.tertiary) || !equals || !equals2) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 15:
                return new ProfileEvent((ProfileNameAction) s1, s2);
            case 16:
                return new TransferEvent((ProfileNameEvent) s1, s2);
            case 17:
                return new TipsEvent((ServiceCommand) s1, s2);
            case 18:
                return new DismissEvent((ServiceOrderAction) s1, s2);
            case 19:
                return new FilterEvent((BookingAction) s1, s2);
            case 20:
                return new ShowEffect((PersonalInfoEffect) s1, s2);
            case 21:
                return new ActionEvent((PersonalInfoAction) s1, s2);
            case 22:
                return com.bumptech.glide.f_2.k((PaymentMethod2) s1, (PaymentMethod2) s2);
            // Handles every kind not listed above. The EntityIds are compared with Objects.equals,
            // so two nulls give true and a single null gives false.
            default:
                EntityId entityId = (EntityId) s1;
                EntityId entityId2 = (EntityId) s2;
                EntityId empty = EntityId.EMPTY;
                if (!Objects.equals(entityId, entityId2)) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
