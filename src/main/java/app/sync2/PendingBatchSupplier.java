/*
 * Supplies the completions that flush the repository's event queue in batches. Kind 0 is the entry
 * point: it checks the enabled and in-progress flags, then defers a kind 1 supplier and chains a
 * TaskRunner of kind 5 after it. Kind 1 takes up to 50 records from the head of the queue, hands
 * them to the sender, then runs follow-up work with the same list. An empty queue, a disabled
 * repository or a flush already in progress each give a DoneCompletion.
 */
package app.sync2;

import completions.ChainedCompletion;
import completions.DeferredCompletion;
import completions.DoneCompletion;
import completions.FilteredCompletion;
import completions.PeekCompletion;
import app.di.providers.MenuCallbackWrapper;
import helpers.Functions;
import app.events3.RxFactory;
import reactive.Completion;
import serial.Serializer;
import storage.EventQueue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingBatchSupplier implements functions.Supplier2 {

    public final int kind;
    public final Repository owner;

    public PendingBatchSupplier(Repository repository, int i) {
        this.kind = i;
        this.owner = repository;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Repository repository = this.owner;
                // A flush starts only when enabled and no other flush is running.
                if (!((AtomicBoolean) repository.enabled).get() || !((AtomicBoolean) repository.inProgress).compareAndSet(false, true)) {
                    // compareAndSet sets inProgress to true only for the caller that wins, so a
                    // second caller sees true and gets DoneCompletion.
                    return RxFactory.wrapCompletion(DoneCompletion.INSTANCE);
                } else {
                    Completion batch = RxFactory.wrapCompletion(new DeferredCompletion(new PendingBatchSupplier(repository, 1), 0));
                    app.signin.TaskRunner onFinish = new app.signin.TaskRunner(repository, 5);
                    batch.getClass();
                    return RxFactory.wrapCompletion(new ChainedCompletion(batch, onFinish, 0));
                }
            default:
                Repository repository2 = this.owner;
                if (((EventQueue) ((Serializer) repository2.queueRef).value).items.isEmpty()) {
                    return RxFactory.wrapCompletion(DoneCompletion.INSTANCE);
                } else {
                    ArrayDeque deque = ((EventQueue) ((Serializer) repository2.queueRef).value).items;
                    List copyList;
                    if (deque.isEmpty()) {
                        copyList = Collections.EMPTY_LIST;
                    } else {
                        // Takes at most 50 records from the head of the queue.
                        int min = Math.min(50, deque.size());
                        // For example, 120 queued records give a batch of 50 and leave 70; 30 give
                        // a batch of 30 and an empty queue.
                        ArrayList batchList = new ArrayList<>(min);
                        for (int i = 0; i < min; i++) {
                            // Records are removed while the batch is built, ahead of the send.
                            batchList.add((wallet.WalletRecord) deque.removeFirst());
                        }
                        copyList = batchList;
                    }
                    MenuCallbackWrapper bookingStateHolder = (MenuCallbackWrapper) repository2.sender;
                    bookingStateHolder.getClass();
                    Completion rxJavaHandler = RxFactory.wrapCompletion(new DeferredCompletion(new app.core.DeferredTask(11, bookingStateHolder, copyList), 0));
                    // The sender's task and the repository task receive the same batch list, in
                    // that order.
                    Completion rxJavaStream = rxJavaHandler.thenDo(new app.tasks3.WrappedTask(15, repository2, copyList));
                    app.metadata.DeferredAction onDone = new app.metadata.DeferredAction(3, repository2, copyList);
                    rxJavaStream.getClass();
                    // onDone is passed as the last callback of PeekCompletion; the other callbacks
                    // are empty.
                    Completion peeked = RxFactory.wrapCompletion(new PeekCompletion(rxJavaStream, Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, onDone));
                    peeked.getClass();
                    return RxFactory.wrapCompletion(new FilteredCompletion(3, peeked, Functions.ALWAYS_TRUE));
                }
        }
    }
}
