/*
 * Defers a single call to a one-argument callback, choosing the value to pass from an integer kind
 * fixed at construction. Each invocation builds a new value object for that kind, hands it to the
 * callback and returns Unit, and nothing is cached between calls. Several kinds share a value
 * type. Two different classes named EmptyKey, from separate packages, are used.
 */
package app.elevation;

import app.input.ScopeOwner;
import app.keys.EmptyKey;
import app.wallet.topup.CancelEvent;
import app.wallet.topup.ReloadEvent;
import app.wallet.topup.TopUpEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import notification.details.CloseEvent;
import notification.details.LinkClickEvent;
import notification.model.EmptyEvent;

public final class DeferredAction implements Function0 {
    // Selects which value is handed to the callback
    public final int kind;
    /**
     * Receives the built value; whatever it returns is discarded.
     */
    public final Function1 callback;

    public DeferredAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 2, 3, 7 and 8 all pass an EmptyEvent, 4 and 6 a CloseEvent, 9 and 10 an app.keys
        // EmptyKey, and 11 and 12 a ReloadEvent, so those kinds behave identically.
        switch (kind) {
            case 0: {
                // Kind 0 passes an empty String; LabelContent builds this kind for its icon
                // button, so that click delivers a String to its callback.
                callback.invoke("");
                return Unit.INSTANCE;
            }
            case 1: {
                // A fresh ScopeOwner is built on every call, so separate invocations never share
                // one instance.
                ScopeOwner event = new ScopeOwner("", 0L, 6);
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 2: {
                EmptyEvent event = new EmptyEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                EmptyEvent event = new EmptyEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                CloseEvent event = new CloseEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                LinkClickEvent event = new LinkClickEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                CloseEvent event = new CloseEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 7: {
                EmptyEvent event = new EmptyEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 8: {
                EmptyEvent event = new EmptyEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 9: {
                EmptyKey event = new EmptyKey();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                EmptyKey event = new EmptyKey();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 11: {
                ReloadEvent event = new ReloadEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                ReloadEvent event = new ReloadEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 13: {
                TopUpEvent event = new TopUpEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                CancelEvent event = new CancelEvent();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 uses the app.settings EmptyKey, not the app.keys one from kinds 9 and
                // 10.
                app.settings.EmptyKey event = new app.settings.EmptyKey();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind, including negative values, falls back to the same value as kind
                // 15.
                app.settings.EmptyKey event = new app.settings.EmptyKey();
                callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
