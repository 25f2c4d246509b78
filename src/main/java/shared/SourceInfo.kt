package shared

/**
 * The source information of a composition group, as a stack trace frame is handed it. Frames
 * don't keep it (see ComposeStackTraceFrame), so nothing is read from it.
 */
class SourceInfo
