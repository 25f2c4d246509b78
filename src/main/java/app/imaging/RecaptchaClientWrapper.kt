package app.imaging

import com.google.android.recaptcha.RecaptchaTasksClient

/**
 * The reCAPTCHA client as the recaptcha mapper (RxActivityMapper kind 10) hands it on: it holds
 * the client the Play task delivered and adds no members of its own.
 */
class RecaptchaClientWrapper(
    @JvmField val client: RecaptchaTasksClient,
)
