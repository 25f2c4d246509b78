/*
 * Binds a button-like view and the separate view that shows its label, for several screens. Each
 * constructor finds the root and label for one layout and stores a kind. setText2, setValue and
 * setVisible then branch on that kind: kinds 0 to 5 write text straight into the label TextView,
 * and kind 6 shows or removes the label together with the root. The constructor taking three ids
 * and a view also builds tint lists for its icon and text, choosing dark or light scheme shades
 * from the current night mode.
 */
package app.presentation

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.theme.ColorSchemes
import app.theme.ColorStateListBuilder
import app.ui.binding.TextWidget
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.taxif.passenger.R

class ActionButtonHolder : TextWidget {

    /**
     * Kind 3 selects the payment-with-code button and its text. Any other value selects the top-up
     * card chooser and its card number, but the given value is still stored as is, so the text
     * handling that applies depends on it.
     */
    constructor(activity: Activity, kind: Int) : super(
        activity,
        if (kind == 3) R.id.payment_with_code_action_button else R.id.top_up_by_card_choose_card_button,
        0,
    ) {
        val view: View
        this.kind = kind

        if (kind == 3) {
            view = root.findViewById<TextView>(
                R.id.payment_with_code_action_button_text,
            )
        } else {
            view = root.findViewById<TextView>(
                R.id.top_up_by_card_card_number,
            )
        }

        label = view
    }

    /**
     * The label is looked up on the whole activity rather than inside the root.
     */
    constructor(activity: SelectAddressActivity) : super(activity, R.id.map_cell_item_container, 0) {
        kind = 0

        label = activity.findViewById<TextView>(R.id.map_cell_item_text)
    }

    /**
     * Kind 5 gets the same direct text handling as kind 0.
     */
    constructor(activity: CustomerEditWaypointsActivity) : super(activity, R.id.map_cell_item_container, 0) {
        kind = 5

        label = activity.findViewById<TextView>(R.id.map_cell_item_text)
    }

    /**
     * i names the root, i2 the icon and i3 the label, all found inside view.
     */
    constructor(i: Int, i2: Int, i3: Int, view: View) : super(view.findViewById<View>(i)) {
        kind = 2

        val imageView = view.findViewById<ImageView>(i2)
        label = view.findViewById<TextView>(i3)
        val context = view.findViewById<View>(i).context

        val colorSchemes = ColorSchemes.from(
            context,
        )

        val darkColors = colorSchemes.darkColors
        // night mode when the UI_MODE_NIGHT bits say "yes"
        val isNight = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        // The icon tint has two entries, and the first is added with the false flag. At night they
        // are dark shades 4 and 6; by day they are light shades 1 and 4.
        ColorStateListBuilder(0).apply {
            addState(
                if (isNight) {
                    darkColors.shade(4)
                } else {
                    colorSchemes.lightColors().shade(1)
                },
                false,
            )

            addState(
                if (isNight) darkColors.shade(6) else colorSchemes.lightColors().shade(4),
            )

            imageView.imageTintList = build() as ColorStateList
        }

        // The text colors reuse the icon's first entry. The second entry is dark shade 9 at night
        // or the scheme's default text color by day.
        ColorStateListBuilder(0).apply {
            addState(
                if (isNight) {
                    darkColors.shade(4)
                } else {
                    colorSchemes.lightColors().shade(1)
                },
                false,
            )

            addState(
                if (isNight) {
                    darkColors.shade(9)
                } else {
                    colorSchemes.defaultTextColor()
                },
            )

            (label as TextView).setTextColor(build() as ColorStateList)
        }
    }

    constructor(topUpByCardInputCardNumberView: ViewGroup) : super(
        topUpByCardInputCardNumberView,
        R.id.edit_flag_button,
    ) {
        kind = 4

        label = root.findViewById<TextView>(
            R.id.edit_flag_text,
        )
    }

    /**
     * The kind 6 label is a plain view, not a TextView, so text goes to the parent widget.
     */
    constructor(view: View) : super(view, R.id.card_non_active_option) {
        kind = 6

        label = view.findViewById<View>(R.id.card_non_active_foreground)
    }

    @JvmField
    val kind: Int

    @JvmField
    val label: View

    override fun setText2(value: String?) {
        when (kind) {
            0, 1, 2, 3, 4, 5 -> (label as TextView).text = value
            else -> super.setText2(value)
        }
    }

    /**
     * For kinds 0 to 5 the value must be a non-null String, or the cast throws.
     */
    override fun setValue(value: Any?) {
        when (kind) {
            0, 1, 2, 3, 4, 5 -> setText2(value as String)
            else -> super.setValue(value)
        }
    }

    override fun setVisible(visible: Boolean) {
        when (kind) {
            6 -> {
                super.setVisible(visible)
                // Uses GONE rather than INVISIBLE, so the hidden label takes no layout space.
                label.visibility = when (visible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
            else -> super.setVisible(visible)
        }
    }
}
