package app.display

import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds a weak reference to a view together with its view map key.
 */
class ViewReference(view: View, viewMapKey: String) {
    @JvmField
    val viewRef: WeakReference<View> = WeakReference(view)

    @JvmField
    val viewMapKey: String = viewMapKey

    val view: View?
        get() = viewRef.get()
}
