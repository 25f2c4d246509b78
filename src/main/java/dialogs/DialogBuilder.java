package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

import app.dialogs.ActionListener;
import app.dialogs.LayoutInflaterHolder;
import buttons.ButtonModel;
import buttons.ButtonStyle;

/**
 * Builds and shows a screen's dialog of a title, a message and a column of buttons. A pressed
 * button closes the dialog and is handed to the listener; a cancelable dialog may also close
 * without any button, and then nothing is reported. {@link #secondaryButton} is the button of the
 * other choice, drawn plain under the main ones whatever its own style says.
 */
public final class DialogBuilder {
    public final Context context;
    public final LayoutInflaterHolder inflaterHolder;
    public final ActionListener listener;

    public String title;
    public String message;
    public List<ButtonModel> buttons = Collections.emptyList();
    public ButtonModel secondaryButton;
    public boolean cancelable;

    public DialogBuilder(Context context, LayoutInflaterHolder inflaterHolder, ActionListener listener) {
        this.context = context;
        this.inflaterHolder = inflaterHolder;
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setButtons(List<ButtonModel> buttons) {
        this.buttons = buttons;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Dialog showDialog() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setView(column)
                .create();
        for (ButtonModel model : buttons) {
            boolean plain = model == secondaryButton || model.style == ButtonStyle.SECONDARY;
            Button button = plain
                    ? new Button(context, null, android.R.attr.borderlessButtonStyle)
                    : new Button(context);
            button.setText(model.title);
            button.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onAction(model);
            });
            column.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.show();
        return dialog;
    }
}
