package app.state;

/**
 * One state of the verification-code screen. The presenter holds one current state: setState
 * stops the old one and starts the new one, so onExit of the old state runs before onEnter of the
 * new. VerificationCodePresenter keeps its states as app.steps.Serializer, so this extends it; the
 * idle state it starts in is a plain app.steps.Serializer. Subclasses override the hooks their
 * state reacts to.
 */
public class Serializer extends app.steps.Serializer {
    public final Object owner;
    public final int kind;

    public Serializer(Object owner, int kind) {
        super(owner, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void start() {
        onEnter();
    }

    @Override
    public final void stop() {
        onExit();
    }

    /** The user asked for a new code: only a state that may request one does so. */
    @Override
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
}
