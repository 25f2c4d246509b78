package app.storage;

import java.util.Collection;
import java.util.Optional;

/**
 * The profile's documents store. Its cache holds the last list of documents; the profile settings
 * screen reads it to decide whether to show its documents item (empty Optional while nothing is
 * cached).
 */
public final class DocumentStorage {
    public final Cache cache = new Cache();

    /** The last documents list stored, if any. */
    public static final class Cache {
        private volatile Collection documents;

        public Optional load() {
            return Optional.ofNullable(documents);
        }

        public void store(Collection documents) {
            this.documents = documents;
        }
    }
}
