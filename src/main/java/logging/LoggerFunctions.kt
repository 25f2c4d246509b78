package logging

/**
 * The logger of class [T], tagged with its name: `logger<SpanTextBuilder>()`.
 */
inline fun <reified T> logger(): Logger = Logger.forClass(T::class.java)
