package app.tasks;

import app.measure.AnalyticsRuntime;
import app.measure.StatusUpdate;

/**
 * Stand-in for the analytics library's service task (outside code), chosen by kind: kind 14
 * writes an upload's status through the service, in the given context.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final AnalyticsRuntime.UploadService service;
    public final Object context;
    public final StatusUpdate update;
    public final boolean flag;

    public SwitchTask(int kind, AnalyticsRuntime.UploadService service, Object context, StatusUpdate update, boolean flag) {
        this.kind = kind;
        this.service = service;
        this.context = context;
        this.update = update;
        this.flag = flag;
    }

    @Override
    public void run() {
        service.writeStatus(context, update);
    }
}
