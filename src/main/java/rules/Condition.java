package rules;

/**
 * A test on one value. Its one user is app.core2.DispatchingCallback, which implements it and
 * overrides matches: the value is mapped by the first mapper whose type accepts it and compared
 * with a stored value through a rules.ValueComparator. Nothing holds or calls a Condition as
 * such.
 */
public interface Condition {
    boolean matches(Object value);
}
