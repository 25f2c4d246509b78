/*
 * Draws a shape's shadow through a painter looked up in a Tracker shared across nodes. Each draw
 * fills one mutable ShadowCacheKey, kept in cache.lastKey, with the shape, size, layout direction,
 * density and shadow, and looks it up while holding a lock on the Tracker. On a miss it builds the
 * shape's outline and stores a new painter under a copy of the key. Kind 0 keeps its painters in
 * cache.painters and draws them between a pair of offset calls; other kinds use
 * cache.innerPainters and draw at the origin.
 */
package app.shadow;

import collections.LongHashMap;

import com.google.firebase.messaging.g_2;

import drawing.DrawScope;

import graphics.ColorBlendFilter;
import graphics.ColorUtils;
import graphics.Shape;

import unit.LayoutDirection;

import maths.MathUtils;

import painting.Painter;

import tracking.Tracker;

/**
 * Draws a shadow for a shape using painters cached in the shared Tracker. Kind 0 draws a
 * BlurShadowPainter shifted by the shadow offset. Any other kind draws the inner ShadowPainter
 * without a shift.
 */
public final class ShadowNodePainter extends Painter {
    /**
     * Fixed at construction; onDraw is the only method whose behaviour depends on it.
     */
    public final int kind;
    public final Shape painterFactory;
    public final ShadowParams shadowStyle;
    public final Tracker cache;
    /**
     * Null until applyColorFilter is called; it is passed through to the painter on every draw.
     */
    public ColorBlendFilter colorFilter;
    /**
     * Starts at 1 and is multiplied by the shadow's own alpha in onDraw, then clamped to the range
     * 0 to 1.
     */
    public float alpha;

    /**
     * Both branches set the same fields, so kind only matters later, in onDraw.
     */
    public ShadowNodePainter(Shape painterFactory, ShadowParams shadowStyle, Tracker cache, int kind){
        super();
        this.kind = kind;
        switch(kind){
            case 0 :{
                this.painterFactory = painterFactory;
                this.shadowStyle = shadowStyle;
                this.cache = cache;
                alpha = 1.0f;
                applyLayoutDirection(
                        LayoutDirection.Ltr
                );
                return;
            }
        }
        this.painterFactory = painterFactory;
        this.shadowStyle = shadowStyle;
        this.cache = cache;
        alpha = 1.0f;
        applyLayoutDirection(
                LayoutDirection.Ltr
        );
    }

