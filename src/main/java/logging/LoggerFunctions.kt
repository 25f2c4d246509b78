package logging

/**
 * The logger of class [T], tagged with its name: `logger<SpanTextBuilder>()`.
 */
inline fun <reified T> logger(): Logger2 = Logger2.forClass(T::class.java)
