package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.payment.ui2.PaymentScreen
import app.presentation.IdentityCodeContent
import app.presentation.IdentityCodeFactory
import app.presentation.ScreenStateFactory
import app.runtime.ComposableLambda
import app.ui.layout.setActivityContent
import app.ui3.BaseActivity
import app.ui.binding.TaxiCodeBinding
import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit
import com.taxif.passenger.R

/**
 * The identity-code screen: a header, the form's texts, the code field and its error line. The
 * presenter and the content read the same lazies under the names each of them gives.
 */
class IdentityCodeActivity : BaseActivity(), PaymentScreen {

    @JvmField val lazyField1 = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(6))
    @JvmField val lazyField2 = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(7))
    @JvmField val lazyField3 = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(8))
    @JvmField val lazyField4 = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(9))
    @JvmField val lazyField5 = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(5))
    @JvmField val titleText = lazyField1
    @JvmField val subtitleText = lazyField2
    @JvmField val hintText = lazyField3
    @JvmField val spannableText = lazyField4

    @JvmField val codeViewLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 3))
    @JvmField val codeView: Lazy<TaxiFCodeEdit> = lazy(LazyThreadSafetyMode.NONE) { codeViewLazy.value as TaxiFCodeEdit }
    @JvmField val codeBinding: Lazy<TaxiCodeBinding> =
        lazy(LazyThreadSafetyMode.NONE) { IdentityCodeFactory(this, 1).invoke() as TaxiCodeBinding }
    @JvmField val codeInput = codeBinding
    @JvmField val textButton = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 2))
    @JvmField val codeReceiver = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 0))

    fun title(): CharSequence = getTitle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setActivityContent(R.layout.identity_code, this, useWindowPadding = false)
        findViewById<ComposeView>(R.id.identity_code_header)
            .setContent(ComposableLambda(-1478392064, IdentityCodeContent(this, 0), true))
        findViewById<ComposeView>(R.id.dialog_composable_content)
            .setContent(ComposableLambda(750686054, IdentityCodeContent(this, 3), true))
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0

        /** Read (and not used) by IdentityCodeFactory before it builds each binding. */
        @JvmField val stableFlags = 0
    }
}
