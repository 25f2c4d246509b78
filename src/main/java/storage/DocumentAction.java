package storage;

import drafts.DocumentState;

/**
 * Keeps a document's draft in the drafts store when run: kind 1 stores the draft under its
 * document's code, replacing the one held for that code, so a failed save leaves the edit there to
 * be sent again.
 * DocumentSaveHandler, its only caller, passes the sync manager's store as the validation.Validator
 * it holds it in; that store is the drafts store.
 */
public final class DocumentAction implements Runnable {
    public final Validator store;
    public final DocumentState document;
    public final int kind;

    public DocumentAction(validation.Validator store, DocumentState document, int kind) {
        this.store = (Validator) store;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            synchronized (store) {
                store.items.put(document.document.code, document);
            }
        }
    }
}
