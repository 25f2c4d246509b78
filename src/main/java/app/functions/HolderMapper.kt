package app.functions

import app.image.TypedHolder

/**
 * The mapper that a TypedHolder of kind 0 puts on the profile's tip changes, picked by kind (25
 * there). No caller shows what a kind maps a change to.
 */
class HolderMapper(@JvmField val holder: TypedHolder, @JvmField val kind: Int)
