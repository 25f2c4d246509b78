/*
 * Applies one of thirty branches to its argument, chosen by the selector fixed at construction.
 * Selectors 0 and 1 rewrite strings, 2 and 3 unwrap a BaseItem to a MenuItem2, and 4 joins a map
 * entry's key and value with quotes. Selectors 14 and 15 convert between SelectableItem and
 * SelectionState. Most other branches cast a host object to a concrete activity and read one of
 * its views through kotlin.Lazy.getValue. Each branch casts without checking, so an argument of
 * the wrong type for its selector throws ClassCastException.
 */
package app.ui.search;

import com.lanviren.taxi.android.presentation.view.SelectAddressActivity;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity;

import kotlin.Lazy;

import app.order.ui.SelectableItem;

import java.util.Map;
import java.util.function.Function;

import app.ui.binding.CheckBoxHolder;
import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;

import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import app.text2.IconItem;
import app.text2.LabelItem;
import app.text2.ListItem;
import app.text2.SelectItem;

import ui.widget.TextField2;

import camera.StringFormatter;

import app.recyclerlist.ViewRecyclerList;

import app.ui3.BaseActivity;

import menu.MenuItem2;

import app.items.BaseItem;

import app.model2.ListenerHostExt;

import app.payment.form.PaymentFormView;

import options.ActivityHost;
import options.SelectionState;

public final class ResultFieldExtractor implements Function {

/**
 * This is the fixed branch index; any value outside 0 to 28, negative ones included, takes the
 * default branch.
 */
public final int selector;

@Override
public final Object apply(Object obj) {
    switch(selector) {
        case 0:
            // Strips only the first plus sign: "+44" becomes "44" and "++1" becomes "+1". The plus
            // is escaped because it is a regex metacharacter in replaceFirst.
            return ((String) obj).replaceFirst("\\+", "");
        case 1:
            // The no-argument toLowerCase uses the default locale, so results can differ between
            // device locales.
            return ((String) obj).toLowerCase();
        case 2:
            // Cases 2 and 3 both return the BaseItem's value cast to MenuItem2; a value of another
            // type throws ClassCastException.
            return (MenuItem2) ((BaseItem) obj).value;
        case 3:
            return (MenuItem2) ((BaseItem) obj).value;
        case 4:
            // Key and value must both be Strings. They are handed to StringFormatter.concat
            // between double-quote and "=" pieces.
            Map.Entry entry = (Map.Entry) obj;
            return StringFormatter.concat("\"", (String) entry.getKey(),
                    "\"=\"",
                    (String) entry.getValue(),
                    "\""
            );
        case 5:
            // Cases 5 to 9 need the argument to be a SelectAddressActivity and force one of its
            // Lazy fields. Per the kotlin.Lazy contract, the first getValue creates the value and
            // later calls return that same value.
            return (TextWidget) ((Lazy) ((SelectAddressActivity) ((ListenerHostExt) obj)).textWidget).getValue();

        case 6:
            return (TextField2) ((Lazy) ((SelectAddressActivity) ((ListenerHostExt) obj)).textField).getValue();

        case 7:
            return (ImageWidget) ((Lazy) ((SelectAddressActivity) ((ListenerHostExt) obj)).imageWidget).getValue();

        case 8:
            return (TextBinding) ((Lazy) ((SelectAddressActivity) ((ListenerHostExt) obj)).textBinding).getValue();

        case 9:
            return (ViewRecyclerList) ((Lazy) ((SelectAddressActivity) ((ListenerHostExt) obj)).recyclerList).getValue();

        case 10:
            // Needs the ActivityHost to be a BaseActivity; any other host throws
            // ClassCastException.
            return ((BaseActivity) ((ActivityHost) obj)).getPendingFinishAction();

        case 11:
            // Cases 11 to 13 need the argument to be a CustomerTaxiOptionsActivity and force the
            // named Lazy field on first access.
            return (ImageWidget) ((Lazy) ((CustomerTaxiOptionsActivity) ((ActivityHost) obj)).imageWidget).getValue();

        case 12:
            return (ImageWidget) ((Lazy) ((CustomerTaxiOptionsActivity) ((ActivityHost) obj)).secondImageWidget).getValue();

        case 13:
            return (ViewRecyclerList) ((Lazy) ((CustomerTaxiOptionsActivity) ((ActivityHost) obj)).recyclerList).getValue();

        case 14:
            SelectableItem item = (SelectableItem) obj;
            // Cases 14 and 15 run in opposite directions. Case 14 packs a SelectableItem's item
            // and selected flag into a SelectionState, and case 15 takes back only the item,
            // dropping the flag.
            return new SelectionState(item.item, item.selected);

        case 15:
            return ((SelectionState) obj).item;

        case 16:
            // Cases 16 through 28 and the default need the argument to be an
            // AddCreditCardActivity. Each reads one Lazy field of that activity, creating it on
            // first access.
            return (ListItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).listItem).getValue();

        case 17:
            return (SelectItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).selectItem).getValue();

        case 18:
            return (FilteredTextState) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).firstTextState).getValue();

        case 19:
            return (LabelItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).thirdLabel).getValue();

        case 20:
            return (CheckBoxHolder) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).checkBoxHolder).getValue();

        case 21:
            return (ChoiceItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).secondChoice).getValue();

        case 22:
            return (ChoiceItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).thirdChoice).getValue();

        case 23:
            return (IconItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).iconItem).getValue();

        case 24:
            return (LabelItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).firstLabel).getValue();

        case 25:
            return (FilteredTextState) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).secondTextState).getValue();

        case 26:
            return (ChoiceItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).firstChoice).getValue();

        case 27:
            return (FilteredTextState) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).thirdTextState).getValue();

        case 28:
            return (LabelItem) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).secondLabel).getValue();

        default:
            // Every selector above 28 and every negative selector returns fourthTextState.
            return (FilteredTextState) ((Lazy) ((AddCreditCardActivity) ((PaymentFormView) obj)).fourthTextState).getValue();
    }
}

public ResultFieldExtractor(final int selector) {
    this.selector = selector;
}
}
