package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What a banner line shows: its text, read by the banner's content while composing (null shows an
 * empty line) and set by whoever owns the banner.
 */
class BannerState(initialText: String? = null) {
    val text: MutableState<String?> = mutableStateOf(initialText)
}
