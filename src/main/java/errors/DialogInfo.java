package errors;

/**
 * An error dialog's info: FormViewModel casts the payload to it and hands it to
 * RxFactory.toErrorDialog.
 */
public interface DialogInfo {
}
