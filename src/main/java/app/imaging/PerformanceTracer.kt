/*
 * Creates started Firebase performance traces wrapped as FirebaseWrapper, resolving its manager
 * lazily on first use.
 */
package app.imaging

import com.google.firebase.perf.FirebasePerformance
import com.lanviren.taxi.customer.application.PassengerApp

class PerformanceTracer {
    val lazyManager : Lazy<Any>

    constructor(context: PassengerApp) {
        // The factory runs only when lazyManager is first read.
        lazyManager = lazy(SystemServiceFactory(context, 0))
    }

    constructor() {
        lazyManager = lazy { FirebasePerformance.getInstance() }
    }

    fun newTrace(name: String) : FirebaseWrapper {
        val firebasePerformance = lazyManager.value as FirebasePerformance
        val trace = firebasePerformance.newTrace(name)
        // The trace is running on return; the caller ends it through the wrapper's stop.
        trace.start()
        return FirebaseWrapper(trace)
    }

    fun setPerformanceEnabled(enabled: Boolean) {
        val instance = lazyManager.value as FirebasePerformance
        instance.setPerformanceCollectionEnabled(enabled)
    }
}
