/*
 * Reacts to payment form input on a TopUpScreen owned by a PaymentFormPresenter. accept picks its
 * work by kind. Kind 0 matches input of at least 12 characters against CardPatterns to find a
 * CardBrand and stores a limit of 3 or 4 in owner.counter. The other kinds clear a field error or
 * reformat the name or amount field. apply_2 uses that shared counter to cut a value down and
 * write it into cardNumberField, so its limit depends on the latest kind-0 event.
 */
package app.payment.form;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import app.core2.CollectionUtils;
import app.payment6.CardBrand;
import app.ride.CardPatterns;
import app.ui.list.AbstractBinder;
import app.ui.list.TextBinder;

public final class FieldListener implements h90.f_2, h90.j_2
{
    /**
     * Chooses the accept branch: 0, 1 and 3 are explicit, and every other value, including 2,
     * takes the amount branch; apply_2 ignores it.
     */
    public final int kind;
    public final PaymentFormPresenter owner;

    public FieldListener(PaymentFormPresenter owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Normalizes a present value and, when it is longer than owner.counter, displays and returns
     * only the first counter characters; with counter 3, for example, "12345" becomes "123".
     */
    @Override
    public Object apply_2(Object o1)
    {
        final Optional<String> expiryInput = (Optional<String>) o1;
        if (expiryInput.isPresent())
        {
            final String result = CollectionUtils.normalize((String) expiryInput.get());

            if (result != null && result.length() > owner.counter)
            {
                final String substring = result.substring(0, owner.counter);
                final AbstractBinder binder = owner.screen;
                ((TopUpScreen) binder).cardNumberField.setText(substring);
                return Optional.of(substring);
            }
        }
        // An absent value, a null normalization or a value within the limit returns the original
        // Optional, not the normalized string.
        return (Optional<String>) o1;
    }

    @Override
    public void accept(Object _event)
    {
        final Optional<String> event = (Optional<String>) _event;
        switch (kind)
        {
            case 0:
                final String debouncedValue = (String) event.orElse(null);
                final PaymentFormPresenter owner = this.owner;
                final AbstractBinder binder = owner.screen;
                // Values shorter than 12 characters or absent leave the counter and the field
                // unchanged.
                if (debouncedValue != null && debouncedValue.length() >= 12)
                {
                    final HashMap patterns = CardPatterns.patterns;
                    final String trimmed = debouncedValue.trim();
                    CardBrand brand = CardBrand.UNKNOWN;
                    // The first matching entry in HashMap iteration order wins, and UNKNOWN stays
                    // when no pattern matches.
                    for (Object item : patterns.entrySet())
                    {
                        final Map.Entry entry = (Map.Entry) item;
                        if (((Pattern) entry.getValue()).matcher(trimmed).matches())
                        {
                            brand = (CardBrand) entry.getKey();
                            break;
                        }
                    }
                    // maximum field length for the detected brand
                    final int ordinal = brand.ordinal();
                    final int optMaxLength;
                    // Ordinals 0, 1, 3 to 10, 12 and 15 give 3; any other, such as 2 or 11, gives
                    // 4.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 12 || ordinal == 15 || (ordinal >= 3 && ordinal <= 10))
                    {
                        optMaxLength = 3;
                    }
                    else
                    {
                        optMaxLength = 4;
                    }
                    owner.counter = optMaxLength;
                    final TopUpScreen screen = (TopUpScreen) binder;
                    final TextBinder field = screen.cardNumberField;
                    final String checkValue = (String) field.textState.value;

                    // Text already in the field is cut to the new limit, so "1234" becomes "123"
                    // when the limit drops to 3.
                    if (checkValue != null && checkValue.length() > owner.counter)
                    {
                        field.setText(checkValue.substring(0, owner.counter));
                    }
                    return;
                }
                return;
            case 1:
                final TopUpScreen nameScreen;
                final AbstractBinder binder2 = this.owner.screen;
                (nameScreen = ((TopUpScreen) binder2)).nameField.setError(null);
                nameScreen.nameField.setText(CardFormatter.formatName((String) event.orElse(null)));
                return;
            case 3:
                final PaymentFormPresenter owner1 = this.owner;
                final AbstractBinder binder3 = owner1.screen;
                ((TopUpScreen) binder3).cardNumberField.setError(null);
                return;
            default:
                final TopUpScreen amountScreen = (TopUpScreen) this.owner.screen;
                amountScreen.amountField.setError(null);
                amountScreen.amountField.setText(CardFormatter.formatAmount((String) event.orElse(null)));
                return;
        }
    }
}
