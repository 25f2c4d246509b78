package app.lazy

/**
 * Thrown where a value falls outside every case a `when` handles (a dialog option of a type the
 * dialog builder does not know); kind tells the throwing places apart.
 */
class IllegalCaseError(message: String, @JvmField val kind: Int) : IllegalStateException(message)
