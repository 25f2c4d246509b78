/*
 * Wraps a shared flow of events with two ways to publish: send suspends through emit, while post
 * calls tryEmit without suspending and ignores its boolean result.
 */
package app.events2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import yd0.s0_2;

public final class EventChannel {

    public final MutableSharedFlow<Event> events = s0_2.a(1, BufferOverflow.DROP_OLDEST);

    public final Object send(Event event, Continuation<? super Unit> continuation) {
        Object e = this.events.emit(event, continuation);
        // Passes the suspension marker back so the caller suspends; otherwise completes with Unit.
        return e == CoroutineSingletons.COROUTINE_SUSPENDED ? e : Unit.INSTANCE;
    }

    public final void post(Event event) {
        this.events.tryEmit(event);
    }
}
