package sound

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.taxif.passenger.R

/**
 * The app's own notification sound, as the resource Uri a notification channel plays.
 */
fun getDefaultSoundUri(context: Context): Uri =
    Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(context.packageName)
        .appendPath(R.raw.default_sound.toString())
        .build()
