/*
 * Collects events from a flow into a list of currently active events and publishes whether that
 * list is non-empty through a MutableValueState. The caller supplies both the list and the state,
 * so either can be shared or read elsewhere; mode picks which event family is tracked.
 */
package app.events2;

import java.util.ArrayList;

import app.core6.MutableValueState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemListCollector implements FlowCollector<Event> {

    public final ArrayList<Event> buffer;

    public final MutableValueState visible;

    public final int mode;

    public ItemListCollector(ArrayList<Event> arrayList, MutableValueState mutableValueState, int mode) {
        this.mode = mode;
        this.buffer = arrayList;
        this.visible = mutableValueState;
    }

    @Override
    public final Object emit(Event event, Continuation<? super Unit> continuation) {
        // mode 0 tracks add/remove events, every other mode tracks timer events
        switch (this.mode) {
            case 0:
                Event event2 = event;
                if (event2 instanceof AddEvent) {
                    this.buffer.add(event2);
                } else if (event2 instanceof RemoveEvent) {
                    this.buffer.remove(((RemoveEvent) event2).item);
                }
                // Set after every event, including ones neither branch recognises, so visible
                // always mirrors the buffer. Example: add A, add B, remove A leaves one entry and
                // visible true.
                this.visible.setValue(Boolean.valueOf(!this.buffer.isEmpty()));
                return Unit.INSTANCE;
            default:
                if (event instanceof TimerTick) {
                    this.buffer.add(event);
                } else if (event instanceof TimerStop) {
                    // Stop and reset both remove the tick they reference, so either one ends that
                    // tick's entry.
                    this.buffer.remove(((TimerStop) event).tick);
                } else if (event instanceof TimerReset) {
                    this.buffer.remove(((TimerReset) event).tick);
                }
                this.visible.setValue(Boolean.valueOf(!this.buffer.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
