/*
 * Holds the state for building an alert dialog: layout resource ids read from the theme's
 * alertDialogStyle, the title, message, icon, list, custom view and up to three buttons. Button
 * clicks go through a handler that keeps only a weak reference to the dialog. setButton records
 * each button's text and click message, and resolveViewGroup picks between a given view and a
 * fallback, inflating a ViewStub where needed.
 */
package k;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.taxif.passenger.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final int customLayoutResId;
    public final f_2 dialog;
    public final Window window;
    public final Context context;
    public final int layoutResId;
    public final f40.h_2 weakHandler;
    public CharSequence title;
    public CharSequence message;
    public final int listLayoutResId;
    public final int listItemLayoutResId;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public ListAdapter listAdapter;
    /**
     * Starts at -1, which is below any valid list position.
     */
    public int checkedItem = -1;
    public View customView;
    public AlertController$RecycleListView listView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public final boolean showTitle;
    public final com.google.android.material.datepicker.k_2 buttonClickListener = new com.google.android.material.datepicker.k_2(this, 1);

    public AlertDialogController(Context context, f_2 dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        f40.h_2 handler = new f40.h_2();
        // The handler holds the dialog only weakly, so pending messages alone do not keep the
        // dialog reachable.
        handler.b = new WeakReference<>(dialog);
        this.weakHandler = handler;
        // Each resource id read below falls back to 0 when the style lacks the attribute;
        // showTitle instead defaults to true.
        TypedArray array = context.obtainStyledAttributes(null, j.a_2.e, R.attr.alertDialogStyle, 0);
        layoutResId = array.getResourceId(0, 0);
        array.getResourceId(2, 0);
        listLayoutResId = array.getResourceId(4, 0);
        array.getResourceId(5, 0);
        listItemLayoutResId = array.getResourceId(7, 0);
        customLayoutResId = array.getResourceId(3, 0);
        showTitle = array.getBoolean(6, true);
        array.getDimensionPixelSize(1, 0);
        // recycle comes after the last read, and the TypedArray must not be touched once it has
        // been recycled.
        array.recycle();
        dialog.c().h(1);
    }

    // Uses the given view when present; otherwise the replacement, detached from its parent first.
    public static ViewGroup resolveViewGroup(View viewTree, View replacement) {
        // With no viewTree the replacement is used, and it is inflated first if it is a ViewStub;
        // a null replacement yields null.
        if (viewTree == null) {
            return (ViewGroup) (replacement instanceof ViewStub ? ((ViewStub) replacement).inflate() : replacement);
        }
        // When viewTree is used, the replacement is removed from its ViewGroup parent if it has
        // one. Either result must be a ViewGroup, or the cast throws ClassCastException.
        if (replacement != null) {
            ViewParent parent = replacement.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(replacement);
            }
        }
        return (ViewGroup) (viewTree instanceof ViewStub ? ((ViewStub) viewTree).inflate() : viewTree);
    }

    /**
     * whichButton follows the DialogInterface button constants: -1 is positive, -2 negative and -3
     * neutral. A null listener stores a null message, and a second call for the same button
     * replaces the earlier text and message. For example, setButton(-2, text, null) sets
     * negativeButtonText and clears negativeButtonMessage.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;
        if (listener != null) {
            msg = this.weakHandler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case -3:
                this.neutralButtonText = text;
                this.neutralButtonMessage = msg;
                return;
            case -2:
                this.negativeButtonText = text;
                this.negativeButtonMessage = msg;
                return;
            case -1:
                this.positiveButtonText = text;
                this.positiveButtonMessage = msg;
                return;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}
