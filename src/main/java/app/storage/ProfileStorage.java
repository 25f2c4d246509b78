package app.storage;

/**
 * The profile's local store, handed to DocumentsRepository beside the document storage. Callers
 * only pass it on; they read nothing from it yet.
 */
public final class ProfileStorage {
}
