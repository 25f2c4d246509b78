/*
 * Default-tip bottom sheet. onCreate returns early if the activity is finishing. Otherwise it
 * installs the default_tip layout, applies large spacing to the cancel view and gives the index-0
 * TextWidget a DelayedRunnable action with index 9. applyValue casts each incoming value to
 * AddressListKey and runs a DeferredTask on the UI thread for every non-null one.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.cards.TaggedHolder
import app.callback2.DeferredTask
import app.customer.screens.DefaultTipViewFactory
import app.customer2.AddressListKey
import app.presenter3.DelayedRunnable
import app.ui.binding.TextWidget
import app.ui.layout.ActivityLayouts
import app.ui.ValueBinder
import app.ui3.BottomSheetActivity
import com.taxif.passenger.R

class CustomerDefaultTipActivity() : BottomSheetActivity(), ValueBinder {
  val lazyView0: Any = lazy(LazyThreadSafetyMode.NONE, DefaultTipViewFactory(this, 0))
  val lazyView1: Any = lazy(LazyThreadSafetyMode.NONE, DefaultTipViewFactory(this, 1))
  val lazyView2: Any = lazy(LazyThreadSafetyMode.NONE, DefaultTipViewFactory(this, 2))
  /**
   * Built around this activity, so it holds a reference back to it.
   */
  val tipListener = TaggedHolder(this)

  override fun applyValue(value: Any?) {
    // A null value returns with no task. A non-null value of another type throws
    // ClassCastException at this cast.
    val order = value as AddressListKey?
    if (order == null) {
      return
    }
    val task = DeferredTask(10, this, order)
    // runOnUiThread runs the task at once if called on the main thread, and otherwise posts it to
    // the main thread's queue.
    this.runOnUiThread(task)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (isFinishing) {
      return
    }
    ActivityLayouts.setModalContent(this, R.layout.default_tip)
    this.applyLargeSpacing(R.id.default_tip_cancel)
    ((lazyView0 as Lazy<*>).value as TextWidget).setAction(DelayedRunnable(this, 9))
  }

  companion object {
    const val requestCode = 0
  }
}
