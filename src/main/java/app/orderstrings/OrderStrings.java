package app.orderstrings;

/**
 * Order confirmation copy in one locale: the labels of the pickup, drop-off, payment and tariff
 * rows.
 */
public interface OrderStrings {
    String pickup();

    String dropoff();

    String payment();

    String tariff();
}
