/*
 * Holds shared launch state in one object: a settable launch intent, the accepted main and view
 * actions, three accepted categories, and the relay returned as config.
 */
package app.launch

import android.content.Intent

import app.lookup2.ConfigSource

import da0.b_2

import e90.l

object LaunchIntentSource : ConfigSource {

    var launchIntent: Intent? = null
    val actions = setOf(
        Intent.ACTION_MAIN,
        Intent.ACTION_VIEW
    )
    val categories = setOf(
        Intent.CATEGORY_LAUNCHER,
        Intent.CATEGORY_BROWSABLE,
        Intent.CATEGORY_DEFAULT
    )
    val stateRelay = b_2.M<LaunchIntentConfig>()
    override fun getConfig(): l<LaunchIntentConfig> = stateRelay
}
