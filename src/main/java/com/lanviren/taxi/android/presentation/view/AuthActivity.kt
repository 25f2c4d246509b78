/*
 * Phone-number sign-in screen whose phone picker, checkbox and request-code button are three
 * ComposeViews, each rendering a different AuthScreenContent slice. Collaborators are held as lazy
 * values and created on first access. Every resume refreshes the session manager. The first resume
 * also logs a DEV_PhoneNumberRequested event and sends a phone-number hint request through
 * IdentityApiClient, whose Task is handled by listeners wrapping PendingIntentHandler and this
 * activity. An intent-sender result launcher is registered when the activity is constructed.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import app.analytics.AnalyticsEventsLogger
import app.auth.SessionManager
import app.ui3.BaseActivity
import app.calls.RemoteCallAction
import app.maps.ListenerAdapter
import app.multi.ActionHandler
import events.EventLogging as ApplePayTokenData
import app.presentation.ActivityResultHandler
import app.presentation.AuthFactory
import app.presentation.AuthScreenContent
import app.presentation.PendingIntentHandler
import app.provider.DependencyFactory
import app.runtime.ComposableLambda
import app.ui.layout.setActivityContent
import auth.credential.ClientKey
import auth.credential.IntParcelable
import auth.identity.IdentityApiClient
import auth.identity.IdentityFeatures
import com.bumptech.glide.e_2
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.common.api.j_2
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.tasks.Task
import com.taxif.passenger.R

class AuthActivity : BaseActivity(),
    ActionHandler {

    /**
     * Guards the one-time event and hint request in onResume; it is a plain field, so a recreated
     * activity starts with false again.
     */
    private var analyticsLogged = false

    private val authViewModel = j5_2.N(AuthFactory(this, 0))

    @JvmField val countryCodeList = j5_2.N(DependencyFactory(10))

    @JvmField val sessionManager = j5_2.N(DependencyFactory(11))

    @JvmField val phoneNumberValidator = j5_2.N(DependencyFactory(12))

    @JvmField val termsPolicy = j5_2.N(DependencyFactory(13))

    private val recaptchaClient = j5_2.N(DependencyFactory(14))

    private val smsRetriever = j5_2.N(DependencyFactory(15))

    private val otpController = j5_2.N(AuthFactory(this, 3))

    private val codeInputState = j5_2.N(AuthFactory(this, 1))

    @JvmField val authenticator = j5_2.N(AuthFactory(this, 2))

    val locationSettings = j5_2.N(DependencyFactory(9))

    /**
     * Registered in a field initializer, so the launcher exists before onCreate runs, with
     * ActivityResultHandler as its callback.
     */
    private val signInLauncher = registerActivityResult(
        ActivityResultHandler(this, 0),
        ActivityResultContracts.StartIntentSenderForResult()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike FullScreenStateActivity, this flag is set after super.onCreate, so the base
        // onCreate runs before it changes.
        isNoInternetBarEnabled = true

        setActivityContent(R.layout.auth, this, useWindowPadding = true)

        // Keeps the soft keyboard from opening by itself when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        findViewById<ComposeView>(R.id.auth_phone_picker).setContent(
            ComposableLambda(
                1058564722,
                AuthScreenContent(this, 0),
                true
            )
        )

        findViewById<ComposeView>(R.id.auth_checkbox).apply {
            e_2.k(this, R.dimen.size_M)
        }.setContent(
            ComposableLambda(
                1645905188,
                AuthScreenContent(this, 1),
                true
            )
        )

        findViewById<ComposeView>(R.id.auth_request_code_button).setContent(
            ComposableLambda(
                679312233,
                AuthScreenContent(this, 2),
                true
            )
        )
    }

    override fun onResume() {
        super.onResume()

        ((sessionManager as Lazy<*>).value as SessionManager).refresh()

        // The session refresh above happens on every resume; this block runs only on the first one
        // for this instance.
        if (!analyticsLogged) {
            // The flag is set before the request is built, so a request that fails or throws is
            // not repeated on a later resume.
            analyticsLogged = true

            val logger = controllerHolder.component
                .dependencies.analyticsEventsLoggerProvider
                .get() as AnalyticsEventsLogger
            ApplePayTokenData.logEvent(logger, "DEV_PhoneNumberRequested")

            val parcelable = IntParcelable(0)
            val clientKey = ClientKey()
            val client: j_2 = IdentityApiClient(this, clientKey)
            val builder = q_2.b()

            // Only the phone-number hint feature is requested, and the RemoteCallAction captures
            // the client and the IntParcelable created above.
            builder.b = arrayOf(IdentityFeatures.phoneNumberHint)
            builder.e = RemoteCallAction(13, client, parcelable)
            builder.d = 1653

            // The Task completes asynchronously; success goes to a ListenerAdapter around
            // PendingIntentHandler and failure to one around this activity, and onResume does not
            // wait for either.
            val task: Task<*> = client.e(0, builder.a())
            task
                .addOnSuccessListener(ListenerAdapter(PendingIntentHandler(this, 0), 11))
                .addOnFailureListener(ListenerAdapter(this, 12))

        }


    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
