package app.workids

/**
 * Stand-in for the background work library's id of one run of a scheduled work (outside code):
 * the key its start/stop tokens are kept under.
 */
class WorkGenerationalId
