package app.settings2;

import app.items.ItemKind;

public abstract class FeatureOptions {
    /**
     * Built once, at class load, from all ItemKind values.
     */
    public static final oa0.b_2 featureOptions = ge.e_2.p(ItemKind.values());
}
