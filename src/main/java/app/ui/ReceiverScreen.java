/*
 * Session whose receiver value starts null and is bound through a kind 0 setter.
 */
package app.ui;

import app.ui.list.ObservableValue;

import screen.ScreenClient;

import session.BaseSession;

public final class ReceiverScreen extends BaseSession {

    public final ObservableValue receiver;

    public ReceiverScreen(ScreenClient sc) {
        super(sc);
        // Kind 0 casts the setter's first argument to ValueBinder and passes the second to
        // applyValue.
        this.receiver = new ObservableValue(this, null, new ViewPropertySetter(0));
    }
}
