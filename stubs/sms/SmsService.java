package sms;

import android.os.IBinder;

/** Stand-in for the outside platform services library: the SMS retriever service, reached through its binder. */
public final class SmsService {
    public final IBinder remote;

    public SmsService(IBinder remote) {
        this.remote = remote;
    }
}
