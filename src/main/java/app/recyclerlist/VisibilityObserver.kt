package app.recyclerlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Tracks whether the observed lifecycle owner is resumed.
 */
class VisibilityObserver : DefaultLifecycleObserver {

    /**
     * Starts true, so the owner counts as resumed until the first onPause.
     */
    var resumed: Boolean = true

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }
}
