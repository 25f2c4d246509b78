/*
 * Hosts a credit-card entry form whose inputs are Compose views placed in an XML layout. Each form
 * widget is created lazily, passed to `bindTo` for its `ComposeView` on a coroutine in
 * `lifecycleScope`, and then given its composable content. `onResume` pairs the field widgets with
 * their view ids for autofill hints. The card scanner writes a scanned number into the same
 * card-number widget that the form binds.
 */
package com.lanviren.taxi.android.presentation.view.creditcards

import android.os.Bundle
import android.support.v4.media.session.ActivityHelpers
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import cardform.AddCardButton
import cardform.AddCardScrollContent
import cardform.AddCardTitle
import cardform.AddLaterButton
import cardform.BillingAddressSection
import cardform.CardNumberInput
import cardform.CardholderNameInput
import cardform.CityInput
import cardform.CountryButton
import cardform.CvvInput
import cardform.DniInput
import cardform.EmailInput
import cardform.ExpiryDateInput
import cardform.PayerNameInput
import cardform.PhoneInput
import cardform.PostalCodeInput
import cardform.StreetAddressInput
import cardscan.CardScanner
import com.taxif.passenger.R
import form.FieldInfo
import form.Widget
import kotlinx.coroutines.launch
import layout.applyWindowInsets
import layout.setContentView
import layout.setUpAddCreditCardInsets
import app.payment.form.PaymentFormView
import app.presentation.LazyHostActivity
import transitions.ScreenAnimation
import widgets.ButtonWidget
import widgets.FormattedTextField
import widgets.LabelWidget
import widgets.TextField

class AddCreditCardActivity : LazyHostActivity(), PaymentFormView {

    /**
     * Each widget is built on its first `.value` read, which happens in `onCreate`, `onResume` or
     * the scanner callback, so widgets never read there are never constructed.
     */
    val title = lazy { LabelWidget() }
    val cardNumber = lazy { FormattedTextField() }
    val cardNumberHint = lazy { LabelWidget() }
    val cardholderName = lazy { TextField() }
    val expiryDate = lazy { FormattedTextField() }
    val cvv = lazy { FormattedTextField() }
    val email = lazy { TextField() }
    val postalCode = lazy { FormattedTextField() }
    val dni = lazy { TextField() }
    val billingAddress = lazy { LabelWidget() }
    val countryButton = lazy { ButtonWidget() }
    val cardScanHint = lazy { LabelWidget() }
    val cardScanTrigger = lazy { ButtonWidget() }
    val cvvHint = lazy { LabelWidget() }
    val addressHint = lazy { LabelWidget() }
    val city = lazy { TextField() }
    val streetAddress1 = lazy { TextField() }
    val payerName = lazy { TextField() }
    val phone = lazy { TextField() }
    val editPhone = lazy { ButtonWidget() }
    val phoneHint = lazy { LabelWidget() }
    /**
     * Only this widget gets the activity in its constructor, and `onCreate` never binds it. Its
     * view only receives `AddCardButton` content.
     */
    val addButton = lazy { ButtonWidget(this) }
    val addLaterButton = lazy { ButtonWidget() }
    val addLaterHint = lazy { LabelWidget() }

    // Fills the card number field from a scanned card.
    val cardScanner = CardScanner(this) { scannedNumber -> cardNumber.value.setText(scannedNumber) }

    // Binds the widget to this view within the activity's lifecycle scope.
    fun ComposeView.bindWidget(widget: Widget) {
        // `lifecycleScope` cancels this coroutine when the activity is destroyed, so a binding
        // that suspends cannot outlive the activity.
        lifecycleScope.launch {
            // The qualified `this@bindWidget` is needed because a bare `this` inside `launch` is
            // the `CoroutineScope`, not the `ComposeView` receiver.
            widget.bindTo(this@bindWidget)
        }
    }

