/*
 * Ties one registered result key to a lifecycle. On start it puts the callback and contract into
 * the registry and delivers any result that arrived while stopped; on stop it removes the
 * callback; on destroy it releases the key. Already-parsed results are delivered first, then a raw
 * ActivityResult is parsed through the contract before delivery.
 */
package activityresult

import app.ui2.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import compat.BundleUtils
import app.contract.ResultContract

class ActivityResultLifecycleObserver(val registry: ActivityResultRegistry, val key: String, val callback: ActivityResultCallback<Any?>, val contract: ResultContract): LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val resultRegistry = registry
        val resultKey = key
        if (Lifecycle.Event.ON_START == event) {
            val callbacks = resultRegistry.keyToCallback
            val pendingResults = resultRegistry.pendingResults
            val parsedResults = resultRegistry.parsedPendingResults
            callbacks.put(resultKey, CallbackAndContract(callback, contract))
            if (parsedResults.containsKey(resultKey)) {
                val parsed = parsedResults.get(resultKey)
                // Each stored result is removed before the callback runs, so it is delivered once
                // even if the owner starts again.
                parsedResults.remove(resultKey)
                callback.onActivityResult(parsed)
            }
            val result = BundleUtils.getParcelable(pendingResults, resultKey, ActivityResult::class.java) as ActivityResult?
            if (result != null) {
                pendingResults.remove(resultKey)
                callback.onActivityResult(contract.parseResult(result.data, result.resultCode))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            resultRegistry.keyToCallback.remove(resultKey)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            resultRegistry.releaseKey(resultKey)
        }
    }
}
