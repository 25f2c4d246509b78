package sms;

import android.os.Binder;

/**
 * Plain stand-in for the outside platform services library: the binder the SMS retriever service
 * answers through, holding the caller's task for the answer to complete. No SMS retriever service
 * runs here, so no answer arrives and the task is never completed.
 */
public final class SmsResultCallback extends Binder {
    public final SmsRetrieverHandle handle;
    public final Object completion;

    public SmsResultCallback(SmsRetrieverHandle handle, Object completion) {
        this.handle = handle;
        this.completion = completion;
    }
}
