package app.chain

object NotMarkerFilter : Function1<ChainElement, Boolean> {
    /**
     * True for anything except a MarkerElement, so filtering with it drops the markers.
     */
    override fun invoke(p1: ChainElement): Boolean {
        return p1 !is MarkerElement
    }
}
