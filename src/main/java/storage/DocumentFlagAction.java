package storage;

import drafts.DocumentState;

/**
 * Marks a document's send to the server as in flight (true) or over (false) in the drafts store
 * when run: the sync manager sets it before it sends a draft and clears it when the save fails.
 * DocumentSaveHandler, its only caller, passes the sync manager's store as the validation.Validator
 * it holds it in; that store is the drafts store.
 */
public final class DocumentFlagAction implements Runnable {
    public final Validator store;
    public final DocumentState document;
    public final boolean syncing;

    public DocumentFlagAction(validation.Validator store, DocumentState document, boolean syncing) {
        this.store = (Validator) store;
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
