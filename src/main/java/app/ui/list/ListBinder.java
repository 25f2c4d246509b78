/*
 * Mapped binder around an items property that accepts either a string or an IntValueWrapper. Only
 * the session constructor creates items. The config constructor leaves it null, so its caller must
 * assign items before setItems or setItem, as AbstractBinder.createHolderProperty does.
 */
package app.ui.list;

import java.util.function.Function;

import app.imaging.IntValueWrapper;
import app.model.BaseConfig;
import app.presenter3.BindingConsumer;
import app.presenter3.MappedBinder;
import session.BaseSession;

public final class ListBinder extends MappedBinder {
    public ObservableValue items;

    public ListBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
        this.items = createProperty(new BindingConsumer(5));
    }

    public void setItems(String value) {
        this.items.update(value);
    }

    public void setItem(IntValueWrapper value) {
        this.items.update(value);
    }

    public ListBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
