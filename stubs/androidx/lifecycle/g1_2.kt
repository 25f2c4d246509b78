package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/*
 * Stand-in for the shrunk androidx lifecycle library (outside code): the coroutine scopes of view
 * models (i, the library's own viewModelScope) and of lifecycle owners (g), and the owners that a
 * view tree is given (l and e for the lifecycle owner, m for the view-model store owner, which the
 * library keeps itself).
 */

object g1_2 {
    private val lifecycleOwners = WeakHashMap<View, LifecycleOwner>()
    private val ownerScopes = WeakHashMap<LifecycleOwner, CoroutineScope>()

    /** The scope of the view model: cancelled when the model is cleared. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The scope of the owner, on the main thread; one an owner. */
    @JvmStatic
    fun g(owner: LifecycleOwner): CoroutineScope = synchronized(ownerScopes) {
        ownerScopes.getOrPut(owner) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    }

    /** Gives the view tree below the view its lifecycle owner. */
    @JvmStatic
    fun l(view: View, owner: LifecycleOwner) {
        synchronized(lifecycleOwners) { lifecycleOwners[view] = owner }
    }

    /** The lifecycle owner of the view: its own, else the nearest of its parents', else null. */
    @JvmStatic
    fun e(view: View): LifecycleOwner? {
        var current: Any? = view
        while (current is View) {
            synchronized(lifecycleOwners) { lifecycleOwners[current] }?.let { return it }
            current = current.parent
        }
        return null
    }

    /** Gives the view tree below the view its view-model store owner. */
    @JvmStatic
    fun m(view: View, owner: ViewModelStoreOwner) {
        view.setViewTreeViewModelStoreOwner(owner)
    }
}
