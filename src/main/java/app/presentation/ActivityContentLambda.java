/*
 * Supplies composable content for three screens from one Function2 class, with type picking the
 * branch. Type 0 draws the ExpirationDateActivity form, type 1 forwards an f2.h1_2 item to
 * u1.j0_2.f, and any other type draws the CustomerPickupTimeActivity form. invoke takes the
 * composer as its first argument and an Integer flag word as its second. Both form branches read
 * the activity's Lazy states, reuse or create a callback held by the composer, and pass everything
 * with the enabled flag to com.bumptech.glide.d_2.b.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity;

import callbacks.ActivityCallback;
import handlers.ClickHandler;
import ui.BaseActivity;
import app.text2.LabelItem;
import app.text2.SelectItem;
import uistate.TextField2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2
{
    /**
     * Selects the branch in invoke. The target must be of the class that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final boolean enabled;

    /**
     * Stores the target as given. With type 0 it must be an ExpirationDateActivity, and with any
     * type other than 0 or 1 a CustomerPickupTimeActivity.
     */
    public ActivityContentLambda(final int type, final BaseActivity target, final boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Always builds a case-1 instance, whatever int is passed, because that argument is not
     * stored.
     */
    public ActivityContentLambda(final f2.h1_2 target, final boolean enabled, final int type) {
        this.type = 1;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int type = this.type;
        final k2.u0_2 empty = k2.m.a;
        final Object target = this.target;
        switch (type) {
            case 0: {
                final ExpirationDateActivity activity = (ExpirationDateActivity) target;
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = ExpirationDateActivity.DEFAULT_FLAG;
                // The form is drawn only when this check passes. The second argument is false when
                // the low two flag bits are exactly 0b10: intValue 6 gives 6 & 0b11 = 0b10. When
                // the check fails, Q is called instead.
                if (composer.N(intValue & 0b1, (intValue & 0b11) != 0b10)) {
                    final SelectItem selectItem = (SelectItem) ((kotlin.Lazy) activity.selectItemState).getValue();
                    final TextField2 primaryText = (TextField2) ((kotlin.Lazy) activity.primaryTextState).getValue();
                    final TextField2 secondaryText = (TextField2) ((kotlin.Lazy) activity.secondaryTextState).getValue();
                    final boolean changed = composer.h(activity);
                    Object callback = composer.K();
                    // A new ActivityCallback is built only when h reports a change for the
                    // activity or the slot read by K holds the k2.m.a marker. Otherwise the stored
                    // callback object is passed again, so the same instance carries over between
                    // calls.
                    if (changed || callback == empty) {
                        callback = new ActivityCallback(activity, 9);
                        composer.f0(callback);
                    }
                    // This branch passes null in place of a tertiary field and a single label,
                    // unlike the default branch.
                    com.bumptech.glide.d_2.b(selectItem, primaryText, secondaryText, null, (Function1) callback,
                            (LabelItem) ((kotlin.Lazy) activity.labelState).getValue(), null, this.enabled, composer, 3072, 64);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final f2.h1_2 item = (f2.h1_2) target;
                final k2.s_2 composer = (k2.s_2) o;
                ((Integer) o2).getClass();
                final int flags = k2.b_2.x(1);
                u1.j0_2.f(item, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final CustomerPickupTimeActivity activity = (CustomerPickupTimeActivity) target;
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = CustomerPickupTimeActivity.FLAG_NONE;
                if (composer.N(intValue & 0b1, (intValue & 0b11) != 0b10)) {
                    final SelectItem selectItem = (SelectItem) ((kotlin.Lazy) activity.selectItemState).getValue();
                    final TextField2 primaryText = (TextField2) ((kotlin.Lazy) activity.primaryTextState).getValue();
                    final TextField2 secondaryText = (TextField2) ((kotlin.Lazy) activity.secondaryTextState).getValue();
                    final TextField2 tertiaryText = (TextField2) ((kotlin.Lazy) activity.tertiaryTextState).getValue();
                    final boolean changed = composer.h(activity);
                    Object callback = composer.K();
                    if (changed || callback == empty) {
                        // Follows the same reuse rule as the case-0 callback, here with a
                        // ClickHandler of kind 13.
                        callback = new ClickHandler(activity, 13);
                        composer.f0(callback);
                    }
                    // Passes all four text fields and both labels.
                    com.bumptech.glide.d_2.b(selectItem, primaryText, secondaryText, tertiaryText, (Function1) callback,
                            (LabelItem) ((kotlin.Lazy) activity.primaryLabelState).getValue(),
                            (LabelItem) ((kotlin.Lazy) activity.secondaryLabelState).getValue(), this.enabled,
                            composer, 0, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
