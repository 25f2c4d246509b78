/*
 * Acts as an action bar backed by a Toolbar, forwarding title, navigation icon, display flags,
 * background and custom views to the wrapper built around that toolbar. Flag bits in wrapper.b
 * gate what reaches the toolbar: bit 4 for the navigation icon and bit 8 for the title. ensureMenu
 * installs the menu callbacks lazily, and key shortcut handling calls it first. A refresh runnable
 * is posted to the toolbar on demand and cancelled on request.
 */
package k;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import b6.s0_2;

import com.google.android.gms.internal.measurement.s4_2;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.taxif.passenger.R;

import ff.TickRunnable;

import java.util.ArrayList;
import java.util.Objects;

import app.delegate.TaggedDelegate;

import kh.t1_2;

import q.p2_2;
import q.u2_2;

public final class ToolbarActionBar extends t1_2 {
    public boolean lastVisibility;
    /**
     * Set by ensureMenu so the menu callbacks are installed at most once per instance.
     */
    public boolean menuPrepared;
    /**
     * Holds the last visibility passed to j; j does nothing when the value is unchanged.
     */
    public boolean menuVisible;
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Posted to the toolbar by r and removed by u.
     */
    public final TickRunnable refreshAction = new TickRunnable(this, 4);
    public final Window.Callback callback;
    public final u2_2 toolbarWrapper;
    public final ToolbarMenuListener menuListener;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, u_2 callback) {
        ToolbarMenuListener menuListener = new ToolbarMenuListener(this);
        this.toolbarWrapper = new u2_2(toolbar, false);
        Objects.requireNonNull(callback);
        this.callback = callback;
        this.toolbarWrapper.k = callback;
        toolbar.setOnMenuItemClickListener(menuListener);
        u2_2 wrapper = this.toolbarWrapper;
        // The title reaches the wrapper only while wrapper.g is false, and reaches the toolbar
        // only while bit 8 of wrapper.b is set.
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.g) {
                    s0_2.n(toolbar.getRootView(), title);
                }
            }
        }
        this.menuListener = new ToolbarMenuListener(this);
    }

    @Override
    public final void G(Drawable drawable) {
        u2_2 wrapper = this.toolbarWrapper;
        // The drawable is stored even when bit 4 is clear; a null drawable with bit 4 set shows
        // wrapper.o instead.
        wrapper.f = drawable;
        if ((wrapper.b & 4) != 0) {
            wrapper.a.setNavigationIcon(drawable == null ? wrapper.o : drawable);
            return;
        }
        wrapper.a.setNavigationIcon(null);
    }

    @Override
    public final void H(boolean collapse) {
    }

    @Override
    public final void E(boolean viewState) {
        u2_2 wrapper = this.toolbarWrapper;
        // Clearing bit 4 and then setting it leaves bit 4 set in every case; for example, flags 8
        // become 12, and flags 12 stay 12.
        wrapper.b((wrapper.b & -5) | 4);
    }

    @Override
    public final void D(boolean showTitle) {
    }

    @Override
    public final void F() {
        u2_2 wrapper = this.toolbarWrapper;
        // Sets bit 16 the same way; for example, flags 4 become 20.
        wrapper.b((wrapper.b & -17) | 16);
    }

    @Override
    public final void I() {
        u2_2 wrapper = this.toolbarWrapper;
        CharSequence title = wrapper.a.getContext().getText(R.string.stripe_3ds2_hzv_header_label);
        // Setting wrapper.g here makes later K calls leave the title alone.
        wrapper.g = true;
        wrapper.h = title;
        if ((wrapper.b & 8) != 0) {
            wrapper.a.setTitle(title);
            if (wrapper.g) {
                s0_2.n(wrapper.a.getRootView(), title);
            }
        }
    }

    @Override
    public final void J(CharSequence title) {
        u2_2 wrapper = this.toolbarWrapper;
        // As in I, wrapper.g turns true, so a title set here wins over any later K call.
        wrapper.g = true;
        wrapper.h = title;
        if ((wrapper.b & 8) != 0) {
            wrapper.a.setTitle(title);
            if (wrapper.g) {
                s0_2.n(wrapper.a.getRootView(), title);
            }
        }
    }

    @Override
    public final void K(CharSequence title) {
        u2_2 wrapper = this.toolbarWrapper;
        if (!wrapper.g) {
            wrapper.h = title;
            if ((wrapper.b & 8) != 0) {
                wrapper.a.setTitle(title);
                if (wrapper.g) {
                    s0_2.n(wrapper.a.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final void j(boolean gainFocus) {
        // With no listeners registered, j only records the new value.
        if (gainFocus != this.menuVisible) {
            this.menuVisible = gainFocus;
            ArrayList listeners = this.listeners;
            if (listeners.size() > 0) {
                // Any registered entry fails the listener cast.
                listeners.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void t() {
    }

    // Installs the menu callbacks on the toolbar once, then returns its menu.
    public final Menu ensureMenu() {
        u2_2 wrapper = this.toolbarWrapper;
        // The callbacks also go to the toolbar's ActionMenuView if it already exists at this
        // point.
        if (!this.menuPrepared) {
            s4_2 presenterCallback = new s4_2(this, 7);
            TaggedDelegate menuCallback = new TaggedDelegate(this, 1);
            Toolbar toolbar = wrapper.a;
            toolbar.X0 = presenterCallback;
            toolbar.Y0 = menuCallback;
            ActionMenuView menuView = toolbar.a;
            if (menuView != null) {
                menuView.E0 = presenterCallback;
                menuView.F0 = menuCallback;
            }
            this.menuPrepared = true;
        }
        return wrapper.a.getMenu();
    }

    @Override
    public final boolean v(int keyCode, KeyEvent event) {
        Menu menu = ensureMenu();
        if (menu != null) {
            // Keyboard type 1 is KeyCharacterMap.NUMERIC, so any other keyboard puts the menu in
            // qwerty mode before the shortcut lookup.
            menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final void B(ColorDrawable d) {
        this.toolbarWrapper.a.setBackground(d);
    }

    @Override
    public final void C(ThreeDS2Button button, a_2 layoutParams) {
        button.setLayoutParams(layoutParams);
        this.toolbarWrapper.a(button);
    }

    @Override
    public final boolean r() {
        View view = this.toolbarWrapper.a;
        Runnable runnable = this.refreshAction;
        // Removing before posting keeps at most one refresh from this bar queued, however often r
        // is called.
        view.removeCallbacks(runnable);
        view.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void u() {
        this.toolbarWrapper.a.removeCallbacks(this.refreshAction);
    }

    @Override
    public final boolean w(KeyEvent event) {
        // The event is reported as handled for every action.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            x();
        }
        return true;
    }

    @Override
    public final boolean x() {
        return this.toolbarWrapper.a.u();
    }

    @Override
    public final boolean g() {
        // Returns true whenever W0 and its b are present, after collapsing that action view.
        p2_2 expandedMenuView = this.toolbarWrapper.a.W0;
        if (expandedMenuView != null) {
            p.m collapsible = expandedMenuView.b;
            if (collapsible != null) {
                if (expandedMenuView == null) {
                    collapsible = null;
                }
                if (collapsible != null) {
                    collapsible.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f() {
        ActionMenuView actionMenuView = this.toolbarWrapper.a.a;
        if (actionMenuView != null) {
            q.j_2 overflowMenu = actionMenuView.D0;
            // Reports true only when the overflow menu exists and its f call returns true.
            if (overflowMenu != null && overflowMenu.f()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int l() {
        // Returns the wrapper's display flag bits, the same bits that E and F set.
        return this.toolbarWrapper.b;
    }

    @Override
    public final Context o() {
        return this.toolbarWrapper.a.getContext();
    }
}
