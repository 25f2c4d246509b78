package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Row decoration of the transactions and top-up confirmation lists: their factories build it with
 * the activity, an optional spacing resource and an optional test of the view types that get no
 * divider (TransactionsScreenFactory passes R.dimen.size_L and skips every row but a transaction
 * item; the confirmation list leaves both null), and hand it to the list view as its item
 * decoration. It lays out and draws as app.listing's list decoration does for the same arguments:
 * the theme's list divider under each row but the last and the skipped types, plus the spacing
 * below it.
 */
public final class ListDecoration extends RecyclerView.ItemDecoration {
    private final app.listing.ListDecoration divider;

    public ListDecoration(Context context, Integer spacingRes, Function1<Integer, Boolean> skipType) {
        this.divider = new app.listing.ListDecoration(context, spacingRes, skipType);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        divider.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        divider.onDraw(canvas, parent, state);
    }
}
