package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.presentation.FeedbackViewFactory
import app.ui.layout.setActivityContent
import app.ui3.BaseActivity
import com.taxif.passenger.R

/**
 * The feedback form: a page title, the text field and the send button, bound by its presenter.
 */
class FeedbackDetailsActivity : BaseActivity() {

    @JvmField val pageTitle = lazy(LazyThreadSafetyMode.NONE, FeedbackViewFactory(this, 0))
    @JvmField val textField = lazy(LazyThreadSafetyMode.NONE, FeedbackViewFactory(this, 1))
    @JvmField val textWidget = lazy(LazyThreadSafetyMode.NONE, FeedbackViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        isNoInternetBarEnabled = true
        setActivityContent(R.layout.feedback_details, this, useWindowPadding = false)
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
