package app.core7;

/**
 * Hands its owner's worker to a LazyExecutor: the worker is looked up on the owner each time a
 * task is run, so a worker made later is still used.
 */
public final class ExecutorHost {
    public final Object owner;

    public ExecutorHost(Object owner) {
        this.owner = owner;
    }
}
