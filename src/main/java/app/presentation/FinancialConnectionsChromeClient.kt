/*
 * Serves two WebView hosts through one WebChromeClient. The constructor used fixes mode, and
 * target holds either a PermissionsManager (mode 0) or the Financial Connections sheet activity
 * (mode 1), which each callback casts back. Mode 0 handles camera permission requests, and mode 1
 * drives the activity's progress bar. Any callback the current mode does not cover falls through
 * to the default WebChromeClient handling.
 */
package app.presentation

import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.core3.PermissionType
import app.core3.PermissionsManager
import app.grpc.CallbackAdapter
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity

class FinancialConnectionsChromeClient private constructor(
    val mode: Int,
    val target: Any
) : WebChromeClient() {

    constructor(permissionsManager: PermissionsManager) : this(0, permissionsManager)

    constructor(activity: FinancialConnectionsSheetLiteActivity) : this(1, activity)

    override fun onPermissionRequest(request: PermissionRequest) {
        when (mode) {
            0 -> {
                val permissionsManager = target as PermissionsManager
                // Only video capture is handled. When the camera status is 1, just that resource
                // is granted, even if others were requested. Otherwise the manager asks for the
                // camera, with one action wrapped as the success adapter and the other passed to
                // both result callbacks.
                if (request.getResources().contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    val camera = PermissionType.CAMERA
                    if (permissionsManager.statusOf(camera) == 1) {
                        request.grant(arrayOf<String>(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    } else {
                        val grantAction = PermissionRequestAction(request, 0)
                        val denyAction = PermissionRequestAction(request, 1)
                        permissionsManager.requestPermission(camera, CallbackAdapter(grantAction, 20), PermissionResultCallback(denyAction, 0), PermissionResultCallback(denyAction, 1))
                    }
                } else {
                    super.onPermissionRequest(request)
                }
            }

            else -> super.onPermissionRequest(request)
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (mode) {
            1 -> {
                val activity = target as FinancialConnectionsSheetLiteActivity
                // For example, progress 40 shows the bar at 40; at 100 the bar is hidden.
                activity.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                activity.progressBar.progress = newProgress
            }

            else -> super.onProgressChanged(view, newProgress)
        }
    }
}
