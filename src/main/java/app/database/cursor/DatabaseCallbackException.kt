/*
 * Holds a failure's cause together with the name of its callback.
 */
package app.database.cursor

class DatabaseCallbackException(
    val callbackName: CallbackName,
    override val cause: Throwable
) : RuntimeException(cause)
