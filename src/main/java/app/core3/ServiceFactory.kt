/*
 * Each get call builds the service chosen by the id fixed at construction, so one Supplier class
 * backs many app-wide providers. Most branches wrap the PassengerApp held by
 * module.applicationModule in a new object. Others pull dependencies from module's own suppliers
 * or from shared providers such as stateProvider and activityObservable. Every dependency is cast
 * to its expected type, so a supplier that returns something else fails with ClassCastException
 * only when that id is requested. Branches return values of unrelated types, including a boxed
 * Long, Strings and null, so callers must cast the result themselves.
 */
package app.core3

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.os.SystemClock
import app.access.PermissionManager
import app.analytics.AnalyticsTracker
import app.auth.AuthManager
import app.auth.AuthStore
import app.battery.BatteryOptimizationChecker
import app.battery.PowerSaveRequirement
import app.battery.RequirementType
import app.config.ConfigSource
import app.config.RemoteConfigLoader
import app.core2.CachedSupplier
import app.core2.CollectionUtils
import app.crash.CrashReporter
import app.device.DeviceRepository
import app.devicestorage.DeviceStorage
import app.env.Environment
import app.envconfig.EnvironmentMapper
import app.imaging.ActivityTracker
import app.imaging.AppContextHolder
import app.imaging.BaseState
import app.imaging.BatteryMonitor
import app.imaging.ConnectivityMonitor
import app.imaging.DeviceInfo
import app.imaging.ForegroundTracker
import app.imaging.LocaleManager
import app.imaging.PerformanceTracer
import app.imaging.PreferenceStorage
import app.imaging.VersionInfo
import app.lifecycle.LifecycleWatcher
import app.location.LocationRepository
import app.locationsource.LocationSource
import app.logging.Logger
import app.navigation.Navigator
import app.network.RequestExecutor
import app.notifications.NotificationPresenter
import app.permissions.RequirementFactory
import app.preferences.PreferenceRepository
import app.preferencesync.PreferenceSync
import app.reactive.EventSource
import app.routing.Router
import app.settings.SettingsRepository
import app.sound.SoundPlayer
import app.throttle.Throttle
import app.time.TimeSources
import com.lanviren.taxi.customer.application.PassengerApp
import com.taxif.passenger.R
import java.util.function.Supplier

