/*
 * Copies the values prepared by IconRowItem or TransactionItem into their holders. Both the data
 * and the holder are cast according to the kind fixed at construction, so a mismatched pairing
 * throws ClassCastException.
 */
package listing;

import android.view.View;

import app.grpc.CallbackAdapter;

import app.flow.ScreenHandler;

import formatting.FormatUtil;

import items.ItemBinder;
import items.ItemContract;

import app.presentation.ChipHolder;
import app.presentation.TransactionViewHolder;

// Binds an icon row (kind 0) or a transaction row (other kinds) to its holder.
public final class ListItemBinder implements ItemBinder {
    public final int kind;
    public final ScreenHandler host;

    public ListItemBinder(ScreenHandler screenHandler, int i) {
        this.kind = i;
        this.host = screenHandler;
    }

    @Override
    public final void bind(Object obj, ItemContract itemContract) {
        int i = this.kind;
        if (i != 0) {
            TransactionItem transactionItem = (TransactionItem) obj;
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) ((ListCellHolder) itemContract);
            FormatUtil.bindIcon(this.host.iconProvider, transactionItem.iconName, transactionViewHolder.icon);
            transactionViewHolder.date.setTextAndVisibility(transactionItem.dateText);
            // The date is shown disabled for unsettled rows, which TransactionItem marks for
            // authorizations.
            transactionViewHolder.date.setEnabled(transactionItem.isSettled);
            transactionViewHolder.amount.setTextAndVisibility(transactionItem.description);
            transactionViewHolder.amount.setStatus(transactionItem.status);
            return;
        }
        IconRowItem iconRowItem = (IconRowItem) obj;
        ChipHolder chipHolder = (ChipHolder) ((ListCellContract) itemContract);
        // A null icon name, as the all-types chip has, clears the image and hides it instead of
        // looking up an icon.
        chipHolder.chipHolder.setImage(iconRowItem.iconName != null ? this.host.iconProvider.getIcon(iconRowItem.iconName) : null);
        chipHolder.chipHolder.setVisible(iconRowItem.iconName != null);
        chipHolder.textHolder.showText(iconRowItem.label);
        View view = chipHolder.a;
        boolean selected = iconRowItem.selected;
        view.setSelected(selected);
        // Only selected chips post follow-up work. View.post runs it later on the UI thread, after
        // the selection state has been applied.
        if (selected) {
            view.post(new CallbackAdapter(chipHolder, 19));
        }
    }
}
