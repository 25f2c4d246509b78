package exceptions;

/**
 * Thrown where the code reaches a state it should never be in: ContextMenuAnchor throws kind 0
 * when the context menu is opened before its anchor was placed. Unchecked, so callers need not
 * declare it.
 */
public class UnreachableException extends IllegalStateException {
    public UnreachableException(int kind) {
    }
}
