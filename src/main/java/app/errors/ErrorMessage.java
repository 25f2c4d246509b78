package app.errors;

/**
 * An error shown on a verification or profile screen, named by its message number (10 for a
 * failed request, 11 for an exceeded limit). The screen looks the text up by that number.
 */
public final class ErrorMessage {
    public final int kind;

    public ErrorMessage(int kind) {
        this.kind = kind;
    }
}
