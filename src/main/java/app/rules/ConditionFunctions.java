/*
 * One class serves many small callbacks, and the kind number given at construction picks among
 * them. Each interface method switches on kind, and any number without a case falls to that
 * method's last branch. RuleParser uses kinds 0, 1 and 2 as the pair tests behind the in, l.in and
 * contains operators. Other kinds map reactive values to events or routes, filter booleans and
 * errors, log geocoding outcomes, provide registered components and bind header items. Kind is the
 * only state, so an instance is only meaningful for the interface its kind was written for.
 */
package app.rules;

import com.google.firebase.datatransport.TransportRegistrar;

import adapter.Item;
import adapter.ItemBinder;
import adapter.ItemView;
import analytics.EventBase;
import app.cards.ComponentContainer;
import app.events.DocumentEditEvent;
import app.events.FlowEvent;
import app.events.ProfileEditEvent;
import app.events.ProfileFormEvent;
import app.events.TransactionFilterEvent;
import app.events3.RxFactory;
import app.messages.EstimationTripRouteResponse;
import app.payment6.Address2;
import app.permission.ScreenController;
import app.presentation.TextItemHolder;
import app.route2.Route;
import app.rx.completable.SchedulerHolder;
import app.sync.Logging;
import app.ui.search.SearchMatcher;
import listing.HeaderItem;
import listing.IconRowItem;
import listing.ListHeaderContract;
import model.ValueHolder;
import reactive.core.Observable;
import reactive.disposables.Disposable;
import functions.Consumer2;
import reactive.functions.DependencyRegistrar;
import functions.Function3;
import app.functions.Predicate2;
import reactive.internal.EmptySource;
import registry.ComponentProvider;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

public final class ConditionFunctions implements PairPredicate, Predicate2, Function3, DependencyRegistrar, ItemBinder, Consumer2, ComponentProvider {

    /**
     * Chooses the branch in every method; an unexpected kind does not fail by itself, but the cast
     * in the default branch throws ClassCastException when the input has the wrong type.
     */
    public final int kind;

    public ConditionFunctions(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 18 and 19 use the c and b providers of TransportRegistrar; every other kind uses a.
     */
    @Override
    public Object provide(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 18: {
                return TransportRegistrar.c(componentContainer);
            }
            case 19: {
                return TransportRegistrar.b(componentContainer);
            }
        }
        return TransportRegistrar.a(componentContainer);
    }

    /**
     * Kind 9 logs an analytics event and ignores the subscription it receives; any other kind logs
     * the input as a geocoding error, so a non-Throwable input throws ClassCastException.
     */
    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 9: {
                var obj = (Disposable)object;
                EventBase.logEvent("DEV_Geo_Geocode_For_Order_Status");
                return;
            }
        }
        Throwable throwable = (Throwable) object;
        Logging.LOGGER.error("Geocoding error on change order status.", throwable);
    }

    /**
     * Each kind maps one input to one output; most branches cast the input only to check its type
     * and then ignore its value.
     */
    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 4: {
                var bool = (Boolean) object;
                return new FlowEvent();
            }
            case 6: {
                var obj = (SchedulerHolder)object;
                return new ProfileFormEvent(TransactionFilterEvent.LOAD_MORE, null);
            }
            case 8: {
                var address = (Address2) object;
                return Optional.of(address);
            }
            // The incoming error is dropped and a new one with a fixed message is emitted, so the
            // original cause is not kept.
            case 13: {
                var th = (Throwable) object;
                return Observable.error(new Throwable("Client estimation has failed"));
            }
            case 14: {
                var obj = (EstimationTripRouteResponse) object;
                var route = obj.route;
                // A response without a route yields the shared Route.EMPTY instead of wrapping
                // null.
                if (route == null) {
                    return Route.EMPTY;
                } else {
                    return new Route(route);
                }
            }
            case 15: {
                var controller = (ScreenController) object;
                return RxFactory.wrap(EmptySource.INSTANCE);
            }
            case 24: {
                var bool = (Boolean) object;
                return new DocumentEditEvent(ProfileEditEvent.PHONE_INPUT_COMPLETED, null);
            }
            case 26: {
                var bool = (Boolean) object;
                return new DocumentEditEvent(ProfileEditEvent.EMAIL_INPUT_COMPLETED, null);
            }
            case 28: {
                var bool = (Boolean) object;
                return new DocumentEditEvent(ProfileEditEvent.NAME_INPUT_COMPLETED, null);
            }
        }
        // Default branch: ofNullable turns a null holder into an empty Optional, whereas case 8
        // uses Optional.of and throws on null.
        var value = (ValueHolder) object;
        return Optional.ofNullable(value);
    }

    /**
     * Shows the header item's label in the view's text holder; both casts assume the adapter pairs
     * a HeaderItem with a TextItemHolder view.
     */
    @Override
    public void bind(Item item, ItemView itemView) {
        var textBinding = ((TextItemHolder)(ListHeaderContract)itemView).textHolder;
        var str = ((HeaderItem)item).label;
        textBinding.showText(str);
    }

    /**
     * Kind 0 tests exact membership, so ["US","DE"] with "DE" is true; kinds 1 and 2 search the
     * list with SearchMatcher modes 4 and 3. In all three a null string gives false before the
     * list is read. Other kinds compare the states of two IconRowItems with ==.
     */
    @Override
    public boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                var list = (List)obj;
                var string = (String)obj2;
                return string != null && list.contains(string);
            }
            case 1: {
                var stream = ((List)obj).stream();
                var string = (String)obj2;
                return string != null && stream.anyMatch(new SearchMatcher(string, 4));
            }
            case 2: {
                var stream = ((List)obj).stream();
                var string = (String)obj2;
                return string != null && stream.anyMatch(new SearchMatcher(string, 3));
            }
        }
        var first = (IconRowItem)obj;
        var second = (IconRowItem)obj2;
        return first.state == second.state;
    }

    /**
     * Kind 21 passes the Boolean through, kind 11 accepts only TimeoutException errors, and kinds
     * 3, 22, 23, 25 and every unlisted kind negate the Boolean; a null Boolean throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean test(Object object) {
        switch (this.kind) {
            case 3: {
                var bool = (Boolean) object;
                return !bool;
            }
            case 11: {
                var th = (Throwable) object;
                return th instanceof TimeoutException;
            }
            case 21: {
                var bool = (Boolean) object;
                return bool;
            }
            case 22: {
                var bool = (Boolean) object;
                return !bool;
            }
            case 23: {
                var bool = (Boolean) object;
                return !bool;
            }
            case 25: {
                var bool = (Boolean) object;
                return !bool;
            }
        }
        var bool = (Boolean) object;
        return !bool;
    }

}
