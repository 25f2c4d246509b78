package storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import app.messages.ProfileDocument;

/**
 * The profile documents the server asks for, by code. A new list replaces the old one; until the
 * settings store has reported once, the store is pending and current() is empty.
 */
public class DocumentStore {
    public final LinkedHashMap<String, ProfileDocument> documents = new LinkedHashMap<>();
    public boolean pending = true;

    /** Replaces the stored documents with the given list, keyed by each document's code. */
    public final synchronized void update(List documents) {
        this.documents.clear();
        for (Object document : documents) {
            ProfileDocument profileDocument = (ProfileDocument) document;
            this.documents.put(profileDocument.code, profileDocument);
        }
    }

    /** The documents as they stand now, or empty while the store is still pending. */
    public final synchronized Optional current() {
        return pending ? Optional.empty() : Optional.of(new ArrayList<>(documents.values()));
    }
}
