/*
 * Returns one element of a screen chosen by index. Indexes 0 to 3 read lazily created inputs and
 * buttons from a PersonalInfoActivity, 4 and 5 return the object itself cast to a view or a
 * content descriptor, and 6 upward call a PaymentScreen getter, with every index above 13 giving
 * the payment history.
 */
package app.payment.profile;

import com.lanviren.taxi.android.presentation.view.info.PersonalInfoActivity;

import inputs.ClickableState;
import app.text2.FilteredTextState;

import java.util.function.Function;

/** Picks the screen element selected by {@code index} from the given object. */
public final class PersonalInfoSelector implements Function {
  public final int index;

  public PersonalInfoSelector(int index) {
    this.index = index;
  }

  @Override
  public Object apply(Object o) {
    switch (index) {
      case 0:
        // getValue on a kotlin.Lazy runs its initialiser on first access, so selecting an element
        // creates it if it did not exist yet.
        return (FilteredTextState)
            ((kotlin.Lazy) ((PersonalInfoActivity) (PersonalInfoView) o).emailInput).getValue();
      case 1:
        return (FilteredTextState)
            ((kotlin.Lazy) ((PersonalInfoActivity) (PersonalInfoView) o).nameInput).getValue();
      case 2:
        return (ClickableState)
            ((kotlin.Lazy) ((PersonalInfoActivity) (PersonalInfoView) o).avatarButton).getValue();
      case 3:
        return (ClickableState)
            ((kotlin.Lazy) ((PersonalInfoActivity) (PersonalInfoView) o).documentButton).getValue();
      case 4:
        // These two cases only cast, so they throw ClassCastException if o is of another type.
        return (PersonalInfoView) o;
      case 5:
        return (resources.ContentDescriptor) o;
      case 6:
        return ((app.payment.methods.PaymentScreen) o).getPaymentStatus();
      case 7:
        return ((app.payment.methods.PaymentScreen) o).getPaymentMethods();
      case 8:
        return ((app.payment.methods.PaymentScreen) o).getAuthorizationOptions();
      case 9:
        return ((app.payment.methods.PaymentScreen) o).getRefundOptions();
      case 10:
        return ((app.payment.methods.PaymentScreen) o).getTopUpOptions();
      case 11:
        return ((app.payment.methods.PaymentScreen) o).getFineOptions();
      case 12:
        return ((app.payment.methods.PaymentScreen) o).getCurrencyRates();
      case 13:
        return ((app.payment.methods.PaymentScreen) o).getPaymentLimits();
      // Example: index 14 and index 100 both end here.
      default:
        return ((app.payment.methods.PaymentScreen) o).getPaymentHistory();
    }
  }
}
