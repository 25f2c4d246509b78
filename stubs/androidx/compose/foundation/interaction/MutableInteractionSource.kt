package androidx.compose.foundation.interaction

/**
 * Stand-in for Compose foundation's interaction source (outside code): where a component reports
 * presses and focus. Nothing touches composables here, so none are reported.
 */
class MutableInteractionSource
