/*
 * Function used in a reactive chain to obtain the trip route for the current order, falling back
 * when no usable route exists; the int picks the step. Type 0 receives an Optional. When it holds
 * a value, the loader requests a route estimate for the session's order id, maps it with
 * ConditionFunctions and feeds it to a type-1 loader built with the same dependencies. An empty
 * Optional yields Route.EMPTY.
 */
package app.payments.state;

import app.dispatch5.RideOfferProcessor;
import app.dispatch9.TaggedDispatcher;
import app.events3.RxFactory;
import app.messages.EstimationTripRouteRequest;
import app.registry.DispatchTask;
import app.route2.Route;
import app.rules.ConditionFunctions;
import ixlelor.IxleLor;
import e90.l;
import e90.t_2;
import h90.j_2;
import r90.i0_2;
import reporting.ErrorReporter;

import java.util.Optional;

public final class PaymentMethodLoader implements j_2 {

    // 0 loads the trip route, any other value turns a route into a payment method state
    public final int type;
    public final ErrorReporter service;
    public final IxleLor session;
    public final l resultSource;

    public PaymentMethodLoader(ErrorReporter errorReporter, IxleLor ixleLor, l single, int i) {
        this.type = i;
        this.service = errorReporter;
        this.session = ixleLor;
        this.resultSource = single;
    }

    @Override
    public final Object apply_2(Object obj) {
        l p;
        switch (this.type) {
            case 0:
                if (((Optional) obj).isPresent()) {
                    EstimationTripRouteRequest request = new EstimationTripRouteRequest();
                    request.orderId = this.session.getOrderData().orderId;
                    t_2 routes = RxFactory.decorate(new s90.i_2(this.service.estimateTripRoute(request), new ConditionFunctions(14), 1));
                    return RxFactory.decorateSingle(new q90.a_2(2, routes, new PaymentMethodLoader(this.service, this.session, this.resultSource, 1)));
                }
                return l.x(Route.EMPTY);
            default:
                Route route = (Route) obj;
                Route route2 = Route.EMPTY;
                // A route is usable only if it is not Route.EMPTY and has both duration and
                // distance, the same route checks PaymentMethodState applies for isValid. A usable
                // route is passed on unchanged through l.x.
                if (route == route2 || route.duration == null || route.distance == null) {
                    // Without a delegate the fallback is EMPTY_STATE. Otherwise two sources
                    // derived from session updates are combined with the delegate through a
                    // TaggedDispatcher, joined with resultSource through q, and mapped through
                    // RideOfferProcessor. Either fallback is finally mapped through DispatchTask
                    // 5.
                    if (this.service.delegate == null) {
                        p = l.x(PaymentMethodState.EMPTY_STATE);
                    } else {
                        da0.b_2 updates = this.session.updates;
                        l firstSource = RxFactory.decorateSingle(new i0_2(updates, new DispatchTask(3), 3));
                        l secondSource = RxFactory.decorateSingle(new i0_2(updates, new DispatchTask(4), 3));
                        l s = l.f(updates, (l) new TaggedDispatcher(this.service.delegate, firstSource, secondSource).secondary, new DispatchTask(6)).q(this.resultSource);
                        RideOfferProcessor errorReporter = new RideOfferProcessor(this.session, 5);
                        p = RxFactory.decorateSingle(new i0_2(s, errorReporter, 3));
                    }
                    DispatchTask bookingClient = new DispatchTask(5);
                    return RxFactory.decorateSingle(new i0_2(p, bookingClient, 3));
                }
                return l.x(route);
        }
    }
}
