package androidx.compose.animation

/** Stand-in for Compose's animation library (outside code): the scope of content that animated visibility shows. */
interface AnimatedVisibilityScope
