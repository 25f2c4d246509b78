package storage;

import drafts.DocumentState;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * The local drafts of the profile documents that wait to be checked and synced: one DocumentState
 * per document code in items, and the codes whose send to the server is in flight in syncing. The
 * sync manager reads items to find a document's draft and the ones still pending.
 */
public final class Validator implements validation.Validator {
    public final LinkedHashMap<String, DocumentState> items = new LinkedHashMap<>();
    public final HashSet<String> syncing = new HashSet<>();
}
