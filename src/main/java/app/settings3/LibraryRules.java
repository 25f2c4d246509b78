/*
 * Turns the default config's library strings into endpoint rules and publishes each new instance
 * to the shared UPDATES subject from inside its constructor. getInstance first calls
 * ensureInstance, which builds an instance unless the subject already holds a value that is
 * non-null, not Account.COMPLETE and not an AccountDetails. It then returns the subject's current
 * value. Every access to the subject holds its lock.
 */
package app.settings3;

import java.util.ArrayList;

import app.account.Account;
import app.account.AccountDetails;
import app.codec.StringCodec;
import subjects.StateSubject;

import endpoints.ServerEndpoint;

public final class LibraryRules {
    public static final StateSubject UPDATES = StateSubject.create();
    public final StateSubject state = StateSubject.create();
    public ServerEndpoint[] rules;
    public ServerEndpoint config;

    public LibraryRules() {
        DefaultConfig defaultConfig = DefaultConfig.DEFAULT;
        // Writing the empty array back means the shared default's list stays non-null for all
        // later readers.
        if (defaultConfig.libraries == null) {
            defaultConfig.libraries = EmptyStrings.EMPTY;
        }
        String[] libraries = defaultConfig.libraries;
        ArrayList<ServerEndpoint> list = new ArrayList<>();

        for(String item : libraries){
            ServerEndpoint se = item == null ? null : new ServerEndpoint(
                    StringCodec.decode(item),
                    null,
                    null,
                    false,
                    null
            );

            // Null strings are skipped, so rules can be shorter than the library list.
            if (se != null) {
                list.add(se);
            }
        }
        this.rules = list.toArray(new ServerEndpoint[0]);

        StateSubject relay = UPDATES;
        synchronized(relay) {
            // When this runs from ensureInstance, the lock is already held; Java monitors are
            // reentrant, so the nested lock does not block.
            relay.onNext(this);
        }
    }

    // Creates a new instance unless a live value has already been published.
    public static void ensureInstance() {
        StateSubject relay = UPDATES;
        synchronized(relay) {
            Object details = relay.value.get();
            boolean hasValue =
                    details != null && details != Account.COMPLETE && !(details instanceof AccountDetails);

            if (!hasValue) {
                // The object is not stored here; it reaches the subject through the constructor's
                // onNext.
                new LibraryRules();
            }
        }
    }

    public static LibraryRules getInstance(){
        ensureInstance();
        StateSubject relay = UPDATES;
        synchronized(relay) {
            return (LibraryRules) relay.getValue();
        }
    }
}
