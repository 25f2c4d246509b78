package app.ui.layout

import app.presentation.LazyHostActivity
import app.presentation.LazyTopUpBaseActivity
import app.runtime.ComposableLambda
import base.BaseActivity
import app.ui3.BottomSheetActivity

/**
 * The layout calls of the screens, in the form they make them: each hands on to ActivityLayouts,
 * which inflates the frame and the screen's layout into it and sets it as the content view.
 */

/** Inflates layoutRes as target's content; useWindowPadding adds the inset-following holder. */
fun setActivityContent(layoutRes: Int, target: BaseActivity, useWindowPadding: Boolean) {
    ActivityLayouts.setActivityContent(layoutRes, target, useWindowPadding)
}

/** Inflates the layout under the plain toolbar frame. */
fun LazyTopUpBaseActivity.setToolbar(toolbarLayoutId: Int) {
    ActivityLayouts.setToolbar(this, toolbarLayoutId)
}

/** Inflates the layout into the bottom sheet's modal frame. */
fun BottomSheetActivity.setModalContent(layoutRes: Int) {
    ActivityLayouts.setModalContent(this, layoutRes)
}

/** Posts the screen's action to the view of viewId, once the layout holding it is set. */
fun LazyTopUpBaseActivity.postToFoundView(viewId: Int) {
    ActivityLayouts.postToFoundView(this, viewId)
}

/**
 * Inflates the layout under the compose toolbar frame, with contentView as the toolbar's content;
 * the scroll view of contentScrollViewId gets the toolbar's height as its top padding once the
 * toolbar is measured.
 */
fun LazyHostActivity.setScrollableToolbar(toolbarLayoutId: Int, contentScrollViewId: Int, contentView: ComposableLambda) {
    ActivityLayouts.inflateToolbar(this, toolbarLayoutId, false, contentScrollViewId, null, contentView, 0)
}
