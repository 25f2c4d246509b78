/*
 * A single Function whose kind picks one of many small mappings, so each mapping can be passed
 * wherever a java.util.function.Function is required. Kinds 0 to 6 and 12 to 14 return a field's
 * value from the rate-trip or payment-selection activity, cast to its widget type. Kinds 25 and 26
 * do the same for the region picker. Kind 15 turns a payment type entry into a checkout payment
 * model. The remaining kinds pull single fields, wrap values in ReactiveSource, or adapt lists.
 * Kind 28 builds its comparator from another ViewMapper, so kinds can depend on each other.
 */
package app.ui.screen

import app.account.AccountDetails
import app.checkout2.CorporateAccountPayment
import app.checkout2.CreditCardPayment
import app.checkout2.PaymentMethod
import app.checkout2.PaymentMethodKind
import app.messages.ExtendedTariff
import app.core2.ItemSorter
import app.messages.OrderDetails
import app.messages.PaymentMethod2
import app.messages.ProfileDocument
import app.order.ui.PaymentTypeInfo
import app.presentation.RateTripRatingView
import app.reactive.ReactiveSource
import app.recyclerlist.ViewRecyclerList
import app.ride.StatusPair
import app.ui.binding.EditTextBinding
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.search.SearchItem
import app.ui3.BaseActivity
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import java.util.Collections
import java.util.Comparator
import java.util.Optional
import java.util.function.Function

class ViewMapper(
    @JvmField val kind: Int,
) : Function<Any?, Any?> {

    /**
     * arg must have the type that the chosen kind expects, or a cast throws. Any kind not listed,
     * including 29, reads a SearchItem label.
     */
    override fun apply(arg: Any?): Any? {
        return when (kind) {
            0 -> (arg as RateTripActivity).editField.value as EditTextBinding
            1 -> (arg as RateTripActivity).firstButton.value as TextWidget
            2 -> (arg as RateTripActivity).secondButton.value as TextWidget
            3 -> (arg as RateTripActivity).ratingView.value as RateTripRatingView
            4 -> (arg as RateTripActivity).image.value as ImageWidget
            5 -> (arg as RateTripActivity).firstLabel.value as TextBinding
            6 -> (arg as RateTripActivity).secondLabel.value as TextBinding
            // Kind 7 wraps arg as is; kind 8 wraps the AccountDetails value instead.
            7 -> ReactiveSource.of(arg)
            8 -> ReactiveSource.of((arg as AccountDetails).value)
            // Kinds 9 and 10 map the same way.
            9 -> (arg as StatusPair).first
            10 -> (arg as StatusPair).first
            11 -> (arg as BaseActivity).getPendingFinishAction()
            12 -> (arg as CustomerSelectPaymentActivity).addCardButton.value as TextWidget
            13 -> (arg as CustomerSelectPaymentActivity).doneButton.value as TextWidget
            14 -> (arg as CustomerSelectPaymentActivity).paymentListHolder.value as ViewRecyclerList
            15 -> {
                val info = arg as PaymentTypeInfo
                val method = info.paymentMethod
                val selected = info.selected
                val paymentMethodType: PaymentMethod2 = method

                // Branches on the enum ordinal, so reordering that enum changes which model is
                // built. Ordinals 2 and 4, and any above 7, throw.
                when (paymentMethodType.paymentMethodType.ordinal) {
                    0 -> PaymentMethod(method, PaymentMethodKind.CASH, selected)
                    1 -> {
                        // A card entry with no paymentImage becomes a CREDIT_CARD_EMPTY
                        // placeholder. Otherwise it becomes a CreditCardPayment carrying the
                        // image, the resubmit flag, the selection and the enabled state.
                        val card = info.paymentImage
                        if (card == null) {
                            PaymentMethod(
                                method,
                                PaymentMethodKind.CREDIT_CARD_EMPTY,
                                selected,
                            )
                        } else {
                            CreditCardPayment(
                                method,
                                card,
                                info.needResubmit,
                                info.selected,
                                info.enabled,
                            )
                        }
                    }
                    3 -> PaymentMethod(method, PaymentMethodKind.TERMINAL, selected)
                    5 -> PaymentMethod(method, PaymentMethodKind.WALLET, selected)
                    // Corporate accounts get their own model holding only the method and the
                    // selection.
                    6 -> CorporateAccountPayment(method, selected)
                    7 -> PaymentMethod(method, PaymentMethodKind.APPLE_PAY, selected)
                    else -> throw IllegalArgumentException(
                        "Unsupported payment method: ${paymentMethodType.paymentMethodType}",
                    )
                }
            }
            // Optional.get throws NoSuchElementException when the Optional is empty.
            16 -> (arg as Optional<*>).get()
            17 -> (arg as OrderDetails).waypoints
            18 -> (arg as PaymentMethod2).paymentMethodType
            // Ignores arg and returns a new empty list on every call.
            19 -> ArrayList<Any?>()
            20 -> (arg as ProfileDocument).code
            21 -> (arg as ExtendedTariff).companyId
            22 -> (arg as PaymentMethod2).paymentMethodType
            23 -> (arg as List<*>).stream()
            // Returns a read-only view over the same list, so later changes to the source list
            // still show through it.
            24 -> Collections.unmodifiableList(arg as List<*>)
            25 -> (arg as RegionPickerActivity).regionSearchState.value
            26 -> (arg as RegionPickerActivity).mainScreen.value
            27 -> (arg as SearchItem).source
            // sorts by the label that kind 29 (the default branch) extracts
            28 -> ItemSorter(Comparator.comparing(ViewMapper(29) as Function<Any?, String>))
            else -> (arg as SearchItem).label.get() as String
        }
    }
}
