/*
 * Drives a pickup-time picker. It keeps pickupTime inside bounds from TimeHelper, reports to the
 * view through TimePickerAction events, and returns a confirmed time through resultCallback.
 * subscribeEvents seeds and clamps the time, then starts refreshTask and a subscription on the
 * session adapter's relay. onLocaleChanged reconverts the time after a timezone change, and
 * handleEvent applies picker changes and confirm, clear or exit actions. onScreenAttached must run
 * before subscribeEvents, which reads view.
 */
package app.customer2;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;
import app.adapters.SessionAdapter;
import app.analytics.Analytics;
import app.animation.EnterAnimation;
import app.base3.OrderBaseScreen;
import app.base3.OrderExitAction;
import app.ui.actions.BookingAction;
import app.booking.BookingEvent;
import app.cache.CachedSingle;
import app.callbacks.ScreenCallbackConsumer;
import app.checkout.CheckoutModel;
import app.checkout2.CheckoutFeature;
import app.checkoutui.CheckoutScreen;
import app.clock.Clock;
import app.clock.LocalClock;
import app.clock.TimeHelper;
import app.collections.ListUtils;
import app.core.CoreComponent;
import app.core2.CollectionUtils;
import app.core2.TimeUtils;
import app.core3.LocaleEvent;
import app.di.AppComponent;
import app.icon.IconMapper;
import app.image.TypedHolder;
import app.mode.WrapperFactory;
import app.ops.ActionOp;
import app.order.state.WaypointState;
import app.order.ui.TimeBounds;
import app.order.ui.TimePickerAction;
import app.payment6.Address2;
import app.resources.ResourceRepository;
import app.session2.TrackingProcessor;
import app.tick.TickRunnable;
import app.tracking.TrackingConfig;
import app.util.Checks;
import app.ui.list.ListBinder;
import app.wrapper.Wrapper;
import e90.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.function.Consumer;

public final class PickupTimeScreen extends OrderBaseScreen {
    /**
     * Set in onScreenAttached. subscribeEvents dereferences view.source, so it throws
     * NullPointerException if view is still null.
     */
    public SessionAdapter view;

    public final Clock clock;
    public final Consumer<Long> resultCallback;
    public final TimeHelper timeHelper;

    /**
     * Holds the device offset, recorded at construction and on each TIMEZONE change.
     * updateLocalTimeHint compares the LocalClock offset against it.
     */
    public long lastTimezone;

    public long pickupTime;
    /**
     * Last value sent to resultCallback, which is 0 after a clear.
     */
    public Long confirmedTime;
    public boolean bookEnabled;

    public final TickRunnable refreshTask = new TickRunnable(this, 17);

    public boolean finished;

    public PickupTimeScreen(TypedHolder holder, Clock clock, Consumer<Long> resultCallback) {
        super(holder);
        this.clock = clock;
        this.resultCallback = resultCallback;
        this.timeHelper = new TimeHelper(clock);
        this.lastTimezone = CollectionUtils.currentOffset();
        this.wrapperFactory = new WrapperFactory(25);
    }

    public final void updateBookEnabled() {
        // Emits only when the value flips, so repeated calls with the same result send nothing to
        // the view.
        boolean enabled = timeHelper.isAllowed(pickupTime);
        if (bookEnabled != enabled) {
            bookEnabled = !bookEnabled;
            emitEventWithData(TimePickerAction.ENABLE_BOOK, bookEnabled);
        }
    }

    public final void updateLocalTimeHint() {
        if (clock instanceof LocalClock) {
            LocalClock local = (LocalClock) clock;
            Long offset = local.timezoneOffset;
            // A hint event goes out only when the clock carries its own offset and it differs from
            // the device offset. Otherwise nothing is emitted.
            if (offset != null && lastTimezone != offset.longValue()) {
                String hint = null;

                // Uses the last waypoint's geocoding and takes the first non-null of city,
                // district, province and country. If all are null, or the geocoding is null, the
                // hint sent is null.
                Address2 addressTip = ((WaypointState) ListUtils.lastStreamNodeElement(local.order.waypoints))
                        .address
                        .geocoding;
                if (addressTip != null) {
                    if (addressTip.city != null) {
                        hint = addressTip.city;
                    } else if (addressTip.district != null) {
                        hint = addressTip.district;
                    } else if (addressTip.province != null) {
                        hint = addressTip.province;
                    } else if (addressTip.country != null) {
                        hint = addressTip.country;
                    }
                } else {
                    local.logger.warn("Pickup address null on choosing pickup time");
                }

                emitEventWithData(TimePickerAction.SET_LOCAL_TIME_HINT, hint);
            }
        }
    }

