package app.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the outside list-view library: the base of a list row's holder, keeping the row's
 * view (itemView). The app's row holders extend it and are handed to the list widget as its row
 * holders, so it is one of the widget's ViewHolders, with no member of its own.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
