package logging;

import java.util.List;

/**
 * Makes loggers that also hand each written line to a list of interceptor loggers.
 */
public final class LoggerFactory {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    private LoggerFactory() {
    }

    /** A logger tagged for cls; a null or empty list gives a plain logger. */
    public final Logger2 create(Class<?> cls, List interceptors) {
        return new Logger2(Logger2.tagFor(cls), interceptors);
    }
}
