/*
 * Base screen that creates a style delegate on first use and passes map renderer creation to it.
 * It also tracks night mode across configuration changes and refreshes listeners when that mode
 * flips. A callback that needs both `screenView` and `screenModel` is run at once or held until
 * `flushPendingPadding` finds both present. The `size_L` dimension is cached in `onViewCreated`
 * and returned as the focus size.
 */
package app.ui7

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import callbacks.ScreenCallback

import com.taxif.passenger.R

import java.util.ArrayList

import app.cache.keys.PointInfo as StreamSpec

import styling.StyleDelegate

import theme.ThemeAware

import ui.BaseScreen
import app.map.MapRenderer as Renderer
import app.map.RendererFactory
import ui.ThemeListener

abstract class BaseDarkModeActivity : BaseScreen(), RendererFactory, ThemeAware {

    /**
     * Created on first access, so `createDelegate` must not depend on state set up later than the
     * first renderer request.
     */
    val delegate: StyleDelegate by lazy { createDelegate() }

    abstract fun createDelegate(): StyleDelegate

    val darkModeListeners = ArrayList<ThemeListener>()
    var pendingCallback: ScreenCallback? = null

    /**
     * Null until the first configuration change, so that call only records the mode and notifies
     * no one.
     */
    var nightMode: Boolean? = null
    /**
     * Null before `onViewCreated`; until then the base focus size is used.
     */
    var sizeL: Int? = null

    final override fun computeFocusSize(): Int {
        return sizeL ?: super.computeFocusSize()
    }

    final override fun createRenderer(style: String, renderer: Renderer?, stream: StreamSpec?): Renderer? {
        return delegate.createRenderer(style, renderer, stream)
    }

    final override fun flushPendingPadding() {
        super.flushPendingPadding()
        // The callback runs once and is cleared, so later flushes do not repeat it.
        if (pendingCallback != null && screenView != null && screenModel != null) {
            pendingCallback?.accept(this)
            pendingCallback = null
        }
    }

    fun runWhenReady(callback: ScreenCallback) {
        if (screenView != null && screenModel != null) {
            callback.accept(this)
        } else {
            // Only one callback is kept; a second call before the screen is ready replaces the
            // first.
            pendingCallback = callback
        }
    }

    final override fun onConfigurationChanged() {
        super.onConfigurationChanged()
        val configuration = resources.configuration
        // Only the night bits of `uiMode` are compared, so other uiMode changes never trigger a
        // refresh.
        val newNightMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if (nightMode != null && nightMode != newNightMode) {
            darkModeListeners
                .h0()
                .forEach { it.refresh() }
        }
        nightMode = newNightMode
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        sizeL = resources.getDimensionPixelSize(R.dimen.size_L)
    }

}
