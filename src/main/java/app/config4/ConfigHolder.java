/*
 * Registrable holder whose static field keeps the SharedInstance obtained during class
 * initialization.
 */
package app.config4;

public final class ConfigHolder implements component.Registrable {
    public static final app.calendar.SharedInstance defaultInstance = app.calendar.SharedInstance.getInstance();
}
