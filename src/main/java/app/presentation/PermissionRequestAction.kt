package app.presentation

import android.webkit.PermissionRequest

/**
 * Answers a web page's camera permission request once the user has answered: kind 0 grants the
 * video capture resource only (even if the page asked for more), any other kind denies the request,
 * so the page is never left waiting.
 */
class PermissionRequestAction(private val request: PermissionRequest, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
        }
    }
}
