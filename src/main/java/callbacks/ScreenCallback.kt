package callbacks

import app.ui7.BaseDarkModeActivity
import java.util.function.Consumer

/**
 * Work that waits for a dark-mode screen to have its view and model: BaseDarkModeActivity's
 * runWhenReady calls accept(screen) at once or keeps it for the next flush. The map layer hands in
 * a SelectionConsumer (CustomerSelectSavedPlaceOnMapActivity.runWithMap), a final class whose
 * only interface is Consumer<BaseDarkModeActivity>, so this name stands for that interface.
 */
typealias ScreenCallback = Consumer<BaseDarkModeActivity>