    /**
     * Returns the same constant for every kind.
     */
    @Override
    public final long intrinsicSize(){
        switch(kind){
            case 0 :{
                return 9205357640488583168L;
            }
        }
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(
            DrawScope drawScope
    ){
        switch(kind){
            case 0 :{
                Tracker cache = this.cache;
                Shape painterFactory = this.painterFactory;
                long size = drawScope.size();
                LayoutDirection layoutDir = drawScope.getLayoutDirection();
                ShadowParams shadowStyle = this.shadowStyle;
                BlurShadowPainter painter;
                // The lock covers both the probe key and the painter map, because every node that
                // uses this Tracker shares them.
                synchronized(cache){
                    // One probe key is reused for every lookup, so a cache hit allocates no key
                    // object; its fields are overwritten before each get.
                    ShadowCacheKey drawersKey = (ShadowCacheKey) cache.lastKey;
                    if(drawersKey == null){
                        drawersKey = new ShadowCacheKey(
                                ColorUtils.defaultShape,
                                0L,
                                LayoutDirection.Ltr,
                                1.0f,
                                null
                        );
                        // Stored back so later draws reuse the same probe object.
                        cache.lastKey = drawersKey;
                    }
                    drawersKey.shape = painterFactory;
                    drawersKey.size = size;
                    drawersKey.layoutDirection = layoutDir;
                    drawersKey.density = drawScope.density();
                    // the offset is applied by translating the canvas, so it is not part of the key
                    drawersKey.shadow = new ShadowParams(
                            shadowStyle.radius,
                            shadowStyle.spread,
                            0L,
                            shadowStyle.color,
                            shadowStyle.alpha,
                            shadowStyle.blendMode);
                    // Kind 0 uses the painters map and other kinds use innerPainters, so a
                    // BlurShadowPainter and a ShadowPainter never share a map and each cast sees
                    // only its own type.
                    LongHashMap resultCache = (LongHashMap) cache.painters;
                    if(resultCache == null){
                        resultCache = new LongHashMap();
                        cache.painters = resultCache;
                    }
                    painter = (BlurShadowPainter) resultCache.get(
                            drawersKey);
                    if(painter == null){
                        // The outline is built only on a cache miss, and still while the lock is
                        // held.
                        ColorUtils outline = painterFactory.createOutline(
                                size,
                                layoutDir,
                                drawScope);
                        painter = new BlurShadowPainter(
                                shadowStyle,
                                outline);
                        LongHashMap painters = (LongHashMap) cache.painters;
                        if(painters == null){
                            painters = new LongHashMap();
                            cache.painters = painters;
                        }
                        // Stored under a copy because drawersKey is rewritten on the next draw;
                        // storing the probe itself would change the key of an entry already in the
                        // map.
                        painters.put(
                                ShadowCacheKey.copy(drawersKey),
                                painter);
                    }
                }
                // The offset is read from this node's own style, so nodes that share a cached
                // painter still shift by their own offsets; x comes from the high 32 bits and y
                // from the low 32 bits.
                float offsetX = drawScope.toPx(
                        Float.intBitsToFloat((int) (this.shadowStyle.offset >> 32)));
                float offsetY = drawScope.toPx(
                        Float.intBitsToFloat((int) (this.shadowStyle.offset & 0xffffffffL)));
                ((g_2) drawScope.drawContext().transform).U(offsetX, offsetY);
                // The finally block makes the matching call with negated offsets even if drawing
                // throws, so drawing that follows in this scope is not left shifted.
                try {
                    ColorBlendFilter colorFilter = this.colorFilter;
                    long drawSize = drawScope.size();
                    // Color, alpha and blend mode come from the cached painter's style, not this
                    // node's. Clamp example: node alpha 0.5 with style alpha 0.8 gives 0.4, and
                    // 1.5 with 0.9 gives 1.0.
                    ShadowParams painterStyle = painter.shadowStyle;
                    float clampedAlpha = MathUtils.clamp(
                            this.alpha * painterStyle.alpha,
                            0.0f,
                            1.0f);
                    painter.draw(
                            drawScope,
                            colorFilter,
                            drawSize,
                            painterStyle.color,
                            clampedAlpha,
                            painter.shadowStyle.blendMode);
                } finally {
                    ((g_2) drawScope.drawContext().transform).U(-offsetX, -offsetY);
                }
                return;
            }
        }
        Tracker cache = this.cache;
        Shape painterFactory = this.painterFactory;
        long size = drawScope.size();
        LayoutDirection layoutDir = drawScope.getLayoutDirection();
        ShadowParams shadowStyle = this.shadowStyle;
        ShadowPainter painter;
        synchronized(cache){
            ShadowCacheKey drawersKey = (ShadowCacheKey) cache.lastKey;
            if(drawersKey == null){
                drawersKey = new ShadowCacheKey(
                        ColorUtils.defaultShape,
                        0L,
                        LayoutDirection.Ltr,
                        1.0f,
                        null
                );
                cache.lastKey = drawersKey;
            }
            drawersKey.shape = painterFactory;
            drawersKey.size = size;
            drawersKey.layoutDirection = layoutDir;
            drawersKey.density = drawScope.density();
            // Unlike kind 0, the key holds this node's style object itself, offset included,
            // rather than a copy with the offset cleared.
            drawersKey.shadow = shadowStyle;
            LongHashMap resultCache = (LongHashMap) cache.innerPainters;
            if(resultCache == null){
                resultCache = new LongHashMap();
                cache.innerPainters = resultCache;
            }
            painter = (ShadowPainter) resultCache.get(
                    drawersKey);
            if(painter == null){
                ColorUtils outline = painterFactory.createOutline(
                        size,
                        layoutDir,
                        drawScope);
                painter = new ShadowPainter(
                        shadowStyle,
                        outline);
                LongHashMap painters = (LongHashMap) cache.innerPainters;
                if(painters == null){
                    painters = new LongHashMap();
                    cache.innerPainters = painters;
                }
                painters.put(
                        ShadowCacheKey.copy(drawersKey),
                        painter);
            }
        }
        // No offset calls in this branch; color, alpha and blend mode come from this node's style
        // rather than from the painter's.
        ColorBlendFilter colorFilter = this.colorFilter;
        long drawSize = drawScope.size();
        ShadowParams style = this.shadowStyle;
        float clampedAlpha = MathUtils.clamp(
                this.alpha * style.alpha,
                0.0f,
                1.0f);
        painter.draw(
                drawScope,
                colorFilter,
                drawSize,
                style.color,
                clampedAlpha,
                this.shadowStyle.blendMode);
    }

    /**
     * Stores the value for onDraw and returns true, whatever the kind.
     */
    @Override
    public final boolean applyAlpha(
            float alpha
    ){
        switch(kind){
            case 0 :{
                this.alpha = alpha;
                return true;
            }
        }
        this.alpha = alpha;
        return true;
    }

    /**
     * The switch has no cases, so every kind just stores the filter and returns true.
     */
    @Override
    public final boolean applyColorFilter(
            ColorBlendFilter colorFilter
    ){
        switch(this.kind){
        }
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public void onLayoutDirectionChanged(
            LayoutDirection layoutDirection
    ){
    }

    private final void applyLayoutDirection(
            LayoutDirection layoutDirection
    ){
    }
}
