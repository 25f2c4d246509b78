/*
 * Base activity for screens laid out as a bottom sheet inside a root view. onPostCreate configures
 * the sheet with the status-bar height, registers sheetCallback and makes the status bar
 * transparent, and onDestroy unregisters that callback. While enterAnimated is false, onStart
 * paints the root a fully transparent gray and onResume posts an IndexedRunnable.
 * finishWithAnimation only blocks touches and calls G(5) while controllerHolder has a callback;
 * otherwise it falls back to finishWithFade.
 */
package app.ui3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import app.animation.EnterAnimation
import app.tasks.IndexedRunnable
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import com.taxif.passenger.R

abstract class BottomSheetActivity : BaseActivity() {

    var enterAnimated = false

    /**
     * These lazies use no locking, so they must first be read from one thread and only once the
     * layout holding these ids is set, since findViewById runs on first access.
     */
    @JvmField val rootView: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.root)
    }

    val contentScroll: NestedScrollView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.content_scroll)
    }

    val bottomSheet: BottomSheetBehavior<*> by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(findViewById<View>(R.id.bottom_sheet))
    }

    val sheetCallback = SheetStateCallback(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNoInternetBarEnabled = true
    }

    final override fun onDestroy() {
        // If resolving or using the sheet throws NullPointerException, it is logged and
        // super.onDestroy still runs.
        try {
            bottomSheet.removeBottomSheetCallback(sheetCallback)
        } catch (e: NullPointerException) {
            logger.e("BottomSheet view is null", e)
        }
        super.onDestroy()
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, and the height then falls back to
        // 0.
        val statusBarHeight = if (statusBarResId > 0) resources.getDimensionPixelSize(statusBarResId) else 0
        bottomSheet.D(statusBarHeight)
        contentScroll.addOnLayoutChangeListener(LayoutChangeListener(this, statusBarHeight))
        bottomSheet.G(5)
        bottomSheet.addBottomSheetCallback(sheetCallback)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }

        d4_2.j(findViewById<View>(R.id.modal_content), 7)
    }

    final override fun onResume() {
        super.onResume()
        if (!enterAnimated) {
            // View.post queues the runnable on the UI thread, so it runs after this call returns.
            contentScroll.post(IndexedRunnable(this, 24))
        }
    }

    final override fun onStart() {
        super.onStart()
        // CustomerBonusForDriverActivity is the one subclass whose root tap does not close the
        // screen.
        if (this !is CustomerBonusForDriverActivity) {
            rootView.value.setOnClickListener {
                finishWithFade()
            }
        }
        if (!enterAnimated) {
            val gray = getColor(R.color.technical_1)
            rootView.value.background = ColorDrawable(gray)
            setScrimAlpha(0f)
        }
    }

    fun finishWithFade() {
        // Calls the superclass version directly, bypassing this class's override, so it cannot
        // loop back through the controllerHolder check.
        super.finishWithAnimation(EnterAnimation.FADE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        closeScreen()
    }

    final override fun finishWithAnimation(exitAnim: EnterAnimation) {
        val holder = controllerHolder
        if (holder != null && holder.callback != null) {
            // A destroyed activity returns without touching the window or sheet.
            if (!isDestroyed) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                bottomSheet.G(5)
            }
            return
        }
        finishWithFade()
    }

    fun applyLargeSpacing(id: Int) {
        val view: View = findViewById(id)
        e_2.k(view, R.dimen.size_L)
    }

    // Scales the background alpha up to 92 for a fraction in 0..1.
    fun setScrimAlpha(fraction: Float) {
        val background = rootView.value.background
        if (background != null) {
            // For example, fraction 0.5 gives alpha 46, and 0.99 truncates to 91; a null
            // background is left alone.
            background.alpha = (fraction * 92).toInt()
        }
    }

}
