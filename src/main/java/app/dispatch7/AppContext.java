package app.dispatch7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import storage.KeyValueStore;

/**
 * The session settings the app hands its plug-ins (HostContext.getSessionSettings()): the
 * session's current values by key, the source that signals each change of them, the stored config
 * read one key at a time, and the stream of account updates the endpoint search follows.
 * Callers read values directly and subscribe to source.changes() to re-read them; rx.observe()
 * repeats the latest account to each new subscriber.
 */
public class AppContext {

    /** The session's current values; a key that was never set, or was removed, reads as null. */
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
    public final Changes source = new Changes();
    public final KeyValueStore config;
    public final Updates rx = new Updates();

    public AppContext(KeyValueStore config) {
        this.config = config;
    }

    /** Signals the key of each changed session value, as it changes; past changes are not repeated. */
    public static final class Changes {
        final PublishSubject<Object> subject = PublishSubject.create();

        public app.stream.Observable changes() {
            return app.stream.Observable.from(subject);
        }
    }

    /** The account updates: a new subscriber gets the latest one first, then each one that follows. */
    public static final class Updates {
        final BehaviorSubject<Object> latest = BehaviorSubject.create();

        public e90.l observe() {
            return e90.l.from(latest);
        }
    }
}
