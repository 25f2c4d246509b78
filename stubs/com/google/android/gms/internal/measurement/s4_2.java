package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a shrunk library class (outside code) that the app's action bar uses as the
 * callback of its tool bar's menu presenter (kind 7): it holds the action bar it reports to.
 */
public final class s4_2 {
    public final Object a;
    public final int b;

    public s4_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }
}
