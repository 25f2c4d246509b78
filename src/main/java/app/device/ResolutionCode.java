package app.device;

/**
 * The raw device services status code behind an {@link AvailabilityStatus}; 0 is success.
 */
public final class ResolutionCode {
    public final int code;

    public ResolutionCode(int code) {
        this.code = code;
    }
}
