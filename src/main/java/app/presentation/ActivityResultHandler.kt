/*
 * Routes one activity result to the right receiver. A single callback class serves seven handlers,
 * and the integer chosen at construction picks the branch that runs and the types that the stored
 * target and the incoming result are cast to. The branches cover: a phone number picked during
 * sign-in, forwarded launcher and 3DS2 challenge results, the end of two Google Pay launch flows,
 * an image fed into the cropper, and a numeric code pulled from a retrieved SMS. Both Google Pay
 * branches turn a nonzero status into a failed or cancelled result, and a successful result with
 * data starts an asynchronous payment coroutine.
 */
package app.presentation

import activityresult.ActivityResult
import activityresult.ActivityResultCallback
import analytics.AnalyticsEventsLogger
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.a_2
import android.view.Window
import androidx.lifecycle.g1_2
import authentication.AuthenticationResult
import callback.ChallengeResultCallback
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.common.api.Status
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import coroutines.CoroutineLauncher
import events.EventLogging
import googlepay.CanceledResult
import googlepay.FailedResult
import payments.flow.PaymentFlowCoroutine
import googlepay.PaymentMethodCanceledResult
import googlepay.PaymentMethodFailedResult
import host.ActivityHost
import identity.PhoneNumberParser
import java.util.regex.Pattern
import launcher.ResultForwarder
import org.json.JSONObject
import picker.ImageSourcePicker
import reporting.ExpectedFailure
import reporting.FailureReporter
import reporting.UnexpectedFailure
import results.LauncherResult
import signin.SignInOptions
import sms.SmsRetrieverHandler
import threeds2.ChallengeResult
import wallet.TaskResult
import walletdata.PaymentResultData

/**
 * Each instance is bound to one branch. The target must be of the type that branch casts to, and
 * the result must be of the type it expects, or onResult throws ClassCastException. Any caseIndex
 * outside 0 to 6 falls to the SMS branch.
 */
class ActivityResultHandler(val target: Any, val caseIndex: Int) : ActivityResultCallback<Any?> {

