/*
 * Base binder that maps the object passed to bind into a view through its mapper, attaches that
 * view and keeps it in boundValue2 until unbind. It registers with its owner and creates three
 * observable properties, visible and flag both starting at true and a title starting at null. Each
 * of them registers with this binder and pushes its value to the view through a property setter.
 * Subclasses add more properties through createProperty.
 */
package app.ui.list;

import java.util.function.BiConsumer;
import java.util.function.Function;

import app.core2.CollectionUtils;
import app.model.BaseConfig;
import app.ui.ViewPropertySetter;
import camera.StringFormatter;

public class BaseBinder extends BaseConfig implements Bindable {
    public final BaseConfig owner;
    public final ObservableValue visibleProperty;
    public final ObservableValue flagProperty;
    public final ObservableValue titleProperty;
    public Object boundValue2;
    public final Function mapper;

    public BaseBinder(BaseConfig owner, Function mapper) {
        super(10, false);
        this.owner = owner;
        this.mapper = mapper;
        // Registers with the owner before creating the properties, and each property registers
        // with this binder as it is built.
        owner.register(this);
        this.visibleProperty = new ObservableValue(this, Boolean.TRUE, new ViewPropertySetter(19));
        this.flagProperty = new ObservableValue(this, Boolean.TRUE, new ViewPropertySetter(20));
        this.titleProperty = createProperty(new ViewPropertySetter(21));
    }

    /**
     * The new property starts at null, registers with this binder, and applies values through the
     * given consumer.
     */
    public final ObservableValue createProperty(BiConsumer consumer) {
        return new ObservableValue(this, null, consumer);
    }

    public final void setTitle(String title) {
        this.titleProperty.update(title);
    }

    public final void setFlag(boolean show) {
        this.flagProperty.update(show);
    }

    public final void setVisible(boolean visible) {
        this.visibleProperty.update(visible);
    }

    @Override
    public final void unbind(Object t) {
        // The argument is ignored; the view mapped in bind is the one that gets detached.
        detachView(this.boundValue2);
        this.boundValue2 = null;
    }

    @Override
    public final void bind(Object t) {
        // The mapper's result is attached, not t itself. A null result is still stored, then
        // rejected with an exception that names this binder.
        Object apply = this.mapper.apply(t);
        this.boundValue2 = apply;
        if (apply == null) {
            throw new RuntimeException(StringFormatter.concat("Failed to get view for ", CollectionUtils.describe(this)));
        }
        attachView(apply);
    }
}
