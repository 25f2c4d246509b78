package app.signin;

import java.util.function.Consumer;

import app.ui.list.HasHolder;

/**
 * Receives what the user typed into a bound field and passes it on to the binder's holder
 * callbacks, where the screen reads input from. Kind 2 is a text field's listener (TextBinder),
 * kind 3 a code field's code-change listener (ImageCodeBinder); both forward the text as it is,
 * null included. No caller explains another kind.
 */
public final class SignInCallback implements Consumer<Object> {
    public final HasHolder binder;
    public final int kind;

    public SignInCallback(HasHolder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 2:
            case 3:
                this.binder.holder().onNext((String) value);
                return;
            default:
                throw new UnsupportedOperationException("SignInCallback kind " + this.kind);
        }
    }
}
