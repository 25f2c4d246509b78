package app.contract;

import android.content.Context;
import android.content.Intent;

/**
 * What an activity started for a result is asked for and what its answer means: the intent that
 * starts it for an input, and the result parsed from the answer's data and result code. Activities
 * register one launcher per contract.
 */
public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent data, int resultCode);
}
