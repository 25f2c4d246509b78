/*
 * Consumer that applies stream results to a DocumentStore: kind 0 passes the emitted list to
 * update, and any other kind clears the pending flag and ignores the signal.
 */
package app.sync2;

import events.Signal;
import storage.DocumentStore;

import java.util.List;

public final class ResultConsumer implements functions.Consumer2 {

    public final int kind;
    public final DocumentStore store;

    public ResultConsumer(DocumentStore storage, int i) {
        this.kind = i;
        this.store = storage;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.store.update((List) obj);
                return;
            default:
                Signal holder = (Signal) obj;
                this.store.pending = false;
                return;
        }
    }
}
