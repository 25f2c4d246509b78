package app.functions

/**
 * A composable body of three untyped arguments (scope, composer, changed flags), as
 * AnimatedVisibilityContent implements it; invoking it composes and gives its result.
 */
interface TriFunction {
    fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any?
}
