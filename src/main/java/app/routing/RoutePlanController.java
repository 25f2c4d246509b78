/*
 * Drives the route-planning form. createDelegate builds a RoutePlanState holding the pickup,
 * destination, select-point, exit and waypoint-list binders. createSession wires those binders'
 * clicks, text, focus and list streams into DestinationAction events, and onEvent writes incoming
 * RideFormAction events back onto the same binders. Both methods cast the inherited state to
 * RoutePlanState, so it must hold the object that createDelegate builds. pendingAction is the one
 * value shared with WaypointActionHandler: onEvent writes it, and the handler reads it on each
 * button click to choose between DELETE and CONFIRM.
 */
package app.routing;

import app.base2.HostedBinding;

import e90.l;
import e90.m;

import subjects.CallbackList;

import app.cards.LinkOpener;

import app.order.ui.PointDeletion;
import app.order.ui.RideFormAction;
import app.order.ui.VisibilityInfo;
import app.order.ui.PickupEvent;

import app.ui.actions.DestinationAction;

import app.ui.list.BaseBinder;
import app.ui.list.TextBinder;
import app.ui.list.AbstractBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.ListController;

import listing.ScreenValueExtractor;

import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ResultBundle;

import session.BaseWorker;

import app.core2.CollectionUtils;

import app.dispatch.MappingFunction;

import app.dispatch5.OrderAddressMapper;

import app.request2.RequestBuilder;

import suggestions.SuggestionKind;

import app.route.WaypointUpdater;

import places.WaypointWrapper;

import items.ItemPosition;

import app.payment.bankaccount.TaggedDelegate;

import app.flow2.ActionFactory;

