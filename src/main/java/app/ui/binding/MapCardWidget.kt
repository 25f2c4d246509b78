/*
 * Presents a map card as a slider view whose thumb, track and renderer are child widgets. Each
 * child is created by WidgetFactory on first access: kind 2 for the hint text, 1 for the text and
 * 0 for the icon. With LazyThreadSafetyMode.NONE, the first read of each child must come from a
 * single thread.
 */
package app.ui.binding

import android.app.Activity
import ui.widget.Renderer
import ui.widget.SliderView
import ui.widget.Slidable

open class MapCardWidget(activity: Activity, rootViewId: Int) : WidgetHolder(activity, rootViewId), SliderView {
    val hintWidget = lazy(LazyThreadSafetyMode.NONE, WidgetFactory(this, 2))
    val iconWidget = lazy(LazyThreadSafetyMode.NONE, WidgetFactory(this, 0))
    val textWidget = lazy(LazyThreadSafetyMode.NONE, WidgetFactory(this, 1))
    final override fun getThumb(): Slidable {
        return hintWidget.value as TextBinding
    }

    final override fun post(r: Runnable) {
        com.bumptech.glide.e_2.x(view, r)
    }

    final override fun getRenderer(): Renderer {
        return iconWidget.value as ImageWidget
    }

    final override fun getTrack(): Slidable {
        return textWidget.value as TextBinding
    }
}
