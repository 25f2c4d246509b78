package app.image

/**
 * Takes the mapped tip changes of a TypedHolder of kind 0 together with the tips value that the
 * holder parsed from its store. No caller shows what it does with them.
 */
class TipConsumer(@JvmField val holder: TypedHolder, @JvmField val tips: Double)
