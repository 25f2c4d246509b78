/*
 * A single Function whose mapping is fixed by the selector given at construction, so each instance
 * stands for one conversion. apply casts its argument to the type its case expects and then does
 * one of several things. It reads a lazily built view holder from an activity, wraps a value in an
 * event, tag or place, maps a saved place kind, pulls out a field, or formats a pair. Callers must
 * pass the type the chosen case casts to; a mismatch throws ClassCastException instead of
 * returning null.
 */
package app.customer;

import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity;
import com.lanviren.taxi.customer.view.CustomerCouponsActivity;
import com.lanviren.taxi.customer.view.CustomerWalletActivity;

import app.catalog.PlatformPushHolder;
import app.core2.CollectionUtils;
import app.dispatch5.SavedPlaceType;
import app.events.CvvDialogEvent;
import app.events.ThreeDsEvent;
import app.messages.AutocompleteHint;
import app.order.ui.WalletSection;
import app.payment.GatewayKey;
import app.payment5.RowType;
import app.payment5.WalletListener;
import app.places.FavouriteKind;
import app.places.FavouriteTag;
import app.places.HintPlace;
import app.places2.PlaceType;
import app.recyclerlist.RecyclerAdapterView;
import app.recyclerlist.ViewRecyclerList;
import app.tuple.Pair2;
import app.mapping.MappingState;
import app.ui.binding.DetailsButtonHolder;
import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.WidgetHolder;
import kotlin.Lazy;
import notify.NotificationCanceller;
import referral.ReferralCodeResult;
import format.FormatUtil;
import coupons.Account;
import coupons.CouponHolder;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class SelectorFunction implements Function {
    /**
     * Selects the branch of apply: 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default.
     */
    public final int selector;

    public SelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        SavedPlaceType savedPlaceType;
        switch (this.selector) {
            case 0:
                // Cases 0 to 3 force the activity's Lazy fields, which build the holder on first
                // access. Case 2 reads lazyField3 and case 3 reads lazyField2.
                return (TextBinding) ((Lazy) ((TopUpConfirmationActivity) (ActivityComponent) obj).lazyField0).getValue();
            case 1:
                return (TextBinding) ((Lazy) ((TopUpConfirmationActivity) (ActivityComponent) obj).lazyField1).getValue();
            case 2:
                return (RecyclerAdapterView) ((Lazy) ((TopUpConfirmationActivity) (ActivityComponent) obj).lazyField3).getValue();
            case 3:
                return (DetailsButtonHolder) ((Lazy) ((TopUpConfirmationActivity) (ActivityComponent) obj).lazyField2).getValue();
            case 4:
                // The string goes through CollectionUtils.normalize before it becomes the SET_CVV
                // event's payload.
                return new ThreeDsEvent(CvvDialogEvent.SET_CVV, CollectionUtils.normalize((String) obj));
            case 5:
                return new FavouriteTag((FavouriteKind) obj);
            case 6:
                // Maps by ordinal: 0 gives HOME and 1 gives WORK. A null input, or any other
                // ordinal such as 2, clears savedPlaceType and returns null.
                savedPlaceType = (SavedPlaceType) obj;
                if (savedPlaceType != null) {
                    int ordinal = savedPlaceType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            return PlaceType.WORK;
                        }
                        savedPlaceType = null;
                    } else {
                        return PlaceType.HOME;
                    }
                }
                return savedPlaceType;
            case 7:
                return ((ReferralCodeResult) obj).code;
            case 8:
                // Cases 8, 21 and 22 return the argument itself; the cast only checks its type.
                return (ReferralCodeResult) obj;
            case 9:
                return new HintPlace((AutocompleteHint) obj);
            case 10:
                return ((GatewayKey) obj).merchant;
            case 11:
                return (TextBinding) ((Lazy) ((CustomerCouponsActivity) (Account) obj).lazyView0).getValue();
            case 12:
                return (WidgetHolder) ((Lazy) ((CustomerCouponsActivity) (Account) obj).lazyView1).getValue();
            case 13:
                return (ImageWidget) ((Lazy) ((CustomerCouponsActivity) (Account) obj).lazyView2).getValue();
            case 14:
                return (TextBinding) ((Lazy) ((CustomerCouponsActivity) (Account) obj).lazyView3).getValue();
            case 15:
                return (ViewRecyclerList) ((Lazy) ((CustomerCouponsActivity) (Account) obj).lazyView4).getValue();
            case 16:
                return ((CouponHolder) obj).coupon;
            case 17:
                return (TextBinding) ((Lazy) ((CustomerWalletActivity) (WalletListener) obj).lazyView0).getValue();
            case 18:
                return (ViewRecyclerList) ((Lazy) ((CustomerWalletActivity) (WalletListener) obj).lazyView1).getValue();
            case 19:
                return (ViewRecyclerList) ((Lazy) ((CustomerWalletActivity) (WalletListener) obj).lazyView2).getValue();
            case 20:
                RowType rowType = (RowType) obj;
                return null;
            case 21:
                return (WalletSection) obj;
            case 22:
                return (Optional) obj;
            case 23:
                // The key is cast to String, so an entry with a non-string key throws.
                return (String) ((Map.Entry) obj).getKey();
            case 24:
                PlatformPushHolder platformPushHolder = (PlatformPushHolder) obj;
                return new NotificationCanceller(platformPushHolder);
            case 25:
                Pair2 pair = (Pair2) obj;
                // Cases 25 and 26 both join the pair as "first: second", so ("Fare", "12") gives
                // "Fare: 12".
                return FormatUtil.concat((String) pair.first, ": ", (String) pair.second);
            case 26:
                Pair2 secondPair = (Pair2) obj;
                return FormatUtil.concat((String) secondPair.first, ": ", (String) secondPair.second);
            case 27:
                // Calls the provider's get on every apply; nothing here caches the result.
                return ((MappingState) obj).state.provider.get();
            case 28:
                // The entry count is boxed as a Long, so three entries give 3L.
                return Long.valueOf((long) ((MappingState) obj).state.entries.size());
            default:
                // Reached for every selector outside 0 to 28; it returns the inner state object
                // itself.
                return ((MappingState) obj).state;
        }
    }
}
