package vd0

/**
 * Stand-in for the shrunk coroutines library (outside code): its coroutine scope, the receiver of
 * a launched block, is the real library's CoroutineScope.
 */
typealias b0_2 = kotlinx.coroutines.CoroutineScope
