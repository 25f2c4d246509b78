package parsing;

import android.graphics.Typeface;

import app.core6.StringState;

/**
 * Stand-in for the outside UI toolkit's text: resolves fonts to the platform's typefaces. A
 * missing family is the default one; the weight and style (1 is italic) are applied to it.
 */
public final class ResolverFactoryImpl implements ResolverFactory {

    @Override
    public StringState resolve(FamilySpec family, WeightSpec weight, int style, int synthesis) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        Typeface typeface = Typeface.create(base, weight.weight, style == 1);
        return () -> typeface;
    }
}
