package recaptcha;

/**
 * Stand-in for the outside reCAPTCHA service: the handle a successful client initialization gives,
 * which the app keeps and hands to its token requests. No reCAPTCHA service runs here; callers only
 * hold it.
 */
public interface RecaptchaHandle {
}
