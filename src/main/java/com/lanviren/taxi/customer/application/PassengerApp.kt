/*
 * Sets up the passenger application: onCreate configures logging, optionally starts crash
 * reporting, creates and registers the notification channels, and adds two activity-result
 * contracts before calling super.onCreate. The dependency component is built lazily by
 * obtainAppComponent, which crash reporting and obtainAppGraph both go through, so whichever calls
 * it first triggers the build. Channel descriptions are stored in NotificationChannelRegistry,
 * where the dismiss receiver later finds a channel's service by id. getApp lets services and other
 * contexts reach this application instance.
 */
package com.lanviren.taxi.customer.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ContextWrapper
import android.media.AudioAttributes
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import base.BaseModule
import callbacks.AppCallback
import app.catalog.NotificationChannelDescription
import app.catalog.NotificationChannelRegistry
import channels.CoreChannel
import com.lanviren.taxi.customer.push.LiveOrderNotificationForegroundService
import com.taxif.passenger.R
import components.PlatformComponents
import contextual.ContextModule
import app.core3.AppModule
import debug.DebugConfigHolder
import app.di.AppComponent
import environment.AppEnvironment
import extensions.ExtensionModule
import features.FeatureModule
import graph.ComponentGraph
import app.callbacks3.MultiTypeHolder as ContextHandler
import app.image.TypedHolder
import app.map.IconRegistry
import integration.IntegrationModule
import app.version.LogLevel
import app.lifecycle.SubscriptionHolder
import lists.CompositeList
import lists.ListUtils
import log.CrashEventSender
import log.DefaultLogDispatcher
import log.LogRegistryHolder
import log.LogSink
import logcore.LogHolder
import app.logging2.LogAdapter
import modules.CommonModule
import modules.DefaultModule
import modules.ModeModule
import modules.SharedModule
import notifications.NotificationManagerHolder
import overrides.ComponentOverrides
import platform.IntentSenderRequester
import app.imaging.PermissionRequester
import services.ServiceBindingsModule
import services.ServiceModule
import app.settings3.DefaultConfig
import setup.SetupConfig
import sound.getDefaultSoundUri
import sources.Source
import java.util.Arrays

class PassengerApp : Application() {

    /**
     * Filled once by obtainAppComponent and reused on later calls.
     */
    @JvmField
    var appComponent: AppComponent? = null

    /**
     * Built from appComponent on the first obtainAppGraph call.
     */
    @JvmField
    var appGraph: TypedHolder? = null

    fun obtainAppComponent(): AppComponent {
        if (appComponent == null) {
            val environment = AppEnvironment.instance
            val contextHandler = ContextHandler(this)
            val appCallback = AppCallback(this, 12)
            val platformComponents = PlatformComponents(this, environment, contextHandler, appCallback)
            val baseModule = BaseModule()
            var modules: List<AppModule> = listOf(baseModule, ContextModule(this))
            val setupConfig = SetupConfig()
            val overrides = ComponentOverrides()
            val extraModules = arrayOf<AppModule>(ModeModule(1), ExtensionModule(), ContextModule())
            // The list was just built with two modules, so the first branch is taken and the three
            // extra modules are combined with it through CompositeList.
            if (!modules.isEmpty()) {
                modules = CompositeList(modules, extraModules, 1)
            } else if (modules.isEmpty()) {
                modules = Arrays.asList(*extraModules)
            }
            // Eight more modules are appended to the result, and this full list is what
            // AppComponent receives.
            val allModules = ListUtils.concat(
                modules,
                Arrays.asList<AppModule>(
                    DefaultModule(), FeatureModule(), IntegrationModule(), CommonModule(), SharedModule(),
                    ModeModule(0), ServiceModule(), ServiceBindingsModule(),
                ),
            )
            appComponent = AppComponent(platformComponents, setupConfig, allModules, overrides)
        }
        return appComponent!!
    }

    fun obtainAppGraph(): TypedHolder {
        if (appGraph == null) {
            appGraph = TypedHolder(obtainAppComponent())
        }
        return appGraph!!
    }

