package app.core5;

/**
 * The error reporter's dialogs. CustomerMainScreen reads them from errorReporter.dialogs and hands
 * them to a publish handler.
 */
public interface DialogController {
}
