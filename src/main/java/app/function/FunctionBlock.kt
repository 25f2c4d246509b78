package app.function

/**
 * A composable body as compiled code hands it on: a function of the composer and the change
 * flags. RuntimeSupport.rememberNode keeps it as the key of the remembered lambda.
 */
typealias FunctionBlock = Function2<*, *, *>