    override fun onCreate() {

            // Sinks from any earlier setup are cleared before the logger is replaced, so the sink
            // below is added to an empty registry.
            val logSinkRegistry = LogRegistryHolder.logSinkRegistry
            logSinkRegistry.sinks.clear()
            LogHolder.logger = DefaultLogDispatcher()
            if (DefaultConfig.DEFAULT.cacheEnabled) {
                val appLogSink: LogSink = LogAdapter(1).apply {
                    // DEBUG when the debug setting is on, INFO otherwise.
                    level = if (DebugConfigHolder.instance().settings.debugEnabled) {
                        LogLevel.DEBUG
                    } else {
                        LogLevel.INFO
                    }
                }
                logSinkRegistry.sinks.add(appLogSink)
                DebugConfigHolder.instance().setEnabled(true)
                // Crash reporting is reached only through the component graph, so this call may
                // build appComponent here, before super.onCreate.
                if (DebugConfigHolder.instance().settings.debugEnabled) {
                    try {
                        val crashEventSender =
                            (obtainAppComponent().graph as ComponentGraph).crashEventSenderProvider.get() as CrashEventSender
                        // A sender that is already initialized is not started again; it is flagged
                        // for a pending flush instead.
                        if (!crashEventSender.initialized) {
                            crashEventSender.start()
                        } else {
                            crashEventSender.pendingFlush = true
                        }
                    } catch (throwable: Throwable) {
                        // Any failure while getting or starting the sender is logged at ERROR
                        // through the app sink. A failure of that logging call is swallowed, so
                        // startup continues.
                        try {
                            appLogSink.log(
                                LogLevel.ERROR, "CrashEventSender",
                                null, null, throwable,
                            )
                        } catch (_: Throwable) {
                        }
                    }
                }
            }
            val environment = AppEnvironment.instance
            val contextHandler = ContextHandler(this)
            val appCallback = AppCallback(this, 12)
            // Builds a separate PlatformComponents from the same kind of environment, handler and
            // callback that obtainAppComponent uses, and gives the registry the result of applying
            // the callback to its dependencies.
            NotificationChannelRegistry.channelProvider =
                appCallback.apply(
                    PlatformComponents(this, environment, contextHandler, appCallback).dependencies(),
                ) as ContextHandler
            // Creates one description per CoreChannel entry. The when is the lambda's value, so it
            // must cover every entry, and a new entry needs its own branch. The
            // notification-center and custom-sound channels use the app's default sound, while the
            // default channel uses the system notification sound.
            val appComponents = CoreChannel.entries.map { coreChannel ->
                when (coreChannel) {
                    CoreChannel.NOTIFICATION_CENTER -> {
                        NotificationChannelDescription(
                            coreChannel = coreChannel,
                            channelId = "channel_notification_center",
                            name = getString(R.string.Notification_Channel_Notification_Center_Name),
                            description = null, soundUri = getDefaultSoundUri(this),
                            service = null,
                        )
                    }

                    CoreChannel.BY_DEFAULT -> {
                        NotificationChannelDescription(
                            coreChannel = coreChannel,
                            channelId = "channel_default",
                            name = getString(R.string.Notification_Channel_Default_Name),
                            description = getString(R.string.Notification_Channel_Default_Description),
                            soundUri = Settings.System.DEFAULT_NOTIFICATION_URI, service = null,
                        )
                    }

                    CoreChannel.CUSTOM_SOUND -> {
                        NotificationChannelDescription(
                            coreChannel = coreChannel,
                            channelId = "channel_default_custom_sound",
                            name = getString(R.string.Notification_Channel_Common_Name),
                            description = getString(R.string.Notification_Channel_Default_Description),
                            soundUri = getDefaultSoundUri(this), service = null,
                        )
                    }
                }
            }
            // The live-order channel is silent and is the only one here that carries a service:
            // the foreground service helper that NotificationDismissReceiver attaches the channel
            // to again.
            val integrationComponents = Source.entries.map { source ->
                when (source) {
                    Source.CUSTOMER_LIVE_ORDER -> {
                        NotificationChannelDescription(
                            coreChannel = source,
                            channelId = "customer_live_order",
                            name = getString(R.string.Notification_Channel_Live_Order_Name),
                            description = getString(R.string.Notification_Channel_Live_Order_Description),
                            soundUri = null,
                            service = LiveOrderNotificationForegroundService.helperInstance,
                        )
                    }
                }
            }
            for (channelDescription: NotificationChannelDescription in appComponents + integrationComponents) {
                val coreChannel = channelDescription.coreChannel
                // Descriptions without a core channel are left out of both lookup maps but still
                // get a system channel below.
                if (coreChannel != null) {
                    NotificationChannelRegistry.let {
                        // Fills both directions: core channel to id, and id to full description.
                        it.channelIdsByCoreChannel.put(
                            coreChannel,
                            channelDescription.channelId,
                        )
                        it.channelsById.put(channelDescription.channelId, channelDescription)
                    }
                }
                // Every channel gets high importance. For an id that already exists on the device,
                // Android updates the name and description but keeps the stored sound, so a
                // changed soundUri only takes effect under a new id.
                val channel = NotificationChannel(
                    /* id = */
                    channelDescription.channelId,
                    /* name = */ channelDescription.name,
                    /* importance = */ NotificationManager.IMPORTANCE_HIGH,
                )
                // A null sound URI, as for the live-order channel, leaves the channel without
                // sound.
                channel.setSound(
                    channelDescription.soundUri,
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build(),
                )
                channel.description = channelDescription.description
                NotificationManagerHolder(this).notificationManager.createNotificationChannel(
                    channel,
                )
            }
            IconRegistry.iconStore
            IconRegistry.appContext = applicationContext
            val intentSenderContract: StartIntentSenderForResult = IntentSenderRequester.contract
            // add returns false when the contract is already pending, and startup then fails
            // instead of registering it twice.
            if (!SubscriptionHolder.pendingRegistrations.add(intentSenderContract)) {
                throw RuntimeException("ActivityResultContract already added to the current contracts")
            }
            val permissionContract: RequestPermission = PermissionRequester.contract
            if (!SubscriptionHolder.pendingRegistrations.add(permissionContract)) {
                throw RuntimeException("ActivityResultContract already added to the current contracts")
            }
        // Called only after logging, channels and contracts are in place.
        super.onCreate()
    }

    companion object {

        const val DEFAULT_CODE = 0x0

        @JvmStatic
        fun getApp(context: ContextWrapper): PassengerApp {
            val application: Application =
                if (context is Service) context.application else context.applicationContext as Application
            if (application !is PassengerApp) {
                throw RuntimeException(
                    "The application does not extend class " +
                        PassengerApp::class.java.name,
                )
            }
            return application
        }
    }
}
