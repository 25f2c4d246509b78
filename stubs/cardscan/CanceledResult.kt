package cardscan

import cancel.CancellationReason
import java.io.Serializable

/**
 * Stand-in for the card scanning library's result of a scan that was cancelled (outside code): why
 * it ended, put in the result intent the scanning screen finishes with.
 */
data class CanceledResult(@JvmField val reason: CancellationReason) : Serializable