class ServiceFactory(val module: AppModule, val id: Int) : Supplier<Any?> {
    override fun get(): Any? {
        // Ids 0 to 28 are matched exactly, and every other id builds a Router.
        return when (id) {
            0 -> {
                // Returns milliseconds since boot, counting deep sleep, read fresh on every get
                // rather than fixed when the provider was created.
                SystemClock.elapsedRealtime()
            }
            1 -> {
                // All six suppliers are called on every get, so each new ApiClient receives
                // whatever those suppliers hand out at that moment.
                ApiClient(module.requestExecutorSupplier.get() as RequestExecutor, module.sessionStoreSupplier.get() as SessionStore, module.loggerSupplier.get() as Logger, module.clientTypeSupplier.get() as String, module.appNameSupplier.get() as String, module.configSourceSupplier.get() as ConfigSource)
            }
            2 -> {
                val context: Context = module.applicationModule.application as PassengerApp
                var brandId = context.resources.getString(R.string.ts_brand_id)
                // Without a configured brand id the package name, minus the shared prefix, is used
                if (CollectionUtils.isBlank(brandId)) {
                    brandId = context.packageName
                    if (brandId.startsWith("com.lanviren.taxi.")) {
                        // 18 is the length of the prefix checked above, so only the rest of the
                        // package name is kept. A package name without that prefix is used whole.
                        brandId = brandId.substring(18)
                    }
                }
                "android.$brandId"
            }
            3 -> {
                val application = module.applicationModule.application as PassengerApp
                // Settings are reached through an AppContextHolder built over the application,
                // which AppSettings then wraps.
                SettingsRepository(AppSettings(AppContextHolder(application)))
            }
            4 -> {
                val applicationContext = (module.applicationModule.application as PassengerApp).applicationContext
                DeviceRepository(DeviceStorage(applicationContext))
            }
            5 -> {
                val application = module.applicationModule.application as PassengerApp
                LocationRepository(LocationSource(application))
            }
            6 -> {
                val applicationModule = module.applicationModule
                // stateProvider is cast to BaseState here and to PassengerState in id 8, so the
                // object it supplies has to satisfy both types.
                val state = (applicationModule.stateProvider as CachedSupplier).get() as BaseState
                val application = applicationModule.application as PassengerApp
                NotificationPresenter(application, state.eventBus)
            }
            7 -> {
                DeviceInfo(module.applicationModule.application as PassengerApp)
            }
            8 -> {
                val applicationModule = module.applicationModule
                val application = applicationModule.application as PassengerApp
                val state = (applicationModule.stateProvider as CachedSupplier).get() as PassengerState
                LocaleManager(application, state)
            }
            9 -> {
                ConnectivityMonitor(module.applicationModule.application as PassengerApp)
            }
            10 -> {
                val application = module.applicationModule.application as PassengerApp
                // Each call makes a new PropertyWriter with its own PerformanceTracer. Its
                // setProperty resolves the StorageComponent through that tracer's lazyManager only
                // when a property is written.
                PropertyWriter(PerformanceTracer(application))
            }
            11 -> {
                val context: Context = module.applicationModule.application as PassengerApp
                // The label is resolved from its resource id at call time, so it follows the
                // resources and locale in effect when get runs.
                context.getString(context.applicationInfo.labelRes)
            }
            12 -> {
                BatteryMonitor(module.applicationModule.application as PassengerApp)
            }
            13 -> {
                SoundPlayer(module.applicationModule.application as PassengerApp)
            }
            14 -> {
                // Returns the shared TimeSources.system value rather than building a clock.
                TimeSources.system
            }
            15 -> {
                val application = module.applicationModule.application as PassengerApp
                PreferenceRepository(PreferenceStorage(application))
            }
            16 -> {
                VersionInfo(module.applicationModule.application as PassengerApp)
            }
            17 -> {
                // The watcher receives a supplier rather than an observer, and each get on
                // ProviderFactory id 6 creates a new ActivityObserver wired to activityObservable.
                LifecycleWatcher(ProviderFactory(module, 6))
            }
            18 -> {
                // Id 18 supplies null, so any consumer of this id has to accept a missing value.
                null
            }
            19 -> {
                val applicationModule = module.applicationModule
                val context = applicationModule.application as PassengerApp
                val activityObservable = applicationModule.activityObservable as EventSource
                val checker = BatteryOptimizationChecker()
                val powerSaveRequirement = PowerSaveRequirement()
                val manager = context.getSystemService("power") as PowerManager
                val packageName = context.packageName
                val requestedPermissions = context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                listOf(powerSaveRequirement, RequirementFactory.create(context, RequirementType.POWER_SAVE), RequirementFactory.create(context, RequirementType.AUTO_START))
                checker
            }
            20 -> {
                val applicationModule = module.applicationModule
                val application = applicationModule.application as PassengerApp
                // ForegroundTracker, ActivityTracker in id 21 and ProviderFactory's
                // ActivityObserver all listen to the same activityObservable.
                ForegroundTracker(application, applicationModule.activityObservable as EventSource)
            }
            21 -> {
                ActivityTracker(module.applicationModule.activityObservable as EventSource)
            }
            22 -> {
                // A new environment source is created on each get, and the else branch creates a
                // separate one for mapping.
                module.applicationModule.createEnvironmentSource()
            }
            23 -> {
                AnalyticsTracker(module.applicationModule.application as PassengerApp)
            }
            24 -> {
                PermissionManager(module.applicationModule.application as PassengerApp)
            }
            25 -> {
                val authStore = module.authStoreSupplier.get() as AuthStore
                val applicationContext = (module.applicationModule.application as PassengerApp).applicationContext as Application
                // The holder is built from applicationContext cast to Application, unlike id 3,
                // which wraps the PassengerApp directly.
                AuthManager(authStore, AppContextHolder(applicationContext), ModeFlag(0))
            }
            26 -> {
                // Takes the same request executor, client type and app name suppliers as ApiClient
                // in id 1, but no session store, logger or config source.
                RemoteConfigLoader(module.requestExecutorSupplier.get() as RequestExecutor, module.clientTypeSupplier.get() as String, module.appNameSupplier.get() as String)
            }
            27 -> {
                // Each call creates a new Throttle to pair with the repository obtained from
                // module.preferenceRepositorySupplier.
                PreferenceSync(module.preferenceRepositorySupplier.get() as PreferenceRepository, Throttle(15))
            }
            28 -> {
                CrashReporter(module.loggerSupplier.get() as Logger)
            }
            else -> {
                val applicationModule = module.applicationModule
                val navigator = Navigator(applicationModule.application as PassengerApp)
                // The environment is derived rather than read: a fresh source from
                // createEnvironmentSource goes through environmentMapper.apply, and the result is
                // cast to Environment.
                val environment = (applicationModule.environmentMapper as EnvironmentMapper).apply(applicationModule.createEnvironmentSource()) as Environment
                val logger = module.loggerSupplier.get() as Logger
                // Each Router gets a new Navigator over the same PassengerApp that the other
                // branches use.
                Router(navigator, environment, logger)
            }
        }
    }
}
