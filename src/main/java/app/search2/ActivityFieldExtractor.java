/*
 * Maps an input object to one of its values, and the kind fixed at construction picks which value.
 * Most kinds read a Kotlin Lazy field of a given screen and return getValue(), so that field is
 * created on its first access. Kinds 2 and 10 return a BaseActivity's pending finish action, kind
 * 9 unwraps a TripWrapper, and kinds 0 and 1 wrap saved or nearby places in list items. The caller
 * must pass an object of the type its kind casts to, or apply throws ClassCastException.
 */
package app.search2;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity;
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;

import app.messages.NearbyPlace;

import app.ui3.BaseActivity;

import app.places.NearbyPlaceItem;
import app.places.SavedPlace;
import app.places.SavedPlaceItem;

import kotlin.Lazy;

import app.trip2.TripWrapper;

import java.util.function.Function;

public final class ActivityFieldExtractor implements Function {

    /**
     * Selects the branch in apply. Each value from 0 to 28 has its own case, and any other value
     * falls to the default.
     */
    public final int kind;

    public ActivityFieldExtractor(final int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(final Object obj) {
        switch (this.kind) {
            // The default serves kind 29, any larger value and any negative value, and reads
            // costExpander from a CustomerTripInfoActivity.
            default: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).costExpander).getValue();
            }
            // Kinds 20 to 28 and the default read CustomerTripInfoActivity fields; for example,
            // kind 27 yields the statusText value.
            case 28: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).costCell).getValue();
            }
            case 27: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).statusText).getValue();
            }
            case 26: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).hintText).getValue();
            }
            case 25: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).noteText).getValue();
            }
            case 24: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).summaryWidget).getValue();
            }
            case 23: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).detailsText).getValue();
            }
            case 22: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).subtitleText).getValue();
            }
            case 21: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).infoWidget).getValue();
            }
            case 20: {
                return ((Lazy) ((CustomerTripInfoActivity) obj).titleText).getValue();
            }
            // Kinds 11 to 19 read SignInStatusActivity fields; for example, kind 15 yields the
            // phoneField value.
            case 19: {
                return ((Lazy) ((SignInStatusActivity) obj).stateLabel).getValue();
            }
            case 18: {
                return ((Lazy) ((SignInStatusActivity) obj).countryLabel).getValue();
            }
            case 17: {
                return ((Lazy) ((SignInStatusActivity) obj).countryField).getValue();
            }
            case 16: {
                return ((Lazy) ((SignInStatusActivity) obj).notificationToggle).getValue();
            }
            case 15: {
                return ((Lazy) ((SignInStatusActivity) obj).phoneField).getValue();
            }
            case 14: {
                return ((Lazy) ((SignInStatusActivity) obj).statusBinder).getValue();
            }
            case 13: {
                return ((Lazy) ((SignInStatusActivity) obj).detailsField).getValue();
            }
            case 12: {
                return ((Lazy) ((SignInStatusActivity) obj).messageField).getValue();
            }
            case 11: {
                return ((Lazy) ((SignInStatusActivity) obj).titleField).getValue();
            }
            // Kinds 10 and 2 run the same lookup, so either one gives the pending finish action of
            // any BaseActivity.
            case 10: {
                return ((BaseActivity) obj).getPendingFinishAction();
            }
            case 9: {
                return ((TripWrapper) obj).value;
            }
            // Kinds 3 to 8 read CustomerBonusForDriverActivity fields, and kind 8 gives
            // recyclerList.
            case 8: {
                return ((Lazy) ((CustomerBonusForDriverActivity) obj).recyclerList).getValue();
            }
            case 7: {
                return ((Lazy) ((CustomerBonusForDriverActivity) obj).detailsButton).getValue();
            }
            case 6: {
                return ((Lazy) ((CustomerBonusForDriverActivity) obj).descriptionText).getValue();
            }
            case 5: {
                return ((Lazy) ((CustomerBonusForDriverActivity) obj).subtitleText).getValue();
            }
            case 4: {
                return ((Lazy) ((CustomerBonusForDriverActivity) obj).titleText).getValue();
            }
            case 3: {
                return ((Lazy) ((CustomerBonusForDriverActivity) obj).headerWidget).getValue();
            }
            case 2: {
                return ((BaseActivity) obj).getPendingFinishAction();
            }
            // Kinds 1 and 0 build a new item on each call instead of reading a field.
            case 1: {
                return new NearbyPlaceItem((NearbyPlace) obj);
            }
            case 0: {
                return new SavedPlaceItem((SavedPlace) obj);
            }
        }
    }
}
