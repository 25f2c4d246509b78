package validation;

import drafts.DocumentState;
import java.util.Map;
import java.util.Set;

/**
 * The document drafts store as the document save handler and the list transformer take it: the
 * sync manager's store (storage.Validator), which is one. They hand it on to the store actions
 * (storage.DocumentAction, storage.DocumentFlagAction), which keep a draft by its document's code
 * in getItems and mark a send in flight in getSyncing; callers lock the store while they do.
 */
public interface Validator {
    Map<String, DocumentState> getItems();

    Set<String> getSyncing();
}
