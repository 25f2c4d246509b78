/*
 * Reads the selection model of the settings event bus: getPrimary returns its current Location2
 * and getSecondary the StateSubject carrying its updates.
 */
package app.sync2;

import app.payment6.Location2;
import app.di.providers.EventBusHolder;
import subjects.StateSubject;

public final class ConfigProvider {
    public final EventBusHolder settings;

    public ConfigProvider(EventBusHolder settings) {
        this.settings = settings;
    }

    public final Location2 getPrimary() {
        return (Location2) this.settings.bus.model.selection.current;
    }

    public final StateSubject getSecondary() {
        return (StateSubject) this.settings.bus.model.selection.updates;
    }
}
