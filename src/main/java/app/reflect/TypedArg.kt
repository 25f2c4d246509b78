package app.reflect

/**
 * One argument of a reflective static call: the parameter type the method is looked up by, and
 * the value passed for it.
 */
class TypedArg(val type: Class<*>, val value: Any?)
