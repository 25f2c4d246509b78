package common;

/** The shared instance as the holders that read it at initialization find it. */
public final class SharedInstances {
    public static final SharedInstance DEFAULT = new SharedInstance();

    private SharedInstances() {
    }
}
