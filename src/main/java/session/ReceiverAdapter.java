package session;

import app.model.BaseConfig;
import ui.ViewContract;
import app.ui.list.Bindable;

/**
 * Forwards bind and unbind to the base notifiers. Arguments must be ViewContract, or the cast
 * throws.
 */
public final class ReceiverAdapter extends BaseConfig implements Bindable {
    public final void unbind(Object obj) {
        detachView((ViewContract) obj);
    }

    public final void bind(Object obj) {
        attachView((ViewContract) obj);
    }

    public ReceiverAdapter(int count, boolean flag) {
        super(count, flag);
    }
}
