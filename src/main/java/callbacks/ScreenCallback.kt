package callbacks

import app.ui7.BaseDarkModeActivity

/**
 * Work that waits for a dark-mode screen to have its view and model: BaseDarkModeActivity's
 * runWhenReady calls accept(screen) at once or keeps it for the next flush. The map layer hands in
 * a SelectionConsumer (CustomerSelectSavedPlaceOnMapActivity.runWithMap passes one into
 * runWhenReady), so that class is a ScreenCallback.
 */
interface ScreenCallback {
    fun accept(screen: BaseDarkModeActivity)
}
