/*
 * Sets up a reCAPTCHA tasks client for a site key and tracks its progress in an integer state, a
 * retry counter and the active subscription. initialize first checks that a platform is present
 * and returns early on a repeat call with the same key. It then wraps Recaptcha.getTasksClient in
 * a chain of mapping and callback operators and subscribes to it with success and error callbacks.
 * Entries gathered in pending are replayed, and the list emptied, by flushPending.
 */
package app.core

import analytics.Reporter
import android.app.Application
import captcha.CaptchaClient
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.recaptcha.Recaptcha
import coroutines.CoroutineUtils as SubscriptionUtils
import java.util.ArrayList
import java.util.Objects
import java.util.function.BiConsumer
import logging.AppLogger
import observers.CallbackObserver
import operators.CallbackOperator
import operators.MapOperator
import platform.PlatformFunction
import platform.PlatformMappers
import plugins.AssemblyHooks

class ReCaptchaClient(val settings: CaptchaSettings, val platform: PlatformFunction?, val reporter: Reporter) {

    var client: CaptchaClient? = null

    var subscription: CallbackObserver? = null

    @JvmField
    var error: Throwable? = null

    var siteKey: String? = null

    var listener: CaptchaListener? = null

    @JvmField
    val log: AppLogger = AppLogger.of(ReCaptchaClient::class.java)

    @JvmField
    val pending: ArrayList<Any?> = ArrayList()

    // 1 - not requested, 2 - initializing, 3 - initialized, 4 - failed
    var state: Int = 1

    var retriesLeft: Int = 3

    fun flushPending(consumer: BiConsumer<*, *>) {
        // The list is copied and cleared before the replay, so entries added while the consumers
        // run land in pending for the next flush and are not re-run in this one.
        val list = ArrayList<Any?>(this.pending)
        this.pending.clear()
        list.forEach(DispatchConsumer(consumer, 0))
    }

    fun initialize(siteKey: String) {
        val platform = this.platform
        // With no platform, initialization fails at once: the error is recorded, state becomes 4,
        // and pending entries are flushed through ActionConsumer type 1.
        if (platform == null) {
            error =
                IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            this.state = 4
            flushPending(ActionConsumer(this, 1))
            return
        }
        val currentState = this.state
        val logger = this.log
        if (currentState != 1) {
            // A repeat call with the same key returns early in every state other than 1, the
            // failed state included.
            if (Objects.equals(this.siteKey, siteKey)) {
                return
            }
            // Switching keys on a ready client resets the retry budget to 3 before the decrement
            // below, and the old client is dropped.
            if (this.state == 3) {
                this.retriesLeft = 3
                logger.warn(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
            }
            this.client = null
        }
        this.state = 2
        this.siteKey = siteKey
        // Cancels the previous chain, so only the callbacks of the new subscription stay attached.
        SubscriptionUtils.cancel(this.subscription)
        // Each attempt spends one retry: starting from 3, the third attempt leaves 0.
        this.retriesLeft--
        logger.info("ReCaptchaV3 client requested.")
        val clientResult = g4_2.B(Recaptcha.getTasksClient(platform.target as Application, siteKey))
        // The client result is mapped first by a type-4 PlatformFunction, then by WRAP_CLIENT,
        // then passed through ClientCallback type 0, and finally reaches the observer, where types
        // 1 and 2 handle success and error.
        val clientMapper = PlatformFunction(platform, 4)
        val mapped = AssemblyHooks.wrap(MapOperator(clientResult, clientMapper, 2))
        val wrapped = AssemblyHooks.wrap(MapOperator(mapped, PlatformMappers.WRAP_CLIENT, 1))
        val clientReady = ClientCallback(this, 0)
        val observed = AssemblyHooks.wrap(CallbackOperator(wrapped, clientReady, 2))
        val onSuccess = ClientCallback(this, 1)
        val onError = ClientCallback(this, 2)
        val observer = CallbackObserver(1, onSuccess, onError)
        observed.subscribe(observer)
        // Kept so that a later initialize can cancel it.
        this.subscription = observer
    }
}
