package app.settings;

import java.util.concurrent.ConcurrentHashMap;

import app.dispatch7.AppContext;

import io.reactivex.rxjava3.subjects.PublishSubject;
import storage.KeyValueStore;

/**
 * The session settings HostContext.getSessionSettings() hands plug-ins. StartupInitializer passes
 * them to EndpointManager as its AppContext, so they are one kind of AppContext; plug-ins such as
 * DevAnalyticsGroupListener read values and subscribe to source.changes() to re-read them.
 */
public final class SessionSettings extends AppContext {

    /** The session's current values; a key that was never set, or was removed, reads as null. */
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
    public final Changes source = new Changes();

    public SessionSettings(KeyValueStore config) {
        super(config);
    }

    /** Signals the key of each changed session value, as it changes; past changes are not repeated. */
    public static final class Changes {
        final PublishSubject<Object> subject = PublishSubject.create();

        public app.stream.Observable changes() {
            return app.stream.Observable.from(subject);
        }
    }
}
