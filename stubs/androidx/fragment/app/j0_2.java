package androidx.fragment.app;

import activityresult.ActivityResultCallback;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a shrunk class of the fragment library (outside code) that plays two parts, chosen
 * by kind: made on a looper (kind 5), a handler that runs posted tasks there; made on a result
 * subject (kind 3), the callback that hands each activity result on to the subject.
 */
public final class j0_2 extends Handler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public j0_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = null;
    }

    public j0_2(Object target, int kind) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        ((subjects.ResultSubject) target).onNext(result);
    }
}
