/*
 * Runs one call on the owner's delegate, cast to LoggerImpl: type 0 calls refresh, and any other
 * type calls update with null and the logger's currentState.
 */
package analytics.tracker;

public final class CallbackTask implements Runnable {
    public final int type;
    public final ServiceRunner owner;

    public CallbackTask(ServiceRunner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.type != 0) {
            LoggerImpl logger = (LoggerImpl)this.owner.delegate;
            logger.update(null, logger.currentState);
        }
        else {
            ((LoggerImpl)this.owner.delegate).refresh();
        }
    }
}
