package demo;

import app.sync2.PreferenceStore;
import reactive.Scheduler;

/**
 * Where the demo hints (the swipe hint of the places list and the like) record that they were
 * seen: the store their flags are kept in, and the scheduler their reads and writes run on.
 */
public final class DemoSettings {
    public final PreferenceStore store;
    public final Scheduler scheduler;

    public DemoSettings(PreferenceStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
