/*
 * Lists the application kinds, each paired with a fixed integer code in value.
 */
package app.payment6;

public enum AppType {
    PASSENGER_APP(1),
    DISPATCH_PANEL(2),
    OUT_API(3),
    BUTTON_APP(4),
    DRIVER_APP(5),
    DISPATCH_API(6);

    public final int value;


    AppType(int value) {
        this.value = value;
    }
}
