/*
 * Names the commands an address view handles, from setting a value to showing an error.
 */
package app.order.ui;

public enum AddressCommand {
    SET_ADDRESS_VALUE,
    SET_HEADER_DETAILS,
    SHOW_PROGRESS,
    SHOW_HINTS,
    SHOW_ERROR
}
