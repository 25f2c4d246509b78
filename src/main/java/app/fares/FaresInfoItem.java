package app.fares;

/**
 * Marks a fare row of the fares list (one tariff's price lines), as opposed to its header row.
 */
public interface FaresInfoItem {
}
