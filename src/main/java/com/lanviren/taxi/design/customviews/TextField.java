package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import watchers.ToggleableTextWatcher;

/**
 * The design system's text field: a frame around one EditText, with the field's filters, digits,
 * input type, text and error text. Work on the EditText goes through editTextHolder, which runs it
 * at once when the EditText is there and otherwise as soon as one is added to the field (an
 * EditText inflated later is added as a child). textWatchers maps each caller's listener to the
 * watcher actually attached, so the field can mute them while its text is set in code.
 */
public class TextField extends FrameLayout {
    public final EditTextHolder editTextHolder = new EditTextHolder();
    public final HashMap<Object, Object> textWatchers = new HashMap<>();
    private InputFilter[] filters = new InputFilter[0];
    private String digits;

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new EditText(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof EditText && editTextHolder.editText == null) {
            editTextHolder.attach((EditText) child);
        }
    }

    /** Focus is the EditText's, so its listener goes there. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        editTextHolder.withEditText(editText -> {
            editText.setOnFocusChangeListener(listener);
            return null;
        });
    }

    /** The same holder as editTextHolder. */
    public EditTextHolder getEditHolder() {
        return editTextHolder;
    }

    public InputFilter[] getFilters() {
        return filters;
    }

    public void setFilters(InputFilter[] filters) {
        this.filters = filters;
        editTextHolder.withEditText(editText -> {
            editText.setFilters(filters);
            return null;
        });
    }

    public String getDigits() {
        return digits;
    }

    /** Only these characters can be typed; null lets any through. */
    public void setDigits(String digits) {
        this.digits = digits;
        editTextHolder.withEditText(editText -> {
            editText.setKeyListener(digits == null ? TextKeyListener.getInstance() : DigitsKeyListener.getInstance(digits));
            return null;
        });
    }

    /** The text typed so far, or null while the field has no EditText. */
    public CharSequence getText() {
        EditText editText = editTextHolder.editText;
        return editText == null ? null : editText.getText();
    }

    public void setText(CharSequence text) {
        editTextHolder.withEditText(editText -> {
            editText.setText(text);
            return null;
        });
    }

    public void setInputType(int inputType) {
        editTextHolder.withEditText(editText -> {
            editText.setInputType(inputType);
            return null;
        });
    }

    public void setTransformationMethod(TransformationMethod method) {
        editTextHolder.withEditText(editText -> {
            editText.setTransformationMethod(method);
            return null;
        });
    }

    /**
     * Attaches the watcher to the EditText (now, or once there is one) as the binders do it
     * through CaseDispatchFunction kind 23: wrapped in a ToggleableTextWatcher kept in
     * textWatchers under the caller's watcher, so the field can mute it while setting text.
     */
    public void addTextChangeCallback(TextWatcher watcher) {
        editTextHolder.withEditText(editText -> {
            ToggleableTextWatcher actual = new ToggleableTextWatcher(watcher);
            textWatchers.put(watcher, actual);
            editText.addTextChangedListener(actual);
            return null;
        });
    }

    /** The hint the field's EditText shows while empty. */
    public void setEditTextHintText(String hint) {
        editTextHolder.withEditText(editText -> {
            editText.setHint(hint);
            return null;
        });
    }

    /** Shows the text as the field's error; null clears it. */
    public void setErrorText(CharSequence text) {
        editTextHolder.withEditText(editText -> {
            editText.setError(text);
            return null;
        });
    }

    /** Holds the field's EditText and the work that waits for it. */
    public static final class EditTextHolder {
        public EditText editText;
        private final ArrayList<Function1<? super EditText, ?>> pending = new ArrayList<>();

        /** Runs the action on the EditText now, or once the field has one. */
        public void withEditText(Function1<? super EditText, ?> action) {
            if (editText != null) {
                action.invoke(editText);
            } else {
                pending.add(action);
            }
        }

        /** The same as withEditText. */
        public void perform(Function1<? super EditText, ?> action) {
            withEditText(action);
        }

        void attach(EditText editText) {
            this.editText = editText;
            ArrayList<Function1<? super EditText, ?>> waiting = new ArrayList<>(pending);
            pending.clear();
            for (Function1<? super EditText, ?> action : waiting) {
                action.invoke(editText);
            }
        }
    }
}
