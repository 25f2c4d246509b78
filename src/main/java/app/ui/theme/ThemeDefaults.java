/*
 * Draws an ImagePainter as a composable. ThemedSurface works out which arguments changed and fills
 * in defaults for the modifier and tint. It remembers a tint filter and a semantics block, picks a
 * size, paints into a ChainBox, and registers a SurfaceRestart to run again with the same
 * arguments. defaultSize is the fallback used when the painter reports no usable intrinsic size.
 */
package app.ui.theme;

import app.autofill.SemanticsLambda;
import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.core6.EmptyMarker;
import app.core6.ScopeUpdate;

import kotlin.jvm.functions.Function1;

public abstract class ThemeDefaults {

    /**
     * Built once at class load from the empty chain and SizeTokens.DEFAULT.
     */
    public static final app.chain.Chain defaultSize = androidx.compose.foundation.layout.c_2.i(app.chain.Chain.empty, j2.SizeTokens.DEFAULT);

    public static final void ThemedSurface(final paint.ImagePainter painter, final String contentDescription, app.chain.Chain modifier, long tint, Composer composer, final int i, final int defaults) {
        composer.startRestartGroup(-2142239481);
        // dirty packs one slot per parameter on top of the caller's bits in i. The painter slot is
        // 4 changed or 2 same, description 32 or 16, modifier 256 or 128, and tint 2048 or 1024.
        int dirty = (composer.changedInstance(painter) ? 4 : 2) | i;
        // A slot the caller already filled in i is not queried again.
        if ((i & 48) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller left out modifier, and bit 8 that it left out tint.
        int modifierDefault = defaults & 4;
        app.chain.Chain resolvedModifier;
        if (modifierDefault != 0) {
            // 384 is 256 + 128, setting both modifier bits for an omitted modifier so the slot is
            // never compared.
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((i & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((i & 3072) == 0) {
            // An omitted tint is never compared, so its slot reads 1024, meaning same.
            dirty |= (defaults & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same without the 1. Skipping therefore
        // needs every slot to read same, bit 0 to be clear and the composer to allow skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            app.chain.Chain base = app.chain.Chain.empty;
            // When bit 0 of i is set and defaults are still valid, the defaults group is skipped
            // and the arguments are used as passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 (1024 + 2048 + 4096), which clears every tint bit so that
                    // tintChanged re-checks the tint below.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = base;
                }
                if ((defaults & 8) != 0) {
                    // An omitted tint is read from the ContentColors.LOCAL composition local and
                    // then treated as unknown.
                    tint = ((graphics.DurationMillisValue) composer.consume(ContentColors.LOCAL)).value;
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            // With the tint bits cleared, 0 ^ 3072 = 3072 > 2048, so changedLong is asked. With
            // 1024, the result 2048 is not above 2048 and the tint counts as same. With 2048, the
            // second clause reports a change.
            boolean tintChanged = (dirty & 7168 ^ 3072) > 2048 && composer.changedLong(tint) || (dirty & 3072) == 2048;
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The filter is rebuilt only on a tint change or on first composition, when the slot
            // still holds EMPTY.
            if (tintChanged || value == empty) {
                // An UNSPECIFIED tint stores null, so colorFilter is null and no tint filter
                // reaches the draw call.
                value = graphics.DurationMillisValue.same(tint, graphics.DurationMillisValue.UNSPECIFIED) ? null : new d3.TintFilter(tint, 5);
                composer.updateRememberedValue(value);
            }
            d3.TintFilter colorFilter = (d3.TintFilter) value;
            composer.startReplaceGroup(-2144891392);
            app.chain.Chain constraints;
            // A null description adds no semantics, and constraints stays the empty chain.
            if (contentDescription != null) {
                // Only an exact 32 in the description slot, a reported change, rebuilds the
                // semantics block. A 16, or a value the caller filled in, reuses the remembered
                // one.
                boolean descriptionChanged = (dirty & 112) == 32;
                Object semanticsBlock = composer.rememberedValue();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(contentDescription, 1);
                    composer.updateRememberedValue(semanticsBlock);
                }
                constraints = app.autofill.SemanticsChains.semantics(base, (Function1) semanticsBlock);
            } else {
                constraints = base;
            }
            // Closes the replace group opened for the semantics choice, so the remembered slots
            // inside it stay grouped apart from the size logic.
            composer.end(false);
            // Use the default size when the painter's intrinsic size is the unspecified marker or infinite in both dimensions
            if (!c3.PackedSize.same(painter.getIntrinsicSize(), 9205357640488583168L)) {
                long size = painter.getIntrinsicSize();
                if (Float.isInfinite(c3.PackedSize.width(size)) && Float.isInfinite(c3.PackedSize.height(size))) {
                    // A finite size on at least one axis leaves base as the empty chain, so no
                    // default size is applied.
                    base = defaultSize;
                }
            } else {
                base = defaultSize;
            }
            // The chain is built as the resolved modifier, then the size, then the paint with FIT
            // scaling and the remembered filter, then the semantics.
            m1.ChainBox.place(androidx.compose.ui.draw.a_2.d(resolvedModifier.then(base), painter, u3.Scales.FIT, 0.0f, colorFilter, 22).then(constraints), composer, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets resolvedModifier, which may already be the empty chain in
            // place of an omitted one. It also gets the tint as resolved, and the original i and
            // defaults.
            scope.block = new SurfaceRestart(painter, contentDescription, resolvedModifier, tint, i, defaults);
        }
    }

    /**
     * Draws a painter in a tint, as IconTintContent and AddressFieldContent call it. Nothing says
     * what it is beside those calls; it hands on to ThemedSurface, which takes the same arguments,
     * rather than copying its drawing.
     */
    public static final void icon(final paint.ImagePainter painter, final String contentDescription, app.chain.Chain modifier, long tint, Composer composer, final int i, final int defaults) {
        ThemedSurface(painter, contentDescription, modifier, tint, composer, i, defaults);
    }
}
