package storage;

import drafts.DocumentState;

/**
 * Marks a document's send to the server as in flight (true) or over (false) in the drafts store
 * when run: the sync manager sets it before it sends a draft and clears it when the save fails.
 */
public final class DocumentFlagAction implements Runnable {
    public final Validator store;
    public final DocumentState document;
    public final boolean syncing;

    public DocumentFlagAction(Validator store, DocumentState document, boolean syncing) {
        this.store = store;
        this.document = document;
        this.syncing = syncing;
    }

    @Override
    public void run() {
        String code = document.document.code;
        synchronized (store) {
            if (syncing) {
                store.syncing.add(code);
            } else {
                store.syncing.remove(code);
            }
        }
    }
}
