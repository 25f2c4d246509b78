/*
 * Packs several small callbacks into one class, and its type number picks the behaviour. The
 * five-argument apply turns two texts, a name error, a flag and an optional icon into a
 * PersonalInfoViewState, and records whether either text has a non-whitespace character. The
 * one-argument apply and test both switch on type. apply unwraps response objects, filters a list
 * or builds fixed values, and test gives a boolean check.
 */
package passenger.creditcard;

import app.messages.AddAppFeedbackResponse;
import app.messages.ApiAddPaymentAccountInfoResponse;
import app.messages.ApiAddPaymentAccountResponse;
import app.messages.DeletePaymentAccountResponse;
import app.messages.OrderCostForCustomerApprovalResponse;
import app.messages.SendOrderChatMessageResponse;

import app.core3.LocaleEvent;

import functions.Function3;
import functions.Function5;
import functions.Predicate2;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import filters.ItemFilter;

import app.payment.profile.ActionEvent;
import app.payment.profile.PersonalInfoAction;

public final class CardStepFunctions implements Function5, Function3, Predicate2 {
    /**
     * Set once at construction. Only the one-argument apply and test read it; the five-argument
     * apply ignores it.
     */
    public final int type;

    public CardStepFunctions(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object o, Object o1, Object o2, Object o3, Object o4) {
        String firstText = (String) o;
        app.payment.profile.NameValidationError nameError = (app.payment.profile.NameValidationError) o1;
        String secondText = (String) o2;
        // Unboxing throws NullPointerException if o3 is null, and each cast throws
        // ClassCastException on a wrong type.
        boolean booleanValue = (Boolean) o3;
        Optional optional = (Optional) o4;
        // true when either text contains a non-whitespace character
        int length = firstText.length();
        boolean hasText = false;
        int i = 0;
        // Scans firstText one code point at a time, skipping whitespace, and then scans secondText
        // the same way once firstText runs out. The first non-whitespace character falls through
        // to hasText = true. Running out of both texts breaks out with hasText still false.
        // Example: "  " and " a" give true, while two empty strings give false.
        outer: while (true) {
            if (i >= length) {
                int secondLength = secondText.length();
                int j = 0;
                while (true) {
                    if (j >= secondLength) {
                        break outer;
                    }
                    int codePoint = secondText.codePointAt(j);
                    if (!Character.isWhitespace(codePoint)) {
                        break;
                    }
                    // Character.charCount steps over a surrogate pair as one code point, so a
                    // supplementary character is never split.
                    j += Character.charCount(codePoint);
                }
            } else {
                int codePoint = firstText.codePointAt(i);
                if (Character.isWhitespace(codePoint)) {
                    i += Character.charCount(codePoint);
                    continue;
                }
            }
            hasText = true;
            break;
        }
        // An empty optional becomes a null icon in the view state.
        return new app.payment.profile.PersonalInfoViewState(firstText, nameError, secondText, booleanValue, hasText, (icons.IconResource) optional.orElse(null));
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 3:
                // Type 3 keeps only the elements that ItemFilter(2) accepts and collects them into
                // a new list.
                return (List) ((List) o).stream().filter(new ItemFilter(2)).collect(Collectors.toList());
            case 5:
                return new ActionEvent(PersonalInfoAction.SELECT_PHOTO_CLICK, null);
            case 6:
                // ofNullable turns a null data field into an empty Optional instead of throwing.
                return Optional.ofNullable(((ApiAddPaymentAccountInfoResponse) o).data);
            case 7:
                return ((SendOrderChatMessageResponse) o).data;
            case 8:
                return ((AddAppFeedbackResponse) o).data;
            case 9:
                // Type 9 ignores its input and returns the wrapped empty source.
                return hooks.AssemblyHooks.wrapMaybe(sources.EmptySource.INSTANCE);
            case 10:
                return ((OrderCostForCustomerApprovalResponse) o).cost;
            case 11:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 12:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 13:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 14:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 15:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 16:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 17:
                return ((ApiAddPaymentAccountResponse) o).data;
            case 18:
                return ((DeletePaymentAccountResponse) o).data;
            // Any type without its own case, such as 0, 1, 2 or 4, lands here and expects an
            // ApiAddPaymentAccountResponse.
            default:
                return ((ApiAddPaymentAccountResponse) o).data;
        }
    }

    @Override
    public boolean test(Object o) {
        switch (type) {
            case 0:
                // Type 0 returns the Boolean itself; CustomerLauncher.onStart hands a type-0
                // instance to the operator over its flags relay. A null input throws on unboxing.
                return (Boolean) o;
            default:
                // Every other type compares the event by identity against LocaleEvent.LOCALE.
                return (LocaleEvent) o == LocaleEvent.LOCALE;
        }
    }

    /**
     * The config argument is never read. The instance gets type 4, which has no case of its own in
     * either switch.
     */
    public CardStepFunctions(startup.StartupConfig config) {
        type = 4;
    }
}
