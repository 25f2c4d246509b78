/*
 * Abstract base for a screen client tied to a RideViewModel: subclasses supply a binder through
 * createDelegate and a session stream through createSession, and the constructor wraps that stream
 * in three assembled stages before storing it. Bindables register on one ReceiverAdapter, which
 * PermissionResolver holder wraps; its source is the current screen event read by getListener and
 * ValueSupplier. Distance localizers and calculators are cached on the view model, not on this
 * object.
 */
package session;

import app.core2.CollectionUtils;
import app.core2.TraceMarker;
import app.events3.RxFactory;
import app.factory.ComponentFactory;
import app.flow2.ErrorLogConsumer;
import app.format.FormatSupplier;
import app.format.LocaleFormatSpec;
import logging.Logger2;
import app.measure.Calculator;
import app.payment6.DistanceUnit;
import app.permission.PermissionResolver;
import app.permission.SpacingDecoration;
import app.screens.ScreenEvent;
import app.ui.list.AbstractBinder;
import app.ui.list.Bindable;
import app.ui.list.Registrar;
import app.ui6.ActionAdapter;

import e90.l;
import reactive.Scheduler;

import enumvalue.wrapper.ErrorCode;

import app.replay.f1_2;
import r90.x_2;

import ride.RideViewModel;

import java.util.Optional;

public abstract class BaseClient implements Registrar {
    public final AbstractBinder delegate;
    /**
     * Field initializers run before the constructor body, so dispatcher already exists when holder
     * wraps it.
     */
    public final ReceiverAdapter dispatcher = new ReceiverAdapter(10, false);
    public final PermissionResolver holder;
    /**
     * getClass() gives the runtime subclass, so log output is named after the concrete client.
     */
    public final Logger2 logger = Logger2.forClass(getClass());
    public final SpacingDecoration provider;
    public final Scheduler settings;
    public final l session;
    public final disposables.CompositeDisposable scheduler = new disposables.CompositeDisposable(0);
    public final RideViewModel context;

    /**
     * createDelegate and createSession run inside this constructor, before any subclass field
     * initializers, so overrides must not depend on subclass state.
     */
    public BaseClient(RideViewModel rideViewModel, Scheduler settings) {
        this.context = rideViewModel;
        this.settings = settings;
        this.holder = new PermissionResolver(this.dispatcher);
        this.delegate = createDelegate();
        l createSession = createSession();
        // getClass() on each stage forces a NullPointerException right away if a factory or
        // assemble returns null.
        createSession.getClass();
        // The first stage wraps the session with an ActionAdapter bound to this client, the second
        // with an ErrorLogConsumer writing to logger, and the last with f1_2 inside r90.b_2.
        l withLifecycle = RxFactory.assemble(new x_2(createSession, new ActionAdapter(this, 14), j90.f_2.d, j90.f_2.c));
        withLifecycle.getClass();
        l withErrorLog = RxFactory.assemble(new x_2(withLifecycle, j90.f_2.d, new ErrorLogConsumer(this.logger, 15), j90.f_2.c));
        withErrorLog.getClass();
        this.session = RxFactory.assemble(new r90.b_2(new f1_2(withErrorLog)));
        // ValueSupplier mode 0 supplies the current event and mode 1 whether one exists, so the
        // provider reads them lazily.
        this.provider = new SpacingDecoration(rideViewModel.getPaymentRepository(), new ValueSupplier(this, 0), new ValueSupplier(this, 1));
    }

    /**
     * A null unit is logged but not rejected. When the unit differs from the one stored in
     * rideRepository, or none is stored, the cached spec is cleared and the new unit stored, so
     * orCompute gets null and builds through ComponentFactory. Two calls with the same unit reuse
     * one spec; a call with another unit replaces it.
     */
    public final LocaleFormatSpec getLocalizer(DistanceUnit distanceUnit) {
        RideViewModel rideViewModel = this.context;
        if (distanceUnit == null) {
            rideViewModel.logger.error("Getting distance localizator with null measurement system", new TraceMarker());
        }
        DistanceUnit current = rideViewModel.rideRepository;
        if (current == null || !current.equals(distanceUnit)) {
            rideViewModel.locationStore = null;
            rideViewModel.rideRepository = distanceUnit;
        }
        rideViewModel.locationStore = (LocaleFormatSpec) CollectionUtils.orCompute(rideViewModel.locationStore, new ComponentFactory(8, rideViewModel, distanceUnit));
        return rideViewModel.locationStore;
    }

    public abstract AbstractBinder createDelegate();

    public abstract l createSession();

    public final Calculator getCalculator() {
        RideViewModel rideViewModel = this.context;
        // Same caching as getLocalizer but without a key, so the first Calculator stored is kept.
        rideViewModel.serviceTypeStore = (Calculator) CollectionUtils.orCompute(rideViewModel.serviceTypeStore, new FormatSupplier(rideViewModel, 4));
        return rideViewModel.serviceTypeStore;
    }

    public final Optional getListener() {
        // Gives an empty Optional while no event is held.
        return Optional.ofNullable((ScreenEvent) this.holder.source);
    }

    public abstract void process(ErrorCode errorCode);

    public final void register(Bindable bindable) {
        this.dispatcher.addListener(bindable);
    }
}
