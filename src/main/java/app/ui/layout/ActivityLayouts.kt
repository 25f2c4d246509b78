/*
 * Builds activity content views: each entry point inflates a caller's layout resource into a host
 * container (a new CoordinatorLayout, a side-menu frame, a toolbar frame or a modal frame) and
 * then installs that container with setContentView, so the caller's layout ends up nested inside
 * the host. The shared ComposableLambda fields hold ready-made Compose content, and holderContent
 * and animationContent are set into ComposeViews below. inflateToolbar is the most involved path:
 * it picks a Compose or plain toolbar frame, wires the Compose content, and then either hides the
 * content behind a layout listener or gives it a coordinator behavior.
 */
package app.ui.layout

import actions.PostedAction
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import base.BaseActivity
import app.ui3.BottomSheetActivity
import com.lanviren.taxi.android.presentation.utils.ToolbarContentBehavior
import com.taxif.passenger.R
import compat.CompatActivity
import app.runtime.ComposableLambda
import app.analytics.DispatchFunction
import display.ViewAdjust
import app.presentation.LazyTopUpBaseActivity
import windows.ViewListeners

object ActivityLayouts {
    @JvmField
    val holderContent: ComposableLambda =
        ComposableLambda(1450176113, DispatchFunction(4), false)

    @JvmField
    val toolbarContent: ComposableLambda =
        ComposableLambda(-251299190, DispatchFunction(5), false)

    @JvmField
    val animationContent: ComposableLambda =
        ComposableLambda(429426654, DispatchFunction(6), false)

    @JvmStatic
    public fun setActivityContent(layoutRes: Int, target: BaseActivity, hasToolbar: Boolean) {
        // These params are applied to the container itself when it becomes the content view, so it
        // fills the window.
        val root = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        var container = CoordinatorLayout(target, null)
        container.setId(R.id.layout_holder)
        // The container only fits system windows when the activity's no-internet bar is disabled.
        if (!target.isNoInternetBarEnabled) container.setFitsSystemWindows(true)
        if (hasToolbar) {
            // With a toolbar, the Compose view is added before the caller's layout, so it comes
            // earlier in child order, and an insets listener is attached to the container.
            val composeView = ComposeView(target, null, 6)
            composeView.setContent(holderContent)
            // The compose view takes only the size it needs.
            composeView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            container.addView(composeView)
            val listener = ViewAdjust(20)
            ViewListeners.setInsetsListener(container, listener)
        }
        // Attaching with true makes the inflated layout the container's last child, so its XML
        // layout attributes are resolved against CoordinatorLayout.
        target.getLayoutInflater().inflate(layoutRes, container, true)
        target.setContentView(container, root)
    }

    @JvmStatic
    public fun setSideMenuContent(target: BaseActivity, layoutRes: Int) {
        val inflater = target.getLayoutInflater()
        // Inflated without a parent because the frame itself becomes the content view; the
        // caller's layout goes into the frame's layout_holder child.
        val frame = inflater.inflate(R.layout.activity_side_menu_frame, null)
        val holder = frame.findViewById<ViewGroup?>(R.id.layout_holder)
        inflater.inflate(layoutRes, holder, true)
        target.setContentView(frame)
    }

    @JvmStatic
    public fun setToolbar(target: CompatActivity, layoutRes: Int) {
        // Flag 16 forces content to null, so the plain toolbar frame is used; the other arguments
        // are passed explicitly as false, -1 and null, so only bit 16 is needed.
        inflateToolbar(target, layoutRes, false, -1, null, null, 16)
    }

    /**
     * Each set bit of [flags] (2, 4, 8, 16) replaces the matching argument with its default.
     */
    @JvmStatic
    public fun inflateToolbar(
        target: CompatActivity,
        contentResId: Int,
        animationEnabled: Boolean,
        adjust: Int,
        onAdjust: Function1<Int, Unit>?,
        content: ComposableLambda?,
        flags: Int,
    ): View {
        // Example: flags 6 (2 and 4) turns animation off and sets adjust to -1, while keeping
        // onAdjust and content as given.
        val animationOn = if (flags and 2 != 0) false else animationEnabled
        val adjustValue = if (flags and 4 != 0) -1 else adjust
        val adjustCallback = if (flags and 8 != 0) null else onAdjust
        val hasContent = if (flags and 16 != 0) null else content
        // A non-null content selects the Compose toolbar frame; the later branches repeat the same
        // check.
        val layout = if (hasContent != null) R.layout.taxi_compose_toolbar_frame else R.layout.taxi_toolbar_frame
        val inflater = target.getLayoutInflater()
        val frame = inflater.inflate(layout, null)
        val holder = frame.findViewById<ViewGroup>(R.id.layout_holder)
        if (hasContent != null) {
            val composeView = frame.findViewById<ComposeView>(R.id.compose_toolbar_view)
            // The caller's content is wrapped in ComposeContent kind 0, which applies the theme
            // and hosts the content inside a layout node.
            val lambda = ComposableLambda(1671582297, ComposeContent(0, hasContent), true)
            composeView.setContent(lambda)
            // The animation view only gets content when Compose content exists and animation is
            // on.
            if (animationOn) {
                val animationView = frame.findViewById<ComposeView>(R.id.compose_animation_view)
                animationView.setContent(animationContent)
            }
        }
        val parent = CoordinatorLayout(inflater.getContext(), null)
        // With attachToRoot true, inflate returns the parent, so view is this new
        // CoordinatorLayout wrapping the caller's layout.
        val view = inflater.inflate(contentResId, parent, true)
        // The fresh parent has never been added to a view, so its layoutParams are null here and
        // the MATCH_PARENT fallback is used.
        val params = if (view.getLayoutParams() is CoordinatorLayout.LayoutParams) {
            view.getLayoutParams() as CoordinatorLayout.LayoutParams
        } else CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // For Compose toolbars the content is forced to fill and stays invisible; the listener
        // registered below receives the toolbar Compose view, the content, adjustValue and
        // adjustCallback.
        if (hasContent != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.setVisibility(View.INVISIBLE)
            val toolbarContainer = frame.findViewById<View>(R.id.toolbar_container)
            val toolbarComposeView = frame.findViewById<View>(R.id.compose_toolbar_view)
            val listener = HeightReadyListener(toolbarComposeView, view, adjustValue, adjustCallback)
            toolbarContainer.addOnLayoutChangeListener(listener)
        } else {
            // The plain toolbar frame instead gets ToolbarContentBehavior set on the content's
            // coordinator params.
            params.setBehavior(ToolbarContentBehavior())
        }
        // Index 0 puts the content before any existing children of the holder.
        holder.addView(view, 0, params)
        target.setContentView(frame)
        return frame
    }

    @JvmStatic
    public fun setModalContent(target: BottomSheetActivity, layoutRes: Int) {
        val inflater = target.getLayoutInflater()
        val frame = inflater.inflate(R.layout.modal_layout, null)
        val holder = frame.findViewById<ViewGroup?>(R.id.modal_content)
        inflater.inflate(layoutRes, holder, true)
        target.setContentView(frame)
    }

    @JvmStatic
    public fun postToFoundView(target: LazyTopUpBaseActivity, viewId: Int) {
        val found = target.findViewById<View?>(viewId)
        // Nothing is posted when no view has that id; post defers the action until the view's
        // message queue runs it.
        if (found != null) found.post(PostedAction(13, target, found))
    }
}
