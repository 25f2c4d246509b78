package recaptcha;

/**
 * Stand-in for the outside bot check service: the handle a successful client initialization gives,
 * which the app keeps and hands to its token requests. No bot check service runs here; callers only
 * hold it.
 */
public interface RecaptchaHandle {
}
