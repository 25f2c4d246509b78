package app.core;

/**
 * A running performance trace (ReCaptchaClient's initialization trace, ResultNotifier's token
 * trace): attributes describe it until stop ends it.
 */
public interface MetricTrace {
    void putAttribute(String name, String value);

    void stop();
}
