/*
 * Opens a URL through the foreground activity: open() keeps activities that pass the open filter,
 * maps them, then applies an item built from this provider and the url.
 */
package app.imaging

import androidx.activity.result.contract.ActivityResultContracts
import links.LinkOpener

class ForegroundUrlProvider : LinkOpener {

    /**
     * Must be assigned before open() is called, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var foregroundActivityObservable: e90.l

    fun open(url: String): e90.a_2 {
        val foregroundActivity = foregroundActivityObservable.s()
        val matchingActivity =
            xa.g_2.o(p90.m(1, foregroundActivity, RxActivityMapper.OPEN_ACTIVITY_FILTER))
        return xa.g_2.o(p90.v_2(matchingActivity, RxActivityMapper.OPEN_ACTIVITY_MAPPER, 1))
            .g(EmptyItem(this, url))
            .i()
    }

    companion object {

        @JvmField
        val blankUrlError: Throwable = Throwable("Url is blank")

        @JvmField
        val startIntentSenderContract = ActivityResultContracts.StartIntentSenderForResult()
    }
}
