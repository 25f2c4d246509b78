package overlay;

/**
 * The progress overlay a screen shows over its content while it waits, as its overlay slot shows
 * it: the screen's common texts the overlay takes its wording from (a StringTable or the common
 * strings, whichever the screen has), and kind, which wording (1: the plain progress one). The slot
 * that shows it reads both; hiding goes through the slot.
 */
public final class ProgressOverlay {
    public final Object texts;
    public final int kind;

    public ProgressOverlay(Object texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ProgressOverlay(kind=" + kind + ")";
    }
}
