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
public final class AppContext {

    /** The session's current values; a key that was never set, or was removed, reads as null. */
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
    public final Changes source = new Changes();
    public final KeyValueStore config;
    public final Updates rx = new Updates();

    public AppContext(KeyValueStore config) {
        this.config = config;
    }

    /**
     * Takes the session's new values: a null value removes its key. Each key whose value differs
     * from the one held is signalled once on source.changes(), after all of them are stored.
     */
    public void update(Map<String, String> update) {
        java.util.ArrayList<String> changed = new java.util.ArrayList<>();
        for (Map.Entry<String, String> entry : update.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String old = value == null ? values.remove(key) : values.put(key, value);
            if (old == null ? value != null : !old.equals(value)) {
                changed.add(key);
            }
        }
        for (String key : changed) {
            source.subject.onNext(key);
        }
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

        public void publish(Object account) {
            latest.onNext(account);
        }
    }
}
