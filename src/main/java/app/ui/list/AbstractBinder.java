/*
 * Base for binders that attach the bound object itself as the view. bind stores the object in
 * boundValue and attaches it; unbind detaches whatever is stored and clears it. The factory
 * methods build child binders that take this binder as their owner and derive their view through
 * the given function. The constructor registers this binder with the registrar it receives.
 */
package app.ui.list;

import java.util.function.Function;

import app.core2.CollectionUtils;
import app.model.BaseConfig;
import app.presenter3.BindingConsumer;
import app.util.FunctionMapper;
import camera.StringFormatter;

public abstract class AbstractBinder extends BaseConfig implements Bindable {
    public final FunctionMapper lock;
    public Object boundValue;

    public AbstractBinder(Registrar registrar) {
        super(10, false);
        this.lock = new FunctionMapper(13);
        registrar.register(this);
    }

    /**
     * Uses the ListBinder constructor that leaves items unset, so items must be assigned here
     * before anyone calls setItems or setItem.
     */
    public final ListBinder createHolderProperty(Function function) {
        ListBinder listBinder = new ListBinder(this, function);
        listBinder.items = listBinder.createProperty(new BindingConsumer(2));
        listBinder.createProperty(new BindingConsumer(3));
        return listBinder;
    }

    /**
     * The three-argument TextBinder constructor gives no initial text and adds count and extra
     * properties.
     */
    public final TextBinder createSimpleProperty(Function function) {
        return new TextBinder(this, function, null);
    }

    @Override
    public final void unbind(Object t) {
        // The argument is ignored; the value stored by bind is detached.
        detachView(this.boundValue);
        this.boundValue = null;
    }

    @Override
    public final void bind(Object t) {
        this.boundValue = t;
        // boundValue is set before the check, so a null bind leaves it null and throws before
        // anything is attached.
        if (t == null) {
            throw new RuntimeException(StringFormatter.concat("Failed to get view for ", CollectionUtils.describe(this)));
        }
        attachView(t);
    }
}
