/*
 * Gives each driver registration status a fixed integer code, numbered one to four.
 */
package app.messages;

public enum DriverRegistrationStatus
{
    INCOMPLETE_REGISTRATION(1),
    WAITING_FOR_ACTIVATION(2),
    REJECTED(3),
    ACTIVATION_ON_HOLD(4);

    private DriverRegistrationStatus(int code)
    {
        this.code = code;
    }

    public final int code;
}
