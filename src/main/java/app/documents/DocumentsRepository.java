package app.documents;

import app.storage.DocumentStorage;
import app.storage.ProfileStorage;

/**
 * The stores behind the profile's documents: the profile storage and the document storage, whose
 * cache the profile settings screen reads to decide whether to show its documents item.
 */
public final class DocumentsRepository {
    public final ProfileStorage profileStore;
    public final DocumentStorage documentStore;

    public DocumentsRepository(ProfileStorage profileStore, DocumentStorage documentStore) {
        this.profileStore = profileStore;
        this.documentStore = documentStore;
    }
}
