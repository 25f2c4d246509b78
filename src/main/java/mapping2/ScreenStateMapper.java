/*
 * A Function whose behaviour is fixed by the selector given at construction. Most cases cast the
 * source to an activity and return the value of one of its Lazy fields, and Lazy.getValue creates
 * that value on first access. Other cases turn the input into an event or read a SavedPlace field.
 * Cases 0–3 read from TopUpActivity, 9–22 from CustomerConfirmOrderActivity, and 24–28 plus every
 * other selector from ProfileDeletionActivity. The source must be of the type its case expects, or
 * a ClassCastException is thrown.
 */
package mapping2;

import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity;

import app.core2.CollectionUtils;
import app.customer.screens.PlaceholderItem;
import app.events.PaymentAccountEvent;
import app.events.TransferFormEvent;
import app.places.RecentTag;
import app.places.SavedPlace;
import app.route3.TripCallbacks;
import app.text2.LabelItem;
import app.text2.TextField2;
import app.ui.actions.HoverEvent;
import app.ui.actions.PickupAction;
import app.ui.binding.DetailsButtonHolder;
import app.ui.binding.MapCardWidget;
import app.ui.binding.PinViewBinding;
import app.ui.binding.TaxiCodeBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.TextFieldBinding;
import app.ui.binding.TextWidget;
import app.ui.binding.ToolbarButtonsHolder;
import app.ui.binding.WidgetHolder;
import callbacks.CustomerCallbacks;
import kotlin.Lazy;
import location.prompt.LocationDialogResult;
import ui.widget.Dispatcher;

import java.util.function.Function;

public final class ScreenStateMapper implements Function {
    /**
     * Set once per instance; values outside 0–28 take the default branch.
     */
    public final int selector;

    public ScreenStateMapper(int selector) {
        this.selector = selector;
    }

    public final Object apply(Object source) {
        Object result;
        switch(this.selector) {
            case 0:
                // Cases 0–3: the source must be a TopUpActivity, and each case returns one lazily
                // created field cast to its expected type.
                result = (Dispatcher)((Lazy)((TopUpActivity)((ScreenDelegateOwner)source)).screenDelegate).getValue();
                break;
            case 1:
                result = (TextFieldBinding)((Lazy)((TopUpActivity)((ScreenDelegateOwner)source)).listBinder).getValue();
                break;
            case 2:
                result = (TextWidget)((Lazy)((TopUpActivity)((ScreenDelegateOwner)source)).listProcessor).getValue();
                break;
            case 3:
                result = (TextBinding)((Lazy)((TopUpActivity)((ScreenDelegateOwner)source)).screenTitleHolder).getValue();
                break;
            case 4:
                // Returns the source unchanged, but throws ClassCastException unless it is a Long;
                // null passes through.
                result = (Long)source;
                break;
            case 5:
                // Converts the string with CollectionUtils.fromString and wraps the result in a
                // SET_CVV transfer-form event.
                result = new TransferFormEvent(PaymentAccountEvent.SET_CVV, CollectionUtils.fromString((String)source));
                break;
            case 6:
                // Gives true when the place type is not a RecentTag; a null type also gives true,
                // because instanceof is false for null.
                result = !(((SavedPlace)source).type instanceof RecentTag);
                break;
            case 7:
                // Cases 7 and 8 map a SavedPlace to its title or its subtitle.
                result = ((SavedPlace)source).title;
                break;
            case 8:
                result = ((SavedPlace)source).subtitle;
                break;
            case 9:
                // Cases 9–22: the source must be a CustomerConfirmOrderActivity, and each case
                // returns one of its lazily created fields.
                result = (ToolbarButtonsHolder)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).profileBinding).getValue();
                break;
            case 10:
                result = (TextBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).source).getValue();
                break;
            case 11:
                result = (TextWidget)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).messagingProcessor).getValue();
                break;
            case 12:
                result = (PlaceholderItem)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).disclaimerProcessor).getValue();
                break;
            case 13:
                result = (DetailsButtonHolder)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).descriptionBinding).getValue();
                break;
            case 14:
                result = (TextBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).toolbarTitleHolder).getValue();
                break;
            case 15:
                result = (WidgetHolder)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).pickerBinding).getValue();
                break;
            case 16:
                result = (TextBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).destination).getValue();
                break;
            case 17:
                result = (TextWidget)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).presentationProcessor).getValue();
                break;
            case 18:
                result = (MapCardWidget)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).containerProcessor).getValue();
                break;
            case 19:
                result = (TextBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).buttonTitleHolder).getValue();
                break;
            case 20:
                result = (TextBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).pickerSource).getValue();
                break;
            case 21:
                result = (PinViewBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).sourceBinding).getValue();
                break;
            case 22:
                result = (TextBinding)((Lazy)((CustomerConfirmOrderActivity)((CustomerCallbacks)source)).pickerDest).getValue();
                break;
            case 23:
                // Wraps a location-dialog result in a hover event tagged
                // PROCESS_LOCATION_SERVICES_RESULT.
                result = new HoverEvent(PickupAction.PROCESS_LOCATION_SERVICES_RESULT, (LocationDialogResult)source);
                break;
            case 24:
                // Cases 24–28: the source must be a ProfileDeletionActivity, and each case returns
                // one of its lazy fields.
                result = (TextField2)((Lazy)((ProfileDeletionActivity)((TripCallbacks)source)).deletionReasons).getValue();
                break;
            case 25:
                result = (TextField2)((Lazy)((ProfileDeletionActivity)((TripCallbacks)source)).confirmationCodeValidator).getValue();
                break;
            case 26:
                result = (TextField2)((Lazy)((ProfileDeletionActivity)((TripCallbacks)source)).termsLinkBuilder).getValue();
                break;
            case 27:
                result = (TaxiCodeBinding)((Lazy)((ProfileDeletionActivity)((TripCallbacks)source)).deletionViewModel).getValue();
                break;
            case 28:
                result = (TextBinding)((Lazy)((ProfileDeletionActivity)((TripCallbacks)source)).deletionRepository).getValue();
                break;
            default:
                // Any other selector, including negative values and values above 28, reads
                // analyticsSender.
                result = (LabelItem)((Lazy)((ProfileDeletionActivity)((TripCallbacks)source)).analyticsSender).getValue();
        }

        return result;
    }
}
