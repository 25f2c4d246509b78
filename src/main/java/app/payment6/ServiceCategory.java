package app.payment6;

/**
 * The category of a service (ExtendedTariff.category): the checkout state machine tags each fare
 * row of a service's section with it (ServiceRow.category). Nothing calls anything on it.
 */
public interface ServiceCategory {
}
