package app.sync2;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;
import serial.Serializer;
import storage.EventQueue;

/**
 * The repository callers reach under this one name, in several roles (no member of one role
 * touches another's). Written so far: the analytics record store's queueRef, the holder of the
 * records waiting to be sent (a Serializer around an EventQueue), made with the repository;
 * BoundedQueueAppender appends to it and PendingBatchSupplier sends from it; logger, where
 * CacheFlusher logs a failed flush; enabled, which DeferredAction (kind 2) sets, clearing the
 * buffered records when it turns off, and which TaskSupplier and PendingBatchSupplier
 * read before queueing or sending records; inProgress, which PendingBatchSupplier sets with
 * compareAndSet so one flush runs at a time. Both start false. The camera role
 * that CameraLifecycleObserver reaches (lock, cameras, observerKeys, findObserver, activate,
 * deactivate) is not written: nothing shows what activate and deactivate do.
 */
public final class Repository {
    public final Object queueRef = new Serializer(new EventQueue());
    public final Logger2 logger = Logger2.forClass(Repository.class);
    public final Object enabled = new AtomicBoolean();
    public final Object inProgress = new AtomicBoolean();
}
