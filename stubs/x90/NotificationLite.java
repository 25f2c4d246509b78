package x90;

import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the shrunk reactive library (outside code): the signals of a stream kept in a
 * buffer: a value as itself, the end as COMPLETE, an error as an ErrorNotification.
 */
public final class NotificationLite {
    /** The end of the stream. */
    public static final Object COMPLETE = new Object();

    private NotificationLite() {
    }

    /** Hands the signal to the observer; true when it ended the stream. */
    public static boolean accept(Observer<Object> observer, Object signal) {
        if (signal == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (signal instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) signal).e);
            return true;
        }
        observer.onNext(signal);
        return false;
    }
}
