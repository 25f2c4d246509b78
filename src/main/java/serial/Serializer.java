package serial;

/**
 * Holds one object for a repository; callers read it as value and cast it to the queue they
 * expect.
 */
public final class Serializer {
    public final Object value;

    public Serializer(Object value) {
        this.value = value;
    }
}
