/*
 * Commands for a service screen, from setting the measure to showing tariffs and the service
 * image.
 */
package app.order.ui;

public enum ServiceCommand {
    SET_MEASURE,
    SHOW_SERVICE_INFO,
    SHOW_PAYMENT_INFO,
    SHOW_ESTIMATION_COST,
    SHOW_TARIFFS,
    SHOW_SERVICE_IMAGE
}
