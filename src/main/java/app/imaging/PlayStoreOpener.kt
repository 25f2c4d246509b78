/*
 * Opens a link from an Activity passed to accept, with kind choosing how. Kind 0 uses LinkOpener,
 * kind 1 uses ActivityActions.handleLink, and any other kind sends a view intent meant for the
 * Play Store.
 */
package app.imaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.taxif.passenger.R

import io.reactivex.rxjava3.functions.Consumer

class PlayStoreOpener : Consumer<Any> {
    val kind : Int
    val url : String?

    constructor(url: String?, kind: Int) {
        this.kind = kind
        this.url = url
    }

    /**
     * The navigator is not stored; this constructor only selects the store-intent behaviour.
     */
    constructor(navigator: AppStoreNavigator, url: String?) : this(
        url,
        2,
    )

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val activity = t as Activity
                // A null url makes kind 0 do nothing.
                if (url == null) {
                    return
                }
                LinkOpener(activity).open(url)
            }
            1 -> {
                val activity = t as Activity
                android.support.v4.media.session.ActivityActions.handleLink(activity, url)
            }
            else -> {
                val context: Context = t as Activity
                // Empty and blank URLs are rejected along with null.
                if (url.isNullOrBlank()) {
                    android.widget.Toast.makeText(
                        context,
                        com.taxif.passenger.R.string.General_Toast_GooglePlayFailed,
                        Toast.LENGTH_SHORT
                    ).show()
                    // The user sees a toast before the exception propagates out of accept.
                    throw AppStoreNavigator.STORE_URL_MISSING
                }
                // open store links in the Play Store app instead of the browser
                val fixedUrl = if (url.startsWith("https://play.google.com/store/apps/")) {
                    url.replace(
                        "https://play.google.com/store/apps/",
                        "market://"
                    )
                } else {
                    url
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl))
                // If no installed app can handle the intent, a long toast is shown instead of
                // starting it.
                if (intent.resolveActivity(context.packageManager) != null){
                    context.startActivity(intent)
                }
                else {
                    android.widget.Toast.makeText(
                        context,
                        com.taxif.passenger.R.string.General_Toast_GooglePlayFailed,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
