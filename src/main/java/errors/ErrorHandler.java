package errors;

/**
 * The error callback a subscription is built with: the fares screen, the order stream and the
 * endpoint manager take the reactive library's default one (the consumer that hands an unhandled
 * error to the global error handler) and pass it, with their value callback, to the observer they
 * subscribe. They call nothing on it.
 */
public interface ErrorHandler {
}
