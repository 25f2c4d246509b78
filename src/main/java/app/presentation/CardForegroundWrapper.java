/*
 * Binds the card's non-active foreground inside view2, and keeps the tick icon in step with it
 * each time its visibility is set.
 */
package app.presentation;

import android.view.View;

import app.ui.binding.WidgetHolder;
import com.taxif.passenger.R;

public final class CardForegroundWrapper extends WidgetHolder {
    public final View view2;
    public final CreditCardViewHolder binding;

    public CardForegroundWrapper(View view2, CreditCardViewHolder binding) {
        super(view2, R.id.card_non_active_foreground);
        this.view2 = view2;
        this.binding = binding;
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        // The tick shows only when the foreground is hidden and view2 is selected. visible=false
        // with selected=true gives VISIBLE, and every other pair gives GONE. Selection is read
        // only here.
        this.binding.tickIcon.setVisibility(visible || !this.view2.isSelected() ? View.GONE : View.VISIBLE);
    }
}
