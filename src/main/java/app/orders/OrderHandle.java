package app.orders;

import app.messages.Driver;

/**
 * The order a ride details screen shows: getDriver gives the driver assigned to it, or null while
 * none is assigned.
 */
public interface OrderHandle {
    Driver getDriver();
}
