package rules;

/**
 * Compares the value a rule expects with the value found, after the found one was mapped to a
 * comparable form.
 */
public interface ValueComparator {
    boolean test(Object expected, Object actual);
}
