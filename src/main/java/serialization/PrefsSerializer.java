package serialization;

/**
 * A preference store handed on with the kind of entry written through it (5: the
 * dismissed-notification history); the writer takes the store back from it.
 */
public final class PrefsSerializer {
    public final Object store;
    public final int kind;

    public PrefsSerializer(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
