/*
 * Holds the binders for a transaction details form: time, note, name, pickup, drop-off and route.
 * The constructor only passes the registrar up, so the fields stay null until assigned elsewhere.
 */
package app.transaction;

import session.BaseSession;
import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;

public final class DetailsViewModel extends BaseSession {
    public ExtendedTextBinder timeField;
    public DefaultBinder noteField;
    public DefaultBinder nameField;
    public DefaultBinder pickupField;
    public DefaultBinder dropoffField;
    public FlagTextBinder routeField;

    public DetailsViewModel(Registrar resources) {
        super(resources);
    }
}
