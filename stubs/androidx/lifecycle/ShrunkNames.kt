package androidx.lifecycle

/*
 * Stand-in for the shrunk androidx lifecycle library (outside code): the short names the code
 * uses for its types.
 */

/** A view model. */
typealias l1_2 = ViewModel

/** What owns a view-model store. */
typealias q1_2 = ViewModelStoreOwner

/** The states of a lifecycle. */
typealias t_2 = Lifecycle.State
