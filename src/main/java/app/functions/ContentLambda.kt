package app.functions

/**
 * A composable body of three untyped arguments (scope or text field, composer, changed flags) whose
 * result may be null, as LabeledFieldContent implements it for its two field decorations.
 */
typealias ContentLambda = Function3<Any?, Any?, Any?, Any?>
