/*
 * Image binding for either a chip or a place-type holder, kept as owner together with a kind. For
 * a chip (kind 0), setVisible also shows or removes the chip's image view and changes the
 * content's left padding. It records the result in the chip's imageShown flag. The place-type kind
 * uses only the parent behavior.
 */
package app.presentation

import android.view.View
import android.widget.ImageView
import app.customer.screens.PlaceTypeViewHolder
import app.ui.binding.ImageWidget
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.taxif.passenger.R

class ChipImageHolder : ImageWidget {

    constructor(chip: ImageTextChip, imageView: ImageView) : super(imageView) {
        this.owner = chip
        this.kind = 0
    }

    constructor(placeTypeViewHolder: PlaceTypeViewHolder, imageView: ImageView) : super(imageView as View) {
        this.owner = placeTypeViewHolder
        this.kind = 1
    }

    @JvmField
    val owner: Any

    @JvmField
    val kind: Int

    override fun setVisible(visible: Boolean) {
        when (kind) {
            0 -> {
                super.setVisible(visible)

                val chip = owner as ImageTextChip
                val content = chip.content
                val image = chip.image

                // Compares against chip.imageShown, so repeated calls with the same value leave
                // visibility and padding untouched.
                if (visible != chip.imageShown) {
                    if (visible) {
                        image.visibility = View.VISIBLE

                        // With the image shown, the left padding shrinks to size_2XS. The other
                        // three sides keep their current values.
                        content.setPadding(
                            chip.resources.getDimensionPixelOffset(R.dimen.size_2XS),
                            content.paddingTop,
                            content.paddingRight,
                            content.paddingBottom,
                        )
                    } else {
                        image.visibility = View.GONE

                        // Without the image, the left padding grows to size_M to fill the space
                        // the image used.
                        content.setPadding(
                            chip.resources.getDimensionPixelOffset(R.dimen.size_M),
                            content.paddingTop,
                            content.paddingRight,
                            content.paddingBottom,
                        )
                    }

                    chip.imageShown = visible
                }
            }
            else -> super.setVisible(visible)
        }
    }
}
