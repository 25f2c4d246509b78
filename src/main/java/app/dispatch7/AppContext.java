package app.dispatch7;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import storage.KeyValueStore;

/**
 * The settings EndpointManager is made with and hands to RemoteConfigFetcher: the stored config
 * read one key at a time, and the stream of account updates the endpoint search follows.
 * rx.observe() repeats the latest account to each new subscriber. The session settings plug-ins
 * get (app.settings.SessionSettings) are one kind of it.
 */
public class AppContext {

    public final KeyValueStore config;
    public final Updates rx = new Updates();

    public AppContext(KeyValueStore config) {
        this.config = config;
    }

    /** The account updates: a new subscriber gets the latest one first, then each one that follows. */
    public static final class Updates {
        final BehaviorSubject<Object> latest = BehaviorSubject.create();

        public e90.l observe() {
            return e90.l.from(latest);
        }
    }
}
