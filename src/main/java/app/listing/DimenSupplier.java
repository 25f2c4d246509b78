/*
 * Lazily yields a pixel size from resources, either the small or the large dimension, in a form
 * picked by mode.
 */
package app.listing;

import android.content.res.Resources;

import com.taxif.passenger.R;

import kotlin.jvm.functions.Function0;

public final class DimenSupplier
        implements Function0<Number> {
    public final Resources res;
    public final int mode;

    public DimenSupplier(Resources res, int mode) {
        this.mode = mode;
        this.res = res;
    }

    @Override
    public final Number invoke() {
        switch (mode) {
            // Modes 0 and 1 cast the float size to int, which drops the fraction. Mode 2 uses the
            // pixel offset form, and every other value reads the size_L offset.
            case 0: return (int) res.getDimension(R.dimen.size_S);
            case 1: return (int) res.getDimension(R.dimen.size_L);
            case 2: return res.getDimensionPixelOffset(R.dimen.size_S);
            default: return res.getDimensionPixelOffset(R.dimen.size_L);
        }
    }
}
