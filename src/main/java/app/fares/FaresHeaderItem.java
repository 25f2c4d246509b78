package app.fares;

/**
 * Marks the header row of the fares list (company name and description), so list decorations can
 * tell header rows from fare rows.
 */
public interface FaresHeaderItem {
}
