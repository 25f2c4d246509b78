package app.input;

/**
 * What DeferredAction kind 1 hands its callback: an empty text with its selection and flags as
 * DeferredAction builds it ("", 0, 6). SwitchLambda kind 1 only checks that its argument is one.
 */
public final class ScopeOwner {
    public final String text;
    public final long selection;
    public final int flags;

    public ScopeOwner(String text, long selection, int flags) {
        this.text = text;
        this.selection = selection;
        this.flags = flags;
    }
}
