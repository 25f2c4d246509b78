/*
 * Worker state exposing the order screen's binders as public mutable fields. The constructor only
 * forwards the registrar and task type to BaseWorker, so every binder field is null until
 * assigned. StateClearRunnable reaches this object through AccountPresenter.screen to clear hints
 * on etaFilter, rideSlot and priceSlot.
 */
package app.order2;

import app.ui.list.Registrar;
import app.ui.list.DefaultBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.ImageSourceBinder;
import app.ui.list.ChoiceBinder;
import app.ui.list.TextBinder;
import app.ui.list.FlagTextBinder;

import session.BaseWorker;

public final class OrderScreenState extends BaseWorker {

    public FlagTextBinder etaSlot;
    public DefaultBinder tariffFilter;
    public DefaultBinder driverFilter;
    public FlagTextBinder pickupTime;
    public FlagTextBinder tariffSlot;
    public ChoiceBinder routeSummary;
    public TextBinder rideSlot;
    public TextBinder priceSlot;
    public TextBinder etaFilter;
    public ImageSourceBinder paymentChooser;
    public SwitchBinderVariant driverPicker;
    public OrderScreenState(Registrar notifier, int taskType) {
        super(notifier, taskType);
    }
}
