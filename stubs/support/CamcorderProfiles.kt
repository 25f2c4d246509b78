package support

import android.media.CamcorderProfile

/**
 * Stand-in for the camera library's recording profile lookup (outside code): whether a camera has
 * a profile of a quality, and that profile (null when it has none).
 */
interface CamcorderProfiles {
    fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean

    fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile?
}
