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
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Whether the list is attached and laid out (the app skips work while it is not). */
    public boolean C0;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<app.holder2.f0_2> decorations = new ArrayList<>();
    /** The decorations, in the order they were added (the same list the list draws with). */
    public final List<app.holder2.f0_2> mItemDecorations = decorations;
    /** The layout manager, as the app reads it directly. */
    public LayoutManager mLayout;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    /** The scroll listeners, as the app reads them directly (one removed there gets no more calls). */
    public final List<OnScrollListener> q1 = scrollListeners;
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context) {
        super(context);
        state.list = this;
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state.list = this;
    }

    /** The adapter position of the item view, or NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        return M(child);
    }

    /** The item view at the adapter position, or null. */
    View findViewByPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (M(getChildAt(i)) == position) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The topmost item view under the point, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() + child.getTranslationX() && x <= child.getRight() + child.getTranslationX()
                    && y >= child.getTop() + child.getTranslationY() && y <= child.getBottom() + child.getTranslationY()) {
                return child;
            }
        }
        return null;
    }

    /** Scrolls so that the item at the position shows at the start. */
    public void j0(int position) {
        View target = findViewByPosition(position);
        if (target != null) {
            scrollTo(target.getLeft() - getPaddingLeft(), target.getTop() - getPaddingTop());
        }
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    /** The scroll ranges, public as the list's are: scroll listeners read them. */
    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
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
        this.mLayout = layout;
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

    /** Adds the decoration (the shrunk name the app's list classes call). */
    public void i(app.holder2.f0_2 decoration) {
        addItemDecoration(decoration);
    }

    /** Removes the decoration. */
    public void e0(app.holder2.f0_2 decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Adds the scroll listener (the shrunk name the wallet screen calls). */
    public void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** The holder of the item at the adapter position, or null when it has no view. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        View view = findViewByPosition(position);
        return view == null ? null : holderOf(view);
    }

    /**
     * Marks the decorations' offsets as stale. Offsets are asked of the decorations afresh on every
     * measure here, so nothing is cached; the caller's requestLayout brings the new ones in.
     */
    public void markItemDecorInsetsDirty() {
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

    /** Whether the layout puts the items in one row. */
    private boolean across() {
        return layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).p == HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (across()) {
            measureAcross(widthSpec, heightSpec);
            return;
        }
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

    private void measureAcross(int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            offsetsOf(child, offsets);
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
            width += child.getMeasuredWidth() + offsets.left + offsets.right;
            height = Math.max(height, child.getMeasuredHeight() + offsets.top + offsets.bottom);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (across()) {
            int left = getPaddingLeft();
            Rect offsets = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                offsetsOf(child, offsets);
                left += offsets.left;
                int top = getPaddingTop() + offsets.top;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + offsets.right;
            }
            C0 = true;
            return;
        }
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
        for (app.holder2.f0_2 decoration : decorations) {
            if (decoration instanceof ItemDecoration) {
                ((ItemDecoration) decoration).onDrawOver(canvas, this, state);
            }
        }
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
    public abstract static class Adapter<VH extends ViewHolder> extends app.holder2.AdapterNotifier {
        RecyclerView list;

        @Override
        protected final void onItemsChanged() {
            notifyDataSetChanged();
        }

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

        /** Makes and binds the views of every item again, after the items changed. */
        public final void notifyDataSetChanged() {
            if (list != null) {
                list.rebuild();
            }
        }

        /** Some items changed; this list rebuilds every item view (payload unused). */
        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyDataSetChanged();
        }

        /** Items were inserted; this list rebuilds every item view. */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        /** Items were removed; this list rebuilds every item view. */
        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    /** A decoration of the list: the offsets of each item view and what it draws under the items. */
    public abstract static class ItemDecoration extends app.holder2.f0_2 {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        /** Draws over the item views, after they are drawn. */
        public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
        }

        @Override
        public void d(Rect outRect, View view, RecyclerView parent, app.holder2.t0_2 state) {
            d(outRect, view, parent, (State) state);
        }

        /** The offsets of the item view; by default those of getItemOffsets. */
        public void d(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, view, parent, state);
        }

        @Override
        public void e(Canvas canvas, RecyclerView parent, app.holder2.t0_2 state) {
            onDraw(canvas, parent, (State) state);
        }
    }

    /** What lays out the item views. */
    public abstract static class LayoutManager extends a_2 {
        /** The adapter position of the item view, or NO_POSITION. */
        public static int M(View child) {
            return RecyclerView.M(child);
        }

        /** Throws with the message while the list is being laid out. */
        public void assertNotInLayoutOrScroll(String message) {
            if (list != null && list.isInLayout()) {
                throw new IllegalStateException(message);
            }
        }

        public boolean canScrollHorizontally() {
            return e();
        }

        public boolean canScrollVertically() {
            return f();
        }

        public int getLayoutDirection() {
            return list != null ? list.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        }

        public int getWidth() {
            return list != null ? list.getWidth() : 0;
        }

        public int getHeight() {
            return list != null ? list.getHeight() : 0;
        }

        public int getPaddingLeft() {
            return J();
        }

        public int getPaddingRight() {
            return K();
        }

        public int getPaddingTop() {
            return list != null ? list.getPaddingTop() : 0;
        }

        public int getPaddingBottom() {
            return list != null ? list.getPaddingBottom() : 0;
        }

        public View getChildAt(int index) {
            return v(index);
        }

        /** The number of child views laid out. */
        public int w() {
            return list != null ? list.getChildCount() : 0;
        }

        /** The number of items of the adapter. */
        public int G() {
            return list != null && list.adapter != null ? list.adapter.getItemCount() : 0;
        }

        /** Starts the scroller towards its target position. */
        public void startSmoothScroll(SmoothScroller scroller) {
            if (list != null) {
                scroller.start(list, this);
            }
        }
    }

    /**
     * Scrolls the list until the item at targetPosition shows. The stand-in list shows every item,
     * so the scroller only shifts the list's content by the distance the subclass asks for.
     */
    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;
        private LayoutManager layoutManager;

        public int getTargetPosition() {
            return targetPosition;
        }

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public LayoutManager getLayoutManager() {
            return layoutManager;
        }

        /** The distance, across and down, that brings the target view into place. */
        protected abstract int[] distanceTo(View target);

        void start(RecyclerView list, LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            View target = list.findViewByPosition(targetPosition);
            if (target != null) {
                int[] distance = distanceTo(target);
                list.dispatchScrollState(SCROLL_STATE_SETTLING);
                list.scrollBy(-distance[0], -distance[1]);
                list.dispatchScrollState(SCROLL_STATE_IDLE);
            }
            this.layoutManager = null;
        }
    }

    /** The layout parameters of an item view. */
    public static class LayoutParams extends app.holder2.i0_2 {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
        return new LayoutParams(source);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** The state handed to decorations. */
    public static class State extends app.holder2.t0_2 {
        RecyclerView list;

        /** The number of items. */
        public int b() {
            return list != null && list.adapter != null ? list.adapter.getItemCount() : 0;
        }

        public int getItemCount() {
            return b();
        }
    }

    /** Told when the list scrolls: a when its scroll state changes, b when it has moved. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView list, int newState) {
        }

        public void onScrolled(RecyclerView list, int dx, int dy) {
        }

        public void a(RecyclerView list, int newState) {
            onScrollStateChanged(list, newState);
        }

        public void b(RecyclerView list, int dx, int dy) {
            onScrolled(list, dx, dy);
        }
    }

    private int scrollState = SCROLL_STATE_IDLE;

    /** The current scroll state: idle, dragging or settling. */
    public int getScrollState() {
        return scrollState;
    }

    /** Stops a running scroll: the state goes back to idle (listeners are told when it changes). */
    public void stopScroll() {
        if (scrollState != SCROLL_STATE_IDLE) {
            dispatchScrollState(SCROLL_STATE_IDLE);
        }
    }

    /** Tells the scroll listeners of a new scroll state. */
    void dispatchScrollState(int newState) {
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, newState);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.b(this, l - oldl, t - oldt);
        }
    }

    /** Sees the touches of the list before its items do. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event);

        void onTouchEvent(RecyclerView list, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }
}
