/*
 * Gives top-up activities four views built by LazyTopUpViewFactory with types 0 to 3, and each is
 * built only on its first read. LazyThreadSafetyMode.NONE skips locking, so each must be read from
 * one thread.
 */
package app.presentation

import app.ui3.BaseActivity
import session.StatusListener

abstract class LazyTopUpBaseActivity : BaseActivity(), StatusListener {
    val lazyFirst by lazy(LazyThreadSafetyMode.NONE, LazyTopUpViewFactory(this, 0))
    val lazySecond by lazy(LazyThreadSafetyMode.NONE, LazyTopUpViewFactory(this, 1))
    val lazyThird by lazy(LazyThreadSafetyMode.NONE, LazyTopUpViewFactory(this, 2))
    val lazyFourth by lazy(LazyThreadSafetyMode.NONE, LazyTopUpViewFactory(this, 3))
}
