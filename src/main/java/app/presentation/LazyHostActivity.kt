/*
 * Base activity whose holders are built lazily by LazyFactory with LazyThreadSafetyMode.NONE,
 * which requests no locking; each holder is typed Any, so readers cast it back to Lazy.
 */
package app.presentation

import base.BaseActivity
import app.text2.SelectItem
import app.coroutines.ProviderFunction
import app.lazy.LazyFactory
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.Lazy as LazyValue
import session.SessionListener

abstract class LazyHostActivity : BaseActivity(), SessionListener {
    val presenterHolder: Any = LazyFactory.create(LazyMode.NONE, LazyInitializer(23))
    val stateHolder: Any = LazyFactory.create(LazyMode.NONE, LazyInitializer(24))
    val resultHolder: Any = LazyFactory.create(LazyMode.NONE, LazyInitializer(25))
    val eventHolder: Any = LazyFactory.create(LazyMode.NONE, LazyInitializer(26))
    val parentHolder: Any = LazyFactory.create(LazyMode.NONE, ProviderFunction(this, 17))

    /**
     * Casting back and reading value creates the presenter on first access.
     */
    val presenter: SelectItem get() = (presenterHolder as LazyValue<*>).value as SelectItem
}
