/*
 * Holds several small callbacks in one class, one per functional interface it implements. The kind
 * field is read only by the two-argument test and by apply, which switch on it. Every other method
 * does the same thing for any kind. The parseDateTime helper is static and does not depend on any
 * instance.
 */
package app.flow2;

import analytics.events.CarouselAnalytics;
import animation.BackgroundView;
import app.completables.EmptyResult;
import app.cards.ComponentContainer;
import app.events3.RxFactory;
import app.filters.Acceptor;
import functions.Consumer2;
import functions.Function3;
import app.functions.Predicate2;
import app.items.ItemBinder;
import app.items.ItemContract;
import app.messages.ApiUpdateTopUpPaymentOrderMessage;
import app.messages.WalletOperationResponse;
import app.observables.EmptyValue;
import app.payment4.BookingSnapshot;
import app.permission.ScreenController;
import app.tuple.Pair2;
import app.reactive.ReactiveSource;
import app.results.ResultType;
import app.route4.NamedRoute;
import app.rules.PairPredicate;
import app.rules.ValuePredicate;
import app.rx.completable.SchedulerHolder;
import app.settings3.LibraryRules;
import app.snapshots.SnapshotDetails;
import app.stops.StopItem;
import app.stops.StopKind;
import app.stops.view.StopHolder;
import app.tracking.EventLogger;
import app.ui.binding.TextBinding;
import app.ui.search.SearchMatcher;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

public final class Coordinates
        implements Function3, Predicate2, Consumer2, ItemBinder, Acceptor, ValuePredicate, PairPredicate {
    // Selects which behaviour the shared methods perform.
    public final int kind;

    public Coordinates(int kind) {
        this.kind = kind;
    }

    /**
     * Parses an ISO local date-time text and places it in the named zone, or in the system default
     * zone when str2 is null. A null str returns null. An unparsable text or an unknown zone id
     * throws from java.time.
     */
    public static ZonedDateTime parseDateTime(String str, String str2) {
        if (str != null) {
            return LocalDateTime.parse(str).atZone(str2 != null ? ZoneId.of(str2) : ZoneId.systemDefault());
        }
        return null;
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 26:
                Pair2 range = (Pair2) obj;
                Comparable comparable = (Comparable) obj2;
                // A null value fails the range check instead of throwing.
                return comparable != null && comparable.compareTo(range.first) >= 0 && comparable.compareTo(range.second) <= 0;
            case 27:
                List list = (List) obj;
                String str = (String) obj2;
                return str != null && list.stream().anyMatch(new SearchMatcher(str, 2));
            case 28:
                List list2 = (List) obj;
                String str2 = (String) obj2;
                // Unlike kind 27, a null string passes here.
                return str2 == null || list2.stream().noneMatch(new SearchMatcher(str2, 3));
            default:
                List list3 = (List) obj;
                return obj2 == null || !list3.contains((String) obj2);
        }
    }

    @Override
    public boolean accepts(Object obj) {
        return false;
    }

    @Override
    public void bindView(Object item, ItemContract holder) {
        StopItem stopItem = (StopItem) item;
        StopHolder stopHolder = (StopHolder) holder;
        BackgroundView backgroundView = stopHolder.stopIcon;
        backgroundView.setValue(stopItem.dropoff ? StopKind.DROPOFF : StopKind.STOP);
        TextBinding iconLabel = (TextBinding) backgroundView.binding;
        String label = stopItem.dropoff ? "B" : String.valueOf(stopItem.index);
        iconLabel.setText(label);
        TextBinding textBinding = stopHolder.addressLine;
        String address = stopItem.address;
        textBinding.setText(address);
        // Copies the item's selection flag straight into the holder's selection state.
        stopHolder.selectionState.value = stopItem.selected;
    }

    @Override
    public boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public void accept(Object obj) {
        ResultType resultType = (ResultType) obj;
        int defaultIndex = CarouselAnalytics.DEFAULT_INDEX;
        EventLogger.log("Order_ShortcutClick");
    }

    @Override
    public Object fetchInstallationId(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                WalletOperationResponse walletOperationResponse = (WalletOperationResponse) obj;
                // Unboxing success throws if the response carries a null flag.
                return walletOperationResponse.success.booleanValue()
                        ? ReactiveSource.just(walletOperationResponse.walletId)
                        : RxFactory.assembleSource(EmptyValue.INSTANCE);
            case 1:
                return (NamedRoute) ((BookingSnapshot) obj);
            case 2:
                return (SnapshotDetails) ((BookingSnapshot) obj);
            case 3:
                return new BookingSnapshot(((ApiUpdateTopUpPaymentOrderMessage) obj).paymentOrder);
            case 11:
                ScreenController screenController = (ScreenController) obj;
                return RxFactory.assembleResult(EmptyResult.INSTANCE);
            // Any unlisted kind ignores its LibraryRules input and returns the shared
            // SchedulerHolder instance.
            default:
                LibraryRules rules = (LibraryRules) obj;
                return SchedulerHolder.INSTANCE;
        }
    }
}
