package app.state;

/**
 * One state of the verification-code screen. The presenter holds one current state: setState
 * stops the old one and starts the new one, so onExit of the old state runs before onEnter of the
 * new. A plain Serializer is the idle state that the presenter starts in: it reacts to nothing.
 * Subclasses override the hooks their state reacts to.
 */
public class Serializer {
    public final Object owner;
    public final int kind;

    public Serializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void start() {
        onEnter();
    }

    public final void stop() {
        onExit();
    }

    /** The user asked for a new code: only a state that may request one does so. */
    public final void resend() {
        requestCode();
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public void requestCode() {
    }

    /** A code request finished; true when a code was sent. */
    public void onCompleted(boolean sent) {
    }

    public void clearError() {
    }

    public void setEnabled(boolean enabled) {
    }
}
