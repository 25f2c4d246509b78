/*
 * Applies one boolean to one of four receivers, chosen by kind and cast from target. Kind 0
 * toggles a DatabaseInitState's active flag, and kind 1 toggles an EndpointManager's scan state.
 * Kind 2 minimizes or maximizes a view, and any other kind records a CameraSession's camera
 * availability. Kinds 0 and 1 act only when the value actually changes, so repeating the same
 * value does nothing. A wrong target type for the kind fails with ClassCastException.
 */
package app.camera;

import app.callables.IndexedCallable;
import app.core2.CanceledOperationException;
import app.core6.ScanState;
import app.concurrent.SequentialExecutor;
import app.futurechains.FutureChain;
import app.futures.FutureCompleter;
import app.grpc.CallbackAdapter;
import app.panels.PanelState;
import app.scheduling.Scheduler;
import bindings.MinimizableView;

import camera.CameraController;
import camera.CameraSession;

import com.google.android.gms.internal.measurement.j5_2;

import endpoint.discovery.EndpointManager;

/**
 * Applies a boolean state change; {@code kind} selects the receiver.
 */
public final class ControlStateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean value;

    public ControlStateTask(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    DatabaseInitState state = (DatabaseInitState) this.target;
                    boolean isActive = value;
                    // An unchanged value returns at once, so a repeated activation does not
                    // restart the options call.
                    if (state.active != isActive) {
                        state.active = isActive;
                        if (isActive) {
                            // Starts the call that CameraOptionsTask deferred while the state was
                            // inactive, using the same chain and listener, then clears the flag.
                            if (state.updateOptions) {
                                CameraController control = (CameraController) state.control;
                                FutureChain.from(j5_2.m(new IndexedCallable(control, 2)))
                                        .addListener(new CallbackAdapter(state, 16), (SequentialExecutor) state.executor);
                                state.updateOptions = false;
                            }
                        } else {
                            // On deactivation the waiting completer is failed and cleared, so a
                            // later options update installs a fresh one; updateOptions is left as
                            // it was.
                            CanceledOperationException exception = new CanceledOperationException("The camera control has became inactive.");
                            FutureCompleter completer = (FutureCompleter) state.completer;
                            if (completer != null) {
                                completer.setException(exception);
                                state.completer = null;
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    EndpointManager manager = (EndpointManager) this.target;
                    boolean enabled = value;
                    ScanState scanState = manager.scanState;
                    // Scheduling with delay 0 happens only on a real change, so a repeated value
                    // does not reschedule.
                    if (scanState.enabled != enabled) {
                        scanState.enabled = enabled;
                        ((Scheduler) scanState.scheduler).schedule(0L);
                    }
                    return;
                }
            case 2:
                ((MinimizableView) this.target).state = value ? PanelState.MINIMIZED : PanelState.MAXIMIZED;
                return;
            default:
                {
                    CameraSession session = (CameraSession) this.target;
                    // The assignment sits inside the condition: cameraAvailable is always stored,
                    // and tryOpen(false) runs only when the new value is true and session.state
                    // equals 4.
                    if ((session.cameraAvailable = value) && session.state == 4) {
                        session.tryOpen(false);
                    }
                    return;
                }
        }
    }
}
