/*
 * A deferred callback holding a target, an int code and an argument; kind picks one of seven
 * deliveries when it runs. Kinds 0 and 1 deliver activity results into a ResultRegistry, and kind
 * 2 forwards an event to a MessageTarget's sink. Kinds 3 and 4 pass capture data or a capture
 * event to a CaptureRelay. Kind 5 reports an aborted capture sequence, and any other kind reports
 * a camera device error. The second constructor stores an AutoCloseable as the argument.
 */
package app.ui2;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import activityresult.LauncherEntry;
import activityresult.ResultCallback;

import app.capture.CaptureCallbacks;
import app.capturedata.CaptureData;
import app.messaging.MessageTarget;
import app.results.SyncResult;

import tasks.CaptureEvent;
import tasks.CaptureRelay;

import camera.DeviceCallbacks;

/**
 * Deferred callback; {@code kind} selects which one runs.
 */
public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object argument;

    public ResultDispatcher(Object target, int code, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ResultRegistry registry = (ResultRegistry) target;
                    Object result = ((SyncResult) this.argument).value;
                    // code is a request code mapped to a registered key; an unmapped code drops
                    // the result.
                    String key = registry.requestCodeToKey.get(code);
                    if (key != null) {
                        LauncherEntry entry = registry.keyToEntry.get(key);
                        // With no callback registered, the result is parked in
                        // parsedPendingResults under the key and removed from pendingResults.
                        if ((entry != null ? entry.callback : null) == null) {
                            registry.pendingResults.remove(key);
                            registry.parsedPendingResults.put(key, result);
                        } else {
                            ResultCallback callback = entry.callback;
                            // The callback runs only if the key was still marked as launched;
                            // removing it makes a second delivery for the same launch a no-op.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onResult(result);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ResultRegistry registry = (ResultRegistry) target;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.argument;
                    // A failed IntentSender launch becomes a result intent carrying the exception,
                    // dispatched with result code 0 through the registry's normal result path.
                    Intent intent = new Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                    registry.dispatchResult(code, 0, intent);
                    return;
                }
            case 2:
                ((MessageTarget) target).sink.onEvent(code, this.argument);
                return;
            case 3:
                {
                    CaptureRelay relay = (CaptureRelay) target;
                    CaptureData data = (CaptureData) this.argument;
                    relay.onCaptureData(code, data);
                    return;
                }
            case 4:
                {
                    CaptureRelay relay = (CaptureRelay) target;
                    CaptureEvent event = (CaptureEvent) this.argument;
                    relay.onCaptureEvent(code, event);
                    return;
                }
            case 5:
                {
                    CaptureCallbacks callbacks = (CaptureCallbacks) target;
                    CameraCaptureSession session = (CameraCaptureSession) this.argument;
                    // Here code is passed as the aborted sequence id.
                    callbacks.callback.onCaptureSequenceAborted(session, code);
                    return;
                }
            default:
                {
                    DeviceCallbacks callbacks = (DeviceCallbacks) target;
                    CameraDevice device = (CameraDevice) this.argument;
                    // Here code is passed as the device error code.
                    callbacks.callback.onError(device, code);
                    return;
                }
        }
    }

    /**
     * kind is the fourth parameter here but the third in the other constructor, so check argument
     * order when switching between them.
     */
    public ResultDispatcher(Object target, AutoCloseable closeable, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = closeable;
        this.code = code;
    }
}
