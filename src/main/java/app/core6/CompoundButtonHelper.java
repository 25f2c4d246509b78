/*
 * Applies a stored tint list and tint mode to the button drawable of a compound button or to the
 * check mark of a checked text view. It also reads the button drawable and its tint settings from
 * XML attributes. The host field decides which methods fit: the button methods cast it to
 * CompoundButton, and applyCheckMarkTint casts it to TintedCheckedTextView. A second constructor
 * fills the same fields with an error code, a color source and a value, which getProvidedValue
 * then reads back.
 */
package app.core6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.attrs.StyleableAttrs;
import app.cards.LinkOpener;
import common.StateError;
import app.helpers.CommonUtils;
import viewutil.ViewSupport;
import widget.TintModes;
import widget.TintedCheckedTextView;

public final class CompoundButtonHelper {
    /**
     * Only the five-argument constructor sets this; the view constructor leaves it false.
     */
    public boolean initialized;
    public final Object host;
    public boolean hasTintList;
    public Object tintList;
    public boolean hasTintMode;
    public Object tintMode;

    /**
     * Starts with no tint list or mode, so both apply methods return early until the has-flags and
     * values are set.
     */
    public CompoundButtonHelper(TextView view) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.host = view;
    }

    /**
     * Reuses the tint fields as plain storage: colorSource goes into tintList and value into
     * tintMode. Because host is not a view here, calling an apply method on such an instance
     * throws ClassCastException.
     */
    public CompoundButtonHelper(ErrorCode errorCode, Object value, boolean hasTintList, ColorSource colorSource, boolean hasTintMode) {
        this.host = errorCode;
        this.hasTintList = hasTintList;
        this.tintList = colorSource;
        this.hasTintMode = hasTintMode;
        this.tintMode = value;
        this.initialized = true;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.host;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Returns early when there is no drawable, or when neither tint flag is set.
        if (buttonDrawable == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        Drawable mutate = buttonDrawable.mutate();
        if (this.hasTintList) {
            mutate.setTintList((ColorStateList) this.tintList);
        }
        if (this.hasTintMode) {
            mutate.setTintMode((PorterDuff.Mode) this.tintMode);
        }
        // Copies the button's current drawable state onto the copy, so a state-dependent tint
        // picks the color for the present state.
        if (mutate.isStateful()) {
            mutate.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(mutate);
    }

    /**
     * Same steps as applyButtonTint, but applied to the check mark drawable of a
     * TintedCheckedTextView host.
     */
    public void applyCheckMarkTint() {
        TintedCheckedTextView checkedTextView = (TintedCheckedTextView) this.host;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        Drawable mutate = checkMarkDrawable.mutate();
        if (this.hasTintList) {
            mutate.setTintList((ColorStateList) this.tintList);
        }
        if (this.hasTintMode) {
            mutate.setTintMode((PorterDuff.Mode) this.tintMode);
        }
        if (mutate.isStateful()) {
            mutate.setState(checkedTextView.getDrawableState());
        }
        checkedTextView.setCheckMarkDrawable(mutate);
    }

    /**
     * Returns null whenever hasTintList is set. Otherwise tintMode holds the value, and a null
     * there is reported and raised as a StateError. Example: with hasTintList false and value
     * null, the call throws.
     */
    public Object getProvidedValue() {
        if (this.hasTintList) {
            return null;
        }
        Object value = this.tintMode;
        if (value == null) {
            ErrorReporter.report("Unexpected form of a provided value");
            throw new StateError(0);
        }
        return value;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int resourceId;
        CompoundButton compoundButton = (CompoundButton) this.host;
        Context context = compoundButton.getContext();
        int[] styleable = StyleableAttrs.layoutAttrs;
        // The wrapper's TypedArray is recycled in the finally block below, whichever path the
        // attribute reads take.
        LinkOpener obtain = LinkOpener.obtain(context, attributeSet, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) obtain.typedArray;
        ViewSupport.recordStyleable(compoundButton, compoundButton.getContext(), styleable, attributeSet, (TypedArray) obtain.typedArray, defStyleAttr);
        try {
            // Attribute 1 wins; attribute 0 is only used when it yields no drawable.
            boolean drawableSet = false;
            if (typedArray.hasValue(1) && (resourceId = typedArray.getResourceId(1, 0)) != 0) {
                // A missing resource only skips this attribute: drawableSet stays false, so
                // attribute 0 gets its turn.
                try {
                    Drawable drawable = CommonUtils.getDrawable(compoundButton.getContext(), resourceId);
                    compoundButton.setButtonDrawable(drawable);
                    drawableSet = true;
                } catch (Resources.NotFoundException unused) {
                }
            }
            // Unlike the attribute-1 read, this read does not catch NotFoundException, so the
            // exception leaves the method; the finally block still recycles.
            if (!drawableSet && typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
                Drawable fallbackDrawable = CommonUtils.getDrawable(compoundButton.getContext(), resourceId);
                compoundButton.setButtonDrawable(fallbackDrawable);
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(obtain.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // getInt returns -1 when the value cannot be read as an int, and null is the
                // fallback handed to parseTintMode.
                compoundButton.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            obtain.recycle();
        }
    }
}
