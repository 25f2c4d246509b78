/*
 * Builds one of six dependencies from the single value in instance, choosing by kind each time get
 * is called. Each branch casts instance.a to the type it needs, so the value held must match kind,
 * or get throws ClassCastException.
 */
package app.payment.di

import android.app.Application
import android.content.Context
import component.AppComponent
import kotlin.coroutines.CoroutineContext
import storage.LocalStorage
import sync.SyncService
import work.WorkScope

/**
 * Creates the dependency selected by [kind] from the value held by [instance].
 */
class AppDependencyFactory(
    val instance: x70.d_2<*>,
    val kind: Int
) : x70.c_2<Any> {
    /**
     * The module argument is ignored.
     */
    constructor(module: Any?, instance: x70.d_2<*>, kind: Int) : this(instance, kind)

    override fun get(): Any =
        when (kind) {
            // The provider reads the publishable key only when it is invoked, not here.
            0 -> PaymentConfigProvider(instance.a as Application, 0)
            1 -> WorkScope(instance.a as CoroutineContext)
            2 -> {
                val component = instance.a as AppComponent
                SyncService(component.dataSource, component.stateList, component.eventSender)
            }
            3 -> {
                val context = instance.a as Context
                z50.a_2(context.packageName)
            }
            // Any kind other than 0 to 4 falls through to the next branch.
            4 -> LocalStorage(instance.a as Context)
            else -> {
                // This branch returns the component's existing apiClient rather than building a
                // new one.
                val apiClient = (instance.a as AppComponent).apiClient
                jd.a_2.m(apiClient)
                apiClient
            }
        }
}
