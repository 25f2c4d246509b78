/*
 * Bottom-sheet screen for choosing a top-up method. onCreate shows select_top_up_method as modal
 * content and widens the spacing of the cancel view. applyValue then fills the cancel text, its
 * listener and the method list from a ChatMessagesState. Both view fields are lazy and are first
 * built when read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui3.BottomSheetActivity
import app.ui.ValueBinder
import app.grpc.CallbackAdapter
import com.taxif.passenger.R
import app.coroutines.DispatchFunction1
import app.dispatch7.TaggedHolder
import app.ui.layout.ActivityLayouts
import app.recyclerlist.RecyclerAdapterView
import screens.SelectTopUpMethodViewInitializer
import app.flow2.ChatMessagesState
import app.ui.binding.TextWidget

class SelectTopUpMethodActivity : BottomSheetActivity(), ValueBinder {
    private val cancelActionView by lazy(LazyThreadSafetyMode.NONE, SelectTopUpMethodViewInitializer(this, 0))
    private val topUpMethodsView by lazy(LazyThreadSafetyMode.NONE, SelectTopUpMethodViewInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setModalContent(this, R.layout.select_top_up_method)
        // Called after setModalContent, so the spacing is applied once that layout is in place.
        applyLargeSpacing(R.id.select_top_up_method_cancel)
    }

    override fun applyValue(value: Any?) {
        // A null value returns without touching any view. A non-null value of any other type makes
        // this cast throw ClassCastException.
        val value = value as ChatMessagesState? ?: return

        (cancelActionView as TextWidget).applyText(value.text())
        (cancelActionView as TextWidget).setListener(CallbackAdapter(this, 18))

        val methodsView = topUpMethodsView as RecyclerAdapterView
        // The items and a DispatchFunction1 callback go together in one TaggedHolder, so the list
        // gets its data and its handler in a single setValue call.
        methodsView.setValue(TaggedHolder(value.items(), DispatchFunction1(this, 10)))
    }
}
