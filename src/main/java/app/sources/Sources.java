package app.sources;

/**
 * The two order-data sources CreateOrderStream is made with: it combines primary with its
 * describer's value changes and secondary with the describer's key changes, each as a latest-value
 * stream.
 */
public interface Sources {
    e90.l primary();

    e90.l secondary();
}
