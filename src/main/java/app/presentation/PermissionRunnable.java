/*
 * Wraps a PermissionRequestCallback in a Runnable, so that run calls its invoke once.
 */
package app.presentation;

public final class PermissionRunnable implements Runnable {
    public final int type;
    public final PermissionRequestCallback action;

    public PermissionRunnable(final PermissionRequestCallback action, final int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so type does not change what run does.
        switch (this.type) {
            default: {
                this.action.invoke();
                break;
            }
            case 0: {
                this.action.invoke();
                break;
            }
        }
    }
}
