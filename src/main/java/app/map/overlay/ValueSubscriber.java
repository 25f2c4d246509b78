/*
 * Abstract MapPresenter that clears its listener when unbound.
 */
package app.map.overlay;

import app.ui.list.Bindable;

public abstract class ValueSubscriber extends MapPresenter implements Bindable {

    @Override
    public final void unbind(Object arg) {
        // The argument is only cast to AttachListener.
        AttachListener context = (AttachListener) arg;
        this.setListener(null);
    }
}
