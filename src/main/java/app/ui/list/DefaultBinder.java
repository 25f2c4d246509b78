/*
 * Mapped binder with no members of its own; it passes the owner config and the view mapper to
 * MappedBinder.
 */
package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import app.presenter3.MappedBinder;

public final class DefaultBinder extends MappedBinder {
    public DefaultBinder(BaseConfig baseConfig, Function function) {
        super(baseConfig, function);
    }
}
