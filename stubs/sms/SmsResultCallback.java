package sms;

import android.os.Binder;

/**
 * Stand-in for the outside platform services library: the binder the SMS retriever service answers
 * through; the answer completes the caller's task.
 */
public final class SmsResultCallback extends Binder {
    public final SmsRetrieverHandle handle;
    public final Object completion;

    public SmsResultCallback(SmsRetrieverHandle handle, Object completion) {
        this.handle = handle;
        this.completion = completion;
    }
}
