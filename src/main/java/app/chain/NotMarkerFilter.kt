/*
 * Predicate that keeps every chain element except MarkerElement instances.
 */
package app.chain

object NotMarkerFilter : Function1<ChainElement, Boolean> {
    override fun invoke(element: ChainElement): Boolean {
        return element !is MarkerElement
    }
}
