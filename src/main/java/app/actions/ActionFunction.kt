package app.actions

/**
 * The action of an accessibility action: a function that runs it and answers whether it was
 * handled. Nodes hand in their own lambdas (Function0 and the like) under this name.
 */
typealias ActionFunction = Function<Boolean>
