package formatting;

/**
 * The formatter AccountPresenter makes for a dialog and hands on to the dialog builder; nothing is
 * called on it.
 */
public interface ValueFormatter {
}
