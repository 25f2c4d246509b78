/*
 * Extracts one value from its input, with the branch fixed by a selector number given at
 * construction. Selectors 0 to 4 read ride-option entries, which are KeyValueEntry objects whose
 * key is a StatusPair, and RideOptionSorter uses selectors 2, 3 and 4 as its chained sort keys.
 * Selector 5 reads a pending finish action from an activity. Selectors 6 onwards pull single views
 * out of a CustomerTripActivity, many of them through kotlin.Lazy holders that build the view on
 * the first getValue call and return the same instance afterwards. The instance keeps no state
 * besides the selector, so one object can be reused across calls.
 */
package app.dispatch5;

import com.lanviren.taxi.customer.view.CustomerTripActivity;

import app.messages.ExtendedTariff;
import app.core2.KeyValueEntry;
import app.core2.ConcatCollection;
import app.core2.ChainIterator;
import app.ride.StatusPair;
import app.payment6.ResolutionImageEntry;
import app.payment6.VehicleType;
import camera.StringFormatter;
import app.ui3.BaseActivity;
import app.trip2.ActivityEvent;
import app.ui.binding.WidgetHolder;
import app.ui.binding.TextWidget;
import app.customer.screens.BlankContainerItem;
import app.customer.screens.SosButtonView;
import app.customer.screens.TripInfoAddCardHolder;
import app.customer.screens.TripInfoDestinationHolder;
import app.customer.screens.TripTipsViewHolder;
import app.recyclerlist.ViewRecyclerList;

import java.util.Collection;
import java.util.function.Function;

public final class CustomerTripExtractor implements Function {
    /**
     * Chooses the branch in apply; any value above 28 reaches the default branch, which returns
     * the text widget.
     */
    public final int selector;

    public CustomerTripExtractor(int i) {
        this.selector = i;
    }

