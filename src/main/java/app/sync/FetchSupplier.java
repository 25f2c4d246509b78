/*
 * get() builds a new chain on every call from the stored session, request, target status,
 * permission resolver, optional proxy location, tile lookup and scheduler. The target status and
 * the resolver's target pick one of two branches. Both branches end in the same two wrappers,
 * which share a fresh reference created per call.
 */
package app.sync;

import app.core2.DispatchingCallback;
import app.core2.GeoMath;

import logging.Logger2;

import app.payment6.Address2;
import app.payment6.EntityId;
import app.payment6.Location2;
import app.payment6.OrderStatus;
import app.payment6.Point2;

import app.permission.PermissionResolver;

import app.queue.DispatchRunnable;

import app.ride.RideStates;

import app.rules.ConditionFunctions;

import app.session.ErrorReporter;

import app.tasks3.WrappedTask;

import e90.g_2;
import reactive.Scheduler;
import e90.t_2;

import h90.l;

import map.tiles.TileLookup;

import p90.k0_2;
import p90.l0_2;
import p90.o_2;
import p90.q_2;
import p90.v_2;

import s90.e_2;
import s90.i_2;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchSupplier implements l {
    public final ErrorReporter session;
    public final EntityId request;
    public final OrderStatus target;
    public final PermissionResolver auth;
    /**
     * May be null; then no tile lookup runs and no fallback address is built.
     */
    public final Location2 proxy;
    public final TileLookup resolver;
    public final Scheduler scheduler;

    public FetchSupplier(ErrorReporter session, EntityId request, OrderStatus target, PermissionResolver auth, Location2 proxy, TileLookup resolver, Scheduler scheduler) {
        this.session = session;
        this.request = request;
        this.target = target;
        this.auth = auth;
        this.proxy = proxy;
        this.resolver = resolver;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        ErrorReporter session = this.session;
        // Each getClass() call only throws a NullPointerException early when its receiver is null.
        session.getClass();
        // Starts empty and is shared by the WrappedTask and the DispatchRunnable built below, so
        // both act on the same slot for this call.
        AtomicReference cancel = new AtomicReference(null);
        Logger2 logger = Logging.LOGGER;
        EntityId request = this.request;
        OrderStatus status = this.target;

        t_2 retryOnTransient;

        Set set = RideStates.transferringStates;
        // Example: a target inside transferringStates with a resolver target outside it takes the
        // lookup branch; if both are inside, or the target is outside, the session branch is used.
        // auth.target must be an OrderStatus or the cast throws.
        if (set.contains(status) && !set.contains((OrderStatus) auth.target)) {
            g_2 location;
            // Without a proxy, the resolver and scheduler go unused for this call.
            if (proxy == null) {
                location = xa.g_2.o(o_2.a);
            } else {
                Point2 point = GeoMath.toLatLng(proxy);
                g_2 tiles = resolver.load(point)
                        .f(new ConditionFunctions(9))
                        .e(new ConditionFunctions(10));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                tiles.getClass();
                Objects.requireNonNull(unit, "unit is null");
                // Give the tile lookup at most five seconds.
                g_2 timer = xa.g_2.o(new l0_2(Math.max(0L, 5000L), scheduler));
                Objects.requireNonNull(timer, "timeoutIndicator is null");
                g_2 timed = xa.g_2.o(new k0_2(tiles, timer, null));
                ConditionFunctions filter = new ConditionFunctions(11);
                timed.getClass();
                location = xa.g_2.o(new q_2(timed, filter, 1));
            }

            ConditionFunctions resolveStatus = new ConditionFunctions(8);
            location.getClass();
            g_2 resolved = xa.g_2.o(new v_2(location, resolveStatus, 1));
            // The fallback is the proxy's own coordinates, so with no proxy the Optional below is
            // empty.
            Address2 fallback = null;
            if (proxy != null) {
                fallback = new Address2(GeoMath.toLatLng(proxy));
            }
            t_2 withFallback = resolved.c(Optional.ofNullable(fallback));
            // The callback gets the same session, request, target status and resolver that chose
            // this branch.
            DispatchingCallback triggerTransition = new DispatchingCallback(session, request, status, auth);
            withFallback.getClass();
            retryOnTransient = xa.g_2.q(new i_2(withFallback, triggerTransition, 0));
        } else {
            // Same conversion as the fallback above; a null address is passed on when there is no
            // proxy.
            Address2 addr = null;
            if (proxy != null) {
                addr = new Address2(GeoMath.toLatLng(proxy));
            }
            retryOnTransient = session.x(request, auth, addr);
        }
        WrappedTask wrapped = new WrappedTask(7, session, cancel);
        retryOnTransient.getClass();
        // WrappedTask wraps first and DispatchRunnable wraps outermost, both holding the session
        // and the shared cancel reference.
        retryOnTransient = xa.g_2.q(new e_2(retryOnTransient, wrapped, 2));
        DispatchRunnable onDispose = new DispatchRunnable(28, session, cancel);
        retryOnTransient.getClass();
        return xa.g_2.q(new s90.g_2(retryOnTransient, onDispose, 0));
    }
}
