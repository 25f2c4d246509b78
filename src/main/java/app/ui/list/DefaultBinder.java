package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;

/**
 * Adds to BaseBinder only setEnabled, which writes the base binder's flag.
 */
public final class DefaultBinder extends BaseBinder {
    public DefaultBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }

    // Enabled is the base binder's flag, which the view receives through setEnabled.
    public final void setEnabled(boolean enabled) {
        this.flagProperty.update(enabled);
    }
}
