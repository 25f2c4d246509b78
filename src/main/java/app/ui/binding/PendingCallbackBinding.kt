package app.ui.binding

/**
 * A pending callback binding: DependencyFactory creates one with no arguments and hands it out
 * as its provided value.
 */
class PendingCallbackBinding
