/*
 * Connects logout work to a TrackingProcessor in two ways. As a function, it casts its argument to
 * LocaleEvent and returns the result of executing the processor's preference store. As a consumer,
 * it logs the received Throwable through the processor's logger.
 */
package app.session;

import app.core3.LocaleEvent;
import functions.Consumer2;
import functions.Function3;
import app.session2.TrackingProcessor;

public final class LogoutErrorHandler implements Consumer2, Function3 {

    public final TrackingProcessor reporter;

    @Override
    public Object apply(Object obj) {
        LocaleEvent localeEvent = (LocaleEvent) obj;
        return this.reporter.preferenceStore.execute();
    }

    @Override
    public void accept(Object throwable) {
        Throwable _throwable = (Throwable) throwable;
        this.reporter.logger.error("Error happened on logout account.", _throwable);
    }

    public LogoutErrorHandler(TrackingProcessor contextTrackingService) {
        this.reporter = contextTrackingService;
    }
}
