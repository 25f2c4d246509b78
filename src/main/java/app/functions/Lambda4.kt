package app.functions

/**
 * A composable body of four untyped arguments (scope, content padding, composer, changed flags),
 * as the list scaffold content implements it; invoking it composes and gives Unit.
 */
typealias Lambda4 = Function4<Any?, Any?, Any?, Any?, Any>
