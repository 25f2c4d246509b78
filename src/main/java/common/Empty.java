package common;

/**
 * The one value of a source that only signals that something happened and carries no data.
 */
public final class Empty {

    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
