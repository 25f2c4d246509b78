package com.lanviren.taxi.design.customviews.code;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * The design system's field for a one-time code of codeLength characters. Typed text is cut to
 * that length and passed to the code change listener; the error state tints the text red;
 * activate focuses the field and opens the keyboard.
 */
public class TaxiFCodeEdit extends EditText {
    private int codeLength = 4;
    private InputFilter extraFilter;
    private Function1 onCodeChangeListener;
    private final int normalColor;

    public TaxiFCodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        normalColor = getCurrentTextColor();
        applyFilters();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onCodeChangeListener != null) {
                    onCodeChangeListener.invoke(s.toString());
                }
            }
        });
    }

    public int getCodeLength() {
        return codeLength;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        applyFilters();
    }

    /** Shows code, cut to the code length. */
    public void setCode(String code) {
        String shown = code.length() > codeLength ? code.substring(0, codeLength) : code;
        if (!shown.contentEquals(getText())) {
            setText(shown);
            setSelection(shown.length());
        }
    }

    public void setErrorState(boolean error) {
        setTextColor(error ? Color.RED : normalColor);
    }

    /** Adds a filter on the typed characters to the length limit. */
    public void setFilters(InputFilter filter) {
        extraFilter = filter;
        applyFilters();
    }

    /** Only these characters can be typed; null removes the key listener, so none can be. */
    public void setDigits(String digits) {
        setKeyListener(digits == null ? null : DigitsKeyListener.getInstance(digits));
    }

    public void setOnCodeChangeListener(Function1 listener) {
        onCodeChangeListener = listener;
    }

    public void activate() {
        requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(this, 0);
        }
    }

    private void applyFilters() {
        InputFilter length = new InputFilter.LengthFilter(codeLength);
        setFilters(extraFilter == null ? new InputFilter[] {length} : new InputFilter[] {extraFilter, length});
    }
}
