package app.listing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Draws the theme's list divider under the rows of a vertical list, and leaves a gap under each
 * row. The divider starts startInsetDp in from the list's start edge (past a row's icon) and is
 * left out under the last row and under any row whose view type skipType answers true for (a
 * header, say). A null spacing resource leaves no gap beyond the divider; a null skipType puts a
 * divider under every row but the last.
 */
public final class ListDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int spacing;
    private final Function1<Integer, Boolean> skipType;
    private final int startInset;

    public ListDecoration(Context context, Integer spacingRes, Function1<Integer, Boolean> skipType) {
        this(context, spacingRes, skipType, 0);
    }

    public ListDecoration(Context context, Integer spacingRes, Function1<Integer, Boolean> skipType, int startInsetDp) {
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
        this.spacing = spacingRes == null ? 0 : context.getResources().getDimensionPixelSize(spacingRes);
        this.skipType = skipType;
        this.startInset = Math.round(startInsetDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.bottom = spacing + (hasDivider(parent, position) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean ltr = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        int left = parent.getPaddingLeft() + (ltr ? startInset : 0);
        int right = parent.getWidth() - parent.getPaddingRight() - (ltr ? 0 : startInset);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasDivider(parent, position)) {
                continue;
            }
            int top = child.getBottom() + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }

    /** Whether the row at the position gets a divider under it. */
    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (divider == null || adapter == null || position >= adapter.getItemCount() - 1) {
            return false;
        }
        return skipType == null || !skipType.invoke(adapter.getItemViewType(position));
    }
}
