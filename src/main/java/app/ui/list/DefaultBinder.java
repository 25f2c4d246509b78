package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.MappedBinder;

/**
 * A MappedBinder. setEnabled is the base binder's flag: flagProperty pushes its value to the view's
 * setEnabled (ViewPropertySetter 20), as TextBinder's setEnabled does.
 */
public final class DefaultBinder extends MappedBinder {
    public DefaultBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }

    public final void setEnabled(boolean enabled) {
        this.flagProperty.update(enabled);
    }
}
