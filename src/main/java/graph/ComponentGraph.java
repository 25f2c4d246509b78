package graph;

import inject.Provider;
import log.CrashEventSender;

/**
 * The application's object graph as the application reads it: the crash event sender's provider
 * (PassengerApp.onCreate), which makes one sender on its first call and hands the same one after,
 * so a sender already started is seen as initialized.
 */
public final class ComponentGraph {
    private CrashEventSender crashEventSender;

    public final Provider crashEventSenderProvider = () -> {
        synchronized (this) {
            if (crashEventSender == null) {
                crashEventSender = new CrashEventSender();
            }
            return crashEventSender;
        }
    };
}
