/*
 * Sets up a bottom-sheet activity that shows the taxi_options layout and adds a divider decoration
 * to its RecyclerView. Its three views are lazy fields built by TaxiOptionsFactory on first read,
 * and onCreate itself reads none of them.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.taxif.passenger.R
import app.customer.screens.TaxiOptionsFactory
import app.decor.DividerDecoration
import app.ui.layout.ActivityLayouts
import taxioptions.TaxiOptionsView
import app.ui3.BottomSheetActivity

class CustomerTaxiOptionsActivity : BottomSheetActivity(), TaxiOptionsView, options.ActivityHost {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these fields must only be read from a single
     * thread.
     */
    val deselectButton = lazy(LazyThreadSafetyMode.NONE, TaxiOptionsFactory(this, 0))
    val applyButton = lazy(LazyThreadSafetyMode.NONE, TaxiOptionsFactory(this, 1))
    val optionsList = lazy(LazyThreadSafetyMode.NONE, TaxiOptionsFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate has already started finishing the activity, the layout, spacing and
        // list setup are all skipped.
        if (this.isFinishing) {
            return
        }
        ActivityLayouts.setModalContent(this, R.layout.taxi_options)
        applyLargeSpacing(R.id.taxi_options_deselect_all)
        applyLargeSpacing(R.id.taxi_options_done)
        val view = findViewById<RecyclerView>(R.id.taxi_options_options_list)
        val decoration = DividerDecoration()
        val divider = getDrawable(R.drawable.options_list_divider)!!
        decoration.divider = divider
        // The divider height is the drawable's own intrinsic height; the !! above throws if
        // getDrawable yields null.
        decoration.dividerHeight = divider.intrinsicHeight
        view.i(decoration)
    }
}
