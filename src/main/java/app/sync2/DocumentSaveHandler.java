/*
 * Function used on SyncManager's document save path. Kind 0 acts as the error handler: it logs the
 * failure and returns a Pending that runs a DocumentAction and then a DocumentFlagAction with
 * false for the same document. Any other kind ignores its input and delegates to SyncManager.save.
 */
package app.sync2;

import completions.Handler2;
import drafts.DocumentState;
import app.events3.RxFactory;
import pendings.CompletionToPending;
import pendings.Convertible;
import reactive.Completion;
import storage.DocumentAction;
import storage.DocumentFlagAction;
import validation.Validator;

public final class DocumentSaveHandler implements functions.Function3 {

    public final int kind;
    public final SyncManager owner;
    public final DocumentState document;

    public DocumentSaveHandler(SyncManager syncManager, DocumentState documentState, int i) {
        this.kind = i;
        this.owner = syncManager;
        this.document = documentState;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable t = (Throwable) obj;
                SyncManager syncManager = this.owner;
                syncManager.log.error("Error on saving document.", t);
                Validator store = syncManager.store;
                store.getClass();
                Completion saveOp = RxFactory.wrapCompletion(new Handler2(new DocumentAction(store, this.document, 1), 2));
                Completion cancelOp = RxFactory.wrapCompletion(new Handler2(new DocumentFlagAction(store, this.document, false), 2));
                // The flag action is chained after the document action with andThen.
                Completion combined = saveOp.andThen(cancelOp);
                combined.getClass();
                // A combined completion that already implements Convertible is converted directly;
                // otherwise it is wrapped in CompletionToPending.
                return combined instanceof Convertible ? ((Convertible) combined).toPending() : RxFactory.wrapPending(new CompletionToPending(combined, 4));
            default:
                return this.owner.save(this.document);
        }
    }
}
