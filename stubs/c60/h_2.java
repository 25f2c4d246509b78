package c60;

/**
 * Stand-in for a shrunk library class (outside code): the frame of the suspending fetch of a
 * wc.MultiTaskHolder; a is the result it resumed with, c its label (the high bit marks a resume).
 */
public final class h_2 extends na0.c_2 {
    public final wc.MultiTaskHolder holder;
    public Object a;
    public int c;

    public h_2(wc.MultiTaskHolder holder, na0.c_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.a = result;
        this.c |= Integer.MIN_VALUE;
        return holder.fetch(null, null, null, this);
    }
}
