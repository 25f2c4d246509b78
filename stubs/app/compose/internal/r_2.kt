package app.compose.internal

/**
 * Stand-in for the shrunk UI toolkit's clickable node (outside code): x0 is the interaction source
 * the node reports its presses, releases and cancels to, or null when the node was built without
 * one. The toolkit can't take input here, so only the code that builds the node sets it.
 */
open class r_2(@JvmField var x0: k1.k_2? = null)
