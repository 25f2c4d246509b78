/*
 * Session state for an order screen holding eighteen public binder and controller references,
 * several of them sharing the same binder class. Its constructor only hands the registrar to
 * BaseSession, so every field starts null until other code assigns it.
 */
package app.presentation2;

import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListBinder;
import app.ui.list.ListController;
import app.ui.list.ModeBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;

import session.BaseSession;

public final class OrderScreenState extends BaseSession {
    /**
     * These fields are public and non-final, so any holder of this object may replace them at any
     * time.
     */
    public ModeBinder pickupPoints;
    public SwitchBinderVariant dropoffPoints;
    public DefaultBinder pickupMarker;
    public FlagTextBinder routeOverlay;
    public ModeBinder stopPoints;
    public DefaultBinder stopMarker;
    public FlagTextBinder stopOverlay;
    public SwitchBinder pickupTime;
    public BaseBinder vehicleInfo;
    public ListBinder driverInfo;
    public DefaultBinder mapLayer;
    public ListBinder routeInfo;
    public DefaultBinder trafficLayer;
    public SwitchBinder fareInfo;
    public ListBinder etaInfo;
    public ListController paymentInfo;
    public DefaultBinder tipLayer;
    public DefaultBinder noticeLayer;

    public OrderScreenState(Registrar registrar) {
        super(registrar);
    }
}
