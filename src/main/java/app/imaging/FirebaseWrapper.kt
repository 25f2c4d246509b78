/*
 * Adapts one of several Google objects to the app's interfaces, with kind recording which object
 * target holds. Remote config reads, trace calls and the Rx mapping each cast target to the type
 * they need. Only the methods matching the constructor that was used can therefore be called. The
 * PassengerApp constructor initializes Firebase and builds the remote config itself, while the
 * other constructors just store what they are given.
 */
package app.imaging

import android.app.Activity
import android.app.Application

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lanviren.taxi.customer.application.PassengerApp

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.CancellationException

// kind tells what target holds: 0 application, 1 trace, 2 platform registration, 3 remote config.
// As a mapping function, kind 4 converts captcha failures and any other kind launches the review flow.
class FirebaseWrapper : jl.RemoteConfigSource, app.dispatch7.PerformanceTrace, Function<Any, Any> {
    val kind : Int
    val target : Any

    /**
     * Builds the config before delegating, so a kind 3 instance always has Firebase initialized.
     */
    constructor(context: PassengerApp) : this(
        createRemoteConfig(context),
        3,
    )

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(application: Application) : this(
        application,
        0,
    )

    constructor(trace: Trace) : this(
        trace,
        1,
    )

    constructor(platformRegistration: app.core3.PlatformRegistration) : this(
        platformRegistration,
        2,
    )

    override fun apply(t : Any) : Any {
        when (kind) {
            4 -> {
                // A CancellationException with a cause is judged by that cause's message, but the
                // exception passed on still wraps the outer one.
                var ex: Throwable = t as Throwable
                var cause: Throwable = ex
                val causeEx = ex.cause
                if (ex is CancellationException && causeEx != null) {
                    cause = causeEx
                }
                // Messages are compared ignoring case, so "network error" also maps to a network
                // exception; any other message leaves the original exception untouched.
                if ("Network Error".equals(cause.message, true)) {
                    ex = jl.CaptchaNetworkException(ex)
                } else if ("No network found on device".equals(cause.message, true)) {
                    ex = jl.CaptchaNetworkException(ex)
                } else if ("Package name not allowed".equals(cause.message, true)) {
                    ex = jl.CaptchaConfigurationException(ex)
                } else if ("Site key invalid".equals(cause.message, true)) {
                    ex = jl.CaptchaConfigurationException(ex)
                }
                // The error is returned inside a Single rather than thrown.
                return Single.error<Any>(ex)
            }
            else -> {
                // Expects the Pair built by RxActivityMapper's two-argument apply.
                val pair = t as Pair<Activity, ReviewInfo>
                val activity = pair.first
                val reviewInfo = pair.second

                // The returned Task is the kind of value that RxActivityMapper kind 14 turns into
                // a Completable.
                val task: Task<Void> = (target as ReviewManager).launchReviewFlow(activity, reviewInfo)
                return task
            }
        }
    }

    override fun putAttribute(name: String, value: String) {
        (target as Trace).putAttribute(name, value)
    }

    fun getLastFetchTime(): Long {
        return (target as FirebaseRemoteConfig).info.fetchTimeMillis
    }

    override fun getString(key: String): String? {
        // A key missing from all yields null.
        val value = (target as FirebaseRemoteConfig).all[key]
        return value?.asString()
    }

    override fun incrementMetric(name: String) {
        (target as Trace).incrementMetric(name, 1)
    }

    override fun putMetric(
        name: String,
        value: Long,
    ) {
        (target as Trace).putMetric(name, value)
    }

    override fun getAll(): Map<String, String> {
        val configMap = (target as FirebaseRemoteConfig).all
        // Every value is converted with asString, so numeric and boolean entries come back as
        // text.
        val stringMap = configMap.mapValues { it.value.asString() }
        return stringMap
    }

    override fun removeAttribute(name: String) {
        (target as Trace).removeAttribute(name)
    }

    override fun stop() {
        (target as Trace).stop()
    }

    companion object {
        private fun createRemoteConfig(context: PassengerApp): FirebaseRemoteConfig {
            FirebaseApp.initializeApp(context)
            val config = FirebaseRemoteConfig.getInstance()
            val builder = FirebaseRemoteConfigSettings.Builder()
            // Fetches are limited to one per 3600 seconds, an hour; fetch calls made sooner are
            // served from cached values.
            val interval: Long = 3600
            builder.setMinimumFetchIntervalInSeconds(interval)
            val settings = builder.build()
            // The settings are applied asynchronously and not awaited, so the config may be
            // returned before they take effect.
            config.setConfigSettingsAsync(settings)
            return config
        }
    }
}