    /**
     * Each branch returns right after handling. Only the phone-number branch catches exceptions;
     * the other branches let them reach the caller.
     */
    override fun onResult(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val authActivity = target as AuthActivity
                val activityResult = obj as ActivityResult
                // Any other result code is ignored without logging.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A failure anywhere in this block is logged and swallowed, whether in parsing
                    // the intent or in resolving the account or the logger.
                    try {
                        val parse: String = PhoneNumberParser(authActivity, SignInOptions()).getPhoneNumberFromIntent(activityResult.data)
                        val account = (authActivity.locationSettings as Lazy<*>).value as Account
                        val consumer = account.phoneConsumer
                        // With no phone consumer set, the number is dropped, but the detection
                        // event below is still logged.
                        consumer?.accept(parse)
                        val logger = authActivity.controllerCore.dependencies.appModule.analyticsEventsLoggerProvider.get() as AnalyticsEventsLogger
                        EventLogging.logEvent(logger, "DEV_PhoneNumberDetected")
                    } catch (e2: Exception) {
                        authActivity.logger.error("Error on get phone number from intent.", e2)
                    }
                }
                return
            }
            1 -> {
                val forwarder = target as ResultForwarder
                val launcherResult = obj as LauncherResult
                // The result is passed unchanged to the callback stored on the forwarder.
                forwarder.callback.invoke(launcherResult)
                return
            }
            2 -> {
                val challengeCallback = target as ChallengeResultCallback
                challengeCallback.invoke(obj as ChallengeResult)
                return
            }
            3 -> {
                val transactionActivity = target as Stripe3ds2TransactionActivity
                transactionActivity.H(obj as AuthenticationResult)
                return
            }
            4 -> {
                val googlePayLauncherActivity = target as GooglePayLauncherActivity
                val reporterLazy = googlePayLauncherActivity.I0
                val taskResult = obj as TaskResult
                val status: Status = taskResult.status
                val statusCode = status.statusCode
                val str: String? = status.statusMessage
                // Status code 0 means success. Any other code ends the flow in a reported failure
                // or a cancellation, and no payment is started.
                if (statusCode != 0) {
                    // 16 is the status code of a cancelled request
                    if (statusCode != 16) {
                        // Only failures are reported; a cancel goes straight to CanceledResult. A
                        // missing message is sent as an empty string, so status 5 with no message
                        // gives status_message "" and the error text "Google Pay failed with error
                        // 5: ".
                        val reporter = reporterLazy.value as FailureReporter
                        reporter.report(
                            ExpectedFailure.GOOGLE_PAY_FAILED,
                            additionalParams = mapOf(
                                "status_message" to (str ?: ""),
                                "status_code" to statusCode.toString()
                            )
                        )
                        googlePayLauncherActivity.I().updateResult(
                            FailedResult(RuntimeException("Google Pay failed with error " + statusCode + ": " + (str ?: "")))
                        )
                    } else {
                        googlePayLauncherActivity.I().updateResult(CanceledResult)
                    }
                } else {
                    // A success with no payload is still handled as a failure below, reported as
                    // missing intent data.
                    val paymentData = taskResult.result as PaymentResultData?
                    if (paymentData != null) {
                        val jSONObject = JSONObject(paymentData.json)
                        val params = a_2.r(jSONObject, null)
                        // The status bar colour is read only on API levels up to UPSIDE_DOWN_CAKE
                        // and only when a window exists; otherwise the host gets null.
                        var statusBarColor: Int? = null
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            val window: Window? = googlePayLauncherActivity.window
                            if (window != null) {
                                statusBarColor = window.statusBarColor
                            }
                        }
                        val host = ActivityHost(googlePayLauncherActivity, statusBarColor)
                        val viewModel = googlePayLauncherActivity.I()
                        // Payment continues asynchronously on a scope derived from the view model,
                        // using its workContext, so this callback returns before the flow
                        // completes.
                        CoroutineLauncher.launch(
                            g1_2.i(viewModel), viewModel.workContext, null,
                            PaymentFlowCoroutine(viewModel, params, host, null, 0), 2
                        )
                    } else {
                        (reporterLazy.value as FailureReporter).report(UnexpectedFailure.GOOGLE_PAY_MISSING_INTENT_DATA)
                        googlePayLauncherActivity.I().updateResult(FailedResult(RuntimeException("Google Pay missing result data.")))
                    }
                }
                return
            }
            5 -> {
                val googlePayPaymentMethodLauncherActivity = target as GooglePayPaymentMethodLauncherActivity
                val reporterLazy = googlePayPaymentMethodLauncherActivity.I0
                val taskResult = obj as TaskResult
                val status2: Status = taskResult.status
                val statusCode = status2.statusCode
                val str2: String? = status2.statusMessage
                // Status handling matches the branch above, but results go to resultState instead
                // of updateResult, and each failure carries a numeric code.
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        val reporter = reporterLazy.value as FailureReporter
                        reporter.report(
                            ExpectedFailure.GOOGLE_PAY_FAILED,
                            additionalParams = mapOf(
                                "status_message" to (str2 ?: ""),
                                "status_code" to statusCode.toString()
                            )
                        )
                        // For example, status 10 yields PaymentMethodFailedResult(2, ...), and
                        // status 8 falls to 1.
                        val viewModel = googlePayPaymentMethodLauncherActivity.I()
                        // Status 7 maps to error code 3, status 10 to 2, anything else to 1
                        val result = PaymentMethodFailedResult(
                            if (statusCode != 7) (if (statusCode != 10) 1 else 2) else 3,
                            RuntimeException("Google Pay failed with error " + statusCode + ": " + (str2 ?: ""))
                        )
                        viewModel.resultState.update(null, result)
                    } else {
                        val viewModel = googlePayPaymentMethodLauncherActivity.I()
                        viewModel.resultState.update(null, PaymentMethodCanceledResult)
                    }
                } else {
                    val paymentData = taskResult.result as PaymentResultData?
                    if (paymentData != null) {
                        // Unlike the branch above, the coroutine gets the activity itself and the
                        // raw payment data, with no parsed params and no host, and it runs on a
                        // scope taken from the activity.
                        CoroutineLauncher.launch(
                            g1_2.g(googlePayPaymentMethodLauncherActivity), null, null,
                            PaymentFlowCoroutine(googlePayPaymentMethodLauncherActivity, paymentData, null, 2), 3
                        )
                    } else {
                        (reporterLazy.value as FailureReporter).report(UnexpectedFailure.GOOGLE_PAY_MISSING_INTENT_DATA)
                        // Missing data always maps to code 1, the same code an unrecognised
                        // failing status gets.
                        val result3 = PaymentMethodFailedResult(1, RuntimeException("Google Pay failed with missing data."))
                        val viewModel = googlePayPaymentMethodLauncherActivity.I()
                        viewModel.resultState.update(null, result3)
                    }
                }
                return
            }
            6 -> {
                val picker = target as ImageSourcePicker
                val holder = picker.resultHolder
                val activityResult2 = obj as ActivityResult
                // Any result other than OK goes to J() on the cropper, just as a missing URI does.
                if (activityResult2.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = activityResult2.data
                    var data: Uri? = intent?.data
                    // When the returned intent carries no URI, picker.cameraUri is used instead;
                    // J() runs only when both are null.
                    if (data == null) {
                        data = picker.cameraUri
                    }
                    val cropImageActivity = holder.b as CropImageActivity
                    if (data == null) {
                        cropImageActivity.J()
                    } else {
                        // The URI is stored on the cropper first, and loading is skipped without
                        // error when J0 is null.
                        cropImageActivity.H0 = data
                        val view = cropImageActivity.J0
                        view?.setImageUriAsync(data)
                    }
                } else {
                    (holder.b as CropImageActivity).J()
                }
                return
            }
            else -> {
                val handler = target as SmsRetrieverHandler
                val result4 = obj as ActivityResult
                val data2: Intent? = result4.data
                // If the intent, the SMS extra, the match or the group is missing, the branch ends
                // quietly and nothing is passed on.
                if (data2 != null) {
                    val stringExtra = data2.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (stringExtra != null) {
                        // The greedy .* makes find() return the last run of four or more digits
                        // that stands as a whole word. For "Code 1234, ref 567890" the group is
                        // "567890", and "abc123" gives no match.
                        val matcher = Pattern.compile(".*\\b(\\d{4,})\\b").matcher(stringExtra)
                        if (matcher.find()) {
                            val group = matcher.group(1)
                            if (group != null) {
                                (handler.target as RideSummary).accept(group)
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