import r90.i0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RoutePlanController extends HostedBinding {
    /**
     * Last PointDeletion received by onEvent case 0, and null before that; WaypointActionHandler
     * only checks it against DELETE, so a null value yields CONFIRM.
     */
    public PointDeletion pendingAction;
    /**
     * Used by resolveWaypointName without a null check, so it must be set before cases 5 or 8
     * receive a WaypointUpdater.
     */
    public OrderAddressMapper labelFormatter;
    /**
     * Fallback name source for cases 6 and 9 when an update has no waypoint or no display name; it
     * is also read without a null check.
     */
    public RequestBuilder addressResolver;

    /**
     * Registers every form binding on one LinkOpener and returns what its build() produces, so new
     * bindings belong above the return.
     */
    @Override // app.base2.HostedBinding
    public final l createSession() {
        LinkOpener linkOpener = new LinkOpener(this, new ActionFactory(23));
        RoutePlanState routePlanState = (RoutePlanState) this.state;
        linkOpener.bindClicks(routePlanState.reader, DestinationAction.EXIT);
        WaypointActionHandler waypointActionHandler = new WaypointActionHandler(this);
        // Timer clicks go through a WaypointActionHandler whose apply_2 ignores the click value
        // and reads pendingAction when the click happens, not when the binding is made.
        CallbackList source = ((DefaultBinder) routePlanState.timer).clicks;
        // getClass() serves only as a null check; it throws NullPointerException before wiring if
        // the relay is null.
        source.getClass();
        linkOpener.add(xa.g_2.p(new i0_2(source, waypointActionHandler, 3)));
        linkOpener.bindTextChanges(routePlanState.pickupField, DestinationAction.PICKUP_VALUE_CHANGED);
        linkOpener.bindFocusChanges(routePlanState.pickupField, DestinationAction.PICKUP_FOCUS_CHANGED);
        linkOpener.bindTextChanges(routePlanState.destinationField, DestinationAction.DESTINATION_VALUE_CHANGED);
        linkOpener.bindFocusChanges(routePlanState.destinationField, DestinationAction.DESTINATION_FOCUS_CHANGED);
        linkOpener.bindClicks(routePlanState.selectPointField, DestinationAction.SELECT_POINT_ON_MAP);
        CallbackList source2 = routePlanState.waypointsField.sectionsRelay;
        ListController listController = routePlanState.waypointsField;
        CallbackList callbackList = listController.positions;
        // This is a second, separate handler instance for the list; its two-argument apply builds
        // a SELECT_HINT event from a WaypointItem and an ItemPosition.
        WaypointActionHandler waypointActionHandler2 = new WaypointActionHandler(this);
        source2.getClass();
        Objects.requireNonNull(callbackList, "other is null");
        // pairs the selected waypoint with its list position
        TaggedDelegate taggedDelegate = new TaggedDelegate(waypointActionHandler2, 26);
        int bufferSize = e90.e_2.d;
        m[] sourceArr = {source2, callbackList};
        j90.f_2.a(bufferSize, "bufferSize");
        linkOpener.add(xa.g_2.p(new r90.b_2(sourceArr, taggedDelegate, bufferSize, 3)));
        return linkOpener.build();
    }

    @Override // app.base2.HostedBinding
    public final AbstractBinder createDelegate() {
        // Every field is assigned here, after the constructor. createSession and onEvent read
        // them, so none may be left null.
        RoutePlanState routePlanState = new RoutePlanState(this, 1);
        routePlanState.pickupField = routePlanState.createSimpleProperty(new ScreenValueExtractor(6));
        routePlanState.destinationField = routePlanState.createSimpleProperty(new ScreenValueExtractor(7));
        ScreenValueExtractor screenValueExtractor = new ScreenValueExtractor(8);
        DefaultBinder defaultBinder = new DefaultBinder(routePlanState, screenValueExtractor);
        routePlanState.selectPointField = defaultBinder;
        routePlanState.exitField = new SwitchBinderVariant(routePlanState, new ScreenValueExtractor(9), 1);
        routePlanState.waypointsField = new ListController(routePlanState, new ScreenValueExtractor(10));
        return routePlanState;
    }

    /**
     * Dispatches on the ordinal of the RideFormAction, so reordering that enum's constants changes
     * which case runs; ordinals above 11 reach default and are ignored. Each case casts the
     * payload to its own type.
     */
    @Override // app.base2.HostedBinding
    public final void onEvent(ErrorCode errorCode) {
        PickupEvent pickupEvent = (PickupEvent) errorCode;
        RideFormAction action = (RideFormAction) pickupEvent.code;
        // Scratch result shared by cases 0, 6, 9 and 11; it starts as null on every call, so a
        // branch that assigns nothing clears or hides its target.
        String paymentBinding = null;
        AbstractBinder local = this.state;
        switch (action.ordinal()) {
            // PointDeletion ordinal 0 takes the primary label and 1 the secondary; any other
            // ordinal leaves the label null. pendingAction is stored first, so it also changes
            // what the next button click emits.
            case 0:
                this.pendingAction = (PointDeletion) pickupEvent.payload;
                int mode = this.pendingAction.ordinal();
                if (mode != 0) {
                    if (mode == 1) {
                        paymentBinding = this.host.getPaymentRepository().secondaryActionLabel();
                    }
                } else {
                    paymentBinding = this.host.getPaymentRepository().primaryActionLabel();
                }
                BaseWorker baseWorker = (RoutePlanState) local;
                ((DefaultBinder) baseWorker.timer).setText(paymentBinding);
                ((DefaultBinder) baseWorker.timer).setVisible(paymentBinding != null);
                return;
            // true shows the CROSS icon with the close label and false the ARROW_LEFT icon with
            // the back label; icon and description always change together.
            case 1:
                boolean showCross = (Boolean) pickupEvent.payload;
                BaseWorker baseWorker2 = (RoutePlanState) local;
                baseWorker2.reader.emit(this.icons.get(showCross ? "CROSS" : "ARROW_LEFT"));
                baseWorker2.reader.setDescription(showCross ? this.host.getPaymentRepository().closeLabel() : this.host.getPaymentRepository().backLabel());
                break;
            // Cases 2 and 3 set enabled on the timer button and on the sink binder; getClass()
            // rejects a null payload with NullPointerException first.
            case 2:
                BaseBinder baseBinder2 = (DefaultBinder) ((RoutePlanState) local).timer;
                Boolean obj2 = (Boolean) pickupEvent.payload;
                obj2.getClass();
                baseBinder2.enabled.accept(obj2);
                break;
            case 3:
                BaseBinder baseBinder3 = ((RoutePlanState) local).sink;
                Boolean obj3 = (Boolean) pickupEvent.payload;
                obj3.getClass();
                baseBinder3.enabled.accept(obj3);
                break;
            // Visibility is applied first, and focus is requested only when the info asks for it;
            // otherwise focus is left as it is.
            case 4:
                VisibilityInfo visibility = (VisibilityInfo) pickupEvent.payload;
                RoutePlanState pickupState = (RoutePlanState) local;
                pickupState.pickupField.setVisible(visibility.visible);
                if (visibility.focused) {
                    pickupState.pickupField.requestFocus();
                    break;
                }
                break;
            // The payload may be null, a String or a WaypointUpdater; any other type throws from
            // resolveWaypointName.
            case 5:
                ((RoutePlanState) local).pickupField.setValue(resolveWaypointName(pickupEvent.payload));
                break;
            // Prefers the waypoint's displayName and falls back to addressResolver. For example,
            // an update whose waypoint has a null displayName is resolved through addressResolver,
            // while a null payload sets the field to null.
            case 6:
                TextBinder lookup = ((RoutePlanState) local).pickupField;
                WaypointUpdater pickupUpdate = (WaypointUpdater) pickupEvent.payload;
                if (pickupUpdate != null) {
                    WaypointWrapper waypointWrapper = pickupUpdate.waypoint;
                    if (waypointWrapper != null) {
                        paymentBinding = waypointWrapper.displayName;
                    }
                    if (paymentBinding == null) {
                        paymentBinding = this.addressResolver.resolve(pickupUpdate).name;
                    }
                }
                lookup.setValue(paymentBinding);
                break;
            // Same as case 4, for the destination field.
            case 7:
                VisibilityInfo visibility2 = (VisibilityInfo) pickupEvent.payload;
                RoutePlanState destinationState = (RoutePlanState) local;
                destinationState.destinationField.setVisible(visibility2.visible);
                if (visibility2.focused) {
                    destinationState.destinationField.requestFocus();
                    break;
                }
                break;
            // Same rules as case 5, for the destination field.
            case 8:
                ((RoutePlanState) local).destinationField.setValue(resolveWaypointName(pickupEvent.payload));
                break;
            // Same lookup order as case 6, for the destination field.
            case 9:
                TextBinder waypointWrapper2 = ((RoutePlanState) local).destinationField;
                WaypointUpdater destinationUpdate = (WaypointUpdater) pickupEvent.payload;
                if (destinationUpdate != null) {
                    WaypointWrapper waypointWrapper3 = destinationUpdate.waypoint;
                    if (waypointWrapper3 != null) {
                        paymentBinding = waypointWrapper3.displayName;
                    }
                    if (paymentBinding == null) {
                        paymentBinding = this.addressResolver.resolve(destinationUpdate).name;
                    }
                }
                waypointWrapper2.setValue(paymentBinding);
                break;
            // Each entry is converted through the controller-bound MappingFunction into a new list
            // that replaces the adapter's items; the position is set only after the new items are
            // in place.
            case 10:
                List list = (List) pickupEvent.payload;
                MappingFunction mapper = new MappingFunction(this, 24);
                ArrayList newArrayList = CollectionUtils.map(list, mapper);
                RoutePlanState listState = (RoutePlanState) local;
                listState.waypointsField.setItems(newArrayList);
                listState.waypointsField.setPosition(new ItemPosition(0, -1));
                break;
            // SuggestionKind ordinal 1 sets the standard pickup hint and 3 the alternate one;
            // every other ordinal clears the hint by passing null.
            case 11:
                TextBinder pickupBinder = ((RoutePlanState) local).pickupField;
                int kind = ((SuggestionKind) pickupEvent.payload).ordinal();
                if (kind != 1) {
                    if (kind == 3) {
                        paymentBinding = getBinding().alternatePickupHint();
                    }
                } else {
                    paymentBinding = getBinding().pickupHint();
                }
                pickupBinder.setHint(paymentBinding);
                break;
            default:
                break;
        }
    }

    /**
     * Null gives null, a WaypointUpdater is formatted through labelFormatter, a String is returned
     * as it is, and any other type throws IllegalArgumentException.
     */
    public final String resolveWaypointName(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof WaypointUpdater) {
            return this.labelFormatter.format((WaypointUpdater) obj).getText();
        }
        if (obj instanceof String) {
            return (String) obj;
        } else {
            throw new IllegalArgumentException("Wrong type of value for waypoint");
        }
    }

    /**
     * Only hands the bundle to HostedBinding; labelFormatter and addressResolver stay null until
     * they are assigned.
     */
    public RoutePlanController(ResultBundle bundle) {
        super(bundle);
    }
}
