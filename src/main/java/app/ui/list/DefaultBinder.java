package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;

/**
 * Adds nothing to BaseBinder; only the constructor is declared.
 */
public final class DefaultBinder extends BaseBinder {
    public DefaultBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
