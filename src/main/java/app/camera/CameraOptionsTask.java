/*
 * Installs a new pending options completer on the shared DatabaseInitState. The task is meant to
 * run on the state's SequentialExecutor. Any earlier completer still waiting is failed with a
 * CanceledOperationException and replaced, so only the newest request can finish. When the state
 * is active, the task starts a chained call on the controller at once and clears updateOptions.
 * Otherwise the flag stays set, and ControlStateTask starts the call when the state becomes
 * active. Both values of kind run the same steps.
 */
package app.camera;

import app.callables.IndexedCallable;
import app.core2.CanceledOperationException;
import app.concurrent.SequentialExecutor;
import app.futurechains.FutureChain;
import app.futures.FutureCompleter;
import app.grpc.CallbackAdapter;

import camera.CameraController;

import com.google.android.gms.internal.measurement.j5_2;

public final class CameraOptionsTask implements Runnable {
    /**
     * Chosen by CaptureOptionsUpdater: 1 for an add request, 0 for a clear request; the steps
     * below do not differ by it.
     */
    public final int kind;
    public final DatabaseInitState state;
    public final FutureCompleter optionsFuture;

    public CameraOptionsTask(DatabaseInitState state, FutureCompleter optionsFuture, int kind) {
        this.kind = kind;
        this.state = state;
        this.optionsFuture = optionsFuture;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    DatabaseInitState state = this.state;
                    // Set before the active check, so an inactive state still records that an
                    // update is owed.
                    state.updateOptions = true;
                    final CanceledOperationException newException = new CanceledOperationException("Camera2CameraControl was updated with new options.");
                    FutureCompleter completer = (FutureCompleter) state.completer;
                    if (completer != null) {
                        // The superseded completer is failed rather than dropped, so its waiters
                        // learn it was replaced; it is cleared before the new one is stored.
                        completer.setException(newException);
                        state.completer = null;
                    }
                    // From here on, only this completer can be failed by a later update or by
                    // deactivation in ControlStateTask.
                    state.completer = optionsFuture;
                    if (state.active) {
                        CameraController control = (CameraController) state.control;
                        // The listener CallbackAdapter(state, 16) runs on the state's own
                        // executor, which keeps reads and writes of the state on that executor.
                        FutureChain.from(j5_2.m(new IndexedCallable(control, 2)))
                                .addListener(new CallbackAdapter(state, 16), (SequentialExecutor) state.executor);
                        // Cleared only after the call has started, so a later activation in
                        // ControlStateTask does not start it a second time.
                        state.updateOptions = false;
                    }
                    return;
                }
            default:
                {
                    DatabaseInitState state = this.state;
                    state.updateOptions = true;
                    final CanceledOperationException newException = new CanceledOperationException("Camera2CameraControl was updated with new options.");
                    FutureCompleter completer = (FutureCompleter) state.completer;
                    if (completer != null) {
                        completer.setException(newException);
                        state.completer = null;
                    }
                    state.completer = optionsFuture;
                    if (state.active) {
                        CameraController control = (CameraController) state.control;
                        FutureChain.from(j5_2.m(new IndexedCallable(control, 2)))
                                .addListener(new CallbackAdapter(state, 16), (SequentialExecutor) state.executor);
                        state.updateOptions = false;
                    }
                    return;
                }
        }
    }
}
