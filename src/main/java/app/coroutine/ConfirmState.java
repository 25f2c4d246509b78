package app.coroutine;

import app.async.PendingResult;

/**
 * State of a confirmation that a caller waits on: the result still pending, which the confirm
 * action completes; null once nothing waits any more.
 */
public interface ConfirmState {
    PendingResult pendingResult();
}
