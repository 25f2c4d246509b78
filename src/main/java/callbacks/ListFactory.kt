package callbacks

/** Makes a new, empty list each time it is asked; callers add to it freely. */
interface ListFactory {
    fun createList(): Any
}
