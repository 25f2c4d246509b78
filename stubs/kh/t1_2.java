package kh;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

/**
 * Stand-in for the shrunk appcompat library (outside code): the action bar of a window, which the
 * app's tool bar action bar implements; the members are the shrunk names it overrides.
 */
public abstract class t1_2 {
    /** Sets the home as up indicator. */
    public abstract void G(Drawable drawable);

    public abstract void H(boolean collapse);

    public abstract void E(boolean viewState);

    public abstract void D(boolean showTitle);

    public abstract void F();

    public abstract void I();

    /** Sets the title. */
    public abstract void J(CharSequence title);

    public abstract void K(CharSequence title);

    public abstract void j(boolean gainFocus);

    public abstract void t();

    public abstract boolean v(int keyCode, KeyEvent event);

    /** Sets the background. */
    public abstract void B(ColorDrawable drawable);

    /** Sets the custom view with its layout parameters. */
    public abstract void C(com.stripe.android.stripe3ds2.views.ThreeDS2Button view, k.a_2 layoutParams);

    public abstract boolean r();

    public abstract void u();

    public abstract boolean w(KeyEvent event);

    public abstract boolean x();

    /** Collapses an expanded action view; false when there is none. */
    public abstract boolean g();

    public abstract boolean f();

    /** The display options. */
    public abstract int l();

    /** The themed context of the bar. */
    public abstract Context o();
}
