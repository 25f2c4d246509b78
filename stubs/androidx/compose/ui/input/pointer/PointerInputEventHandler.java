package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

import pointer.PointerScope;

/**
 * Stand-in for Compose UI's pointer input handler (outside code; no pointer events arrive here):
 * the suspending block that handles a node's pointer input within its pointer scope; it returns
 * the coroutine-suspended marker while it waits, else its result.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
