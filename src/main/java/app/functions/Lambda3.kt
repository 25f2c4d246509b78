package app.functions

/**
 * A composable body of three untyped arguments (scope or item, composer, changed flags), as the
 * list composables implement it; invoking it composes and gives Unit.
 */
typealias Lambda3 = Function3<Any?, Any?, Any?, Any>
