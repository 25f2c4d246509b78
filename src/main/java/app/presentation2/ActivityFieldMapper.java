/*
 * Maps an object to one of its fields or lazily built views, picking the lookup by the integer id
 * fixed at construction. Most cases cast the argument through an interface to a concrete activity
 * and unwrap a kotlin.Lazy, so the argument must really be that activity or apply throws
 * ClassCastException. Cases 3 and 4 ignore the argument and return a new empty HashMap or
 * ArrayList.
 */
package app.presentation2;

import com.lanviren.taxi.android.presentation.view.info.PersonalInfoActivity;
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity;

import app.presentation.LazyHostActivity;
import app.presentation.LazyTopUpBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

import session.SessionListener;
import session.StatusListener;

import app.payment.profile.PersonalInfoView;

import items.ItemPosition;

import app.ui3.BaseActivity;

import content.ContentHolder;

import pickup.PickupTimeView;

import selection.SelectionResult;

import view.ScreenView;

public final class ActivityFieldMapper implements Function, BinderFactory {
    /**
     * Selects the branch in apply and never changes after construction, so each instance always
     * performs the same lookup.
     */
    public final int id;

    public ActivityFieldMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 28 have their own branch; any other id, negative ones included, falls to the
        // default and reads lastNameField.
        switch (this.id) {
            case 0:
                // getValue on a kotlin.Lazy creates the wrapped value on its first call and
                // returns that same instance afterwards, which holds for every Lazy case below.
                return ((kotlin.Lazy) ((CustomerOrderSummaryActivity) (CustomerScreen) obj).buttonsHolder).getValue();
            case 1:
                // Cases 1 and 2 read the same field, so either id gives the same result.
                return ((ItemPosition) obj).position;
            case 2:
                return ((ItemPosition) obj).position;
            case 3:
                // A new map is made on each call, so no two callers share it.
                return new HashMap();
            case 4:
                return new ArrayList();
            case 5:
                return ((ContentHolder) obj).value;
            case 6:
                return ((BaseActivity) (PickupTimeView) obj).getPendingFinishAction();
            case 7:
                return ((kotlin.Lazy) ((CustomerPickupTimeActivity) (PickupTimeView) obj).selectItem).getValue();
            case 8:
                return ((kotlin.Lazy) ((CustomerPickupTimeActivity) (PickupTimeView) obj).secondaryLabel).getValue();
            case 9:
                return ((kotlin.Lazy) ((CustomerPickupTimeActivity) (PickupTimeView) obj).primaryLabel).getValue();
            case 10:
                return ((kotlin.Lazy) ((CustomerPickupTimeActivity) (PickupTimeView) obj).dateTimePicker).getValue();
            case 11:
                return ((kotlin.Lazy) ((CustomerPickupTimeActivity) (PickupTimeView) obj).titleInput).getValue();
            case 12:
                return ((kotlin.Lazy) ((CustomerPickupTimeActivity) (PickupTimeView) obj).commentInput).getValue();
            case 13:
                // contentView is returned as it is, whereas the top and bottom bars below are Lazy
                // holders unwrapped with getValue.
                return ((BaseActivity) ((ScreenView) obj)).contentView;
            case 14:
                return ((BaseActivity) ((ScreenView) obj)).topBarView.getValue();
            case 15:
                return ((BaseActivity) ((ScreenView) obj)).bottomBarView.getValue();
            case 16:
                return ((LazyHostActivity) ((SessionListener) obj)).getHeaderModel();
            case 17:
                return ((kotlin.Lazy) ((LazyHostActivity) ((SessionListener) obj)).selectItem).getValue();
            case 18:
                return ((kotlin.Lazy) ((LazyHostActivity) ((SessionListener) obj)).textField).getValue();
            case 19:
                return ((kotlin.Lazy) ((LazyHostActivity) ((SessionListener) obj)).labelItem).getValue();
            case 20:
                return ((kotlin.Lazy) ((LazyHostActivity) ((SessionListener) obj)).statusView).getValue();
            case 21:
                return ((kotlin.Lazy) ((LazyTopUpBaseActivity) ((StatusListener) obj)).leftButton).getValue();
            case 22:
                return ((kotlin.Lazy) ((LazyTopUpBaseActivity) ((StatusListener) obj)).textWidget).getValue();
            case 23:
                return ((kotlin.Lazy) ((LazyTopUpBaseActivity) ((StatusListener) obj)).pairView).getValue();
            case 24:
                return ((kotlin.Lazy) ((LazyTopUpBaseActivity) ((StatusListener) obj)).statusView).getValue();
            case 25:
                // Prefers the first element of values, and only a null list falls back to value,
                // so a list that is present must hold at least one element or get(0) throws; for
                // example a list [a, b] yields a, and a null list yields value.
                SelectionResult result = (SelectionResult) obj;
                ArrayList values = result.values;
                return values != null ? values.get(0) : result.value;
            case 26:
                return ((kotlin.Lazy) ((PersonalInfoActivity) ((PersonalInfoView) obj)).labelItem).getValue();
            case 27:
                return ((kotlin.Lazy) ((PersonalInfoActivity) ((PersonalInfoView) obj)).firstNameField).getValue();
            case 28:
                return ((kotlin.Lazy) ((PersonalInfoActivity) ((PersonalInfoView) obj)).photoItem).getValue();
            default:
                return ((kotlin.Lazy) ((PersonalInfoActivity) ((PersonalInfoView) obj)).lastNameField).getValue();
        }
    }
}
