package app.back

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.LocalContext
import app.core6.Composer
import app.core6.ComposerDefaults
import compat.CompatActivity

/**
 * Stand-in for the Compose activity library's back handler (outside code): while the composable
 * is enabled, a back press on the activity hosting the composition runs onBack instead of the
 * activity's own back handling. The callback is made and added to the activity's back dispatcher
 * on the first run and remembered; later runs hand it the latest onBack and enabled state.
 * Bit 1 of defaults leaves enabled at its default, true.
 */
object BackHandlers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val isEnabled = if (defaults and 1 != 0) true else enabled
        var remembered = composer.rememberedValue()
        if (remembered === ComposerDefaults.EMPTY) {
            val created = Callback(isEnabled, onBack)
            composer.updateRememberedValue(created)
            val activity = composer.consume(LocalContext) as? CompatActivity
            activity?.onBackPressedDispatcher?.addCallback(activity, created)
            remembered = created
        }
        val callback = remembered as Callback
        callback.onBack = onBack
        callback.isEnabled = isEnabled
    }

    /** The back callback of one back handler: runs the onBack of the handler's latest run. */
    class Callback(enabled: Boolean, var onBack: () -> Unit) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }
}
