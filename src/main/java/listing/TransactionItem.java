/*
 * One row in the transactions list, built from an AccountKey. The constructor computes every
 * display value once, and diffing keys rows by account id while comparing only those precomputed
 * values.
 */
package listing;

import app.payment.filter.AccountKey;
import app.payment.filter.ActivityType;

import app.format.AmountFormatter;
import app.format.DateFormats;

import items.Item;

import java.util.Objects;

import app.payment6.TransactionType;
import app.payment6.TransactionType2;

import ui.widget.StatusKind;

public final class TransactionItem implements Item {
    public final String dateText;
    public final String description;
    public final String iconName;
    public final boolean isSettled;
    public final StatusKind status;
    public final AccountKey transaction;

    public TransactionItem(AccountKey transaction, DateFormats dateFormats, AmountFormatter amountFormatter) {
        // The constructor dereferences transaction and its category, so neither may be null, and
        // transaction is never null afterwards.
        this.transaction = transaction;
        ActivityType activityType = transaction.category;
        TransactionType transactionType = transaction.status;
        int ordinal = activityType.ordinal();
        // Unlike IconRowItem, every ordinal outside 1 to 3, including 0, falls back to IC_SECURE,
        // so a row always has an icon.
        this.iconName = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? "IC_SECURE" : "IC_ALERT_SMALL" : "IC_ARROW_RIGHT_SMALL"
                : "IC_PLUS_SMALL";
        this.dateText = dateFormats.dateFormat.format(Long.valueOf(transaction.timestamp));
        // Only AUTHORIZATION rows count as unsettled; ListItemBinder draws their date disabled.
        this.isSettled = activityType != ActivityType.AUTHORIZATION;
        boolean isCredit = transactionType == TransactionType.CREDIT;
        this.description = amountFormatter.formatSigned(transaction.balance, isCredit);
        TransactionType2 transactionType2 = transaction.owner;
        TransactionType2 orderCharge = TransactionType2.ORDER_CHARGE;
        StatusKind statusKind = StatusKind.NORMAL;
        // Order charges always show the normal status
        if (transactionType2 != orderCharge) {
            // A null status maps to -1 so it reaches NORMAL instead of throwing. Ordinal 0 gives
            // SUCCESS, 1 gives ERROR, and any other value keeps NORMAL.
            int ordinal1 = transactionType == null ? -1 : transactionType.ordinal();
            if (ordinal1 != 0) {
                if (ordinal1 == 1) {
                    statusKind = StatusKind.ERROR;
                }
            } else {
                statusKind = StatusKind.SUCCESS;
            }
        }
        this.status = statusKind;
    }

    @Override
    public final boolean areContentsSame(Item item) {
        // Two transaction rows report equal contents only when every shown value matches.
        if (!(item instanceof TransactionItem)) {
            return false;
        }
        TransactionItem other = (TransactionItem) item;
        return this.isSettled == other.isSettled && this.status == other.status
                && Objects.equals(this.dateText, other.dateText)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.iconName, other.iconName);
    }

    @Override
    public final Object getItemType() {
        return ListItemKind.ITEM;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Objects.equals lets two rows with null account ids count as the same row.
        if (item instanceof TransactionItem) {
            return Objects.equals(this.transaction.accountId, ((TransactionItem) item).transaction.accountId);
        }
        return false;
    }
}
