/*
 * Gives each dispatch error constant a fixed integer code.
 */
package app.messages;

public enum DispatchErrorCode
{
    UNKNOWN_ERROR(0),
    DROPOFF_OUT_OF_ZONE(1);

    private DispatchErrorCode(int code)
    {
        this.code = code;
    }

    public final int code;
}
