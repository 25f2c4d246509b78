/*
 * Constructs one dependency, chosen by id, from two stored providers or values, casting each to
 * the type its branch needs. Most branches call get() on one or both stored objects and pass the
 * results to a constructor or factory. Branches 10 and 17 call get() and discard the value, so
 * that provider still runs. Branch 0 requires componentImpl to be another SwitchingProvider, so
 * providers can nest. A wrong type for the id fails with ClassCastException only inside get().
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import app.address.x_2

import g40.e0_2

import app.core7.b0_2
import app.core7.z_2

/**
 * Provider that builds the dependency selected by [id] from the two stored dependencies.
 */
class SwitchingProvider : x70.c_2<Any?>, context.ContextProvider {
    @JvmField
    val id: Int

    @JvmField
    val componentImpl: Any?

    @JvmField
    val singletonCImpl: Any?

    constructor(componentImpl: Any?, singletonCImpl: ha0.a_2<*>, id: Int) {
        // This constructor takes componentImpl first, while the one below takes singletonCImpl
        // first. Swapping the arguments sends each value into the wrong casts.
        this.id = id
        this.componentImpl = componentImpl
        this.singletonCImpl = singletonCImpl
    }

    constructor(singletonCImpl: Any?, componentImpl: x70.f_2<*>, id: Int) {
        this.id = id
        this.singletonCImpl = singletonCImpl
        this.componentImpl = componentImpl
    }

    override fun get(): Any? {
        // Ids 0 to 17 have their own branches, and every other id uses the else branch.
        return when (id) {
            // componentImpl must be a SwitchingProvider whose own get() yields an xk.d_2. For
            // example, one built with id 14 does this.
            0 -> b_2(
                (singletonCImpl as ha0.a_2<*>).get() as xk.s_2,
                (componentImpl as SwitchingProvider).get() as xk.d_2,
            )
            1 -> {
                val application: Context = (singletonCImpl as x70.d_2<*>).a as Application
                val publishableKeyProvider = (componentImpl as b70.d_2).get() as Function0<*>

                val packageManager: PackageManager = application.packageManager
                // A null package name becomes "", while the lookup below still uses the raw name.
                val packageName = application.packageName ?: ""

                // getPackageInfo throws when the package is not found. runCatching turns that, or
                // any other exception, into a null info instead of failing the whole get().
                val info: PackageInfo? = runCatching {
                    application.packageManager.getPackageInfo(application.packageName, 0)
                }.getOrNull()

                a50.d_2(
                    packageManager,
                    info,
                    packageName,
                    b70.b_2(0, publishableKeyProvider),
                    e0_2(kj.c_2(application), 3),
                )
            }
            2 -> x_2(
                (singletonCImpl as ha0.a_2<*>).get() as fs.a_2,
                b00.a_2(2),
                (componentImpl as fz.c_2).get() as xk.j_2)
            3 -> {
                val longValue = (singletonCImpl as fz.c_2).get() as Long
                ey.e_2(
                    longValue,
                    (componentImpl as fz.c_2).get() as xk.s_2
                )
            }
            4 -> ez.c_2(
                (singletonCImpl as fz.d_2).get() as mr.e_2,
                b00.a_2(3),
                (componentImpl as fz.c_2).get() as xk.j_2
            )
            5 -> ez.e_2(
                (singletonCImpl as en.c_2).get() as ez.v_2,
                my.b_2(0),
                (componentImpl as fz.c_2).get() as xk.j_2
            )
            6 -> ez.i_2(
                (singletonCImpl as x70.f_2<*>).get() as my.j_2,
                (componentImpl as fz.d_2).get() as en.f_2
            )
            7 -> ez.k_2(
                (singletonCImpl as en.c_2).get() as ii.d_2,
                u10.e_2(9),
                (componentImpl as fz.c_2).get() as xk.j_2
            )
            8 -> ez.s_2(
                (singletonCImpl as en.c_2).get() as com.google.firebase.messaging.t_2,
                my.l(0),
                (componentImpl as fz.c_2).get() as xk.j_2
            )
            9 -> {
                u10.a_2(5, singletonCImpl as r8.f_2, (componentImpl as fz.c_2).get() as hk.f_2, false)
            }
            10 -> {
                // componentImpl.get() on the next line runs only for its effect, and its result is
                // not passed to i30.c_2.
                val dependency = (singletonCImpl as x70.f_2<*>).get() as s10.a_2
                (componentImpl as fz.c_2).get()
                i30.c_2(dependency)
            }
            11 -> {
                val lazyRegistry = x70.b_2.a(singletonCImpl as ez.x_2)
                val defaultReturnUrl = (componentImpl as x70.f_2<*>).get() as z50.a_2
                d2.l(18, lazyRegistry, defaultReturnUrl)
            }
            12 -> u10.e_2(
                (singletonCImpl as ha0.a_2<*>).get() as s10.a_2,
                (componentImpl as fz.c_2).get() as ap.a_2
            )
            13 -> {
                // This cast only checks the type, and the value is not used afterwards.
                singletonCImpl as z_2
                val enabled = (componentImpl as x70.c_2<*>).get() as Boolean
                // The Boolean from componentImpl chooses which of the two s40.c_2 values is
                // returned.
                if (enabled) s40.c_2.a else s40.c_2.b
            }
            14 -> xk.d_2(
                (componentImpl as en.c_2).get() as en.b_2,
                p80.a_2(4),
                (singletonCImpl as ha0.a_2<*>).get() as reactive.Scheduler
            )
            15 -> xk.q_2(
                (singletonCImpl as en.c_2).get() as en.a_2,
                my.b_2(1),
                (componentImpl as b70.e_2).get() as xk.j_2)
            16 -> {
                // Only the type of componentImpl is checked. The result comes from calling b2 on
                // the singletonCImpl dependency.
                componentImpl as b0_2
                val dependency = (singletonCImpl as ha0.a_2<*>).get() as d00.a_2
                dependency.b2()
            }
            17 -> {
                (singletonCImpl as fz.c_2).get()
                (componentImpl as fz.c_2).get()
                // Both get() calls above run in order for their effects, and a new zu.c_2 is
                // returned with no inputs.
                zu.c_2()
            }
            else -> zu.m(
                (singletonCImpl as ha0.a_2<*>).get() as s10.a_2,
                (componentImpl as ha0.a_2<*>).get() as zu.q_2
            )
        }
    }
}