    public CustomerTripExtractor(RideOptionSorter rideOptionSorter, int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int selector = this.selector;
        boolean z = true;
        switch (selector) {
            case 0:
                // Selector 0 returns the whole StatusPair key, while selector 4 below returns only
                // its first element, the vehicle type.
                return (StatusPair) ((KeyValueEntry) obj).key;
            case 1:
                return ((ResolutionImageEntry) obj).image.url;
            case 2: {
                // true when any tariff of the entry is pinned
                Collection[] collections = {(Collection) ((KeyValueEntry) obj).value};
                // The value is wrapped in a single-element concatenation so the chained iterator
                // can walk it.
                ConcatCollection concatCollection = new ConcatCollection(collections);
                ChainIterator chainIterator = new ChainIterator(concatCollection);
                // The loop skips unpinned tariffs and returns true at the first pinned one. When
                // the iterator runs out, including for an empty collection, z is cleared and false
                // is returned. RideOptionSorter compares this Boolean in reverse order, so entries
                // holding a pinned tariff come before the rest.
                while (true) {
                    if (chainIterator.hasNext()) {
                        if (!((ExtendedTariff) chainIterator.next()).pinned) {
                            continue;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
            }
            case 3: {
                // Reads the vehicle type from the first element of the entry's StatusPair key; a
                // null type goes straight to group 0.
                VehicleType type = ((StatusPair) ((KeyValueEntry) obj).key).first;
                // sort group of the vehicle type; 0 means it has none
                int group;
                if (type != null) {
                    // The table covers every ordinal from 0 to 87 across groups 1 to 4, so only an
                    // ordinal above 87 reaches the default and gets group 0. For example, ordinal
                    // 22 falls in group 2 and ordinal 38 in group 4.
                    switch (type.ordinal()) {
                        case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                        case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
                        case 20: case 21: case 23: case 24: case 25: case 26: case 27: case 28: case 29:
                        case 30: case 31: case 32: case 33: case 34: case 35: case 36: case 37: case 40:
                        case 60: case 61: case 62: case 63: case 64: case 65: case 67: case 68: case 69:
                        case 70: case 71: case 72: case 79: case 83: case 84: case 85: case 86: case 87:
                            group = 1;
                            break;
                        case 22: case 39: case 42: case 43: case 44: case 45: case 46: case 47: case 59:
                        case 73: case 74: case 75: case 76: case 77: case 78:
                            group = 2;
                            break;
                        case 38: case 41: case 48: case 49: case 50: case 51:
                            group = 4;
                            break;
                        case 52: case 53: case 54: case 55: case 56: case 57: case 58: case 66:
                        case 80: case 81: case 82:
                            group = 3;
                            break;
                        default:
                            group = 0;
                            break;
                    }
                } else {
                    group = 0;
                }
                // types without a known group sort last
                int rank;
                if (group != 0) {
                    // The group is translated through StringFormatter.mapValue; only results 0 to
                    // 3 become the rank directly, and any other result gives Byte.MAX_VALUE.
                    int mapValue = StringFormatter.mapValue(group);
                    if (mapValue == 0) {
                        rank = 0;
                    } else if (mapValue == 1) {
                        rank = 1;
                    } else if (mapValue == 2) {
                        rank = 2;
                    } else if (mapValue == 3) {
                        rank = 3;
                    } else {
                        rank = Byte.MAX_VALUE;
                    }
                } else {
                    rank = Byte.MAX_VALUE;
                }
                // Boxed as a Byte, whose natural order is numeric, so ranks 0 to 3 sort ahead of
                // 127.
                return (byte) rank;
            }
            case 4:
                // Used as the last tie-break in RideOptionSorter, where the enum's natural order
                // compares by declaration position.
                return ((StatusPair) ((KeyValueEntry) obj).key).first;
            case 5:
                // Selector 5 works on any BaseActivity. Every later selector casts to
                // CustomerTripActivity and fails with ClassCastException for other activities.
                return ((BaseActivity) ((ActivityEvent) obj)).getPendingFinishAction();
            case 6:
                // Selectors 6 and 8 to 13 read fields of the object returned by getTripViews,
                // which is called again on every apply.
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().title;
            case 7:
                // Calling getValue on a kotlin.Lazy creates the holder on first access, so
                // selecting a lazy view can trigger its construction.
                return (WidgetHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).widgetHolder).getValue();
            case 8:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().subtitle;
            case 9:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().details;
            case 10:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().icon;
            case 11:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().primaryAction;
            case 12:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().secondaryAction;
            case 13:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripViews().extraAction;
            case 14:
                // Selectors 14, 15, 17, 18 and 20 all go through the same tripTips Lazy, so they
                // share one TripTipsViewHolder instance and return either it or one of its child
                // views.
                return (TripTipsViewHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).tripTips).getValue();
            case 15:
                return ((TripTipsViewHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).tripTips).getValue()).tipTitle;
            case 16:
                // Selectors 16 and 27 read the two buttons from getTripControls.
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripControls().primaryButton;
            case 17:
                return ((TripTipsViewHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).tripTips).getValue()).tipSubtitle;
            case 18:
                return ((TripTipsViewHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).tripTips).getValue()).tipChangeButton;
            case 19:
                return (SosButtonView) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).sosButton).getValue();
            case 20:
                return ((TripTipsViewHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).tripTips).getValue()).tipChips;
            case 21:
                return (TripInfoAddCardHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).addCardHolder).getValue();
            case 22:
                return ((TripInfoAddCardHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).addCardHolder).getValue()).addCardButton;
            case 23:
                return (TripInfoDestinationHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).destinationHolder).getValue();
            case 24:
                return ((TripInfoDestinationHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).destinationHolder).getValue()).destinationTitle;
            case 25:
                return ((TripInfoDestinationHolder) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).destinationHolder).getValue()).destinationSubtitle;
            case 26:
                // Here the Lazy sits on the trip screen object returned by getTripScreen rather
                // than on the activity itself.
                return (ViewRecyclerList) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).getTripScreen().optionsList).getValue();
            case 27:
                return ((CustomerTripActivity) ((ActivityEvent) obj)).getTripControls().secondaryButton;
            case 28:
                return (BlankContainerItem) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).blankContainer).getValue();
            default:
                return (TextWidget) ((kotlin.Lazy) ((CustomerTripActivity) ((ActivityEvent) obj)).textWidget).getValue();
        }
    }
}
