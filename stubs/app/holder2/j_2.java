package app.holder2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shrunk recycler-view library (outside code): the fast scroller drawn over a
 * list. Its scroll listener (MultiScrollListener mode 1) writes here whether each scrollbar is
 * needed (t vertical, u horizontal; only when the list's extent reaches a, the minimum range) and
 * where each thumb sits (l/k vertical centre and height, o/n horizontal centre and width). r and q
 * are the list's height and width; v is the scroller's state, moved by j, which redraws the list.
 */
public final class j_2 {
    public final RecyclerView s;
    public final int a;
    public int r;
    public int q;
    public boolean t;
    public boolean u;
    public int v;
    public int l;
    public int k;
    public int o;
    public int n;

    public j_2(RecyclerView s, int a) {
        this.s = s;
        this.a = a;
        this.r = s.getHeight();
        this.q = s.getWidth();
    }

    /** Moves the scroller to the given scroll state (idle, dragging or settling) and redraws. */
    public void j(int state) {
        v = state;
        s.invalidate();
    }
}
