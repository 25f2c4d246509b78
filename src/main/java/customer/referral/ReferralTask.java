/*
 * Runnable with two unrelated jobs, chosen by the constructor that set mode. Mode 0 asks the
 * presenter's view to share a referral, and mode 1 writes a session event to the store's report
 * persistence. The generic fields source, payload and extra hold different types in each mode and
 * are cast back in run.
 */
package customer.referral;

import android.util.Log;

import app.crashmodel.SessionEvent;
import app.crashstore.FileStore;
import app.crashstore.ReportPersistence;
import app.telemetry.EventMetadata;

import strings.CustomerStrings;

public final class ReferralTask implements Runnable {
    public final int mode;
    public final Object source;
    /**
     * In mode 0 it selects the detailed share text; in mode 1 it is passed through to
     * persistEvent.
     */
    public final boolean flag;
    public final Object payload;
    public final Object extra;

    public ReferralTask(ReferralPresenter referralPresenter, boolean flag, ReferralInfo referralInfo, CustomerStrings strings) {
        this.mode = 0;
        this.source = referralPresenter;
        this.flag = flag;
        this.payload = referralInfo;
        this.extra = strings;
    }

    public ReferralTask(FileStore store, SessionEvent event, EventMetadata eventMetadata, boolean z) {
        this.mode = 1;
        this.source = store;
        this.payload = event;
        this.extra = eventMetadata;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            // If the presenter has no view attached, nothing is shared.
            case 0:
                ((ReferralPresenter) this.source).view().ifPresent(new ShareReferralConsumer((ReferralPresenter) this.source, this.flag, (ReferralInfo) this.payload, (CustomerStrings) this.extra));
                return;
            default:
                {
                    // Mode 1 stores the event under the metadata's session id and passes the flag
                    // along.
                    FileStore store = (FileStore) this.source;
                    SessionEvent event = (SessionEvent) this.payload;
                    EventMetadata metadata = (EventMetadata) this.extra;
                    // The line is written only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                    }
                    ((ReportPersistence) store.persistence).persistEvent(event, metadata.sessionId, this.flag);
                    return;
                }
        }
    }
}
