package app.chain

/**
 * A chain element that only marks a place in the chain and does no work of its own; filtering a
 * chain with [NotMarkerFilter] drops it.
 */
interface MarkerElement : ChainElement
