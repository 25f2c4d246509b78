package app.holder3

/**
 * Contains the location of a source information (group) and optionally a data slot
 * associated with an object in the slot table.
 */
data class ObjectLocation(@JvmField val group: Int, @JvmField val dataOffset: Int?)
