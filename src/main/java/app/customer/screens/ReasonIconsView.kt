/*
 * Fills a linear container with one ImageView for each item of an ItemListAdapter, and the adapter
 * binds each icon. setModel stores the adapter and rebuilds right away. reset clears the container
 * and builds every icon again, so it must not run before setModel has set the lateinit adapter.
 */
package app.customer.screens

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.WidgetHolder
import listmodel.ItemListAdapter
import listmodel.ItemPosition
import ui.widget.ActionView

internal class ReasonIconsView(view: View) : WidgetHolder(view), ActionView<ItemListAdapter> {

  private lateinit var listAdapter: ItemListAdapter

  override fun setModel(listAdapter: ItemListAdapter) {
    this.listAdapter = listAdapter
    reset()
  }

  override fun reset() {
    val parent = view as ViewGroup
    parent.removeAllViews()
    for (i in 0.until(listAdapter.itemCount())) {
      val layoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          .apply {
            // The 7 dp start margin is converted to pixels using the screen density, so 7 dp at
            // density 3 gives 21 px.
            marginStart = TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              7f,
              parent.context.resources.displayMetrics
            ).toInt()
          }

      val imageView = ImageView(parent.context).apply {
        this.layoutParams = layoutParams
      }
      // Each icon is bound at ItemPosition(0, i), with the loop index as the second value and the
      // first held at 0.
      listAdapter.bind(ItemPosition(0, i), ImageViewBinding(imageView))
      parent.addView(imageView, i)
    }
  }
}
