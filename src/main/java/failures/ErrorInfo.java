package failures;

/**
 * An error's info: AccountPresenter casts the payload to it and hands it to ErrorTexts for the
 * dialog's title and message.
 */
public interface ErrorInfo {
}
