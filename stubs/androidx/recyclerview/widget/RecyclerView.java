package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk recycler-view library (outside code): a list whose adapter makes and
 * binds one view per item. It recycles nothing: it makes every item's view when the adapter is set
 * or changes, and stacks them down its height. Decorations give the offsets of each item and draw
 * under them. Called members only, under the names the app uses.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** Whether the list is attached and laid out (the app skips work while it is not). */
    public boolean C0;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<app.holder2.f0_2> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final app.holder2.t0_2 state = new State();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter position of the item view, or NO_POSITION. */
    public static int M(View child) {
        ViewHolder holder = holderOf(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    private static ViewHolder holderOf(View child) {
        return HOLDERS.get(child);
    }

    private static final java.util.Map<View, ViewHolder> HOLDERS = new java.util.WeakHashMap<>();

    /** The holder of the item view. */
    public ViewHolder N(View child) {
        return holderOf(child);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.list = this;
        }
        requestLayout();
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void addItemDecoration(app.holder2.f0_2 decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Removes the decoration. */
    public void e0(app.holder2.f0_2 decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
    }

    /** Makes and binds the view of every item again. */
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            HOLDERS.put(holder.itemView, holder);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    void offsetsOf(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect one = new Rect();
        for (app.holder2.f0_2 decoration : decorations) {
            decoration.d(one, child, this, state);
            out.left += one.left;
            out.top += one.top;
            out.right += one.right;
            out.bottom += one.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            offsetsOf(child, offsets);
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, width - offsets.left - offsets.right - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY), heightSpec);
            height += child.getMeasuredHeight() + offsets.top + offsets.bottom;
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            offsetsOf(child, offsets);
            top += offsets.top;
            int left = getPaddingLeft() + offsets.left;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + offsets.bottom;
        }
        C0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        C0 = false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (app.holder2.f0_2 decoration : decorations) {
            decoration.e(canvas, this, state);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /** The view of one item and its position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        /** Marks whether the holder may be recycled; a running animation keeps it out until it ends. */
        public final void setRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        boolean recyclable = true;
    }

    /** Makes and binds the views of the items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** The number of items. */
        public final int b() {
            return getItemCount();
        }

        /** Makes the list bind every item again. */
        public final void notifyDataSetChanged() {
            if (list != null) {
                list.rebuild();
            }
        }
    }

    /** A decoration of the list: the offsets of each item view and what it draws under the items. */
    public abstract static class ItemDecoration extends app.holder2.f0_2 {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        @Override
        public void d(Rect outRect, View view, RecyclerView parent, app.holder2.t0_2 state) {
            getItemOffsets(outRect, view, parent, (State) state);
        }

        @Override
        public void e(Canvas canvas, RecyclerView parent, app.holder2.t0_2 state) {
            onDraw(canvas, parent, (State) state);
        }
    }

    /** What lays out the item views. */
    public abstract static class LayoutManager extends a_2 {
    }

    /** The layout parameters of an item view. */
    public static class LayoutParams extends app.holder2.i0_2 {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The state handed to decorations. */
    public static class State extends app.holder2.t0_2 {
    }

    /** Told when the list scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView list, int newState) {
        }

        public void onScrolled(RecyclerView list, int dx, int dy) {
        }
    }

    /** Sees the touches of the list before its items do. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event);

        void onTouchEvent(RecyclerView list, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }
}
