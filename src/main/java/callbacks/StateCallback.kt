package callbacks

import kotlin.jvm.internal.Lambda

/**
 * A focus-move callback of the focus properties: a lambda of the given arity, kept by the focus
 * state holder in a Lambda field, so every callback handed to it is one.
 */
abstract class StateCallback(arity: Int) : Lambda<Any?>(arity)
