/*
 * Pairs a Lifecycle with the result observers attached to it.
 */
package activityresult

import androidx.lifecycle.Lifecycle

class LifecycleRegistration(val lifecycle: Lifecycle) {

    val observers: ArrayList<ActivityResultLifecycleObserver> = arrayListOf()
}
