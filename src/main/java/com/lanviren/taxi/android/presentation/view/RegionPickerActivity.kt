package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.coroutines.ProviderFunction
import app.presentation.RegionPickerContent
import app.presentation.ScreenStateFactory
import app.runtime.ComposableLambda
import app.ui.layout.setActivityContent
import app.ui3.BaseActivity
import com.taxif.passenger.R

/**
 * Picks the phone region: a header with the search field, the filter, and the list of regions.
 */
class RegionPickerActivity : BaseActivity() {

    @JvmField val searchField = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(0))
    @JvmField val filterState = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(14))
    @JvmField val regionSearchState = filterState
    @JvmField val mainScreen = lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 15))

    fun title(): CharSequence = getTitle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setActivityContent(R.layout.region_picker, this, useWindowPadding = false)
        findViewById<ComposeView>(R.id.dialog_composable_content)
            .setContent(ComposableLambda(-1895201434, RegionPickerContent(this, 0), true))
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
