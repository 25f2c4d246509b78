package rules;

/**
 * Where a rule takes the mapping of the values it compares from; callers cast it to the source
 * they built.
 */
public interface ValueSource {
}
