/*
 * Wraps a RecaptchaTasksClient so it can be passed wherever an Account is expected.
 */
package app.imaging

import com.google.android.recaptcha.RecaptchaTasksClient
import jl.Account

class RecaptchaClientAdapter(
    val client: RecaptchaTasksClient,
) : Account
