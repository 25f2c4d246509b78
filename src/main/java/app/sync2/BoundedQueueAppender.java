/*
 * Action that appends one wallet record to the repository's event queue and keeps that queue
 * bounded at 1000 by discarding the oldest record first. The queue is fetched through the
 * repository's serializer reference each time run executes.
 */
package app.sync2;

import serial.Serializer;
import storage.EventQueue;

import java.util.ArrayDeque;

public final class BoundedQueueAppender implements functions.Action {

    public final int kind;
    public final Repository owner;
    public final wallet.WalletRecord entry;

    public BoundedQueueAppender(Repository repository, wallet.WalletRecord record, int i) {
        this.kind = i;
        this.owner = repository;
        this.entry = record;
    }

    // Appends the entry, dropping the oldest one when 1000 are already queued.
    @Override
    public final void run() {
        // The kind 0 branch and every other kind value run the same append.
        switch (this.kind) {
            case 0:
                EventQueue queue = (EventQueue) ((Serializer) this.owner.queueRef).value;
                queue.getClass();
                ArrayDeque deque = queue.items;
                // With 1000 records queued, the head is removed before the add, so the size stays
                // at 1000 and the oldest record is lost.
                if (deque.size() >= 1000) {
                    deque.removeFirst();
                }
                deque.addLast(this.entry);
                break;
            default:
                EventQueue queue2 = (EventQueue) ((Serializer) this.owner.queueRef).value;
                queue2.getClass();
                ArrayDeque deque2 = queue2.items;
                if (deque2.size() >= 1000) {
                    deque2.removeFirst();
                }
                deque2.addLast(this.entry);
                break;
        }
    }
}
