package app.pix

import android.app.Activity
import androidx.annotation.IdRes
import app.ui.binding.WidgetHolder

/**
 * The timeline of the payment code screen, bound by view id like the other parts
 * PaymentCodeViewFactory builds (kind 5). Its callers only keep it.
 */
class TimelineBinding(activity: Activity, @IdRes viewId: Int) : WidgetHolder(activity, viewId)
