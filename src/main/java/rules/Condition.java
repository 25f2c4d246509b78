package rules;

/**
 * A test on one value. Its one first-commit user is app.core2.DispatchingCallback, which implements it
 * (DispatchingCallback.java:80 of the first commit) and overrides matches (:786-812): the value is mapped
 * by the first mapper whose type accepts it and compared with a stored value through a
 * rules.ValueComparator. No first-commit line holds or calls a Condition as such.
 */
public interface Condition {
    boolean matches(Object value);
}
