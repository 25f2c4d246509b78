package app.signin;

import java.util.function.Consumer;

import app.ui.list.HasHolder;

/**
 * A listener picked by kind. Kind 4 is the view listener a subject presenter hands its view
 * (SubjectPresenter.attachView): each value the view reports goes on to the presenter's holder
 * callbacks as it is, where the screen reads the view's events. Kind 0 is the callback a sign-in
 * step passes with its sign-in request (SignInStep.requestSignIn); what it does is not derivable
 * from its callers (the step's request is not written), so it throws.
 */
public final class StepCallback implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public StepCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 4:
                ((HasHolder) this.owner).holder().onNext(value);
                return;
            default:
                throw new UnsupportedOperationException("StepCallback kind " + this.kind);
        }
    }
}
