package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * Stand-in for Compose foundation's interactions (outside code): presses, focus and the like that
 * a component reports to whoever collects its source. Nothing touches composables here, so only
 * the app reports them.
 */

/** Something that happened to a component. */
interface Interaction

/** A press, and its end by release or by cancel. */
interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}

/** Where a component's interactions are seen, in order. */
interface InteractionSource {
    val interactions: Flow<Interaction>
}

/** An interaction source that the component reports to. */
class MutableInteractionSource : InteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
}
