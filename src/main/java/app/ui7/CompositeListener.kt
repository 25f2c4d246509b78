package app.ui7

/**
 * Hands each callback on to every listener in [listeners], in the order they were added. A
 * throwing listener stops the rest for that callback.
 */
class CompositeListener : Listener {
    @JvmField
    val listeners = ArrayList<Listener>()

    override fun onCreate() {
        for (listener in listeners) listener.onCreate()
    }

    override fun onStart() {
        for (listener in listeners) listener.onStart()
    }

    override fun onStop() {
        for (listener in listeners) listener.onStop()
    }

    override fun onDestroy() {
        for (listener in listeners) listener.onDestroy()
    }

    override fun onSizeChanged(w: Int, h: Int) {
        for (listener in listeners) listener.onSizeChanged(w, h)
    }
}
