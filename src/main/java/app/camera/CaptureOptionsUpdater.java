/*
 * Connects a completer-based future API to the camera state. attach receives the completer and
 * posts a CameraOptionsTask that stores it, running on the owner's executor. The returned string
 * names the operation: kind 0 gives the add name, any other kind the clear name.
 */
package app.camera;

import app.concurrent.SequentialExecutor;
import app.futures.CompleterResolver;
import app.futures.FutureCompleter;

public final class CaptureOptionsUpdater implements CompleterResolver {
    public final int kind;
    public final DatabaseInitState owner;

    public CaptureOptionsUpdater(DatabaseInitState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object attach(FutureCompleter options) {
        switch (kind) {
            case 0:
                {
                    DatabaseInitState owner = this.owner;
                    ((SequentialExecutor) owner.executor).execute(new CameraOptionsTask(owner, options, 1));
                    return "addCaptureRequestOptions";
                }
            default:
                {
                    DatabaseInitState owner = this.owner;
                    ((SequentialExecutor) owner.executor).execute(new CameraOptionsTask(owner, options, 0));
                    return "clearCaptureRequestOptions";
                }
        }
    }
}
