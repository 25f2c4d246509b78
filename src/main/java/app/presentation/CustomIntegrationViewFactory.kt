/*
 * Creates one binding for the custom integration screen, chosen by the type given at construction.
 * Type 0 gives the toolbar back button wired to the activity's back action, 1 gives the
 * integration handler, and any other value, negatives included, gives the web view binder.
 */
package app.presentation

import app.ui.binding.ToolbarButtonsHolder
import app.ui.binding.ToolbarLeftButton
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.taxif.passenger.R

class CustomIntegrationViewFactory(private val activity: CustomIntegrationActivity, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> ToolbarButtonsHolder(
                    ToolbarLeftButton(activity, R.id.view_image_back_button, 0, 0),
                    activity.backAction()
            )
            1 -> CustomIntegrationHandler(activity)
            else -> CustomIntegrationWebViewBinder(activity)
        }
    }
}
