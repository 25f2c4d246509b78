/*
 * Adds nothing to SwitchBinder; the variant number is passed straight through.
 */
package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;

public final class SwitchBinderVariant extends SwitchBinder {
    public SwitchBinderVariant(BaseConfig baseConfig, Function function, int i) {
        super(baseConfig, function, i);
    }
}
