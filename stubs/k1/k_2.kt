package k1

/**
 * Stand-in for the shrunk UI toolkit's interaction library (outside code): a mutable interaction
 * source. a emits an interaction; without the toolkit's flows, emitted interactions are kept in
 * order in emitted.
 */
class k_2 {
    @JvmField
    val emitted = ArrayList<j_2>()

    suspend fun a(interaction: j_2) {
        emitted.add(interaction)
    }
}
