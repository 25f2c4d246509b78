/*
 * Builds objects or compares values for a caller that passes two arguments, with the behaviour
 * chosen by an integer index fixed at construction. Most indexes wrap the first argument, cast to
 * a specific action or event type, together with the untouched second argument into a new event or
 * result object. Indexes 13 to 16 treat the pair as a JsonArray and an Integer position, and
 * return a string, an enum-style name, a compiled regex or a JsonObject. Indexes 20 to 22 compare
 * two SortableItem values for sorting. Every argument cast is unchecked, so the wrong argument
 * type throws ClassCastException.
 */
package app.flow2;

import app.cards.ButtonResult;
import app.ui.events.CardsAction;
import app.core2.CollectionUtils;
import app.events.ActivateEvent;
import app.events.ActivateResult;
import app.events.ActivityResult;
import app.events.AmendEvent;
import app.events.AmountEvent;
import app.events.BankEvent;
import app.events.BottomSheetAction;
import app.events.BottomSheetEvent;
import app.events.ButtonEvent;
import app.events.FeedbackEvent;
import app.ui.events.FilterEvent;
import app.events.NotesEvent;
import app.json.JsonArray;
import app.json.JsonObject;
import app.order.ui.AccountAction;
import app.order.ui.AddEvent;
import app.order.ui.ArgsEvent;
import app.order.ui.ArgumentsAction;
import app.order.ui.ButtonSum;
import app.order.ui.CheckoutAction;
import app.sorting.SortableItem;
import app.ui.events.AccountEditAction;
import app.ui.events.AccountEvent;
import app.ui.events.ActionEvent;
import app.ui.events.ActionItem;
import app.ui.events.ActionReceipt;
import app.ui.events.ActionRequest;
import app.ui.events.ActionResult;
import app.ui.events.ActionSheet;
import app.ui.events.ActionSum;
import app.ui.events.ActionTypeResult;
import app.ui.events.AddProfileEvent;
import app.ui.events.AssignEvent;
import app.ui.events.BioResult;
import app.ui.events.ChoiceAction;
import app.ui.events.ChoiceEvent;
import app.ui.events.FilterAction;
import app.ui.events.ImageAction;
import app.ui.events.NotificationSettingAction;
import app.ui.events.OpenUrlAction;
import app.ui.events.OptionResult;
import app.ui.events.PaymentAction;
import app.ui.events.StatusAction;
import app.ui.events.TopUpAction;
import app.ui.events.TransactionAction;
import app.ui.events.VisitAction;
import app.ui.events.VoicemailEvent;

import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

public final class ActionFactory implements BiFunction {

    /**
     * Selects the branch of apply. Any value outside 0 to 28, including a negative one, takes the
     * default branch and builds an OptionResult.
     */
    public final int index;

    public ActionFactory(final int index) {
        this.index = index;
    }

    @Override
    public final Object apply(final Object first, final Object second) {
        // Each case casts first to the one type its constructor or getter needs. A mismatched
        // caller fails at that cast, before any object is built.
        switch (this.index) {
            case 0:
                return new ActionTypeResult((NotificationSettingAction) first, second);
            case 1:
                return new BioResult((VoicemailEvent) first, second);
            case 2:
                return new ChoiceEvent((ChoiceAction) first, second);
            case 3:
                return new ActionEvent((VisitAction) first, second);
            case 4:
                return new ActionItem((PaymentAction) first, second);
            case 5:
                return new ActionReceipt((TopUpAction) first, second);
            case 6:
                return new ActionRequest((StatusAction) first, second);
            case 7:
                return new ActionResult((TransactionAction) first, second);
            case 8:
                return new ActionSheet((ImageAction) first, second);
            case 9:
                return new ActionSum((OpenUrlAction) first, second);
            case 10:
                return new ActivateResult((ActivateEvent) first, second);
            case 11:
                return new ActivityResult((NotesEvent) first, second);
            case 12:
                return new AddEvent((CheckoutAction) first, second);
            case 13:
                // Second is unboxed to an int, so a null position throws NullPointerException here
                // rather than reaching the array.
                return ((JsonArray) first).getString((Integer) second);
            case 14: {
                final String text = ((JsonArray) first).getString((Integer) second);
                // Hyphens become underscores before the conversion, so "top-up" is passed as
                // "top_up". A missing string short-circuits to null without calling toEnumName.
                return text == null ? null : CollectionUtils.toEnumName(text.replace('-', '_'));
            }
            case 15:
                // The string at the position is used as the regex source. Text with invalid regex
                // syntax makes Pattern.compile throw PatternSyntaxException.
                return Pattern.compile(((JsonArray) first).getString(((Integer) second).intValue()));
            case 16: {
                final JsonArray array = (JsonArray) first;
                final int position = (Integer) second;
                final ArrayList values = array.values;
                final Object item;
                // Reads the backing values list directly and checks bounds, so a position of -1 or
                // of size() yields null instead of throwing IndexOutOfBoundsException.
                if (position >= 0 && position < values.size()) {
                    item = values.get(position);
                } else {
                    item = null;
                }
                // Elements that are not JsonObject also give null, including strings, numbers,
                // nested arrays and stored nulls.
                return item instanceof JsonObject ? (JsonObject) item : null;
            }
            case 17:
                return new AddProfileEvent((FilterAction) first, second);
            case 18:
                return new AmendEvent((FeedbackEvent) first, second);
            case 19:
                return new AmountEvent((FilterEvent) first, second);
            case 20:
                // The negated comparison sorts by score in descending order. With scores 5 and 3,
                // Long.compare gives 1, negated to -1, so the score-5 item comes first.
                return -Long.compare(((SortableItem) first).getScore(), ((SortableItem) second).getScore());
            case 21:
                // Unlike the score and weight cases this is not negated, so a lower order sorts
                // first: order 1 comes before order 2.
                return Long.compare(((SortableItem) first).getOrder(), ((SortableItem) second).getOrder());
            case 22:
                // Descending by weight, in the same way as the score case: a weight of 9 sorts
                // ahead of a weight of 4.
                return -Long.compare(((SortableItem) first).getWeight(), ((SortableItem) second).getWeight());
            case 23:
                return new ArgsEvent((AccountAction) first, second);
            case 24:
                return new AssignEvent((AccountEvent) first, second);
            case 25:
                return new BankEvent((BottomSheetAction) first, second);
            case 26:
                return new BottomSheetEvent((ButtonEvent) first, second);
            case 27:
                return new ButtonResult((CardsAction) first, second);
            case 28:
                return new ButtonSum((ArgumentsAction) first, second);
            default:
                return new OptionResult((AccountEditAction) first, second);
        }
    }
}
