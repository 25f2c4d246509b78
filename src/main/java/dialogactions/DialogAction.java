package dialogactions;

/**
 * The choice a ticket-screen dialog button stands for, by number. The number only identifies
 * which choice was made (19 is the plain dismiss: OK, Later, Close); the screen's dialog host
 * hands the chosen action back to the screen.
 */
public final class DialogAction {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }
}
