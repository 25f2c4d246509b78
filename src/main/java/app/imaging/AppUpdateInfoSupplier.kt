/*
 * Builds, on each get(), a task that requests update info for the app's package and chains two
 * further steps onto its result. The first step uses the manager, holder and immediate flag, and
 * the second uses the URL provider. A shared component is created lazily under a class-level lock,
 * and its manager supplies the service, package name and connection. With no connection, no
 * request is posted and the task fails at once.
 */
package app.imaging

import android.util.Log
import app.lifecycle.SubscriptionHolder
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class AppUpdateInfoSupplier(
    val context: SubscriptionHolder,
    val immediate: Boolean,
    val urlProvider: ForegroundUrlProvider,
) : h90.l<Any> {

    override fun get(): Any {
        // The update manager component is created once and shared.
        val component = synchronized(eg.b_2::class.java) {
            // The check and the assignment sit in the same lock, so concurrent callers cannot both
            // create the component.
            if (eg.b_2.a == null) {
                val applicationContext = context.applicationContext
                // Falls back to the holder itself when its application context is null.
                val contextHolder = ba.g_2(applicationContext ?: context, 5, false)
                eg.b_2.a = com.google.firebase.messaging.g_2(contextHolder)
            }
            eg.b_2.a
        }
        val manager = (component.a as fg.c_2).zza() as eg.e_2
        val updateService = manager.a
        val packageName = manager.b.packageName
        val logger = eg.h_2.e
        val connection = updateService.a
        val task: Task<Any>
        // Without a connection the result is a task already failed with code -9, logged as
        // "onError(-9)".
        if (connection == null) {
            val args = arrayOf<Any>(-9)
            // The message is formatted only when that level is enabled for the
            // tag.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", ae0.u_2.c(logger.b, "onError(%d)", *args))
            }
            task = Tasks.forException(gg.a_2(-9, 0))
        } else {
            logger.b("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<Any>()
            val request = eg.f_2(updateService, source, packageName, source)
            // The request is wrapped with the connection and posted through it, and the returned
            // task is the source's, so it completes only once the posted work sets a result or
            // error.
            val post = eg.f_2(connection, source, source, request)
            connection.a().post(post)
            task = source.task
        }
        val updateInfo = g4_2.B(task)
        // Stage 0 runs on the update info, then stage 1 runs on that checked result, so their
        // order is fixed.
        val checked = xa.g_2.q(s90.i_2(updateInfo, s4_2(manager, context, immediate), 0))
        return xa.g_2.q(s90.i_2(checked, s4_2(4, urlProvider, immediate), 1))
    }
}
