package listeners;

import android.widget.CompoundButton;

import java.util.function.Consumer;

import app.ui.binding.CheckBoxHolder;

/**
 * The check-change listener of a switch, picked by kind. Kind 1, a CheckBoxHolder's switch: a
 * change the user makes is passed to the holder's listener; one the holder applies from code
 * (notifyEnabled false) is not. No caller explains other kinds yet; they throw when called.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 1) {
            throw new UnsupportedOperationException("CheckedChangeListener kind " + kind);
        }
        CheckBoxHolder holder = (CheckBoxHolder) owner;
        Consumer<Object> listener = (Consumer<Object>) holder.listener;
        if (holder.notifyEnabled && listener != null) {
            listener.accept(isChecked);
        }
    }
}
