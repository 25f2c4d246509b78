/*
 * Session model whose binder fields for pickup, dropoff, destination, selection, timeline and
 * origin are public and mutable. They are left unset by the constructor, which only forwards the
 * registrar to BaseSession.
 */
package app.session3;

import app.ui.list.Registrar;
import app.ui.list.DefaultBinder;
import app.ui.list.SwitchBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.CounterBinder;

import session.BaseSession;

public final class SessionState extends BaseSession {

    public FlagTextBinder pickupLocation;

    public CounterBinder dropoffLocation;
    public FlagTextBinder destination;
    public DefaultBinder selection;
    public SwitchBinder timeline;

    public DefaultBinder origin;

    public SessionState(Registrar notifier) {
        super(notifier);
    }
}
