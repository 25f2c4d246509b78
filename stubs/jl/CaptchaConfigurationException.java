package jl;

/**
 * Stand-in for a shrunk library exception (outside code): a captcha check refused because the app
 * is set up wrongly for it (package name not allowed, invalid site key); the original failure is
 * its cause.
 */
public final class CaptchaConfigurationException extends Exception {
    public CaptchaConfigurationException(Throwable cause) {
        super(cause);
    }
}
