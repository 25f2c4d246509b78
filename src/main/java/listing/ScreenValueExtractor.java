/*
 * Single Function class reused as many small getters. The case index fixed at construction chooses
 * which screen view or item field is read. Most cases resolve a kotlin.Lazy on the concrete
 * activity, which builds the value on first access and returns that same value afterwards.
 */
package listing;

import binding.ActionBinding;
import app.ui.binding.DatePickerHolder;
import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextFieldBinding2;

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;
import com.lanviren.taxi.android.presentation.view.TransactionsActivity;
import com.lanviren.taxi.android.presentation.view.userinfo.UserInfoActivity;
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity;
import com.lanviren.taxi.customer.view.CustomerFaresActivity;

import fares.FaresScreen;

import java.util.function.Function;

import app.order2.OrderController;

import app.recyclerlist.ActivityRecyclerList;
import app.recyclerlist.ViewRecyclerList;

import app.routing.RoutePlanScreen;

import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import app.text2.ImageItem;
import app.text2.LabelItem;
import app.text2.SelectItem;
import text.TextField2;

import app.session3.TimelineListener;

import ui.BaseActivity;

import ui.widget.Slidable;

// Extracts a value from the given screen or item, selected by caseIndex.
public final class ScreenValueExtractor implements Function {
    public final int caseIndex;

    public ScreenValueExtractor(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseIndex;
        // The argument must be the exact type its case casts to, or the cast throws
        // ClassCastException. For example, case 0 needs a TransactionsActivity behind the
        // ScreenViewContract.
        switch (i) {
            case 0:
                // Cases 0 to 3 read the transactions screen's text binding, its two recycler lists
                // and its slidable panel.
                return (TextBinding) ((kotlin.Lazy) ((TransactionsActivity) ((ScreenViewContract) obj)).textBinding).getValue();
            case 1:
                return (ViewRecyclerList) ((kotlin.Lazy) ((TransactionsActivity) ((ScreenViewContract) obj)).viewRecyclerList).getValue();
            case 2:
                return (ActivityRecyclerList) ((kotlin.Lazy) ((TransactionsActivity) ((ScreenViewContract) obj)).activityRecyclerList).getValue();
            case 3:
                return (Slidable) ((kotlin.Lazy) ((TransactionsActivity) ((ScreenViewContract) obj)).slidable).getValue();
            case 4:
                // Cases 4 and 5 read plain items: the chip's activity type and the transaction
                // row's AccountKey, which are the values their isSameItem checks build on.
                return ((IconRowItem) obj).state;
            case 5:
                return ((TransactionItem) obj).transaction;
            case 6:
                // Cases 6 to 10 read the waypoint editing screen's two text fields, action
                // binding, image widget and recycler list.
                return (TextFieldBinding2) ((kotlin.Lazy) ((CustomerEditWaypointsActivity) ((RoutePlanScreen) obj)).firstTextField).getValue();
            case 7:
                return (TextFieldBinding2) ((kotlin.Lazy) ((CustomerEditWaypointsActivity) ((RoutePlanScreen) obj)).secondTextField).getValue();
            case 8:
                return (ActionBinding) ((kotlin.Lazy) ((CustomerEditWaypointsActivity) ((RoutePlanScreen) obj)).actionBinding).getValue();
            case 9:
                return (ImageWidget) ((kotlin.Lazy) ((CustomerEditWaypointsActivity) ((RoutePlanScreen) obj)).imageWidget).getValue();
            case 10:
                return (ViewRecyclerList) ((kotlin.Lazy) ((CustomerEditWaypointsActivity) ((RoutePlanScreen) obj)).viewRecyclerList).getValue();
            case 11:
                // Passes 2 and the raw byte array to g90.a_2.j and returns its result unchanged.
                return g90.a_2.j(2, (byte[]) obj);
            case 12:
                // Case 12 returns the activity's pending finish action without resolving any Lazy.
                return ((BaseActivity) ((TimelineListener) obj)).getPendingFinishAction();
            case 13:
                // Cases 13 to 17 read the expiration date screen's month, day and year holders
                // plus two further holders.
                return (SelectItem) ((kotlin.Lazy) ((ExpirationDateActivity) ((TimelineListener) obj)).monthValues).getValue();
            case 14:
                return (TextField2) ((kotlin.Lazy) ((ExpirationDateActivity) ((TimelineListener) obj)).dayValues).getValue();
            case 15:
                return (DatePickerHolder) ((kotlin.Lazy) ((ExpirationDateActivity) ((TimelineListener) obj)).dateFormatter).getValue();
            case 16:
                return (TextField2) ((kotlin.Lazy) ((ExpirationDateActivity) ((TimelineListener) obj)).yearValues).getValue();
            case 17:
                return (LabelItem) ((kotlin.Lazy) ((ExpirationDateActivity) ((TimelineListener) obj)).extraValues).getValue();
            case 18:
                // Cases 18 to 28, except 20, read the user info screen's text fields, labels, text
                // states, image item and choice item.
                return (TextField2) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).primaryTextField).getValue();
            case 19:
                return (LabelItem) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).secondaryLabel).getValue();
            case 20:
                // Case 20 returns the argument itself after a cast, acting as an identity getter.
                return (OrderController) obj;
            case 21:
                return (ImageItem) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).imageItem).getValue();
            case 22:
                return (FilteredTextState) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).secondaryTextState).getValue();
            case 23:
                return (FilteredTextState) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).tertiaryTextState).getValue();
            case 24:
                return (LabelItem) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).primaryLabel).getValue();
            case 25:
                return (TextField2) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).secondaryTextField).getValue();
            case 26:
                return (TextField2) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).tertiaryTextField).getValue();
            case 27:
                return (ChoiceItem) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).choiceItem).getValue();
            case 28:
                return (FilteredTextState) ((kotlin.Lazy) ((UserInfoActivity) ((OrderController) obj)).primaryTextState).getValue();
            default:
                // Every other index, including negatives and values above 28, reads the fares
                // screen's image widget. An unexpected index therefore surfaces as a
                // ClassCastException rather than as an unhandled case.
                return (ImageWidget) ((kotlin.Lazy) ((CustomerFaresActivity) ((FaresScreen) obj)).imageWidget).getValue();
        }
    }
}
