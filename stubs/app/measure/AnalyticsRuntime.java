package app.measure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import logging.Logger2;

/**
 * Stand-in for the analytics library's runtime (outside code; the analytics service is not
 * rebuilt): its logger and its upload service, which records the status written for each uploaded
 * row.
 */
public final class AnalyticsRuntime {
    public final Logger logger = new Logger();
    private final UploadService uploadService = new UploadService();

    public UploadService uploadService() {
        return uploadService;
    }

    /** Fails when the runtime was asked for its logger before it was made. */
    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The runtime's log, by level. */
    public static final class Logger {
        public final Channel verbose = new Channel(false);
        public final Channel warning = new Channel(true);
    }

    /** One level of the runtime's log; lines go to the class logger. */
    public static final class Channel {
        private static final Logger2 LOG = Logger2.forClass(AnalyticsRuntime.class);
        private final boolean warning;

        Channel(boolean warning) {
            this.warning = warning;
        }

        public void logValue(Object value, String message) {
            write(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            write(message + ": " + first + ", " + second);
        }

        public void logDetails(String message, Object first, Object second, Object third) {
            write(message + ": " + first + ", " + second + ", " + third);
        }

        private void write(String line) {
            if (warning) {
                LOG.warn(line);
            } else {
                LOG.trace(line);
            }
        }
    }

    /** Where upload outcomes are written; tasks run at once, on the calling thread. */
    public static final class UploadService {
        public final List<StatusUpdate> statuses = Collections.synchronizedList(new ArrayList<>());

        public void verifyWorkerThread() {
        }

        public void verifyConnected() {
        }

        public Object createContext(boolean forWrite) {
            return this;
        }

        public void dispatch(Runnable task) {
            task.run();
        }

        public void writeStatus(Object context, StatusUpdate update) {
            statuses.add(update);
        }
    }
}
