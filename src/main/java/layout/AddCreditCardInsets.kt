package layout

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import com.taxif.passenger.R

/**
 * Keeps the add-card form clear of the system bars and the keyboard: the scroll view is padded at
 * the bottom by whichever is taller, the navigation bar or the open keyboard, so the last field
 * and the add button can always be scrolled into sight. The padding follows every insets change.
 */
fun Activity.setUpAddCreditCardInsets() {
    val scrollView = findViewById<View>(R.id.add_card_scroll_view)
    val basePadding = scrollView.paddingBottom
    scrollView.setOnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        val keyboard = insets.getInsets(WindowInsets.Type.ime())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePadding + maxOf(bars.bottom, keyboard.bottom))
        insets
    }
    scrollView.requestApplyInsets()
}
