/*
 * Produces a new event object on each get call, choosing the event by the id given at
 * construction: ids 0 to 4 build a DismissEvent carrying a ServiceOrderAction, and the rest build
 * an ActionEvent carrying a PersonalInfoAction.
 */
package app.presentation2;

import java.util.function.Supplier;

import app.ui.actions.DismissEvent;
import app.ui.actions.ServiceOrderAction;

import app.payment.profile.ActionEvent;
import app.payment.profile.PersonalInfoAction;

import app.permission.ImageSource;

public final class EventSupplier implements Supplier {
    public final int id;

    public EventSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        // Any id above 10 or below 0 falls to the default and yields a RETRY_UPDATE event.
        switch (this.id) {
            case 0:
                // Ids 0 and 4 build events with the same arguments, ADD_CARD_AND_CONFIRM_ORDER and
                // null.
                return new DismissEvent(ServiceOrderAction.ADD_CARD_AND_CONFIRM_ORDER, null);
            case 1:
                return new DismissEvent(ServiceOrderAction.FINISH_INTERNAL, null);
            case 2:
                return new DismissEvent(ServiceOrderAction.ADD_STOP, null);
            case 3:
                return new DismissEvent(ServiceOrderAction.CHOOSE_TIME, null);
            case 4:
                return new DismissEvent(ServiceOrderAction.ADD_CARD_AND_CONFIRM_ORDER, null);
            case 5:
                return new ActionEvent(PersonalInfoAction.IRRELEVANT, null);
            case 6:
                return new ActionEvent(PersonalInfoAction.LOGOUT_CONFIRMED, null);
            case 7:
                return new ActionEvent(PersonalInfoAction.GO_TO_APPLICATION_SETTINGS, null);
            case 8:
                // Only the two PHOTO_TYPE_SELECTED cases pass a non-null second argument, the
                // image source; every other event passes null.
                return new ActionEvent(PersonalInfoAction.PHOTO_TYPE_SELECTED, ImageSource.CAMERA);
            case 9:
                return new ActionEvent(PersonalInfoAction.PHOTO_TYPE_SELECTED, ImageSource.GALLERY);
            case 10:
                return new ActionEvent(PersonalInfoAction.DELETE_CURRENT_PHOTO, null);
            default:
                return new ActionEvent(PersonalInfoAction.RETRY_UPDATE, null);
        }
    }
}
