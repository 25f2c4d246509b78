/*
 * One Function class serving many call sites: the selector fixed at construction picks which
 * member to read from the input. Cases 0 to 13 resolve lazy views of the trip info activity. Cases
 * 14 to 16 resolve views of the chat activity, 19 and 20 the promo activity, and 21 and 22 the
 * trips activity. Cases 23 to 27 resolve lazy dependencies, and case 28 reads endpoint host info.
 * The input must be the type that its case casts to.
 */
package app.ride.detail;

import app.analytics2.DependencyHolder;

import com.lanviren.taxi.android.presentation.view.ChatActivity;
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity;
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;
import com.lanviren.taxi.customer.view.CustomerTripsActivity;

import endpoints.ServerEndpoint;

import java.util.HashMap;
import java.util.function.Function;

import kotlin.Lazy;

public final class ViewModelGetter implements Function {
    /**
     * Fixed for the life of the instance; each value from 0 to 28 gives one behaviour, and
     * anything else falls to default.
     */
    public final int selector;

    public ViewModelGetter(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Passing an object of the wrong type for the selector throws ClassCastException; Lazy
        // getValue builds the view on first access and returns the same one afterwards.
        switch (selector) {
            case 0:
                return ((Lazy) ((CustomerTripInfoActivity) obj).pickupPointSlot).getValue();
            case 1:
                return ((Lazy) ((CustomerTripInfoActivity) obj).distance).getValue();
            case 2:
                return ((Lazy) ((CustomerTripInfoActivity) obj).timeAndDate).getValue();
            case 3:
                return ((Lazy) ((CustomerTripInfoActivity) obj).serviceType).getValue();
            case 4:
                return ((Lazy) ((CustomerTripInfoActivity) obj).routeSlot).getValue();
            case 5:
                return ((Lazy) ((CustomerTripInfoActivity) obj).duration).getValue();
            case 6:
                return ((Lazy) ((CustomerTripInfoActivity) obj).vehicleStatusLink).getValue();
            case 7:
                return ((Lazy) ((CustomerTripInfoActivity) obj).driverStatusLink).getValue();
            case 8:
                return ((Lazy) ((CustomerTripInfoActivity) obj).pickupStatusLink).getValue();
            case 9:
                return ((Lazy) ((CustomerTripInfoActivity) obj).dropoffStatusLink).getValue();
            case 10:
                return ((Lazy) ((CustomerTripInfoActivity) obj).shareLink).getValue();
            case 11:
                return ((Lazy) ((CustomerTripInfoActivity) obj).chatLink).getValue();
            case 12:
                return ((Lazy) ((CustomerTripInfoActivity) obj).rateLink).getValue();
            case 13:
                return ((Lazy) ((CustomerTripInfoActivity) obj).callLink).getValue();
            case 14:
                return ((Lazy) ((ChatActivity) obj).messageInputTheme).getValue();
            case 15:
                return ((Lazy) ((ChatActivity) obj).dateSeparator).getValue();
            case 16:
                return ((Lazy) ((ChatActivity) obj).messageList).getValue();
            case 17:
                // Returns null whatever the input is.
                return null;
            case 18:
                // Strict comparison: a 300-character string gives false and a 301-character one
                // gives true; a null input throws NullPointerException.
                return Boolean.valueOf(((String) obj).length() > 300);
            case 19:
                return ((Lazy) ((CustomerAddPromoActivity) obj).promoInput).getValue();
            case 20:
                return ((Lazy) ((CustomerAddPromoActivity) obj).button).getValue();
            case 21:
                return ((Lazy) ((CustomerTripsActivity) obj).list).getValue();
            case 22:
                return ((Lazy) ((CustomerTripsActivity) obj).noTripsText).getValue();
            case 23:
                // These holder fields are used as Lazy directly, so no cast is needed before
                // getValue.
                return ((DependencyHolder) obj).apsalar.getValue();
            case 24:
                return ((DependencyHolder) obj).facebook.getValue();
            case 25:
                return ((DependencyHolder) obj).amplitude.getValue();
            case 26:
                return ((DependencyHolder) obj).appsFlyer.getValue();
            case 27:
                return ((DependencyHolder) obj).instabug.getValue();
            case 28:
                return ((ServerEndpoint) obj).getHostInfo();
            default:
                // Any selector outside 0 to 28, negative ones included, returns a new empty
                // HashMap on every call.
                return new HashMap();
        }
    }
}
