/*
 * Runs one of two deferred jobs, chosen by the kind set in the private constructor. The
 * constructor taking field pairs and an AddCreditCardActivity builds kind 0, which looks for a
 * qualifying field in the x_2.x result for count + 1 and schedules a scroll to it. The constructor
 * taking a String and a SerialDescriptor builds kind 1, which returns an array of element
 * descriptors. Because data and source are cast back to the types each constructor stores,
 * instances must come only from those two constructors.
 */
package app.creditcard.lambdas

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.ui.layout.ScrollAdjustTask
import app.presentation.ActionWithState
import app.serial.ElementDescriptor
import app.serial.ElementKind
import app.serial.builders.DescriptorBuilder
import app.serial.internal.GeneratedDescriptor
import app.serial.internal.SerialDescriptor
import app.ui.Dimens
import ui.widget.TextView2
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.taxif.passenger.R
import java.io.Serializable
import kotlin.collections.x_2

class ScrollToErrorAction private constructor(
    val kind: Int,
    val count: Int,
    val data: Serializable,
    val source: Any
) : () -> Any? {

    constructor(
        withOutPreviousActions: Array<Pair<*, *>>,
        fieldsToValidateCount: Int,
        fields: AddCreditCardActivity
    ) : this(
        0,
        fieldsToValidateCount,
        withOutPreviousActions,
        fields
    )

    constructor(count: Int, data: String, source: SerialDescriptor) : this(
        1,
        count,
        data,
        source
    )

    override operator fun invoke() : Any? = when (kind) {
        // Scrolls to the first following field that is enabled and visible, or clears focus
        0 -> {
            val activity = source as AddCreditCardActivity
            val withOutPreviousActions = data as Array<Pair<*, *>>
            val next = x_2.x(count + 1, withOutPreviousActions) as List<Pair<*, *>>
            // Each pair's first element is used both as an ActionWithState and as a TextView2, and
            // its second element is a view id. A pair qualifies when its state value is true and
            // the view with that id is VISIBLE.
            val firstVisible = next.firstOrNull {
                (it.first as ActionWithState).state().value as Boolean && activity.findViewById<View>(
                    (it.second as Number).toInt()
                ).visibility == View.VISIBLE
            }
            when {
                firstVisible != null -> {
                    val field = firstVisible.first as TextView2
                    field.close()
                    val view = activity.findViewById<View>((firstVisible.second as Number).toInt())
                    val scrollView = activity.findViewById<NestedScrollView>(R.id.add_card_scroll_view)
                    val contentView = scrollView.getChildAt(0)
                    val density = activity.resources.displayMetrics.density
                    // The margin in pixels is the dp margin times the density; for example, a
                    // margin of 16 at density 2.0 gives 32.
                    val scrollY: Int =
                        (Dimens.scrollMargin * density).toInt()
                    // The scroll runs 200 ms later on the main looper. ScrollAdjustTask receives
                    // the target view, the pixel margin, the density and the scroll content, with
                    // kind 0.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ScrollAdjustTask(
                            scrollView,
                            activity,
                            view,
                            scrollY,
                            density,
                            contentView,
                            0
                        ), 200
                    )
                }
                else -> activity.currentFocus?.clearFocus()
            }
            // Kind 0 returns Unit, while kind 1 returns the descriptor array.
            Unit
        }
        // Builds one element descriptor per element name of the source descriptor
        else -> {
            val name = data as String
            val descriptor: GeneratedDescriptor = source as SerialDescriptor
            // Element names are read at indexes 0 to count - 1, so count must not exceed the
            // number of element names. For example, name "Card" with elements number and cvv gives
            // "Card.number" and "Card.cvv".
            Array(count) { index ->
                DescriptorBuilder.build(
                    name + "." + descriptor.elementNames[index],
                    ElementKind.ELEMENT,
                    emptyArray<ElementDescriptor>()
                )
            }
        }
    }
}
