package dispatch;

import com.lanviren.taxi.android.view.WheelPicker;

import app.ui.binding.DateTimePickerHolder;

/**
 * A wheel selection listener picked by kind. Kind 19 is the date-time picker's: whichever of its
 * day, hour, minute or AM/PM wheels settles, the picker's listener hears the time the wheels now
 * show. Its callers explain no other kind, so any other kind throws when a wheel settles.
 */
public final class CallbackDispatcher implements WheelPicker.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (this.kind) {
            case 19:
                ((DateTimePickerHolder) this.target).notifySelection();
                return;
            default:
                throw new UnsupportedOperationException("CallbackDispatcher kind " + this.kind);
        }
    }
}
