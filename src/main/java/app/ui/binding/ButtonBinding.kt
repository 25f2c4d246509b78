package app.ui.binding

import android.app.Activity
import androidx.annotation.IdRes

/**
 * The binding of one button of an activity's layout, found by its id like the text and field
 * bindings beside it. PaymentDetailsProvider (type 8 and any other type) builds the payment
 * details form's continue button with it (R.id.payment_account_details_continue); no caller reads
 * more of it than the view WidgetHolder holds.
 */
open class ButtonBinding(activity: Activity, @IdRes buttonId: Int) : WidgetHolder(activity, buttonId)
