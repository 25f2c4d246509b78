package app.input;

/**
 * What DeferredAction kind 1 builds, as ("", 0, 6), and hands its callback. SwitchLambda kind 1
 * only checks that its argument is one; no caller reads anything from it.
 */
public final class ScopeOwner {
    public ScopeOwner(String text, long longValue, int intValue) {
    }
}
