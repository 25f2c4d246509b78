package app.core;

/**
 * A running performance trace (ReCaptchaClient's initialization trace, ResultNotifier's token
 * trace): attributes and metrics describe it until stop ends it.
 */
public interface MetricTrace {
    void putAttribute(String name, String value);

    void removeAttribute(String name);

    void incrementMetric(String name);

    void putMetric(String name, long value);

    void stop();
}
