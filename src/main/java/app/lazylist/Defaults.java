/*
 * Builds a single shared MeasureResult once, in the static initializer, for use as a default
 * value. Most of its fields are zero, false or null; the rest are fixed helper objects, a vertical
 * orientation, the default density and a new coroutine scope.
 */
package app.lazylist;

import app.codec.AbstractEncoder;

import app.fling.Orientation;

import itemprovider.ItemProviderLambda;

import kotlin.collections.j0_2;

import lambdas.IndexedLambda;

import launch.CoroutineLauncher;

import scope.ContextScope;

import unit.Density;

public abstract class Defaults {
    public static final MeasureResult DEFAULT_STATE;

    static {
        final ItemProviderLambda default_ITEM_PROVIDER_LAMBDA = new ItemProviderLambda(1);
        final j0_2 empty = j0_2.a;
        final Orientation vertical = Orientation.Vertical;
        final Density defaultScale = AbstractEncoder.defaultScale();
        // The scope is created once per class load and is shared by every user of DEFAULT_STATE.
        final ContextScope scope = CoroutineLauncher.createScope(kotlin.coroutines.g_2.a);
        DEFAULT_STATE = new MeasureResult(null, 0, false, 0.0f, default_ITEM_PROVIDER_LAMBDA, 0.0f, false, scope, defaultScale, 0, new IndexedLambda(14), new IndexedLambda(15), empty, 0, 0, 0, vertical, 0, 0);
    }
}
