package cancel

import java.io.Serializable

/**
 * Stand-in for the card scanning library's reasons a scan ended without a card (outside code): the
 * user went back, closed the screen, said the card cannot be scanned, or the camera permission was
 * denied. They travel in a result intent, so they are serializable.
 */
sealed class CancellationReason : Serializable

object Back : CancellationReason()

object Closed : CancellationReason()

object UserCannotScan : CancellationReason()

object CameraPermissionDenied : CancellationReason()
