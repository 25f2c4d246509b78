/*
 * A confirm-flow step for order documents. It skips itself when the injected checker reports
 * everything ready for the current stream. Otherwise it builds a documents presenter and opens the
 * documents activity, sliding in right to left.
 */
package app.order.confirm

import jy.PaymentScreen
import app.animation2.EnterAnimation
import app.dispatch5.PinListLoader
import navigation.ActivityNavigator
import app.permission.ScreenController
import app.version.LogLevel
import com.lanviren.taxi.android.presentation.view.DocumentsActivity

class DocumentsStep(parent: ScreenController, navigator: ActivityNavigator) : AccountDetails(parent, navigator) {
    @JvmField
    var documentsChecker: PinListLoader? = null

    override fun stepName(): String = "DocumentsStep"

    override fun shouldSkip(): Boolean {
        val stream = orderSession.currentStream
        val checker = documentsChecker
        // documentsChecker must be assigned before this runs, because the !! throws
        // NullPointerException while it is still null.
        return checker!!.checkAllReady(stream)
    }

    override fun createScreen(): ScreenController {
        val stream = orderSession.currentStream
        val ctx = screenController.context
        return CustomerOrderDocumentsPresenter(
            this, ctx, stream, documentsChecker
        )
    }

    override fun showPage(orderId: Int, container: PaymentScreen) {
        val direction = EnterAnimation.RIGHT_TO_LEFT
        val message = ScreenController.formatCall(
            "ChildManager", "showDocumentsPage", arrayOf<Any?>(orderId, direction)
        )
        screenController.logger.log(LogLevel.TRACE, null, message)
        // The trace line naming the page and direction is written before navigation starts.
        container.navigateTo(DocumentsActivity::class.java, orderId, direction)
    }
}
