package app.core2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache2.LruCache;
import app.swipe.ListHelper;
import app.swipe.SwipeContract;
import kotlin.jvm.functions.Function1;

/**
 * Two roles, picked by constructor.
 * (maxSize, initialCapacity) bounds a least-recently-used cache: cache drops its eldest entry once
 * it holds more than maxSize entries. initialCapacity sizes the map when it is made.
 * (layoutRes, kind, viewHolderCreator) makes the row holders of a list whose rows share one layout
 * (the list factories hand it to RecyclerAdapterView and ViewRecyclerList): each holder gets a
 * fresh row inflated from layoutRes into the list (not attached), handed to viewHolderCreator,
 * whatever view type is asked for (no caller shows a use for the number beside the layout).
 * createViewHolder on a cache config throws, as it has no layout.
 */
public final class CacheConfig implements ListHelper, SwipeContract {
    public final int maxSize;
    public final LruCache cache;
    public final int layoutRes;
    private final Function1<? super View, ?> viewHolderCreator;

    public CacheConfig(int maxSize, int initialCapacity) {
        this.maxSize = maxSize;
        this.cache = new LruCache(this, initialCapacity);
        this.layoutRes = 0;
        this.viewHolderCreator = null;
    }

    public CacheConfig(int layoutRes, int kind, Function1<? super View, ?> viewHolderCreator) {
        this.maxSize = 0;
        this.cache = null;
        this.layoutRes = layoutRes;
        this.viewHolderCreator = viewHolderCreator;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewHolderCreator == null) {
            throw new UnsupportedOperationException("CacheConfig: a cache config makes no row holders");
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return (RecyclerView.ViewHolder) viewHolderCreator.invoke(row);
    }
}
