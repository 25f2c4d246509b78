/*
 * Reads the phone number from call broadcasts, taking the outgoing-call extra or the
 * incoming-number extra, and passes each new non-empty number to the callback.
 */
package app.enums

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.presentation.IdentityCodeConsumer

class IncomingCallReceiver(private val callback: IdentityCodeConsumer?) : BroadcastReceiver() {

    private var lastNumber: String? = null

    override fun onReceive(context: Context, intent: Intent) {

        // Throws if the broadcast carries no extras.
        val extras = intent.extras!!

        @Suppress("DEPRECATION") val number = 
            if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") 
                extras.getString("android.intent.extra.PHONE_NUMBER") 
            else 
                extras.getString("incoming_number")

        // Repeat broadcasts for the same number are dropped. lastNumber changes only when a
        // callback exists.
        if (number.isNullOrEmpty() || lastNumber == number) return

        callback?.let {

            lastNumber = number
            it.accept(number)
        }
    }
}
