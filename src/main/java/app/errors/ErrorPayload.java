package app.errors;

/**
 * An error's payload. PaymentCodePresenter casts the payload to it and hands it to ErrorText for the
 * title and message.
 */
public interface ErrorPayload {
}