    /**
     * Each input follows the same order: find its `ComposeView` by id, bind the matching widget,
     * then set the composable content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before any `findViewById` below, because the ids only exist once the
        // `add_credit_card` layout is inflated. Without it, those lookups would have no view to
        // return.
        setContentView(R.layout.add_credit_card, true, R.id.add_card_scroll_view) {
            AddCardScrollContent(this)
        }

        // The title view only gets content here, and no widget is bound to it.
        findViewById<ComposeView>(R.id.add_card_title).setContent { AddCardTitle(this) }

        val cardNumberView = findViewById<ComposeView>(R.id.add_card_number)
        cardNumberView.bindWidget(cardNumber.value)
        cardNumberView.setContent { CardNumberInput(this) }

        val cardholderNameView = findViewById<ComposeView>(R.id.add_card_cardholder_name)
        cardholderNameView.bindWidget(cardholderName.value)
        cardholderNameView.setContent { CardholderNameInput(this) }

        val expiryDateView = findViewById<ComposeView>(R.id.add_card_expiry_date)
        expiryDateView.bindWidget(expiryDate.value)
        expiryDateView.setContent { ExpiryDateInput(this) }

        val cvvView = findViewById<ComposeView>(R.id.add_card_cvv)
        cvvView.bindWidget(cvv.value)
        cvvView.setContent { CvvInput(this) }

        val billingAddressView = findViewById<ComposeView>(R.id.add_card_billing_address)
        billingAddressView.bindWidget(billingAddress.value)
        billingAddressView.setContent { BillingAddressSection(this) }

        val countryButtonView = findViewById<ComposeView>(R.id.add_card_country_button)
        countryButtonView.bindWidget(countryButton.value)
        countryButtonView.setContent { CountryButton(this) }

        val cityView = findViewById<ComposeView>(R.id.add_card_city)
        cityView.bindWidget(city.value)
        cityView.setContent { CityInput(this) }

        val streetAddress1View = findViewById<ComposeView>(R.id.add_card_street_address_1)
        streetAddress1View.bindWidget(streetAddress1.value)
        streetAddress1View.setContent { StreetAddressInput(this) }

        val postalCodeView = findViewById<ComposeView>(R.id.add_card_postal_code)
        postalCodeView.bindWidget(postalCode.value)
        postalCodeView.setContent { PostalCodeInput(this) }

        val payerNameView = findViewById<ComposeView>(R.id.add_card_payer_name)
        payerNameView.bindWidget(payerName.value)
        payerNameView.setContent { PayerNameInput(this) }

        val dniView = findViewById<ComposeView>(R.id.add_card_dni)
        dniView.bindWidget(dni.value)
        dniView.setContent { DniInput(this) }

        val emailView = findViewById<ComposeView>(R.id.add_card_email)
        emailView.bindWidget(email.value)
        emailView.setContent { EmailInput(this) }

        // The `edit_phone` view is bound to the `editPhone` widget but shows `PhoneInput` content.
        val editPhoneView = findViewById<ComposeView>(R.id.edit_phone)
        editPhoneView.bindWidget(editPhone.value)
        editPhoneView.setContent { PhoneInput(this) }

        val addLaterButtonView = findViewById<ComposeView>(R.id.add_card_add_later_button)
        addLaterButtonView.bindWidget(addLaterButton.value)
        addLaterButtonView.setContent { AddLaterButton(this) }

        // Unlike the other buttons, the add button's view is given content without a `bindWidget`
        // call.
        findViewById<ComposeView>(R.id.add_card_add_button).setContent { AddCardButton(this) }

        // Insets are set up only after every view has its content, so they cover the fully built
        // layout.
        setUpAddCreditCardInsets()
        applyWindowInsets()
    }

    override fun onResume() {
        super.onResume()

        // This array is rebuilt on every resume. Reading `phone.value` here is its first read in
        // this class, so that widget is created on the first resume. For autofill, `phone` is
        // paired with `R.id.edit_phone`, the view whose binding uses `editPhone`.
        val widgetIds = arrayOf<Pair<FieldInfo, Int>>(
            cardNumber.value to R.id.add_card_number,
            cardholderName.value to R.id.add_card_cardholder_name,
            expiryDate.value to R.id.add_card_expiry_date,
            cvv.value to R.id.add_card_cvv,
            city.value to R.id.add_card_city,
            streetAddress1.value to R.id.add_card_street_address_1,
            postalCode.value to R.id.add_card_postal_code,
            payerName.value to R.id.add_card_payer_name,
            dni.value to R.id.add_card_dni,
            email.value to R.id.add_card_email,
            phone.value to R.id.edit_phone,
        )

        // The pairs are passed in the order listed, running from card number to phone.
        useAutofillHints(widgetIds)
    }

    /**
     * The inherited close runs first, and the screen-exit helper is called after it.
     */
    override fun close(exitAnim: ScreenAnimation) {
        super.close(exitAnim)
        ActivityHelpers.onScreenExit(this)
    }

    companion object {
        /**
         * `RESULT_NONE` has the same value as `RESULT_CANCELED`, so a caller reading the result
         * cannot tell the two apart.
         */
        const val RESULT_NONE = RESULT_CANCELED
    }

}
