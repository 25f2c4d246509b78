package app.ui4;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.drawer.Binding;

/**
 * Ties the given field to a drawer's events: added as the drawer's listener, it hands the field's
 * listener true when the drawer has opened and false when it has closed. Slides and state changes
 * in between are not passed on.
 */
public final class FieldBinder implements Binding, DrawerLayout.DrawerListener {
    public final ConsumerField field;

    public FieldBinder(ConsumerField field) {
        this.field = field;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (field.listener != null) field.listener.accept(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (field.listener != null) field.listener.accept(false);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
