/*
 * Builds an animated color state. The converter between a packed color and its animation vector is
 * kept in the composer's remembered slot. It is rebuilt only when the color's space changes or
 * nothing has been remembered yet. The color, converter and spec then go to
 * AnimateState.animateValue under the label "ColorAnimation".
 */
package animation2;

import animcore.AnimateState;
import animcore.SpecDefaults;
import animcore.ValueConverter;
import animcore.ValueOps;

import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.core6.StringState;

import app.graphics.ColorSpace2;

import color.DurationMillisValue;

import painter.ConverterLambda;

/**
 * Animates a color value; the value converter is remembered per color space.
 */
public abstract class ColorAnimationKt {
    static {
        SpecDefaults.create(7, null);
    }

    public static final StringState animateColorAsState(long color, ValueOps animationSpec, Composer composer) {
        // Only the color space is compared, not the whole color, so a new color in the same space
        // keeps the cached converter.
        boolean changed = composer.changed(DurationMillisValue.colorSpaceOf(color));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            ColorSpace2 colorSpace = DurationMillisValue.colorSpaceOf(color);
            AnimationLambdas toVector = AnimationLambdas.COLOR_TO_VECTOR;
            // The reverse conversion is bound to this color's space, so the cached converter is
            // only valid for that space.
            ConverterLambda fromVector = new ConverterLambda(colorSpace, 6);
            ValueConverter converter = new ValueConverter(toVector, fromVector);
            composer.updateRememberedValue(converter);
            remembered = converter;
        }

        ValueConverter converter = (ValueConverter) remembered;
        return AnimateState.animateValue(
                new DurationMillisValue(color),
                converter,
                animationSpec,
                null,
                "ColorAnimation",
                composer,
                384,
                8);
    }
}
