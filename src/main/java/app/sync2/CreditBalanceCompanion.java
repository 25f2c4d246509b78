/*
 * Multi-purpose stream callback whose behaviour is chosen by the kind passed to the constructor.
 * Each interface method switches on kind: the one- and two-argument apply methods build lists,
 * sets, optionals and order value objects, accept logs device check errors, and test filters
 * document drafts. The three- and five-argument apply methods ignore kind. A kind not matched by a
 * switch falls into its default branch, so an unexpected kind yields a result rather than an
 * error.
 */
package app.sync2;

import android.hardware.camera2.CameraCharacteristics;

import app.messages.OrderDetails;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import drafts.DocumentState;
import events.Signal;
import filters.Selection;
import lists.ListUtils;
import orders.OrderInfo;
import orders.OrderSummary;
import ranges.RangeBuilder;
import values.Item;
import wrappers.Holder;

public final class CreditBalanceCompanion implements functions.Predicate2, functions.Function3, functions.BooleanBinaryOperator, functions.Check, functions.Merge, functions.Consumer2 {

    public final int kind;

    public CreditBalanceCompanion(int i) {
        this.kind = i;
    }

    public static CameraCharacteristics.Key streamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Merges five sets through unionOf; each argument must be a Set or the cast fails.
        return app.support2.AbstractApiClientFactory.unionOf((Set) obj, (Set) obj2, (Set) obj3, (Set) obj4, (Set) obj5);
    }

    public final void accept(Object obj) {
        int i = this.kind;
        Throwable th = (Throwable) obj;
        switch (i) {
            // Kind 24 reports a rooted check failure; every other kind reports the emulator check.
            case 24:
                app.device2.DeviceInfo.LOGGER.error("Error while check is rooted", th);
                return;
            default:
                app.device2.DeviceInfo.LOGGER.error("Error while check is emulator", th);
                return;
        }
    }

    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = obj;
        switch (i) {
            case 2:
                return ((Optional) obj2).map(new app.places2.PlaceMapper(10));
            case 3:
                Selection selection = (Selection) obj2;
                // Selection.NONE maps to an empty list; otherwise the range is built from second
                // to first and converted with the flag set to true, unlike kind 4, which takes the
                // flag from its second argument.
                if (selection == Selection.NONE) {
                    return Collections.emptyList();
                }
                return ListUtils.toList(RangeBuilder.build(selection.second, selection.first), true);
            case 14:
                return Optional.of((List) obj2);
            case 19:
                return new Holder(obj2);
            case 20:
                return (Optional) obj2;
            case 22:
                return Optional.of((Item) obj2);
            case 26:
                return Optional.of(obj2);
            default:
                // Unmatched kinds return an entry with both key and value null.
                return new app.core2.KeyValueEntry(null, null);
        }
    }

    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 4:
                Selection current = (Selection) obj;
                Boolean bl = (Boolean) obj2;
                if (current == Selection.NONE) {
                    return Collections.emptyList();
                }
                return ListUtils.toList(RangeBuilder.build(current.second, current.first), bl.booleanValue());
            case 5:
                Optional baseOrder = (Optional) obj;
                OrderDetails orderData = (OrderDetails) obj2;
                return new app.core2.KeyValueEntry(baseOrder, orderData);
            case 6:
                return app.support2.AbstractApiClientFactory.unionOf((Set) obj, (Set) obj2);
            case 7:
                Optional optDetails = (Optional) obj;
                Optional optContext = (Optional) obj2;
                return new app.core2.KeyValueEntry(optDetails, optContext);
            case 8:
                Set<String> set = (Set<String>) obj;
                String str = (String) obj2;
                // Copying leaves the incoming set unchanged; for example {a} with b gives {a, b},
                // while {a} with an empty string gives a copy of {a}.
                HashSet res = new HashSet<>(set);
                if (!"".equals(str)) {
                    res.add(str);
                }
                return res;
            case 12:
                Set<String> set2 = (Set<String>) obj;
                Signal evt = (Signal) obj2;
                return set2;
            case 13:
                Long cumulativeDiscount = (Long) obj;
                app.core2.KeyValueEntry pair = (app.core2.KeyValueEntry) obj2;
                // The pair's value becomes the order id and its key the external id.
                Long orderId = (Long) pair.value;
                String extId = (String) pair.key;
                return new OrderInfo(cumulativeDiscount, orderId, extId);
            case 27:
                app.core2.KeyValueEntry allTaxes = (app.core2.KeyValueEntry) obj;
                Optional basePrice = (Optional) obj2;
                Optional.ofNullable((OrderSummary) allTaxes.key);
                Optional extraCharges = Optional.ofNullable((OrderDetails) allTaxes.value);
                return new app.booking2.CreateOrderData(extraCharges, basePrice);
            default:
                app.core2.KeyValueEntry firstKV = (app.core2.KeyValueEntry) obj;
                Signal evt2 = (Signal) obj2;
                // The default kind ignores the signal and wraps the entry's key, giving an empty
                // Optional when the key is null.
                OrderDetails updatedOrder = (OrderDetails) firstKV.key;
                return Optional.ofNullable(updatedOrder);
        }
    }

    public final Object apply(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Optional optResponse = (Optional) obj2;
        Optional optID = (Optional) obj3;
        // The same list is mutated and returned; the response flag consumer runs before the ID
        // one, so their additions appear in that order.
        optResponse.ifPresent(new app.device2.SecurityFlagConsumer(0, list));
        optID.ifPresent(new app.device2.SecurityFlagConsumer(1, list));
        return list;
    }

    public final boolean test(Object obj) {
        int i = this.kind;
        DocumentState draft = (DocumentState) obj;
        switch (i) {
            case 0:
                // Kind 0 keeps drafts that are not deleted.
                return !draft.deleted;
            default:
                // A draft needs saving when it changed and either forceSave is set or its content
                // differs from the saved content, or when a saved version exists and differs from
                // the document version; for example changed false, savedVersion 3 and version 4
                // gives true, while savedVersion null and changed false gives false.
                return (!draft.changed ? false : draft.forceSave ? true : !Objects.equals(draft.document.content, draft.savedContent))
                        || ((draft.savedVersion != null && !Long.valueOf(draft.document.version).equals(draft.savedVersion)) ? 1 : 0) != 0;
        }
    }

    public CreditBalanceCompanion(Object obj, int i) {
        this.kind = i;
    }
}
