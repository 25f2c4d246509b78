package common

/** Thrown for a value in a state its handler does not support; the variant number is not shown. */
class StateException(variant: Int) : IllegalStateException("Unsupported state")
