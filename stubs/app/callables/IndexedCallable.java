package app.callables;

import app.futures.Source;
import camera.CameraController;
import futures.ResultCompleter;

/**
 * Stand-in for the camera library's resolver (outside code) that submits capture-request options:
 * kind 2 has its camera control apply the session config and then completes the future, which the
 * options tasks listen on to finish their pending update. Only kind 2 is built by callers.
 */
public final class IndexedCallable implements Source {
    public final Object target;
    public final int kind;

    public IndexedCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object schedule(ResultCompleter completer) {
        switch (kind) {
            case 2:
                ((CameraController) target).updateSessionConfig();
                completer.set(null);
                return "updateSessionConfigAsync";
            default:
                throw new UnsupportedOperationException("IndexedCallable kind " + kind);
        }
    }
}
