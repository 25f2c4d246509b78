package app.database.cursor

/**
 * The open-helper callback that was running when a [DatabaseCallbackException] was thrown, in the
 * order a database goes through them.
 */
enum class CallbackName {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN,
}
