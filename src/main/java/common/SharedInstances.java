package common;

import app.calendar.SharedInstance;

/** The shared instance as the holders that read it at initialization find it. */
public final class SharedInstances {
    public static final SharedInstance DEFAULT = SharedInstance.getInstance();

    private SharedInstances() {
    }
}
