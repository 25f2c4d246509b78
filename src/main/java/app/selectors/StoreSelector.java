/*
 * Implements many input-to-value mappings in one Function class, with the branch chosen by
 * ordinal. Most branches cast the input to an activity type and return the value held by one of
 * its view fields, cast to a widget type. The other branches return an intent, collect merchant
 * IDs or currencies from a card's services, look up services near the card's location, or pass the
 * input through. If the input's type does not match the branch, the cast throws
 * ClassCastException.
 */
package app.selectors;

import app.cardinfo.BaseCardInfo;

import app.core2.GeoMath;

import app.launch.IntentHolder;

import app.lookup.ServiceLookup;

import app.messages.CompanyServiceInfo;

import app.payment6.EntityId;

import app.customer.screens.ActivityItem;
import app.customer.screens.MainFirstButtonView;
import app.customer.screens.MainIndicatorController;
import app.customer.screens.SecondaryButtonView;

import app.recyclerlist.ViewRecyclerList;

import app.ui.binding.FormattedTextBinding;
import app.ui.binding.HtmlTextBinding;
import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextFieldBinding2;
import app.ui.binding.TextWidget;
import app.ui.binding.WidgetHolder;

import app.ui3.BaseActivity;

import app.visibility.Toggleable;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.android.presentation.view.fenvibex.FenvibexPaymentActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import ui.widget.ValueControl;

public final class StoreSelector implements Function {

    /**
     * Values 0 to 28 select explicit branches, and any other value goes to the default, which
     * expects a CustomerMainActivity.
     */
    public final int ordinal;

    public StoreSelector(int i) {
        this.ordinal = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.ordinal) {
            case 0:
                // Cases 0 and 1 read from FeedbackDetailsActivity, and case 2 reads from
                // WebBrowserActivity.
                return (TextFieldBinding2) ((FeedbackDetailsActivity) obj).textField.getValue();
            case 1:
                return (TextWidget) ((FeedbackDetailsActivity) obj).textWidget.getValue();
            case 2:
                return (ValueControl) ((WebBrowserActivity) obj).valueControl.getValue();
            case 3:
                // Case 3 returns the intent field directly, without calling getValue.
                return ((IntentHolder) obj).intent;
            case 4:
                BaseCardInfo baseCardInfo = (BaseCardInfo) obj;
                // A null input throws NullPointerException here, before the set is built.
                baseCardInfo.getClass();
                HashSet hashSet = new HashSet<>();
                List list = baseCardInfo.services.items;
                // A null services list is treated as empty and gives an empty set.
                if (list == null) {
                    list = Collections.emptyList();
                }
                for (Object obj2 : list) {
                    EntityId merchantId = ((CompanyServiceInfo) obj2).merchantId;
                    // Services without a merchant ID are skipped, and duplicates collapse, so
                    // merchants A, A and B give a two-element set.
                    if (merchantId != null) {
                        hashSet.add(merchantId);
                    }
                }
                return hashSet;
            case 5:
                BaseCardInfo baseCardInfo2 = (BaseCardInfo) obj;
                baseCardInfo2.getClass();
                HashSet hashSet2 = new HashSet<>();
                List list2 = baseCardInfo2.services.items;
                if (list2 == null) {
                    list2 = Collections.emptyList();
                }
                for (Object obj3 : list2) {
                    // Unlike case 4, there is no null check here, so a service without a currency
                    // adds null, which HashSet accepts.
                    hashSet2.add(((CompanyServiceInfo) obj3).currency);
                }
                return hashSet2;
            case 6:
                BaseCardInfo baseCardInfo3 = (BaseCardInfo) obj;
                // The card's location is converted with GeoMath before the lookup, and a null
                // result becomes the shared immutable empty list.
                List found = ServiceLookup.find(baseCardInfo3.services, GeoMath.toLatLng(baseCardInfo3.location));
                return found == null ? Collections.EMPTY_LIST : found;
            case 7:
                // Cases 7 and 8 read from FenvibexPaymentActivity.
                return (TextBinding) ((FenvibexPaymentActivity) obj).textBinding.getValue();
            case 8:
                return (HtmlTextBinding) ((FenvibexPaymentActivity) obj).htmlText.getValue();
            case 9:
                // The input is returned unchanged, and the cast only checks that it is Toggleable.
                return (Toggleable) obj;
            case 10:
                // Case 10 returns whatever pending finish action the activity currently holds.
                return ((BaseActivity) obj).getPendingFinishAction();
            case 11:
                // Cases 11 to 28 and the default all read from CustomerMainActivity.
                return (ViewRecyclerList) ((CustomerMainActivity) obj).secondRecyclerList.getValue();
            case 12:
                return (WidgetHolder) ((CustomerMainActivity) obj).pickupButton.getValue();
            case 13:
                return (MainIndicatorController) ((CustomerMainActivity) obj).indicatorController.getValue();
            case 14:
                return (FormattedTextBinding) ((CustomerMainActivity) obj).formattedText.getValue();
            case 15:
                return (ViewRecyclerList) ((CustomerMainActivity) obj).firstRecyclerList.getValue();
            case 16:
                return (ActivityItem) ((CustomerMainActivity) obj).activityItem.getValue();
            case 17:
                return (WidgetHolder) ((CustomerMainActivity) obj).firstWidget.getValue();
            case 18:
                return (MainFirstButtonView) ((CustomerMainActivity) obj).mainFirstButton.getValue();
            case 19:
                return (SecondaryButtonView) ((CustomerMainActivity) obj).secondaryButton.getValue();
            case 20:
                return (TextWidget) ((CustomerMainActivity) obj).textWidget.getValue();
            case 21:
                return (TextBinding) ((CustomerMainActivity) obj).fifthText.getValue();
            case 22:
                return (TextBinding) ((CustomerMainActivity) obj).secondText.getValue();
            case 23:
                return (TextBinding) ((CustomerMainActivity) obj).firstText.getValue();
            case 24:
                return (TextBinding) ((CustomerMainActivity) obj).thirdText.getValue();
            case 25:
                return (TextBinding) ((CustomerMainActivity) obj).fourthText.getValue();
            case 26:
                return (ImageWidget) ((CustomerMainActivity) obj).firstImage.getValue();
            case 27:
                return (ImageWidget) ((CustomerMainActivity) obj).secondImage.getValue();
            case 28:
                return (WidgetHolder) ((CustomerMainActivity) obj).thirdWidget.getValue();
            default:
                return (WidgetHolder) ((CustomerMainActivity) obj).secondWidget.getValue();
        }
    }
}
