package platform

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult

/**
 * The contract that screens launch intent senders (a location-settings prompt, say) through; the
 * application registers it at start so every activity gets a launcher for it.
 */
object IntentSenderRequester {
    @JvmField
    val contract = StartIntentSenderForResult()
}