    public final void clampPickupTime() {
        long min = timeHelper.earliest();
        // The upper bound is now plus MAX_ADVANCE, passed through adjust just as the picked time
        // is below.
        long max = TimeHelper.adjust(timeHelper.clock.now() + TimeHelper.MAX_ADVANCE);

        // Bounds are emitted on every call, even when pickupTime already lies inside them.
        emitEventWithData(TimePickerAction.SET_TIME_BOUNDS, new TimeBounds(min, max));

        long timePicked = TimeHelper.adjust(this.pickupTime);

        // Compares the adjusted time but assigns the raw bound. For example, if adjust(pickupTime)
        // is below min and pickupTime differs from min, pickupTime becomes min, and SET_TIME and a
        // book-enabled check follow.
        if (timePicked < min) {
            if (pickupTime != min) {
                pickupTime = min;
                emitEventWithData(TimePickerAction.SET_TIME, min);
                updateBookEnabled();
            }
        } else if (TimeHelper.adjust(pickupTime) > max) {
            if (pickupTime != max) {
                pickupTime = max;
                emitEventWithData(TimePickerAction.SET_TIME, max);
                updateBookEnabled();
            }
        }
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();

        emitEventWithData(TimePickerAction.ENABLE_BOOK, bookEnabled);
        emitEventWithData(TimePickerAction.SET_MINUTES_WHEEL_STEP, 5);

        // Starts 300000 past clock.currentTime() and clamps before SET_TIME, so the picker first
        // shows an in-range value.
        pickupTime = TimeHelper.adjust(clock.currentTime() + 300000L);
        clampPickupTime();
        emitEventWithData(TimePickerAction.SET_TIME, pickupTime);
        updateLocalTimeHint();

        // Runs after the clamp so that bookEnabled reflects the final time.
        updateBookEnabled();

        refreshTask.run();

        // Relay results go to ScreenCallbackConsumer, and the observer is added to disposables so
        // it is cleared with the screen.
        CachedSingle relay = (CachedSingle) ((Wrapper) view.source).inner.relay;
        Single times = xa.g_2.p(new r90.i0_2(relay, new ActionOp(17), 3));
        m90.i_2 observer = new m90.i_2(new ScreenCallbackConsumer(this, 9), j90.f_2.e);
        times.subscribe(observer);
        disposables.addAll(new Disposable[] {observer});
    }

    @Override
    public final void onLocaleChanged(LocaleEvent event) {
        if (event == LocaleEvent.TIMEZONE) {
            lastTimezone = CollectionUtils.currentOffset();

            // Converts the picked time to the new offset, then re-clamps it against freshly
            // computed bounds.
            long adjusted = TimeUtils.toTimezone(pickupTime, lastTimezone);
            if (pickupTime != adjusted) {
                pickupTime = adjusted;
                emitEventWithData(TimePickerAction.SET_TIME, pickupTime);
                updateBookEnabled();
            }

            clampPickupTime();
            // Runs after lastTimezone is updated, so the hint compares the clock offset with the
            // new device offset.
            updateLocalTimeHint();
        }
    }

    @Override
    public final void onScreenAttached(AppComponent dependencies) {
        CoreComponent core = dependencies.core;
        TrackingProcessor sessionManager = core.sessionManager();
        Checks.checkNotNull(sessionManager);
        this.session = sessionManager;
        ResourceRepository resources = core.resourceRepository();
        Checks.checkNotNull(resources);
        ResultBundle viewFactory = core.viewFactory();
        Checks.checkNotNull(viewFactory);
        // Reuses the checkout layout for this picker: title and hint come from the model, the
        // toggle and refresh item are hidden, and a close icon is shown.
        CheckoutFeature feature = new CheckoutFeature(viewFactory, 4);
        CheckoutModel model = feature.createModel();
        CheckoutScreen checkout = (CheckoutScreen) feature.screen;
        checkout.titleView.setValue(model.getPickupTimeTitle());
        checkout.toggleView.setVisible(false);
        ListBinder itemsList = checkout.itemsList;
        itemsList.setValue(resources.texts().refreshLabel());
        IconMapper icons = feature.icons;
        itemsList.setItem(icons.resolveIcon("IC_SMALL_REFRESH"));
        itemsList.setVisible(false);
        checkout.closeIcon.setValue(icons.resolveIcon("CROSS"));
        checkout.priceView.setValue(model.getPickupTimeHint());
        this.viewHolder = feature;
        this.view = dependencies.createSessionAdapter();
    }

    @Override
    public final EnterAnimation getLayoutDirection() {
        // Confirmed or cleared exits use FADE, while a plain exit keeps the stored enter
        // animation.
        if (finished) {
            return EnterAnimation.FADE;
        } else {
            return enterAnimation;
        }
    }

    @Override
    public final void handleEvent(ActionCode action) {
        EnumAndPayload event = (BookingEvent) action;
        // By ordinal: 0 exits with no result, 1 confirms, 2 clears to 0, and 3 takes a picker time
        // from the payload.
        switch (((BookingAction) event.action).ordinal()) {
            case 0:
                backAction = OrderExitAction.EXIT;
                finished = false;

                finish2();
                break;
            case 1:
                // Confirm is ignored while the picked time is not allowed, so the screen stays
                // open.
                if (!timeHelper.isAllowed(pickupTime)) {
                    break;
                }

                confirmedTime = pickupTime;
                resultCallback.accept(pickupTime);
                int trackingMode = TrackingConfig.mode;
                Analytics.logEvent("Order_PreorderTimeConfirmed");

                finished = true;
                finish2();
                break;
            case 2:
                confirmedTime = 0L;
                resultCallback.accept(confirmedTime);
                finished = true;
                finish2();
                break;
            case 3:
                long now = ((Long) event.payload);

                // A disallowed picker value is replaced by 0 before it is stored.
                if (!timeHelper.isAllowed(now)) {
                    now = 0L;
                }

                pickupTime = now;
                updateBookEnabled();
                break;
        }
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();

        // Removes queued runs of refreshTask from the holder's handler so they do not fire after
        // the screen is cleared.
        TickRunnable refreshTask = this.refreshTask;
        ((PickupTimeScreen) refreshTask.screen).holder.getHandler().removeCallbacks(refreshTask);
    }

    @Override
    public final String getTag() {
        return "CustomerPickupTime";
    }
}
