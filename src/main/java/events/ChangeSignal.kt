package events

/** The value a change notifier sends: it says only that something changed. */
object ChangeSignal
