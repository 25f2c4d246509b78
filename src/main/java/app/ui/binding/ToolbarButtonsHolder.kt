/*
 * Sends one control's calls to a toolbar left button and a back-button stub. post and setEnabled
 * update both, storing the action and the flag on the stub, while tooltip, icon, visibility and
 * paint reach only the toolbar button.
 */
package app.ui.binding

import fl.ContentDescriptor
import appearance.IconResource
import ui.widget.RunnableDispatcher

class ToolbarButtonsHolder(
    private val toolbarLeftButton: ToolbarLeftButton,
    private val backButton: FieldStub
) : RunnableDispatcher {
    override fun setTooltip(value: String?) {
        toolbarLeftButton.setTooltip(value)
    }

    override fun post(action: Runnable) {
        backButton.action = action
        toolbarLeftButton.post(action)
    }

    override fun setEnabled(value: Boolean) {
        backButton.enabled = value
        toolbarLeftButton.setEnabled(value)
    }

    /**
     * The value must be an IconResource or null, or the cast throws.
     */
    override fun setValue(value: Any?) {
        toolbarLeftButton.setImageData(value as IconResource?)
    }

    override fun setVisible(value: Boolean) {
        toolbarLeftButton.setVisible(value)
    }

    override fun paint(value: ContentDescriptor?) {
        toolbarLeftButton.paint(value)
    }
}
