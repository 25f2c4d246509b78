package action;

/**
 * What a retry prompt does for its owner: retry or continue the failed step, and show or hide
 * the owner's try-again control. kind tells the owner's prompts apart.
 */
public abstract class RetryableAction {
    public final Object owner;
    public final int kind;

    protected RetryableAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public abstract void onRetry();

    public abstract void onContinue();

    public abstract void showTryAgain();

    public abstract void hideTryAgain();
}
