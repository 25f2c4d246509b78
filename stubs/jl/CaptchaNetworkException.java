package jl;

/**
 * Stand-in for a shrunk library exception (outside code): a captcha check that failed because the
 * device could not reach the network; the original failure is its cause.
 */
public final class CaptchaNetworkException extends Exception {
    public CaptchaNetworkException(Throwable cause) {
        super(cause);
    }
}
