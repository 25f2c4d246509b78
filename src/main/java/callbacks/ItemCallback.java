package callbacks;

import app.model.BaseConfig;
import app.signin.PathSource;
import app.ui.list.Bindable;

import java.util.function.Consumer;

/**
 * One callback class for several map item roles, picked by kind. Kind 6 is the detach callback
 * MapPresenter.addItem gives an item: accepting the item takes it out of the pool it was
 * registered in, unbinding it from the pool's view.
 */
public final class ItemCallback implements Consumer, PathSource {
    public final Object target;
    public final int kind;

    public ItemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 6:
                ((BaseConfig) target).unregister((Bindable) obj);
                return;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
