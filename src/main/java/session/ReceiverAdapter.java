/*
 * Bindable adapter over BaseConfig that casts each bound or unbound object to ScreenEvent and
 * forwards it to notifyBind or notifyUnbind.
 */
package session;

import app.model.BaseConfig;
import app.screens.ScreenEvent;
import app.ui.list.Bindable;

public final class ReceiverAdapter extends BaseConfig implements Bindable {
    public final void unbind(Object obj) {
        // An argument that is not a ScreenEvent throws ClassCastException.
        notifyUnbind((ScreenEvent) obj);
    }

    public final void bind(Object obj) {
        notifyBind((ScreenEvent) obj);
    }

    public ReceiverAdapter(int count, boolean flag) {
        super(count, flag);
    }
}
