package unnamed;

/**
 * One step of a generated hashCode: adds a flag's hash to the running value, then multiplies.
 */
public final class Hashing {
    private Hashing() {
    }

    /** (h + hash of value) * multiplier, as org.conscrypt.a_2.c does for an object field. */
    public static int addBoolean(int h, int multiplier, boolean value) {
        return (h + Boolean.hashCode(value)) * multiplier;
    }
}
