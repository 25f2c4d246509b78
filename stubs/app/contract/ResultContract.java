package app.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the androidx activity-result library (outside code): how to start an activity for
 * a result from an input, and how to read its result.
 */
public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent data);
}
