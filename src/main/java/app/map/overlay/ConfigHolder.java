/*
 * BaseConfig subclass that only passes both constructor arguments to its superclass.
 */
package app.map.overlay;

import app.model.BaseConfig;

public final class ConfigHolder extends BaseConfig {
    public ConfigHolder(int i, boolean t) {
        super(i, t);
    }
}
