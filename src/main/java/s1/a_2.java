/*
 * Stores a checked flag and a change callback and passes both, with the enabled flag, to its base
 * class at construction. When semantics are collected, T0 writes On into the given scope when R0
 * is true and Off otherwise.
 */
package s1;

import db0.v_2;

import app.autofill.g_2;
import app.autofill.j_2;
import app.autofill.s_2;
import app.autofill.u_2;

import app.compose.internal.r_2;

import app.elevation.o_2;

import app.events2.k_2;

import kotlin.jvm.functions.Function1;

import app.stripe.ui.a0_2;

public final class a_2 extends r_2 {
    public boolean R0;
    public Function1 S0;
    public final a0_2 T0;

    public a_2(boolean checked, k_2 eventChannel, boolean enabled, g_2 semanticsConfig, Function1 onChange) {
        super(eventChannel, null, false, enabled, null, semanticsConfig, new o_2(onChange, checked, 1));
        this.R0 = checked;
        this.S0 = onChange;
        this.T0 = new a0_2(this, 10);
    }

    @Override
    public final void T0(j_2 semanticsScope) {
        g4.a_2 toggleState = this.R0 ? g4.a_2.On : g4.a_2.Off;
        v_2[] semanticsPropertyKeyArr = u_2.a;
        e4.v_2 semanticsAction = s_2.H;
        v_2 semanticsPropertyKey = u_2.a[24];
        semanticsAction.a(semanticsScope, toggleState);
    }
}
