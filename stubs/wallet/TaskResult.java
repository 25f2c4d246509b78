package wallet;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the shrunk wallet payment library (outside code): the outcome of a wallet payment request as
 * it comes back to the activity, by its status (code 0 is success, 16 a cancelled request). No
 * wallet payment service runs here.
 */
public final class TaskResult {
    public final Status status;

    public TaskResult(Status status) {
        this.status = status;
    }
}
