package logging

/**
 * The logger of class [T], as its caller declares it (`private val logger: Logger by lazy {
 * logger<SpanTextBuilder>() }`): a [Logger], which writes under the app's tag.
 */
inline fun <reified T> logger(): Logger = Logger.forClass(T::class.java)
