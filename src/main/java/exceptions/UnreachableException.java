package exceptions;

/**
 * Thrown where the code reaches a state it should never be in: ContextMenuAnchor throws kind 0
 * when the context menu is opened before its anchor was placed. Unchecked, so callers need not
 * declare it; kind is kept and tells such places apart.
 */
public class UnreachableException extends IllegalStateException {
    public final int kind;

    public UnreachableException(int kind) {
        this.kind = kind;
    }
}
