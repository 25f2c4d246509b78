/*
 * Binds a DetailsButton: setLabel writes its details text, while setText2 and setValue write its
 * main text; setValue casts to String, so any other non-null value throws.
 */
package app.ui.binding

import android.app.Activity
import androidx.annotation.IdRes
import com.lanviren.taxi.design.customviews.DetailsButton
import ui.widget.LabelDispatcher

class DetailsButtonHolder(activity: Activity, @IdRes widgetId: Int) : TextWidget(activity, widgetId, 0), LabelDispatcher {
    override fun setLabel(label: String?) {
        (view as DetailsButton).setDetailsText(label)
    }

    override fun setText2(text: String?) {
        (view as DetailsButton).setMainText(text)
    }

    override fun setValue(value: Any?) {
        setText2(value as String?)
    }
}
