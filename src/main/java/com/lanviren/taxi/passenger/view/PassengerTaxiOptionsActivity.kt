/*
 * Builds the taxi options screen. Once the toolbar layout is set, two views are bound by id, and
 * the list gets a divider decoration whose height is its drawable's intrinsic height. The three
 * lazy values do nothing until they are first read.
 */
package com.lanviren.taxi.passenger.view

import base.ToolbarActivity
import decoration.DividerDecoration
import taxioptions.TaxiOptionsView
import ui.ContentViews
import views.TaxiOptionsViewInitializer
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

class PassengerTaxiOptionsActivity: ToolbarActivity(), TaxiOptionsView
{

    val headerView = lazy(LazyThreadSafetyMode.NONE, TaxiOptionsViewInitializer(this, 0))

    val descriptionView = lazy(LazyThreadSafetyMode.NONE, TaxiOptionsViewInitializer(this, 1))

    val optionsView = lazy(LazyThreadSafetyMode.NONE, TaxiOptionsViewInitializer(this, 2))

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Skips all view setup once finish() has been called, for example during super.onCreate.
        if(isFinishing) return
        ContentViews.setToolbarContentView(this, 2131558629)


        bindView(2131362974)
        bindView(2131362975)


        findViewById<RecyclerView>(2131362976).let { recyclerView ->

            DividerDecoration().also {
                it.drawable = getDrawable(2131231508)!!
                it.height = it.drawable.intrinsicHeight
                recyclerView.addItemDecoration(it)
            }

        }

    }

}
