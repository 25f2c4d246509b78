/*
 * Shows a full-screen dialog whose body is drawn with Compose inside a ComposeView found in the
 * dialog's root view. onCreate branches on kind, and both paths call initDialogWindow. That method
 * runs the base creation, attaches owner objects found along the context's wrapper chain to the
 * root CoordinatorLayout, and stretches the window with transparent bars. setDialogContent then
 * installs a content lambda built from this dialog. setButtons and setTitle write into the object
 * returned by getState, so state must be non-null before they run.
 */
package app.dialogs

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.d0
import androidx.lifecycle.g1_2
import androidx.lifecycle.q1_2
import app.model.BaseConfig
import app.runtime.ComposableLambda
import app.ui3.BaseActivity
import bars.SystemBarsStyler
import buttons.ButtonModel
import buttons.ButtonStyle
import callbacks.ActionLambda
import com.bumptech.glide.d_2
import com.taxif.passenger.R
import compat.WindowHelper
import wc.MultiTaskHolder
import insets.InsetsControllerApi20
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import registry.SavedStateOwner
import ui.DialogContent
import java.util.ArrayList

/**
 * kind picks the branch in onCreate and the cast in getState; state is chosen from kind only once,
 * at construction, so changing kind later does not replace it.
 */
class FullscreenComposeDialog(
    context: BaseActivity,
    manager: BaseActivity,
    listener: ResultListener,
    @JvmField var kind: Int
) : BaseCardInfo(context, R.style.CustomFullscreenDialogStyle, R.layout.dialog_frame_composable, manager, listener) {

    // Kind 1 gets no state here; it is expected to be assigned from outside.
    @JvmField
    var state: BaseConfig? =
        when (kind) {
            1 -> null
            else -> AlertDialogState(15, false)
        }

    override fun setButtons(
        models: List<ButtonModel?>?
    ) {
        // The list is cleared first, so each call replaces the previous buttons rather than
        // appending; a null models list leaves it empty.
        val buttons = getState()!!.buttons as ArrayList<DialogButton>
        buttons.clear()
        models?.forEach { model ->
            val title = model?.title
            val onClick = ActionLambda(5, this, model)
            // A null model still adds a button with null title, icon and hasIconGap and primary
            // false; a non-null model gets hasIconGap false, and endIcon is always null.
            buttons.add(DialogButton(
                title,
                onClick,
                model?.style == ButtonStyle.PRIMARY,
                if (model != null) false else null,
                model?.icon,
                null
            ))
        }
    }

    override fun setTitle(title: String?) {
        getState()!!.title = title
    }


    override fun onInput(text: String?) {
        when (kind) {
            0 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }

    /**
     * Looks up the ComposeView by id on every call and replaces its whole content, wrapping the
     * given lambda together with this dialog.
     */
    fun setDialogContent(
        dialogContent: ComposableLambda
    ) {
        (rootView.findViewById(R.id.dialog_composable_content) as ComposeView).setContent(
            ComposableLambda(
                -455742669,
                ComposeContentLambda(dialogContent, this, 0),
                true
            )
        )
    }

    override fun onCreate(bundle: Bundle?) {
        when (kind) {
            0 -> {
                // Kind 0 runs the shared window setup first, so the gravity and background set
                // below override it.
                initDialogWindow(bundle)

                window?.let { w ->
                    w.attributes?.apply {
                        gravity = Gravity.BOTTOM
                        width = MATCH_PARENT
                        height = MATCH_PARENT
                        // Writing the attributes object back to the window is what applies the
                        // gravity and size changes.
                        w.attributes = this
                    }
                    w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window?.let { w ->
                        SystemBarsStyler.style(w, null, null)
                        w.addFlags(Integer.MIN_VALUE)

                        // Reached only on API 30 to 32, since the outer check already requires at
                        // least R; light bars are then switched off through the controller picked
                        // by SDK level.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            val holder = MultiTaskHolder(w.decorView)
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                InsetsControllerApi35(w, holder)
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                InsetsControllerApi30(w, holder)
                            } else {
                                InsetsControllerApi20(w, holder)
                            }).setLightBars(false)
                        }
                    }
                }

                setDialogContent(ComposableLambda(1257997199, DialogContent(this, 7), true))
            }
            else -> {
                initDialogWindow(bundle)

                // Other kinds skip the bottom gravity and bar styling and get a different content
                // lambda.
                setDialogContent(ComposableLambda(-1888059551, DialogContent(this, 8), true))
            }
        }
    }

    fun initDialogWindow(bundle: Bundle?) {
        // Base creation runs before rootView and window are read below.
        super.onCreate(bundle)

        var localContext: Context = context
        var lifecycleOwner: d0? = null
        var storeOwner: q1_2? = null
        var savedStateOwner: SavedStateOwner? = null
        // Walks down the chain through baseContext; each match overwrites the previous one, so the
        // innermost matching context wins for each type, and a type never matched stays null and
        // is skipped.
        while (localContext is ContextWrapper) {
            if (localContext is d0) {
                lifecycleOwner = localContext
            }
            if (localContext is q1_2) {
                storeOwner = localContext
            }
            if (localContext is SavedStateOwner) {
                savedStateOwner = localContext
            }
            localContext = localContext.baseContext
        }

        with(rootView as CoordinatorLayout) {
            lifecycleOwner?.let { g1_2.l(this, it) }
            savedStateOwner?.let { d_2.J(this, it) }
            storeOwner?.let { g1_2.m(this, it) }
        }

        window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            WindowHelper.setSystemBarsAppearanceLight(this, false)
            // From API 35 these deprecated colour setters are skipped; below it both bars are made
            // transparent directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                @Suppress("DEPRECATION")
                statusBarColor = Color.TRANSPARENT
                @Suppress("DEPRECATION")
                navigationBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * A null state passes either cast and returns null, which the !! in setButtons and setTitle
     * then turns into an exception.
     */
    fun getState(): BaseConfig? =
        when (kind) {
            0 -> state as AlertDialogState?
            else -> state as FullscreenDialogState?
        }
}
