/*
 * Each get call builds the object chosen by the id fixed at construction, so one Supplier class
 * serves as many separate providers. Dependencies come from module.applicationModule and
 * module.loggerSupplier and are cast to the expected types, so a provider that returns another
 * type fails with ClassCastException when get runs. Most ids construct a new object on every call.
 * Id 3 instead returns a single SharedState shared across the process.
 */
package app.core3

import android.os.Looper
import app.access.PermissionChecker
import app.cache.CachePolicy
import app.cache.CacheStore
import app.cacheaccess.CacheReader
import app.cacheaccess.CacheWriter
import app.core2.CachedSupplier
import app.core2.LazySupplier
import app.counter.Counter
import app.env.Environment
import app.imaging.ActivityObserver
import app.imaging.IdGenerator
import app.imaging.MainThreadExecutor
import app.imaging.SharedState
import app.logforward.LogForwarder
import app.logging.Logger
import app.network.HttpTransport
import app.network.TransportClient
import app.reactive.EventSource
import app.scheduled.ScheduledStream
import app.schedulers.Schedulers
import app.streams.Streams
import app.streamsource.CreateSource
import app.tracking.TrackingEmitter
import com.lanviren.taxi.customer.application.PassengerApp
import java.util.function.Supplier

class ProviderFactory(val module: AppModule, val id: Int) : Supplier<Any?> {
    override fun get(): Any? {
        // Ids 0 to 11 are matched exactly, and every other id, negative ones included, builds an
        // EventReporter.
        return when (id) {
            0 -> {
                CacheReader((module.applicationModule.cacheStoreProvider as LazySupplier).get() as CacheStore, CachePolicy.DEFAULT)
            }
            1 -> {
                Counter(0)
            }
            2 -> {
                IdGenerator()
            }
            3 -> {
                val application = module.applicationModule.application as PassengerApp
                // The outer test skips the lock once the instance exists. The inner test stops a
                // second thread that was waiting on the lock from replacing the instance the first
                // thread created.
                if (SharedState.instance == null) {
                    synchronized(SharedState::class.java) {
                        if (SharedState.instance == null) {
                            SharedState.instance = SharedState(application)
                        }
                    }
                }
                SharedState.instance
            }
            4 -> {
                (module.applicationModule.stateProvider as CachedSupplier).get() as PassengerState
            }
            5 -> {
                PermissionChecker(module.applicationModule.application as PassengerApp)
            }
            6 -> {
                val applicationModule = module.applicationModule
                val observer = ActivityObserver()
                // The observer receives its foreground activity stream after construction, from
                // the same activityObservable that ServiceFactory ids 20 and 21 also read.
                observer.foregroundActivityObservable = applicationModule.activityObservable as EventSource
                observer
            }
            7 -> {
                Streams.create(CreateSource(TrackingEmitter(1), 1))
            }
            8 -> {
                val cacheStore = (module.applicationModule.cacheStoreProvider as LazySupplier).get() as CacheStore
                // Each call wraps the CacheStore from the lazy supplier in a new CacheWriter,
                // HttpTransport and TransportClient.
                TransportClient(HttpTransport(CacheWriter(cacheStore, CachePolicy.DEFAULT)))
            }
            9 -> {
                ScheduledStream(Schedulers.main, 1)
            }
            10 -> {
                MainThreadExecutor(Looper.getMainLooper())
            }
            11 -> {
                LogForwarder((module.applicationModule.loggerProvider as CachedSupplier).get() as Logger)
            }
            else -> {
                // This branch takes its logger from module.loggerSupplier, while id 11 takes it
                // from applicationModule.loggerProvider.
                EventReporter(module.applicationModule.environment as Environment, module.loggerSupplier.get() as Logger)
            }
        }
    }
}
