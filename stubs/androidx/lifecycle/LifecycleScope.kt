@file:JvmName("LifecycleScopeKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the androidx lifecycle library (outside code): the owner's coroutine scope, on the main thread, one an owner. */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = g1_2.g(this)
