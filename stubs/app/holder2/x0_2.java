package app.holder2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the shrunk recycler-view library (outside code): the holder of one item view of a list. */
public abstract class x0_2 extends RecyclerView.ViewHolder {
    public x0_2(View itemView) {
        super(itemView);
    }
}
